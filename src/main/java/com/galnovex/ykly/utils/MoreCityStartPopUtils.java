/*
 * Builds a full-width popup listing start cities in a RecyclerView and returns it unshown, so the
 * caller decides where to display it. Tapping a row marks that choice in the adapter, reports the
 * position and its text to the listener, and closes the popup. Closing restores the Activity's
 * background alpha to fully opaque.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.MoreStartAdapter;
import com.galnovex.ykly.clicklistener.RecyclerItemClickListener;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.List;

/**
 * 弹框工具类
 */
public class MoreCityStartPopUtils {


    public static MyPopupWindow initAddRemark(final Context context, final List<String> list, List<String> mulitlist, String change, final MoreListener listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_more_start, null);
        final MyPopupWindow addBlackPop = new MyPopupWindow(
                popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable, focusable set to true and outside touch set to false
        // together make the popup keep focus and ignore touches outside its area.
        addBlackPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addBlackPop.setFocusable(true);
        addBlackPop.setOutsideTouchable(false);
        addBlackPop.setTouchable(true);
        RecyclerView rv_pop_more_start = (RecyclerView) popView.findViewById(R.id.rv_pop_more_start);



        rv_pop_more_start.setLayoutManager(new LinearLayoutManager(context));
        final MoreStartAdapter adapter = new MoreStartAdapter(list, mulitlist, context, change);
        rv_pop_more_start.setAdapter(adapter);
        rv_pop_more_start.addOnItemTouchListener(new RecyclerItemClickListener(rv_pop_more_start, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes list directly, so the adapter's rows must map one-to-one
                // onto list. The popup is dismissed only when a listener is present, so with a
                // null listener a tap just changes the selection.
                adapter.change(list.get(position));
                if (listener != null) {
                    listener.change(position,list.get(position));
                    addBlackPop.dismiss();
                }

            }
        }));
        addBlackPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Casts the context to Activity, so a non-Activity context would throw
                // ClassCastException when the popup is dismissed.
                PopWindowUtils.setBackgroundAlpha((Activity) context, 1f);
            }
        });
        return addBlackPop;
    }

    public interface MoreListener {
        void change(int position, String name);
    }
}
