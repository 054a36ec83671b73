/*
 * Backs a city picker built as one RecyclerView with four fixed rows and then one row per city.
 * Row 0 shows the located address, rows 1 and 2 are nested four-column grids for history and hot
 * cities, row 3 is a header, and rows 4 onward map to mCityList at position minus 4. Callers
 * replace data through refreshLocation, setCountryType or refreshAllData, and each one notifies
 * RecyclerView so that rows rebind. Taps go to OnClickCityItemListener, with a separate callback
 * when the location row has no usable address. Grid holders keep their decoration and touch
 * listener as holder state, so rebinding a recycled holder does not stack them.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AirCityBean;
import cn.com.garbera.mrm.mvp.bean.AirCityDB;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainCityItemAdapter;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.AirtTicketRecyclerViewSelectAdapter;
import com.galnovex.ykly.clicklistener.RecyclerItemClickListener;
import com.galnovex.ykly.view.HoriGridRvDividerDecoration;

import java.util.List;

public class AirCitySelectWorldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    

    private final Context mContext;
    private String mAddressName;
    private List<String> mHotList;
    private List<AirCityBean> mHisList;
    private List<AirCityDB> mCityList;
    /**
     * Codes in the same order as mHotList. A hot-city click reads the name and the code at the
     * same index, so both lists need matching order and length.
     */
    private List<String> city_hot_code;
    private OnClickCityItemListener mListener;

    /**
     * Passed as the type argument for hot-city clicks. It is 1 until the constructor or
     * setCountryType replaces it.
     */
    private int countryType =1;

    /**
     * View types are chosen by position in getItemViewType. Both grid rows share TYPE_GRID, and
     * onBindViewHolder tells them apart by position.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_GRID = 1;
    private static final int TYPE_LINEAR = 2;


    public AirCitySelectWorldAdapter(Context context, String addressName, List<String> hotList, List<AirCityBean> hisList, List<AirCityDB> cityList, List<String> city_hot_code,int countryType) {
        mContext = context;
        mAddressName = addressName;
        mHotList = hotList;
        mHisList = hisList;
        mCityList = cityList;
        this.city_hot_code = city_hot_code;//热门城市的code
        this.countryType = countryType;


    }

    /**
     * Rebinds only row 0, because the address is shown nowhere else.
     */
    public void refreshLocation(String addressName) {
        mAddressName = addressName;
        notifyItemChanged(0);
    }

    /**
     * The hot-city click reads this field when it fires, so later taps get the new value; the full
     * rebind refreshes every row.
     */
    public void setCountryType(int countryType){
        this.countryType = countryType;
        notifyDataSetChanged();
    }

    /**
     * Swaps every list at once. mCityList must not be null, because getItemCount reads its size.
     */
    public void refreshAllData(String addressName, List<String> hotList, List<AirCityBean> hisList, List<AirCityDB> cityList, List<String> city_hot_code,int countryType){
        mAddressName = addressName;
        mHotList = hotList;
        mHisList = hisList;
        mCityList = cityList;
        this.city_hot_code = city_hot_code;//热门城市的code
        this.countryType = countryType;
        notifyDataSetChanged();
    }

    public void setOnClickCityListener(OnClickCityItemListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_LOCATION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_traincity_location, viewGroup, false);
            return new LocationItemViewHolder(view);
        } else if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_grid, viewGroup, false);
            return new GridItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_linear, viewGroup, false);
            return new LinearItemViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof LocationItemViewHolder) {
            ((LocationItemViewHolder) viewHolder).tvAddress.setText(TextUtils.isEmpty(mAddressName) ? ResUtil.getString(R.string.get_city_location_fail) : mAddressName);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // An empty address, or either status text, means no real city is known, so
                        // the tap asks the listener to locate again. Otherwise the address is sent
                        // with an empty code and type 1.
                        if (TextUtils.isEmpty(mAddressName) || ResUtil.getString(R.string.get_city_is_located).equals(mAddressName) || ResUtil.getString(R.string.get_city_location_fail).equals(mAddressName)) {
                            mListener.onClickLocation();
                        } else {
                            mListener.onClickItem(mAddressName, "", 1, position);
                        }
                    }
                }
            });

        } else if (viewHolder instanceof GridItemViewHolder) {
            GridItemViewHolder holder = ((GridItemViewHolder) viewHolder);
            // The divider is hidden at the start of every bind because holders are reused; only an
            // empty history grid shows it again.
            holder.viewDivider.setVisibility(View.GONE);
            if (position == 1) {
                //历史城市
                if (mHisList != null && mHisList.size() > 0) {
                    holder.tvTitle.setText("历史城市");
                    holder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }
                // A new layout manager and adapter are set on each bind, so the nested grid always
                // shows the current list reference.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                addDividerOnce(holder);
                holder.recyclerView.setAdapter(new AirtTicketRecyclerViewSelectAdapter(mHisList,mContext));
                if (mHisList == null || mHisList.size() == 0) {
                    holder.viewDivider.setVisibility(View.VISIBLE);
                }
                // The grid index pos selects the history bean, while position passed on is this
                // adapter's row, 1.
                setGridClickListener(holder, new RecyclerItemClickListener(holder.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View item, int pos) {
                        if (mListener != null) {
                            mListener.onClickItem(mHisList.get(pos).getCityName(), mHisList.get(pos).getCityCode(),mHisList.get(pos).getCityType(), position);
                        }
                    }
                }));
            } else if (position == 2) {
                //热门城市
                holder.tvTitle.setText("热门城市");
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                addDividerOnce(holder);
                holder.recyclerView.setAdapter(new TrainCityItemAdapter(mHotList, mContext));
                setGridClickListener(holder, new RecyclerItemClickListener(holder.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View item, int pos) {
                        if (mListener != null) {
                            // Name and code come from the two parallel lists at the same grid
                            // index. If city_hot_code is shorter than mHotList, this throws
                            // IndexOutOfBoundsException.
                            mListener.onClickItem(mHotList.get(pos), city_hot_code.get(pos),countryType, position);
                        }
                    }
                }));
            }
        } else if (viewHolder instanceof LinearItemViewHolder) {
            // Row 3 is the header for the full list: its title gets a white background and the
            // city text is hidden.
            if (position == 3) {
                LinearItemViewHolder holder = ((LinearItemViewHolder) viewHolder);
                holder.tvTitle.setText("所有城市");
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.tvCity.setVisibility(View.GONE);
            } else {
                // Rows 4 onward read mCityList at position minus 4, so row 4 is entry 0. The title
                // line shows only for entries with a non-empty index.
                if (TextUtils.isEmpty(mCityList.get(position - 4).getIndex())) {
                    ((LinearItemViewHolder) viewHolder).tvTitle.setVisibility(View.GONE);
                } else {
                    LinearItemViewHolder holder = ((LinearItemViewHolder) viewHolder);
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(mCityList.get(position - 4).getIndex());
                }
                LinearItemViewHolder holder = ((LinearItemViewHolder) viewHolder);
                holder.tvCity.setVisibility(View.VISIBLE);
                // Restores the background saved when the holder was built. This undoes the white
                // that row 3 sets if this holder was reused from that row.
                holder.tvTitle.setBackgroundDrawable(holder.titleBackground);
                holder.tvCity.setText(mCityList.get(position - 4).getCity_name());
                holder.tvCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onClickItem(mCityList.get(position - 4).getCity_name(), mCityList.get(position - 4).getCity_code(),mCityList.get(position - 4).getCountry_type(), position);
                        }
                    }
                });
            }

        }
    }

    /**
     * Holders are recycled, so without the hasDivider flag every bind would add another decoration
     * to the same nested RecyclerView.
     */
    private void addDividerOnce(GridItemViewHolder holder) {
        if (!holder.hasDivider) {
            holder.recyclerView.addItemDecoration(new HoriGridRvDividerDecoration(mContext));
            holder.hasDivider = true;
        }
    }

    /**
     * Detaches the listener from the previous bind first. Otherwise a reused holder would keep old
     * listeners and one tap would fire several callbacks.
     */
    private void setGridClickListener(GridItemViewHolder holder, RecyclerItemClickListener listener) {
        if (holder.touchListener != null) {
            holder.recyclerView.removeOnItemTouchListener(holder.touchListener);
        }
        holder.touchListener = listener;
        holder.recyclerView.addOnItemTouchListener(listener);
    }

    @Override
    public int getItemCount() {
        // Four fixed rows (location, history, hot, header) plus one per city; 10 cities give 14
        // rows.
        return 4 + mCityList.size();
    }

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
        View viewDivider;
        RecyclerView recyclerView;
        /**
         * Set by addDividerOnce after the first decoration is added.
         */
        boolean hasDivider;
        /**
         * The touch listener now attached to recyclerView, kept so that setGridClickListener can
         * detach it.
         */
        RecyclerItemClickListener touchListener;

        public GridItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.itemTvTitle);
            viewDivider = itemView.findViewById(R.id.viewDivider);
            recyclerView = itemView.findViewById(R.id.itemRv);
        }
    }

    class LinearItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCity;
        /**
         * The title background as inflated, saved before any bind so it can be restored after row
         * 3 paints the title white.
         */
        Drawable titleBackground;


        public LinearItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.itemTvTitle);
            tvCity = itemView.findViewById(R.id.itemTvCity);
            titleBackground = tvTitle.getBackground();
        }
    }

    public interface OnClickCityItemListener {
        /**
         * Position is the row in this adapter. Type is the city type from the bean, countryType for
         * hot cities, or 1 for a located city.
         */
        void onClickItem(String name, String code,int type, int position);

        /**
         * Called when the location row is tapped while no usable address is known.
         */
        void onClickLocation();
    }
}
