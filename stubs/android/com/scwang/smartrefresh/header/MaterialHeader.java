// Stand-in for SmartRefreshHeader's MaterialHeader (com.scwang.smartrefresh), written from the
// app's calls: a spinning progress circle shown while refreshing; there is no bezier wave.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }
}
