package cn.com.garbera.mrm.mvp.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 首页推荐人店铺：没有任何可展示信息的店铺不显示入口。
 */
@RunWith(RobolectricTestRunner.class)
public class UserShopInfoBeanTest {

    @Test
    public void shopWithoutShownFieldsIsNull() {
        UserShopInfoBean bean = new Gson().fromJson(
                "{\"shopInfo\":{\"latitude\":\"30.1\",\"longitude\":\"120.2\"}}", UserShopInfoBean.class);

        assertTrue(bean.getShopInfo().isNull());
    }

    @Test
    public void shopWithNameIsNotNull() {
        UserShopInfoBean bean = new Gson().fromJson(
                "{\"shopInfo\":{\"name\":\"西湖店\"}}", UserShopInfoBean.class);

        assertFalse(bean.getShopInfo().isNull());
    }
}
