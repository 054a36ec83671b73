/*
 * Renders the flight part of an order detail with an outbound leg and an optional return leg, each
 * shown as a styled title line over a list of flight segments. initView sets up the two
 * RecyclerViews. onBindData then switches between the one-way and round-trip layouts and hands
 * each leg to handlerGoInfo or handlerBackInfo, which build the title and refill that leg's
 * adapter through transformList. updateOrderAfterSale and updateOrderDetailOutBreak are called
 * separately to show or hide the hotline row and the notice row. isOneWay reads the currently
 * bound data each time, so layout decisions follow the latest bind.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirticketbookGJchangeBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirFlightLineInfoAdapter;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.garbera.pay.R;

import java.util.ArrayList;
import java.util.List;

public class AirInfoGJSubView extends SubView<AirTicketOrderDetailGJBean> {

    TextView tv_air_tag;
    ImageView iv_tag_go;
    ImageView iv_tag_back;
    RecyclerView rvGoList;
    RecyclerView rvBackList;
    View backView;
    TextView tv_title_info_go;
    TextView tv_emergency_call;
    TextView tv_order_break_out;
    TextView tv_title_info_back;
    TextView tv_refund_change_role;


    /**
     * Stays null until setListener is called; share clicks are dropped while it is null.
     */
    private Listener mListener;
    /**
     * Both adapters are created on the first bind of their leg and reused afterwards.
     */
    private AirFlightLineInfoAdapter mGoListAdapter;
    private AirFlightLineInfoAdapter mBackListAdapter;

    /**
     * Built on the first refund-rule click and reused for every later click.
     */
    private AirReundBackInfoDialog airReundBackInfoDialog;
    /**
     * Holds the latest notice dialog so the next click can dismiss it before showing a new one.
     */
    Dialog outBreakDialog;
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public AirInfoGJSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        // Binding must come first, because the RecyclerView fields below are null until it assigns
        // them.
        ButterKnife.bind(this, rootView);
        rvGoList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        rvGoList.setNestedScrollingEnabled(false);

        rvBackList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBackList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailGJBean data) {
        //往返和单程的处理
        if (isOneWay()) {
            // One-way layout: the go/back marker images become invisible but keep their space, the
            // text tag appears, and the whole return block is removed from the layout.
            iv_tag_go.setVisibility(View.INVISIBLE);
            iv_tag_back.setVisibility(View.INVISIBLE);
            tv_air_tag.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
            rvBackList.setVisibility(View.GONE);
        }else {
            // Round-trip layout: the markers show and the tag is removed; the return block becomes
            // visible, but its content is filled only by handlerBackInfo.
            iv_tag_go.setVisibility(View.VISIBLE);
            iv_tag_back.setVisibility(View.VISIBLE);
            tv_air_tag.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
            rvBackList.setVisibility(View.VISIBLE);
        }
        //添加出行信息
        handlerGoInfo(data.getData().getFlight_info().getGo());
        // The chain data.getData().getFlight_info() is read without null checks, so it must be
        // present; a null leg itself is handled inside each handler.
        handlerBackInfo(data.getData().getFlight_info().getBack());
    }

    public void updateOrderAfterSale(OrderAfterSaleBean orderAfterSale) {
        // The row shows only when the bean exists, its text is non-empty and is_show is exactly
        // the string "1"; any other case, including null, hides the row.
        if (orderAfterSale != null && !TextUtils.isEmpty(orderAfterSale.getShow_text()) && "1".equals(orderAfterSale.getIs_show())) {
            String showText = orderAfterSale.getShow_text();
            SpannableString spannableString = new SpannableString(showText);
            UnderlineSpan underlineSpan=new UnderlineSpan();
            // The underline covers the whole text, from index 0 to its length.
            spannableString.setSpan(underlineSpan,0,showText.length(), 0);
            tv_emergency_call.setText(spannableString);
            tv_emergency_call.setVisibility(View.VISIBLE);
            // Each call replaces the previous click listener. The captured bean supplies the
            // number at click time, and an empty number makes the tap do nothing.
            tv_emergency_call.setOnClickListener(v -> {
                //拨打电话
                if (!TextUtils.isEmpty(orderAfterSale.getTel())) {
                    CommonUtils.callTel(orderAfterSale.getTel(), getContext());
                }
            });
        } else {
            tv_emergency_call.setVisibility(View.GONE);
        }
    }

    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean) {
        // Same visibility rule as the hotline row, but keyed on is_up being the string "1".
        if (bean != null && !TextUtils.isEmpty(bean.getNotice_text()) && "1".equals(bean.getIs_up())) {
            String noticeText=bean.getNotice_text();
            tv_order_break_out.setText(noticeText);
            tv_order_break_out.setVisibility(View.VISIBLE);
            tv_order_break_out.setOnClickListener(v->{
                // Dismissing any open dialog keeps at most one notice on screen; a fresh dialog is
                // built on every click.
                if(outBreakDialog!=null&&outBreakDialog.isShowing()){
                    outBreakDialog.dismiss();
                }
                outBreakDialog=DialogHelper.getNormalCenterNoTitleDialog(getContext(),noticeText);
                outBreakDialog.show();
            });
        } else {
            tv_order_break_out.setVisibility(View.GONE);
        }
    }
    //处理去程
    private void handlerGoInfo(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean goBean){
        // A null leg returns at once and leaves the previous title and list untouched.
        if(goBean==null){
            return;
        }

        String date = DateUtils.getMonthDay(goBean.getDpt_date()) + " " + goBean.getWeek() + "  ";
        String city = goBean.getDptCity()+ " — "+ goBean.getArrCity();
        String timeInterval = "  "+goBean.getDuration();
        // The title is the date plus weekday, the city pair, then the duration, with spaces as
        // separators.
        String title=date+city+timeInterval;

        SpannableString spannableString=new SpannableString(title);
        ForegroundColorSpan goCityColorSpan=new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_333333));
        // The spans cover only the city part. Example: a 10-character date part and a 9-character
        // city part give spans over indexes 10 to 19, so the date and duration keep the TextView's
        // default style.
        spannableString.setSpan(goCityColorSpan,date.length(),date.length()+city.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan goCityStyleSpan=new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(goCityStyleSpan,date.length(),date.length()+city.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_info_go.setText(spannableString);
        // On first use the adapter is created with an empty list and attached once.
        if(mGoListAdapter==null){
            mGoListAdapter=new AirFlightLineInfoAdapter(getContext(),new ArrayList<>());
            rvGoList.setAdapter(mGoListAdapter);
        }
        // Clearing before addAll makes a rebind replace the rows instead of appending;
        // notifyDataSetChanged then redraws the whole list.
        mGoListAdapter.getData().clear();
        List<AirticketbookGJchangeBean> list = transformList(goBean.getList());
        mGoListAdapter.getData().addAll(list);
        mGoListAdapter.notifyDataSetChanged();

        // The tag is visible only in the one-way layout, so only then is it styled, from the
        // outbound leg.
        if (isOneWay()) {
            handTagStyle(goBean);
        }
    }
    /**
     * Picks the tag text and background from the transfer and stop counts. trans 0 with stops 2
     * gives air_2_ci; trans 0 with stops 1 gives jingting; trans 1 with stops 0 gives zhuanji;
     * trans 3 with stops 0 gives air_2_ci; trans 1 with stops 1 gives zhuanting. Both counts 0
     * fall through to zhida, as does any negative count.
     */
    private void handTagStyle(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean goBean){
        int transCount = goBean.getTrans();
        int stopCount = goBean.getStops();
        if(transCount==0&&stopCount>0){

            if(stopCount>1){
                tv_air_tag.setText(com.galnovex.ykly.R.string.air_2_ci);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_2_ci);
            }else{
                tv_air_tag.setText(com.galnovex.ykly.R.string.jingting);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_jingting);
            }

        }else if(transCount>0&&stopCount==0){
            if(transCount>1){
                tv_air_tag.setText(com.galnovex.ykly.R.string.air_2_ci);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_2_ci);
            }else{
                tv_air_tag.setText(com.galnovex.ykly.R.string.zhuanji);
                tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhuanji);
            }

        }else if(transCount>0&&stopCount>0){

            tv_air_tag.setText(com.galnovex.ykly.R.string.zhuanting);
            tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhuanting);

        }else{
            tv_air_tag.setText(com.galnovex.ykly.R.string.zhida);
            tv_air_tag.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_tag_bg_zhida);
        }

    }
    private void handlerBackInfo(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean backBean){
        // Returns early for a null leg and for one-way orders, so in the one-way layout the return
        // title and list keep whatever they already held.
        if(backBean==null||isOneWay()){
            return;
        }
        String date = DateUtils.getMonthDay(backBean.getDpt_date()) + " " + backBean.getWeek() + "  ";
        String city = backBean.getDptCity()+ " — "+ backBean.getArrCity();
        String timeInterval = "  "+backBean.getDuration();
        // Built the same way as the outbound title, so the span offsets below follow the same
        // arithmetic.
        String title=date+city+timeInterval;

        SpannableString spannableString=new SpannableString(title);
        ForegroundColorSpan goCityColorSpan=new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_333333));
        spannableString.setSpan(goCityColorSpan,date.length(),date.length()+city.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan goCityStyleSpan=new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(goCityStyleSpan,date.length(),date.length()+city.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_info_back.setText(spannableString);
        if(mBackListAdapter==null){
            mBackListAdapter=new AirFlightLineInfoAdapter(getContext(),new ArrayList<>());
            rvBackList.setAdapter(mBackListAdapter);
        }
        // Clearing then adding replaces the return rows on each bind rather than appending to
        // them.
        mBackListAdapter.getData().clear();
        List<AirticketbookGJchangeBean> list = transformList(backBean.getList());
        mBackListAdapter.getData().addAll(list);
        mBackListAdapter.notifyDataSetChanged();
    }

    /**
     * 将航班列表逐条转换为 AirticketbookGJchangeBean，供 RecyclerView 显示
     */
    private List<AirticketbookGJchangeBean> transformList(List<AirOrderFlightBean> list){
        // A new list is returned on every call; null or empty input yields an empty list, which
        // clears the adapter's rows.
        List<AirticketbookGJchangeBean> detailBeans=new ArrayList<>();
        if(list==null||list.size()==0){
            return detailBeans;
        }
        for (int i = 0; i <list.size() ; i++) {
            AirOrderFlightBean bean=list.get(i);
            // Fields are copied one by one, mapping names such as dptTime to dept_time and
            // flightNo to flight_num; each value is passed through unchanged.
            AirticketbookGJchangeBean detailBean=new AirticketbookGJchangeBean();
            detailBean.setCabin(bean.getCabin());
            detailBean.setDept_time(bean.getDptTime());
            detailBean.setArr_time(bean.getArrTime());
            detailBean.setDept_date_show(bean.getDept_date_show());
            detailBean.setDept_date(bean.getDptDate());
            detailBean.setCross_days(bean.getCross_days());
            detailBean.setArr_date(bean.getArrDate());
            detailBean.setDpt_airport(bean.getDptPort());
            detailBean.setDpt_terminal(bean.getDptTerminal());
            detailBean.setArr_airport(bean.getArrPort());
            detailBean.setArr_terminal(bean.getArrTerminal());
            detailBean.setStops(bean.getStops());
            detailBean.setStops_city(bean.getStopCity());
            detailBean.setStops_city(bean.getStopCity());
            detailBean.setTrans(bean.getTrans());
            detailBean.setTrans_city(bean.getTrans_city());
            detailBean.setTrans_times(bean.getTrans_times());
            detailBean.setFlight_times(bean.getFlight_times());
            detailBean.setCarrier(bean.getCarrier());
            detailBean.setCarrier_name(bean.getCarrierName());
            detailBean.setFlight_num(bean.getFlightNo());
            detailBean.setPlane_type_name(bean.getPlane_type_name());
            detailBean.setFlight_change_text(bean.getFlight_change_text());
            detailBean.setAct_flight_num(bean.getAct_flight_num());
            detailBeans.add(detailBean);
        }

        return detailBeans;
    }

    private boolean isOneWay() {
        // True only when data is bound and its flight type equals 3; with no bound data it returns
        // false.
        return getData() != null && getData().getData().getFlight_type() == 3;
    }

    public void onShareClick() {
        // With no listener set, the click is ignored.
        if (mListener != null) {
            mListener.onShareClick();
        }
    }


    public void onRefundChangeRoleClick() {
        // The dialog is shown only when the context is a FragmentActivity; with any other context
        // the tap does nothing.
        if (getContext() instanceof FragmentActivity) {
            if(airReundBackInfoDialog==null){
                // Needs bound data on the first click. Its content is fixed from tgq_show_data at
                // that moment and is not refreshed by later binds.
                airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(getData().getData().getTgq_show_data().toString());
            }
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            // Shown through the activity's framework FragmentManager, tagged with
            // AirticketBookInfoDialog's class name.
            airReundBackInfoDialog.show(fragmentActivity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_air_info_gj;
    }


    /**
     * Implemented by the host to handle share taps that this view forwards.
     */
    public interface Listener {
        void onShareClick();
    }




}
