/*
 * Renders one card per flight segment of an air ticket order from a list of FlightInfoBean held by
 * reference. onBindViewHolder fills each card: a direct or stopover tag, a title whose city part
 * is bold and coloured, departure and arrival times and stations, the flight number, the carrier
 * logo loaded with Glide, the stop city, a day offset and an optional change notice. Tapping the
 * notice goes through showDialog, which keeps one dialog and its text in the adapter's fields and
 * reuses it across rows. Each visibility and text is set in both branches, so recycled holders
 * carry nothing over from their previous row.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票订单详情机票信息列表适配器
 */

public class AirOrderDetailAirInfoAdapter extends RecyclerView.Adapter<AirOrderDetailAirInfoAdapter.ItemHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * The list given to the constructor, kept without copying and returned as is by getData;
     * changes a caller makes to it appear only after the adapter is notified.
     */
    private final ArrayList<AirTicketOrderDetailBean.DataBean.FlightInfoBean> mData;
    /**
     * One dialog shared by all rows and built lazily by showDialog; mChangeDialogText records the
     * text it was built with, so a different notice forces a rebuild.
     */
    private Dialog mChangeDialog;
    private String mChangeDialogText;

    public AirOrderDetailAirInfoAdapter(Context context, ArrayList<AirTicketOrderDetailBean.DataBean.FlightInfoBean> data) {
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_order_detail_air_info, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final AirTicketOrderDetailBean.DataBean.FlightInfoBean flightInfoBean = mData.get(position);
        // A stop count of zero means a direct flight; any other value, including a negative one,
        // gets the stopover text and background.
        if (flightInfoBean.getStops() == 0) {
            holder.tvAirTag.setText(R.string.zhida);
            holder.tvAirTag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
        } else {
            holder.tvAirTag.setText(R.string.jingting);
            holder.tvAirTag.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
        }

        //标题 2月8日 周三 北京 — 高雄 无餐食
        String titleDateInfo = flightInfoBean.getDept_date() + " " + flightInfoBean.getWeek() + "  ";
        String titleCityInfo = flightInfoBean.getDept_city() + " — " + flightInfoBean.getArr_city();
        String titleFlightTimes = "  " + flightInfoBean.getFlight_times();
        String titleCbcn = "  " + flightInfoBean.getCbcn();
        String titleInfo = titleDateInfo + titleCityInfo + titleFlightTimes + titleCbcn;
        SpannableString spannableString = new SpannableString(titleInfo);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        // Both spans cover only the city part. For date 2月8日 and week 周三 the date part is 9
        // characters including its two trailing spaces, and 北京 — 高雄 adds 7 more, so characters 9
        // to 16 are bold and coloured while the date, flight times and cbcn parts stay plain.
        spannableString.setSpan(foregroundColorSpan, titleDateInfo.length(), (titleDateInfo + titleCityInfo).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(styleSpan, titleDateInfo.length(), (titleDateInfo + titleCityInfo).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvTitleInfo.setText(spannableString);

        //出发时间
        holder.tv_start_time.setText(flightInfoBean.getDept_time());
        //出发地点
        holder.tv_start_station.setText(flightInfoBean.getDpt_airport() + flightInfoBean.getDpt_terminal());
        //到达时间
        holder.tv_end_time.setText(flightInfoBean.getArr_time());
        //到达地点
        holder.tv_end_station.setText(flightInfoBean.getArr_airport() + flightInfoBean.getArr_terminal());
        //航空商和班次
        String flightNum = flightInfoBean.getCarrier_name() + flightInfoBean.getFlight_num();
        //是否显示实际乘坐班次
        if (!TextUtils.isEmpty(flightInfoBean.getAct_flight_num()) && !flightInfoBean.getAct_flight_num().equals(flightInfoBean.getFlight_num())) {
            flightNum = flightNum + " | 实际乘坐" + flightInfoBean.getAct_flight_num();
        }
        holder.tv_air_no.setText(flightNum);
        //航空logo
        String icon_url = HttpMode.staticImgAir + flightInfoBean.getCarrier() + ".png";
        Glide.with(mContext)
                .load(icon_url)
                .into(holder.iv_air_logo);
        //经停城市
        if (flightInfoBean.getStops() == 0) {
            //直飞
            holder.tv_pass.setVisibility(View.GONE);
            // Clearing the text keeps a recycled holder from showing the previous row's stop city.
            holder.tv_pass_city.setText("");
        } else {
            //经停信息
            holder.tv_pass.setVisibility(View.VISIBLE);
            holder.tv_pass_city.setText(flightInfoBean.getStops_city());
        }
        //机票改签提示
        if (TextUtils.isEmpty(flightInfoBean.getFlight_change_text())) {
            holder.tv_air_change_notice.setVisibility(View.GONE);
        } else {
            holder.tv_air_change_notice.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and captures this row's bean, so a recycled view
            // opens the text of the row it now shows. When the notice is hidden the old listener
            // stays, but a GONE view receives no clicks.
            holder.tv_air_change_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(flightInfoBean.getFlight_change_text());
                }
            });
        }
        //日期处理
        if (flightInfoBean.getCross_days() > 0) {
            holder.tv_day_num.setVisibility(View.VISIBLE);
            // A cross-day count of 1 gives +1天; zero or a negative count hides the label.
            holder.tv_day_num.setText("+" + flightInfoBean.getCross_days() + "天");
        } else {
            holder.tv_day_num.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the context is an Activity, because the dialog helper needs one. The
     * dialog is built on the first call, rebuilt when the text changes, and otherwise shown again.
     */
    private void showDialog(String text) {
        if (this.mContext instanceof Activity) {
            // TextUtils.equals treats two nulls as equal and does not throw on null, so a null
            // notice text is compared without error.
            if (this.mChangeDialog == null || !TextUtils.equals(this.mChangeDialogText, text)) {
                this.mChangeDialogText = text;
                this.mChangeDialog = DialogHelper.getSingleButtonDialog((Activity) this.mContext, text, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button closes the dialog held in mChangeDialog when it is pressed.
                        mChangeDialog.dismiss();
                    }
                });
            }
            // Shown on every call, whether the dialog was just built or reused.
            mChangeDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<AirTicketOrderDetailBean.DataBean.FlightInfoBean> getData() {
        return mData;
    }

    /**
     * Its fields are package-private so the binding class in the same package can assign them;
     * ButterKnife.bind in the constructor fills them before any bind call.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_air_tag)
        TextView tvAirTag;
        @BindView(R.id.tv_title_info)
        TextView tvTitleInfo;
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
        @BindView(R.id.tv_air_change_notice)
        TextView tv_air_change_notice;
        @BindView(R.id.iv_air_logo)
        ImageView iv_air_logo;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
