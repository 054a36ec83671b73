/*
 * Backs a RecyclerView city picker made of a fixed header section followed by a flat city list.
 * Row 0 shows the current location, rows 1 and 2 each hold a nested four-column grid of history
 * and hot cities, row 3 is the "所有城市" title, and each later row maps to mCityList at position
 * minus 4. getItemViewType picks the holder kind from the position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the lists and address fields set in the
 * constructor or by refreshLocation. Every tap goes to the single OnClickCityItemListener, which
 * receives the outer adapter position, not the index inside a grid.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelCityBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.clicklistener.RecyclerItemClickListener;
import com.galnovex.ykly.view.HoriGridRvDividerDecoration;

import java.util.List;

public class HotelCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType: only position 0 is TYPE_LOCATION, positions 1 and 2
     * are TYPE_GRID, and all others are TYPE_LINEAR.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_GRID = 1; //热门和历史
    private static final int TYPE_LINEAR = 2; //城市s

    private final Context mContext;
    /**
     * The lists are held as passed in, not copied. mCityList must be non-null, because
     * getItemCount and the city rows read it without a check, while mHisList is null-checked
     * before its title is set.
     */
    private List<HotelCityBean.DataBean.CityListBean> mHotList;
    private List<HotelCityBean.DataBean.CityListBean> mHisList;
    private List<HotelCityBean.DataBean.CityListBean> mCityList;

    /**
     * Both strings decide the location row's text. mAddressDetail alone also decides whether
     * tapping that row selects it or asks for a new location.
     */
    private String mAddressName; //地址名字
    private String mAddressDetail; //地址详细

    private OnClickCityItemListener mListener;
    /**
     * Compared with equals against each city name to highlight the matching city row.
     */
    private String mSelectedCity; //已经选中的"北京市"

    public HotelCitySelectAdapter(Context context, String addressName, String addressDetail, List<HotelCityBean.DataBean.CityListBean> hotList, List<HotelCityBean.DataBean.CityListBean> hisList, List<HotelCityBean.DataBean.CityListBean> cityList, String selectedCity) {
        mContext = context;
        mAddressName = addressName;
        mAddressDetail = addressDetail;
        mHotList = hotList;
        mHisList = hisList;
        mCityList = cityList;
        mSelectedCity = selectedCity;

    }

    /**
     * Replaces the location text and rebinds only row 0, leaving the grids and city rows
     * untouched.
     */
    public void refreshLocation(String addressName, String addressDetail) {
        mAddressName = addressName;
        mAddressDetail = addressDetail;
        notifyItemChanged(0);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; with none set, every
     * tap is ignored.
     */
    public void setOnClickCityListener(OnClickCityItemListener listener) {
        mListener = listener;
    }

    /**
     * Any view type other than location and grid falls through to the linear layout, so the three
     * layouts cover every row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATION) {//首部"定位&刷新"
            return new LocationItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_location, parent, false));
        } else if (viewType == TYPE_GRID) {
            return new GridItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_grid, parent, false));
        } else {
            return new LinearItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_linear, parent, false));
        }
    }

    /**
     * Dispatches on the holder class rather than the view type. Holders are recycled, so each
     * branch sets every visibility it relies on instead of trusting the inflated defaults.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LocationItemViewHolder) { //定位item
            // There are three cases. With both strings present, both lines show. With only the
            // detail present, it shows in the first line and the second is hidden. Otherwise,
            // including a name with no detail, the first line shows the failure prompt.
            if ((!TextUtils.isEmpty(mAddressName)) && (!(TextUtils.isEmpty(mAddressDetail)))) { //定位成功，有details
                ((LocationItemViewHolder) holder).tvAddress.setVisibility(View.VISIBLE);
                ((LocationItemViewHolder) holder).tvAddressDetail.setVisibility(View.VISIBLE);
                ((LocationItemViewHolder) holder).tvAddress.setText(mAddressName);
                ((LocationItemViewHolder) holder).tvAddressDetail.setText(mAddressDetail);
            } else if (!TextUtils.isEmpty(mAddressDetail)) { //定位成功，没有details
                ((LocationItemViewHolder) holder).tvAddress.setVisibility(View.VISIBLE);
                ((LocationItemViewHolder) holder).tvAddressDetail.setVisibility(View.GONE);
                ((LocationItemViewHolder) holder).tvAddress.setText(mAddressDetail);
            } else { //定位失败
                ((LocationItemViewHolder) holder).tvAddress.setVisibility(View.VISIBLE);
                ((LocationItemViewHolder) holder).tvAddressDetail.setVisibility(View.GONE);
                ((LocationItemViewHolder) holder).tvAddress.setText("定位失败，点击刷新");
            }

            // A new listener is set on each bind. With a detail present it reports onClickItem
            // with an empty name and id; otherwise it requests a new location.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if (!TextUtils.isEmpty(mAddressDetail)) { //有定位地址时直接选择，否则重新定位
                            mListener.onClickItem("", "", position);
                        } else {
                            mListener.onClickLocation();
                        }
                    }
                }
            });
        } else if (holder instanceof GridItemViewHolder) { //Grid
            ((GridItemViewHolder) holder).viewDivider.setVisibility(View.GONE);
            // Grid holders are reused, so the decoration and touch listener from the last bind are
            // removed first. Without this, dividers would stack and one tap would fire the click
            // several times.
            if (((GridItemViewHolder) holder).itemDecoration != null) {
                ((GridItemViewHolder) holder).recyclerView.removeItemDecoration(((GridItemViewHolder) holder).itemDecoration);
            }
            if (((GridItemViewHolder) holder).itemTouchListener != null) {
                ((GridItemViewHolder) holder).recyclerView.removeOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener);
            }
            // Position 1 is history and position 2 is hot cities. Both use four columns and store
            // the new decoration and listener in the holder so the next bind can remove them.
            if (position == 1) { //历史
                if ((mHisList != null) && (mHisList.size() > 0)) {
                    ((GridItemViewHolder) holder).tvTitle.setText("历史选择");
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                } else {
                    ((GridItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new HotelCityItemAdapter(mHisList, mContext, mSelectedCity));
                // With no history, the title is hidden and the divider shown, so the empty section
                // still separates the location row from the hot grid.
                if ((mHisList == null) || (mHisList.size() == 0)) {
                    ((GridItemViewHolder) holder).viewDivider.setVisibility(View.VISIBLE);
                }

                //item点击
                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        if (mListener != null) {
                            // pos indexes mHisList inside the nested grid, while position stays
                            // the outer row, which is 1 here.
                            mListener.onClickItem(mHisList.get(pos).getCity_name(), mHisList.get(pos).getCity_id(), position); //传入的是外层的position，并不是条目本身的position
                        }
                    }
                }));
            } else if (position == 2) { //热门
                ((GridItemViewHolder) holder).tvTitle.setText("热门城市");
                ((GridItemViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((GridItemViewHolder) holder).recyclerView.addItemDecoration(((GridItemViewHolder) holder).itemDecoration = new HoriGridRvDividerDecoration(mContext));
                ((GridItemViewHolder) holder).recyclerView.setAdapter(new HotelCityItemAdapter(mHotList, mContext, mSelectedCity));

                ((GridItemViewHolder) holder).recyclerView.addOnItemTouchListener(((GridItemViewHolder) holder).itemTouchListener = new RecyclerItemClickListener(((GridItemViewHolder) holder).recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        if (mListener != null) {
                            // As with history, pos picks from mHotList and the listener receives
                            // outer position 2.
                            mListener.onClickItem(mHotList.get(pos).getCity_name(), mHotList.get(pos).getCity_id(), position); //传入的是外层的position，并不是条目本身的position
                        }
                    }
                }));
            }
        } else if (holder instanceof LinearItemViewHolder) { //Linear
            // Position 3 reuses the linear layout as a title-only row, with the city text hidden.
            if (position == 3) {
                ((LinearItemViewHolder) holder).tvTitle.setText("所有城市");
                ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.GONE);
            } else {
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.VISIBLE);

                // Cities start at position 4, so the mCityList index is position minus 4. A letter
                // header shows on the first city, or when a city's short spell differs from the
                // previous one's; for example, position 7 compares index 3 with index 2. Headers
                // group correctly only when mCityList is ordered by short spell.
                if ((position == 4) || (!mCityList.get(position - 4).getCity_short_spell().equals(mCityList.get(position - 5).getCity_short_spell()))) { //A ,或者与上一个不一样！
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).tvTitle.setText(mCityList.get(position - 4).getCity_short_spell());
                } else {
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }

                ((LinearItemViewHolder) holder).tvCity.setText(mCityList.get(position - 4).getCity_name());
                // A name equal to mSelectedCity gets the highlight color. Every other row is reset
                // to the default text color, so a recycled view drops an old highlight.
                if (mCityList.get(position - 4).getCity_name().equals(mSelectedCity)) {
                    ((LinearItemViewHolder) holder).tvCity.setTextColor(Color.parseColor("#EC50C6")); //selected
                } else {
                    ((LinearItemViewHolder) holder).tvCity.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
                }

                ((LinearItemViewHolder) holder).tvCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Reports the tapped city with its outer position, which is its list
                            // index plus 4.
                            mListener.onClickItem(mCityList.get(position - 4).getCity_name(), mCityList.get(position - 4).getCity_id(), position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Four fixed rows come before the cities, so 30 cities give 34 rows. An empty city list
        // still yields the location row, both grids and the title.
        return mCityList.size() + 4;
    } //4 = "定位" + "历史" + "热门" + title

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {//首部"定位与刷新"
            return TYPE_LOCATION;
        } else if ((position == 1) || (position == 2)) { //历史、热门
            return TYPE_GRID;
        } else { //城市列表
            return TYPE_LINEAR;
        }
    }

    /**
     * -Linear ViewHolder
     */
    class LinearItemViewHolder extends RecyclerView.ViewHolder  {
        /**
         * tvTitle serves as both the "所有城市" row title and each letter header; tvCity holds the
         * city name.
         */
        TextView tvTitle;
        TextView tvCity;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = ((TextView) itemView.findViewById(R.id.itemTvTitle));
            tvCity = ((TextView) itemView.findViewById(R.id.itemTvCity));
        }
    }

    /**
     * -Grid ViewHolder
     */
    class GridItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View viewDivider;
        RecyclerView recyclerView;
        /**
         * These hold the last decoration and touch listener added in onBindViewHolder so a rebind
         * can remove them. Both are null until the first bind.
         */
        RecyclerView.ItemDecoration itemDecoration;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public GridItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = ((TextView) itemView.findViewById(R.id.itemTvTitle));
            viewDivider =  itemView.findViewById(R.id.viewDivider);
            recyclerView = ((RecyclerView) itemView.findViewById(R.id.itemRv));
        }
    }


    /**
     * -位置 ViewHolder
     */
    class LocationItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress;
        TextView tvAddressDetail;

        public LocationItemViewHolder(View itemView) {
            super(itemView);

            tvAddress = ((TextView) itemView.findViewById(R.id.tv_local_address));
            tvAddressDetail = ((TextView) itemView.findViewById(R.id.tv_local_address_detail));
        }
    }

    /**
     * -点击接口
     */
    public interface OnClickCityItemListener {
        /**
         * cityName and cityCode are empty strings when the location row is tapped. position is the
         * outer adapter row in every call.
         */
        void onClickItem(String cityName, String cityCode, int position);

        /**
         * Called only from the location row, when mAddressDetail is empty.
         */
        void onClickLocation();
    }
}
