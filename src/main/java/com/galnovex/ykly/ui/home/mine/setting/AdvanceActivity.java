/*
 * Feedback screen where the user types a remark, may attach one image from the gallery or camera,
 * and submits. Submit is enabled only while the trimmed text is 10 to 300 characters. A tap
 * re-checks the 10-character minimum, then either posts the remark directly or first uploads the
 * image and adds the returned URL as "pic" to the same JSON before posting. A successful post
 * swaps the input panel for the success panel. picAddress is the shared state linking image
 * selection, deletion and submission.
 */
package com.galnovex.ykly.ui.home.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.bean.SinglePhotoUploadBean;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 建议页面
 */
public class AdvanceActivity extends BaseActivity {
    ImageView iv_title_back;
    TextView mTitleNameTv;
    TextView mTvAdvanceText;
    EditText mEtAdvanceContent;
    ImageView mIvAddImage;
    Button mBtnAdvanceSubmit;
    LinearLayout mLlAdvanceDoing;
    LinearLayout mLlAdvanceSuccess;
    /**
     * Delete badge for the attached image; it is made visible when an image is picked and hidden
     * when it is deleted.
     */
    View ask_iv_deletePic;
    //图片存储地址
    private String picAddress;
    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_advance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Calls the private no-argument initView, not the overridden initView(Bundle) that
        // supplied the layout.
        initView();
    }

    private void initView() {
        mTitleNameTv.setText(getString(R.string.advance));
        mLlAdvanceDoing.setVisibility(View.VISIBLE);
        mLlAdvanceSuccess.setVisibility(View.GONE);
        // Submit starts grey and unclickable until the text watcher sees enough text.
        mBtnAdvanceSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_gray));
        mBtnAdvanceSubmit.setClickable(false);
        mEtAdvanceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The hint hides on any character, even spaces, while the length check below uses
                // trimmed text: 12 spaces hide the hint but keep submit disabled.
                if (edit.toString().length() > 0) {
                    mTvAdvanceText.setVisibility(View.INVISIBLE);
                } else {
                    mTvAdvanceText.setVisibility(View.VISIBLE);
                }
                // Inclusive range of trimmed length: "  abcdefghij  " (10 letters) enables submit,
                // and 301 characters disable it again.
                if (edit.toString().trim().length() >= 10 && edit.toString().trim().length() <= 300) {
                    mBtnAdvanceSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_8px));
                    mBtnAdvanceSubmit.setClickable(true);
                } else {
                    mBtnAdvanceSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_gray));
                    mBtnAdvanceSubmit.setClickable(false);
                }
            }
        });
    }

    @Override
    public IPresenter obtainPresenter() {
        // There is no presenter; network calls go straight from this activity through
        // HttpHelper.api.
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_advance_submit:
                // The event is recorded on every submit tap, before the length check.
                MobclickAgent.onEvent(AdvanceActivity.this,"setting_advance_submit");
                String content = mEtAdvanceContent.getText().toString().trim();
                // Only the minimum is re-checked here; the 300-character maximum is applied
                // through the watcher's clickable state.
                if (content.length() < 10){
                    ToastUtils.ToastCenter(getString(R.string.advance_prompt));
                    return;
                }
                JsonObject params=new JsonObject();
                params.addProperty("remark",content);
                // Without an attached image the remark goes straight to addFeedBack; otherwise
                // uploadPicture posts it after the upload.
                if (TextUtils.isEmpty(picAddress)){
                    addFeedBack(params);
                    return;
                }
                uploadPicture(params);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_add_image:
                // CHOOSE_REQUEST must match the request code handled in onActivityResult. The call selects a
                // single image with compression and free-style crop.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_advance_back:
                // Returns result code 101 to the caller, unlike the title back icon, which
                // finishes without setting a result.
                setResult(101);
                finish();
                break;
            case R.id.ask_iv_deletePic:
                // Clearing picAddress makes the next submit skip the upload; the placeholder image
                // is restored.
                picAddress = null;
                mIvAddImage.setImageResource(R.mipmap.pingzheng);
                ask_iv_deletePic.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Sends the file at picAddress as one multipart part named "file" with the multipart/form-data
     * type and shows the loading indicator first. A non-null result adds its URL as "pic" and
     * continues to addFeedBack; a null result or a failure shows a toast and hides loading.
     */
    private void uploadPicture(JsonObject params) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file=new File(picAddress);
        RequestBody requestFile= RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part=MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        parts.add(part);
        showLoading();
        HttpHelper.api.addPhotoUpload(parts).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseSubscriber<SinglePhotoUploadBean>() {
            @Override
            protected void onSuccess(SinglePhotoUploadBean result) {
                if (result!=null) {
                    params.addProperty("pic",result.getUrl());
                    addFeedBack(params);
                } else {
                    ToastUtils.ToastCenter(ResUtil.getString(R.string.photo_upload_fail));
                    AdvanceActivity.this.hideLoading();
                }
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, SinglePhotoUploadBean result) {
                ToastUtils.ToastCenter(errorMsg);
                AdvanceActivity.this.hideLoading();
            }
        });
    }

    private void addFeedBack(JsonObject params) {
        // On success the server message from getBaseBean is shown and the success panel replaces
        // the input panel; on failure only the error message is shown, so the input stays for
        // another try.
        HttpHelper.api.addFeedBack(RequestFormatUtil.getRequestBody(params)).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String result) {
                ToastUtils.ToastCenter(getBaseBean().getMsg());
                mTitleNameTv.setText("反馈成功");
                mLlAdvanceDoing.setVisibility(View.GONE);
                mLlAdvanceSuccess.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, String result) {
                ToastUtils.ToastCenter(errorMsg);
            }
        }.setShowLoading(true,this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 411 from any request finishes this screen; this check runs before the
        // RESULT_OK branch.
        if (resultCode == 411) {
            finish();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        //展示图片
                        picAddress = selectList.get(0).getCompressPath();
                        // Loads with the application context, so the image request is not tied to
                        // this activity's lifecycle.
                        Glide.with(MyApp.getContext()).asBitmap().load(picAddress).into(mIvAddImage);
                        ask_iv_deletePic.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
