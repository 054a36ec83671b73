/*
 * Footer row for the end of the hotel list. It wires the clear-all view to the listener passed in,
 * and lists the selected conditions in a nested RecyclerView. bindData expects an
 * ItemHotelListNoMore carrying those condition strings. On every bind it builds a fresh
 * NoMoreAdapter and a wrapping, centred Flexbox layout manager.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.mrm.mvp.adapter.NoMoreAdapter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galnovex.ykly.R;

import java.util.List;

public class ItemHotelListNoMoreHolder extends HotellistBaseHolder{
    private static final String TAG = "ItemHotelListNoMoreHold";
    /**
     * Set at creation and may be null, which leaves the clear-all view with no click action.
     */
    public View.OnClickListener clearAllConditionListener;
    public ItemHotelListNoMoreHolder(View itemView, View.OnClickListener clearAllConditionListener) {
        super(itemView);
        this.clearAllConditionListener = clearAllConditionListener;
    }

    @Override
    public void bindData(Object data) {
        try {
            ItemHotelListNoMore itemHotelListNoMore = (ItemHotelListNoMore) data;
            View tvNoMoreClearAll = itemView.findViewById(R.id.tvNoMoreClearAll);
            tvNoMoreClearAll.setOnClickListener(clearAllConditionListener);
            RecyclerView rvhotel_list_NoMoreCondition = (RecyclerView) itemView.findViewById(R.id.rvhotel_list_NoMoreCondition);
            // A new adapter and layout manager are made on each bind, replacing those left on the
            // recycled view.
            NoMoreAdapter noMoreAdapter = new NoMoreAdapter(rvhotel_list_NoMoreCondition.getContext(), itemHotelListNoMore.selectItems);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(rvhotel_list_NoMoreCondition.getContext(), FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            rvhotel_list_NoMoreCondition.setLayoutManager(flexboxLayoutManager);
            rvhotel_list_NoMoreCondition.setAdapter(noMoreAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ItemHotelListNoMore {
        /**
         * Read directly by the holder and stored as given.
         */
        List<String> selectItems;

        public ItemHotelListNoMore(List<String> selectItems) {
            this.selectItems = selectItems;
        }
    }
}
