/*
 * Looks up an air-ticket city code by exact city name in a bundled SQLite city table. Each call
 * opens the database read-only and closes it before returning.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnovex.ykly.city.BaseDBHelper;

/**
 * 由城市名查机票城市三字码，数据在 assets 的机票城市库(表 city：name, code)
 */
public class AirTicketCityCodeUtils {

    private Context mContext;

    public AirTicketCityCodeUtils(Context context) {
        mContext = context;
    }

    /**
     * 查不到或库不可用时返回 ""
     */
    public String getCityCode(String cityName) {
        String code = "";
        BaseDBHelper helper = new BaseDBHelper(mContext);
        try {
            helper.createDataBase();
            // createDataBase runs first on every lookup, before the file at DB_PATH + DB_NAME is
            // opened read-only.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(BaseDBHelper.DB_PATH + BaseDBHelper.DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
            // The name must match exactly; if several rows match, only the first is used.
            Cursor cursor = db.rawQuery("SELECT code FROM city WHERE name = ?", new String[]{cityName});
            if (cursor.moveToFirst()) {
                code = cursor.getString(0);
            }
            cursor.close();
            db.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return code;
    }
}
