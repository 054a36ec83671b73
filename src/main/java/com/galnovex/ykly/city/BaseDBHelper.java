package com.galnovex.ykly.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import cn.com.garbera.basecoremodel.constant.Constant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Works on a prebuilt database copied from assets. onCreate and onUpgrade do nothing, so the
 * tables and data come only from the copied file.
 */
public class BaseDBHelper extends SQLiteOpenHelper {

	/**
	 * The Android's default system path of your application database.
	 */
	public static String DB_PATH = "/data/data/com.galnovex.ykly/databases/";
	/**
	 * These names are public and not final. Changing them at runtime changes every path built from
	 * them afterwards.
	 */
	public static String ASSETS_NAME = Constant.AIRASSETS_NAME;
	public static String DB_NAME = Constant.AIRDB_NAME;
	/**
	 * copyBigDataBase reads the assets ASSETS_NAME.101 through ASSETS_NAME.103, both ends
	 * included, and joins them in that order.
	 */
	private static final int ASSETS_SUFFIX_BEGIN = 101;
	private static final int ASSETS_SUFFIX_END = 103;
	private static final int DB_VERSION = 3;

	private SQLiteDatabase myDataBase = null;

	private final Context myContext;

	public BaseDBHelper(Context context, String db_name,
			SQLiteDatabase.CursorFactory cursorFactory, int version) {
		super(context, db_name, null, version);
		this.myContext = context;
	}

	public BaseDBHelper(Context context, String db_name, int version) {
		this(context, db_name, null, version);
	}

	public BaseDBHelper(Context context, String db_name) {
		this(context, db_name, DB_VERSION);
	}

	public BaseDBHelper(Context context) {
		// A full path is passed as the name, so the helper opens DB_PATH + DB_NAME rather than a
		// file in the default database folder.
		this(context, DB_PATH + DB_NAME);
	}

	/**
	 * Copies the database from the assets into the system path if it does
	 * not exist there yet.
	 * */
	public void createDataBase() throws IOException {

		// Existence is judged by whether the file opens read-only. A file that is present but will
		// not open counts as missing and is overwritten.
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			try {
				this.copyDataBase();
			} catch (IOException e) {
				// The IOException becomes an Error, so callers catching IOException or Exception
				// will not catch it.
				throw new Error("数据库创建失败?");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 *
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		String myPath = DB_PATH + DB_NAME;
		try {
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 */
	private void copyDataBase() throws IOException {
		// The folder is created first, because FileOutputStream fails when the parent directory is
		// missing.
		File DBDir = new File(DB_PATH);
		if (!DBDir.exists())
			DBDir.mkdirs();
		File DBFile = new File(DB_PATH + DB_NAME);
		// Any earlier file is deleted, so the copy starts from an empty file.
		if (DBFile.exists())
			DBFile.delete();
		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(ASSETS_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;
		// Open the empty db as the output stream
		BufferedInputStream bufferedInputStream = new BufferedInputStream(
				myInput);

		BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
				new FileOutputStream(outFileName));

		int bytes_read;
		byte[] buffer = new byte[2048];

		while ((bytes_read = bufferedInputStream.read(buffer)) != -1) {
			bufferedOutputStream.write(buffer, 0, bytes_read);
		}
		bufferedOutputStream.flush();
		bufferedInputStream.close();
		bufferedOutputStream.close();
		myInput.close();
	}

	private void copyBigDataBase() throws IOException {

		String outFileName = DB_PATH + DB_NAME;

		// One output stream receives all the parts. FileOutputStream truncates an existing file
		// before the first part is written.
		OutputStream myOutput = new FileOutputStream(outFileName);
		for (int i = ASSETS_SUFFIX_BEGIN; i <= ASSETS_SUFFIX_END; i++) {

			InputStream myInput = myContext.getAssets().open(
					ASSETS_NAME + "." + i);

			byte[] buffer = new byte[1024];

			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myInput.close();
		}
		myOutput.close();
	}

	@Override
	public synchronized void close() {
		// myDataBase is closed in addition to the database the superclass manages.
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 不做数据库创建
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
