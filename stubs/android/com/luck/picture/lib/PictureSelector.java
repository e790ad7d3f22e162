// Stand-in for PictureSelector (com.luck.picture.lib), written from the app's calls: the gallery is
// the platform's picker (ACTION_GET_CONTENT) started for a result from the given Fragment or
// Activity; the answer becomes LocalMedia copies in the picker's cache folder, compressed to JPEG
// when asked; previews are ACTION_VIEW of the file.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The options of the last picker started; its answer is read with them. */
    static PictureSelectionModel last;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * The mimeType argument is ignored here, so the picker always asks for images; the library's
     * openGallery uses it to offer images, video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /**
     * The theme is ignored here; the library applies it to its own gallery screen.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    Context context() {
        return activity.getApplicationContext();
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The library reads the selection from extras its gallery puts in the intent; this stub
     * rebuilds it from the picked URIs and the static last options, and drops the whole result
     * when fewer than minSelectNum were copied.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || last == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        Context context = last.selector.context();
        ContentResolver resolver = context.getContentResolver();
        File dir = PictureFileUtils.cacheDir(context);
        for (int i = 0; i < uris.size() && result.size() < last.maxSelectNum; i++) {
            String type = resolver.getType(uris.get(i));
            if (type == null) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uris.get(i).toString()));
            if (type == null) type = "image/jpeg";
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = resolver.openInputStream(uris.get(i)); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException | RuntimeException e) {
                Log.e("PictureSelector", "copy failed: " + uris.get(i), e);
                continue;
            }
            String compressPath = last.compress ? compress(file, dir, last.minimumCompressSize) : null;
            result.add(new LocalMedia(file.getPath(), compressPath, compressPath != null, type));
        }
        if (result.size() < last.minSelectNum) result.clear();
        return result;
    }

    /** 小于 minimumCompressSize KB 的图片不压缩，压缩路径即原图。 */
    private static String compress(File file, File dir, int minimumCompressSize) {
        if (file.length() < minimumCompressSize * 1024L) return file.getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return file.getPath();
        File out = new File(dir, "compress_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getPath();
        } catch (IOException e) {
            return file.getPath();
        }
    }
}
