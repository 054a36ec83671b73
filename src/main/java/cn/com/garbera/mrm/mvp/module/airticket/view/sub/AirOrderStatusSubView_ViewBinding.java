/*
 * Binds AirOrderStatusSubView to its layout. The constructor finds seven required views by id and
 * type, stores them in the sub view's fields, and routes taps on rl_price_list to
 * onPriceListClick; unbind clears everything. A view that is missing or of another type makes
 * ButterKnife throw, naming the field in quotes.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AirOrderStatusSubView_ViewBinding implements Unbinder {
    private AirOrderStatusSubView target;

    /**
     * Held so that unbind can detach the listener placed on it.
     */
    private View rlPriceListView;

    public AirOrderStatusSubView_ViewBinding(final AirOrderStatusSubView target, View source) {
        this.target = target;

        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", MoneyView.class);
        target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
        target.mTvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'mTvDownTime'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);

        View view;
        view  = Utils.findRequiredView(source, R.id.rl_price_list, "method 'onPriceListClick'");
        rlPriceListView = view;
        // The debouncing listener ignores a repeat tap that comes before it re-arms, so a fast
        // double tap calls onPriceListClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPriceListClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AirOrderStatusSubView target = this.target;
        // unbind is one-shot: after the first call the target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvOrderNo = null;
        target.mTvPrice = null;
        target.mLlButton = null;
        target.mTvDownTime = null;
        target.mTvTips = null;
        target.tvPayTime = null;

        // Detaching the listener releases the handler's hold on the target.
        rlPriceListView.setOnClickListener(null);
        rlPriceListView = null;
    }
}
