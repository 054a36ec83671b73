// Stand-in for flexbox-layout 1.x (com.google.android.flexbox, not served): only the members this app calls.
package com.google.android.flexbox;

/** How items sit across their row. */
public class AlignItems {
    public static final int CENTER = 2;
    public static final int STRETCH = 4;
}
