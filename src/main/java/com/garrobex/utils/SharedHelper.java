/*
 * Stores and reads the logged-in user's ID and type in the private preferences file aol. save
 * writes both keys in one edit. read and readIsAuthen each return a one-entry map that holds an
 * empty string when the key is absent. remove clears a single key, after which read reports the
 * logged-out state.
 */
package com.garrobex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录信息的保存与读取（SharedPreferences）
 * aolId：用户ID，未登录时为空字符串；isAuthen：用户类型，见 UserTypeEnum
 */
public class SharedHelper {

    private static final String NAME = "aol";
    private Context mContext;

    public SharedHelper(Context mContext) {
        this.mContext = mContext;
    }

    //登录成功后保存用户ID和用户类型
    public void save(String aolId, String isAuthen) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        editor.putString("aolId", aolId);
        editor.putString("isAuthen", isAuthen);
        // apply changes the in-memory values immediately, so a read right after save sees them
        // before the disk write finishes.
        editor.apply();
    }

    public Map<String, String> read() {
        Map<String, String> data = new HashMap<>();
        data.put("aolId", mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("aolId", ""));
        return data;
    }

    public Map<String, String> readIsAuthen() {
        Map<String, String> data = new HashMap<>();
        data.put("isAuthen", mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("isAuthen", ""));
        return data;
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
