/*
 * Builds drop-down popups that list strings in a grid, and tracks which entry is selected.
 * initSelectPopWindow inflates a popup, sends its bottom-view clicks, dismissals and item clicks
 * to a PopWindowListener, and creates the shared adapter on first use. showPopupWindow and
 * showPopupWindow1 then restore the selection from a text value, show the popup under an anchor
 * and push the list and index into the adapter. mList, mSelectIndex and mTemp are shared by all
 * popups built from one instance, so one instance holds one selection. dismissPop closes up to
 * four popups at once.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.RecyclerViewSelectAdapter;
import com.galnovex.ykly.view.MDGridRvDividerDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.List;

public class PopWindowProductUtils {
    /**
     * The first initSelectPopWindow call creates this adapter and every later call reuses it, so
     * it is built from the list and type of that first call; later lists reach it only through
     * updateRecycler in the show methods.
     */
    private RecyclerViewSelectAdapter mSelectAdapter;
    /**
     * Current selected position, or -1 for none; it is public so callers can read it after a
     * click, and it is pushed into the adapter each time a popup is shown.
     */
    public int mSelectIndex = -1;
    private List<String> mList;
    /**
     * Position chosen by the previous click, used to spot a second click on the same entry; -1
     * when nothing is selected.
     */
    private int mTemp = -1;

    /**
     * Must run before either show method, since they read mList and mSelectAdapter, which are set
     * here.
     */
    public MyPopupWindow initSelectPopWindow(int spanCount, List<String> list,
                                             Context context, final PopWindowListener listener) {
        mList = list;
        View selectView = LayoutInflater.from(context).inflate(R.layout.pop_productlist_selectrv, null);
        final MyPopupWindow selectPopUpWindow = new MyPopupWindow(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPopUpWindow.setFocusable(false);
        selectPopUpWindow.setOutsideTouchable(false);

        //选择pop底部的点击事件
        View selectBottomView = selectView.findViewById(R.id.selectBottomView);
        // The bottom view only reports to the listener; it does not dismiss the window.
        selectBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setDismissPopListener();
                }
            }
        });

        //popwindow消失的时候监听
        selectPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including those made by dismissPop, so the listener
                // hears setDismissPopListener for each close.
                if (listener != null) {
                    listener.setDismissPopListener();
                }
            }
        });

        //选择价格
        RelativeLayout priceRelative = (RelativeLayout) selectView.findViewById(R.id.priceRelative);
        // The price row is shown only for a three-column grid; any other spanCount hides it.
        if (spanCount == 3) {
            priceRelative.setVisibility(View.VISIBLE);
        } else {
            priceRelative.setVisibility(View.GONE);
        }

        RecyclerView mPopRecycleView = (RecyclerView) selectView.findViewById(R.id.selectRv);
        mPopRecycleView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mPopRecycleView.addItemDecoration(new MDGridRvDividerDecoration(context));
        if (mSelectAdapter == null) {
            mSelectAdapter = new RecyclerViewSelectAdapter(mList, context);
        }
        mPopRecycleView.setAdapter(mSelectAdapter);
        mPopRecycleView.setFocusable(false);
        mSelectAdapter.setOnItemClickListener(new RecyclerViewSelectAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggle rule: a click on an unselected entry selects it, and a second click on
                // the same entry clears it. Example: with mTemp at -1, a click on 2 gives
                // mSelectIndex 2 and mTemp 2; another click on 2 gives mSelectIndex -1 and mTemp
                // -1.
                mSelectIndex = position;
                if (mTemp == mSelectIndex) {
                    mSelectIndex = -1;
                    if (mTemp != -1) {
                        mTemp = -1;
                    }
                } else {
                    mTemp = mSelectIndex;
                }
                // The listener always gets the clicked position, not mSelectIndex, so after a
                // deselecting click it can read mSelectIndex to see -1.
                if (listener != null) {
                    listener.setOnItemClickListener(view, position);
                }
            }
        });
        return selectPopUpWindow;
    }

    /**
     * Same as the overload above, except that type goes to the adapter constructor, which counts
     * only if this call is the one that creates the adapter.
     */
    public MyPopupWindow initSelectPopWindow(int spanCount, List<String> list, int type,
                                             Context context, final PopWindowListener listener) {
        mList = list;
        View selectView = LayoutInflater.from(context).inflate(R.layout.pop_productlist_selectrv, null);
        final MyPopupWindow selectPopUpWindow = new MyPopupWindow(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPopUpWindow.setFocusable(false);
        selectPopUpWindow.setOutsideTouchable(false);

        //选择pop底部的点击事件
        View selectBottomView = selectView.findViewById(R.id.selectBottomView);
        selectBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setDismissPopListener();
                }
            }
        });

        //popwindow消失的时候监听
        selectPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.setDismissPopListener();
                }
            }
        });

        //选择价格
        RelativeLayout priceRelative = (RelativeLayout) selectView.findViewById(R.id.priceRelative);
        if (spanCount == 3) {
            priceRelative.setVisibility(View.VISIBLE);
        } else {
            priceRelative.setVisibility(View.GONE);
        }

        RecyclerView mPopRecycleView = (RecyclerView) selectView.findViewById(R.id.selectRv);
        mPopRecycleView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mPopRecycleView.addItemDecoration(new MDGridRvDividerDecoration(context));
        if (mSelectAdapter == null) {
            mSelectAdapter = new RecyclerViewSelectAdapter(mList, context, type);
        }
        mPopRecycleView.setAdapter(mSelectAdapter);
        mPopRecycleView.setFocusable(false);
        mSelectAdapter.setOnItemClickListener(new RecyclerViewSelectAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mSelectIndex = position;
                if (mTemp == mSelectIndex) {
                    mSelectIndex = -1;
                    if (mTemp != -1) {
                        mTemp = -1;
                    }
                } else {
                    mTemp = mSelectIndex;
                }
                if (listener != null) {
                    listener.setOnItemClickListener(view, position);
                }
            }
        });
        return selectPopUpWindow;
    }


    /**
     * Shows the popup without restoring a selection, so mSelectIndex keeps its last value.
     */
    public void showPopupWindow(MyPopupWindow popUpWindow, Context context, View showPopView, TextView showEditText) {
        showPopupWindow(popUpWindow, context, showPopView, showEditText, null);
    }

    public void showPopupWindow(MyPopupWindow popUpWindow, Context context, View showPopView, TextView showEditText, String conditionName) {

        // Restores the selection from a shown value: each entry equal to conditionName sets both
        // indices, so with duplicates the last match wins; with no match or an empty name the
        // previous selection stays.
        if (!TextUtils.isEmpty(conditionName)) {
            for (int i = 0; i < mList.size(); i++) {
                if (conditionName.equals(mList.get(i))) {
                    mSelectIndex = i;
                    mTemp = i;
                }
            }
        }

        Drawable drawable = context.getResources().getDrawable(R.drawable.signtop);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        showEditText.setCompoundDrawables(null, null, drawable, null);
        popUpWindow.showAsDropDown(showPopView);
        showEditText.setTextColor(context.getResources().getColor(R.color.text_color_111111));
        mSelectAdapter.updateRecycler(mList, mSelectIndex);
    }

    /**
     * Same selection restore and adapter update as showPopupWindow, but no TextView icon or color
     * is changed.
     */
    public void showPopupWindow1(MyPopupWindow popUpWindow, Context context, View showPopView, String conditionName1) {

        if (!TextUtils.isEmpty(conditionName1)) {
            for (int i = 0; i < mList.size(); i++) {
                if (conditionName1.equals(mList.get(i))) {
                    mSelectIndex = i;
                    mTemp = i;
                }
            }
        }
        popUpWindow.showAsDropDown(showPopView);
        mSelectAdapter.updateRecycler(mList, mSelectIndex);
    }

    /**
     * Any argument may be null; null or hidden windows are skipped, and each dismiss fires that
     * window's dismiss listener.
     */
    public void dismissPop(MyPopupWindow popupWindop1, MyPopupWindow popupWindop2, MyPopupWindow popupWindop3, MyPopupWindow popupWindop4) {
        if (popupWindop1 != null && popupWindop1.isShowing()) {
            popupWindop1.dismiss();
        }
        if (popupWindop2 != null && popupWindop2.isShowing()) {
            popupWindop2.dismiss();
        }
        if (popupWindop3 != null && popupWindop3.isShowing()) {
            popupWindop3.dismiss();
        }
        if (popupWindop4 != null && popupWindop4.isShowing()) {
            popupWindop4.dismiss();
        }
    }

    public interface PopWindowListener {
        public void setOnItemClickListener(View view, int position);

        public void setDismissPopListener();
    }
}
