/*
 * Opens a SQLite database file at version 1. Its onCreate runs only when that file is first
 * created, and it builds the recentcity_air table with an autoincrement id, name and jianma text
 * columns, and an integer date column.
 */
package com.galnovex.ykly.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AirTicketHisDBHelper extends SQLiteOpenHelper {
    private static final int version = 1;
    private static final String name = "airticketcity_new_2";

    public AirTicketHisDBHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e("info", "create table");
        db.execSQL("CREATE TABLE IF NOT EXISTS recentcity_air " +
                "(id integer primary key autoincrement, " +
                "name varchar(40)," +
                "jianma varchar(40)," +
                "date INTEGER)");
    }

    /**
     * Left empty, so raising version adds no tables or columns to an existing file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
