// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib), written from the app's calls:
// one picked file, its compressed copy and its MIME type. Nothing is cropped, so the crop path is null.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;
    private final boolean compressed;
    private final String pictureType;

    public LocalMedia(String path, String compressPath, boolean compressed, String pictureType) {
        this.path = path;
        this.compressPath = compressPath;
        this.compressed = compressed;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCutPath() {
        return null;
    }

    public String getPictureType() {
        return pictureType;
    }
}
