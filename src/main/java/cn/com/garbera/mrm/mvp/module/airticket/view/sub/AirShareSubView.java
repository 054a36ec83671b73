/*
 * Renders a shareable summary of a single flight from AirTicketOrderDetailBean.DataBean.
 * onBindData sets the highlighted promo line, then takes the first FlightInfoBean and fills in its
 * details. These are the direct/stopover tag, a title with a bold city pair, the departure and
 * arrival times and stations, the flight number, the stopover row and the day-offset badge.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;

public class AirShareSubView extends SubView<AirTicketOrderDetailBean.DataBean> {

    @BindView(com.galnovex.ykly.R.id.tv_share_info)
    TextView tv_share_info;

    @BindView(com.galnovex.ykly.R.id.tv_title_info)
    TextView tv_title_info;

    @BindView(com.galnovex.ykly.R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(com.galnovex.ykly.R.id.tv_start_station)
    TextView tv_start_station;

    @BindView(com.galnovex.ykly.R.id.tv_pass)
    TextView tv_pass;

    @BindView(com.galnovex.ykly.R.id.tv_pass_city)
    TextView tv_pass_city;

    @BindView(com.galnovex.ykly.R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(com.galnovex.ykly.R.id.tv_end_station)
    TextView tv_end_station;

    @BindView(com.galnovex.ykly.R.id.tv_day_num)
    TextView tv_day_num;

    @BindView(com.galnovex.ykly.R.id.tv_air_no)
    TextView tv_air_no;

    @BindView(com.galnovex.ykly.R.id.tv_air_tag)
    TextView tv_air_tag;

    public AirShareSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_share;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailBean.DataBean data) {
        String shareStr = "扫码下载星海出行APP";
        SpannableString spannableString = new SpannableString(shareStr);
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_fff371)),
                4, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int staticSize = Utils.dip2px(getContext(),18.0f);
        spannableString.setSpan(new AbsoluteSizeSpan(staticSize), 4, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_share_info.setText(spannableString);

        // Only the first flight_info element is shown. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and a null list throws NullPointerException.
        AirTicketOrderDetailBean.DataBean.FlightInfoBean bean = data.getFlight_info().get(0);

        // Only stops is checked here. Zero gives zhida, and any other value, negatives included,
        // gives jingting.
        if (bean.getStops() == 0){//直飞
            tv_air_tag.setText(com.galnovex.ykly.R.string.zhida);
            tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhida);
        }else {
            tv_air_tag.setText(com.galnovex.ykly.R.string.jingting);
            tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_jingting);
        }

        String startDate = DateUtils.getMonthDay(bean.getDept_date()) +" "+ bean.getWeek()+"  ";
        String pos = bean.getDept_city() + " — " + bean.getArr_city();
        String time = "  " + bean.getFlight_times();
        String type = "  " + bean.getCbcn();
        String title = startDate + pos + time + type;
        SpannableString titleSpannable = new SpannableString(title);
        titleSpannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_333333)), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_info.setText(titleSpannable);

        tv_start_time.setText(bean.getDept_time());
        // The airport and terminal are joined with no separator.
        tv_start_station.setText(bean.getDpt_airport() + bean.getDpt_terminal());

        tv_end_time.setText(bean.getArr_time());
        tv_end_station.setText(bean.getArr_airport() + bean.getArr_terminal());

        String airPlaneNum = bean.getCarrier_name() + bean.getFlight_num();
        // TextUtils.isEmpty is true for null as well as "", so equals only runs on a non-empty
        // actual flight number. When that number differs from the booked one, the text gains " |
        // 实际乘坐" followed by it.
        if (!TextUtils.isEmpty(bean.getAct_flight_num()) && !bean.getAct_flight_num().equals(bean.getFlight_num())){
            airPlaneNum += " | 实际乘坐" + bean.getAct_flight_num();
        }
        tv_air_no.setText(airPlaneNum);

        // Only tv_pass changes visibility. tv_pass_city gets new text only when there are stops,
        // and otherwise keeps what it held before.
        if (bean.getStops() == 0){//直飞
            tv_pass.setVisibility(View.GONE);
        }else {
            tv_pass.setVisibility(View.VISIBLE);
            tv_pass_city.setText(bean.getStops_city());
        }

        // For example, cross_days 1 shows "+1天". Zero or a negative value hides the badge.
        if (bean.getCross_days() > 0){//跨天
            tv_day_num.setVisibility(View.VISIBLE);
            tv_day_num.setText("+" + bean.getCross_days() + "天");
        }else {
            tv_day_num.setVisibility(View.GONE);
        }
    }
}
