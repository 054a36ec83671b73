/*
 * Builds a drop-down PopupWindow showing a three-column grid of single-select text items, forwards
 * the adapter's select and unselect events to an OnSelectChangeListener, and reports dismissal to
 * an OnDismissListener. The grid starts empty and is filled with updateList. createPopWindow must
 * run before showAsDropDown, isShowing, updateList or updateSelectPosition, which use the window
 * or adapter; dismiss checks for a missing window and does nothing then.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.garbera.mrm.mvp.adapter.ProductListHorizontalSingleSelectAdapter;
import cn.com.garbera.mrm.mvp.listener.OnDismissListener;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductListVisaSendPopBuilder {
    private Context mContext;
    //演示数据
    String[] countryArrs = new String[]{"国内", "古北水镇", "木兰围场", "上海", "南京"};
    /**
     * Starts empty and is given to the adapter when the window is built; updateList later replaces
     * it.
     */
    private List<String> mList = new ArrayList<>();
    private PopupWindow popWindow;
    private OnSelectChangeListener mListener;
    private OnDismissListener mDismissListener;
    private ProductListHorizontalSingleSelectAdapter adapter;

    public ProductListVisaSendPopBuilder(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates the window and views only once; repeated calls return the same window and keep its
     * selection.
     */
    public PopupWindow createPopWindow() {
        if (popWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_visa_send, null);
            handleAllClassifyView(contentView);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            // Relays every dismissal, whether from a tap outside, the back key or dismiss(), to
            // the listener set at that moment.
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
        }
        return popWindow;
    }

    private void handleAllClassifyView(View contentView) {
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_send);
        mRecyclerView.setNestedScrollingEnabled(false);
        //设置layoutManager
        int space_width = (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px30);//宽度间隔
        // Three columns, with spacing from a dimension resource truncated to whole pixels.
        int span_count = 3;
        GridSpaceItemDecoration layoutManager = new GridSpaceItemDecoration(span_count, space_width, false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, span_count));
        //为 mRecyclerView 添加间隔
        mRecyclerView.addItemDecoration(layoutManager);
        // Selection events are forwarded only while a listener is set; the position is passed
        // through unchanged.
        adapter = new ProductListHorizontalSingleSelectAdapter(mContext, mList);
        adapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                if (mListener != null)
                    mListener.onSelected(position);
            }

            @Override
            public void onUnselect(int position) {
                if (mListener != null)
                    mListener.onUnselect(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置监听
     *
     * @param searchModeListener
     */
    public void setOnSelectChangeListener(OnSelectChangeListener searchModeListener) {
        this.mListener = searchModeListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mDismissListener = onDismissListener;
    }


    /**
     * 显示窗口
     *
     * @param anchor
     */
    public void showAsDropDown(View anchor) {
        // Needs the window from createPopWindow.
        popWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popWindow.isShowing();
    }


    //弹窗消失
    public void dismiss() {
        // Safe to call before the window exists; it simply does nothing.
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    public void updateList(List<String> list) {
        // Swaps in the new list reference and passes it to the adapter; the list must be set after
        // createPopWindow because the adapter is created there.
        this.mList = list;
        adapter.updateData(this.mList);
    }

    /**
     * Sets the adapter's highlighted position from code.
     */
    public void updateSelectPosition(int position) {
        adapter.setSelectedPosition(position);
    }
}
