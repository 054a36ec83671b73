/*
 * Lists city names, each with a starting price, and marks the row whose name equals the current
 * city. Names and prices are parallel lists read at the same position. change() swaps the current
 * city and redraws all rows.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.ykly.R;

import java.util.List;

public class MoreStartAdapter extends RecyclerView.Adapter<MoreStartAdapter.MoreStartHolder> {

    private List<String> mList;


    private Context mContext;
    private String mCity;
    private List<String> listMoney;

    public MoreStartAdapter(List<String> list, List<String> listMoney, Context mContext, String city) {
        // Keeps only the application context, which is used to inflate rows and read colors.
        this.mContext = mContext.getApplicationContext();
        this.mList = list;
        // Must hold at least as many entries as list, because each row reads the price at its own
        // position.
        this.listMoney = listMoney;
        mCity = city;
    }

    @Override
    public MoreStartHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_start, viewGroup, false);
        MoreStartHolder holder = new MoreStartHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MoreStartHolder moreStartHolder, final int position) {
        moreStartHolder.mTvItemMoreStart.setText(mList.get(position));
        // The price gets a currency sign before it and a suffix after it, so 199 is shown as
        // ¥199起.
        moreStartHolder.tv_item_more_money.setText("¥"+listMoney.get(position)+"起");
            // With no current city this method sets neither the marker icon nor the text color, so
            // a row keeps whatever the layout or an earlier bind gave it.
            if (!TextUtils.isEmpty(mCity)) {
            // Uses an exact string match; the matching row shows the icon and the logo color, and
            // the other rows hide the icon but keep its space.
            if (mCity.equals(mList.get(position))) {
                moreStartHolder.mIvItemMoreStart.setVisibility(View.VISIBLE);
                moreStartHolder.mTvItemMoreStart.setTextColor(mContext.getResources().getColor(R.color.root_logo_color));
            } else {
                moreStartHolder.mIvItemMoreStart.setVisibility(View.INVISIBLE);
                moreStartHolder.mTvItemMoreStart.setTextColor(mContext.getResources().getColor(R.color.bg_color_666666));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public void change(String city) {
        mCity = city;
        notifyDataSetChanged();
    }


    static class MoreStartHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_more_start)
        ImageView mIvItemMoreStart;
        @BindView(R.id.tv_item_more_start)
        TextView mTvItemMoreStart;
        @BindView(R.id.rl_item_more_start)
        RelativeLayout mRlItemMoreStart;
        @BindView(R.id.tv_item_more_money)
        TextView tv_item_more_money;

        MoreStartHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
