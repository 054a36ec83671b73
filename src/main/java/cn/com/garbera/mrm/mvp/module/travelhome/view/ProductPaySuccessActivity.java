/*
 * Shows the payment-success screen for one order, using the order number and article type taken
 * from the launch intent. The back, order-detail and home actions each close this screen. A
 * listener handed to the four-argument startActivity is kept statically, called on the next
 * onResume, and then dropped, so it runs once. The home action depends on the article type: "1"
 * opens the group-tour route with navId 2, and any other value opens DIYTourActivity with 5.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductPaySuccessContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.ProductPaySuccessPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

public class ProductPaySuccessActivity extends BaseActivity<ProductPaySuccessPresenter> implements ProductPaySuccessContract.View {
    private String mOrderNo;
    private String mArticleType;
    /**
     * The listener is static, so it is shared across instances and set before the activity exists;
     * registering a new one replaces any that has not yet fired.
     */
    public static OnPaySuccessActResumeListener mOnResumeListener;

    @Override
    protected void onResume() {
        super.onResume();
        // It is cleared after the call so that later resumes, such as returning from order detail,
        // don't run it again.
        if(mOnResumeListener != null){
            mOnResumeListener.onResume();
            mOnResumeListener = null;
        }
    }

    public static void startActivity(Context context, String orderNo, String articleType){
        Intent starter = new Intent(context, ProductPaySuccessActivity.class);
        starter.putExtra("orderno", orderNo);
        starter.putExtra("article_type", articleType);
        context.startActivity(starter);
    }

    public static void startActivity(Context context, String orderNo, String articleType,OnPaySuccessActResumeListener onResumeListener){
        Intent starter = new Intent(context, ProductPaySuccessActivity.class);
        starter.putExtra("orderno", orderNo);
        starter.putExtra("article_type", articleType);
        // It is stored before startActivity so it is already in place when the new screen first
        // resumes.
        mOnResumeListener = onResumeListener;
        context.startActivity(starter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_product_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    private void init(){
        mOrderNo = getIntent().getStringExtra("orderno");
        mArticleType = getIntent().getStringExtra("article_type");
    }

    @Override
    public ProductPaySuccessPresenter obtainPresenter() {
        return new ProductPaySuccessPresenter();
    }


    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.tv_go_detail: //订单详情页
                // This screen finishes after opening the order details, so going back from them
                // does not return here.
                TravelOrderDetailActivity.into(this, mOrderNo);
                finish();
                break;
            case R.id.tv_go_home:   //去首页
                // A null article type takes the else branch, since the comparison is made on the
                // literal "1".
                if ("1".equals(mArticleType)) {//跟团游
                    ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 2).navigation();
                    finish();
                }else{//自由行
                    DIYTourActivity.startDIYTourActivity(this, 5);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int from) {
        return false;
    }
}
