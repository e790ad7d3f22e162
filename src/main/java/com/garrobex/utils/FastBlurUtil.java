/*
 * Box-blurs a bitmap. doBlur reads every pixel into one int array, calls blur once along rows and
 * once along columns, then writes the array back. Each pass averages all four channels, alpha
 * included, over a window clipped at the image edge rather than padded.
 */
package com.garrobex.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊：每个像素取横向、再取纵向半径 radius 内像素的平均值
 */
public class FastBlurUtil {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // When reuse is requested, the bitmap passed in must be mutable, because setPixels throws
        // on an immutable one; otherwise a mutable ARGB_8888 copy is blurred and the input stays
        // as it was.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        blur(pix, w, h, 1, w, radius);
        blur(pix, h, w, w, 1, radius);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // lines 行，每行 len 个像素；行首相隔 lineStep，行内相隔 step
    private static void blur(int[] pix, int len, int lines, int step, int lineStep, int radius) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                // The line is copied first so averaging reads only values from before this pass
                // while pix is being overwritten.
                line[i] = pix[l * lineStep + i * step];
            }
            for (int i = 0; i < len; i++) {
                // Window clipping, for example: with radius 2 at i = 0, from = 0 and to = 2, so
                // three pixels are averaged instead of five.
                int from = Math.max(0, i - radius), to = Math.min(len - 1, i + radius), color = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int j = from; j <= to; j++) {
                        sum += line[j] >>> shift & 0xff;
                    }
                    color |= sum / (to - from + 1) << shift;
                }
                pix[l * lineStep + i * step] = color;
            }
        }
    }
}
