/*
 * Stores and looks up account ids in the tab_account SQLite table through the UserAccountDB
 * helper. addAccount writes a row that holds only the aolId column. getAccountByAolid reads that
 * row back as a UserInfo, or returns null when no row matches.
 */
package com.garrobex.user.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrobex.user.bean.UserInfo;
import com.garrobex.user.db.UserAccountDB;

public class UserAccountDao {
    private UserAccountDB mHelper;

    public UserAccountDao(Context context) {
        mHelper = new UserAccountDB(context);
    }

    public void addAccount(UserInfo info) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("aolId", info.getAolid());
        // replace inserts the row, or overwrites an existing one if its aolId is already there,
        // because aolId is the primary key in UserAccountTable.CREATE_TAB; adding the same account
        // twice leaves one row.
        db.replace("tab_account", null, values);
    }

    public UserInfo getAccountByAolid(String aolid) {
        SQLiteDatabase db = mHelper.getReadableDatabase();

        Cursor cursor = db
                .rawQuery(
                        "select * from tab_account where aolId=?",
                        new String[]{aolid});

        // Stays null when the query finds nothing, so callers must handle a null result.
        UserInfo info = null;
        // At most the first row is read; the primary key means one row per aolId.
        if (cursor.moveToNext()) {
            info = new UserInfo();
            info.setAolid(cursor.getString(cursor.getColumnIndex("aolId")));
        }

        // The cursor is closed before returning; the database handle itself is left to the helper.
        cursor.close();

        return info;
    }
}
