/*
 * Shows the itemised cost breakdown of a hotel order, with the presenter supplying the data
 * through the HotelMoneyDetailContract.View callbacks. initData hands the launching Intent to the
 * presenter, which is expected to call setRecyclerView and showData in return. showData sums the
 * nightly prices, toggles the coupon row, fills a missing sale price and renders the styled total.
 * View fields are assigned by the matching ViewBinding before initData uses them.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelMoneyDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelMoneyDetailPresenter;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class HotelMoneyDetailActivity extends BaseActivity<HotelMoneyDetailPresenter> implements HotelMoneyDetailContract.View {

    MoneyView mvPrice;
    MoneyView mvPriceCuxiao;
    MoneyView mvCouponPrice;
    RecyclerView rvList;
    TextView tvTotal;

    TextView tvRoomNum;
    TextView tvTitle;
    ImageView ivTitleBack;
    View rl_coupon_info;

    /**
     * Passes the Intent to the presenter, which reads the order from it; the fixed title is set
     * independently of whether that data arrives.
     */
    @Override
    public void initData(Bundle bundle) {
        getPresenter().initData(getIntent());
        tvTitle.setText("费用明细");
    }

    @Override
    public void setRecyclerView(RecyclerView.Adapter adapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showData(List<HotelOrderDetailBean.DataBean.OrderPriceListBean> orderPriceList, String salePrice, String disCountPrice) {
        double mPiceTemp = 0;
        for (int i = 0; i < orderPriceList.size(); i++) {
            mPiceTemp += Double.parseDouble(orderPriceList.get(i).getSale_price()) * Integer.parseInt(orderPriceList.get(i).getRoom_num());
        }
        // The coupon row is hidden when the discount is empty or formats to "0", so a zero
        // discount never shows as a coupon line.
        if (TextUtils.isEmpty(disCountPrice)||"0".equals(CommonUtils.getPriceValue(disCountPrice))) {
            rl_coupon_info.setVisibility(View.GONE);
        } else {
            rl_coupon_info.setVisibility(View.VISIBLE);
            mvCouponPrice.setMoneyText(CommonUtils.getPriceValue(disCountPrice));
        }

        // When no sale price is supplied, it is derived by CommonUtils.calcTotalPrice from the
        // summed room total as a string (e.g. "880.0") and the discount string.
        if(TextUtils.isEmpty(salePrice)){
            salePrice=CommonUtils.calcTotalPrice(mPiceTemp+"",disCountPrice);
        }

        // The list size is displayed as the number of nights, one price entry per night.
        tvRoomNum.setText("入住"+orderPriceList.size()+"晚的总价格");
        mvPrice.setMoneyText(CommonUtils.getPriceValue(mPiceTemp + ""));

        String mTotal = "总额 ¥" + CommonUtils.getPriceValue(salePrice);
        SpannableString mTotalMSpan = new SpannableString(mTotal);
        // The span starts at index 2, the space after "总额", so the space, "¥" and the amount take
        // the money colour and a 28dp size while "总额" keeps the default style; EXCLUSIVE_INCLUSIVE
        // means text appended at the end would inherit the styling.
        mTotalMSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.root_money_color)), 2, mTotal.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTotalMSpan.setSpan(new AbsoluteSizeSpan(28, true), 2, mTotal.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTotal.setText(mTotalMSpan);
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    /**
     * Click handler bound to the title back button; any other id is ignored.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.galnovex.ykly.R.layout.activity_hotel_money_detail;
    }

    @Override
    public HotelMoneyDetailPresenter obtainPresenter() {
        return new HotelMoneyDetailPresenter();
    }
}
