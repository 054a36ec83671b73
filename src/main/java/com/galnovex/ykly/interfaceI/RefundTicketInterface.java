/*
 * Callback passing a list position and a boolean refund status.
 */
package com.galnovex.ykly.interfaceI;

public interface RefundTicketInterface {
    void refundTicket(int position,boolean status);
}
