/*
 * Opens the shoppingcart database at version 1 and, when the database is first created, builds a
 * shppingcart_db table with only an autoincrement id and a name column. Upgrades run no
 * statements.
 */
package cn.com.garbera.mrm.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ShoppingCartDatabaseHelper extends SQLiteOpenHelper {


    /**
     * 版本
     */
    private static final int version = 1;
    /**
     * 数据库名字
     */
    private static final String NAME = "shoppingcart";
    /**
     * 表名
     */
    private static final String TABLE_NAME = "shppingcart_db"; //表名


    private static final String SHOPPINGCART_DB = "CREATE TABLE IF NOT EXISTS shppingcart_db (id integer primary key autoincrement, name varchar(40))";

    public ShoppingCartDatabaseHelper(Context context){
        super(context,NAME,null,version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //如果表不存在
        db.execSQL(SHOPPINGCART_DB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
