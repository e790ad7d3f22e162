/*
 * SQLiteOpenHelper for avatar.db at version 1. Its onCreate makes the user table once, when the
 * file is first created, with an autoincrement id and an avaTarUrl text column.
 */
package com.garrobex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 用户头像数据库：表 user(id, avaTarUrl)
 */
public class UserAvatarSQLiteOpenHelper extends SQLiteOpenHelper {

    public UserAvatarSQLiteOpenHelper(Context context) {
        super(context, "avatar.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user(id INTEGER PRIMARY KEY AUTOINCREMENT, avaTarUrl TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
