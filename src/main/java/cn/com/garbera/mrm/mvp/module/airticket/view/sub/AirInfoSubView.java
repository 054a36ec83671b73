/*
 * Shows the flight part of an order detail as a single list of flight info entries, passed
 * straight from the bound data into an adapter created in initView. The after-sale hotline row and
 * the notice row are updated by separate calls, and each row stays hidden unless its flag is the
 * string "1" and its text is non-empty. Share taps are forwarded to an optional listener.
 * Refund-rule taps open a dialog built once from the bound data and then reused.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirOrderDetailAirInfoAdapter;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirInfoSubView extends SubView<AirTicketOrderDetailBean.DataBean> {

    RecyclerView rvAirInfoList;
    TextView tv_refund_change_role;
    TextView tv_emergency_call;
    TextView tv_order_break_out;



    /**
     * Stays null until setListener is called; share taps are ignored while it is null.
     */
    private Listener mListener;
    /**
     * Created in initView, so onBindData relies on initView having run first.
     */
    private AirOrderDetailAirInfoAdapter mAdapter;
    /**
     * Built on the first refund-rule tap and reused after that.
     */
    private AirReundBackInfoDialog airReundBackInfoDialog;
    /**
     * Holds the latest notice dialog so the next tap can dismiss it first.
     */
    Dialog outBreakDialog;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public AirInfoSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        // Binding must come first, because rvAirInfoList is null until it is assigned.
        ButterKnife.bind(this, rootView);
        rvAirInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AirOrderDetailAirInfoAdapter(getContext(), new ArrayList<>());
        rvAirInfoList.setAdapter(mAdapter);
        // With nested scrolling off, the list moves with its scrolling parent.
        rvAirInfoList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailBean.DataBean data) {
        List<AirTicketOrderDetailBean.DataBean.FlightInfoBean> list = data.getFlight_info();
        // A null or empty list returns early, leaving rows from an earlier bind on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        // Clearing before addAll makes a rebind replace the rows rather than append to them.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void updateOrderAfterSale(OrderAfterSaleBean orderAfterSale) {
        // The row shows only when the bean exists, the text is non-empty and is_show is exactly
        // "1"; otherwise it is hidden.
        if (orderAfterSale != null && !TextUtils.isEmpty(orderAfterSale.getShow_text()) && "1".equals(orderAfterSale.getIs_show())) {
            String showText = orderAfterSale.getShow_text();
            SpannableString spannableString = new SpannableString(showText);
            UnderlineSpan underlineSpan=new UnderlineSpan();
            spannableString.setSpan(underlineSpan,0,showText.length(), 0);
            tv_emergency_call.setText(spannableString);
            tv_emergency_call.setVisibility(View.VISIBLE);
            // Each call replaces the previous click listener; an empty number at tap time makes
            // the tap do nothing.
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
        // Same visibility rule, keyed on is_up being the string "1".
        if (bean != null && !TextUtils.isEmpty(bean.getNotice_text()) && "1".equals(bean.getIs_up())) {
            String noticeText=bean.getNotice_text();
            tv_order_break_out.setText(noticeText);
            tv_order_break_out.setVisibility(View.VISIBLE);
            tv_order_break_out.setOnClickListener(v->{
                // Dismissing the open dialog keeps at most one notice visible; a new dialog is
                // built on every tap.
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

    public void onShareClick() {
        if (mListener != null) {
            mListener.onShareClick();
        }
    }

    public void onRefundChangeRoleClick() {
        // Works only when the context is a FragmentActivity; otherwise the tap does nothing.
        if (getContext() instanceof FragmentActivity) {
            if(airReundBackInfoDialog==null){
                // Requires bound data on the first tap; the dialog's text is fixed from
                // tgq_show_data at that moment.
                airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(getData().getTgq_show_data().toString());
            }
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            airReundBackInfoDialog.show(fragmentActivity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_air_detail_air_info;
    }


    /**
     * Implemented by the host to receive the share taps forwarded by onShareClick.
     */
    public interface Listener {
        void onShareClick();
    }




}
