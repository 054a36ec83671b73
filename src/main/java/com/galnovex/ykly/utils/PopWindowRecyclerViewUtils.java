/*
 * Wraps one selection adapter, made in the constructor from the given list and context, and builds
 * grid popups around it. initSelectPopWindow inflates a new popup on each call, sends its
 * bottom-view clicks, dismissals and item clicks to a PopWindowListener, and returns it.
 * updateSelecAdapter pushes a new list and selected index into the same adapter. No selection is
 * tracked here, so the caller owns the index.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.RecyclerViewSelectAdapter;
import com.galnovex.ykly.view.MDGridRvDividerDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.List;

public class PopWindowRecyclerViewUtils {
    /**
     * Shared by every popup this instance builds, so an update through updateSelecAdapter reaches
     * all of them.
     */
    private RecyclerViewSelectAdapter selectAdapter;
    private List<String> list;
    private Context context;

    public PopWindowRecyclerViewUtils(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        selectAdapter = new RecyclerViewSelectAdapter(list, context);
    }

    /**
     * Only isShowPrice decides whether the price row is visible; spanCount only sets the column
     * count.
     */
    public MyPopupWindow initSelectPopWindow(int spanCount, boolean isShowPrice, final PopWindowListener listener) {
        View selectView = LayoutInflater.from(context).inflate(R.layout.pop_productlist_selectrv, null);
        final MyPopupWindow selectPopUpWindow = new MyPopupWindow(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPopUpWindow.setFocusable(false);
        selectPopUpWindow.setOutsideTouchable(false);

        //选择pop底部的点击事件
        View selectBottomView = selectView.findViewById(R.id.selectBottomView);
        selectBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom view only notifies the listener; it does not dismiss the window.
                if (listener != null) {
                    listener.setDissmissPopListener();
                }
            }
        });

        //popwindow消失的时候监听
        selectPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.setDissmissPopListener();
                }
            }
        });

        //选择价格
        RelativeLayout priceRelative = (RelativeLayout) selectView.findViewById(R.id.priceRelative);
        if (isShowPrice) {
            priceRelative.setVisibility(View.VISIBLE);
        } else {
            priceRelative.setVisibility(View.GONE);
        }

        RecyclerView mPopRecycleView = (RecyclerView) selectView.findViewById(R.id.selectRv);
        mPopRecycleView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mPopRecycleView.addItemDecoration(new MDGridRvDividerDecoration(context));
        mPopRecycleView.setAdapter(selectAdapter);
        mPopRecycleView.setFocusable(false);
        // Set on the shared adapter on each call, and the clicked position is passed through
        // unchanged.
        selectAdapter.setOnItemClickListener(new RecyclerViewSelectAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    listener.setOnItemClickListener(view, position);
                }
            }
        });
        return selectPopUpWindow;
    }

    /**
     * Stores the list and redraws the adapter with that list and the given highlighted index.
     */
    public void updateSelecAdapter(List<String> list, int selectIndex) {
        this.list = list;
        selectAdapter.updateRecycler(list, selectIndex);
    }


    public interface PopWindowListener {
        public void setOnItemClickListener(View view, int position);

        public void setDissmissPopListener();
    }
}
