/*
 * Shows visa country names in a RecyclerView. During bind, each row's full name is stored as the
 * row view's tag, while one long name is shown in a shorter form. The adapter is the one click
 * listener for every row and passes the tagged name to the ItemClickListener. The listener
 * therefore always gets the full name from the data, never the shortened label. A null list is
 * shown as no rows.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.bean.VisaAllCountryInfo;
import com.galnovex.ykly.R;

import java.util.List;

public class CountrySubAdapter extends RecyclerView.Adapter<CountrySubAdapter.CountryViewHolder> implements View.OnClickListener {


    public ItemClickListener mItemClickListener;

    Context context;
    List<VisaAllCountryInfo.DataEntity.CountryListEntity> mCountryList;
    private int selectedPosition = -1;

    public CountrySubAdapter(Context context, List<VisaAllCountryInfo.DataEntity.CountryListEntity> countries, int selectedPosition) {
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
        // All rows share this adapter as listener, so the tag set during bind is the only link
        // from a click to its country.
        view.setOnClickListener(this);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, final int i) {

        // When the name is null or empty, the text is cleared and the tag is set to null, so a
        // recycled row does not keep its earlier name.
        if (!TextUtils.isEmpty(mCountryList.get(i).getName())) {
            // This one full name is shown in its short form, while the tag set below still carries
            // the full name for the click listener.
            if (mCountryList.get(i).getName().equals("阿拉伯联合酋长国")) {
                holder.mTextView.setText("阿联酋");
            } else {
                holder.mTextView.setText(mCountryList.get(i).getName());
            }
            holder.itemView.setTag(mCountryList.get(i).getName());
        } else {
            holder.mTextView.setText("");
            holder.itemView.setTag(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // value is the tagged full name, or null if the row has no name.
            mItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mCountryList == null ? 0 : mCountryList.size();

    }

    /**
     * Caches the TextView so it is looked up once per created row.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.textview1);
        }
    }


    /**
     * Until a listener is set, row clicks are ignored.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface ItemClickListener {
        public void onItemClick(View view, String value);
    }

}
