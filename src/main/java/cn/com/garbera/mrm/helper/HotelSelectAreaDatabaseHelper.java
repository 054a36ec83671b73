/*
 * Opens the SQLite database hotel_search at version 3 and, when the database is first created,
 * builds the hotel_trading_area_history table that HotelSelectAreaUtil reads and writes by name.
 * Each row holds a name, a code, an integer type, latitude and longitude text, and a millisecond
 * date used for ordering.
 */
package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HotelSelectAreaDatabaseHelper extends SQLiteOpenHelper {
    /**
     * 版本
     */
    private static final int version = 3;
    /**
     * 数据库名字
     */
    private static final String NAME = "hotel_search";
    /**
     * 表名
     */
    public static final String TABLE_NAME = "hotel_trading_area_history"; //表名
    private static final String CREATE_HOTEL_SEARCH_TABLE = "CREATE TABLE IF NOT EXISTS hotel_trading_area_history (id integer primary key autoincrement, name varchar(40), code varchar(40), type integer(10),latitude varchar(255),longitude varchar(255), date INTEGER)";

    public HotelSelectAreaDatabaseHelper(Context context) {
        super(context,NAME,null,version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //如果表不存在
        db.execSQL(CREATE_HOTEL_SEARCH_TABLE);
    }

    /**
     * Moving from an older version to 3 runs no statements, so an existing table keeps whatever
     * columns it already had.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion) {
    }
}
