/*
 * Callback passing a product id, its favored state and a dialog flag.
 */
package com.galnovex.ykly.interfaceI;

public interface CollectInterface {
    void notifyCollect(String productid,boolean favored,boolean dialog);
}
