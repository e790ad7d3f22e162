// Stand-in for banner's ImageLoader (com.youth.banner), written from the app's calls: the app's
// loader shows one page's image (a path or URL) in the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
