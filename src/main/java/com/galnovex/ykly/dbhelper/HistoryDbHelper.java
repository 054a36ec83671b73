/*
 * Creates one SQLite table, historytable, when the helper first builds its database. Callers
 * choose the file name, cursor factory and version through the constructor, which passes them
 * straight to SQLiteOpenHelper.
 */
package com.galnovex.ykly.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {
    /**
     * Apart from the autoincrement integer id, every column is text, so SQL ordering on price or
     * historytime compares strings.
     */
    public static final String historyproducttable="create table historytable(id integer primary key autoincrement, productid text," +
            "productsid text," +
            "startcity text," +
            "imgurl text," +
            "name text," +
            "price text," +
            "time text," +
            "newp text," +
            "coupon text," +
            "prepareone text," +
            "preparetwo text," +
            "preparethree text," +
            "preparefour text," +
            "historytime text)";


    public HistoryDbHelper(Context context, String name,  SQLiteDatabase.CursorFactory factory, int version) {
        super(context,name,factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(historyproducttable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
