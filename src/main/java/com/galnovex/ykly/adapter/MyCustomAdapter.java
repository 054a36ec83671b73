/*
 * Shows a list of custom-tour entries in a RecyclerView, one item_my_custom row for each entry.
 * The adapter keeps a reference to the caller's list and reports its size as the row count.
 * refresh swaps in a new list and redraws every row. Each row is inflated in onCreateViewHolder,
 * and ButterKnife attaches its views to the MyCustomHolder fields when the holder is built.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.bean.MyCustomBean;
import com.galnovex.ykly.R;

import java.util.List;

public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyCustomHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Context mContext;
    /**
     * Holds the caller's list by reference, so changes the caller makes show up after the next
     * notify call. It may be null.
     */
    private List<MyCustomBean.DataBean.CustomTourInfoBean> mList;

    public MyCustomAdapter(Context context, List<MyCustomBean.DataBean.CustomTourInfoBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MyCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_custom, parent, false);
        return new MyCustomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCustomHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows. Otherwise the list reports its own size.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the list reference and redraws every row. Passing null or an empty list shows no
     * rows.
     */
    public void refresh(List<MyCustomBean.DataBean.CustomTourInfoBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by name through the matching _ViewBinding class.
     */
    class MyCustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_custom_order_status)
        TextView mTvItemCustomOrderStatus;
        @BindView(R.id.tv_item_custom_order_number)
        TextView mTvItemCustomOrderNumber;
        @BindView(R.id.tv_item_custom_city)
        TextView mTvItemCustomCity;
        @BindView(R.id.tv_item_custom_start_data)
        TextView mTvItemCustomStartData;
        @BindView(R.id.tv_item_custom_travel_data)
        TextView mTvItemCustomTravelData;
        @BindView(R.id.tv_item_custom_travel_number)
        TextView mTvItemCustomTravelNumber;
        @BindView(R.id.tv_item_custom_money)
        TextView mTvItemCustomMoney;
        @BindView(R.id.tv_item_custom_detail)
        TextView mTvItemCustomDetail;
        @BindView(R.id.iv_item_custom_order_which)
        ImageView mIvItemCustomOrderWhich;
        @BindView(R.id.tv_item_custom_make)
        TextView mTvItemCustomMake;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;

        public MyCustomHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, when RecyclerView creates it, not on every rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
