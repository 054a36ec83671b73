// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.config;

public class PictureConfig {
    /** selectionMode: one picture; any other mode lets several be picked. */
    public static final int SINGLE = 1;
    /** The request code the app's screens use for the picker. */
    public static final int CHOOSE_REQUEST = 188;
}
