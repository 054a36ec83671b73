/*
 * Binds a list of AirTicketOrderDetailGJBean.TgqListBean records into RecyclerView rows, each
 * showing the record's title, city and tips text. The adapter keeps the list it is given and
 * refills that same list in updateData. An optional OnClickItemListener receives the position of a
 * tapped row. Rows whose is_on value is 0 show all three texts in the text_color_999999 resource.
 * Any other value shows title and city in text_color_666666 and the tips in the red resource.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AirChangeRecordAdapter extends RecyclerView.Adapter<AirChangeRecordAdapter.AirRecordViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied, so updateData's clear and addAll change the caller's list
     * object as well.
     */
    private final List<AirTicketOrderDetailGJBean.TgqListBean> mList;
    private OnClickItemListener mListener;

    public AirChangeRecordAdapter(Context context, List<AirTicketOrderDetailGJBean.TgqListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * 刷新数据
     * @param list
     */
    public void updateData(List<AirTicketOrderDetailGJBean.TgqListBean> list){
        // Contents are replaced in place and then the whole data set is reported changed, so every
        // visible row is rebound with the new records.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnClickItemListener listener){
        this.mListener = listener;
    }

    @Override
    public AirRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_air_change_record, parent, false);
        return new AirRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AirRecordViewHolder holder, final int position) {
        AirTicketOrderDetailGJBean.TgqListBean bean = mList.get(position);

        holder.tvDesc.setText(bean.getTitle());
        holder.tvCitys.setText(bean.getCity());
        holder.tvOrderStatus.setText(bean.getTips());
        // Both branches set all three colours because holders are recycled: a row bound after an
        // is_on 0 row would otherwise keep the 999999 colours. Example: is_on 0 takes the first
        // branch; is_on 1 or any other non-zero value takes the second.
        if(bean.getIs_on() == 0){
            holder.tvDesc.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.tvCitys.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
        }else{
            holder.tvDesc.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            holder.tvCitys.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.red));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and taps do nothing until setOnItemClickListener is
                // called. The index reported is the position captured when this row was bound.
                if(mListener != null){
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AirRecordViewHolder extends RecyclerView.ViewHolder {
         TextView tvDesc;
        TextView tvCitys;
        TextView tvOrderStatus;

        public AirRecordViewHolder(View itemView) {
            super(itemView);
            // These IDs belong to item_adapter_air_change_record, the layout inflated in
            // onCreateViewHolder.
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvCitys = (TextView) itemView.findViewById(R.id.tv_citys);
            tvOrderStatus= (TextView) itemView.findViewById(R.id.tv_order_status);

        }
    }
}
