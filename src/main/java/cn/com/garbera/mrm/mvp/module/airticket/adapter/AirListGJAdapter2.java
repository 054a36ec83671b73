/*
 * Binds each international flight offer to a list row that shows one or two flight legs, a price
 * and a cabin class. onCreateViewHolder inflates the row layout, and ItemHolder binds its views
 * through ButterKnife. onBindViewHolder fills the first leg's views from trip element 0 and the
 * second leg's block from element 1, and hides any part that does not apply. The data list,
 * inflater, context and click listener are inherited from BaseAirListGJAdapter. Because holders
 * are reused, every visibility, text and margin is set again on each bind.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.adapter.base.BaseAirListGJAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.utils.Utils;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.MoneyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Specialises the base adapter to ItemHolder, so the base class's binding calls receive this row
 * type.
 */
public class AirListGJAdapter2 extends BaseAirListGJAdapter<AirListGJAdapter2.ItemHolder> {
    public AirListGJAdapter2(Context context, ArrayList<AirListGJBean.DataBean.ListBean> data) {
        super(context, data);
    }

    /**
     * Returns the inherited list itself, not a copy, so changes made by the caller show up in the
     * adapter.
     */
    @Override
    public ArrayList<AirListGJBean.DataBean.ListBean> getData() {
        return mData;
    }

