// Stand-in for flowlayout's TagFlowLayout (com.zhy.view.flowlayout), written from the app's calls:
// the app only names the type, so this is a plain layout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TagFlowLayout extends FrameLayout {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
