/*
 * Shows one flight segment per row for an international flight detail, binding each
 * FlightOptionBean in the list to a shared row layout. Each bind writes the airline, date, cabin,
 * times, airports, duration, next-day offset, meal and craft, and transfer info, and loads the
 * airline logo with Glide. The type passed to the constructor decides whether the first row
 * carries a direction badge: 0 gives none, and 1 and 2 each show a different image.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.bean.FlightInternationalDetailBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class AirDetailPlaneAdapter extends RecyclerView.Adapter<AirDetailPlaneAdapter.GroupViewHolder> {
    private List<FlightInternationalDetailBean.DataBean.FlightOptionBean> mList;
    private Context mContext;
    /**
     * Badge mode: 1 and 2 each put their own image on row 0 only. Every other value shows no
     * badge.
     */
    private int type;

    public AirDetailPlaneAdapter(List<FlightInternationalDetailBean.DataBean.FlightOptionBean> list, Context context,int type) {
        mContext = context;
        mList = list;
        this.type=type;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_airplane_siteinfo_zz, viewGroup, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        FlightInternationalDetailBean.DataBean.FlightOptionBean detailBean = mList.get(position);
        holder.mTvAirline.setText(detailBean.getAirline_company() + detailBean.getFlight_no());
        // Month and day plus the weekday of the departure date, separated by two spaces.
        holder.mTvAirlineState.setText(DateUtils.getMonthDay(detailBean.getDeparture_date()) + "  " + DateTimeUtil.formatDateGetWeek(detailBean.getDeparture_date()));
        holder.mTvAirlineActual.setText(detailBean.getSeat_type_name());
        // The logo image is fetched by the airline IATA code into the logo view.
        Glide.with(mContext).load("https://static.airline-logos.example/www/assets/" + detailBean.getAirline_iata_code() + ".png").into(holder.mIvAirlineLogo);
        holder.mTvAirStarttime0.setText(detailBean.getDeparture_time());
        holder.mTvAirStartaddress0.setText(detailBean.getDeparture_port_st_name()+detailBean.getDeparture_terminal());
        // Stop text is set only when the segment has stops. The else branch clears it so a reused
        // holder does not keep an earlier row's stops.
        if (detailBean.getStop_num() != 0) {
            holder.mIvAirState0.setText("停");
            holder.mIvAirState0.setText(detailBean.getStop_information());
        } else {
            holder.mIvAirState0.setText("");
        }
        holder.mTvAirEndtime0.setText(detailBean.getArrival_time());
        holder.mTvAirEndaddress0.setText(detailBean.getArrival_city_name());
        holder.mTvAirEndaddress0.setText(detailBean.getArrival_port_st_name()+detailBean.getArrival_terminal());
        holder.mTvAirStartdate0.setText("");
        holder.mTvAirPasstime0.setText(detailBean.getDuration());
        holder.mTvAirEnddate0.setText("");
        // Whole days between the departure and arrival dates. A flight landing the day after it
        // leaves gives 1 and shows +1, and a same-day arrival hides the label.
        int day = DateUtils.getYearDistanceDays(detailBean.getDeparture_date(), detailBean.getArrival_date());
        if (day == 0) {
            holder.mTvAirNextDay0.setVisibility(View.GONE);
        } else {
            holder.mTvAirNextDay0.setVisibility(View.VISIBLE);
            holder.mTvAirNextDay0.setText("+" + day);
        }
        // The meal label depends only on whether the meal field is empty, not on what it says.
        String meal = TextUtils.isEmpty(detailBean.getMeal()) ? "无餐" : "有餐";
        holder.mTvAirplaneMessage0.setText(meal + " | " + "机型" + detailBean.getCraft_type());
        // The transfer text and its visibility are set together, so recycled rows never show stale
        // transfer info.
        if(!TextUtils.isEmpty(detailBean.getTransfer_info())){
            holder.tvAirTurnInfo.setVisibility(View.VISIBLE);
            holder.tvAirTurnInfo.setText(detailBean.getTransfer_info());
        } else {
            holder.tvAirTurnInfo.setVisibility(View.GONE);
        }

        // The badge is hidden at the start of every bind, so rows other than 0, and every row when
        // type is 0, never keep a badge from a reused holder. The early return for type 0 relies
        // on this.
        holder.ivState.setVisibility(View.GONE);
        if(type==0){
            return;
        }else if(type==1){
            if(position ==0){
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.air_qu);
            }
        }else if(type==2){
            if(position ==0){
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setImageResource(R.mipmap.air_fan);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the view lookups done once per inflated row, so binds don't search the layout again.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAirline;
        TextView mTvAirlineState;
        TextView mTvAirlineActual;
        ImageView mIvAirlineLogo;

        ImageView ivState;
        TextView mTvAirStarttime0;
        TextView mTvAirStartaddress0;
        TextView mIvAirState0;
        TextView mTvAirEndtime0;
        TextView mTvAirEndaddress0;
        TextView mTvAirStartdate0;
        TextView mTvAirEnddate0;
        TextView mTvAirplaneMessage0;
        TextView mTvAirPasstime0;
        TextView mTvAirPassaddress0;
        TextView mTvAirNextDay0;
        TextView tvAirTurnInfo;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTvAirline = itemView.findViewById(R.id.tv_airline);
            mTvAirlineState = itemView.findViewById(R.id.tv_airline_state);
            mTvAirlineActual = itemView.findViewById(R.id.tv_airline_actual);
            mIvAirlineLogo = itemView.findViewById(R.id.iv_airline_logo);

            ivState = itemView.findViewById(R.id.iv_state);
            mTvAirStarttime0 = itemView.findViewById(R.id.tv_air_starttime);
            mTvAirStartaddress0 = itemView.findViewById(R.id.tv_air_startaddress);
            mIvAirState0 = itemView.findViewById(R.id.iv_air_state);
            mTvAirEndtime0 = itemView.findViewById(R.id.tv_air_endtime);
            mTvAirEndaddress0 = itemView.findViewById(R.id.tv_air_endaddress);
            mTvAirStartdate0 = itemView.findViewById(R.id.tv_air_startdate);
            mTvAirEnddate0 = itemView.findViewById(R.id.tv_air_enddate);
            mTvAirplaneMessage0 = itemView.findViewById(R.id.tv_airplane_message);
            mTvAirPasstime0 = itemView.findViewById(R.id.tv_air_passtime);
            mTvAirPassaddress0 = itemView.findViewById(R.id.tv_air_passaddress);
            mTvAirNextDay0 = itemView.findViewById(R.id.tv_air_nextday);
            tvAirTurnInfo  =itemView.findViewById(R.id.tv_air_turn_info);
        }
    }
}
