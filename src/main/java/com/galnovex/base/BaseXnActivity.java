/*
 * Base for product detail pages, holding the price, name, image and URL values for the PC H5
 * detail page.
 */
package com.galnovex.base;

import android.os.Bundle;

public abstract class BaseXnActivity extends BaseActivity {
    //pc端产品详情h5 h5网页参数
    public String mPcProductPrice;
    public String mPcProductName;
    public String mPcProductImg;
    public String mPcProducUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
