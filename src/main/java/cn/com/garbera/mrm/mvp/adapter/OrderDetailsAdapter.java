/*
 * Shows one row per passenger of a train order: train number, name, ticket type, carriage and
 * seat, price and identity document. Row views are bound with ButterKnife inside the holder, and
 * the list is given once at construction.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.OrderDetailsBean;

import com.galnovex.ykly.R;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.AvatarViewHolder> {
    private final Context mContext;
    private List<OrderDetailsBean.DataBean.TouristsBean> orderDetailsBeans;
    /**
     * Callback type for reporting a row position; a listener is stored through
     * setOnClickItemListener.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }


    private OnClickItemListener mListener;
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public OrderDetailsAdapter(Context context, List<OrderDetailsBean.DataBean.TouristsBean> orderDetailsBeans) {
        mContext = context;
        this.orderDetailsBeans = orderDetailsBeans;
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_train_order_details, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        // Every field is read from the passenger at this position. The list has no null check, so
        // it needs to be non-null.
        holder.itemTrainNumber.setText(orderDetailsBeans.get(position).getCheci());
        holder.itemTrainOrderName.setText(orderDetailsBeans.get(position).getPassengersename());
        holder.itemTrainPeopleType.setText(orderDetailsBeans.get(position).getPiaotypename());
        // The carriage value and seat name are joined by a single space.
        holder.itemTrainSeatType.setText(orderDetailsBeans.get(position).getCxin()+" "+orderDetailsBeans.get(position).getZwname());
        // The price is prefixed with a yen sign, so a price of 120 shows as "¥120".
        holder.itemTrainPrice.setText("¥"+orderDetailsBeans.get(position).getPrice());
        // The document type name and the document number are joined by two spaces.
        holder.itemTrainId.setText(orderDetailsBeans.get(position).getPassporttypeseidname()+"  "+orderDetailsBeans.get(position).getPassportseno());
    }

    @Override
    public int getItemCount() {
        return orderDetailsBeans.size();
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_train_order_name)
        TextView itemTrainOrderName;
        @BindView(R.id.item_train_people_type)
        TextView itemTrainPeopleType;
        @BindView(R.id.item_train_number)
        TextView itemTrainNumber;
        @BindView(R.id.item_train_seat_type)
        TextView itemTrainSeatType;
        @BindView(R.id.item_train_price)
        TextView itemTrainPrice;
        @BindView(R.id.item_train_id)
        TextView itemTrainId;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through
            // OrderDetailsAdapter$AvatarViewHolder_ViewBinding. Because the binding assigns the
            // fields directly, they are left non-private.
            ButterKnife.bind(this, itemView);
        }
    }
}
