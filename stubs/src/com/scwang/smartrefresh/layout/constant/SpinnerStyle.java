// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header or footer moves while pulled; the stand-in only knows Translate (moves with the content).
 */
public enum SpinnerStyle {
    Translate
}
