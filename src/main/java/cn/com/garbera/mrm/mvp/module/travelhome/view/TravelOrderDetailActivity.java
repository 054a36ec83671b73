/*
 * Shows a travel order's details by delegating to a TravelOrderDetailNoNeedConfirView placed
 * inside flAddLay. The presenter is initialised from the launching intent, and again from any
 * later intent in onNewIntent, and calls back setInfo, updateOrderDetailOutBreak and
 * showPaymentDialog. All three forward to the sub-view built in initData, so they depend on
 * initData having run. When the screen was opened through intoFromBook, leaving it by the back
 * icon or the back key first opens a group-tour or DIY-tour screen chosen by the order's line
 * type.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.TravelOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.TravelOrderDetailPresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.TravelOrderDetailNoNeedConfirView;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

public class TravelOrderDetailActivity extends BaseActivity<TravelOrderDetailPresenter> implements TravelOrderDetailContract.View {

    FrameLayout flAddLay;

    String orderNo;
    private TravelOrderDetailNoNeedConfirView travelOrderDetailNoNeedConfirView;
    /**
     * Guards the one-time addView: setInfo can run more than once, for example after onNewIntent
     * re-initialises the presenter, and adding a view that already has a parent throws
     * IllegalStateException.
     */
    private boolean isFirstShow = true;
    /**
     * Null until the first setInfo; the back and customer-service paths check it before reading
     * order fields.
     */
    private LineOrderDetailNewBean mDataBean;
    private boolean fromBook;

    @Override
    public TravelOrderDetailPresenter obtainPresenter() {
        return new TravelOrderDetailPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_travelorderdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderno");
        getPresenter().init(getIntent());

        // Read only here and not in onNewIntent, so a later intent keeps the value from the first
        // launch.
        fromBook = getIntent().getBooleanExtra(Constant.FROM_BOOK_PAGE, false);

        // Built now but attached only on the first setInfo, so the container stays empty until
        // data arrives.
        travelOrderDetailNoNeedConfirView = new TravelOrderDetailNoNeedConfirView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the presenter sees the new intent; orderNo and fromBook keep their first values.
        getPresenter().init(intent);
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void setInfo(LineOrderDetailNewBean dataBean) {
        mDataBean = dataBean;
        if (isFirstShow) {
            flAddLay.addView(travelOrderDetailNoNeedConfirView);
            isFirstShow = false;
        }
        // Later calls reuse the already-attached view and only refresh its data.
        travelOrderDetailNoNeedConfirView.setInfo(dataBean);
    }

    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean dataBean) {
        travelOrderDetailNoNeedConfirView.updateOrderDetailOutBreak(dataBean);
    }

    @Override
    public void showPaymentDialog() {
        travelOrderDetailNoNeedConfirView.showPaymentDialog();
    }

    @Override
    public void goPaySuccess() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // All three must hold to redirect, and getProductInfo() is dereferenced without a null
            // check. A line type containing "跟团" opens the group-tour route with navId 2, one
            // containing "自由" opens DIYTourActivity with 5, and any other text only finishes.
            if (fromBook && mDataBean != null && !TextUtils.isEmpty(mDataBean.getProductInfo().getLine_type())) {
                String lineType = mDataBean.getProductInfo().getLine_type();
                // 跟团
                if (lineType.contains("跟团")) {
                    ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId",2).navigation();
                } else if (lineType.contains("自由")) {
                    DIYTourActivity.startDIYTourActivity(this, 5);
                }
            }
            // Runs whether or not a redirect was started, so this screen always closes.
            finish();
        } else if (id == R.id.iv_kefu) {
            if (mDataBean != null) {
                // Both getProductInfo() and getOrderInfo() are dereferenced, so each must be
                // non-null once mDataBean is set.
                UniversalMethodUtil.startChatByOrder(this, mDataBean.getProductInfo().getLine_main_img(),
                        mDataBean.getProductInfo().getLine_title(),
                        null, mDataBean.getOrderInfo().getTotal_amount(), mDataBean.getOrderInfo().getOrder_no(),
                        mDataBean.getOrderInfo().getCreate_time(), mDataBean.getOrderInfo().getOrder_status_text(),
                        null, mDataBean.getOrderInfo().getRemark());
            } else {
                // Before any data has loaded, falls back to a general chat labelled with this page
                // name.
                UniversalMethodUtil.startChatByNormal(this, null, "线路订单详情页");
            }
        }
    }

    public static void into(Context context, String orderNo) {
        Intent intent = new Intent(context, TravelOrderDetailActivity.class);
        intent.putExtra("orderno", orderNo);
        context.startActivity(intent);
    }

    /**
     * Same as into, plus FROM_BOOK_PAGE set to true, which turns on the redirect in onViewClicked
     * and onBackPressed.
     */
    public static void intoFromBook(Context context, String orderNo) {
        Intent intent = new Intent(context, TravelOrderDetailActivity.class);
        intent.putExtra("orderno", orderNo);
        intent.putExtra(Constant.FROM_BOOK_PAGE, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Repeats the back-icon redirect, so changes to one branch must be mirrored in the other.
        if (fromBook && mDataBean != null && !TextUtils.isEmpty(mDataBean.getProductInfo().getLine_type())) {
            String lineType = mDataBean.getProductInfo().getLine_type();
            // 跟团
            if (lineType.contains("跟团")) {
                ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 2).navigation();
            } else if (lineType.contains("自由")) {
                DIYTourActivity.startDIYTourActivity(this, 5);
            }
        }
        // Runs after any redirect, so the back key also closes this screen.
        super.onBackPressed();
    }
}
