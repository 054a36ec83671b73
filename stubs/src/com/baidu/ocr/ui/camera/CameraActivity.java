// Stand-in for the Baidu OCR camera UI (not served): no camera, no picture is taken; calls are accepted and do nothing.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * 空白页面：没有相机，不会拍照，所以onCameraSetResult不会被调用；返回键关闭
 */
public class CameraActivity extends Activity {
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";

    protected String contentType;
    protected View.OnClickListener confirmCancelButtonOnClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentType = getIntent().getStringExtra("contentType");
    }

    protected void onCameraSetResult() {
        finish();
    }
}
