// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
