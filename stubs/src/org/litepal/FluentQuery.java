// Stand-in for LitePal 2.x/3.x (org.litepal, not served): only the members this app calls.
package org.litepal;

import org.litepal.crud.Tables;

import java.util.List;

/**
 * A where clause waiting for the model class to run on.
 */
public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (conditions.length == 0) {
            return Tables.find(modelClass, null, null);
        }
        return Tables.find(modelClass, conditions[0], LitePal.whereArgs(conditions));
    }
}
