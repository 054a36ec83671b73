// Stand-in for flexbox-layout 1.x (com.google.android.flexbox, not served): only the members this app calls.
package com.google.android.flexbox;

public class FlexWrap {
    /** Items that don't fit go to a new row. */
    public static final int WRAP = 1;
}
