/*
 * Lists the flights of the existing order on the ticket change screen as read-only rows, one per
 * bean, with no click handling. Each holder looks up its six text views once, when it is created.
 * onBindViewHolder only rewrites their text, and every bind sets all six, so recycled rows never
 * keep old values.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AirChangeOldFlightAdapter extends RecyclerView.Adapter<AirChangeOldFlightAdapter.ChangeOldViewHolder> {

    private final Context mContext;
    /**
     * Final reference to the caller's list; the adapter never changes it and reads its size on
     * each getItemCount.
     */
    private final List<AirOrderFlightBean> mList;

    public AirChangeOldFlightAdapter(Context context, List<AirOrderFlightBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ChangeOldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangeoldflight, parent, false);
        return new ChangeOldViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ChangeOldViewHolder holder, int position) {
        AirOrderFlightBean airOrderFlightBean = mList.get(position);
        // Route text joins port and terminal for each end, so ports "A" and "B" with terminals
        // "T1" and "T2" give "AT1 - BT2".
        holder.tvAirports.setText(airOrderFlightBean.getDptPort() + airOrderFlightBean.getDptTerminal()
                + " - " + airOrderFlightBean.getArrPort() + airOrderFlightBean.getArrTerminal());
        // Date and weekday are separated by one space. The time line below joins departure and
        // arrival time with a bare hyphen.
        holder.tvDate.setText(airOrderFlightBean.getDptDate() + " " + airOrderFlightBean.getWeek());
        holder.tvTime.setText(airOrderFlightBean.getDptTime() + "-" + airOrderFlightBean.getArrTime());
        holder.tvCompany.setText(airOrderFlightBean.getCarrierName());
        holder.tvFlightNo.setText(airOrderFlightBean.getFlightNo());
        holder.tvCabin.setText(airOrderFlightBean.getCabin());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ChangeOldViewHolder extends RecyclerView.ViewHolder {
        TextView tvAirports;
        TextView tvDate;
        TextView tvTime;
        TextView tvCompany;
        TextView tvFlightNo;
        TextView tvCabin;

        public ChangeOldViewHolder(View itemView) {
            super(itemView);
            tvAirports = itemView.findViewById(R.id.tv_airports);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCompany = itemView.findViewById(R.id.tv_company);
            tvFlightNo = itemView.findViewById(R.id.tv_flight_no);
            tvCabin = itemView.findViewById(R.id.tv_cabin);
        }
    }
}
