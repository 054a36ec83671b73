/*
 * Edits one user-profile text field, chosen by the "from" extra, starting from the current value
 * passed in "userinfo". onCreate sets the title by field name and fills in the editor. The save
 * button calls saveNickName, which sends the trimmed text only when the field is "nickname". After
 * a non-empty response it shows the server's message, returns the new text to the caller and
 * finishes. The one request in flight is tracked in md, which is disposed before a new save, when
 * the stream completes, and in onStop.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;

import com.google.gson.Gson;
import com.galnovex.base.BaseActivity;
import com.galnovex.bean.SaveUserInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

//个人资料 修改昵称
public class EditUserInfoActivity extends BaseActivity {

    private static final String TAG = "EditUserInfoActivity";
    @BindView(R.id.iv_title_back)
    ImageView mBackImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_eidt_content)
    XEditText mEtEidtContent;
    @BindView(R.id.save_userinfo)
    TextView mSaveUserinfo;
    /**
     * The "from" extra; it picks the title and decides whether saving sends a request.
     */
    private String mName;
    /**
     * The value shown when the screen opens, taken from the "userinfo" extra.
     */
    private String mUserinfo;
    private SaveUserInfoBean mSaveUserInfoBean;
    /**
     * The trimmed text being saved, kept so onNext can put it into the result intent.
     */
    private String mEdit_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this, true);
        setContentView(R.layout.activity_nickname_layout);
        ButterKnife.bind(this);
        mSaveUserInfoBean = new SaveUserInfoBean();
        mName = getIntent().getStringExtra("from");
        mUserinfo = getIntent().getStringExtra("userinfo");
        mEtEidtContent.setText(mUserinfo);
        // Any field name not listed here leaves the title from the layout unchanged.
        if (!TextUtils.isEmpty(mName)) {
            if (mName.equals("nickname")) {
                mTvTitle.setText(R.string.userinfo_nickname);
            } else if (mName.equals("name")) {
                mTvTitle.setText(R.string.userinfo_name);
            } else if (mName.equals("email")) {
                mTvTitle.setText(R.string.userinfo_email);
            } else if (mName.equals("idCard")) {
                mTvTitle.setText("证件号");
            } else if (mName.equals("signature")) {
                mTvTitle.setText("个性签名");
            }
        }
    }

    public void saveNickName() {
        // Disposes any earlier request first, so repeated taps leave only the newest subscription
        // active.
        if (null != md) {
            md.dispose();
            md = null;
        }
        if (mName.equals("nickname")) {
            mEdit_content = mEtEidtContent.getText().toString().trim();

            SaveUserNickName.SaveUserNickName_Data data = new SaveUserNickName.SaveUserNickName_Data();
            data.setNick_name(mEdit_content);

            SaveUserNickName saveUserNickName = new SaveUserNickName();
            saveUserNickName.setData(data);

            // Serialises the request model into the HTTP request body.
            RequestBody requestBody = RequestFormatUtil.getRequestBodyByJustToJson(saveUserNickName);
            HttpHelper.api.updateUserNickName(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            md = d;
                            Log.i(TAG, "onSubscribe: ");
                        }

                        @Override
                        public void onNext(String s) {
                            try {
                                Log.i(TAG, "onNext: " + s);
                                // An empty response string does nothing, and the screen stays
                                // open.
                                if (!TextUtils.isEmpty(s)) {
                                    // Gson fills the fields of SaveUserInfoResult, but only msg is
                                    // used here.
                                    SaveUserInfoResult saveUserInfoResult = new Gson().fromJson(s, SaveUserInfoResult.class);

                                    ToastUtils.ToastCenter(saveUserInfoResult.msg);
                                    Intent mIntent = new Intent();
                                    //回传数据
                                    mIntent.putExtra("result", mEdit_content);
                                    if (mName.equals("nickname")) {
                                        // Result code 223 and USER_HEADER_NAME_CHANGE tell the caller and other
                                        // screens to reload the nickname. Both are sent only for a
                                        // nickname edit.
                                        setResult(223, mIntent);
                                        //刷新用户信息
                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.USER_HEADER_NAME_CHANGE));
                                    }
                                    // The screen closes after any non-empty response that parses.
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.ToastCenter("网络数据异常");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure shows a toast and keeps the screen open, so the
                            // user can retry.
                            e.printStackTrace();
                            ToastUtils.ToastCenter("网络异常");
                        }

                        @Override
                        public void onComplete() {
                            // Releases the subscription once the stream ends, so a later save
                            // starts with md cleared.
                            if (null != md && !md.isDisposed()) {
                                md.dispose();
                                md = null;
                            }
                        }
                    });
        }
    }

    /**
     * ButterKnife routes both clicks here through the generated binding.
     */
    @OnClick({R.id.iv_title_back, R.id.save_userinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishThisActivity();
                break;
            case R.id.save_userinfo:
                saveNickName();
                break;
        }
    }

    /**
     * Shared by the title back arrow and the hardware Back key.
     */
    private void finishThisActivity() {
        if (!(!TextUtils.isEmpty(mUserinfo) && !mEtEidtContent.getText().toString().trim().equals(mUserinfo) && (TextUtils.isEmpty(mUserinfo) || mEtEidtContent.getText().toString().trim().equals(mUserinfo)))) {
            finish();
        } else {
            ToastUtils.ToastCenter(R.string.userinfo_null);
        }
    }

    @Override
    protected void onStop() {
        // Disposing here means a response that arrives after the screen stops reaches no observer.
        if (null != md) {
            md.dispose();
            md = null;
        }
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For Back, super.onKeyDown is skipped, so finishThisActivity alone decides whether the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThisActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }




    /**
     * Request model for the nickname update: an outer object whose data wrapper holds nick_name.
     */
    public static class SaveUserNickName {
        public SaveUserNickName_Data getData() {
            return data;
        }

        public void setData(SaveUserNickName_Data data) {
            this.data = data;
        }

        SaveUserNickName_Data data;

        public static class SaveUserNickName_Data {
            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            String nick_name;
        }


    }

    /**
     * Subscription of the save request in flight, or null when none is active.
     */
    Disposable md = null;

    /**
     * Response model that Gson fills by matching the JSON keys to the field names flag and msg.
     */
    public static class SaveUserInfoResult {
        int flag;
        String msg;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
