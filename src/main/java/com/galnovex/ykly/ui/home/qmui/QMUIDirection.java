package com.galnovex.ykly.ui.home.qmui;

/**
 * Each constant names its starting edge, then its ending edge.
 */
public enum QMUIDirection {
    /**
     * From left to right.
     */
    LEFT_TO_RIGHT,

    /**
     * From top to bottom.
     */
    TOP_TO_BOTTOM,

    /**
     * From right to left.
     */
    RIGHT_TO_LEFT,

    /**
     * From bottom to top.
     */
    BOTTOM_TO_TOP,
}
