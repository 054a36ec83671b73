/*
 * Shows third-level directory names in a RecyclerView. During bind, each row's name is stored as
 * the row view's tag. The adapter is the single click listener for every row: it reads that tag
 * back and passes it to the ItemClickListener. The listener therefore receives the name, not a
 * position. A null list is shown as no rows.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.bean.HomeDestinationInfoBean;
import com.galnovex.ykly.R;

import java.util.List;

public class CategoryRecycleViewAdapger extends RecyclerView.Adapter<CategoryRecycleViewAdapger.CountryViewHolder> implements View.OnClickListener {


    public ItemClickListener mItemClickListener;

    Context context;
    List<HomeDestinationInfoBean.DataBean.TwoLevelDirectoryBean.ThreeLevelDirectoryBean> mCountryList;
    private int selectedPosition = -1;
    public CategoryRecycleViewAdapger(Context context, List<HomeDestinationInfoBean.DataBean.TwoLevelDirectoryBean.ThreeLevelDirectoryBean> countries, int selectedPosition) {
        this.context = context;
        this.mCountryList = countries;

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null root gives the row no RecyclerView layout params.
        View view = View.inflate(context, R.layout.countrysublist_item, null);
        CountryViewHolder mViewHolder = new CountryViewHolder(view);
        // One shared listener serves all rows, so it identifies the row only through the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, final int i) {

        // When the name is null or empty, the text is cleared and the tag holds that name, so a
        // recycled row does not keep its earlier name.
        if (!TextUtils.isEmpty(mCountryList.get(i).getName())) {
            holder.mTextView.setText(mCountryList.get(i).getName());
            holder.itemView.setTag(mCountryList.get(i).getName());
        } else {
            holder.mTextView.setText("");
            holder.itemView.setTag(mCountryList.get(i).getName());
        }
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is cast to String; for a row without a name the value passed on is that
            // empty or null name.
            mItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return mCountryList == null ? 0 : mCountryList.size();

    }

    /**
     * Holds the single TextView so it is looked up once per created row.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.textview1);
        }
    }


    /**
     * Until a listener is set, row clicks do nothing.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * value is the raw name stored on the clicked row.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, String value);
    }

}
