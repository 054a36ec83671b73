/*
 * RecyclerView adapter for the hotel search list, holding a mixed list of hotels, a no-more footer
 * and a recommendation title. getItemViewType maps each object's class to a type constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the raw object to
 * that holder's bindData. The hotel click listener and the clear-all listener are stored here and
 * handed to holders only when they are created, so both must be set before the list first lays
 * out.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HotelListNewAdapter extends RecyclerView.Adapter<HotellistBaseHolder> {
    private final Context mContext;
    /**
     * Public and mutable. add, addAll and clear change it without notifying the adapter, so
     * callers must call a notify method afterwards for the RecyclerView to update.
     */
    public List<Object> mList = new ArrayList<>();
    public static final int RECOMMEND_HOTEL_TITLE = 1;
    public View.OnClickListener clearAllConditionListener;
    public HotelListNewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A list holding only the no-more footer also counts as empty; for example, [footer] gives
     * true and [footer, hotel] gives false.
     */
    public boolean isEmpty() {
        if(ListUtil.isEmpty(mList)) {
            return true;
        }
        return mList.size() ==1 && mList.get(0) instanceof ItemHotelListNoMoreHolder.ItemHotelListNoMore;
    }


    public void add(Object element) {
        mList.add(element);
    }

    public void addAll(List<HotelBean> elements) {
        mList.addAll(elements);
    }

    public void clear() {
        mList.clear();
    }

    public static final int HOTEL_LIST_ITEM = 2;
    public static final int NOMORE_ITEM = 3;

    @Override
    public int getItemViewType(int position) {
        // Types are chosen by class. Any unrecognised object gets 0 and falls to the default
        // holder in onCreateViewHolder.
        Object item = mList.get(position);
        if (item instanceof HotelBean) {
            return HOTEL_LIST_ITEM;
        } else if(item instanceof ItemHotelListNoMoreHolder.ItemHotelListNoMore) {
            return NOMORE_ITEM;
        } else if(item instanceof ItemHotelListRemTitleHolder.ItemHotelListNewRemTitle) {
            return RECOMMEND_HOTEL_TITLE;
        }
        return 0;
    }

    public View.OnClickListener getClearAllConditionListener() {
        return clearAllConditionListener;
    }

    public void setClearAllConditionListener(View.OnClickListener clearAllConditionListener) {
        this.clearAllConditionListener = clearAllConditionListener;
    }

    @Override
    public HotellistBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case RECOMMEND_HOTEL_TITLE: {
                return new ItemHotelListRemTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotellist_new_remmondtitle, parent, false));
            }
            case HOTEL_LIST_ITEM: {
                // The listener is read at holder creation, so a listener set later reaches only
                // holders created after that.
                return new ItemHotelListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_hotellist, parent, false), mOnHotelListItemClickListener);
            }
            case NOMORE_ITEM: {
                // The clear-all listener is passed the same way; a holder created before it is set
                // keeps null.
                return new ItemHotelListNoMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotellist_new_no_more_data, parent, false), clearAllConditionListener);
            }
            default:
                // Fallback holder that shows String.valueOf of the item in a plain TextView.
                return new HotellistBaseHolder(new TextView(parent.getContext())) {
                    @Override
                    public void bindData(Object data) {
                        ((TextView)this.itemView).setText(String.valueOf(data));
                    }

                };
        }
    }

    @Override
    public void onBindViewHolder(HotellistBaseHolder holder, int position) {
        holder.bindData(mList.get(position));
    }

    ItemHotelListHolder.OnHotelListItemClickListener mOnHotelListItemClickListener;

    public void setOnClickItemListener(ItemHotelListHolder.OnHotelListItemClickListener listener) {
        this.mOnHotelListItemClickListener = listener;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
}
