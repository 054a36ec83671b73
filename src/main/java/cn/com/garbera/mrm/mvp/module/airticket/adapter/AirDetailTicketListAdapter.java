/*
 * Shows the cabin fares of a flight as a RecyclerView list and reports two per-row taps to a
 * listener. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills it
 * from the cabin entry at that position: adult price, cabin type with discount, a row of tag
 * labels, the refund/change fee text and the remaining seat count. The list passed to the
 * constructor is kept by reference, and getData and getItemCount read that same list. The caller's
 * changes to it therefore show up once the adapter is notified.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirDetailBean;
import cn.com.garbera.mrm.utils.Utils;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import java.util.ArrayList;

public class AirDetailTicketListAdapter extends RecyclerView.Adapter<AirDetailTicketListAdapter.ItemHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows are bound
     * still receives clicks; null means taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private LayoutInflater mInflater;
    private ArrayList<AirDetailBean.DataBean.CabinListBean> mData;
    private Context mContext;
    private final boolean mHasChild;

    public AirDetailTicketListAdapter(Context context, ArrayList<AirDetailBean.DataBean.CabinListBean> data, boolean hasChild) {
        mContext = context;
        mData = data;
        this.mInflater = LayoutInflater.from(context);
        this.mHasChild = hasChild;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_detail_ticket, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {

        // Rows are recycled, so every view touched here is reset on each bind: text is
        // overwritten, the tag container is emptied and visibility is set in both branches.
        final AirDetailBean.DataBean.CabinListBean listBean = mData.get(position);

        //成人价格
        holder.tv_normal_price.setText("¥" + listBean.getTicketPrice());

        // Example: cabin type "经济舱" with discount "7.5" gives "经济舱7.5折"; with an empty or null
        // discount only the cabin type is shown.
        String tmp = "";
        if (TextUtils.isEmpty(listBean.getDiscount())) {
            tmp = listBean.getCabinType();
        } else {
            tmp = "" + listBean.getCabinType() + listBean.getDiscount() + "折";
        }

        holder.tv_discount.setText(tmp);
        // Emptying the container first stops tags from a previously bound entry piling up in a
        // recycled row. Each tag then gets a new TextView with 5dp side padding and an 8dp left
        // margin, converted to pixels by Utils.dip2px.
        holder.ll_tag.removeAllViews();
        for (String val : listBean.getTag_text()) {
            TextView tv_tag = new TextView(mContext);
            tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv_tag.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_8498B5));
            tv_tag.setBackgroundResource(R.drawable.shape_air_detail_ticket_tag_bg);
            tv_tag.setGravity(Gravity.CENTER);
            int padding = Utils.dip2px(mContext, 5);
            tv_tag.setPadding(padding, 0, padding, 0);
            int margin = Utils.dip2px(mContext, 8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = margin;
            holder.ll_tag.addView(tv_tag, params);

            tv_tag.setText(val);

        }


        // Any failure in this block, such as missing fee data or a minFee that is not a number,
        // falls back to the generic rules label. Example: minFee "50" gives "退改签50元起"; a missing
        // key leaves "0", which is not above zero, so the generic label is shown.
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


        // An empty or null seat count hides the badge; the visible branch restores it for recycled
        // rows that hid it earlier.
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

    public ArrayList<AirDetailBean.DataBean.CabinListBean> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_normal_price)
        TextView tv_normal_price;
        @BindView(R.id.tv_child)
        TextView tv_child;
        @BindView(R.id.tv_child_price)
        TextView tv_child_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.tv_return_change)
        TextView tv_return_change;
        @BindView(R.id.ll_tag)
        LinearLayout ll_tag;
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
