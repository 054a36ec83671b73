/*
 * Builds the train city picker as one RecyclerView with a fixed row layout. Row 0 is the current
 * location, rows 1 and 2 are four-column grids of history and hot cities, row 3 is the header for
 * the full list, and rows from 4 on show mCityList entries at index position - 4. getItemViewType
 * maps those positions to three view types, and onBindViewHolder fills each kind. Every tap ends
 * in OnClickCityItemListener, which gets the city name plus the outer row position, or
 * onClickLocation when no location name is known. refreshLocation rebinds only row 0 after a new
 * location arrives.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TrainCity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.clicklistener.RecyclerItemClickListener;
import com.galnovex.ykly.view.HoriGridRvDividerDecoration;

import java.util.List;

/**
 * 火车城市选择
 */
public class TrainCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Empty or null means the location is unknown; row 0 then shows a failure label, and a tap
     * asks for location instead.
     */
    private String mAddressName;
    /**
     * Held by reference; the grids and their click handlers read these lists when rows 1 and 2 are
     * bound or tapped.
     */
    private List<String> mHotList;
    private List<String> mHisList;
    /**
     * Must be non-null, because getItemCount adds its size to the four fixed rows.
     */
    private List<TrainCity> mCityList;
    private OnClickCityItemListener mListener;

    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_GRID = 1;
    private static final int TYPE_LINEAR = 2;


    public TrainCitySelectAdapter(Context context, String addressName, List<String> hotList, List<String> hisList,
                                  List<TrainCity> cityList) {
        mContext = context;
        mAddressName = addressName;
        this.mHotList = hotList;
        this.mHisList = hisList;
        this.mCityList = cityList;
    }

    public void refreshLocation(String addressName) {
        mAddressName = addressName;
        // Only row 0 depends on mAddressName, so only that row is rebound.
        notifyItemChanged(0);
    }

    /**
     * define interface
     */
    public interface OnClickCityItemListener {
        //异常定位中点击定位
        void onClickLocation();

        //点击城市名称
        void onClickItem(String name, int position);
    }

    public void setOnClickCityListener(OnClickCityItemListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anything other than the two special types falls to the linear layout, which serves both
        // the header at row 3 and the city rows.
        if (viewType == TYPE_LOCATION) {
            return new LocationItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_traincity_location, parent, false));
        } else if (viewType == TYPE_GRID) {
            return new GridItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_grid, parent, false));
        } else {
            return new LinearItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_linear, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LocationItemViewHolder) {
            ((LocationItemViewHolder) holder).tvAddress.setText(TextUtils.isEmpty(mAddressName) ? "定位失败" : mAddressName);
            // A tap with a known name selects it as a city at position 0; otherwise it asks the
            // listener to retry locating.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (!TextUtils.isEmpty(mAddressName)) {
                            mListener.onClickItem(mAddressName, position);
                        } else {
                            mListener.onClickLocation();
                        }
                    }
                }
            });
        } else if (holder instanceof GridItemViewHolder) {
            // A recycled grid holder still carries the decoration and touch listener from its last
            // bind. Removing them first stops dividers and click handlers from stacking up on each
            // rebind.
            if (((GridItemViewHolder) holder).itemDecoration != null) {
                ((GridItemViewHolder) holder).recyclerView.removeItemDecoration(((GridItemViewHolder) holder).itemDecoration);
            }
            if (((GridItemViewHolder) holder).itemTouchListener != null) {
                ((GridItemViewHolder) holder).recyclerView.removeOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener);
            }
            if (position == 1) {
                // The history title shows only when there is history, but the grid is still set
                // up, and a null list gives an empty grid.
                if (mHisList != null && mHisList.size() > 0) {
                    ((GridItemViewHolder) holder).tvTitle.setText("历史城市");
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                } else {
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }
                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new TrainCityItemAdapter(mHisList, mContext));
                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            // Taps are caught by a touch listener on the inner RecyclerView, not
                            // by TrainCityItemAdapter's own click listener. position is the outer
                            // row (1 here), so the receiver can tell history picks from hot picks.
                            @Override
                            public void onItemClick(View v, int itemPosition) {
                                if (mListener != null) {
                                    mListener.onClickItem(mHisList.get(itemPosition), position);
                                }
                            }
                        }));
            } else if (position == 2) {
                ((GridItemViewHolder) holder).tvTitle.setText("热门城市");
                ((GridItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new TrainCityItemAdapter(mHotList, mContext));
                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            // Same wiring for hot cities, whose title always shows; position here
                            // is 2.
                            @Override
                            public void onItemClick(View v, int itemPosition) {
                                if (mListener != null) {
                                    mListener.onClickItem(mHotList.get(itemPosition), position);
                                }
                            }
                        }));
            }
        } else if (holder instanceof LinearItemViewHolder) {
            // Row 3 is the header, so only the head title shows and the city fields are hidden,
            // since this holder type is shared with city rows.
            if (position == 3) {
                ((LinearItemViewHolder) holder).tvHeadTitle.setText("所有城市");
                ((LinearItemViewHolder) holder).tvHeadTitle.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.GONE);
                ((LinearItemViewHolder) holder).splitLine.setVisibility(View.GONE);
            } else {
                ((LinearItemViewHolder) holder).tvHeadTitle.setVisibility(View.GONE);
                // position - 4 maps to the city list; for example, with 10 cities, rows 4 to 13
                // show entries 0 to 9. An empty index hides the letter title and shows the split
                // line instead, so entries carrying an index get a letter heading and the others a
                // plain divider.
                if (TextUtils.isEmpty(mCityList.get(position - 4).getIndex())) {
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    ((LinearItemViewHolder) holder).splitLine.setVisibility(View.VISIBLE);
                } else {
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).splitLine.setVisibility(View.GONE);
                    ((LinearItemViewHolder) holder).tvTitle.setText(mCityList.get(position - 4).getIndex());
                }
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvCity.setText(mCityList.get(position - 4).getName());
                ((LinearItemViewHolder) holder).tvCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Reads the list at tap time with the bound position, passing the
                            // outer row (4 or more) as position.
                            mListener.onClickItem(mCityList.get(position - 4).getName(), position);
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Four fixed rows precede the cities: location, history, hot and the list header.
        return mCityList.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LOCATION;
        } else if (position == 1 || position == 2) {
            return TYPE_GRID;
        }
        return TYPE_LINEAR;
    }

    class LocationItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvLocationTitle;
        TextView tvAddress;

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
         * Last decoration and touch listener added to recyclerView, kept so the next bind can
         * remove them.
         */
        RecyclerView.ItemDecoration itemDecoration;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public GridItemViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.itemTvTitle);
            recyclerView = view.findViewById(R.id.itemRv);
        }
    }

    class LinearItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCity;
        TextView tvHeadTitle;
        View splitLine;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            // tvTitle uses itemTvTitle, the same id as the grid holder's title, but in a different
            // layout.
            tvTitle = itemView.findViewById(R.id.itemTvTitle);
            tvCity = itemView.findViewById(R.id.itemTvCity);
            tvHeadTitle = itemView.findViewById(R.id.tv_head_title);
            splitLine = itemView.findViewById(R.id.split_line);
        }
    }


}
