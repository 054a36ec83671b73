/*
 * Builds a full-width popup holding a vertical list of four hotel sort options, one of them marked
 * as selected. The caller supplies the initial selection and a listener that receives the tapped
 * position, and showing the popup is left to the caller.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.adapter.SingleSelectSortAdapter;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.DividerListItemDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.Arrays;

public class HotelListCompositePop {
    /**
     * Array order fixes the positions passed to the listener and accepted as defaultPosition, e.g.
     * 1 is "低价优先".
     */
    private static String[] sortArr = new String[]{"综合排序","低价优先","高价优先","距离优先"};

    public static MyPopupWindow getSortPop(Context mt, int defaultPosition, OnClickItemListener mListener){
        View inflate = LayoutInflater.from(mt).inflate(R.layout.item_pop_hotellist_recomsort, null);
        MyPopupWindow hotelRecomSortMyPopupWindow = new MyPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hotelRecomSortMyPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        hotelRecomSortMyPopupWindow.setOutsideTouchable(true);
        // Focusable and touchable outside, so a touch outside the popup can close it.
        hotelRecomSortMyPopupWindow.setFocusable(true);

        RecyclerView itemRv = inflate.findViewById(R.id.itemRv);
        itemRv.setLayoutManager(new LinearLayoutManager(mt));
        itemRv.addItemDecoration(new DividerListItemDecoration(mt, DividerListItemDecoration.VERTICAL_LIST, R.drawable.divider_dbdbdb_line));
        SingleSelectSortAdapter recomSortAdapter = new SingleSelectSortAdapter(mt, Arrays.asList(sortArr));
        recomSortAdapter.setUnSelectable(false);
        // defaultPosition must be an index into sortArr, from 0 to 3.
        recomSortAdapter.setSelectedPosition(defaultPosition);
        recomSortAdapter.setOnClickItemListener(mListener);

        itemRv.setAdapter(recomSortAdapter);
        hotelRecomSortMyPopupWindow.setAdapter(recomSortAdapter);
        return hotelRecomSortMyPopupWindow;
    }
}
