// Stand-in for LitePal 2.x/3.x (org.litepal, not served): only the members this app calls.
package org.litepal.crud;

/**
 * Base of a model class stored in its own table; save() inserts (or updates, once stored) the
 * row, delete() removes it.
 */
public class LitePalSupport {

    /** Row id; 0 while not stored. */
    long id;

    public boolean save() {
        return Tables.save(this);
    }

    public int delete() {
        return Tables.delete(this);
    }
}
