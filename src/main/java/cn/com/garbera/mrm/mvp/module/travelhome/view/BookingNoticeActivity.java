/*
 * Shows the reservation details for a product: initData reads a serializable reservation object
 * from the launching intent, and setView fills three sections from it. The sections are booking
 * notice, safety instructions and tips, and each is a title row plus a text view. A section is
 * shown only when its string is non-empty. The view fields are assigned by
 * BookingNoticeActivity_ViewBinding, so setView depends on that binding having run. The back
 * icon's click handler closes the page.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

public class BookingNoticeActivity extends BaseActivity {
    /**
     * Stays null when the intent carries no "booking_notice_data" extra; setView checks for that
     * case before reading any field.
     */
    private ProductContentBean.DataBean.ReservationBean reservationBean;

    LinearLayout llBookingNoticeTitle;
    TextView tvBookingNotice;
    LinearLayout llSafetyInstructionsTitle;
    TextView tvSafetyInstructions;
    LinearLayout llTipsTitle;
    TextView tvTips;

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is created, because the page only displays what the intent already carries.
        return null;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_booking_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The key must match the one the launching code used with putExtra, or the bean is null
        // and the data-error toast is shown.
        reservationBean = (ProductContentBean.DataBean.ReservationBean) intent.getSerializableExtra("booking_notice_data");
        setView();
    }

    private void setView() {
        // On missing data the method shows a centered toast and returns early, so every section
        // keeps whatever visibility the layout declares.
        if (reservationBean == null) {
            ToastUtils.ToastCenter(ResUtil.getString(com.garbera.pay.R.string.dataerror));
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so either value hides the title row and
        // text with GONE, which also frees their space in the layout.
        if (TextUtils.isEmpty(reservationBean.getReservation())) {
            llBookingNoticeTitle.setVisibility(View.GONE);
            tvBookingNotice.setVisibility(View.GONE);
        } else {
            llBookingNoticeTitle.setVisibility(View.VISIBLE);
            tvBookingNotice.setVisibility(View.VISIBLE);
            tvBookingNotice.setText(reservationBean.getReservation());
        }

        // Same show-or-hide rule as the booking notice, applied to the safety text.
        if (TextUtils.isEmpty(reservationBean.getSafety())) {
            llSafetyInstructionsTitle.setVisibility(View.GONE);
            tvSafetyInstructions.setVisibility(View.GONE);
        } else {
            llSafetyInstructionsTitle.setVisibility(View.VISIBLE);
            tvSafetyInstructions.setVisibility(View.VISIBLE);
            tvSafetyInstructions.setText(reservationBean.getSafety());
        }

        if (TextUtils.isEmpty(reservationBean.getReminder())) {
            llTipsTitle.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        } else {
            llTipsTitle.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(reservationBean.getReminder());
        }
    }

    /**
     * Only iv_back is handled here; clicks from any other id fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
