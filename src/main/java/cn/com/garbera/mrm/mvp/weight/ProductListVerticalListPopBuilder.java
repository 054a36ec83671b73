/*
 * Builds a PopupWindow holding a vertical, single-select list with gray dividers and forwards the
 * adapter's select and unselect events to one OnSelectChangeListener. The list starts with four
 * placeholder items and can be replaced through setData before or after the window exists. The
 * builder does not show or dismiss the window itself; callers work with the PopupWindow returned
 * by createPopWindow.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.garbera.mrm.mvp.adapter.ProductListVerticalSingleSelectAdapter;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ProductListVerticalListPopBuilder {
    private Context mContext;
    //演示数据
    String[] countryArrs = new String[]{"item1", "item2", "item3", "item4"};
    /**
     * The same list object is handed to the adapter and later refilled in place by setData, never
     * reassigned.
     */
    private List<String> mData = new ArrayList<>();
    private PopupWindow popWindow;
    private OnSelectChangeListener mListener;
    private ProductListVerticalSingleSelectAdapter adapter;


    /**
     * Seeds the list with the four placeholder items, so a window created before any setData call
     * shows them.
     */
    public ProductListVerticalListPopBuilder(Context mContext) {
        this.mContext = mContext;
        //默认数据
        for (int i = 0; i < countryArrs.length; i++) {
            mData.add(countryArrs[i]);
        }
    }

    /**
     * 可以传递参数过来设置数据
     */
    public void setData(List<String> list) {
        // Before createPopWindow there is no adapter, and the adapter will be built from the items
        // given here. Afterwards the shared list is refilled and a refresh is requested.
        mData.clear();
        // The list passed in must not be null.
        mData.addAll(list);
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Builds the window once and returns the same instance afterwards; the transparent background,
     * outside touch and focus let taps outside the window close it.
     */
    public PopupWindow createPopWindow() {
        if (popWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_vertical_list, null);
            handleAllClassifyView(contentView);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
        }
        return popWindow;
    }

    private void handleAllClassifyView(View contentView) {
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        mRecyclerView.setNestedScrollingEnabled(false);
        //设置layoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is built from the application context instead of the builder's context.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(MyApp.getContext(), DividerItemDecoration.VERTICAL);
        //设置分割线样式
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(MyApp.getContext(), R.drawable.divider_gray_line_eeeeee));
        //为 mRecyclerView 添加  dividerItemDecoration
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is given mData itself, so refilling that list in setData and then notifying
        // the adapter updates the rows.
        adapter = new ProductListVerticalSingleSelectAdapter(mContext, mData);
        adapter.setOnSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // Events are dropped while no listener is set; the position is passed through
                // unchanged.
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
}
