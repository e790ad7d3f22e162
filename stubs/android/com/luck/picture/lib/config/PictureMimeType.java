// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib), written from the app's
// calls: the gallery kind for images, and a picture type (a MIME type) read as 1 image, 2 video,
// 3 audio.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return 2;
        if (pictureType != null && pictureType.startsWith("audio")) return 3;
        return 1;
    }
}
