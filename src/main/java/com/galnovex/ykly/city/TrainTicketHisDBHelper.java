/*
 * Opens its own SQLite database file at version 1. When that file is first created, onCreate
 * builds the recentcity_train table with an autoincrement id, name and jianma text columns, and an
 * integer date column.
 */
package com.galnovex.ykly.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrainTicketHisDBHelper extends SQLiteOpenHelper {
    private static final int version = 1;
    private static final String name = "meituan_cities";

    public TrainTicketHisDBHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS recentcity_train " +
                "(id integer primary key autoincrement, " +
                "name varchar(40),jianma varchar(40), " +
                "date INTEGER)");
    }

    /**
     * Empty, so nothing is migrated when the version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
