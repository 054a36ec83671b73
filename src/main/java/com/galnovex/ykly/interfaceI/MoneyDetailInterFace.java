/*
 * Single callback invoked when the booking button action should run.
 */
package com.galnovex.ykly.interfaceI;

public interface MoneyDetailInterFace {
    void doBookBtn();
}
