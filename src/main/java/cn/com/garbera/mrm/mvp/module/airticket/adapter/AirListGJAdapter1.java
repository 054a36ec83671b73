/*
 * Shows a list of flight offers in a RecyclerView, one row per ListBean, drawn only from that
 * offer's first trip segment. onCreateViewHolder inflates the row and ItemHolder binds its views.
 * onBindViewHolder then fills price, stations, times, carrier logos and carrier text, calls
 * handlerPassView for the stop and transfer labels, and attaches a click handler. mData,
 * mInflater, mContext and mOnItemClickListener are not declared here and are inherited from
 * BaseAirListGJAdapter.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.adapter.base.BaseAirListGJAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean.DataBean.ListBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean.DataBean.ListBean.TripBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.MoneyView;

import java.util.ArrayList;
import java.util.List;

public class AirListGJAdapter1 extends BaseAirListGJAdapter<AirListGJAdapter1.ItemHolder> {

    public AirListGJAdapter1(Context context, ArrayList<ListBean> list) {
        super(context, list);
    }

    @Override
    public ArrayList<ListBean> getData() {
        // Returns the adapter's own list, so changes a caller makes to it change what the adapter
        // shows.
        return mData;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The click handler reads this field at click time, so a listener set after rows are bound
        // still receives their clicks.
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are applied.
        View view = mInflater.inflate(R.layout.item_air_list_gj1, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {

        List<TripBean> trip = mData.get(position).getTrip();
        // Price is set before the empty-trip check, so it shows even when a row has no segments.
        holder.tv_price.setMoneyText(mData.get(position).getPrice());

        // Holders are recycled, so with no trips every view is blanked or hidden here; otherwise a
        // previous row's text and logo would remain.
        if (trip == null || trip.size() == 0) {
            holder.tv_cabin.setText("");
            holder.tv_start_station.setText("");
            holder.tv_start_time.setText("");
            holder.tv_end_station.setText("");
            holder.tv_end_time.setText("");
            holder.tv_day_num.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.iv_air_logo1);
            holder.tv_air_no1.setText("");
            holder.iv_air_logo1_2.setVisibility(View.GONE);
            holder.tv_air_no1_2.setVisibility(View.GONE);
            holder.tv_pass.setVisibility(View.GONE);
            holder.tv_pass_city.setVisibility(View.GONE);
            return;
        }
        // Only the first segment is shown, even when the offer has several.
        TripBean tripListBean = trip.get(0);

        holder.tv_cabin.setText(tripListBean.getCabinLevel());

        String start_station = StringUtil.subStrByIndexRitht(tripListBean.getDepAirportName(), 4);
        String startNo = StringUtil.subStrByIndexLeft(tripListBean.getDepTerminal(), 2);
        // Station text is the shortened airport name joined directly to the shortened terminal,
        // with no separator.
        holder.tv_start_station.setText(start_station + startNo);
        holder.tv_start_time.setText(tripListBean.getDepTime());


        String end_station = StringUtil.subStrByIndexRitht(tripListBean.getArrAirportName(), 4);
        String endNo = StringUtil.subStrByIndexLeft(tripListBean.getArrTerminal(), 2);
        holder.tv_end_station.setText(end_station + endNo);
        holder.tv_end_time.setText(tripListBean.getArrTime());

        // A crossDays of 1 shows "+1天"; 0 or a negative value hides the label.
        if (tripListBean.getCrossDays() > 0) {
            holder.tv_day_num.setVisibility(View.VISIBLE);
            holder.tv_day_num.setText("+" + tripListBean.getCrossDays() + "天");
        } else {
            holder.tv_day_num.setVisibility(View.GONE);
        }


        // Assumes getCarrier_info() is non-null; the else branch reads element 0, so the list must
        // also be non-empty.
        if (tripListBean.getCarrier_info().size() > 1) {
            holder.tv_air_no1_2.setVisibility(View.VISIBLE);
            holder.iv_air_logo1_2.setVisibility(View.VISIBLE);
            TripBean.CarrierInfoBean carrierInfoBean = tripListBean.getCarrier_info().get(0);

            // Logo URL is the static image base plus the carrier code plus ".png"; a carrier code
            // "XY" gives base + "XY.png".
            String imageUrl = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";
            Glide.with(mContext).load(imageUrl).into(holder.iv_air_logo1);

            String carrier_name = carrierInfoBean.getCarrier_name();
            // Names longer than 4 characters keep their first 4 and gain "..."; a 6-character name
            // becomes 4 characters + "...". The name must not be null.
            if (carrier_name.length() > 4) {
                carrier_name = carrierInfoBean.getCarrier_name().substring(0, 4) + "...";
            }
            holder.tv_air_no1.setText(carrier_name);

            TripBean.CarrierInfoBean carrierInfoBean1 = tripListBean.getCarrier_info().get(1);
            String imageUrl1 = HttpMode.staticImgAir + carrierInfoBean1.getCarrier() + ".png";
            Glide.with(mContext).load(imageUrl1).into(holder.iv_air_logo1_2);

            String carrier_name1 = carrierInfoBean1.getCarrier_name();
            if (carrier_name1.length() > 4) {
                carrier_name1 = carrierInfoBean1.getCarrier_name().substring(0, 4) + "...";
            }
            // The two spaces put a gap before the share marker and shift the span start computed
            // below.
            carrier_name1 = carrier_name1 + "  ";

            if (tripListBean.getCodeShareStatus() == 1) {
                String shareText = carrier_name1 + "共享 | " + tripListBean.getDuration();
                SpannableString sp = new SpannableString(shareText);

                // The span starts at carrier_name1's length and covers 2 characters, which is
                // exactly "共享". If carrier_name1 is "ABCD...  " (length 9), characters 9 to 11 are
                // coloured.
                sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_ec50c6)), carrier_name1.length(), carrier_name1.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tv_air_no1_2.setText(sp);
            } else {
                // Without codeshare the text is name, two spaces, "| " and the duration, unstyled.
                carrier_name1 = carrier_name1 + "| " + tripListBean.getDuration();
                holder.tv_air_no1_2.setText(carrier_name1);

            }
        } else {

            holder.iv_air_logo1_2.setVisibility(View.GONE);
            holder.tv_air_no1_2.setVisibility(View.GONE);
            TripBean.CarrierInfoBean carrierInfoBean = tripListBean.getCarrier_info().get(0);
            String imageUrl = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";
            Glide.with(mContext).load(imageUrl).into(holder.iv_air_logo1);

            // Carrier name and flight number are joined with no space, then " | ", the plane type
            // and two spaces.
            String airName = carrierInfoBean.getCarrier_name() + carrierInfoBean.getFlightNum() + " | " + carrierInfoBean.getPlaneTypeName() + "  ";
            if (tripListBean.getCodeShareStatus() == 1) {
                String shareText = airName + "共享 | " + tripListBean.getDuration();
                SpannableString sp = new SpannableString(shareText);

                // Same 2-character span as above, offset by airName's length.
                sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_ec50c6)), airName.length(), airName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tv_air_no1.setText(sp);
            } else {
                airName = airName + "| " + tripListBean.getDuration();
                holder.tv_air_no1.setText(airName);
            }

        }

        handlerPassView(holder.tv_pass, holder.tv_pass_city, tripListBean);


        // A new listener is set on each bind. getAdapterPosition is read at click time, so it
        // reflects moves since binding and can be RecyclerView.NO_POSITION if the item was
        // removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Both views are made visible first, so a recycled row that hid them shows them again. With
     * trans 0 and stops 2, the row shows "经停" and "2次". With trans 1 and stops 0, it shows "转机"
     * and the shortened transfer city. When both are above 0, it shows "经停" and "转机". Otherwise
     * both views are hidden.
     */
    private void handlerPassView(TextView tv_pass, TextView tv_pass_city, TripBean tripListBean) {
        int trans = tripListBean.getTrans();
        String transCity = tripListBean.getTransCity();
        int stops = tripListBean.getStops();
        String stopCity = tripListBean.getStopCity();
        tv_pass.setVisibility(View.VISIBLE);
        tv_pass_city.setVisibility(View.VISIBLE);
        if (trans == 0 && stops > 0) {
            tv_pass.setText("经停");
            if (stops > 1) {
                tv_pass_city.setText(stops + "次");
            } else {
                tv_pass_city.setText(StringUtil.subStrByIndexRitht(stopCity, 4));
            }
        } else if (trans > 0 && stops == 0) {
            tv_pass.setText("转机");
            if (trans > 1) {
                tv_pass_city.setText(trans + "次");
            } else {
                tv_pass_city.setText(StringUtil.subStrByIndexRitht(transCity, 4));
            }
        } else if (trans > 0 && stops > 0) {
            tv_pass.setText("经停");
            tv_pass_city.setText("转机");
        } else {
            tv_pass.setVisibility(View.GONE);
            tv_pass_city.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_start_time)
        TextView tv_start_time;
        @BindView(R.id.tv_start_station)
        TextView tv_start_station;
        @BindView(R.id.tv_pass)
        TextView tv_pass;
        @BindView(R.id.tv_pass_city)
        TextView tv_pass_city;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_end_station)
        TextView tv_end_station;
        @BindView(R.id.tv_day_num)
        TextView tv_day_num;
        @BindView(R.id.iv_air_logo1)
        ImageView iv_air_logo1;
        @BindView(R.id.iv_air_logo1_2)
        ImageView iv_air_logo1_2;

        @BindView(R.id.tv_air_no1)
        TextView tv_air_no1;
        @BindView(R.id.tv_air_no1_2)
        TextView tv_air_no1_2;

        @BindView(R.id.tv_ticket_num)
        TextView tv_ticket_num;
        @BindView(R.id.tv_price)
        MoneyView tv_price;
        @BindView(R.id.tv_cabin)
        TextView tv_cabin;

        public ItemHolder(View itemView) {
            super(itemView);

            // Runs after super so itemView is already set. It fills the annotated fields through
            // the matching AirListGJAdapter1$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
