/*
 * Records recently picked cities in hotel_select_city_history through one shared instance that
 * builds its database helper on first use. insertSearchHistory asks hasCity whether the name
 * exists, then updates that row's code and date or inserts a new row. Each step opens and closes
 * its own connection through the shared db field. getAllSearchHistory returns the four most recent
 * names and codes.
 */
package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.com.garbera.mrm.mvp.bean.HotelCityBean;

import java.util.ArrayList;
import java.util.List;

public class HotelSelectCityUtil {

    /**
     * 数据库帮助类
     */
    private HotelSelectCityDatabaseHelper mHelper;

    private Context mContext;

    private static HotelSelectCityUtil mInstance;

    /**
     * 数据库类
     */
    private SQLiteDatabase db;

    /**
     * 表名
     * hotel_trading_area_history  商圈
     * hotel_select_city_history   城市
     */
    private static final String TABLE_NAME = "hotel_select_city_history"; //表名

    private HotelSelectCityUtil(Context context) {
        this.mContext = context;
    }

    public static HotelSelectCityUtil getInstance(Context context) {
        // Only the first caller's context is stored, and later ones are ignored.
        if (mInstance == null) {
            mInstance = new HotelSelectCityUtil(context);
        }
        return mInstance;
    }

    /**
     * 插入搜索记录
     *
     * @param city 搜索记录
     */
    public void insertSearchHistory(String city, String code) {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HotelSelectCityDatabaseHelper(mContext);
        }
        /**
         * 如果存在这个城市，就更新时间
         */
        if (hasCity(city)) {
            db = mHelper.getWritableDatabase();
            String sql = "update " + TABLE_NAME + " set code =?,date =? where name =?";
            // Setting date to now lifts a city chosen again to the front of getAllSearchHistory
            // without adding a second row.
            db.execSQL(sql, new String[]{code, System.currentTimeMillis() + "", city});
            db.close();
        } else {
            //创建一个数据库对象
            db = mHelper.getWritableDatabase();
            //进行sql语句添加历史记录操作
            db.execSQL("insert into " + TABLE_NAME + " (name,code,date) values(?,?,?)",
                    new String[]{city + "", code + "", System.currentTimeMillis() + ""});
            //关闭数据库连接
            db.close();
        }
    }

    /**
     * 判断这个搜索记录是否存在
     *
     * @param name 搜索记录
     * @return true-存在， false-不存在
     */
    public boolean hasCity(String name) {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HotelSelectCityDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        String sql = "select * from " + TABLE_NAME + " where name =?";
        Cursor cursor = db.rawQuery(sql, new String[]{name});
        boolean result = false;
        // Breaking on the first row makes this an existence check, and the match on name is exact.
        while (cursor.moveToNext()) {
            result = true;
            break;
        }
        //关闭游标
        cursor.close();
        //关闭数据库连接
        db.close();
        //返回结果
        return result;
    }

    /**
     * 获取全部搜索记录
     *
     * @return
     */
    public List getAllSearchHistory() {
        List list = new ArrayList();
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HotelSelectCityDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        /**
         * 拼接sql语句，
         * 查询TABLE_NAME表的历史纪录，
         * 并将日期排序，
         * 只显示4个
         */
        String sql = "select name,code from " + TABLE_NAME + " order by date desc limit 0, 4";
        //进行sql语句的查询操作
        Cursor cursor = db.rawQuery(sql, null);
        //把查询出的搜索历史记录添加进一个集合中
        while (cursor.moveToNext()) {
            HotelCityBean.DataBean.CityListBean city = new HotelCityBean.DataBean.CityListBean();
            // Column 0 is name and column 1 is code, following the select list above.
            city.setCity_name(cursor.getString(0));
            city.setCity_id(cursor.getString(1));
            list.add(city);
        }
        //关闭游标
        cursor.close();
        //关闭数据库连接
        db.close();
        //返回集合
        return list;
    }

    /**
     * 清除所有搜索记录
     */
    public void clearAllData() {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HotelSelectCityDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        /**
         * 执行删除TABLE_NAME表的所有数据
         */
        db.execSQL("delete from " + TABLE_NAME);
        //关闭数据库连接
        db.close();
    }
}
