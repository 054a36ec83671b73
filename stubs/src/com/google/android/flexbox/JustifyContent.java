// Stand-in for flexbox-layout 1.x (com.google.android.flexbox, not served): only the members this app calls.
package com.google.android.flexbox;

/** Where a row's items sit along it. */
public class JustifyContent {
    public static final int FLEX_START = 0;
    public static final int CENTER = 2;
}
