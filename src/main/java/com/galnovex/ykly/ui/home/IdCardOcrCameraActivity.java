/*
 * Extends the OCR SDK's camera screen so that a captured front-side ID card is recognized before
 * returning. onCameraSetResult sends the photo file to OCR.recognizeIDCard and shows a loading
 * dialog through mHandler meanwhile. On success it opens IdCardOcrResultActivity with the name,
 * gender, birthday, id number and image path, and forwards that screen's OK result to its own
 * caller. Other content types fall back to the camera's default handling, and an OCR error closes
 * the screen.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.widget.LoadingDialog;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.FileUtil;

import java.io.File;
import java.text.ParseException;

public class IdCardOcrCameraActivity extends CameraActivity {
    private LoadingDialog pd;
    private final int SHOW_LOADING_DIALOG = 1;
    private final int HIDE_LOADING_DIALOG = 2;

    @Override
    protected void onCameraSetResult() {

        // The file path comes from FileUtil.getSaveFile; it is read by the OCR request and passed
        // on to the result screen.
        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
        // With an empty contentType nothing happens: no recognition and no result.
        if (!TextUtils.isEmpty(contentType)) {
            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
            } else {
                super.onCameraSetResult();
            }
        }
    }
    private void recIDCard(String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        // Show and hide go through mHandler, whose messages run on the main thread that created
        // it, whatever thread the OCR listener is called on.
        mHandler.sendEmptyMessage(SHOW_LOADING_DIALOG);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (confirmCancelButtonOnClickListener != null) {
                    confirmCancelButtonOnClickListener.onClick(null);
                }
                if (result != null) {
                    // Both the id number and the name must be non-empty. Otherwise a failure toast
                    // is shown, the dialog is hidden and the screen stays open.
                    String msg = result.getIdNumber().toString();
                    String name = result.getName().toString();
                    if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(name)) {
                        //识别失败
                        ToastUtils.ToastCenter(getString(R.string.identify_failed));
                        mHandler.sendEmptyMessage(HIDE_LOADING_DIALOG);
                        return;
                    }
                    //识别成功
                    String sex = result.getGender().toString();
                    String birthday = result.getBirthday().toString();
                    if (!TextUtils.isEmpty(birthday)) {
                        // Only an 8-character birthday goes through DateUtils.strToDateFormat.
                        // Other lengths, or a ParseException, keep the OCR text as it is.
                        if (8 == birthday.length()) {
                            try {
                                birthday = DateUtils.strToDateFormat(birthday);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Intent intent = new Intent(IdCardOcrCameraActivity.this, IdCardOcrResultActivity.class);
                    intent.putExtra("name_result", name);
                    intent.putExtra("sex_result", sex);
                    intent.putExtra("birthday_id_result", birthday);
                    intent.putExtra("idCardResult", msg);
                    intent.putExtra("image_path", filePath);
                    // Request code 417 is matched in onActivityResult.
                    startActivityForResult(intent, 417);
                }

                // Reached after a successful hand-off or a null result; a null result only hides
                // the dialog.
                mHandler.sendEmptyMessage(HIDE_LOADING_DIALOG);
            }

            @Override
            public void onError(OCRError error) {
                // On error, the message is toasted, the dialog is hidden, and the screen finishes
                // with no result set.
                ToastUtils.ToastCenter(error.getMessage());
                mHandler.sendEmptyMessage(HIDE_LOADING_DIALOG);
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // An OK from the result screen is forwarded with its data, and any other result just
        // finishes. Other request codes go to the camera superclass.
        if (requestCode == 417) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_LOADING_DIALOG:
                    showLoading();
                    break;
                case HIDE_LOADING_DIALOG:
                    hideLoading();
                    break;
                default:

                    break;
            }
        }
    };

    public void showLoading() {
        showLoading(Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    public void showLoading(int style) {
        // One dialog is created lazily and reused, with only its style changing on later calls.
        if (pd == null) {
            pd = LoadingDialogUtils.createCatLoadingDialog(this,style);
        } else {
            pd.setLoadingStyle(style);
        }
        pd.show();
    }

    public void hideLoading() {
        LoadingDialogUtils.closeDialog(pd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is cancelled and dropped along with the activity.
        if (pd != null) {
            pd.cancel();
            pd = null;
        }
    }
}
