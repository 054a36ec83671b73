/*
 * Lets the user set a new password for the phone number passed in the "tel" extra. The confirm
 * button stays dimmed and unclickable until the input is 8 to 16 characters long. A tap sends the
 * phone and the input to ResetPassPresenter. On success, updatePassSuc clears the stored user,
 * posts logout events and opens verify-code login. The three view fields are filled by
 * ResetPassActivity_ViewBinding before initData uses them.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.ResetPassContract;
import com.galnovex.ykly.ui.home.mine.login.presenter.ResetPassPresenter;
import com.galnovex.ykly.utils.EditTextUtils;
import com.galnovex.ykly.view.XEditText;

/**
 * @Description:重置密码activity
 */
public class ResetPassActivity extends BaseActivity<ResetPassPresenter> implements ResetPassContract.View {
    AppCompatTextView tvResetPassSure;
    XEditText editResetPass;
    TextView tvTitle;
    private String mPhone;
    /**
     * Read from the "which" extra with -1 as its default when the extra is absent.
     */
    private int mWhich;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_reset_pass;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("tel");
        mWhich = getIntent().getIntExtra("which", -1);

        // With no phone number the request cannot be sent, so an error toast appears and the
        // confirm button is hidden.
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.dataretrunerror));
            tvResetPassSure.setVisibility(View.GONE);
        }
        tvTitle.setText(getString(R.string.reset_password_title));
        //确认按钮
        tvResetPassSure.getBackground().setAlpha(102);
        tvResetPassSure.setClickable(false);
        //密码输入监听
        EditTextUtils.getAfterTextChanged(editResetPass, () ->
                setNextEnable());
    }

    private void setNextEnable() {
        // The button is enabled only when the length is between 8 and 16 inclusive. For example, 7
        // characters stays dimmed, 8 or 16 enables it, and 17 dims it again. This is re-checked
        // after every text change.
        if (!TextUtils.isEmpty("" + editResetPass.getText()) && ("" + editResetPass.getText()).length() >= 8
                && ("" + editResetPass.getText()).length() <= 16) {
            tvResetPassSure.getBackground().setAlpha(255);
            tvResetPassSure.setClickable(true);
        } else {
            tvResetPassSure.getBackground().setAlpha(102);
            tvResetPassSure.setClickable(false);
        }
    }

    @Override
    public ResetPassPresenter obtainPresenter() {
        return new ResetPassPresenter();
    }

    @Override
    public boolean showNoNetWork(int isCollection) {
        return false;
    }

    public void onViewClicked(View view) {
        // Both ids are wired to this method in ResetPassActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_title_back:   //返回
                this.finish();
                break;
            case R.id.tv_reset_pass_sure:    //提交
                // The presenter reports success by calling updatePassSuc on this view.
                getPresenter().updatePassword(mPhone, editResetPass.getText() + "".trim());
                break;
        }
    }

    /**
     * Stored user info is cleared first, so the user must log in again. CHANGE_PASS and LOGINOUT are
     * then posted, verify-code login opens and this screen closes.
     */
    @Override
    public void updatePassSuc(){
        ToastUtils.ToastCenter(getString(R.string.change_password_success));
        StateValueUtils.clearUserInfo();
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.CHANGE_PASS));
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGINOUT));
        startActivity(new Intent(this, VerifyCodeLoginActivity.class));
        this.finish();
    }
}
