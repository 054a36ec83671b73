/*
 * Lists candidate flight segments for changing an international air ticket, binding each
 * ChangeFlightSegmentBean from the list given at construction to one row. A row shows times,
 * airports with terminals, stops, extra days, carrier logos loaded with Glide, a code-share tag,
 * duration and fee. Segments with two or more carriers show the first two logos and names; other
 * segments show one carrier with flight number and type. The list is held by reference, so the
 * caller owns it and must notify the adapter after changing it. A click passes the row's bound
 * position to the registered listener.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

//改签 选择航班 国际机票
public class AirChangeFlightAbroadAdapter extends RecyclerView.Adapter<AirChangeFlightAbroadAdapter.AirChangeFlightViewHolder> {
    /**
     * Logo URLs are this base plus the carrier code plus ".png"; while loading or on failure, the
     * default ticket image is shown.
     */
    private static final String BaseAirCompanyLogoUrl = "https://static.travel-app.example/www/assets/";
    private final Context mContext;
    /**
     * Shared with the caller, not copied; getItemCount reads its size, so it must not be null.
     */
    private List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> mList;

    private OnClickItemListener mListener;

    public AirChangeFlightAbroadAdapter(Context context, List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public AirChangeFlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangeflightabroad, parent, false);
        return new AirChangeFlightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirChangeFlightViewHolder holder, final int position) {
        AirChangeReasonAbroadBean.ChangeFlightSegmentBean item = mList.get(position);

        holder.tvStartTime.setText(item.getStartTime());
        // One stop shows the stop city; more stops show only the count, so 2 stops prints "2" with
        // a count suffix. With no stops, both stop views are hidden but keep their space.
        if (item.getStops() > 0) {
            holder.tvJingting.setVisibility(View.VISIBLE);
            holder.tvStopAirport.setVisibility(View.VISIBLE);
            if (item.getStops() == 1) {
                holder.tvStopAirport.setText(item.getStops_city());
            } else {
                holder.tvStopAirport.setText(item.getStops() + "次");
            }
        } else {
            holder.tvJingting.setVisibility(View.INVISIBLE);
            holder.tvStopAirport.setVisibility(View.INVISIBLE);
        }
        holder.tvEndTime.setText(item.getEndTime());

        // A segment landing two days later shows "+2" with a day suffix; zero or a negative value
        // hides the view.
        if (item.getCross_days() > 0) {
            holder.tvMoreDay.setVisibility(View.VISIBLE);
            holder.tvMoreDay.setText("+" + item.getCross_days() + "天");
        } else {
            holder.tvMoreDay.setVisibility(View.INVISIBLE);
        }
        holder.tvStartAirport.setText(item.getStartPlace() + item.getDptTerminal());
        holder.tvEndAirport.setText(item.getEndPlace() + item.getArrTerminal());

        //多个航司
        if (item.getCarrier_info() != null && item.getCarrier_info().size() > 1) {
            holder.ivCompanyLogo2.setVisibility(View.VISIBLE);
            AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfo1 = item.getCarrier_info().get(0);
            AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfo2 = item.getCarrier_info().get(1);
            //航司1
            Glide
                    .with(mContext)
                    .load(BaseAirCompanyLogoUrl + carrierInfo1.getCarrier() + ".png")
                    .error(R.drawable.orderairticketimg)
                    .placeholder(R.drawable.orderairticketimg)
                    .into(holder.ivCompanyLogo1);
            holder.tvCompany.setText(carrierInfo1.getCarrier_name() + " |");

            //航司2
            Glide
                    .with(mContext)
                    .load(BaseAirCompanyLogoUrl + carrierInfo2.getCarrier() + ".png")
                    .error(R.drawable.orderairticketimg)
                    .placeholder(R.drawable.orderairticketimg)
                    .into(holder.ivCompanyLogo2);
            holder.tvFlightType.setText(carrierInfo2.getCarrier_name() + " |");
        } else {
            // GONE removes the second logo's space; both branches set tvCompany and tvFlightType,
            // so a recycled row never keeps the previous segment's text.
            holder.ivCompanyLogo2.setVisibility(View.GONE);
            //航司1
            Glide
                    .with(mContext)
                    .load(BaseAirCompanyLogoUrl + item.getCarrier() + ".png")
                    .error(R.drawable.orderairticketimg)
                    .placeholder(R.drawable.orderairticketimg)
                    .into(holder.ivCompanyLogo1);
            holder.tvCompany.setText(item.getFlight() + item.getFlightNo() + " |");
            holder.tvFlightType.setText(item.getFlightType());
        }
        // Only a code-share value of exactly 1 shows the tag; any other value removes it from the
        // layout.
        holder.tvShare.setVisibility(item.getCodeShare() == 1 ? View.VISIBLE : View.GONE);

        holder.tvDurationTime.setText(" " + item.getDuration());
        // The fee string is matched exactly. "0" and "-1" each replace the price with a fixed red
        // label and hide the currency mark. Any other value is shown as-is in the money color with
        // the mark visible. A value such as "0.00" does not match and prints as a price.
        String fee = item.getAllFee();
        if ("0".equals(fee)) {
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            holder.tvRMB.setVisibility(View.INVISIBLE);
            fee = "免费";
        } else if ("-1".equals(fee)) {
            holder.tvRMB.setVisibility(View.INVISIBLE);
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            fee = "待核算";
        } else {
            holder.tvRMB.setVisibility(View.VISIBLE);
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }
        holder.tvPrice.setText(fee);

        // The position is the one captured when the row was bound; it is not re-read at click
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills the annotated fields in the constructor.
     */
    class AirChangeFlightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_more_day)
        TextView tvMoreDay;
        @BindView(R.id.tv_start_airport)
        TextView tvStartAirport;
        @BindView(R.id.tv_jingting)
        TextView tvJingting;
        @BindView(R.id.tv_stop_airport)
        TextView tvStopAirport;
        @BindView(R.id.tv_end_airport)
        TextView tvEndAirport;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_rmb)
        TextView tvRMB;
        @BindView(R.id.iv_company_logo1)
        ImageView ivCompanyLogo1;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.iv_company_logo2)
        ImageView ivCompanyLogo2;
        @BindView(R.id.tv_flight_type)
        TextView tvFlightType;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_duration_time)
        TextView tvDurationTime;

        public AirChangeFlightViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
