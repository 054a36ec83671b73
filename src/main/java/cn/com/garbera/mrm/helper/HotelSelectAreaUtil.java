/*
 * Keeps a most-recent list of chosen trading areas in hotel_trading_area_history through one
 * shared instance, which creates its database helper on first use. Each public method opens a
 * connection into the shared db field, runs one statement or query, and closes it before
 * returning, so calls must not overlap. insertSearchHistory asks hasCity first, then either
 * updates the row with that name or inserts a new one. getAllSearchHistory returns the eight
 * newest rows by date.
 */
package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import java.util.ArrayList;
import java.util.List;

public class HotelSelectAreaUtil {

    /**
     * 表名
     * hotel_trading_area_history  商圈
     * hotel_select_city_history   城市
     */
    public static final String TABLE_NAME = "hotel_trading_area_history"; //表名
    /**
     * 数据库帮助类
     */
    private HotelSelectAreaDatabaseHelper mHelper;

    private Context mContext;

    private static HotelSelectAreaUtil mInstance;

    /**
     * 数据库类
     */
    private SQLiteDatabase db;

    private HotelSelectAreaUtil(Context context){
        this.mContext = context;
    }

    /**
     * 单例模式
     * @param context
     * @return
     */
    public static HotelSelectAreaUtil getInstance(Context context){
        // The first caller's context is kept for the life of the instance, and contexts passed
        // later are ignored.
        if(mInstance == null){
            mInstance = new HotelSelectAreaUtil(context);
        }
        return mInstance;
    }

    /**
     * 插入搜索记录
     * name :商圈名
     * code ：商圈id
     * type : 是否是地标性建筑， >0是
     */
    public void insertSearchHistory(String name, String code, int type, String latitude, String longitude){
        //创建数据库帮助对象
        if (mHelper == null){
            mHelper = new HotelSelectAreaDatabaseHelper(mContext);
        }
        // hasCity opens and closes its own connection, so the writable handle is fetched only
        // after it returns.
        if(hasCity(name)){
            db = mHelper.getWritableDatabase();
            String sql = "update "+ TABLE_NAME+" set code =?,type =?,latitude =?,longitude =?,date =? where name =?";
            // Setting date to the current millis moves an existing area to the top of
            // getAllSearchHistory. The numbers are bound as text and stored as integers by SQLite
            // column affinity wherever the column is declared integer.
            db.execSQL(sql,new String[]{code,type+"",latitude+"",longitude+"",System.currentTimeMillis()+"",name});
            db.close();
        }else{
            //创建一个数据库对象
            db = mHelper.getWritableDatabase();
            // Appending an empty string turns a null argument into the text "null", so a null
            // latitude, for example, is stored as that four-letter word.
            db.execSQL("insert into "+ TABLE_NAME +" (name,code,type,latitude,longitude,date) values(?,?,?,?,?,?)",
                    new String[]{name+"",code+"",type+"",latitude+"",longitude+"",System.currentTimeMillis()+""});
            db.close();
        }
    }

    public int getTypeFromCity(String city){
        //创建数据库帮助对象
        if (mHelper == null){
            mHelper = new HotelSelectAreaDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        String sql = "select * from "+ TABLE_NAME +" where name =?";
        Cursor cursor = db.rawQuery(sql, new String[]{city});
        int type = -1;
        // Rows are matched by name only. With no match the result stays -1, and if several rows
        // share the name, the last one read wins.
        while (cursor.moveToNext()){
            type = cursor.getInt(cursor.getColumnIndex("type"));
        }
        cursor.close();
        db.close();
        return type;
    }

    /**
     * 判断这个搜索记录是否存在
     * @param name 搜索记录
     * @return true-存在， false-不存在
     */
    public boolean hasCity(String name){
        //创建数据库帮助对象
        if (mHelper == null){
            mHelper = new HotelSelectAreaDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        String sql = "select * from "+ TABLE_NAME +" where name =?";
        Cursor cursor = db.rawQuery(sql, new String[]{name});
        boolean result = false;
        // The loop exits on the first row, so this only tests whether the cursor has any row at
        // all.
        while (cursor.moveToNext()){
            result = true;
            break;
        }
        cursor.close();
        db.close();
        return result;
    }

    /**
     * 获取全部搜索记录
     * @return
     */
    public List getAllSearchHistory(){
        List list = new ArrayList();
        //创建数据库帮助对象
        if (mHelper == null){
            mHelper = new HotelSelectAreaDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        /**
         * 拼接sql语句，
         * 查询TABLE_NAME表的历史纪录，
         * 并将日期排序，
         * 只显示8个
         */
        String sql = "select name,code,type,latitude,longitude from "+ TABLE_NAME +" order by date desc limit 0, 8";
        //进行sql语句的查询操作
        Cursor cursor = db.rawQuery(sql, null);
        //把查询出的搜索历史记录添加进一个集合中
        while (cursor.moveToNext()){
            HotelTagBean.DataBean.AreaBean bean = new HotelTagBean.DataBean.AreaBean();
            bean.setName(cursor.getString(0));
            // The code column is exposed as the bean's id.
            bean.setId(cursor.getString(1));
            bean.setType(cursor.getInt(2));
            bean.setLatitude(cursor.getString(3));
            bean.setLongitude(cursor.getString(4));
            list.add(bean);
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
    public void clearAllData(){
        //创建数据库帮助对象
        if (mHelper == null){
            mHelper = new HotelSelectAreaDatabaseHelper(mContext);
        }
        db = mHelper.getReadableDatabase();
        db.execSQL("delete from "+ TABLE_NAME);
        db.close();
    }
}
