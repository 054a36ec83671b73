/*
 * Holds the views of one coupon row for a RecyclerView. The constructor passes itemView to
 * ButterKnife, which fills each @BindView field with the view of the matching id and fails if any
 * view is missing or has the wrong type.
 */
package com.galnovex.ykly.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.ykly.R;

public class PowerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.goodNameTv)
    TextView mGoodNameTv;
    @BindView(R.id.useMoneyLimitTv)
    TextView mUseMoneyLimitTv;
    @BindView(R.id.timeLimitTv)
    TextView mTimeLimitTv;
    @BindView(R.id.couponDetailsLinear)
    LinearLayout mCouponDetailsLinear;
    @BindView(R.id.nowUseTv)
    TextView mNowUseTv;
    @BindView(R.id.layoutlinear)
    LinearLayout mLayoutlinear;
    @BindView(R.id.tv_coupon_details)
    TextView mTvCouponDetails;

    /**
     * All fields are filled before the constructor returns, so they can be used as soon as the
     * holder exists.
     */
    public PowerViewHolder( View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
