/*
 * Callback delivering a web view's height together with an int status.
 */
package com.galnovex.ykly.interfaceI;

public interface WebViewGetHeightI {
    void getHeight(int height,int status);
}
