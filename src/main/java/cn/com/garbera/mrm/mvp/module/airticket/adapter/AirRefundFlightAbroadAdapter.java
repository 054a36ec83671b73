/*
 * Shows the flight segments of a refund as rows, some of them selectable. Each row shows times,
 * airports with terminals, the date, the cabin, the duration, a carrier logo loaded with Glide, a
 * carrier-plus-flight-number title, the plane type and any stop. A 去程 or 返程 header appears on the
 * first row and wherever flight_type differs from the previous row, unless setOneWay(true) limits
 * it to the first row. Rows with can_select == 1 show a check icon, and a click toggles their
 * position and passes the list to the listener; other rows show a status text. The selection
 * starts empty.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AirRefundFlightAbroadAdapter extends RecyclerView.Adapter<AirRefundFlightAbroadAdapter.FlightAbroadViewHolder> {

    private final Context mContext;
    private List<FlightBean> mList;
    private OnClickMultiSelectorListener mListener;
    /**
     * Starts empty, unlike the passenger adapters. After toggles it holds positions in click
     * order.
     */
    private List<Integer> mSelectPositionList = new ArrayList<>();
    /**
     * setOneWay does not redraw, so it must be called before the rows bind, or be followed by a
     * notify call, to affect the headers.
     */
    private boolean isOneWay;

    public AirRefundFlightAbroadAdapter(Context context, List<FlightBean> list) {
        this.mContext = context;
        // The reference is kept uncopied, so the caller's list decides the rows and their count.
        this.mList = list;
    }

    public void setOnClickItemListener(OnClickMultiSelectorListener listener){
        this.mListener = listener;
    }

    @Override
    public FlightAbroadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airrefundflightabroad, parent, false);
        return new FlightAbroadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlightAbroadViewHolder holder, final int position) {
        final FlightBean bean = mList.get(position);
        holder.tvStartTime.setText(bean.getDptTime());
        holder.tvEndTime.setText(bean.getArrTime());
        // Port and terminal are joined with no separator.
        holder.tvStartAirport.setText(bean.getDptPort()+bean.getDptTerminal());
        holder.tvEndAirport.setText(bean.getArrPort()+bean.getArrTerminal());
        holder.tvDate.setText(bean.getDptDate());
        holder.tv_plane_cabin.setText(bean.getCabin());
        //判断是去程还是返程
        //如果飞行类型有改变，则显示文字
        if (position == 0 || (!isOneWay && bean.getFlight_type() != mList.get(position - 1).getFlight_type())){
            holder.tvFlightType.setVisibility(View.VISIBLE);
            if (bean.getFlight_type() == 2){
                holder.tvFlightType.setText("返程");
                holder.viewMaxDivide.setVisibility(View.VISIBLE);
                holder.viewMinDivide.setVisibility(View.GONE);
            }else if (bean.getFlight_type() == 1){
                holder.tvFlightType.setText("去程");
                holder.viewMaxDivide.setVisibility(View.GONE);
                holder.viewMinDivide.setVisibility(View.GONE);
            }
        }else {
            holder.tvFlightType.setVisibility(View.GONE);
            holder.viewMaxDivide.setVisibility(View.GONE);
            holder.viewMinDivide.setVisibility(View.VISIBLE);
        }
        //时长
        holder.tvDuration.setText(bean.getFlight_times());
        // The logo URL is HttpMode.staticImgAir followed by the carrier code and ".png".
        Glide.with(mContext).load(HttpMode.staticImgAir + bean.getCarrier()+".png").into(holder.ivFlightLogo);
        String title = bean.getCarrierName() + bean.getFlightNo();
        title = StringUtil.subStrByIndexRitht(title,8);
        holder.tvFlightNo.setText(title);
        holder.tvPlaneType.setText(bean.getPlane_type_name());
        // Any stop count above zero shows the stop icon and a 经停 label followed by the stop
        // airport.
        if (bean.getStop() > 0){
            holder.ivJing.setVisibility(View.VISIBLE);
            holder.tvJingting.setVisibility(View.VISIBLE);
            holder.tvJingting.setText("经停 "+bean.getStopAirport());
        }else {
            holder.ivJing.setVisibility(View.GONE);
            holder.tvJingting.setVisibility(View.GONE);
        }
        if (bean.getCan_select() == 1){
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
            if (mSelectPositionList.contains(position)){
                //选中
                holder.ivCheck.setImageResource(R.mipmap.air_checked);
            }else {
                //未选中
                holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
            }
        }else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE, so the row layout stays
            // the same; the status text takes the icon's place.
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(bean.getFlight_status_text());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getCan_select() == 1){
                    // The (Integer) cast makes remove delete the position value rather than the
                    // entry at that index.
                    if (mSelectPositionList.contains(position)){
                        //取消选中
                        mSelectPositionList.remove((Integer)position);
                    }else {
                        //未选中
                        mSelectPositionList.add(position);
                    }
                    // Every row is redrawn. The listener receives the field itself, not a
                    // snapshot.
                    notifyDataSetChanged();
                    if (mListener != null){
                        mListener.onClickMultiSelector(mSelectPositionList);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOneWay(boolean oneWay) {
        isOneWay = oneWay;
    }

    /**
     * ButterKnife.bind fills the fields through the generated binding class. The Unbinder it
     * returns is discarded, so these bindings are never cleared here.
     */
    class FlightAbroadViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.view_max_divide)
        View viewMaxDivide;
        @BindView(R.id.view_min_divide)
        View viewMinDivide;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.view_point1)
        View viewPoint1;
        @BindView(R.id.tv_start_airport)
        TextView tvStartAirport;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.tv_jingting)
        TextView tvJingting;
        @BindView(R.id.view_point2)
        View viewPoint2;
        @BindView(R.id.tv_end_airport)
        TextView tvEndAirport;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_flight_type)
        TextView tvFlightType;
        @BindView(com.garbera.pay.R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_flight_no)
        TextView tvFlightNo;
        @BindView(R.id.iv_flight_logo)
        ImageView ivFlightLogo;
        @BindView(R.id.tv_plane_type)
        TextView tvPlaneType;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_plane_cabin)
        TextView tv_plane_cabin;

        public FlightAbroadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
