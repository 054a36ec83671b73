/*
 * Runs a phone verification screen. The user enters a phone number and asks the presenter to send
 * a code. Once the number and a six-digit code are present, the Next button becomes clickable and
 * passes both to the presenter, together with the integer "which" extra read from the launching
 * intent. After a successful send, sendVerifyCodeSuc starts a countdown on the get-code text and
 * fills in any code the response carries; if READ_SMS is granted, it also registers a receiver
 * that copies a code parsed from incoming messages into the code field. A footer line makes the
 * text from its first 《 to the end a tappable span that dials the service number, and onDestroy
 * releases the receiver and countdown.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.receiver.SMSBroadcastReceiver;
import com.galnovex.ykly.ui.home.mine.login.contract.VerifyPhoneContract;
import com.galnovex.ykly.ui.home.mine.login.presenter.VerifyPhonePresenter;
import com.galnovex.ykly.utils.CountUtils;
import com.galnovex.ykly.utils.EditTextUtils;
import com.galnovex.ykly.view.XEditText;

import java.lang.ref.WeakReference;

public class VerifyPhoneActivity extends BaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    public static final int REQUSET_RESET_PASS = 1111;
    TextView tvTitle;
    XEditText editVerifyPhoneAccount;
    XEditText editVerifyPhoneVerify;
    AppCompatTextView tvVerifyPhoneGetVerify;
    AppCompatTextView tvVerifyPhoneService;
    AppCompatTextView tvVerifyPhoneNext;
    /**
     * Created on the first successful send and reused for later sends; destroyed in onDestroy.
     */
    private CountUtils mCountUtils;
    /**
     * Value of the "which" extra, or -1 when it is absent; it selects how the phone field is set
     * up and is passed to both presenter calls.
     */
    private int mWhich;
    /**
     * Non-null only while the SMS receiver is registered; initSMSReciver checks it to avoid a
     * double registration, and onDestroy unregisters it and clears it.
     */
    private SMSBroadcastReceiver mSMS = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_verify_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWhich = getIntent().getIntExtra("which", -1);

        tvTitle.setVisibility(View.VISIBLE);
        // For 404 a stored mobile number is pre-filled and made non-focusable so it cannot be
        // edited, and with no stored number the field stays editable; 410 makes it editable; any
        // other value, including -1, leaves focusability as the layout set it.
        switch (mWhich) {
            case 404:
                //已有手机号时直接填入，且不可编辑
                String mobile = StateValueUtils.getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    editVerifyPhoneAccount.setText(mobile);
                    editVerifyPhoneAccount.setFocusable(false);
                } else {
                    editVerifyPhoneAccount.setFocusable(true);
                }
                break;
            case 410:
                editVerifyPhoneAccount.setFocusable(true);
                break;
            default:
                break;
        }
        tvTitle.setText(ResUtil.getString(R.string.reset_password_title));
        // Next starts disabled: alpha 102 of 255 is about 40 percent opacity, and setNextEnable
        // restores 255 once the input is valid.
        tvVerifyPhoneNext.getBackground().setAlpha(102);
        tvVerifyPhoneNext.setClickable(false);
        // The number passed here is non-empty, so the empty-number fallback inside initSerivice is
        // not taken on this path.
        initSerivice("400-6269999");
        //初始化edit事件监听
        initEditListener();
        getPresenter().registerRxBus();
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }

    @Override
    public VerifyPhonePresenter obtainPresenter() {
        return new VerifyPhonePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener, unregisters the receiver and nulls the field; this is skipped
        // when no code was sent or READ_SMS was not yet granted when one was.
        if (mSMS != null) {
            mSMS.setOnReceivedMessageListener(null);
            unregisterReceiver(mSMS);
            mSMS = null;
        }
        if (mCountUtils != null) {
            mCountUtils.destory();
        }
    }

    /**
     * Click handler for the back icon, the get-code text and the Next text; field text is turned
     * into a String by appending an empty string.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_verify_phone_get_verify:
                // The number is passed as typed, without the isSimplePhoneNum check that
                // setNextEnable applies.
                getPresenter().sendVerifyCode(mWhich, editVerifyPhoneAccount.getText() + "");
                break;
            case R.id.tv_verify_phone_next:
                getPresenter().verifyPhone(editVerifyPhoneAccount.getText() + "", editVerifyPhoneVerify.getText() + "", mWhich);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendVerifyCodeSuc(VerifyCodeBean bean) {
        //动态注册广播，监听验证码
        initSMSRegister();
        if (mCountUtils == null) {
            mCountUtils = new CountUtils(tvVerifyPhoneGetVerify, VerifyPhoneActivity.this, 1);
        }
        mCountUtils.countShow();
        if (editVerifyPhoneVerify != null && bean != null && !TextUtils.isEmpty(bean.getCode())) {
            editVerifyPhoneVerify.setText(bean.getCode());
        }
    }

    /**
     * 初始化editcell监听事件
     */
    private void initEditListener() {
        //手机号监听
        EditTextUtils.getAfterTextChanged(editVerifyPhoneAccount, this::setNextEnable);
        //验证码
        EditTextUtils.getAfterTextChanged(editVerifyPhoneVerify, this::setNextEnable);
    }

    /**
     * Runs after every text change in either field. Next is enabled only when the phone field is
     * non-empty and passes isSimplePhoneNum and the code field holds exactly 6 characters: with a
     * valid number, code "12345" keeps alpha 102 and unclickable, while "123456" switches to alpha
     * 255 and clickable.
     */
    private void setNextEnable() {
        if (!TextUtils.isEmpty(editVerifyPhoneAccount.getText() + "") && CommonUtils.isSimplePhoneNum(editVerifyPhoneAccount.getText() + "") && !TextUtils.isEmpty(editVerifyPhoneVerify.getText() + "") && (editVerifyPhoneVerify.getText() + "").length() == 6) {
            tvVerifyPhoneNext.getBackground().setAlpha(255);
            tvVerifyPhoneNext.setClickable(true);
        } else {
            tvVerifyPhoneNext.getBackground().setAlpha(102);
            tvVerifyPhoneNext.setClickable(false);
        }
    }

    /**
     * Registers the receiver right away when READ_SMS is already granted; otherwise it only
     * requests the permission with request code 1112 and registers nothing in this call.
     */
    private void initSMSRegister() {
        if (ContextCompat.checkSelfPermission(VerifyPhoneActivity.this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(VerifyPhoneActivity.this,
                    new String[]{Manifest.permission.READ_SMS},
                    1112);
        } else {
            initSMSReciver();
        }
    }

    /**
     * 监听验证码短信
     */
    private void initSMSReciver() {
        // Keeps repeated sends from registering a second receiver.
        if (mSMS != null) {
            return;
        }
        mSMS = new SMSBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Highest possible priority, so this receiver comes first among the receivers of the
        // ordered SMS_RECEIVED broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mSMS, intentFilter);

        //验证码相关
        mSMS.setOnReceivedMessageListener(message -> {
            if (!TextUtils.isEmpty(message)) {
                editVerifyPhoneVerify.setText(CommonUtils.getDynamicPwd(message));
            }
        });
    }


    /**
     * Fills the verify_phone_service format string with the given number, or with the literal
     * number when the argument is null or empty.
     */
    private void initSerivice(String serviceNumber) {
        String textStr;
        if (TextUtils.isEmpty(serviceNumber)) {
            textStr = String.format(ResUtil.getString(R.string.verify_phone_service), "400-6269999");
        } else {
            textStr = String.format(ResUtil.getString(R.string.verify_phone_service), serviceNumber);
        }
        //开始使用SpanString进行富文本操作
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textStr);
        // Precondition: the formatted text must contain 《, because everything from that character
        // to the end becomes clickable and coloured.
        int firstIndex = textStr.indexOf("《");
        //从《开始到末尾可点击
        builder.setSpan(new MyClickableSpan(VerifyPhoneActivity.this, serviceNumber), firstIndex, textStr.length(), 0);
        //设置前景色
        builder.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.bg_color_e42cbd)), firstIndex, textStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //让textview开始处理该链接的点击事件
        tvVerifyPhoneService.setMovementMethod(LinkMovementMethod.getInstance());
        //设置富文本到界面
        tvVerifyPhoneService.setText(builder, TextView.BufferType.SPANNABLE);
        //设置点击后背景色
        tvVerifyPhoneService.setHighlightColor(ResUtil.getColor(R.color.transparent));
    }

    /**
     * Dials its number when tapped; it holds the activity only through a WeakReference, so the
     * span kept in the TextView's text does not strongly reference the activity.
     */
    static class MyClickableSpan extends ClickableSpan {
        private WeakReference<VerifyPhoneActivity> weakReference;
        private String serviceNumber;

        public MyClickableSpan(VerifyPhoneActivity activity, String serviceNumber) {
            weakReference = new WeakReference<>(activity);
            this.serviceNumber = serviceNumber;
        }

        @Override
        public void onClick(View widget) {
            // Resets the highlight to transparent so no tap background remains, then dials through
            // CommonUtils.callTel with the activity as the context.
            weakReference.get().tvVerifyPhoneService.setHighlightColor(ResUtil.getColor(R.color.transparent));
            CommonUtils.callTel(serviceNumber, weakReference.get());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtil.getColor(R.color.translucent));    /*设置文字颜色*/
            ds.setUnderlineText(false);    /*去掉下划线*/
        }
    }
}
