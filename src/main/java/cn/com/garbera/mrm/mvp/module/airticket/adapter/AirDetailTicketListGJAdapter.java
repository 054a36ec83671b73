/*
 * Lists the fare options of a flight from AirDetailGJBean price entries in a RecyclerView and
 * forwards booking and refund/change-rule taps to a listener. Each row is inflated from its own
 * layout and bound from the entry at its position: adult price, an optional child price, a cabin
 * note, the refund/change fee text and the seat count. The hasChild flag given to the constructor
 * is read here, and when false it hides the child price on every row. The data list is held by
 * reference and read by getData and getItemCount.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import java.util.ArrayList;

public class AirDetailTicketListGJAdapter extends RecyclerView.Adapter<AirDetailTicketListGJAdapter.ItemHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private LayoutInflater mInflater;
    private ArrayList<AirDetailGJBean.DataBean.PriceInfoBean> mData;
    private Context mContext;
    /**
     * Fixed at construction; when false the child price views stay hidden whatever each entry's
     * child price is.
     */
    private final boolean mHasChild;

    public AirDetailTicketListGJAdapter(Context context, ArrayList<AirDetailGJBean.DataBean.PriceInfoBean> data, boolean hasChild) {
        mContext = context;
        mData = data;
        this.mInflater = LayoutInflater.from(context);
        this.mHasChild = hasChild;
    }




    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_air_detail_ticket2, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {


        final AirDetailGJBean.DataBean.PriceInfoBean listBean = mData.get(position);
        //成人价格
        holder.tv_normal_price.setText("¥" + listBean.getPrice());


        // getCPrice must parse as a float, because this parse sits outside any try, so null or
        // non-numeric text throws out of the bind. Example: "0" or "0.00" hides both child views;
        // "680" with mHasChild true shows "¥680".
        if (Float.parseFloat(listBean.getCPrice()) == 0 || !mHasChild) {
            holder.tv_child.setVisibility(View.GONE);
            holder.tv_child_price.setVisibility(View.GONE);
        } else {
            holder.tv_child.setVisibility(View.VISIBLE);
            holder.tv_child_price.setVisibility(View.VISIBLE);
            holder.tv_child_price.setText("¥" + listBean.getCPrice());
        }


        String tmpTxt = "";
        // Example: cabin "Y" gives "Y| 含税价"; an empty or null cabin shows only "含税价".
        if (!TextUtils.isEmpty(listBean.getCabin())) {
            tmpTxt = "" + listBean.getCabin() + "| 含税价";
        } else {
            tmpTxt = "含税价";
        }
        //备注
        holder.tv_info.setText(tmpTxt);

        // A missing fee object, a missing minFee key or an unparseable value all end in the
        // generic rules label. Only a fee above zero is shown as a starting price, e.g. "120"
        // gives "退改签120元起".
        try {
            JsonObject mapTgq = listBean.getTgqShowData();
            String minFee = "0";
            if (mapTgq.has("minFee")) {
                minFee = mapTgq.get("minFee").getAsString();
            }
            if (Float.parseFloat(minFee) > 0) {
                holder.tv_return_change.setText("退改签" + minFee + "元起");
            } else {
                holder.tv_return_change.setText("退改签规则");
            }
        } catch (Exception e) {
            holder.tv_return_change.setText("退改签规则");
        }


        // Both branches set visibility, so a recycled row that hid the count shows it again.
        if (TextUtils.isEmpty(listBean.getCabinCount())) {
            holder.tv_ticket_count.setVisibility(View.GONE);
        } else {
            holder.tv_ticket_count.setVisibility(View.VISIBLE);
            holder.tv_ticket_count.setText(listBean.getCabinCount());
        }


        //退/改/签 规则
        holder.tv_return_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRefundChangeClick(v, holder.getAdapterPosition());
                }
            }
        });
        //提交订单
        holder.tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBookClick(v, holder.getAdapterPosition());
                }
            }
        });

    }

    public ArrayList<AirDetailGJBean.DataBean.PriceInfoBean> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_normal_price)
        TextView tv_normal_price;
        @BindView(R.id.tv_child)
        TextView tv_child;
        @BindView(R.id.tv_child_price)
        TextView tv_child_price;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_return_change)
        TextView tv_return_change;
        @BindView(R.id.tv_commit)
        TextView tv_commit;
        @BindView(R.id.tv_ticket_count)
        TextView tv_ticket_count;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * 提交订单
         *
         * @param itemView
         * @param position
         */
        void onItemBookClick(View itemView, int position);

        /**
         * 退/改/签 规则
         *
         * @param itemView
         * @param position
         */
        void onItemRefundChangeClick(View itemView, int position);
    }
}
