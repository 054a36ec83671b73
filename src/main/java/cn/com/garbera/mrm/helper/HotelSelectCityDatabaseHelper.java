/*
 * Opens the hotel_city_history database at version 1 and creates the hotel_select_city_history
 * table, with name, code and millisecond date columns, which HotelSelectCityUtil queries by name.
 */
package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HotelSelectCityDatabaseHelper extends SQLiteOpenHelper {

    /**
     * 版本
     */
    private static final int version = 1;
    /**
     * 数据库名字
     */
    private static final String NAME = "hotel_city_history";

    /**
     * 表名
     */
    private static final String CITY_TABLE_NAME = "hotel_select_city_history";
    private static final String CREATE_HOTEL_CITY_HISTORY_TABLE = "CREATE TABLE IF NOT EXISTS hotel_select_city_history (id integer primary key autoincrement, name varchar(40), code varchar(40), date INTEGER)";

    public HotelSelectCityDatabaseHelper(Context context) {
        super(context, NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_HOTEL_CITY_HISTORY_TABLE);
    }

    /**
     * Re-running the IF NOT EXISTS statement only adds the table when it is missing, and an
     * existing table and its rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CREATE_HOTEL_CITY_HISTORY_TABLE);
    }
}
