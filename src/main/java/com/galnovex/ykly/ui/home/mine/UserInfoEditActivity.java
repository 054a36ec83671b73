/*
 * Shows the signed-in user's profile and sends edits of single fields to other screens. onCreate
 * binds the views, takes the avatar URL from the "memphoto" extra and builds the gender and
 * birthday popups. The confirm handlers of those popups copy the current field values into
 * mSaveUserInfoBean. onStart draws that avatar and then calls GetEditedUserInfo, which loads the
 * profile from the server and fills every field again. Taps on the text fields open
 * EditUserInfoActivity with the current values. A tap on the avatar opens the picture selector;
 * onActivityResult passes the chosen file to upLoadUserImg, which shows the new photo and posts an
 * RxBus event.
 */
package com.galnovex.ykly.ui.home.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.helper.HttpHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnovex.base.BaseActivity;
import com.galnovex.bean.SaveUserInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.utils.PopWindowUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 *
 */

public class UserInfoEditActivity extends BaseActivity {
    /**
     * Progress dialog built by showDialog in onCreate; onDestroy dismisses it if it is still
     * showing.
     */
    private Dialog dialog;
    @BindView(R.id.userinfo_img)
    RelativeLayout userinfo_img;//头像
    @BindView(R.id.user_img)
    ImageView user_IMG;//头像图片
    @BindView(R.id.et_user_nickname)
    EditText et_user_nickname;
    @BindView(R.id.tv_lackinfo_reminder)
    TextView mTvLackinfoReminder;//个人信息不完善
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_gender)
    EditText mEtGender;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.layout_individuality_signature)
    RelativeLayout mUserinfoName;
    @BindView(R.id.tv_individuality_signature)
    TextView mTvIndividualitySignature;
    @BindView(R.id.et_email)
    EditText mET_email;
    @BindView(R.id.iv_title_back)
    ImageView mBack_img;
    @BindView(R.id.tv_title_text)
    TextView tv_tittle;
    @BindView(R.id.layout_social_account)
    RelativeLayout mUserinfoNickname;
    @BindView(R.id.tv_social_account)
    TextView mTvSocialAccount;
    @BindView(R.id.ll_userinfo)
    LinearLayout mLlUserinfo;
    @BindView(R.id.rl_userinfo_bind_account)
    RelativeLayout mRlUserinfoBindAccount;

    /**
     * Both popups are built once in onCreate; onViewClicked only shows them.
     */
    private PopupWindow mSexPop;
    private PopupWindow mBirthdayPop;
    /**
     * These strings start as "" and GetEditedUserInfo turns empty server values back into "". The
     * nickname length check and the intent extras therefore work on non-null text even before the
     * profile arrives.
     */
    private String mNickName = "";
    private String mMobile = "";
    private String mRealName = "";
    /**
     * Unlike the fields around it, mGender has no default and is stored exactly as the server
     * returns it.
     */
    private String mGender;
    private String mGenderMsg = "";
    private String mMemEmail = "";
    private String mMemPhoto = "";
    /**
     * Nothing in this class assigns it, so every "svip" extra sent to EditUserInfoActivity carries
     * the int default 0.
     */
    private int mSvip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this, true);
        setContentView(R.layout.activity_userinfoedit);
        ButterKnife.bind(this);

        // May be null when the extra is absent; onStart tests it with TextUtils.isEmpty, which
        // treats null as empty.
        mMemPhoto = getIntent().getStringExtra("memphoto");
        tv_tittle.setText(getString(R.string.user_info));
        // Created before the popups are built, because their confirm callbacks write into this
        // bean.
        mSaveUserInfoBean = new SaveUserInfoBean();
        // The same back-arrow id is also listed in the @OnClick handler, and both paths end in
        // finish().
        mBack_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //选择性别
        List<String> sexList = new ArrayList<>();
        // Labels shown in the gender popup; confirmPop turns "男" into code "0" and "女" into code
        // "1".
        sexList.add("男");
        sexList.add("女");
        mSexPop = new PopWindowUtils().selectOnePop(this, sexList, mEtGender, new PopWindowUtils.PopupWindowListener() {
            @Override
            public void confirmPop(String selectText) {
                mEtGender.setText(selectText);
                // The code is chosen from the chosen text, not from its position in the list. Any
                // other text clears both the code and its label to "".
                if (selectText.equals("男")) {
                    mSaveUserInfoBean.setGender("0");
                    mSaveUserInfoBean.setGenderMsg("男");
                } else if (selectText.equals("女")) {
                    mSaveUserInfoBean.setGender("1");
                    mSaveUserInfoBean.setGenderMsg("女");

                } else {
                    mSaveUserInfoBean.setGender("");
                    mSaveUserInfoBean.setGenderMsg("");
                }
                // The other fields are read from the screen when the user confirms, so the bean
                // always reflects what is displayed at that moment.
                mSaveUserInfoBean.setMemEmail(mET_email.getText().toString().trim());
                mSaveUserInfoBean.setRealName(et_user_name.getText().toString().trim());
                mSaveUserInfoBean.setNickName(mNickName);
                // The birthday comes from the text view, which holds whatever the birthday popup
                // last set.
                mSaveUserInfoBean.setBirthday(mTvBirthday.getText().toString().trim());
                mSaveUserInfoBean.setSignature(mTvIndividualitySignature.getText().toString().trim());
                Log.i(TAG, "confirmPop: 2020 1020 剔除 java 接口");
            }

            @Override
            public void cancelPop() {

            }

            @Override
            public void select(String selectText) {

            }
        });


        //选择日期
        mBirthdayPop = new PopWindowUtils().selectTimePop(this, PopWindowUtils.getTimeMap(PopWindowUtils.BIRTHDAY), mTvBirthday, true, new PopWindowUtils.PopupWindowTimeListener() {
            // Mirrors the gender handler: the bean is filled again as a whole, with the birthday
            // taken from the picked value.
            @Override
            public void confirmPop(String selected) {
                mTvBirthday.setText(selected);
                // The gender code is rebuilt from the displayed label, so the two popups agree
                // without sharing any other state. An empty label gives "" for both the code and
                // the message.
                String gender = mEtGender.getText().toString().trim();
                if (gender.equals("男")) {
                    mSaveUserInfoBean.setGender("0");
                    mSaveUserInfoBean.setGenderMsg("男");
                } else if (gender.equals("女")) {
                    mSaveUserInfoBean.setGender("1");
                    mSaveUserInfoBean.setGenderMsg("女");

                } else {
                    mSaveUserInfoBean.setGender("");
                    mSaveUserInfoBean.setGenderMsg("");
                }
                mSaveUserInfoBean.setMemEmail(mET_email.getText().toString().trim());
                mSaveUserInfoBean.setRealName(et_user_name.getText().toString().trim());
                mSaveUserInfoBean.setNickName(mNickName);
                mSaveUserInfoBean.setBirthday(selected);
                mSaveUserInfoBean.setSignature(mTvIndividualitySignature.getText().toString().trim());
                Log.i(TAG, "confirmPop: 2020 1020 剔除 java 接口");
            }
        });
        // Only builds and configures the progress dialog; it is not shown here.
        showDialog();

        mTvSocialAccount.setVisibility(View.GONE);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The avatar from the intent appears at once. GetEditedUserInfo later replaces it with the
        // server's photo.
        if (TextUtils.isEmpty(mMemPhoto)) {
            user_IMG.setImageResource(R.mipmap.header);
        } else {
            Glide.with(MyApp.getContext()).asBitmap()
                    .load(mMemPhoto)
                    .circleCrop()
                    .error(R.mipmap.header)
                    .placeholder(R.mipmap.header).into(user_IMG);
        }
        // Runs on every onStart, so the fields reload whenever the screen becomes visible again,
        // including after a child edit screen returns.
        GetEditedUserInfo();
    }


    /**
     * 请求个人信息
     */
    private void GetEditedUserInfo() {
        HttpHelper.api.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean userInfoBean) {
                        // The whole profile is stored through StateValueUtils before any field on
                        // this screen is updated.
                        StateValueUtils.saveUserInfo(userInfoBean, false, false);

                        // Kept in a field so the parsed user record stays available outside this
                        // callback.
                        userInfo = userInfoBean.getUserinfo();
                        mNickName = userInfo.getNick_name();
                        mMobile = userInfo.getMobile();
                        mRealName = userInfo.getReal_name();
                        mGender = userInfo.getGender();
                        // Only the code "1" maps to "女". For example "0", null or any other value
                        // all show "男", so the gender field is always filled after a load.
                        mGenderMsg = ("1").equals(userInfo.getGender()) ? "女" : "男";
                        mMemEmail = userInfo.getMem_email();
                        // Empty or null server values become "", which keeps the length check and
                        // substring below from working on null.
                        if (TextUtils.isEmpty(mNickName))
                            mNickName = "";
                        if (TextUtils.isEmpty(mMobile))
                            mMobile = "";
                        if (TextUtils.isEmpty(mMemEmail))
                            mMemEmail = "";
                        if (TextUtils.isEmpty(mRealName))
                            mRealName = "";


                        // The reminder that the profile is incomplete follows the server's
                        // integrity flag.
                        if (userInfoBean.isInformationIntegrity()) {
                            mTvLackinfoReminder.setVisibility(View.GONE);
                        } else {
                            mTvLackinfoReminder.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(mGenderMsg)) {
                            if (mGenderMsg.equals("男")) {
                                mEtGender.setText("男");
                            } else if (mGenderMsg.equals("女")) {
                                mEtGender.setText("女");
                            }
                        }

                        // A nickname longer than 11 characters is shown as its first 11 plus
                        // "...". For example, 15 characters display as 14 (11 + 3). The field then
                        // holds that shortened text, so the click handlers and pickers pass
                        // mNickName instead.
                        if (mNickName.length() > 11) {
                            et_user_nickname.setText(mNickName.substring(0, 11) + "...");
                        } else {
                            et_user_nickname.setText(mNickName);
                        }


                        // Real name and email are shown in full, with no truncation.
                        et_user_name.setText(mRealName);
                        mET_email.setText(mMemEmail);
                        // The server's photo replaces the intent value, so the next onStart draws
                        // the saved photo first.
                        mMemPhoto = userInfo.getMem_photo();
                        if (TextUtils.isEmpty(mMemPhoto)) {
                            user_IMG.setImageResource(R.mipmap.header);
                        } else {
                            Glide.with(MyApp.getContext()).asBitmap()
                                    .load(mMemPhoto)
                                    .circleCrop()
                                    .error(R.mipmap.header)
                                    .placeholder(R.mipmap.header).into(user_IMG);
                        }

                    }

                    @Override
                    protected void onFail(int errorCode, String message, UserInfoBean userInfoBean) {
                        // On failure only the server message is shown; the fields keep their
                        // earlier values.
                        ToastUtils.ToastCenter(message);
                    }
                });
    }

    /**
     * Builds the dialog without showing it.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.progress_dialog);

        dialog.setContentView(R.layout.dialog);
        // Cancelable, so the back key can close the dialog.
        dialog.setCancelable(true);
        // A transparent window background leaves only the content of R.layout.dialog visible.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(getString(R.string.saving_info));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity goes away, so a showing dialog is not left
        // attached to a destroyed window.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Filled by the two popup confirm handlers, which copy in the values shown on the screen.
     */
    private SaveUserInfoBean mSaveUserInfoBean;
    /**
     * Record from the latest successful profile load; null until GetEditedUserInfo succeeds.
     */
    private UserInfoBean.UserInfo userInfo;

    /**
     * ButterKnife sends taps on all listed views to this one method, which branches on the view
     * id.
     */
    @OnClick({R.id.iv_title_back, R.id.userinfo_img, R.id.et_email, R.id.et_user_nickname, R.id.et_user_name, R.id.layout_individuality_signature,
            R.id.tv_birthday, R.id.et_gender, R.id.rl_userinfo_bind_account, R.id.layout_social_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_userinfo_bind_account:
                //关联手机号
                Intent intentbind = new Intent(this, BindAccountActivity.class);
                // Passes the stored mobile number, which is "" if the profile has not loaded or
                // has none.
                intentbind.putExtra("phone", mMobile);
                startActivity(intentbind);

                break;
            case R.id.layout_social_account:
                //社交账号
                Log.i(TAG, "onViewClicked: 2020 1020 剔除");
                break;
            case R.id.layout_individuality_signature:
                //个性签名
                Intent intentsignature = new Intent(this, EditUserInfoActivity.class);
                intentsignature.putExtra("from", "signature");
                intentsignature.putExtra("svip", mSvip);
                intentsignature.putExtra("userinfo", mTvIndividualitySignature.getText().toString().trim());
                intentsignature.putExtra("realname", et_user_name.getText().toString().trim());
                intentsignature.putExtra("email", mET_email.getText().toString().trim());
                intentsignature.putExtra("signature", mTvIndividualitySignature.getText().toString().trim());

                startActivity(intentsignature);

                break;
            case R.id.et_user_name:
                // Each edit screen gets the "from" key naming the field, plus the current name,
                // email and signature.
                Intent intent = new Intent(this, EditUserInfoActivity.class);
                intent.putExtra("from", "name");
                intent.putExtra("svip", mSvip);
                intent.putExtra("userinfo", et_user_name.getText().toString().trim());
                intent.putExtra("realname", et_user_name.getText().toString().trim());
                intent.putExtra("nickname", mNickName);
                intent.putExtra("email", mET_email.getText().toString().trim());
                intent.putExtra("signature", mTvIndividualitySignature.getText().toString().trim());
                // Request codes 222, 223 and 224 have no case in onActivityResult; only a result
                // code of 411 changes anything on return.
                startActivityForResult(intent, 222);
                break;
            case R.id.et_user_nickname:
                Intent intentNicename = new Intent(this, EditUserInfoActivity.class);
                intentNicename.putExtra("from", "nickname");
                intentNicename.putExtra("svip", mSvip);
                // The full nickname from mNickName is sent, not the shortened text shown in the
                // field.
                intentNicename.putExtra("userinfo", mNickName);
                intentNicename.putExtra("realname", et_user_name.getText().toString().trim());
                intentNicename.putExtra("email", mET_email.getText().toString().trim());
                // This intent passes the nickname under "nikename", while the name and email
                // intents use "nickname".
                intentNicename.putExtra("nikename", mNickName);
                intentNicename.putExtra("signature", mTvIndividualitySignature.getText().toString().trim());
                startActivityForResult(intentNicename, 223);
                break;
            // The request code CHOOSE_REQUEST here is the one onActivityResult matches to start the upload.
            case R.id.userinfo_img:
                //选中本地图片
                PictureSelector
                        .create(UserInfoEditActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                        .compress(true)// 是否压缩 true or false
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)//是否可调整裁剪框
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                break;
            case R.id.et_email:
                Intent emailintent = new Intent(this, EditUserInfoActivity.class);
                emailintent.putExtra("from", "email");
                emailintent.putExtra("svip", mSvip);
                emailintent.putExtra("userinfo", mET_email.getText().toString().trim());
                emailintent.putExtra("nickname", mNickName);
                emailintent.putExtra("email", mET_email.getText().toString().trim());

                emailintent.putExtra("realname", et_user_name.getText().toString().trim());
                emailintent.putExtra("signature", mTvIndividualitySignature.getText().toString().trim());
                startActivityForResult(emailintent, 224);
                break;

            case R.id.tv_birthday:
                //选择生日
                CommonUtils.hideSoft(this, view);
                // The birthday popup is anchored on the birthday text itself, while the gender
                // popup below is anchored on the whole info layout.
                PopWindowUtils.showSelectOne(mBirthdayPop, mTvBirthday, this, mTvBirthday);
                break;

            case R.id.et_gender:
                //选择性别
                CommonUtils.hideSoft(this, view);
                PopWindowUtils.showSelectOne(mSexPop, mLlUserinfo, this, mEtGender);
                break;
        }

    }

    /**
     * Bean shaped as the avatar-upload reply, with a flag, a message and a ResData payload.
     * upLoadUserImg subscribes for the ResData type directly.
     */
    public static class UpLoadUserImgResult {

        int flag;
        String msg;
        ResData data;

        @Override
        public String toString() {
            return "UpLoadUserImgResult{" +
                    "flag=" + flag +
                    ", msg='" + msg + '\'' +
                    ", data=" + data +
                    '}';
        }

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

        public ResData getData() {
            return data;
        }

        public void setData(ResData data) {
            this.data = data;
        }

        /**
         * Payload of an avatar upload. Of its fields, only mem_photo is read here, as the URL of
         * the new avatar.
         */
        public static class ResData {

            long login_name;
            String mem_photo;
            String update_time;

            public long getLogin_name() {
                return login_name;
            }

            public void setLogin_name(long login_name) {
                this.login_name = login_name;
            }

            public String getMem_photo() {
                return mem_photo;
            }

            public void setMem_photo(String mem_photo) {
                this.mem_photo = mem_photo;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            @Override
            public String toString() {
                return "ResData{" +
                        "login_name=" + login_name +
                        ", mem_photo='" + mem_photo + '\'' +
                        ", update_time='" + update_time + '\'' +
                        '}';
            }
        }
    }

    //头像上传接口
    void upLoadUserImg(File file) {
        // A list of parts is built because uploadUserImg takes a list, even though only one file
        // is sent.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The raw file bytes, labelled with the multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in the form field "mem_photo" under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("mem_photo", file.getName(), requestBody);
        parts.add(part);

        // Every branch of both callbacks calls hideLoading, so the spinner never outlives the
        // request.
        showLoading();
        HttpHelper.api.uploadUserImg(parts)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<UpLoadUserImgResult.ResData>() {
                    @Override
                    protected void onSuccess(UpLoadUserImgResult.ResData resData) {
                        // A successful call with no payload is reported to the user as a failed
                        // upload.
                        if (resData != null) {
                            Log.i(TAG, "onSuccess: " + resData);

                            // The new photo is drawn right away with the same circle crop and
                            // fallback image that onStart uses.
                            Glide.with(MyApp.getContext()).asBitmap()
                                    .load(resData.getMem_photo())
                                    .circleCrop()
                                    .error(R.mipmap.header)
                                    .placeholder(R.mipmap.header).into(user_IMG);
                            // The new photo is stored before USER_HEADER_IMAGE_CHANGE is posted, so a subscriber
                            // that reads the stored header sees the new value.
                            StateValueUtils.setHeaderImg(resData.getMem_photo());
                            // Posted after the image is stored, telling other subscribers that the
                            // user's header image has changed.
                            RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.USER_HEADER_IMAGE_CHANGE));
                            hideLoading();
                        } else {
                            ToastUtils.ToastCenter(ResUtil.getString(R.string.photo_upload_fail));
                            hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(int errorCode, String message, UpLoadUserImgResult.ResData resData) {
                        // On failure the old avatar stays and only the server message is shown.
                        ToastUtils.ToastCenter(message);
                        hideLoading();

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 411 closes this screen for any request code. It is checked apart from
        // RESULT_OK, so both checks can run for the same result.
        if (resultCode == 411) {
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing selection does nothing, so no upload is started.
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia mLocalMedia = selectList.get(0);
                        // The compressed path is used because the selector was opened with
                        // compress(true). In single-selection mode only the first entry is
                        // uploaded.
                        File file = new File(mLocalMedia.getCompressPath());
                        upLoadUserImg(file);
                    }
                    break;
            }
        }
    }
}
