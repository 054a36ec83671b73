/*
 * Displays the read-only flight rows of a refund detail, each with a one-line info text and a date
 * line. The list reference is stored as given and never replaced, so the row count follows the
 * caller's list. There is no selection and no click handling.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirRefundDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AirRefundFlightAdapter extends RecyclerView.Adapter<AirRefundFlightAdapter.AirRefundFlightViewHolder> {
    private final Context mContext;
    private final List<AirRefundDetailBean.FlightBean> mList;

    public AirRefundFlightAdapter(Context context, List<AirRefundDetailBean.FlightBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public AirRefundFlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_air_refund_flight, parent, false);
        return new AirRefundFlightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirRefundFlightViewHolder holder, int i) {
        AirRefundDetailBean.FlightBean bean = mList.get(i);
        // Example: with date D, week W and times 08:00 and 10:30, the line reads "D W
        // 08:00-10:30". With an empty date, no leading space is added and the line starts with the
        // week.
        String dateStr = bean.getDpt_date();
        if (!TextUtils.isEmpty(bean.getDpt_date())){
            dateStr += " ";
        }
        dateStr += bean.getWeek();
        dateStr += " "+bean.getDpt_time()+"-"+bean.getArr_time();
        // Carrier name, flight number and cabin are separated by single spaces.
        holder.tvFlightInfo.setText(bean.getCarrier_name()+" "+bean.getFlight_num()+" "+bean.getCabin());
        holder.tvDate.setText(dateStr);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AirRefundFlightViewHolder extends RecyclerView.ViewHolder{
        TextView tvFlightInfo;
        TextView tvDate;
        TextView tvCabin;
        TextView tvTime;

        /**
         * Only the date and info views are looked up; the other two fields are not assigned.
         */
        public AirRefundFlightViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvFlightInfo = itemView.findViewById(R.id.tv_flight_info);
        }
    }
}
