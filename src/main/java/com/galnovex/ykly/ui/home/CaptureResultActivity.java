/*
 * Shows a fixed result screen titled with the goods_lost string. Its back button closes the
 * screen, and its return-home button closes it and opens MainActivity.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;

public class CaptureResultActivity extends BaseActivity {
    LinearLayout mBackImg;
    TextView mTvTitle;
    TextView mTvReturnHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_result);
        // Binding fills mTvTitle and sets up the click routing, so it has to come before setText.
        ButterKnife.bind(this);
        mTvTitle.setText(getString(R.string.goods_lost));
    }

    /**
     * Both buttons arrive here through the binding, and other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_return_home:
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
