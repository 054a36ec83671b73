// Stand-in for LitePal 2.x/3.x (org.litepal, not served): only the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The SQLite side of the stand-in: one database (litepal.db) in the app's files, one table per
 * model class named after the class, with an "id" column and a column per field (String as TEXT,
 * int/long/boolean as INTEGER, double as REAL), made when the class is first used. Values always
 * go in as bound parameters.
 */
public final class Tables {

    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    private Tables() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The database with the model's table in it. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (sDatabase == null) {
            // The database name is fixed in this class; LitePal reads it from litepal.xml.
            sDatabase = sContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        // CREATE TABLE IF NOT EXISTS never changes a table that already exists. A field added to a
        // model later gets no column here, and save() then returns false. LitePal adds the column
        // when the version in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        sDatabase.execSQL(sql.append(')').toString());
        return sDatabase;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && columnType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Only these five types become columns in this class, and fields of any other type are not
     * stored. LitePal also maps types such as float, Date and the boxed numbers.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == long.class || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class) {
            return "REAL";
        }
        return null;
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = database(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.id > 0) {
            return db.update(tableName(model.getClass()), values, "id = ?", new String[]{String.valueOf(model.id)}) > 0;
        }
        model.id = db.insert(tableName(model.getClass()), null, values);
        return model.id > 0;
    }

    static int delete(LitePalSupport model) {
        if (model.id <= 0) {
            return 0;
        }
        int count = database(model.getClass()).delete(tableName(model.getClass()), "id = ?",
                new String[]{String.valueOf(model.id)});
        model.id = 0;
        return count;
    }

    /** Rows matching the where clause (null: all), in the order they were stored. */
    public static <T> List<T> find(Class<T> modelClass, String where, String[] whereArgs) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, where, whereArgs, null, null, "id")) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) model).id = cursor.getLong(cursor.getColumnIndex("id"));
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(column)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(model, cursor.getString(column));
                    } else if (type == int.class) {
                        field.setInt(model, cursor.getInt(column));
                    } else if (type == long.class) {
                        field.setLong(model, cursor.getLong(column));
                    } else if (type == boolean.class) {
                        field.setBoolean(model, cursor.getInt(column) != 0);
                    } else {
                        field.setDouble(model, cursor.getDouble(column));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static int deleteAll(Class<?> modelClass, String where, String[] whereArgs) {
        return database(modelClass).delete(tableName(modelClass), where, whereArgs);
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(database(modelClass), tableName(modelClass));
    }
}
