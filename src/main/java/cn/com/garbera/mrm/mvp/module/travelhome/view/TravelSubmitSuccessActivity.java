/*
 * Shows a submitted travel order through a TravelOrderDetailNeedConfirView placed in flAddLay,
 * with the data supplied by TravelSubmitSuccessPresenter through setInfo. Unlike the order-detail
 * screen, initData attaches the sub-view at once and only then initialises the presenter from the
 * intent, so setInfo always lands in a view that is already attached. The back icon only finishes
 * the screen.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.TravelSubmitSuccessContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.TravelSubmitSuccessPresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.TravelOrderDetailNeedConfirView;

import com.galnovex.ykly.R;

public class TravelSubmitSuccessActivity extends BaseActivity<TravelSubmitSuccessPresenter> implements TravelSubmitSuccessContract.View {

    FrameLayout flAddLay;

    private String mOrderNo;
    private TravelOrderDetailNeedConfirView travelOrderDetailNeedConfirView;
    /**
     * Never read or changed in this class; the sub-view is attached unconditionally in initData.
     */
    private boolean isFirstShow = true;
    private LineOrderDetailNewBean mDataBean;
    private boolean fromBook;

    @Override
    public TravelSubmitSuccessPresenter obtainPresenter() {
        return new TravelSubmitSuccessPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_travelsubmitsuccess;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOrderNo = getIntent().getStringExtra("orderno");
        // into does not put this extra, so a launch through into reads false.
        fromBook = getIntent().getBooleanExtra(Constant.FROM_BOOK_PAGE, false);
        travelOrderDetailNeedConfirView = new TravelOrderDetailNeedConfirView(this);
        // Attached before the presenter starts, so data it delivers reaches a view that is already
        // on screen.
        flAddLay.addView(travelOrderDetailNeedConfirView);
        // Called last, after the sub-view exists, because setInfo forwards straight to that view.
        getPresenter().init(getIntent());
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void setInfo(LineOrderDetailNewBean dataBean) {
        // Every call updates the same attached view, so repeated deliveries replace the shown
        // data.
        travelOrderDetailNeedConfirView.setInfo(dataBean);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Passes only the order number; the presenter receives the whole intent in initData.
     */
    public static void into(Context context, String orderNo) {
        Intent intent = new Intent(context, TravelSubmitSuccessActivity.class);
        intent.putExtra("orderno", orderNo);
        context.startActivity(intent);
    }
}