    /**
     * Stores the listener in the inherited field that the row click handler reads when a row is
     * tapped.
     */
    @Override
    public void setOnItemClickListener(BaseAirListGJAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View inflate = mInflater.inflate(R.layout.item_air_list_gj2, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // A row's trip list holds up to two legs; only elements 0 and 1 are ever read.
        List<AirListGJBean.DataBean.ListBean.TripBean> trip = mData.get(position).getTrip();
        // The price is set before the trip checks, so it shows even when the trip list is null or
        // empty.
        holder.tv_price.setMoneyText( mData.get(position).getPrice());
        // Replaces a null trip list with an empty one, so both size checks below treat null like
        // no legs.
        if (trip == null) trip = new ArrayList<>();
        if (trip.size() >= 1) {
            AirListGJBean.DataBean.ListBean.TripBean tripBean = trip.get(0);
            holder.tv_cabin.setText(tripBean.getCabinLevel());
            holder.tv_start_time.setText(tripBean.getDepTime());

            // Station text joins a shortened airport name with a shortened terminal name; how
            // StringUtil cuts them is defined in StringUtil.
            String substring_leftTag = StringUtil.subStrByIndexRitht(tripBean.getDepAirportName(), 4);
            String substring_right = StringUtil.subStrByIndexLeft(tripBean.getDepTerminal(), 2);
            holder.tv_start_station.setText(substring_leftTag + substring_right);

            holder.tv_end_time.setText(tripBean.getArrTime());
            String Tag = StringUtil.subStrByIndexRitht(tripBean.getArrAirportName(), 4);
            String substring_right2 = StringUtil.subStrByIndexLeft(tripBean.getArrTerminal(), 2);
            holder.tv_end_station.setText(Tag + substring_right2);

            // The "+N天" badge appears only for a positive day count; zero or a negative value
            // hides it.
            if (tripBean.getCrossDays() > 0) {
                holder.tv_day_num.setVisibility(View.VISIBLE);
                holder.tv_day_num.setText("+" + tripBean.getCrossDays() + "天");
            } else {
                holder.tv_day_num.setVisibility(View.GONE);
            }
            // With two or more carriers, both logos and both name lines show, the second name line
            // gets the share tag and duration, and any further carriers are not shown.
            if (tripBean.getCarrier_info().size() > 1) {
                holder.tv_air_no1_2.setVisibility(View.VISIBLE);
                holder.iv_air_logo1_2.setVisibility(View.VISIBLE);
                // The first carrier's logo URL is the static image base plus the carrier field
                // plus ".png".
                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean = tripBean.getCarrier_info().get(0);
                String url = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";

                Glide.with(mContext).load(url).into(holder.iv_air_logo1);
                String carrier_name = carrierInfoBean.getCarrier_name();
                // Names longer than 4 characters are cut to 4 plus "...", for example a
                // 7-character name becomes 4 characters followed by "..." (7 characters in all).
                if (carrier_name.length() > 4) {
                    carrier_name = tripBean.getCarrier_info().get(0).getCarrier_name().substring(0, 4) + "...";
                }
                holder.tv_air_no1.setText(carrier_name);

                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean2 = tripBean.getCarrier_info().get(1);
                String url2 = HttpMode.staticImgAir + carrierInfoBean2.getCarrier() + ".png";

                Glide.with(mContext).load(url2).into(holder.iv_air_logo1_2);
                String carrier_name2 = carrierInfoBean2.getCarrier_name();
                if (carrier_name2.length() > 4) {
                    carrier_name2 = carrier_name2.substring(0, 4) + "...";
                }
                // The two spaces put a gap before the share tag; shareStart below is measured
                // after them, so a 7-character text becomes 9 long and the colour covers indexes 9
                // to 11.
                carrier_name2=carrier_name2+"  ";
                // Only status 1 adds the coloured code-share tag; any other value writes just the
                // separator and duration.
                if (tripBean.getCodeShareStatus() == 1) {
                    // the two characters of the code-share label are highlighted
                    int shareStart = carrier_name2.length();
                    carrier_name2=carrier_name2+ "共享 | " + tripBean.getDuration() ;
                    SpannableString spannableString = new SpannableString(carrier_name2);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor( com.garbera.pay.R.color.text_color_ec50c6)),shareStart,shareStart+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_air_no1_2.setText(spannableString);
                } else {
                    // Without a code-share the text is the name, two spaces, "| " and the
                    // duration, with no span.
                    carrier_name2=carrier_name2+"| " + tripBean.getDuration() ;
                    holder.tv_air_no1_2.setText(carrier_name2);
                }
            } else {
                // With one carrier, the second logo and name line are hidden, and the first line
                // carries the full text.
                holder.iv_air_logo1_2.setVisibility(View.GONE);
                holder.tv_air_no1_2.setVisibility(View.GONE);
                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean = tripBean.getCarrier_info().get(0);
                String url = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";

                Glide.with(mContext).load(url).into(holder.iv_air_logo1);

                // In the single-carrier case the name is not shortened and is followed by the
                // flight number, "|" and the plane type, for example a name, a number, "|", a type
                // and then two spaces.
                String carrier_name2 = carrierInfoBean.getCarrier_name() +  carrierInfoBean.getFlightNum()+"|"+carrierInfoBean.getPlaneTypeName()+"  ";
                if (tripBean.getCodeShareStatus() == 1) {
                    int shareStart = carrier_name2.length();
                    carrier_name2=carrier_name2+ "共享 | " + tripBean.getDuration() ;
                    SpannableString spannableString = new SpannableString(carrier_name2);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor( com.garbera.pay.R.color.text_color_ec50c6)),shareStart,shareStart+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_air_no1.setText(spannableString);
                } else {
                    carrier_name2=carrier_name2+"| " + tripBean.getDuration() ;
                    holder.tv_air_no1.setText(carrier_name2);
                }
            }


            //处理经停
            handlerPassView(holder.tv_pass, holder.tv_pass_city, tripBean);
        } else {
            // With no first leg, every first-leg text is cleared and its optional views hidden, so
            // a reused holder shows nothing from an earlier row.
            holder.tv_cabin.setText("");
            holder.tv_start_time.setText("");
            holder.tv_start_station.setText("");
            holder.tv_end_time.setText("");
            holder.tv_end_station.setText("");
            holder.tv_air_no1.setText("");
            holder.tv_day_num.setVisibility(View.GONE);
            holder.iv_air_logo1_2.setVisibility(View.GONE);
            holder.tv_air_no1_2.setVisibility(View.GONE);
            holder.tv_pass.setVisibility(View.GONE);
            holder.tv_pass_city.setVisibility(View.GONE);
            // Loading a null model through Glide cancels any earlier request for this ImageView
            // and clears the logo a reused holder still shows.
            Glide.with(mContext).load((String) null).into(holder.iv_air_logo1);
        }
        // The second-leg block and both tag icons show only when there are at least two legs.
        if (trip.size() >= 2) {
            holder.iv_tag.setVisibility(View.VISIBLE);
            holder.iv_tag2.setVisibility(View.VISIBLE);
            holder.rl2.setVisibility(View.VISIBLE);

            // Shifts the first leg's departure time to a 6 dp left margin, which makes room for
            // the tag icon; the else branch sets 25 dp back for one-leg rows.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tv_start_time.getLayoutParams();
            params.leftMargin = Utils.dip2px(mContext, 6);
            holder.tv_start_time.setLayoutParams(params);

            AirListGJBean.DataBean.ListBean.TripBean tripBean = trip.get(1);
            holder.tv_start_time2.setText(tripBean.getDepTime());

            String substring_leftTag = StringUtil.subStrByIndexRitht(tripBean.getDepAirportName(), 4);
            String substring_right = StringUtil.subStrByIndexLeft(tripBean.getDepTerminal(), 2);
            holder.tv_start_station2.setText(substring_leftTag + substring_right);

            holder.tv_end_time2.setText(tripBean.getArrTime());
            String Tag = StringUtil.subStrByIndexRitht(tripBean.getArrAirportName(), 4);
            String substring_right2 = StringUtil.subStrByIndexLeft(tripBean.getArrTerminal(), 2);
            holder.tv_end_station2.setText(Tag + substring_right2);

            if (tripBean.getCrossDays() > 0) {
                holder.tv_day_num2.setVisibility(View.VISIBLE);
                holder.tv_day_num2.setText("+" + tripBean.getCrossDays() + "天");
            } else {
                holder.tv_day_num2.setVisibility(View.GONE);
            }
            // In the two-carrier second-leg case the first carrier's name is not shortened, unlike
            // the first leg; only the second carrier's name is cut to 4 characters.
            if (tripBean.getCarrier_info().size() > 1) {
                holder.tv_air_no2_2.setVisibility(View.VISIBLE);
                holder.iv_air_logo2_2.setVisibility(View.VISIBLE);
                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean = tripBean.getCarrier_info().get(0);
                String url = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";

                Glide.with(mContext).load(url).into(holder.iv_air_logo2);
                // The second leg's first name line gets the full carrier name with no flight
                // number or duration.
                holder.tv_air_no2.setText(carrierInfoBean.getCarrier_name());

                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean2 = tripBean.getCarrier_info().get(1);
                String url2 = HttpMode.staticImgAir + carrierInfoBean2.getCarrier() + ".png";

                Glide.with(mContext).load(url2).into(holder.iv_air_logo2_2);
                String carrier_name = carrierInfoBean2.getCarrier_name();
                if (carrier_name.length() > 4) {
                    carrier_name = carrier_name.substring(0, 4) + "...";
                }
                carrier_name=carrier_name+"  ";
                if (tripBean.getCodeShareStatus() == 1) {
                    int shareStart = carrier_name.length();
                    carrier_name=carrier_name+ "共享 | " + tripBean.getDuration() ;
                    SpannableString spannableString = new SpannableString(carrier_name);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor( com.garbera.pay.R.color.text_color_ec50c6)),shareStart,shareStart+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_air_no2_2.setText(spannableString);
                } else {
                    carrier_name=carrier_name+"| " + tripBean.getDuration() ;
                    holder.tv_air_no2_2.setText(carrier_name);
                }
            } else {
                // The single-carrier second-leg case builds the same name, flight number, plane
                // type and share text as the first leg's.
                holder.iv_air_logo2_2.setVisibility(View.GONE);
                holder.tv_air_no2_2.setVisibility(View.GONE);
                AirListGJBean.DataBean.ListBean.TripBean.CarrierInfoBean carrierInfoBean = tripBean.getCarrier_info().get(0);

                String carrier_name2 = carrierInfoBean.getCarrier_name() +  carrierInfoBean.getFlightNum()+"|"+carrierInfoBean.getPlaneTypeName()+"  ";
                if (tripBean.getCodeShareStatus() == 1) {
                    int shareStart = carrier_name2.length();
                    carrier_name2=carrier_name2+ "共享 | " + tripBean.getDuration() ;
                    SpannableString spannableString = new SpannableString(carrier_name2);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor( com.garbera.pay.R.color.text_color_ec50c6)),shareStart,shareStart+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_air_no2.setText(spannableString);
                } else {
                    carrier_name2=carrier_name2+"| " + tripBean.getDuration() ;
                    holder.tv_air_no2.setText(carrier_name2);
                }

