/*
 * Checks that VisaOrder.toString produces JSON that org.json can parse. A remark holding a quote,
 * a backslash and a newline must read back unchanged. The use_balance and orderSource fields must
 * also keep their own values.
 */
package com.galnovex.bean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The order text that VisaOrder.toString sends as JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class VisaOrderTest {

    @Test
    public void aRemarkWithQuoteBackslashAndNewlineStaysOneValue() throws Exception {
        VisaOrder order = new VisaOrder();
        order.setUse_balance("0");
        // The remark holds a quote, one backslash, a newline and the word use_balance; the asserts
        // confirm use_balance still reads "0".
        String remark = "gate \"B\", use_balance\\\nthanks";
        order.setORDER_MESSAGE(remark);

        JSONObject json = new JSONObject(order.toString());

        assertEquals(remark, json.getString("order_message"));
        assertEquals("0", json.getString("use_balance"));
        assertEquals("1", json.getString("orderSource"));
    }
}
