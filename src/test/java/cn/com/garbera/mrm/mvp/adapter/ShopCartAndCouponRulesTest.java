/*
 * Binds one limited-purchase row of DesMallProductCartEffectiveAdapter under Robolectric and reads
 * its limit hint. It also drives the selected id of CouponAvailableListAdapter against the
 * adapter's list. bindLimitedCartRow builds the row's bean, creates and binds a holder for
 * position 0 directly without any RecyclerView, and returns the hint view that the two cart tests
 * assert on. The two coupon tests check that getSelectedBean resolves the chosen id against the
 * current list, whichever of setList and setSelectedId is called first.
 */
package cn.com.garbera.mrm.mvp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductCartListBean;
import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;
import com.galnovex.ykly.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 目的地商城购物车的库存/限购提示，以及预订时所选优惠券的取法。
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartAndCouponRulesTest {

    /** 绑定一条有效商品（限购）并返回其提示文字控件 */
    private TextView bindLimitedCartRow(int stock, int limit, int quantity) {
        // Name, url, size, tags and both flags are the same for every row; only stock, limit and
        // quantity change between the tests.
        DesMallProductCartListBean.EffectiveBean bean = new DesMallProductCartListBean.EffectiveBean();
        bean.setName("茶叶");
        bean.setUrl("");
        bean.setSize_name("500g");
        bean.setProduct_tag(new ArrayList<ShoppingProductTagBean>());
        bean.setIs_sold_out("1");
        bean.setIs_limit_buy("2");
        bean.setReal_nums(stock);
        bean.setLimit_buy_nums(limit);
        bean.setNum(quantity);
        DesMallProductCartEffectiveAdapter adapter = new DesMallProductCartEffectiveAdapter(
                RuntimeEnvironment.getApplication(), Collections.singletonList(bean),
                new ArrayList<DesMallProductCartListBean.InvalidBean>());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder is created for the view type the adapter reports for position 0 and bound at
        // once into a plain FrameLayout parent, so the row's views exist without any layout pass.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView.findViewById(R.id.tv_desshop_cart_limit);
    }

    @Test
    public void lowStockCartRowOverLimitShowsTheLimit() {
        // Stock 8, limit 3, quantity 4: the quantity is over the limit, so the hint must be
        // visible and show the limit, 3.
        TextView hint = bindLimitedCartRow(8, 3, 4);

        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("限购3件", hint.getText().toString());
    }

    @Test
    public void ampleStockCartRowWithinLimitShowsNoHint() {
        // Stock 20, limit 30, quantity 10: the quantity is below both the stock and the limit, so
        // the hint must stay GONE.
        TextView hint = bindLimitedCartRow(20, 30, 10);

        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void chosenCouponIsTheOneWithTheChosenId() {
        Gson gson = new Gson();
        // Each bean is parsed from JSON that holds only an id, so id is the only field that tells
        // the two coupons apart.
        CouponBean first = gson.fromJson("{\"id\":\"7\"}", CouponBean.class);
        CouponBean second = gson.fromJson("{\"id\":\"8\"}", CouponBean.class);
        CouponAvailableListAdapter adapter = new CouponAvailableListAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(new ArrayList<>(Arrays.asList(first, second)));
        adapter.setSelectedId("8");

        assertEquals(second, adapter.getSelectedBean());
    }

    @Test
    public void chosenCouponGoneFromNewListGivesNone() {
        CouponAvailableListAdapter adapter = new CouponAvailableListAdapter(RuntimeEnvironment.getApplication());
        // The id is chosen before any list exists, and the list that arrives later has no id 8, so
        // the lookup must give null rather than a bean left over from before.
        adapter.setSelectedId("8");
        adapter.setList(new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"id\":\"7\"}", CouponBean.class))));

        assertNull(adapter.getSelectedBean());
    }
}
