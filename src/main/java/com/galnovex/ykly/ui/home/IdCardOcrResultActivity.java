/*
 * Shows ID card recognition results passed in the launching intent. On confirm, it returns the
 * same four text extras with RESULT_OK to the page that started it, while the image path extra is
 * only displayed and not sent back.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;

import java.io.File;

/**
 * 身份证识别结果：展示识别出的姓名、性别、出生日期和证件号，确认后原样带回给拍照页
 */
public class IdCardOcrResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_ocr_result);
        // Every shown value comes from this intent, and a missing extra yields null, which a
        // TextView shows as empty.
        Intent data = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText("识别结果");
        ((TextView) findViewById(R.id.tv_name)).setText(data.getStringExtra("name_result"));
        ((TextView) findViewById(R.id.tv_sex)).setText(data.getStringExtra("sex_result"));
        ((TextView) findViewById(R.id.tv_birthday)).setText(data.getStringExtra("birthday_id_result"));
        ((TextView) findViewById(R.id.tv_id_number)).setText(data.getStringExtra("idCardResult"));
        String imagePath = data.getStringExtra("image_path");
        // This is skipped when the path is null or empty, leaving the layout's default image.
        if (!TextUtils.isEmpty(imagePath)) {
            ((ImageView) findViewById(R.id.iv_id_card)).setImageURI(Uri.fromFile(new File(imagePath)));
        }
        // 返回与重拍都不带结果
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_retake).setOnClickListener(v -> finish());
        // It reads the extras from the launch intent, not from the views.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("name_result", data.getStringExtra("name_result"));
            result.putExtra("sex_result", data.getStringExtra("sex_result"));
            result.putExtra("birthday_id_result", data.getStringExtra("birthday_id_result"));
            result.putExtra("idCardResult", data.getStringExtra("idCardResult"));
            // Only this path sets RESULT_OK, so the other two exits leave the default
            // RESULT_CANCELED.
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
