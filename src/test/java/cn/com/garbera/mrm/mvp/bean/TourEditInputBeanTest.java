package cn.com.garbera.mrm.mvp.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 门票预订：空白的游玩人在刷新列表时被去掉，填过任一项的保留。
 */
@RunWith(RobolectricTestRunner.class)
public class TourEditInputBeanTest {

    @Test
    public void newVisitorIsBlank() {
        assertTrue(new TourEditInputBean().isNull());
    }

    @Test
    public void visitorWithOnlyCardNumberIsNotBlank() {
        TourEditInputBean bean = new TourEditInputBean();
        bean.setCard_number("110101199001011234");

        assertFalse(bean.isNull());
    }
}
