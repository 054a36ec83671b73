/*
 * Builds a sectioned picker in which each row is one section (history, hot hotel, hot area,
 * canton, airport, subway or scenic), with a header and a nested four-column grid filled by an
 * ItemAreaSearchAdapter. titleList decides how many sections appear and in what order. The
 * constructor fills it from the non-empty input lists, getItemViewType maps each title string back
 * to a TYPE constant, and onBindViewHolder branches on that constant. Taps in the nested grids
 * come back through onClickItem, which this adapter implements, and are forwarded to
 * onClickCityListenr together with header taps and the history clear button. After construction,
 * only refreshHistory changes the data, and it keeps the history section first.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelTagBean;
import cn.com.garbera.mrm.mvp.weight.DividerGridItemDecoration;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaSearchAdapter extends RecyclerView.Adapter<AreaSearchAdapter.AreaSearchViewHolder> implements ItemAreaSearchAdapter.OnClickItemListener {
    /**
     * Each value is also passed to the nested ItemAreaSearchAdapter as its content type, and is
     * the number reported by onClickItemTitle. getItemViewType depends on these values being 0
     * through 6 in this order.
     */
    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_HOT_HOTEL = 1;
    private static final int TYPE_HOT_AREA = 2;
    private static final int TYPE_CANTON = 3;
    private static final int TYPE_AIRPORT = 4;
    private static final int TYPE_SUBWAY = 5;
    private static final int TYPE_SCENIC = 6;

    private Context mContext;

    /**
     * Each list is held by reference. Only mHistoryList can be replaced later, through
     * refreshHistory.
     */
    private List<HotelTagBean.DataBean.AreaBean> mHistoryList;
    private List<HotelTagBean.DataBean.AreaBean> mBrandList;
    private List<HotelTagBean.DataBean.AreaBean> mShopList;
    private List<HotelTagBean.DataBean.AreaBean> mAreaList;
    private List<HotelTagBean.DataBean.AreaBean> mAirportList;
    private List<HotelTagBean.DataBean.AreaBean> mSubwayList;
    private List<HotelTagBean.DataBean.AreaBean> mScenicList;

    /**
     * May be null, in which case item picks, header taps and the history clear are all silently
     * dropped.
     */
    private onClickCityListenr mListener;

    /**
     * Holds one title per visible section, in display order. A title must match a case label in
     * getItemViewType exactly, or its row is treated as the scenic section.
     */
    private List<String> titleList = new ArrayList<>();

    public void setOnClickCityListener(onClickCityListenr listener) {
        this.mListener = listener;
    }

    public AreaSearchAdapter(Context context,
                             List<HotelTagBean.DataBean.AreaBean> historyList,
                             List<HotelTagBean.DataBean.AreaBean> brandList,
                             List<HotelTagBean.DataBean.AreaBean> shopList,
                             List<HotelTagBean.DataBean.AreaBean> areaList,
                             List<HotelTagBean.DataBean.AreaBean> airportList,
                             List<HotelTagBean.DataBean.AreaBean> subwayList,
                             List<HotelTagBean.DataBean.AreaBean> scenicList) {

        this.mContext = context;
        this.mHistoryList = historyList;
        this.mBrandList = brandList;
        this.mShopList = shopList;
        this.mAreaList = areaList;
        this.mAirportList = airportList;
        this.mSubwayList = subwayList;
        this.mScenicList = scenicList;

        // The order of these checks fixes the section order. A null or empty list adds no title,
        // so no row is created for it.
        if (this.mHistoryList != null && this.mHistoryList.size() > 0) {
            titleList.add("历史记录");
        }
        if (this.mBrandList != null && this.mBrandList.size() > 0) {
            titleList.add("品牌酒店");
        }
        if (this.mShopList != null && this.mShopList.size() > 0) {
            titleList.add("商圈推荐");
        }
        if (this.mAreaList != null && this.mAreaList.size() > 0) {
            titleList.add("行政区");
        }
        if (this.mAirportList != null && this.mAirportList.size() > 0) {
            titleList.add("机场车站");
        }
        if (this.mSubwayList != null && this.mSubwayList.size() > 0) {
            titleList.add("地铁站");
        }
        if (this.mScenicList != null && this.mScenicList.size() > 0) {
            titleList.add("景点");
        }
    }

    public void refreshHistory(List<HotelTagBean.DataBean.AreaBean> list) {
        this.mHistoryList = list;
        // Reversing, appending and reversing again places the history title at index 0 and keeps
        // the other titles in their order. For example, [B, C] becomes [C, B], then [C, B, H],
        // then [H, B, C]. The contains check prevents a second history row.
        if (this.mHistoryList != null && this.mHistoryList.size() > 0 && !titleList.contains("历史记录")) {
            Collections.reverse(titleList);
            titleList.add("历史记录");
            Collections.reverse(titleList);
        } else if ((this.mHistoryList == null || this.mHistoryList != null && this.mHistoryList.size() == 0) && titleList.contains("历史记录")) {
            titleList.remove("历史记录");
        }
        // A full rebind is needed because both the row count and the position of every other
        // section may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public AreaSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every section uses the same layout. The section type only selects icon, title,
        // visibility and the nested list in onBindViewHolder.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_areasearch, parent, false);
        return new AreaSearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaSearchViewHolder holder, final int position) {
        // getItemViewType is recomputed for each branch test. Each call does a string switch on
        // titleList, so the result is always consistent with the current titles.
        if (getItemViewType(position) == TYPE_HISTORY) {
            holder.ivIcon.setImageResource(R.mipmap.areaselector_history);
            holder.tvTitle.setText("历史记录");
            // Only the history section shows the clear control and hides the more text and arrow.
            // Every other branch does the opposite, so a recycled holder never keeps the wrong
            // combination.
            holder.llClear.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.GONE);
            if (mHistoryList != null) {
                // A new GridLayoutManager and a new nested adapter are created on every bind. The
                // nested adapter reads mHistoryList by reference.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                // Removing before adding keeps the holder's single divider from being attached
                // twice when the same holder is bound again.
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mHistoryList, TYPE_HISTORY);
                // Taps in the nested grid call back into this adapter's onClickItem, which
                // forwards them to mListener.
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }

            // The clear control only reports to the listener. Emptying the list and calling
            // refreshHistory is left to the listener.
            holder.llClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickHistoryClear();
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_HOT_HOTEL) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_brand);
            holder.tvTitle.setText("品牌酒店");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            // This is the only branch that also checks for an empty list. The constructor adds
            // this title only for a non-empty brand list, so the row normally has items.
            if (mBrandList != null && mBrandList.size() > 0) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mBrandList, TYPE_HOT_HOTEL);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }

            // The whole header row is the tap target for non-history sections.
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The type is looked up again at tap time from the bind-time position. For
                        // example, a tap on the hot area header reports 2.
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_HOT_AREA) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_hotarea);
            holder.tvTitle.setText("商圈推荐");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            if (mShopList != null) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mShopList, TYPE_HOT_AREA);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_CANTON) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_canton);
            holder.tvTitle.setText("行政区");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            if (mAreaList != null) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mAreaList, TYPE_CANTON);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_AIRPORT) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_airport);
            holder.tvTitle.setText("机场车站");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            if (mAirportList != null) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mAirportList, TYPE_AIRPORT);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_SUBWAY) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_subway);
            holder.tvTitle.setText("地铁站");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            if (mSubwayList != null) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mSubwayList, TYPE_SUBWAY);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_SCENIC) {
            holder.ivIcon.setImageResource(R.drawable.areaselect_scenic);
            holder.tvTitle.setText("景点");
            holder.llClear.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.VISIBLE);
            if (mScenicList != null) {
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.recyclerView.removeItemDecoration(holder.divider);
                holder.recyclerView.addItemDecoration(holder.divider);
                ItemAreaSearchAdapter adapter = new ItemAreaSearchAdapter(mContext, mScenicList, TYPE_SCENIC);
                adapter.setOnClickItemListener(this);
                holder.recyclerView.setAdapter(adapter);
            }
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItemTitle(getItemViewType(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The mapping has two steps, from title string to a number and then from the number to a
        // constant. Because the constants equal 0 to 6, a known title yields the same value either
        // way.
        int type = -1;
        // The position must be a valid index into titleList, or get throws. Titles are never null,
        // because only fixed literals are added.
        switch (titleList.get(position)) {
            case "历史记录":
                type = 0;
                break;
            case "品牌酒店":
                type = 1;
                break;
            case "商圈推荐":
                type = 2;
                break;
            case "行政区":
                type = 3;
                break;
            case "机场车站":
                type = 4;
                break;
            case "地铁站":
                type = 5;
                break;
            case "景点":
                type = 6;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                return TYPE_HISTORY;

            case 1:
                return TYPE_HOT_HOTEL;

            case 2:
                return TYPE_HOT_AREA;

            case 3:
                return TYPE_CANTON;

            case 4:
                return TYPE_AIRPORT;

            case 5:
                return TYPE_SUBWAY;
        }
        // Reached for type 6 and also for an unrecognised title, where type stays -1. Any unknown
        // title therefore renders as the scenic section.
        return TYPE_SCENIC;
    }

    @Override
    public int getItemCount() {
        // One row per section, not per item. Item counts live in the nested adapters.
        return titleList.size();
    }

    @Override
    public void onClickItem(String title, String id, int contentType, int position, String latitude, String longitude) {
        if (mListener != null) {
            mListener.onClickItem(title, id, contentType, position, latitude, longitude);
        }
    }

    class AreaSearchViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMore;
        ImageView ivIcon, ivArrow;
        LinearLayout llClear, llTitle;
        RecyclerView recyclerView;
        DividerGridItemDecoration divider;

        public AreaSearchViewHolder(View view) {
            super(view);
            // Each holder owns one divider instance, so the remove-then-add calls in
            // onBindViewHolder always act on the same object. mContext comes from the enclosing
            // adapter, since this is an inner class.
            divider = new DividerGridItemDecoration(mContext, 0);
            ivIcon = view.findViewById(R.id.item_areasearch_iv_icon);
            tvTitle = view.findViewById(R.id.item_areasearch_tv_title);
            llClear = view.findViewById(R.id.ll_clear);
            tvMore = view.findViewById(R.id.tv_more);
            ivArrow = view.findViewById(R.id.iv_arrow);
            llTitle = view.findViewById(R.id.item_ll_title);
            recyclerView = view.findViewById(R.id.item_areasearch_rv);
        }
    }

    /**
     * Receives three kinds of event: a pick in any nested grid with its fields, a tap on the
     * history clear control, and a tap on a section header carrying its TYPE constant.
     */
    public interface onClickCityListenr {
        void onClickItem(String title, String id, int contentType, int position, String latitude, String longitude);

        void onClickHistoryClear();

        void onClickItemTitle(int type);
    }
}
