/*
 * Shows the payment-success screen for an air order: it reads the order number, order id, price
 * and type from the launch intent, then displays the id and the price with a ¥ prefix. It offers
 * three exits, and each one finishes the screen: the order detail chosen by type, the air-ticket
 * home opened through ARouter, or plain back. A listener passed to startActivity is kept in a
 * static field and runs once on the next onResume, after which it is cleared.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderPaySuccessContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirOrderPaySuccessPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

public class AirOrderPaySuccessActivity extends BaseActivity<AirOrderPaySuccessPresenter> implements AirOrderPaySuccessContract.View {

    TextView tv_order_id;
    TextView tv_order_price;

    private String mOrderNo;//订单号，用于跳转到详情
    private String mOrderId;//订单id，用于显示
    private String mPrice;
    private int mType;//航班类型
    public static final int TYPE_GN = 1;
    public static final int TYPE_GJ = 2;
    /**
     * Static, so every instance shares it, and it bridges the static startActivity call and the
     * new instance's onResume; it holds one listener at a time, so a second start before the first
     * resume replaces the earlier listener.
     */
    public static OnPaySuccessActResumeListener mOnPaySuccessActResumeListener;
    @Override
    protected void onResume() {
        super.onResume();
        if(mOnPaySuccessActResumeListener != null){
            mOnPaySuccessActResumeListener.onResume();
            // Clearing the field after the call makes the listener fire only once; later resumes
            // of this screen do nothing.
            mOnPaySuccessActResumeListener = null;
        }
    }
    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    public static void startActivity(Context context, String orderNo, String orderId, String price, int type,OnPaySuccessActResumeListener onPaySuccessActResumeListener) {
        Intent intent = new Intent(context,AirOrderPaySuccessActivity.class);
        intent.putExtra("orderno",orderNo);
        intent.putExtra("orderid",orderId);
        intent.putExtra(Constant.PRICE,price);
        intent.putExtra("TYPE",type);
        mOnPaySuccessActResumeListener = onPaySuccessActResumeListener;
        context.startActivity(intent);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_air_order_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOrderNo = getIntent().getStringExtra("orderno");
        mOrderId = getIntent().getStringExtra("orderid");
        mPrice = getIntent().getStringExtra(Constant.PRICE);
        // -1 is the default when the TYPE extra is missing, and in that case the screen closes
        // before it touches the text views.
        mType = getIntent().getIntExtra("TYPE",-1);
        if(mType == -1){
            finish();
            return;
        }
        tv_order_id.setText(mOrderId);
        tv_order_price.setText("¥" + mPrice);
    }

    @Override
    public AirOrderPaySuccessPresenter obtainPresenter() {
        return new AirOrderPaySuccessPresenter();
    }

    public void goOrderDetail() {
        // Only TYPE_GN opens AirOrderDetailActivity; TYPE_GJ and any other value open
        // AirOrderDetailGJActivity. Both receive the order number, not the displayed order id.
        if (mType == TYPE_GN) {
            AirOrderDetailActivity.startActivity(this,mOrderNo,null);
        } else {
            AirOrderDetailGJActivity.startActivity(this,mOrderNo,null);
        }
        finish();
    }

    public void goAirHome() {
        ARouter.getInstance()
                .build("/garbera_airticket/AirticketHomeActivity")
                .navigation();
        finish();
    }

    public void back() {
        finish();
    }

}
