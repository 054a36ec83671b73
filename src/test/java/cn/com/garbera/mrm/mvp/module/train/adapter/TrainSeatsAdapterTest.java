/*
 * Binds single rows of the train seat adapter off-screen and reads each row's order button. Each
 * seat is built from a name and a remaining-count text at the same price. The two boolean
 * constructor arguments switch the button label, and the tests show the second one overriding the
 * first.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 选座页的坐席列表：售罄（"0张"）的坐席不能预订；改签、变更到站时按钮文字随流程而变。
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSeatsAdapterTest {

    /**
     * Only the name and the count vary between seats; the price is the same for each.
     */
    private static TrainListResultBean.TicketTypesBean seat(String name, String num) {
        TrainListResultBean.TicketTypesBean bean = new TrainListResultBean.TicketTypesBean();
        bean.setName(name);
        bean.setPrice("553.0");
        bean.setNum(num);
        return bean;
    }

    /** 绑定第 position 行，返回其预订按钮 */
    private static TextView orderButton(TrainSeatsAdapter adapter, int position) {
        // A throwaway parent gives the inflated row its layout params. Each call creates and binds
        // a fresh holder, so rows never share views.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TrainSeatsAdapter.TrainSeatsViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.tvSeatOrder);
    }

    @Test
    public void soldOutSeatCannotBeBookedOthersCan() {
        // Sold out means the text 0张; a seat with an empty count is not treated as sold out and
        // stays bookable.
        List<TrainListResultBean.TicketTypesBean> seats = new ArrayList<>(Arrays.asList(
                seat("二等座", "0张"), seat("一等座", "5张"), seat("商务座", "")));
        TrainSeatsAdapter adapter = new TrainSeatsAdapter(RuntimeEnvironment.getApplication(), seats, false, false);

        TextView soldOut = orderButton(adapter, 0);
        assertFalse(soldOut.isEnabled());
        // The label stays 预订 even while the button is disabled.
        assertEquals("预订", soldOut.getText().toString());
        assertTrue(orderButton(adapter, 1).isEnabled());
        assertTrue(orderButton(adapter, 2).isEnabled());
    }

    @Test
    public void changeFlowLabelsSeatsAsChangeAndStationChangeWins() {
        List<TrainListResultBean.TicketTypesBean> seats = new ArrayList<>(Arrays.asList(seat("二等座", "5张")));

        TrainSeatsAdapter change = new TrainSeatsAdapter(RuntimeEnvironment.getApplication(), seats, true, false);
        assertEquals("改签", orderButton(change, 0).getText().toString());

        // With both flags true the label is 变更, so the second flag takes precedence over the
        // first.
        TrainSeatsAdapter stationChange = new TrainSeatsAdapter(RuntimeEnvironment.getApplication(), seats, true, true);
        assertEquals("变更", orderButton(stationChange, 0).getText().toString());
    }
}
