/*
 * Builds a city picker as one RecyclerView with a fixed layout. Row 0 shows the located city, rows
 * 1 and 2 are nested four-column grids of history and hot city names, and row 3 is the all-cities
 * header. Each row from 4 on shows the city at index position minus 4 of the results list.
 * getItemViewType maps positions to three view types, and onBindViewHolder branches again on the
 * exact position within each type. Every pick reaches OnClickCityItemListener as a city name plus
 * the outer row position, and a tap on an empty location row asks the listener to locate instead.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TrainCity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.clicklistener.RecyclerItemClickListener;
import com.galnovex.ykly.view.HoriGridRvDividerDecoration;

import java.util.List;

public class HomeCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Empty or null means no location yet; row 0 then shows blank text, and a tap on it calls
     * onClickLocation.
     */
    private String mAddressName;
    private List<String> mHotList;
    private List<String> mHisList;
    private List<TrainCity> mCityList;
    private OnClickCityItemListener mListener;

    /**
     * The view types are one location row, two nested grids, and linear rows for the header and
     * the cities.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_GRID = 1;
    private static final int TYPE_LINEAR = 2;

    /**
     * results fills the rows from position 4 on. None of the lists is copied.
     */
    public HomeCitySelectAdapter(Context context,String addressName, List<String> hotList, List<String> historyList, List<TrainCity> results) {
        mContext = context;
        mAddressName = addressName;
        mHotList = hotList;
        mHisList = historyList;
        mCityList = results;
    }

    /**
     * Only row 0 reads the address, so only that row is bound again.
     */
    public void refreshLocation(String addressName) {
        mAddressName = addressName;
        notifyItemChanged(0);
    }

    public void setOnClickCityListener(OnClickCityItemListener listener) {
        mListener = listener;
    }

    /**
     * Positions 0 to 3 are fixed slots, so the type never depends on the list contents. With 5
     * cities, position 8 is TYPE_LINEAR and shows the city at index 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LOCATION;
        } else if (position == 1 || position == 2) {
            return TYPE_GRID;
        } else {
            return TYPE_LINEAR;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_LOCATION) {
            viewHolder = new LocationItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homecity_location,parent,false));
        } else if (viewType == TYPE_GRID) {
            viewHolder = new GridItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homecity_grid,parent,false));
        } else {
            viewHolder = new LinearItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homecity_linear,parent,false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LocationItemViewHolder) {

            ((LocationItemViewHolder) holder).tvAddress.setText(TextUtils.isEmpty(mAddressName) ? "" : mAddressName);
            // A non-empty address counts as a pick of that city at row 0; otherwise the tap
            // requests a location.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (!TextUtils.isEmpty(mAddressName)) {
                            mListener.onClickItem(mAddressName,position);
                        } else {
                            mListener.onClickLocation();
                        }
                    }
                }
            });
        } else if (holder instanceof GridItemViewHolder) {
            // The same grid holder may be bound again for row 1 or row 2, so the decoration and
            // touch listener added on its last bind are removed first. Without this they would
            // stack, and each tap would be reported once per earlier bind.
            if (((GridItemViewHolder) holder).itemDecoration != null) {
                ((GridItemViewHolder) holder).recyclerView.removeItemDecoration(((GridItemViewHolder) holder).itemDecoration);
            }
            if (((GridItemViewHolder) holder).itemTouchListener != null) {
                ((GridItemViewHolder) holder).recyclerView.removeOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener);
            }
            if (position == 1) {
                // The history title is hidden when there is no history, but the grid is still set
                // up; HomeCityItemAdapter counts a null list as empty.
                if (mHisList != null && mHisList.size() > 0) {
                    ((GridItemViewHolder) holder).tvTitle.setText("历史城市");
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                } else {
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new HomeCityItemAdapter(mHisList, mContext));

                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    // p is the index inside the nested grid and picks the history name; the
                    // reported position is the outer row, 1.
                    @Override
                    public void onItemClick(View view, int p) {
                        if (mListener != null) {
                            mListener.onClickItem(mHisList.get(p),position);
                        }
                    }
                }));
            } else if (position == 2) {
                ((GridItemViewHolder) holder).tvTitle.setText("热门城市");
                ((GridItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new HomeCityItemAdapter(mHotList, mContext));

                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    // As in the history grid, p indexes mHotList, and the outer position reported
                    // is 2.
                    @Override
                    public void onItemClick(View view, int p) {
                        if (mListener != null) {
                            mListener.onClickItem(mHotList.get(p),position);
                        }
                    }
                }));
            }
        } else if (holder instanceof LinearItemViewHolder) {
            // Row 3 uses the linear layout as a bold header on white and hides the city text and
            // divider. A holder can move between this role and a city row, so the city branch
            // resets visibility and style.
            if (position == 3) {
                ((LinearItemViewHolder) holder).tvTitle.setText("所有城市");
                ((LinearItemViewHolder) holder).tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((LinearItemViewHolder) holder).tvTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                ((LinearItemViewHolder) holder).tvTitle.setBackgroundColor(Color.WHITE);
                ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.GONE);
                ((LinearItemViewHolder) holder).viewDivide.setVisibility(View.INVISIBLE);
            } else {
                // Row n shows mCityList.get(n - 4). An empty index hides the section title; a
                // non-empty index shows it as a gray title on a light background above the city.
                if (TextUtils.isEmpty(mCityList.get(position - 4).getIndex())) {
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                } else {
                    ((LinearItemViewHolder) holder).tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).viewDivide.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).tvTitle.setText(mCityList.get(position - 4).getIndex());
                    ((LinearItemViewHolder) holder).tvTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
                    ((LinearItemViewHolder) holder).tvTitle.setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_f5f5f5));
                }

                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).viewDivide.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvCity.setText(mCityList.get(position - 4).getName());
                ((LinearItemViewHolder) holder).tvCity.setOnClickListener(new View.OnClickListener() {
                    // Only the city text is clickable; for row 6 the listener gets the name of
                    // mCityList.get(2) and position 6.
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onClickItem(mCityList.get(position - 4).getName(),position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The four fixed rows always exist, so an empty results list still shows the location row,
        // both grids and the header.
        return 4 + mCityList.size();
    }


    class LocationItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvLocationTitle, tvAddress;

        public LocationItemViewHolder(View itemView) {
            super(itemView);
            tvLocationTitle = itemView.findViewById(R.id.tvLocationTitle);
            tvAddress = itemView.findViewById(R.id.tvLocationCity);
        }
    }

    class GridItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;
        /**
         * Kept so that the next bind can remove what this bind added.
         */
        RecyclerView.ItemDecoration itemDecoration;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public GridItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.itemTvTitle);
            recyclerView = itemView.findViewById(R.id.itemRv);
        }
    }

    class LinearItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvCity;
        View viewDivide;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.itemTvTitle);
            tvCity = itemView.findViewById(R.id.itemTvCity);
            viewDivide = itemView.findViewById(R.id.itemDivide);
        }
    }

    /**
     * onClickLocation is for a tap on the location row when there is no address; onClickItem
     * carries the picked name and the outer row position.
     */
    public interface OnClickCityItemListener {
        void onClickLocation();

        void onClickItem(String cityName,int position);
    }

}
