/*
 * Shows a list of strings as a single-choice list inside a drop-down PopupWindow and passes the
 * picked position on to the caller's listener. The constructor copies the strings. createPopWindow
 * inflates the layout and builds the window and its adapter once, and the show methods then anchor
 * the window below a view. Picking an item closes the window before the outside listener hears of
 * it, while unpicking only forwards the event. The listener can be set before or after the window
 * exists, because the adapter callback reads mListener when an event fires.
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
import android.widget.PopupWindow;

import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.mrm.mvp.adapter.ProductListHorizontalSingleSelectAdapter;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class FarmListFromPopBuilder {
    private Context mContext;
    private PopupWindow allClassifyWindow;
    /**
     * Holds its own copy of the strings passed in, so later changes to the caller's list do not
     * reach the adapter.
     */
    private List<String> mCityList = new ArrayList<>();
    private OnSelectChangeListener mListener;
    private ProductListHorizontalSingleSelectAdapter adapter;

    public FarmListFromPopBuilder(Context context, List<String> cityList) {
        mContext = context;
        mCityList.addAll(cityList);
    }

    public FarmListFromPopBuilder createPopWindow() {
        // 全部分类的PopupWindow
        if (allClassifyWindow == null) {
            View allClassifyView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_farmtlist_from, null);
            handleAllClassifyView(allClassifyView);
            // The width is 77% of DensityUtils.getDensityWidth(): for 1080 that gives (int) 831.6
            // = 831, and the height wraps the list.
            allClassifyWindow = new PopupWindow(allClassifyView, (int)(DensityUtils.getDensityWidth()*0.77), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background is set so that outside touches and the back key can dismiss the
            // window on older Android versions.
            allClassifyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            allClassifyWindow.setOutsideTouchable(true);
            allClassifyWindow.setFocusable(true);
        }
        return this;
    }


    private void handleAllClassifyView(View allClassifyView) {
        RecyclerView recycleView = allClassifyView.findViewById(R.id.item_recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);

        adapter = new ProductListHorizontalSingleSelectAdapter(mContext, mCityList);
        adapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // The window is dismissed first, so it is already closed when the caller reacts to
                // the choice.
                allClassifyWindow.dismiss();
                if (null != mListener) mListener.onSelected(position);
            }

            @Override
            public void onUnselect(int position) {
                if (null != mListener) mListener.onUnselect(position);
            }
        });
        recycleView.setAdapter(adapter);
    }

    // 设置PopupWindow中Item点击事件
    public PopupWindow setOnClickItemListener(OnSelectChangeListener listener) {
        mListener = listener;
        // The returned window is null when createPopWindow has not been called yet.
        return allClassifyWindow;
    }

    public void showAsDropDown(View parent) {
        // Does nothing until createPopWindow has built the window.
        if (allClassifyWindow != null) {
            allClassifyWindow.showAsDropDown(parent);
        }
    }

    public void showAsDropDown(View parent, int xoff, int yoff) {
        if (allClassifyWindow != null) {
            allClassifyWindow.showAsDropDown(parent, xoff, yoff);
        }
    }


    public boolean isShowing() {
        return allClassifyWindow != null && allClassifyWindow.isShowing();
    }

    /**
     * Needs createPopWindow to have run first, because adapter is only created inside
     * handleAllClassifyView.
     */
    public void clearState() {
        // 重置选中状态变量-出发地
        adapter.ClearSelectState();
    }
}