                // The logo here is loaded after the text is set; the order does not affect the
                // result.
                String url = HttpMode.staticImgAir + carrierInfoBean.getCarrier() + ".png";

                Glide.with(mContext).load(url).into(holder.iv_air_logo2);
            }
            // Stop and transfer info for the second leg goes to its own pair of views.
            handlerPassView(holder.tv_pass2, holder.tv_pass_city2, tripBean);
        } else {
            // With fewer than two legs, the whole second block and both tag icons are hidden.
            holder.rl2.setVisibility(View.GONE);
            holder.iv_tag.setVisibility(View.GONE);
            holder.iv_tag2.setVisibility(View.GONE);
            // The margin must be set again in this branch, because a recycled holder may still
            // carry the 6 dp margin from a two-leg row.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tv_start_time.getLayoutParams();
            params.leftMargin = Utils.dip2px(mContext, 25);
            holder.tv_start_time.setLayoutParams(params);
        }
        // A new listener is set on every bind, replacing the one the reused holder had before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reads getAdapterPosition at click time instead of the bound position, so the
                    // index matches the row's current place in the list; the listener is checked
                    // for null, so it can be set after binding.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 处理经停
     */
    private void handlerPassView(TextView tv_pass, TextView ts_pass_city, AirListGJBean.DataBean.ListBean.TripBean tripBean) {
        // Shows a label and a detail text for a leg, chosen from its transfer count and stop
        // count, and shows both views or hides both.
        int trans=  tripBean.getTrans();
        String transCity=  tripBean.getTransCity();
        int stops=  tripBean.getStops();
        String stopCity=  tripBean.getStopCity();
        tv_pass.setVisibility(View.VISIBLE);
        ts_pass_city.setVisibility(View.VISIBLE);
        // Stops only: a count above 1 shows "N次", for example 2 gives "2次"; a count of exactly 1
        // shows the shortened stop city.
        if (trans == 0 && stops > 0) {
            tv_pass.setText("经停");
            if (stops > 1) {
                ts_pass_city.setText(stops + "次");
            } else {
                ts_pass_city.setText(StringUtil.subStrByIndexRitht(stopCity, 4));
            }
        } else if (trans > 0 && stops == 0) {
            // Transfers only: the same rule as for stops, using the transfer count and the
            // transfer city.
            tv_pass.setText("转机");
            if (trans > 1) {
                ts_pass_city.setText(trans + "次");

            } else {
                ts_pass_city.setText(StringUtil.subStrByIndexRitht(transCity, 4));
            }
        } else if (trans > 0 && stops > 0) {
            // When there are both transfers and stops, fixed labels show with no counts or cities.
            tv_pass.setText("经停");
            ts_pass_city.setText("转机");
        } else {
            // Zero for both counts, or any mix that matches no branch above, such as a negative
            // count, hides both views.
            tv_pass.setVisibility(View.GONE);
            ts_pass_city.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views; ButterKnife fills the package-private fields by id when the holder is
     * created.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_start_time;
        TextView tv_start_station;
        TextView tv_pass;
        TextView tv_pass_city;
        TextView tv_end_time;
        TextView tv_end_station;
        TextView tv_day_num;
        ImageView iv_air_logo1;
        ImageView iv_air_logo1_2;
        TextView tv_air_no1;
        TextView tv_air_no1_2;
        ImageView iv_tag;
        View rl2;
        TextView tv_start_time2;
        TextView tv_start_station2;
        TextView tv_pass2;
        TextView tv_pass_city2;
        TextView tv_end_time2;
        TextView tv_end_station2;
        TextView tv_day_num2;
        ImageView iv_air_logo2;
        ImageView iv_air_logo2_2;
        TextView tv_air_no2;
        TextView tv_air_no2_2;
        ImageView iv_tag2;
        TextView tv_ticket_num;
        MoneyView tv_price;
        TextView tv_cabin;

        public ItemHolder(View itemView) {
            super(itemView);
            // Runs the binding class that looks up every field, so a view missing from the layout
            // makes holder creation throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
