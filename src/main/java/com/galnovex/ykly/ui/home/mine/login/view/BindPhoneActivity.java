/*
 * Screen that attaches a phone number to an account identified by the openid, memberId and type
 * intent extras. The user types a number and requests a code through the presenter. On success, an
 * SMS receiver and a countdown start, and the code field may be filled from the response or from
 * an incoming SMS. Text watchers on both fields keep the confirm button dimmed and unclickable
 * until the input is valid. Confirming calls the presenter's bindPhone, whose bindPhoneSuc or
 * bindPhoneError callback sets the activity result.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.receiver.SMSBroadcastReceiver;
import com.galnovex.ykly.ui.home.mine.login.contract.BindPhoneContract;
import com.galnovex.ykly.ui.home.mine.login.presenter.BindPhonePresenter;
import com.galnovex.ykly.utils.CountUtils;
import com.galnovex.ykly.utils.EditTextUtils;
import com.galnovex.ykly.view.XEditText;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    TextView tvTitle;
    XEditText editBindPhoneAccount;
    XEditText editBindPhoneVerify;
    AppCompatTextView tvBindPhoneGetVerify;
    AppCompatTextView tvBindPhoneSure;

    /**
     * Created on the first successful code request and reused on later requests; released in
     * onDestroy.
     */
    private CountUtils mCountUtils;
    /**
     * Non-null only while the SMS receiver is registered; initSMSReciver and onDestroy rely on
     * this to register and unregister at most once.
     */
    private SMSBroadcastReceiver mSMS = null;
    private String mOpenID;
    private String mType, mMemberID;
    /**
     * Guards against a second bind request while one is pending; only bindPhoneError clears it.
     */
    private boolean isBinded = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOpenID = getIntent().getStringExtra("openid");
        mMemberID = getIntent().getStringExtra("memberId");
        mType = getIntent().getStringExtra("type");
        tvTitle.setText("");
        // Starts in the same dimmed, unclickable state that setNextEnable uses for invalid input;
        // an alpha of 102 out of 255 is about 40 percent opacity.
        tvBindPhoneSure.getBackground().setAlpha(102);
        tvBindPhoneSure.setClickable(false);
        initEditListener();
    }

    @Override
    public BindPhonePresenter obtainPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before unregistering, so a late message cannot reach the views
        // of the destroyed activity.
        if (mSMS != null) {
            mSMS.setOnReceivedMessageListener(null);
            unregisterReceiver(mSMS);
            mSMS = null;
        }
        if (mCountUtils != null) {
            mCountUtils.destory();
        }
    }

    @Override
    public void onBackPressed() {
        // 结果需在 finish 之前设置才会生效
        setResult(221);
        super.onBackPressed();
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                //取消绑定
                setResult(221);
                finish();
                break;
            case R.id.tv_bind_phone_get_verify:
                //获取验证码
                getPresenter().sendVerifyCode("0", editBindPhoneAccount.getText() + "");
                break;
            case R.id.tv_bind_phone_sure:
                //绑定验证码
                if (isBinded) return;
                isBinded = true;
                getPresenter().bindPhone(editBindPhoneAccount.getText() + "", editBindPhoneVerify.getText() + "", mType, mOpenID, mMemberID);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendVerifyCodeSuc(VerifyCodeBean bean) {
        initSMSRegister();
        if (mCountUtils == null) {
            mCountUtils = new CountUtils(tvBindPhoneGetVerify, this, 1);
        }
        mCountUtils.countShow();
        // The returned code only fills the field when it is still empty, so a code the user typed
        // is never overwritten.
        if (editBindPhoneVerify != null && TextUtils.isEmpty(editBindPhoneVerify.getText() + "") && bean != null && !TextUtils.isEmpty(bean.getCode())) {
            editBindPhoneVerify.setText(bean.getCode());
        }
    }

    @Override
    public void bindPhoneSuc() {
        setResult(220);
        finishActivity();
    }

    @Override
    public void bindPhoneError() {
        // Allows a retry; the activity stays open with result 221 already set, so leaving now
        // reports failure to the caller.
        isBinded = false;
        setResult(221);
    }

    private void initEditListener() {
        EditTextUtils.getAfterTextChanged(editBindPhoneAccount, () -> setNextEnable());
        EditTextUtils.getAfterTextChanged(editBindPhoneVerify, () -> setNextEnable());
    }

    private void setNextEnable() {
        // Example: a number that passes isSimplePhoneNum plus verify text "123456" reaches the
        // second branch with length 6, so the button becomes fully opaque and clickable; "12345"
        // falls through to the else branch.
        if (TextUtils.isEmpty(editBindPhoneAccount.getText() + "") || !CommonUtils.isSimplePhoneNum(editBindPhoneAccount.getText() + "")) {
            tvBindPhoneSure.getBackground().setAlpha(102);
            tvBindPhoneSure.setClickable(false);
        } else if (!TextUtils.isEmpty(editBindPhoneVerify.getText() + "") && (editBindPhoneVerify.getText() + "").length() == 6) {
            tvBindPhoneSure.getBackground().setAlpha(255);
            tvBindPhoneSure.setClickable(true);
        } else {
            tvBindPhoneSure.getBackground().setAlpha(102);
            tvBindPhoneSure.setClickable(false);
        }
    }

    private void initSMSRegister() {
        // Without READ_SMS the receiver is not registered here; only the permission request with
        // code 1112 is made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 1112);
        } else {
            initSMSReciver();
        }
    }

    /**
     * 初始化短信监听
     */
    private void initSMSReciver() {
        if (mSMS != null) return;
        mSMS = new SMSBroadcastReceiver();
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The highest priority asks the system to deliver the SMS broadcast to this receiver ahead
        // of lower-priority receivers.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mSMS, filter);
        mSMS.setOnReceivedMessageListener(message -> {
            //从短信内容中取出验证码
            if (!TextUtils.isEmpty(message)) {
                editBindPhoneVerify.setText(CommonUtils.getDynamicPwd(message));
            }
        });
    }
}
