/*
 * SQLite helper for the account.db file at schema version 1. On the first open of a missing file,
 * onCreate builds one table from UserAccountTable.CREATE_TAB; later opens reuse that file.
 */
package com.garrobex.user.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrobex.user.dao.UserAccountTable;

/**
 * 用户账号数据库，建 UserAccountTable
 */
public class UserAccountDB extends SQLiteOpenHelper {

    public UserAccountDB(Context context) {
        super(context, "account.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(UserAccountTable.CREATE_TAB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
