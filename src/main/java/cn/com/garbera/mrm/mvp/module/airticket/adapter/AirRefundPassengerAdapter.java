/*
 * Lists the passengers on a refund with a check mark each, all selected at start. The adapter
 * copies the passengers into its own list and fills selectedPositionList with every index, both in
 * the constructor and in update(). Passengers who can be refunded show a check icon that a row
 * click toggles; after a toggle all rows are redrawn and the listener gets the position list.
 * Other passengers show the not-modify text and ignore clicks. getData returns the internal list,
 * so callers can map selected positions back to passengers.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退票乘机人列表
 */
public class AirRefundPassengerAdapter extends RecyclerView.Adapter<AirRefundPassengerAdapter.AirCustomViewHolder> {

    private final Context mContext;
    private List<AirPassengersBean> mPassengerList;
    private OnClickMultiSelectorListener mListener;
    /**
     * Every index is preselected, including passengers for whom isCanRefund is false. After
     * toggles the positions are in click order, not sorted.
     */
    private List<Integer> selectedPositionList = new ArrayList<>();

    public AirRefundPassengerAdapter(Context context, List<AirPassengersBean> list) {
        this.mContext = context;
        // The copy means later changes to the caller's list do not affect the rows until update()
        // is called.
        mPassengerList = new ArrayList<>();
        if (list != null) {
            mPassengerList.addAll(list);
            //默认全部选中
            for (int i = 0; i < mPassengerList.size(); i++) {
                selectedPositionList.add(i);
            }
        }

    }

    public void setOnClickItemListener(OnClickMultiSelectorListener listener){
        this.mListener = listener;
    }

    /**
     * A null list is ignored. Otherwise the selection is reset so that every index of the new
     * list starts selected.
     */
    public void update(List<AirPassengersBean> list){
        if (list != null) {
            mPassengerList.clear();
            mPassengerList.addAll(list);
            selectedPositionList.clear();
            //默认全部选中
            for (int i = 0; i < mPassengerList.size(); i++) {
                selectedPositionList.add(i);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public AirCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airrefundpassenger, parent, false);
        return new AirCustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AirCustomViewHolder holder, final int position) {
        final AirPassengersBean bean = mPassengerList.get(position);
        String name = bean.getName();
        // Only the 儿童 age type gets its label appended in parentheses.
        if("儿童".equals(bean.getAge_type())){
            name += " ("+bean.getAge_type()+")";
        }
        holder.tvName.setText(name);
        //是否允许退票
        if (bean.isCanRefund()){
            holder.tvNotModify.setVisibility(View.GONE);
            holder.ivCheck.setVisibility(View.VISIBLE);
            if (selectedPositionList.contains(position)){
                holder.ivCheck.setImageResource(R.mipmap.air_checked);
            }else {
                holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
            }
        }else {
            holder.tvNotModify.setVisibility(View.VISIBLE);
            holder.ivCheck.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isCanRefund()){
                    // The (Integer) cast makes remove delete the position value rather than the
                    // entry at that index.
                    if (selectedPositionList.contains(position)){
                        //取消选中
                        selectedPositionList.remove((Integer)position);
                    }else {
                        //未选中
                        selectedPositionList.add(position);
                    }
                    // Redraws all rows. The listener receives the field itself, so later clicks
                    // change the list it holds.
                    notifyDataSetChanged();
                    if (mListener != null){
                        mListener.onClickMultiSelector(selectedPositionList);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPassengerList.size();
    }

    /**
     * 获取乘机人列表
     */
    public List<AirPassengersBean> getData(){
        // Returns the internal list itself, not a copy, so changes made by the caller alter the
        // rows without any redraw.
        return mPassengerList;
    }

    class AirCustomViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvNotModify;
        ImageView ivCheck;

        public AirCustomViewHolder(View itemView) {
            super(itemView);
            // The name view id comes from com.garbera.pay.R, so the row layout must contain that
            // id.
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvNotModify = itemView.findViewById(R.id.tv_not_modify);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
