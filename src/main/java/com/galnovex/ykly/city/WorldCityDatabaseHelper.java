/*
 * Opens the worldcity SQLite database at version 1. When that file is first created, onCreate
 * builds the recentworldcity table with an autoincrement id, a name text column and an integer
 * date column.
 */
package com.galnovex.ykly.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class WorldCityDatabaseHelper extends SQLiteOpenHelper {
    private static final int version = 1;
    private static final String name = "worldcity";

    public WorldCityDatabaseHelper(Context context) {
        super(context, name, null, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Logged at error level, so each first-time creation of the file shows up in the error
        // log.
        Log.e("info", "create table");
        db.execSQL("CREATE TABLE IF NOT EXISTS recentworldcity " +
                "(id integer primary key autoincrement, " +
                "name varchar(40), " +
                "date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
