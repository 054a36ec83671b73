/*
 * Shows trip options as rows, each with a trip code plus a suffix and its day and night counts,
 * and marks one row as chosen. selectPosition decides which row shows the check image and the
 * selected background. The adapter never changes it on a tap, so a listener that wants a new
 * choice must set selectPosition and refresh the list itself.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.bean.CarTravelProductInfo;
import com.galnovex.ykly.R;

import java.util.List;

public class GroupDetailTripsRecyclevewiAdapter extends RecyclerView.Adapter<GroupDetailTripsRecyclevewiAdapter.DateViewHoler> {

    private Context mctx;
    private List<CarTravelProductInfo.DataBean.TripDetailListBean> productGroupofferList;
    /**
     * Public, so callers can move the highlight, but the new value only shows after the affected
     * rows are bound again.
     */
    public int selectPosition=0;

    public GroupDetailTripsRecyclevewiAdapter(Context ctx, List<CarTravelProductInfo.DataBean.TripDetailListBean> datelist, int position) {
        mctx = ctx;
        this.productGroupofferList = datelist;
        selectPosition=position;
    }

    @Override
    public DateViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mctx).inflate(R.layout.item_group_detail_trips_recy, parent, false);
        // The listener is captured now, so holders created before setOnItemClickListener keep a
        // null listener and ignore taps.
        DateViewHoler holder = new DateViewHoler(view, mItemClickListener);

        return holder;
    }

    class DateViewHoler extends RecyclerView.ViewHolder {

        ItemClickListener mListener;
        @BindView(R.id.detail_recy_date)
        TextView detail_recy_date;
        @BindView(R.id.detail_recy_price)
        TextView detail_recy_price;
        @BindView(R.id.detail_trips_select)
        ImageView detail_trips_select;

        public DateViewHoler(View itemView, ItemClickListener listener) {

            super(itemView);
            this.mListener = listener;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // getLayoutPosition reports the row's place as of the last layout pass,
                        // which is the row the user actually saw and tapped.
                        mListener.onItemClick(view, getLayoutPosition(), GroupDetailTripsRecyclevewiAdapter.this);
                    }
                }
            });

        }
    }


    @Override
    public void onBindViewHolder(DateViewHoler holder, int position) {
        CarTravelProductInfo.DataBean.TripDetailListBean item = productGroupofferList.get(position);
        // For trip code A with 5 days and 4 nights the row reads "A行程" and "(5天4晚)".
        holder.detail_recy_date.setText(item.getTrip_code() + "行程");
        holder.detail_recy_price.setText("(" + item.getTrip_days() + "天" + item.getTrip_nights() + "晚)");

        if (position == selectPosition) {
            // Every other row hides the image with GONE, so it takes no space there.
            holder.detail_trips_select.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.bg_second_product_unselect);
        } else {
            holder.detail_trips_select.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.drawable.bg_second_product);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return productGroupofferList == null ? 0 : productGroupofferList.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, GroupDetailTripsRecyclevewiAdapter adapter);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
