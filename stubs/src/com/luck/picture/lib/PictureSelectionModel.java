// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;

/**
 * The settings of one picker request. The system picker neither offers a camera button nor crops,
 * so isCamera, enableCrop and freeStyleCropEnabled change nothing.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private int selectionMode = PictureConfig.SINGLE;
    private int maxSelectNum = 9;
    private boolean compress;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.startPicker(selectionMode != PictureConfig.SINGLE, maxSelectNum, compress, requestCode);
    }
}
