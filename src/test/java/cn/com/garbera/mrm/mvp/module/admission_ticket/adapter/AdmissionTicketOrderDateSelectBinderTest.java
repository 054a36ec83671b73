/*
 * Lays out grids of AdmissionTicketBookDateBean cells through AdmissionTicketOrderDateSelectBinder
 * in a real RecyclerView and inspects the bound cells. date builds one cell bean. bind registers
 * the binder in a MultiTypeAdapter on a four-column grid, hands the binder its selected bean, and
 * forces one measure and layout pass so view holders exist. row fetches a laid-out cell by adapter
 * position. The second test changes the same bean instances and lays the list out again to check
 * selection after a data change.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookDateBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 预订页的游玩日期格子：不可订的日期置灰并显示“不可订”，选中的日期标为选中，
 * 最后一格没有日期时显示“更多日期”。
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTicketOrderDateSelectBinderTest {

    private static AdmissionTicketBookDateBean date(String date, boolean status) {
        AdmissionTicketBookDateBean bean = new AdmissionTicketBookDateBean();
        bean.setDate(date);
        // The short date drops the leading year and dash, and every cell gets the same price.
        bean.setDate_short(date.substring(5));
        bean.setSales_price("35.5");
        bean.setStatus(status);
        return bean;
    }

    private RecyclerView bind(List<AdmissionTicketBookDateBean> dates, AdmissionTicketBookDateBean selected) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dates);
        AdmissionTicketOrderDateSelectBinder binder = new AdmissionTicketOrderDateSelectBinder();
        adapter.register(AdmissionTicketBookDateBean.class, binder);
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 4));
        recyclerView.setAdapter(adapter);
        // The selection is set after the adapter is attached but before the measure and layout
        // that bind the cells, so binding already sees it.
        binder.setSelected(selected);
        // The list is not attached to a window, so an explicit exact 1080 by 1920 pass is what
        // creates and binds the holders; without it findViewHolderForAdapterPosition finds none.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static View row(RecyclerView recyclerView, int position) {
        // A position that was not laid out gives a null holder here and a NullPointerException on
        // itemView.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void unbookableSelectedAndMoreCells() {
        AdmissionTicketBookDateBean closed = date("2030-01-01", false);
        AdmissionTicketBookDateBean open = date("2030-01-02", true);
        AdmissionTicketBookDateBean other = date("2030-01-03", true);
        // A bean with no date and status true makes the last cell, which is expected to show the
        // more-dates layout instead of the normal one.
        AdmissionTicketBookDateBean more = new AdmissionTicketBookDateBean();
        more.setStatus(true);
        List<AdmissionTicketBookDateBean> dates = new ArrayList<>();
        dates.add(closed);
        dates.add(open);
        dates.add(other);
        dates.add(more);

        // Selecting open, at position 1, must mark only that cell; closed, at position 0, must be
        // disabled and show the can-not-order label in its price view.
        RecyclerView recyclerView = bind(dates, open);

        View closedRow = row(recyclerView, 0);
        assertFalse(closedRow.findViewById(R.id.rl_content).isEnabled());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_can_not_order),
                ((TextView) closedRow.findViewById(R.id.tv_price)).getText().toString());

        assertTrue(row(recyclerView, 1).findViewById(R.id.rl_content).isSelected());
        assertFalse(row(recyclerView, 2).findViewById(R.id.rl_content).isSelected());

        View moreRow = row(recyclerView, 3);
        assertEquals(View.VISIBLE, moreRow.findViewById(R.id.ll_last_more_item).getVisibility());
        assertEquals(View.GONE, moreRow.findViewById(R.id.ll_normal_item).getVisibility());
    }

    /** 选中的日期和其余日期刷新后都不可订：没有哪一格还标为选中 */
    @Test
    public void datesThatBecomeUnbookableShowNoSelection() {
        List<AdmissionTicketBookDateBean> dates = new ArrayList<>();
        dates.add(date("2030-01-01", true));
        dates.add(date("2030-01-02", true));
        dates.add(date("2030-01-03", true));
        RecyclerView recyclerView = bind(dates, dates.get(1));
        assertTrue(row(recyclerView, 1).findViewById(R.id.rl_content).isSelected());

        for (AdmissionTicketBookDateBean bean : dates) {
            // Status is changed on the same bean instances the adapter holds, and the binder still
            // holds its selected bean, so the selected mark can only go away through the rebind
            // after notifyDataSetChanged.
            bean.setStatus(false);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // Measure and layout are repeated because notifyDataSetChanged only requests a layout, and
        // nothing else in this test runs one.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        for (int position = 0; position < dates.size(); position++) {
            assertFalse(row(recyclerView, position).findViewById(R.id.rl_content).isSelected());
        }
    }
}
