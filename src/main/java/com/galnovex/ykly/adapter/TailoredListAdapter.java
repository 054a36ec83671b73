/*
 * Shows the user's custom travel orders as cards. Binding maps the deal status code to a status
 * label, fills order number, route, departure date, days, people and budget, and maps the travel
 * type code to a label written into two views. The cancel button reports the order id to the
 * onListenerSelect callback, except for status 3, whose button reads 已取消 and has no click handler.
 * refresh swaps in a new list and redraws.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.TailoredListBean;

import com.galnovex.ykly.R;

import java.util.List;

public class TailoredListAdapter extends RecyclerView.Adapter<TailoredListAdapter.MyCustomHolder> {
    private Context mContext;
    private List<TailoredListBean.DataBean.ListBean> mList;
    /**
     * Optional; while null, cancel taps do nothing.
     */
    private onListenerSelect mOnListenerSelect;

    public void setOnListenerSelect(onListenerSelect onListenerSelect) {
        mOnListenerSelect = onListenerSelect;
    }

    /**
     * Receives the id of the order whose cancel button was tapped.
     */
    public interface onListenerSelect {
        void onListenerSelect(int id);
    }

    public TailoredListAdapter(Context context, List<TailoredListBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MyCustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_custom, parent, false);
        return new MyCustomHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyCustomHolder holder, int position) {
        final TailoredListBean.DataBean.ListBean bean = mList.get(position);
        // Appending an empty string turns the status value into text so it can be compared with
        // the quoted codes 0 to 3.
        String typeDeal = bean.getIs_deal_with() + "";
        if ("0".equals(typeDeal)) {
            holder.mTvItemCustomOrderStatus.setText("待提供方案");
        }
        if ("1".equals(typeDeal)) {
            holder.mTvItemCustomOrderStatus.setText("已报价");
        }
        if ("2".equals(typeDeal)) {
            holder.mTvItemCustomOrderStatus.setText("成单");
        }
        // The layout's label is saved once per holder, before status 3 can overwrite tvCancle; a
        // holder reused from a cancelled row then gets its original text back at the restore below
        // instead of keeping 已取消.
        if (holder.mCancelLabel == null) {
            holder.mCancelLabel = holder.tvCancle.getText();
        }
        if ("3".equals(typeDeal)) {
            holder.mTvItemCustomOrderStatus.setText("已取消");
            holder.tvCancle.setText("已取消");
            // Clears a listener left from an earlier binding of this reused holder, so a cancelled
            // order cannot reach the callback.
            holder.tvCancle.setOnClickListener(null);
        }
        holder.mTvItemCustomOrderNumber.setText("订单号：" + bean.getId());
        holder.mTvItemCustomCity.setText(bean.getDeparture_city() + "—" + bean.getDestination_city());
        holder.mTvItemCustomStartData.setText("出发日期：" + bean.getDeparture_date());
        holder.mTvItemCustomTravelData.setText("出游天数：" + bean.getTrip_days() + "天");
        holder.mTvItemCustomTravelNumber.setText("出游人数：" + bean.getDeparture_people_num());
        holder.mTvItemCustomMoney.setText("人均预算：" + bean.getBudget());
        //取消按钮点击事件
        if (!"3".equals(typeDeal)) {
            // Restores the saved label, undoing 已取消 if this holder last showed a cancelled order.
            holder.tvCancle.setText(holder.mCancelLabel);
            // bean is final, so the click reports the id of the order bound here; a card bound to
            // order 42 reports 42.
            holder.tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnListenerSelect != null) {
                        mOnListenerSelect.onListenerSelect(bean.getId());
                    }
                }
            });
        }
        /**
         * 旅游类型 1个人出游 2家庭旅游3商务出游4亲朋聚会5私家小团6公司旅游7社团聚会8团建拓展9奖励旅游10会议展览
         */
        switch (bean.getTravel_type()) {
            // Both views get the same text; codes outside 1 to 10 match no case and set neither
            // view.
            case 1:
                holder.mTvItemCustomMakeBig.setText("个人出游");
                holder.mTvItemCustomMake.setText("个人出游");
                break;
            case 2:
                holder.mTvItemCustomMakeBig.setText("家庭旅游");
                holder.mTvItemCustomMake.setText("家庭旅游");
                break;
            case 3:
                holder.mTvItemCustomMakeBig.setText("商务出游");
                holder.mTvItemCustomMake.setText("商务出游");
                break;
            case 4:
                holder.mTvItemCustomMakeBig.setText("亲朋聚会");
                holder.mTvItemCustomMake.setText("亲朋聚会");
                break;
            case 5:
                holder.mTvItemCustomMakeBig.setText("私家小团");
                holder.mTvItemCustomMake.setText("私家小团");
                break;
            case 6:
                holder.mTvItemCustomMakeBig.setText("公司旅游");
                holder.mTvItemCustomMake.setText("公司旅游");
                break;
            case 7:
                holder.mTvItemCustomMakeBig.setText("社团聚会");
                holder.mTvItemCustomMake.setText("社团聚会");
                break;
            case 8:
                holder.mTvItemCustomMakeBig.setText("团建拓展");
                holder.mTvItemCustomMake.setText("团建拓展");
                break;
            case 9:
                holder.mTvItemCustomMakeBig.setText("奖励旅游");
                holder.mTvItemCustomMake.setText("奖励旅游");
                break;
            case 10:
                holder.mTvItemCustomMakeBig.setText("会议展览");
                holder.mTvItemCustomMake.setText("会议展览");
                break;
        }

    }

    @Override
    public int getItemCount() {
        // mList must be non-null, including after refresh.
        return mList.size();
    }

    public void refresh(List<TailoredListBean.DataBean.ListBean> list) {
        // Keeps the caller's list reference, so changes made to that list later show up on the
        // next bind.
        mList = list;
        notifyDataSetChanged();
    }

    class MyCustomHolder extends RecyclerView.ViewHolder {
        TextView mTvItemCustomOrderStatus;
        TextView mTvItemCustomOrderNumber;
        TextView mTvItemCustomCity;
        TextView mTvItemCustomStartData;
        TextView mTvItemCustomTravelData;
        TextView mTvItemCustomTravelNumber;
        TextView mTvItemCustomMoney;
        TextView mTvItemCustomDetail;
        ImageView mIvItemCustomOrderWhich;
        TextView mTvItemCustomMake;
        TextView mTvItemCustomMakeBig;
        TextView tvCancle;
        /**
         * Not bound from the layout; filled on first bind with tvCancle's original text.
         */
        CharSequence mCancelLabel;


        public MyCustomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
