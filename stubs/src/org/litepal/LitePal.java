// Stand-in for LitePal 2.x/3.x (org.litepal, not served): only the members this app calls.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Queries over the model tables. The app's Application must call initialize(context) first.
 * conditions: a where clause with "?" placeholders, then one value per placeholder.
 */
public class LitePal {

    public static void initialize(Context context) {
        Tables.init(context);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass, null, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return Tables.count(modelClass);
    }

    /** Deletes the rows matching the conditions, or all rows when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions.length == 0) {
            return Tables.deleteAll(modelClass, null, null);
        }
        return Tables.deleteAll(modelClass, conditions[0], whereArgs(conditions));
    }

    /** Saves each model in turn, all in one transaction. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        if (models.isEmpty()) {
            return true;
        }
        android.database.sqlite.SQLiteDatabase db = Tables.database(models.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    static String[] whereArgs(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
