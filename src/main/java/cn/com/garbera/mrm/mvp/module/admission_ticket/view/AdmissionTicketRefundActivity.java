/*
 * Shows the refund request form for one admission ticket order and submits it. startActivity puts
 * the order id in the intent, and initData reads it back and asks the presenter for refund
 * details. The bindRefundInfoView callback fills in prices, rules and a reason list. Back and
 * submit clicks arrive at onViewClicked, where submit sends the trimmed remark, the refund amount
 * and the chosen reason to the presenter. Keyboard avoidance for the bottom bar is registered in
 * onResume and removed in onPause.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsRefundReasonAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsRefundContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsRefundPresenter;

import com.google.gson.internal.LinkedTreeMap;
import com.hyb.library.PreventKeyboardBlockUtil;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketRefundActivity extends BaseActivity<AdmissionTicketsRefundPresenter> implements  AdmissionTicketsRefundContact.View {

    /**
     * The extra key must match the one read in initData. A null or empty order id makes the opened
     * screen close itself at once.
     */
    public static void startActivity(Context activity, String order_id) {
        Intent intent = new Intent(activity, AdmissionTicketRefundActivity.class);
        intent.putExtra("key_default_request_param", order_id);
        activity.startActivity(intent);
    }
    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvTitleSecond;
    ImageView ivTitleSecond;
    RelativeLayout rlTitle;
    TextView tvTicketName;
    EditText etRemarkContent;
    TextView tvRemarkLength;
    RelativeLayout rlRemarkContent;
    TextView tvSubmit;
    RecyclerView rvReason;
    RelativeLayout rlBottom;
    TextView tv_sales_amount;
    TextView tv_total_amount;
    TextView tvCoupon;
    RelativeLayout rlCoupon;
    TextView tv_real_refund_amount;
    TextView tv_refund_ruler;
    TextView tv_refund_coupon;
    /**
     * Null until bindRefundInfoView runs, and submit does nothing while it is null. Once it holds
     * a non-null bean the adapter has also been created, which onViewClicked relies on.
     */
    AdmissionRefundInfoBean admissionRefundInfoBean;
    private AdmissionTicketsRefundReasonAdapter adapter;
    private String orderId;




    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,  true);
        return R.layout.activity_tickets_refund;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       orderId= getIntent().getStringExtra("key_default_request_param");
        tvTitle.setText("申请退款");
        tvTitleSecond.setVisibility(View.GONE);
        // An empty or missing id shows a toast and finishes the screen, and the lines below do not
        // run in this call.
        if(TextUtils.isEmpty(orderId)){
            ToastUtils.ToastCenter("订单不存在");
            finishActivity();
            return;
        }
         // The request starts only for a non-empty id, and the remark watcher is attached after
         // it, so a screen that closes early never gets one.
         getPresenter().initData(orderId);
        etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is refreshed only while the text has at most 50 characters, and
                // longer text leaves the last count shown. For 12 characters the label is 12/50,
                // and the span colours the count, 12, red.
                if (s.toString().length() < 51) {
                    String str_length = s.toString().length() + "/50";
                    SpannableString ss = new SpannableString(str_length);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, str_length.length()-3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvRemarkLength.setText(ss);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }


    @Override
    public AdmissionTicketsRefundPresenter obtainPresenter() {
        return new AdmissionTicketsRefundPresenter();
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }


    @Override
    public void bindRefundInfoView(AdmissionRefundInfoBean bean) {
        // The bean is stored even when null, which turns later submit clicks into no-ops.
        admissionRefundInfoBean=bean;
        //bindview
        if(bean!=null){
            tvTicketName.setText(bean.getTicketName());
            // Only the unit price and the coupon pass through CommonUtils.getPriceValue, while the
            // total and refund amounts are shown as their plain string form. The line reads as
            // unit price per person times ticket count.
            tv_sales_amount.setText("¥ "+ CommonUtils.getPriceValue(bean.getSales_amount()+"") +"/人"+" X "+bean.getTicket_num());
            // The coupon row is only ever made visible here, never hidden, so a later bean without
            // a coupon leaves it as it was.
            if(bean.getCoupon_amount()>0){
                rlCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText("- ¥ "+CommonUtils.getPriceValue(bean.getCoupon_amount()+""));
            }
            tv_total_amount.setText("¥ "+bean.getTotal_amount());
            tv_real_refund_amount.setText("¥"+bean.getRefund_amount());
            tv_refund_ruler.setText(bean.getTimeInterval());
            tv_refund_coupon.setText(bean.getCoupon_info());
            List<AdmissionRefundInfoBean.RefundReasonBean> back_reason = getRealList(bean.getRefund_reason());
            // The first non-null bean creates the adapter and sets up the list, and later beans
            // only replace its rows.
            if(adapter==null){
                adapter = new AdmissionTicketsRefundReasonAdapter(this, back_reason);
                rvReason.setNestedScrollingEnabled(false);
                rvReason.setLayoutManager(new LinearLayoutManager(this));
                rvReason.setAdapter(adapter);
            }else{
                adapter.updateRecycler(back_reason);
            }

        }


    }

    /**
     * Turns the reason map into a list of key/value beans in the map's iteration order, which for
     * Gson's LinkedTreeMap is insertion order. A null map gives an empty list, never null.
     */
    public List<AdmissionRefundInfoBean.RefundReasonBean> getRealList( LinkedTreeMap<String, String> back_reason){

        List<AdmissionRefundInfoBean.RefundReasonBean> reason =new ArrayList<>();
        if(back_reason==null){
            return reason;
        }
        for (String key : back_reason.keySet()) {
            reason.add(new AdmissionRefundInfoBean.RefundReasonBean(key,back_reason.get(key)));
        }
        return reason;
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == com.garbera.pay.R.id.iv_title_back) {
            finish();
        }  else if (i == com.garbera.pay.R.id.tv_submit) {
            // A second submit within 1000 ms is dropped, so one tap cannot send two refund
            // requests.
            if (Util.isFastDoubleClick(1000)) {
                return;
            }
            if(admissionRefundInfoBean!=null){
                String amount = admissionRefundInfoBean.getRefund_amount() + "";
                getPresenter().beginSubmitRefund(orderId,etRemarkContent.getText().toString().trim(),amount, adapter.getSelect());
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so the keyboard hook on rlBottom
        // is active only while the screen is in front.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(rlBottom).register();
    }


    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

}
