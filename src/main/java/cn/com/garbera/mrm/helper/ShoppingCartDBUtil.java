/*
 * Stores shopping-cart lines in the shppingcart_db table through one shared instance whose
 * database helper is created on first use. Each method opens a connection into the shared db
 * field, runs a single insert, delete or query, and closes it, so calls must not overlap.
 * insertShoppingCart adds one row per call, rows are removed by cartId or all at once, and
 * getAllProductData and getAllShopData read every row back by column position.
 */
package cn.com.garbera.mrm.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.com.garbera.mrm.mvp.bean.ShoppingCartProductsInfo;
import cn.com.garbera.mrm.mvp.bean.ShoppingCartShopInfo;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartDBUtil {

    /**
     * 数据库帮助类
     */
    private HomeSearchHistoryDatabaseHelper mHelper;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 本类对象
     */
    private static ShoppingCartDBUtil mInstance;

    /**
     * 数据库
     */
    private SQLiteDatabase db;

    /**
     * 表名
     */
    private static final String TABLE_NAME = "shppingcart_db";

    private ShoppingCartDBUtil(Context context) {
        this.mContext = context;
    }

    public static ShoppingCartDBUtil getInstance(Context context) {
        // The context from the first call is kept, and later contexts are ignored.
        if (mInstance == null) {
            mInstance = new ShoppingCartDBUtil(context);
        }
        return mInstance;
    }

    public void insertShoppingCart(String productName,int price,String img,String shopName,
                                   String shopId,int productCount,int limit_buy_nums,int surplus_inventory_num, int id,int spn_id,String cartId,String specsValues,int type) {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //创建一个数据库对象
        db = mHelper.getWritableDatabase();
        // No lookup happens first, so whether a repeated line becomes a second row or is rejected
        // depends on the table's constraints.
        ContentValues values = new ContentValues();
        values.put("productName",productName);
        values.put("price",price);
        values.put("img",img);
        values.put("shopName",shopName);
        values.put("shopId",shopId);
        values.put("num",productCount);
        values.put("limitNum",limit_buy_nums);
        values.put("storeNum",surplus_inventory_num);
        // The caller-supplied id is written into the id column instead of being left for the
        // database to assign.
        values.put("id",id);
        values.put("sizeId",spn_id);
        values.put("cartId",cartId);
        values.put("sizeName",specsValues);
        values.put("isLimitBuy",type);
        //添加一行数据
        db.insert(TABLE_NAME,null,values);
        db.close();
    }

    /**
     * 清除所有数据
     */
    public void clearAllData() {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //创建一个数据库对象
        db = mHelper.getWritableDatabase();
        db.execSQL("delete from " + TABLE_NAME);
        db.close();
    }

    /**
     * 清除一条数据
     */
    public void clearOneData(String cartId){
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //创建一个数据库对象
        db = mHelper.getWritableDatabase();
        // Every row with the given cartId is removed. Because of cartId + "", a null cartId
        // deletes rows whose cartId is the text "null".
        db.execSQL("delete from "+ TABLE_NAME+" where cartId=?", new String[]{cartId+""});
        db.close();
    }

    /**
     * 清除所有数据
     */
    public void upData() {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //创建一个数据库对象
        db = mHelper.getWritableDatabase();
        // Deletes every row, using the same statement as clearAllData.
        db.execSQL("delete from "+ TABLE_NAME);
        db.close();
    }

    public List<ShoppingCartProductsInfo> getAllProductData() {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        /**
         * 拼接sql语句，
         * 查询TABLE_NAME表的所有数据
         */
        String sql = "select * from " + TABLE_NAME;
        //进行sql语句的查询操作
        Cursor cursor = db.rawQuery(sql, null);
        List<ShoppingCartProductsInfo> upLoadItemData = new ArrayList<>();
        //读取每一行数据，加入集合
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            int price = cursor.getInt(1);
            String img = cursor.getString(2);
            // shopId is read as an int here but as a string in getAllShopData.
            int shopId = cursor.getInt(4);
            int num = cursor.getInt(5);
            int limitNum = cursor.getInt(6);
            int storeNum = cursor.getInt(7);
            int id = cursor.getInt(8);
            String sizeId = cursor.getString(9);
            String cartId = cursor.getString(10);
            int isLimitBuy = cursor.getInt(11);
            upLoadItemData.add(new ShoppingCartProductsInfo(name, price, img, shopId, num, limitNum,
                    storeNum, id, sizeId, cartId, isLimitBuy));
        }
        //关闭游标
        cursor.close();
        //关闭数据库连接
        db.close();
        //返回集合
        return upLoadItemData;
    }

    public List<ShoppingCartShopInfo> getAllShopData() {
        //创建数据库帮助对象
        if (mHelper == null) {
            mHelper = new HomeSearchHistoryDatabaseHelper(mContext);
        }
        //将数据库设置为读的状态
        db = mHelper.getReadableDatabase();
        /**
         * 拼接sql语句，
         * 查询TABLE_NAME表的所有数据
         */
        String sql = "select * from "+ TABLE_NAME;
        //进行sql语句的查询操作
        Cursor cursor = db.rawQuery(sql, null);
        List<ShoppingCartShopInfo> upLoadShopData = new ArrayList<>();
        //把查询出的店铺信息添加进一个集合中
        while (cursor.moveToNext()){
            // Position 3 is taken as shopName and position 4 as shopId.
            String shopName = cursor.getString(3);
            String shopId = cursor.getString(4);
            ShoppingCartShopInfo info = new ShoppingCartShopInfo(shopId,shopName);
            upLoadShopData.add(info);
        }
        //关闭游标
        cursor.close();
        //关闭数据库连接
        db.close();
        return upLoadShopData;
    }
}
