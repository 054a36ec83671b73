/*
 * Shows the order's contact mobile number from an AirTicketOrderDetailGJBean in the bottom phone
 * layout, which AirPhoneSubView also uses.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;

import com.galnovex.ykly.R;

public class AirPhoneGJSubView extends SubView<AirTicketOrderDetailGJBean> {
    TextView tvPhone;

    public AirPhoneGJSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailGJBean airTicketOrderDetailBean) {
        // Unwraps the data part of the whole bean; tv_notice2 in the shared layout keeps its
        // layout text here.
        tvPhone.setText(airTicketOrderDetailBean.getData().getContact_mob());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_air_detail_bottom_phone;
    }

}
