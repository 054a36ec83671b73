/*
 * Renders a shareable summary of an order held in AirTicketOrderDetailGJBean. It shows a styled
 * promo line, then a title and a segment list for the outbound flight, and the same for the return
 * flight unless the order is one-way. onBindData sets the promo text and switches between the
 * one-way text tag and the go/back icons. It then hands the go and back FlghtBean to handlerGoInfo
 * and handlerBackInfo. Each handler builds a title with a bold, dark city pair, converts the
 * segments with transformList and refills a lazily created adapter. isOneWay reads the bound data
 * through getData(), and its answer decides both the visibility and whether the return part is
 * filled.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirticketbookGJchangeBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirFlightLineInfoAdapter;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;

import java.util.ArrayList;
import java.util.List;

public class AirShareGJSubView extends SubView<AirTicketOrderDetailGJBean> {

    @BindView(com.galnovex.ykly.R.id.tv_share_info)
    TextView tv_share_info;

    @BindView(com.galnovex.ykly.R.id.tv_air_tag)
    TextView tv_air_tag;

    @BindView(com.galnovex.ykly.R.id.iv_tag_go)
    ImageView iv_tag_go;

    @BindView(com.galnovex.ykly.R.id.iv_tag_back)
    ImageView iv_tag_back;

    @BindView(com.galnovex.ykly.R.id.rv_go)
    RecyclerView rvGoList;

    @BindView(com.galnovex.ykly.R.id.rv_back)
    RecyclerView rvBackList;

    @BindView(com.galnovex.ykly.R.id.rl_back)
    View backView;

    @BindView(com.galnovex.ykly.R.id.tv_title_info_go)
    TextView tv_title_info_go;

    @BindView(com.galnovex.ykly.R.id.tv_title_info_back)
    TextView tv_title_info_back;

    /**
     * The adapter is created on the first handlerGoInfo call that gets a non-null flight, and is
     * reused after that.
     */
    private AirFlightLineInfoAdapter mGoListAdapter;
    /**
     * This adapter is only created once a round-trip order with a non-null return flight is bound.
     */
    private AirFlightLineInfoAdapter mBackListAdapter;

    public AirShareGJSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_share_gj;
    }

    @Override
    protected void initView(View view) {
        // This fills the @BindView fields from the inflated view, so the RecyclerView calls below
        // would throw NullPointerException if run before it.
        ButterKnife.bind(this, view);
        rvGoList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // the container it sits in. The return list gets the same setting.
        rvGoList.setNestedScrollingEnabled(false);
        rvBackList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBackList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailGJBean data) {
        String shareStr = "扫码下载星海出行APP";
        SpannableString spannableString = new SpannableString(shareStr);
        // The range 4 to 8 excludes its end, so colour, size and bold all cover the four
        // characters at indices 4 to 7 of shareStr. If the text is edited, these offsets must move
        // with it.
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_fff371)),
                4, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The pixel value returned for 18.0f goes to the one-argument AbsoluteSizeSpan, which
        // reads its size as pixels.
        int staticSize = Utils.dip2px(getContext(),18.0f);
        spannableString.setSpan(new AbsoluteSizeSpan(staticSize), 4, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_share_info.setText(spannableString);

        // For a one-way order the go/back icons become INVISIBLE, which keeps their space, the
        // text tag is shown, and the return section is removed with GONE. A round trip does the
        // reverse, so tv_air_tag only matters for one-way orders.
        if (isOneWay()) {
            iv_tag_go.setVisibility(View.INVISIBLE);
            iv_tag_back.setVisibility(View.INVISIBLE);
            tv_air_tag.setVisibility(View.VISIBLE);

            backView.setVisibility(View.GONE);
            rvBackList.setVisibility(View.GONE);
        } else {
            iv_tag_go.setVisibility(View.VISIBLE);
            iv_tag_back.setVisibility(View.VISIBLE);
            tv_air_tag.setVisibility(View.GONE);

            backView.setVisibility(View.VISIBLE);
            rvBackList.setVisibility(View.VISIBLE);
        }
        // This chain needs data, getData() and getFlight_info() to be non-null, or it throws
        // NullPointerException. A null go or back flight is handled inside the handlers.
        AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean goFlight = data.getData().getFlight_info().getGo();
        handlerGoInfo(goFlight);
        AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean backFlight = data.getData().getFlight_info().getBack();
        handlerBackInfo(backFlight);
    }

    /**
     * A null flight returns before anything is touched, so the title, list and tag keep whatever
     * an earlier bind left in them.
     */
    private void handlerGoInfo(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean flight){
        if (flight == null){
            return;
        }
        String startDate = DateUtils.getMonthDay(flight.getDpt_date()) +" "+ flight.getWeek()+"  ";
        String pos = flight.getDptCity() + " — " + flight.getArrCity();
        String time = "  " + flight.getDuration();
        String type = "  " + flight.getCabin();
        String shareStr = startDate + pos + time + type;
        SpannableString spannableString = new SpannableString(shareStr);
        // For example, if startDate has length 12 and pos has length 9, the span runs from 12 to
        // 21. It covers only the two cities and the dash, while the date, duration and cabin keep
        // the default style.
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_333333)), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_info_go.setText(spannableString);

        if (mGoListAdapter == null){
            mGoListAdapter = new AirFlightLineInfoAdapter(getContext(),new ArrayList<>());
            rvGoList.setAdapter(mGoListAdapter);
        }
            // Clearing before addAll keeps repeated binds from stacking the same segments.
            mGoListAdapter.getData().clear();

        List<AirticketbookGJchangeBean> lines = transformList(flight.getList());
        mGoListAdapter.getData().addAll(lines);
        mGoListAdapter.notifyDataSetChanged();

        // The tag follows trans and stops. Trans 0 with stops 1 gives jingting, and with stops 2
        // or more gives air_2_ci. Stops 0 with trans 1 gives zhuanji, and with trans 2 or more
        // gives air_2_ci. Both above 0 gives zhuanting. Any other pair, such as 0 and 0 or a
        // negative count, gets zhida.
        if (isOneWay()){
            int trans = flight.getTrans();
            int stops = flight.getStops();
            if (trans == 0 && stops > 0){//经停
                if (stops > 1){//二次经停
                    tv_air_tag.setText(com.galnovex.ykly.R.string.air_2_ci);
                    tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_2_ci);
                }else {
                    tv_air_tag.setText(com.galnovex.ykly.R.string.jingting);
                    tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_jingting);
                }
            }else if (trans > 0 && stops == 0){//转机
                if (trans > 1){//二次中转
                    tv_air_tag.setText(com.galnovex.ykly.R.string.air_2_ci);
                    tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_2_ci);
                }else {
                    tv_air_tag.setText(com.galnovex.ykly.R.string.zhuanji);
                    tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhuanji);
                }
            }else if (trans > 0 && stops > 0){//转停
                tv_air_tag.setText(com.galnovex.ykly.R.string.zhuanting);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhuanting);
            }else {//直达
                tv_air_tag.setText(com.galnovex.ykly.R.string.zhida);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhida);
            }
        }
    }

    /**
     * This mirrors handlerGoInfo for the return leg but sets no tag. It returns early for a null
     * flight or a one-way order, which leaves tv_title_info_back and mBackListAdapter as they
     * were.
     */
    private void handlerBackInfo(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean flight){
        if (flight == null || isOneWay()){
            return;
        }

        String startDate = DateUtils.getMonthDay(flight.getDpt_date()) +" "+ flight.getWeek()+"  ";
        String pos = flight.getDptCity() + " — " + flight.getArrCity();
        String time = "  " + flight.getDuration();
        String type = "  " + flight.getCabin();
        String shareStr = startDate + pos + time + type;
        SpannableString spannableString = new SpannableString(shareStr);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_333333)), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startDate.length(), startDate.length() + pos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_info_back.setText(spannableString);

        if (mBackListAdapter == null){
            mBackListAdapter = new AirFlightLineInfoAdapter(getContext(),new ArrayList<>());
            rvBackList.setAdapter(mBackListAdapter);
        }
        mBackListAdapter.getData().clear();

        List<AirticketbookGJchangeBean> lines = transformList(flight.getList());
        mBackListAdapter.getData().addAll(lines);
        mBackListAdapter.notifyDataSetChanged();
    }

    /**
     * Each AirOrderFlightBean is copied field by field, in list order, into a new
     * AirticketbookGJchangeBean, which is the type the adapters receive. A null or empty input
     * gives an empty mutable list, so the callers' addAll adds nothing.
     */
    private List<AirticketbookGJchangeBean> transformList(List<AirOrderFlightBean> beans){
        List<AirticketbookGJchangeBean> list = new ArrayList<>();

        if (beans == null || beans.size() == 0){
            return list;
        }

        for (int i = 0;i < beans.size();i++){
            AirOrderFlightBean airflight = beans.get(i);
            AirticketbookGJchangeBean flightBean = new AirticketbookGJchangeBean();
            flightBean.setDept_time(airflight.getDptTime());
            flightBean.setArr_time(airflight.getArrTime());
            flightBean.setDept_date_show(airflight.getDept_date_show());
            flightBean.setDept_date(airflight.getDptDate());
            flightBean.setCross_days(airflight.getCross_days());
            flightBean.setArr_date(airflight.getArrDate());
            flightBean.setDpt_airport(airflight.getDptPort());
            flightBean.setDpt_terminal(airflight.getDptTerminal());
            flightBean.setArr_airport(airflight.getArrPort());
            flightBean.setArr_terminal(airflight.getArrTerminal());
            flightBean.setStops(airflight.getStops());
            flightBean.setStops_city(airflight.getStopCity());
            flightBean.setStops_city(airflight.getStopCity());
            flightBean.setTrans(airflight.getTrans());
            flightBean.setTrans_city(airflight.getTrans_city());
            flightBean.setTrans_times(airflight.getTrans_times());
            flightBean.setFlight_times(airflight.getFlight_times());
            flightBean.setCarrier(airflight.getCarrier());
            flightBean.setCarrier_name(airflight.getCarrierName());
            flightBean.setFlight_num(airflight.getFlightNo());
            flightBean.setPlane_type_name(airflight.getPlane_type_name());
            flightBean.setAct_flight_num(airflight.getAct_flight_num());
            list.add(flightBean);
        }

        return list;
    }

    /**
     * When getData() is null this answers false, and the view is treated as a round trip.
     * Otherwise getData().getData() must be non-null.
     */
    private boolean isOneWay(){
        if (getData() == null){
            return false;
        }

        // flight type 3 marks a one-way trip
        return (getData().getData().getFlight_type() == 3);
    }

}
