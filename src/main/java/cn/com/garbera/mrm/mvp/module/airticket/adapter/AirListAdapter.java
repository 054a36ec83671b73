/*
 * Lists flight search results in a RecyclerView, one row per ListBean from a caller-owned list
 * that is exposed through getData. Each bind passes airport, terminal and stop-city names through
 * StringUtil, formats the price, discount, day offset and flight line, and loads the carrier logo
 * by URL. Row taps go to an optional OnItemClickListener, together with the holder's adapter
 * position at the time of the tap.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.bean.AirListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.MoneyView;

import java.util.ArrayList;

public class AirListAdapter extends RecyclerView.Adapter<AirListAdapter.ItemHolder> {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mInflater;
    /**
     * Held by reference. The adapter reads it but never adds, removes or copies items.
     */
    private final ArrayList<AirListBean.DataBean.ListBean> mData;

    public ArrayList<AirListBean.DataBean.ListBean> getData() {
        return mData;
    }

    public AirListAdapter(Context context, ArrayList<AirListBean.DataBean.ListBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row view and its adapter position, which is RecyclerView.NO_POSITION if
     * the row is being removed.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.item_air_list_new_v2, viewGroup, false);

        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {

        AirListBean.DataBean.ListBean bean = mData.get(position);

        // Airport names pass through StringUtil with 4 and terminals with 2, then are joined with
        // no separator. The arrival side below gets the same treatment.
        String startAirport = StringUtil.subStrByIndexRitht(bean.getDptAirport(), 4);
        String startTerminal = StringUtil.subStrByIndexLeft(bean.getDptTerminal(), 2);
        holder.tv_start_station.setText(startAirport + startTerminal);
        holder.tv_start_time.setText(bean.getDptTime());

        String endAirport = StringUtil.subStrByIndexRitht(bean.getArrAirport(), 4);
        String endTerminal = StringUtil.subStrByIndexLeft(bean.getArrTerminal(), 2);
        holder.tv_end_station.setText(endAirport + endTerminal);

        holder.tv_end_time.setText(bean.getArrTime());

        holder.tv_price.setMoneyText(bean.getBarePrice());

        // The discount value is followed by the fold character, so a discount of 8.5 shows as
        // 8.5折.
        holder.tv_discount.setText(bean.getDiscount() + "折");

        // A null, empty or "0" cross-days value hides the badge. Otherwise "1", for example, shows
        // as +1天.
        if (TextUtils.isEmpty(bean.getCrossDays()) || "0".equals(bean.getCrossDays())) {
            holder.tv_day_num.setVisibility(View.GONE);
        } else {
            holder.tv_day_num.setVisibility(View.VISIBLE);
            holder.tv_day_num.setText("+" + bean.getCrossDays() + "天");
        }

        String logoUrl = HttpMode.staticImgAir + bean.getCarrier() + ".png";
        Glide.with(mContext).load(logoUrl).into(holder.iv_air_logo1);

        // airInfo ends in four spaces to leave a gap, and its length marks where the code-share
        // label begins.
        String airInfo = bean.getCarrierName() + bean.getFlightNum() + " | " + bean.getFlightTypeFullName() + "    ";
        // For code-share flights, the two label characters right after airInfo are tinted with a
        // color from the pay module's resources. If airInfo is 20 characters long, the span covers
        // indexes 20 and 21.
        if (bean.getCodeShare() == 1) {
            String airInfoText = airInfo + "共享 | " + bean.getFlightTimes();
            SpannableString string = new SpannableString(airInfoText);
            string.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_ec50c6)), airInfo.length(), airInfo.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_air_no.setText(string);
        } else {
            String airInfoText = airInfo + "| " +bean.getFlightTimes();
            holder.tv_air_no.setText(airInfoText);
        }

        // Zero stops hides both stop views. More than one stop shows a count such as 2 次, and
        // exactly one shows the stop city name passed through StringUtil with 4.
        if (bean.getStopsNum() == 0) {
            holder.tv_pass.setVisibility(View.GONE);
            holder.tv_pass_city.setVisibility(View.GONE);
        } else {
            holder.tv_pass.setVisibility(View.VISIBLE);
            holder.tv_pass_city.setVisibility(View.VISIBLE);

            if(bean.getStopsNum() > 1){
                holder.tv_pass_city.setText(bean.getStopsNum() + " 次");
            }else {
                String stopCity = StringUtil.subStrByIndexRitht(bean.getStopCityName(), 4);
                holder.tv_pass_city.setText(stopCity);
            }
        }

        // A null or empty cabin count hides the seats view; otherwise the text is shown as given.
        if (TextUtils.isEmpty(bean.getCabinCount())) {
            holder.tv_ticket_num.setVisibility(View.GONE);
        }else{
            holder.tv_ticket_num.setVisibility(View.VISIBLE);
            holder.tv_ticket_num.setText(bean.getCabinCount());
        }

        // A new listener is set on every bind. It reads getAdapterPosition at tap time rather than
        // the bound position, so the reported position stays correct after items shift without a
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife.bind fills the fields in the constructor through the matching _ViewBinding
     * class.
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
        @BindView(R.id.tv_air_no)
        TextView tv_air_no;
        @BindView(R.id.tv_ticket_num)
        TextView tv_ticket_num;
        @BindView(R.id.tv_price)
        MoneyView tv_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.iv_air_logo1)
        ImageView iv_air_logo1;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
