/*
 * Shows one ordered product taken from the intent and lets the user pick an after-sale path. Each
 * of two tiles closes this screen and opens ApplyMoneyActivity with the same product and order id
 * plus a type flag of "0" or "1". It uses no presenter.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;

import com.garbera.pay.R;

public class AfterSaleSelectActivity extends BaseActivity {
    ImageView mAfterSaleImage;
    TextView mAfterSaleName;
    TextView mCommoditySpecification;
    ConstraintLayout mMoneyLayout;
    ConstraintLayout mSalesLayout;
    ImageView mBack;
    TextView mTitle;

    /**
     * Serializable product read from the "applymoneybean" extra. It may be null; then the header
     * stays empty, but the tiles still forward it.
     */
    private DestinationOrderProductBean mDestinationOrderProductBean;
    private String mOrderId;

    public static void startActivity(Context pContext, DestinationOrderProductBean mDestinationOrderProductBean, String pOrderId) {
        Intent pIntent = new Intent(pContext, AfterSaleSelectActivity.class);
        pIntent.putExtra("applymoneybean", mDestinationOrderProductBean);
        pIntent.putExtra("orderid", pOrderId);
        pContext.startActivity(pIntent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.galnovex.ykly.R.layout.activity_after_sale_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        mTitle.setText("选择售后类型");

        mDestinationOrderProductBean = (DestinationOrderProductBean) (getIntent().getSerializableExtra("applymoneybean"));
        mOrderId = getIntent().getStringExtra("orderid");

        if(mDestinationOrderProductBean != null) {
            mAfterSaleName.setText(mDestinationOrderProductBean.getProduct_name());
            // The specification line is size, then " X ", then quantity; size "M" and quantity 2
            // give "M X 2".
            mCommoditySpecification.setText(mDestinationOrderProductBean.getSize_name() + " X " + mDestinationOrderProductBean.getNum());

            // Placeholder and error image are the same drawable. The corner radius is the px10
            // dimension truncated to an int.
            GlideUtils.loadRoundImg(mAfterSaleImage,mDestinationOrderProductBean.getCover_url(), R.drawable.root_logo_placeholder_square, R.drawable.root_logo_placeholder_square, (int) getResources().getDimension(R.dimen.px10));
        }

        mMoneyLayout.setOnClickListener(v -> {
            // Finishing first takes this screen off the back stack, so backing out of
            // ApplyMoneyActivity skips it. The new activity still starts, because finish only
            // schedules the close.
            finish();
            ApplyMoneyActivity.startActivity(this,mDestinationOrderProductBean, "0", mOrderId);
        });
        mSalesLayout.setOnClickListener(v -> {
            finish();
            ApplyMoneyActivity.startActivity(this,mDestinationOrderProductBean,"1", mOrderId);
        });
        mBack.setOnClickListener(v -> finish());
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is used; obtainPresenter returns null.
        return null;
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }
}
