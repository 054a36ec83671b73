/*
 * Shows the finished state of an admission-ticket order and offers follow-up navigation. initData
 * reads the order number from the launch intent, sets the title and asks the presenter for the
 * order detail. bindOrderInfoView receives that detail, fills the status label, icon and tip text,
 * and caches the bean for the rebuy button. onViewClicked routes taps to the order detail screen,
 * the scenic-area screen or other home screens through ARouter, each followed by finish(). A
 * static listener set by the three-argument startActivity fires once on the next onResume and is
 * then cleared.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsOrderFinishContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsOrderFinishPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

/**
 * @describe 门票订单完成
 */
public class AdmissionTicketsOrderFinishActivity extends BaseActivity<AdmissionTicketsOrderFinishPresenter>
        implements AdmissionTicketsOrderFinishContact.View, OnRefreshListener {

    /**
     * 启动门票订单完成页面
     *
     * @param context 上下文
     * @param orderno 订单号
     */
    public static void startActivity(Context context, String orderno) {
        // The extra key "orderno" must match the key read back in initData, or orderNO ends up
        // null.
        Intent intent = new Intent(context, AdmissionTicketsOrderFinishActivity.class);
        intent.putExtra("orderno", orderno);
        context.startActivity(intent);
    }

    TextView tvOrderStatus;
    TextView tvOrderDetail;
    TextView tvRebuy;
    TextView tvGohome;
    RelativeLayout rlTrain;
    RelativeLayout rlAir;
    RelativeLayout rlHotel;
    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvTitleSecond;
    ImageView ivTitleSecond;
    RelativeLayout rlTitle;
    TextView order_finish_tips;
    SmartRefreshLayout mSmartRefreshLayout;
    private String orderNO;
    private AdmissionTicketOrderDetailBean detailBean;

    // 全局回调（订单完成页面resume会调用此回调）
    public static OnPaySuccessActResumeListener mOnPaySuccessActResumeListener;

    /**
     * The listener goes into a static field, so it is shared by every instance, and whichever
     * instance resumes next consumes it.
     */
    public static void startActivity(Context context, String orderno, OnPaySuccessActResumeListener onPaySuccessActResumeListener) {
        Intent intent = new Intent(context, AdmissionTicketsOrderFinishActivity.class);
        intent.putExtra("orderno", orderno);
        mOnPaySuccessActResumeListener = onPaySuccessActResumeListener;
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing right after the call makes the callback fire at most once, so later resumes,
        // such as returning from another screen, skip it.
        if (mOnPaySuccessActResumeListener != null) {
            mOnPaySuccessActResumeListener.onResume();
            mOnPaySuccessActResumeListener = null;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for this screen after switching the status bar to light
        // mode.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_order_finish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With refresh and load-more both disabled, the user cannot pull to refresh here, though
        // onRefresh stays wired.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        // May be null if the activity was launched without the extra; the value is passed
        // unchanged to the presenter, the RxBus event and the detail screen.
        orderNO = getIntent().getStringExtra("orderno");

        tvTitle.setText("订单完成");
        tvTitleSecond.setVisibility(View.GONE);

        // The detail comes back through bindOrderInfoView, the contract's View method for it.
        getPresenter().getOrderDetail(orderNO);
    }

    @Override
    public AdmissionTicketsOrderFinishPresenter obtainPresenter() {
        return new AdmissionTicketsOrderFinishPresenter();
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void bindOrderInfoView(AdmissionTicketOrderDetailBean obj) {
        // The bean is cached even when null, so after a failed load the rebuy tap does nothing.
        this.detailBean = obj;
        if (obj != null) {
            tvOrderStatus.setText(obj.getStatus_name() + "");
            // Statuses 1 to 4 get the check icon and 5 and 6 the cancel icon; any other value
            // leaves the label's drawable unchanged.
            switch (obj.getStatus()) {
                case "1" ://待支付
                case "2" ://出票中
                case "3" :
                case "4" :
                    tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(ResUtil.getDrawable(R.drawable.img_order_status_right), null, null, null);
                    break;
                case "5":
                    tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(ResUtil.getDrawable(R.drawable.img_order_status_cancel), null, null, null);
                    break;
                case "6" :
                    tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(ResUtil.getDrawable(R.drawable.img_order_status_cancel), null, null, null);
                    break;
            }

            // Tip priority: status 2 first, then status 1, otherwise R.string.ticket_order_msg
            // formatted with the masked contact phone, or with the word for phone when there is no
            // order info or phone.
            String tips;
            if ("2".equals(obj.getStatus())) {
                tips = "正在出票，请耐心等待...";//出票中
            } else if ("1".equals(obj.getStatus())) {
                tips = "您有未支付的订单请尽快支付，以免耽误您的出行。";//待支付
            } else if (obj.getOrderInfo() == null || TextUtils.isEmpty(obj.getOrderInfo().getContact_phone())) {
                tips = ResUtil.getString(R.string.ticket_order_msg, "手机");
            } else {
                tips = ResUtil.getString(R.string.ticket_order_msg, CommonUtils.encryptPhoneNum(obj.getOrderInfo().getContact_phone()));
            }
            order_finish_tips.setText(tips);
        }
    }

    @Override
    public void finishRefresh() {
        mSmartRefreshLayout.finishRefresh();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The order number is posted on RxBus before the detail screen opens, and finish()
            // keeps this page out of the back stack.
            case R.id.tv_order_detail://订单详情
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.TICKET_ORDER_DETAIL, orderNO));
                AdmissionTicketsOrderDetailActivity.into(this, orderNO);
                finish();
                break;
            case R.id.tv_rebuy://再次购买
                // This needs a loaded bean with scenic info, otherwise the tap is ignored and the
                // page stays open; the request uses the home coordinates saved in preferences.
                if (detailBean != null && detailBean.getScenicInfo() != null) {
                    ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                    request.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                    request.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                    request.setScenic_code(detailBean.getScenicInfo().getScenic_code());
                    ScenicAreaDetailActivity.startActivity(this, request);
                    finish();
                }
                break;
            case R.id.tv_gohome://返回门票首页
                // Every navigation branch calls finish() afterwards, so back from the destination
                // never returns to this page.
                ARouter.getInstance().build("/garbera_admission/AdmissionTicketsHomePageActivity").navigation();
                finish();
                break;
            case R.id.rl_train://火车首页
                ARouter.getInstance().build("/garbera_train/TrainHomeActivity").navigation();
                finish();
                break;
            case R.id.rl_air://机票首页
                ARouter.getInstance().build("/garbera_airticket/AirticketHomeActivity").navigation();
                finish();
                break;
            case R.id.rl_hotel://酒店首页
                ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                finish();
                break;
            // The back button id comes from com.garbera.pay.R, not this module's R, matching the
            // binding.
            case com.garbera.pay.R.id.iv_title_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads the same order; the result again goes through bindOrderInfoView, and finishRefresh
     * is the contract method that stops the indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新
        getPresenter().getOrderDetail(orderNO);
    }
}
