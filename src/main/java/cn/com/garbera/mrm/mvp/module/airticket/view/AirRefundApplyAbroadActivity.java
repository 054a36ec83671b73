/*
 * Displays a refund application form for an air order as a passive view for
 * AirRefundApplyAbroadPresenter. initData passes the launch intent to the presenter, and the
 * presenter's state reaches the screen through the setters: the flight, passenger and reason list
 * adapters, the reason panel's visibility, up to three picture slots, the selected reason, the
 * refund amount and whether submit is enabled. Taps arrive at onViewClicked. It handles back and
 * the reason panel itself, and forwards submit, picture add and picture reset to the presenter;
 * picture calls carry a slot index of 0 to 2. Activity results are forwarded to the presenter as
 * well.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirRefundApplyAbroadPresenter;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

public class AirRefundApplyAbroadActivity extends BaseActivity<AirRefundApplyAbroadPresenter> implements AirRefundApplyAbroadContract.View {

    /**
     * The setters below use these views without null checks, so every view must be assigned before
     * any setter is called.
     */
    RecyclerView rvFlights;
    RecyclerView rvPassengers;
    RecyclerView rvReasons;
    LinearLayout llUploadFlag;
    TextView tvUploadRequire;
    ConstraintLayout clUploadPicWrap;
    LinearLayout llRefundReason;
    TextView tvRefundReason;
    TextView tvRefundMoney;
    TextView tvSubmit;
    View viewTranslate;
    RelativeLayout rlReasonViewWrap;
    ImageView ivReasonViewClose;
    ImageView ivBack;

    /**
     * The three picture slots share one index: 0 maps to the views ending in 1, 1 to those ending
     * in 2, and 2 to those ending in 3. The click handler sends the same numbering to the
     * presenter.
     */
    ImageView ivAddPic1;
    ImageView ivAddPic2;
    ImageView ivAddPic3;
    ImageView ivPicClose1;
    ImageView ivPicClose2;
    ImageView ivPicClose3;
    TextView tvPicText1;
    TextView tvPicText2;
    TextView tvPicText3;

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_airrefundapplyabroad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getPresenter().initData(getIntent());

    }

    @Override
    public AirRefundApplyAbroadPresenter obtainPresenter() {
        return new AirRefundApplyAbroadPresenter();

    }

    @Override
    public void setFlightList(RecyclerView.Adapter flightsAdapter) {
        // Nested scrolling is turned off so this list does not scroll on its own and instead moves
        // with any scrolling parent; the other two lists are set up the same way.
        rvFlights.setLayoutManager(new LinearLayoutManager(this));
        rvFlights.setNestedScrollingEnabled(false);
        rvFlights.setAdapter(flightsAdapter);
    }

    @Override
    public void setPassengerList(RecyclerView.Adapter passengerAdapter) {
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(passengerAdapter);
    }

    @Override
    public void setRefundReasonList(RecyclerView.Adapter reasonAdapter) {
        rvReasons.setLayoutManager(new LinearLayoutManager(this));
        rvReasons.setNestedScrollingEnabled(false);
        rvReasons.setAdapter(reasonAdapter);
    }

    @Override
    public void showRefundReasonView(boolean visible) {
        // The reason panel and the overlay behind it always change visibility together, and
        // onViewClicked repeats the same pairing when it opens or closes the panel.
        if (visible) {
            rlReasonViewWrap.setVisibility(View.VISIBLE);
            viewTranslate.setVisibility(View.VISIBLE);
        }else {
            rlReasonViewWrap.setVisibility(View.GONE);
            viewTranslate.setVisibility(View.GONE);
        }

    }

    @Override
    public void showAddPics(int index, String path) {
        // Slots are numbered 0 to 2, and any other index is ignored. A non-empty path loads that
        // image with Glide, hides the hint text and shows the remove icon. A null or empty path
        // restores the default add image, shows the hint and hides the remove icon. For example,
        // showAddPics(1, null) shows the second slot in its empty state.
        switch (index) {
            case 0:
                ivAddPic1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(this).load(path).into(ivAddPic1);
                    tvPicText1.setVisibility(View.GONE);
                    ivPicClose1.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic1.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText1.setVisibility(View.VISIBLE);
                    ivPicClose1.setVisibility(View.GONE);
                }
                break;
            case 1:
                ivAddPic2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(this).load(path).into(ivAddPic2);
                    tvPicText2.setVisibility(View.GONE);
                    ivPicClose2.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic2.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText2.setVisibility(View.VISIBLE);
                    ivPicClose2.setVisibility(View.GONE);
                }
                break;
            case 2:
                ivAddPic3.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(this).load(path).into(ivAddPic3);
                    tvPicText3.setVisibility(View.GONE);
                    ivPicClose3.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic3.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText3.setVisibility(View.VISIBLE);
                    ivPicClose3.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void hidePicView(int index) {
        // Only slots 1 and 2 can be hidden here; index 0 or any other value changes nothing, so
        // the first slot always stays on screen.
        switch (index) {
            case 1:
                ivAddPic2.setVisibility(View.GONE);
                break;
            case 2:
                ivAddPic3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setSelectedReasonInfo(AirRefundReasonBean bean) {
        tvRefundReason.setText(bean.getMsg());
        // When isWill() is true, the upload flag, the requirement text and the picture area are
        // all hidden. Otherwise the requirement text is set to getRefundText() and all three are
        // shown.
        if (bean.isWill()) {
            llUploadFlag.setVisibility(View.GONE);
            tvUploadRequire.setVisibility(View.GONE);
            clUploadPicWrap.setVisibility(View.GONE);
        }else {
            tvUploadRequire.setText(bean.getRefundText());
            llUploadFlag.setVisibility(View.VISIBLE);
            tvUploadRequire.setVisibility(View.VISIBLE);
            clUploadPicWrap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefundMoney(String money) {
        tvRefundMoney.setText(money);
    }

    @Override
    public void setSubmitBtnEnable(boolean isEnable) {
        tvSubmit.setEnabled(isEnable);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                getPresenter().doSubmit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_refund_reason:
                // The reason panel opens only while submit is enabled, so disabling submit also
                // blocks choosing a reason.
                if (!tvSubmit.isEnabled()) {
                    return;
                }
                rlReasonViewWrap.setVisibility(View.VISIBLE);
                viewTranslate.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_refund_reason_close:
            // Both the close icon and a tap on the dimming overlay dismiss the reason panel.
            case R.id.view_translate:
                rlReasonViewWrap.setVisibility(View.GONE);
                viewTranslate.setVisibility(View.GONE);
                break;
            // Add taps pass the slot index to uploadPic, and remove-icon taps pass it to
            // resetUploadPic; both use the same 0 to 2 numbering as showAddPics.
            case R.id.iv_add_pic1:
                getPresenter().uploadPic(0);
                break;
            case R.id.iv_add_pic2:
                getPresenter().uploadPic(1);
                break;
            case R.id.iv_add_pic3:
                getPresenter().uploadPic(2);
                break;
            case R.id.iv_pic_close1:
                getPresenter().resetUploadPic(0);
                break;
            case R.id.iv_pic_close2:
                getPresenter().resetUploadPic(1);
                break;
            case R.id.iv_pic_close3:
                getPresenter().resetUploadPic(2);
                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered, after the base class has seen it, so the
        // presenter must match requestCode itself.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call starts a new screen without asking for a result; these three extras are its only
     * input, because initData passes just this intent to the presenter.
     */
    public static void into(Activity activity,String order_no, String child_order_id,boolean is_one_way) {
        Intent intent = new Intent(activity,AirRefundApplyAbroadActivity.class);
        intent.putExtra("orderno", order_no);
        intent.putExtra("child_order_id", child_order_id);
        intent.putExtra("is_one_way", is_one_way);
        activity.startActivity(intent);
    }
}
