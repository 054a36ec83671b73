package com.galnovex.ykly.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 价格控件：“¥”前缀加金额，没有金额时显示 0。
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyViewTest {

    @Test
    public void amountIsShownAsGiven() {
        MoneyView view = new MoneyView(RuntimeEnvironment.getApplication());

        view.setMoneyText("128.5");

        assertEquals("128.5", view.getMoneyText());
    }

    @Test
    public void missingAmountShowsZero() {
        MoneyView view = new MoneyView(RuntimeEnvironment.getApplication());

        view.setMoneyText(null);

        assertEquals("0", view.getMoneyText());
    }
}
