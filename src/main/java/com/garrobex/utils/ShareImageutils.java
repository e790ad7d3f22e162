/*
 * Saves a bitmap as a PNG file and shares it through the system chooser. saveImage writes the file
 * and stores its path in imagePath, which showShare later turns into a content URI. So saveImage,
 * or a path given at construction, must come before showShare.
 */
package com.garrobex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图保存到本地，并调起系统分享
 */
public class ShareImageutils {

    private Activity mActivity;
    private Context mContext;
    private String imagePath;

    public ShareImageutils(Activity mActivity, Context mContext, String imagePath) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.imagePath = imagePath;
    }

    // 保存图片到应用的外部文件目录（没有时用缓存目录），返回保存的路径
    public String saveImage(Activity activity, Bitmap bitmap) {
        File dir = activity.getExternalFilesDir(null);
        // The timestamp in the name makes each save a new file instead of overwriting the last
        // one.
        File file = new File(dir != null ? dir : activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            imagePath = file.getPath();
        } catch (IOException e) {
            Log.e("ShareImageutils", "截图保存失败==" + e.getMessage());
        }
        // If writing fails, imagePath keeps whatever it held before, so the returned path may be
        // an earlier one or null.
        return imagePath;
    }

    // 分享保存的截图
    public void showShare() {
        if (imagePath == null) {
            return;
        }
        // The authority must match a FileProvider the app declares, and the file must lie under
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, "com.garrobex.fileprovider", new File(imagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag, the app chosen to receive the share could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
