/*
 * Manages the SQLite database holding one table of ad rows, each with an auto-incremented id, a
 * text ad object and an integer expiry time.
 */
package com.evvanor.adsdk.util;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

public class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

    private Context mContext;
    private static final String SQL_CREATE_TABLE="create table if not exists "+ Constant.EASYADTABLE
            +" (id integer primary key autoincrement,adObject text,expireAt integer )";
    public SQLiteOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context,name,factory,version);
        mContext = context;
    }
    public SQLiteOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version, @Nullable DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any rise in version drops the table and recreates it empty, so stored ads are lost
        // rather than migrated.
        db.execSQL("drop table if exists "+ Constant.EASYADTABLE);
        db.execSQL(SQL_CREATE_TABLE);
    }
}
