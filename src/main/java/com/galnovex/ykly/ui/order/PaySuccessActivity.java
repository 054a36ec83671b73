/*
 * Shows a payment-success screen filled from the launching Intent's extras, then offers three
 * exits: back, go home, or view orders. Everything is wired once from onCreate, after the layout
 * is inflated. The product-type extra is passed on to the order list and also picks two special
 * cases. Type 7 hides the full-name row and sends find-order to a destination product order list
 * after posting a bus event. Type 3 relabels the date heading.
 */
package com.galnovex.ykly.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderListActivity;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.MainActivity;

public class PaySuccessActivity extends BaseActivity {

    private TextView mBt_find_order;
    private TextView mGoHome;
    private ImageView iv_title_back;
    private TextView tv_title;

    private TextView productNameTv;
    private TextView orderNumberTv;
    private TextView orderPriceTv;
    private TextView startTimeTv;
    private TextView tvDateTitle;

    private LinearLayout fullnameLayout;

    /**
     * Read from the Intent with default 0 when absent; forwarded to the order list and checked
     * against 7 and 3 at the end of setup.
     */
    private int mProductType; //产品类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_pay);
        // Must follow setContentView, since the view lookups inside need the inflated
        // activity_success_pay layout or they return null.
        inititalizeView();
    }

    public void inititalizeView() {
        String ordernum = getIntent().getStringExtra("orderno"); //订单号
        String starttime = getIntent().getStringExtra("departdate"); //开始时间

        getIntent().getStringExtra("arrivedate"); //结束时间

        String price = getIntent().getStringExtra("totalprice"); //订单金额

        getIntent().getStringExtra(Constant.DESTINATION_NAME); //目的地名称

        getIntent().getStringExtra("arrivecity");

        getIntent().getStringExtra("orderid");

        String productname = getIntent().getStringExtra("productname");

        mProductType = getIntent().getIntExtra(Constant.PRODUCT_TYPE, 0);

        //查看订单
        mBt_find_order = findViewById(R.id.bt_findorder);
        //返回首页
        mGoHome = findViewById(R.id.bt_gohome);

        //产品名称
        productNameTv = findViewById(R.id.productNameTv);
        //订单编号
        orderNumberTv = findViewById(R.id.orderNumberTv);
        //出发时间
        startTimeTv = findViewById(R.id.startTimeTv);

        fullnameLayout = findViewById(R.id.fullnameLayout);

        //订单金额
        orderPriceTv = findViewById(R.id.orderPriceTv);


        productNameTv.setText(productname);

        orderNumberTv.setText(ordernum);

        // Concatenating with "" means a missing departdate extra shows as the text "null" rather
        // than passing null to setText.
        startTimeTv.setText(starttime + "");

        iv_title_back = findViewById(R.id.iv_title_back);
        tv_title = findViewById(R.id.tv_title);
        tvDateTitle = findViewById(R.id.tv_date_title);
        String titleText = getIntent().getStringExtra("title");
        // Falls back to the pay_success string when the "title" extra is null or empty.
        tv_title.setText(TextUtils.isEmpty(titleText) ? getString(R.string.pay_success) : titleText);


        // Same string concatenation: a "totalprice" of "99.00" shows as "¥99.00", and a missing
        // one shows as "¥null".
        orderPriceTv.setText("¥" + price);

        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        mGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "home" under the "homeselect" key before launching MainActivity; finish()
                // keeps this screen out of the back stack.
                PreferenceUtil.setPreString("homeselect","home");
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mBt_find_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PaySuccessActivity.this, OrderListActivity.class);
                // OrderListActivity receives TYPE 101 plus the product type read earlier.
                intent.putExtra("TYPE", 101);
                intent.putExtra(Constant.PRODUCT_TYPE, mProductType);
                startActivity(intent);
                finish();
            }
        });

        // This check runs after the default find-order listener is set, so for type 7 the new
        // listener replaces it; moving this block above would let the generic order list win.
        if (mProductType == 7) {
            fullnameLayout.setVisibility(View.GONE);
            mBt_find_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts FARM_PAY_SUCCESS with "1" on the bus before opening the destination
                    // product order list.
                    RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.FARM_PAY_SUCCESS, "1"));
                    Intent intent = new Intent(PaySuccessActivity.this, DestinationProductOrderListActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else if (mProductType == 3) {
            // Only the date heading text changes for type 3; every other type keeps the layout's
            // own heading.
            tvDateTitle.setText("入住日期");
        }

    }


}
