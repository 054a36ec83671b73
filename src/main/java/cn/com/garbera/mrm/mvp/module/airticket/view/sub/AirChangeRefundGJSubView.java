/*
 * For an international ticket order, shows a change row and a refund row that each open their
 * detail screen, plus a caption with change information. onBindData decides which rows are visible
 * from the order's change and refund ids, and styles the caption. The click handlers read those
 * ids again from the bound order, so data must be bound before a tap.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundDetailActivity;

import com.garbera.pay.R;

/**
 * <pre>
 * desc   : 国际机票-改签-退款
 * </pre>
 */
public class AirChangeRefundGJSubView extends SubView<AirTicketOrderDetailGJBean> {

    View rlChange;
    View rlRefund;
    TextView tvChangeInfo;               // 改签信息文本内容

    public AirChangeRefundGJSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailGJBean bean) {
        // The view is made visible again before deciding, because an earlier bind may have hidden
        // it. Without this, an order with records would stay hidden after an order that had none.
        getRootView().setVisibility(View.VISIBLE);

        // Only an id of exactly "0" counts as no record, and a null id is not equal to "0", so its
        // row stays shown. Example: change "0" with refund "12" hides the change row and shows
        // only the refund row.
        boolean isNoChangeContent = "0".equals(bean.getData().getChange_id());
        boolean isNoRefundContent = "0".equals(bean.getData().getRefund_id());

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

        // An empty or null pay text falls back to the grey placeholder at 16sp. Otherwise the pay
        // text is shown in red at 14sp.
        if (TextUtils.isEmpty(bean.getData().getChange_pay_text())) {
            tvChangeInfo.setText("改签信息");
            tvChangeInfo.setTextColor(getContext().getResources().getColor(R.color.text_color_666666));
            tvChangeInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        } else {
            tvChangeInfo.setText(bean.getData().getChange_pay_text());
            tvChangeInfo.setTextColor(getContext().getResources().getColor(R.color.text_color_ff0000));
            tvChangeInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
    }

    /**
     * 改签详情页面
     */
    public void onChangeDetailPage() {
        // The cast throws ClassCastException if this view was built with a Context that is not an
        // Activity.
        AirChangeDetailAbroadActivity.into((Activity) getContext(), getData().getData().getChange_id());
    }

    /**
     * 退款详情页面
     */
    public void onRefundDetailPage() {
        AirRefundDetailActivity.into((Activity) getContext(), getData().getData().getRefund_id());
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_change_refund;
    }
}
