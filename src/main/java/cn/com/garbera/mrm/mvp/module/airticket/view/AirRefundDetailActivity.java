/*
 * Shows one air-ticket refund's details (status, refund amount, progress, flights, passengers and
 * contact phone) and lets the user cancel or confirm the refund. The presenter drives the screen:
 * initData passes it the launching intent, and it calls the set... methods back to fill in the
 * views, including setButtonInfo to choose which of the cancel and confirm buttons appear.
 * Pull-to-refresh and the two dialogs call back into the presenter. setStatusMoney stores the
 * displayed amount in moneyText, which the confirm dialog later quotes, so it needs to run before
 * the confirm button is used.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AirButtonBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirRefundDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.ykly.R;

import java.util.List;

public class AirRefundDetailActivity extends BaseActivity<AirRefundDetailPresenter>
        implements AirRefundDetailContract.View {

    /**
     * The fields below are filled by AirRefundDetailActivity_ViewBinding and set to null when it
     * unbinds, so they are usable only while bound.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money_info)
    TextView tv_money_info;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.rv_passengers)
    RecyclerView rvPassengers;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_flights)
    RecyclerView rvFlights;

    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    /**
     * This id comes from com.garbera.pay.R, not the app's R, so the layout has to use that
     * resource for the cancel text.
     */
    @BindView(com.garbera.pay.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Each dialog is kept in a field so its own listener can dismiss it; opening a dialog again
     * replaces the earlier instance.
     */
    private Dialog mConfirmDialog,mCancelDialog;
    /**
     * The amount text last shown by setStatusMoney, reused in the confirm dialog's message.
     */
    String moneyText;

    /**
     * Sets a light status bar and returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airrefunddetailinland;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeResources(com.garbera.pay.R.color.text_color_a50b73);
        // A refresh turns the spinner off at once and then asks the presenter to reload, so the
        // indicator does not stay on while the data loads.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                getPresenter().getAirRefundDetail();
            }
        });
        // The presenter reads the launching intent, which into() fills with the refundId extra,
        // before subscribing to RxBus events.
        getPresenter().initData(getIntent());
        getPresenter().registerRxBus();
    }

    /**
     * refundStatus picks the styling: 3 gives the status text text_color_fe8000 and any other
     * value gives it text_color_333333; 2 hides the money label and amount, and any other value
     * shows them.
     */
    @Override
    public void setStatusMoney(String status, String price,int refundStatus) {
        tvStatus.setText(status);
        if (refundStatus == 3){
            tvStatus.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_fe8000));
        }else{
            tvStatus.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
        if (refundStatus == 2){
            tv_money_info.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        }else{
            tv_money_info.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
        }
        // A "-1" from getPriceValue shows a fixed placeholder at 15sp in red. Any other result
        // shows price after a yen sign at 20sp; for example, price "120.5" gives "¥120.5". Either
        // text is kept in moneyText.
        String symbol= CommonUtils.getPriceValue(price);
        if("-1".equals(symbol)){
            moneyText = "待核算";
            tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvMoney.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            tvMoney.setText(moneyText);
        }else {
            tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            moneyText = "¥" + price;
            tvMoney.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
            tvMoney.setText(moneyText);
        }
    }

    @Override
    public void setButtonInfo(List<AirButtonBean> list) {
        // A non-empty list shows only the buttons it lists: type 31 shows cancel, 32 shows confirm,
        // and other types are ignored. A null or empty list hides all buttons.
        if (list != null && list.size() > 0) {
            // Everything is hidden first so buttons from an earlier call do not linger; for
            // example, types [31, 99] leave the container and cancel visible and confirm hidden.
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            llButtonContainer.setVisibility(View.GONE);
            for (AirButtonBean button : list) {
                if (button.getType_id() == 31) {
                    // The container is made visible by the first matching button and stays visible
                    // for the rest of the loop.
                    if (llButtonContainer.getVisibility() != View.VISIBLE)
                        llButtonContainer.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                } else if (button.getType_id() == 32) {
                    if (llButtonContainer.getVisibility() != View.VISIBLE)
                        llButtonContainer.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            llButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The three list setters each give their RecyclerView a vertical LinearLayoutManager and turn
     * off its nested scrolling; only setFlightList also makes its list visible.
     */
    @Override
    public void setProgressList(RecyclerView.Adapter adapter) {
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        rvProgress.setNestedScrollingEnabled(false);
        rvProgress.setAdapter(adapter);
    }

    @Override
    public void setFlightList(RecyclerView.Adapter adapter) {
        rvFlights.setVisibility(View.VISIBLE);
        rvFlights.setLayoutManager(new LinearLayoutManager(this));
        rvFlights.setNestedScrollingEnabled(false);
        rvFlights.setAdapter(adapter);
    }

    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }

    @Override
    public void setContactPhone(String phone) {
        tvContactPhone.setText(phone);
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public AirRefundDetailPresenter obtainPresenter() {
        return new AirRefundDetailPresenter();
    }

    /**
     * One handler for the three bound clicks, told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.iv_back, com.garbera.pay.R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.garbera.pay.R.id.tv_cancel:
                showCancelDialog();//取消申请
                break;
            case R.id.tv_confirm:
                showConfirmDialog();
                break;
        }
    }

    /**
     * Builds the message from two string resources around moneyText and colors the moneyText part
     * with root_money_color. The right button dismisses the dialog and sends refundConfirm("1");
     * the left one only dismisses it.
     */
    private void showConfirmDialog() {
        String content = getResources().getString(R.string.air_confirm_refund_message) + moneyText + getResources().getString(R.string.refund_price_from_company);
        mConfirmDialog = DialogHelper.getPriceChooseDialog(this, CommonUtils.setKeyColor(content, moneyText, getResources().getColor(com.garbera.pay.R.color.root_money_color)), getResources().getString(com.cc.library.R.string.cancel),
                getResources().getString(R.string.confirm_str), new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mConfirmDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        mConfirmDialog.dismiss();
                        getPresenter().refundConfirm("1");
                    }
                });
        mConfirmDialog.show();
    }

    /**
     * Same dialog helper as the confirm dialog, but with a fixed message; the right button sends
     * refundConfirm("0").
     */
    private void showCancelDialog() {
        mCancelDialog = DialogHelper.getPriceChooseDialog(this, getResources().getString(R.string.confirm_to_cancel_refund),
                getResources().getString(com.cc.library.R.string.cancel),
                getResources().getString(R.string.confirm_str), new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mCancelDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        mCancelDialog.dismiss();
                        getPresenter().refundConfirm("0");
                    }
                });
        mCancelDialog.show();
    }

    /**
     * Starts this screen for one refund id. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, because Android requires a task for an activity started from outside
     * one.
     */
    public static void into(Context context, String refundId) {
        Intent intent = new Intent(context, AirRefundDetailActivity.class);
        intent.putExtra("refundId", refundId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
