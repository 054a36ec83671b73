// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.config;

public class PictureMimeType {
    /** openGallery type: pictures only. */
    public static int ofImage() {
        return 1;
    }
}
