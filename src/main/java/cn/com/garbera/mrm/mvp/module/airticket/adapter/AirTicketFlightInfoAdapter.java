/*
 * Binds a list of flight segment beans into rows of the item_airbookflightinfo layout, one row per
 * bean. onCreateViewHolder inflates a row and GroupViewHolder's constructor fills its view fields
 * through ButterKnife; onBindViewHolder then writes times, airports, flight number, plane type and
 * carrier logo, and shows or hides the stop-over and transfer parts depending on the bean. The
 * adapter keeps the caller's list object itself, and getData hands that same object back, so
 * changes made through either reference reach the adapter, which only redraws when notified.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirticketbookGJchangeBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class AirTicketFlightInfoAdapter extends RecyclerView.Adapter<AirTicketFlightInfoAdapter.GroupViewHolder> {


    private Context mContext;
    private  List<AirticketbookGJchangeBean> list;

    public AirTicketFlightInfoAdapter(List<AirticketbookGJchangeBean> list, Context mContext) {
        this.mContext = mContext;
        // The list is stored as given and must not be null, because getItemCount calls size on it.
        this.list = list;
    }

    public List<AirticketbookGJchangeBean> getData() {
        return list;
    }
    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_airbookflightinfo,parent,false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        AirticketbookGJchangeBean gjBean = list.get(position);
        holder.tvStartTime.setText(gjBean.getDept_time());
        holder.tvEndTime.setText(gjBean.getArr_time());
        // The three strings are joined with no separator, so the values must already carry any
        // spacing they need; a null part appears as the text null.
        holder.tvStartAirport.setText(gjBean.getDept_city()+gjBean.getDpt_airport()+gjBean.getDpt_terminal());
        holder.tvEndAirport.setText(gjBean.getArr_airport()+gjBean.getArr_terminal());
        holder.tvDurationQu.setText(gjBean.getFlight_times());
        holder.tvFlightInfo.setText(gjBean.getCarrier_name()+gjBean.getFlight_num());
        holder.tvFlightType.setText(gjBean.getPlane_type_name());
        // The logo address is a fixed base followed by the carrier code and .png, and Glide loads
        // it asynchronously into ivLogo.
        Glide.with(mContext).load("https://static.tourapp.example/www/assets/"+gjBean.getCarrier()+".png").into(holder.ivLogo);
        // An empty or null stop city hides the stop line, so a recycled row does not keep the
        // previous flight's stop text.
        if(TextUtils.isEmpty(gjBean.getStops_city())) {
            holder.tvStopCity1.setVisibility(View.GONE);
        }else{
            holder.tvStopCity1.setVisibility(View.VISIBLE);
            holder.tvStopCity1.setText("经停 "+gjBean.getStops_city());
        }
        // A positive trans count shows the transfer block with the transfer city and stay time
        // plus both divider views; zero or a negative count hides the block and both dividers.
        if(gjBean.getTrans()>0) {
            holder.llZhuan.setVisibility(View.VISIBLE);
            holder.tvZhuanCity.setVisibility(View.VISIBLE);
            holder.tvZhuanCity.setText("转 "+gjBean.getTrans_city()+" 停留"+gjBean.getTrans_times());
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
        }else{
            holder.llZhuan.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
        }

        // The arrival date is only written when getDept_date_show is positive. Otherwise tvEndDate
        // is cleared.
        if(gjBean.getDept_date_show()>0) {
            holder.tvEndDate.setText(gjBean.getArr_date());
        }else{
            holder.tvEndDate.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Each field is assigned by AirTicketFlightInfoAdapter$GroupViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor, so the fields are filled before onBindViewHolder
     * uses them.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_start_airport)
        TextView tvStartAirport;
        @BindView(R.id.ll_start)
        LinearLayout llStart;
        @BindView(R.id.tv_stop_city1)
        TextView tvStopCity1;
        @BindView(R.id.tv_duration_qu)
        TextView tvDurationQu;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_flight_info)
        TextView tvFlightInfo;
        @BindView(R.id.tv_flight_type)
        TextView tvFlightType;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_end_airport)
        TextView tvEndAirport;
        @BindView(R.id.tv_zhuan_city)
        TextView tvZhuanCity;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.ll_zhuan)
        LinearLayout llZhuan;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
