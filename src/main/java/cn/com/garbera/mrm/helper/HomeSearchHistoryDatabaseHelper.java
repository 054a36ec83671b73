package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the shopping-cart table that ShoppingCartDBUtil writes and reads. ShoppingCartDBUtil reads
 * rows by column position, so the column order below is the one its readers expect: productName 0,
 * price 1, img 2, shopName 3, shopId 4, num 5, limitNum 6, storeNum 7, id 8, sizeId 9, cartId 10,
 * isLimitBuy 11, sizeName 12.
 */
public class HomeSearchHistoryDatabaseHelper extends SQLiteOpenHelper {

    /**
     * 版本
     */
    private static final int version = 1;
    /**
     * 数据库名字
     */
    private static final String NAME = "home_search_history";

    private static final String CREATE_SHOPPING_CART_TABLE = "CREATE TABLE IF NOT EXISTS shppingcart_db ("
            + "productName varchar(100), price integer, img varchar(200), shopName varchar(100), shopId varchar(40), "
            + "num integer, limitNum integer, storeNum integer, id integer, sizeId integer, cartId varchar(40), "
            + "isLimitBuy integer, sizeName varchar(100))";

    public HomeSearchHistoryDatabaseHelper(Context context) {
        super(context, NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SHOPPING_CART_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CREATE_SHOPPING_CART_TABLE);
    }
}
