// Stand-in for PictureSelector's PictureFileUtils (com.luck.picture.lib), written from the app's
// calls: the picker keeps its copies of picked pictures in one cache folder, which this empties.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
