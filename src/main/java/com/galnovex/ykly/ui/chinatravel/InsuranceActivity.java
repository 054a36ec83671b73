/*
 * Shows the static insurance layout and adds no behaviour beyond setting its content view.
 */
package com.galnovex.ykly.ui.chinatravel;

import android.os.Bundle;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;

public class InsuranceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
    }
}
