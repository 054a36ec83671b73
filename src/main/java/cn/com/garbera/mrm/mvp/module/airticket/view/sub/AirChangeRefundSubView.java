/*
 * Domestic version of the change and refund view: it takes the order's data bean directly and
 * opens the inland change detail screen. onBindData shows or hides the change and refund rows from
 * their ids and fills the caption. The click handlers read the ids again from the bound bean, so
 * data must be bound before a tap and the Context must be an Activity.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailInlandActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundDetailActivity;

import com.garbera.pay.R;

/**
 * <pre>
 * desc   : 改签&退款
 * </pre>
 */
public class AirChangeRefundSubView extends SubView<AirTicketOrderDetailBean.DataBean> {

    View rlChange;
    View rlRefund;
    TextView tvChangeInfo;               // 改签信息文本内容

    public AirChangeRefundSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailBean.DataBean bean) {
        // The view is made visible first, so a view hidden by an earlier bind with no records
        // reappears.
        getRootView().setVisibility(View.VISIBLE);

        // Only the exact string "0" means no record. With change "5" and refund "0", the refund
        // row is hidden and the change row is shown.
        boolean isNoChangeContent = "0".equals(bean.getChange_id());
        boolean isNoRefundContent = "0".equals(bean.getRefund_id());

        if (isNoChangeContent && isNoRefundContent) {
            // 两个都没有
            getRootView().setVisibility(View.GONE);
        } else if (isNoChangeContent){
            // 没有改签
            rlChange.setVisibility(View.GONE);
            rlRefund.setVisibility(View.VISIBLE);

        } else if (isNoRefundContent) {
            // 没有退款
            rlChange.setVisibility(View.VISIBLE);
            rlRefund.setVisibility(View.GONE);

        } else {
            // 都有的情况
            rlChange.setVisibility(View.VISIBLE);
            rlRefund.setVisibility(View.VISIBLE);
        }

        // No text size is set in either branch, so the caption keeps the size from the layout.
        if (TextUtils.isEmpty(bean.getChange_pay_text())) {
            tvChangeInfo.setText("改签信息");
            tvChangeInfo.setTextColor(getContext().getResources().getColor(R.color.text_color_666666));
        } else {
            tvChangeInfo.setText(bean.getChange_pay_text());
            tvChangeInfo.setTextColor(getContext().getResources().getColor(R.color.text_color_ff0000));
        }
    }

    /**
     * 改签详情页面
     */
    public void onChangeDetailPage() {
        AirChangeDetailInlandActivity.into((Activity) getContext(), getData().getChange_id());
    }

    /**
     * 退款详情页面
     */
    public void onRefundDetailPage() {
        AirRefundDetailActivity.into((Activity)getContext(), getData().getRefund_id());
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_change_refund;
    }
}
