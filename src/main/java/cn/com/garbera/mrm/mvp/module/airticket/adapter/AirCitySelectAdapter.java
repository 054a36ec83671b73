/*
 * Drives the air-ticket city picker as one RecyclerView with a fixed row layout. Row 0 shows the
 * located city, row 1 a four-column grid of browsing history, and row 2 a four-column grid of hot
 * cities. Row 3 is an "all cities" title, and each later row holds one mCityList entry.
 * getItemViewType maps positions to three view types, and onBindViewHolder fills each kind,
 * putting a separate nested adapter inside each grid. Every tap reaches OnClickCityItemListener as
 * a city name, code, type and outer row position, or as a request to locate again.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 选择城市的适配器
 */

public class AirCitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are assigned purely by position in getItemViewType: 0 for the location row, 1 for
     * both grid rows, and 2 for the title row and the city rows.
     */
    private static final int TYPE_GRID = 1;
    private static final int TYPE_LINEAR = 2;
    private static final int TYPE_LOCATION = 0;
    private final Context mContext;
    private String mAddressName;
    /**
     * Browsing history shown in row 1. It may be null or empty, in which case the grid title is
     * hidden and the divider is shown.
     */
    private List<AirCityBean> mHisList;
    private List<AirCityDB> mCityList;
    /**
     * Codes parallel to mHotList: entry i is the code for hot city i, so both lists need the same
     * order and this one at least as many items.
     */
    private List<String> city_hot_code;

    /**
     * Only hot-city taps report this value; history taps and list taps report each entry's own
     * type.
     */
    private int countryType = 1;
    private List<String> mHotList;
    private OnClickCityItemListener mListener;

    public AirCitySelectAdapter(Context context, String addressName, List<String> hotList, List<AirCityBean> hisList, List<AirCityDB> cityList, List<String> cityCode, int countryType) {
        mContext = context;
        mAddressName = addressName;
        mHotList = hotList;
        mHisList = hisList;
        mCityList = cityList;
        city_hot_code = cityCode;
        this.countryType = countryType;
    }

    /**
     * 刷新定位位置
     * @param addressName
     */
    public void refreshLocation(String addressName){
        mAddressName = addressName;
        // Only row 0 depends on the address, so only that row is rebound.
        notifyItemChanged(0);
    }

    /**
     * 当用户切换地区的时候需要刷新整个RecyclerView的适配器
     * @param countryType  1国内机票,2国际机票
     */
    public void setCountryType(int countryType){
        this.countryType = countryType;
        notifyDataSetChanged();
    }

    /**
     * 刷新整个列表数据
     * @param addressName
     * @param hotList
     * @param hisList
     * @param cityList
     * @param cityCode
     * @param countryType
     */
    public void refreshAllData(String addressName, List<String> hotList, List<AirCityBean> hisList, List<AirCityDB> cityList, List<String> cityCode, int countryType){
        mAddressName = addressName;
        mHotList = hotList;
        mHisList = hisList;
        mCityList = cityList;
        city_hot_code = cityCode;
        this.countryType = countryType;
        // Fields are replaced by reference and then every row is rebound. mCityList must not be
        // null, because getItemCount reads its size.
        notifyDataSetChanged();
    }

    //点击城市item的监听器
    public void setOnClickCityListener(OnClickCityItemListener listener){
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == TYPE_LOCATION){
            return new LocationItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_traincity_location,parent,false));
        }else if(viewType == TYPE_GRID){
            return new GridItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_grid,parent,false));
        }else{
            return new LinearItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelcity_linear,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof LocationItemViewHolder){
            LocationItemViewHolder locationItemViewHolder = (LocationItemViewHolder) holder;
            // An empty address shows the get_city_location_fail text instead.
            locationItemViewHolder.tvAddress.setText(TextUtils.isEmpty(mAddressName)?ResUtil.getString(R.string.get_city_location_fail):mAddressName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        //点击城市的回调，判断是否需要重新定位(文案)
                        if(TextUtils.isEmpty(mAddressName) || ResUtil.getString(R.string.get_city_is_located).equals(mAddressName) || ResUtil.getString(R.string.get_city_location_fail).equals(mAddressName)){
                            mListener.onClickLocation();
                        }else{
                            mListener.onClickItem(mAddressName,"",1,position);
                        }
                    }
                }
            });
        }else if(holder instanceof GridItemViewHolder){
            GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;

            // Grid holders can be recycled between rows 1 and 2, so the divider is reset and the
            // previous decoration and touch listener are removed first. Otherwise each bind would
            // stack another divider decoration and another click listener on the inner list.
            gridItemViewHolder.viewDivider.setVisibility(View.GONE);
            if(gridItemViewHolder.itemDecoration != null){
                gridItemViewHolder.recyclerView.removeItemDecoration(gridItemViewHolder.itemDecoration);
            }
            if(gridItemViewHolder.itemTouchListener != null){
                gridItemViewHolder.recyclerView.removeOnItemTouchListener(gridItemViewHolder.itemTouchListener);
            }
            //两个Grid网格布局，热门城市和浏览历史
            if(position == 1){
                // The title shows only when there is history, but the grid and its adapter are
                // installed even for an empty or null list.
                if(mHisList != null && mHisList.size() > 0){
                    gridItemViewHolder.tvTitle.setText("浏览历史");
                    gridItemViewHolder.tvTitle.setVisibility(View.VISIBLE);
                }else{
                    gridItemViewHolder.tvTitle.setVisibility(View.GONE);
                }
                gridItemViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
                gridItemViewHolder.recyclerView.addItemDecoration(gridItemViewHolder.itemDecoration = new HoriGridRvDividerDecoration(mContext));
                gridItemViewHolder.recyclerView.setAdapter(new AirtTicketRecyclerViewSelectAdapter(mHisList,mContext));
                if(mHisList == null || mHisList.size()==0){
                    gridItemViewHolder.viewDivider.setVisibility(View.VISIBLE);
                }

                // The outer row position (1) is passed along, while the grid index pos picks the
                // history entry.
                gridItemViewHolder.recyclerView.addOnItemTouchListener(gridItemViewHolder.itemTouchListener = new RecyclerItemClickListener( gridItemViewHolder.recyclerView, new RecyclerItemClickListener.OnItemClickListener(){

                    @Override
                    public void onItemClick(View view, int pos) {
                        if(mListener != null){
                            // History clicks report each entry's own city type, not countryType.
                            mListener.onClickItem(mHisList.get(pos).getCityName(),mHisList.get(pos).getCityCode(),mHisList.get(pos).getCityType(),position);
                        }
                    }
                }));

            }else if(position == 2){
                // The hot-city title is always visible, unlike the history title.
                gridItemViewHolder.tvTitle.setText("热门城市");
                gridItemViewHolder.tvTitle.setVisibility(View.VISIBLE);
                gridItemViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
                gridItemViewHolder.recyclerView.addItemDecoration(gridItemViewHolder.itemDecoration = new HoriGridRvDividerDecoration(mContext));
                gridItemViewHolder.recyclerView.setAdapter(new TrainCityItemAdapter(mHotList,mContext));
                gridItemViewHolder.recyclerView.addOnItemTouchListener(gridItemViewHolder.itemTouchListener = new RecyclerItemClickListener( gridItemViewHolder.recyclerView, new RecyclerItemClickListener.OnItemClickListener(){

                    @Override
                    public void onItemClick(View view, int pos) {
                        if(mListener != null){
                            // Example: tapping the third hot city sends mHotList[2],
                            // city_hot_code[2], the current countryType and outer position 2.
                            mListener.onClickItem(mHotList.get(pos),city_hot_code.get(pos),countryType,position);
                        }
                    }
                }));
            }

        }else if(holder instanceof LinearItemViewHolder){
            // Row 3 only heads the full list, so its city text is hidden.
            if(position == 3){
                ((LinearItemViewHolder) holder).tvTitle.setText("所有城市");
                ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvTitle.setBackgroundColor(Color.parseColor("#ffffff"));

                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.GONE);
            }else{
                // Rows from 4 on map to mCityList[position - 4]. Example: with 10 cities
                // getItemCount is 14, and row 7 shows mCityList[3]. A non-empty index shows a
                // section title above the city; an empty one hides it.
                if(TextUtils.isEmpty(mCityList.get(position-4).getIndex())){
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
                }else{
                    ((LinearItemViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).tvTitle.setText(mCityList.get(position-4).getIndex());
                }
                ((LinearItemViewHolder) holder).tvCity.setVisibility(View.VISIBLE);
                ((LinearItemViewHolder) holder).tvCity.setText(mCityList.get(position-4).getCity_name());
                ((LinearItemViewHolder) holder).tvCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null){
                            // The entry's own country type is reported here, not the adapter's
                            // countryType.
                            mListener.onClickItem(mCityList.get(position-4).getCity_name(),mCityList.get(position-4).getCity_code(),mCityList.get(position-4).getCountry_type(),position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Four fixed rows come before the city list, so an empty mCityList still yields four rows.
        return mCityList.size()+4;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_LOCATION;
        }else if(position == 1 || position == 2){
            return TYPE_GRID;

        }else{
            return TYPE_LINEAR;
        }
    }

    /**
     * onClickItem carries the chosen city and the outer adapter row it came from; onClickLocation
     * asks the host to locate again.
     */
    public interface OnClickCityItemListener{
        void onClickItem(String cityName,String cityCode,int type,int position);
        void onClickLocation();
    }

    /**
     * 城市分类的title和城市名
     */
    class LinearItemViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        TextView tvCity;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.itemTvTitle);
            tvCity = (TextView) itemView.findViewById(R.id.itemTvCity);
        }
    }

    class GridItemViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        RecyclerView recyclerView;
        View viewDivider;
        /**
         * Kept so the next bind can remove exactly the decoration and touch listener it added
         * before it installs new ones.
         */
        RecyclerView.ItemDecoration itemDecoration;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public GridItemViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.itemTvTitle);
            viewDivider = itemView.findViewById(R.id.viewDivider);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.itemRv);

        }
    }

    class LocationItemViewHolder extends RecyclerView.ViewHolder{
        TextView tvLocationTitle;
        TextView tvAddress;

        public LocationItemViewHolder(View itemView) {
            super(itemView);
            tvLocationTitle = (TextView) itemView.findViewById(R.id.tvLocationTitle);
            tvAddress = (TextView) itemView.findViewById(R.id.tvLocationCity);
        }
    }
}
