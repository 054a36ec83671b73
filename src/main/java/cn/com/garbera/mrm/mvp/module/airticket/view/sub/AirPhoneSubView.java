/*
 * Fills the bottom phone card for an order DataBean: it sets the contact mobile number and colors
 * the first character of the notice text that the layout already holds.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;

import com.garbera.pay.R;

public class AirPhoneSubView extends SubView<AirTicketOrderDetailBean.DataBean> {
    TextView tvPhone;
    TextView tvNotice2;

    public AirPhoneSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailBean.DataBean airTicketOrderDetailBean) {
        tvPhone.setText(airTicketOrderDetailBean.getContact_mob());

        // The text comes from the view itself, so it must be at least one character long or
        // setSpan rejects the 0 to 1 range. toString drops any earlier span, so rebinding recolors
        // the same single character instead of stacking spans.
        String text = tvNotice2.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(tvNotice2.getResources().getColor(R.color.red));
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNotice2.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_air_detail_bottom_phone;
    }

}
