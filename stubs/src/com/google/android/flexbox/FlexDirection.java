// Stand-in for flexbox-layout 1.x (com.google.android.flexbox, not served): only the members this app calls.
package com.google.android.flexbox;

public class FlexDirection {
    /** Items run left to right. */
    public static final int ROW = 0;
}
