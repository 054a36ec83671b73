/*
 * Lists country or area names for a world-travel screen and reports each tap as the tapped area's
 * name. onCreateViewHolder registers the adapter itself as the click listener on each row view,
 * and onBindViewHolder stores the area name in the row's tag. onClick reads that tag back and
 * passes it to mItemClickListener, if one is set. The displayed text can differ from the tag,
 * because one long name is shortened for display while the tag keeps the full name.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.bean.WorldTravelAllCountryInfo;
import com.galnovex.ykly.R;

import java.util.List;

public class WorldTravelCountrySubAdapter
        extends RecyclerView.Adapter<WorldTravelCountrySubAdapter.CountryViewHolder>
        implements View.OnClickListener  {
    List<WorldTravelAllCountryInfo.DataEntity.AreaListEntity> mCountryList;


    private int selectedPosition = -1;
    Context context;

    public WorldTravelCountrySubAdapter(Context mContext, List<WorldTravelAllCountryInfo.DataEntity.AreaListEntity> mCountryList, int selectedPosition) {
        this.context = mContext;
        this.mCountryList = mCountryList;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.countrysublist_item, null);
        CountryViewHolder localViewHolder = new CountryViewHolder(v);
        // One shared listener serves all rows; which row was tapped comes from its tag, not from
        // its position.
        v.setOnClickListener(this);
        return localViewHolder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder viewHolder, int position) {
        // A row whose area name is null or empty gets empty text, and its own name as tag.
        if (!TextUtils.isEmpty(mCountryList.get(position).getAreaName())) {
            // Only this exact full name gets the short display form 阿联酋. The tag set below still
            // holds the full name, so listeners receive the full one.
            if (mCountryList.get(position).getAreaName().equals("阿拉伯联合酋长国")) {
                viewHolder.mTextView.setText("阿联酋");
            }else {
                viewHolder.mTextView.setText(this.mCountryList.get(position).getAreaName());
            }
            viewHolder.itemView.setTag(this.mCountryList.get(position).getAreaName());
        } else {
            viewHolder.mTextView.setText("");
            viewHolder.itemView.setTag(mCountryList.get(position).getAreaName());
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is cast to String; for a row whose name is null, the listener receives null.
            mItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return mCountryList == null ? 0 : mCountryList.size();
    }


    class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public CountryViewHolder(View v) {
            super(v);
            mTextView = (TextView) v.findViewById(R.id.textview1);
        }
    }

    public WorldTravelCountrySubAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(WorldTravelCountrySubAdapter.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row view and the area name stored as that view's tag.
     */
    public interface ItemClickListener {
        void onItemClick(View view, String item);
    }
}
