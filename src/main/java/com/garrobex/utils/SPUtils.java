/*
 * Writes one int under a key into the private share_data preferences file. apply updates memory at
 * once and saves to disk in the background.
 */
package com.garrobex.utils;

import android.content.Context;

/**
 * SharedPreferences 保存数据（展会列表的浏览位置）
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, int value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
