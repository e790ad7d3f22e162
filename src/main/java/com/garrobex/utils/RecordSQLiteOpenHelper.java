/*
 * SQLiteOpenHelper for record.db at version 1. onCreate builds the records table only when the
 * file is first created, with an autoincrement id and a name column declared varchar(200), a
 * length SQLite does not enforce.
 */
package com.garrobex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//搜索历史记录的数据库：表 records(id, name)
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    public RecordSQLiteOpenHelper(Context context) {
        super(context, "record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
