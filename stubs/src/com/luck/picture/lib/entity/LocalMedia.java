// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * One picked picture. When the request asked for compression, compressPath is the file of its
 * compressed JPEG copy.
 */
public class LocalMedia {
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String compressPath, boolean compressed) {
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
