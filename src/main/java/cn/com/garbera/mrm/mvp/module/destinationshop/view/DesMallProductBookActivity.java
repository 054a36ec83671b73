/*
 * Order-confirmation screen for mall products: it shows the delivery address, the ordered items
 * and the price totals, and hands payment to the pay library. initData asks the presenter for the
 * default address and for the item list taken from the launching intent. The other overrides
 * implement the presenter's View contract and only update this screen or start payment. Clicks
 * arrive in viewListen by view id, and the confirm button sends the presenter whether an address
 * row is showing plus the remark text. Leaving by the title arrow or the back key goes through a
 * confirmation dialog first.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.destinationaddress.view.AddAddressActivity;
import cn.com.garbera.mrm.mvp.module.destinationaddress.view.AddressCommonActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductPlaceOrderContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.DesMallProductPlaceOrderPresenter;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderListActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.SoftKeyBoardListener;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;

/**
 * 填写订单
 */
public class DesMallProductBookActivity extends BaseActivity<DesMallProductPlaceOrderPresenter> implements DesMallProductPlaceOrderContact.View {

    TextView tvDesshopPlaceOrderUrbanDistrict;
    TextView tvDesshopPiaceOrderAdress;
    TextView tvDesshopPlaceOrderNamePhone;
    RelativeLayout rlDesshopPlaceOrderAdress;
    RelativeLayout rlDesshopPlaceOrderGoAdress;
    RecyclerView rvDesshopPiaceOrderPro;
    TextView tvDefault;

    /**
     * 商品总价
     */
    TextView tvDesshopPlaceOrderProPrice;
    /**
     * 运费总计
     */
    TextView tvDesshopPlaceOrderProFreight;
    /**
     * 商品总计
     */
    TextView tvDesshopPlaceOrderProCopewith;
    /**
     * 总计
     */
    TextView tvDesshopPlaceOrderTip;
    EditText etDesshopPlaceOrderRemark;
    RelativeLayout rlBottomLay;
    TextView tvTip;
    TextView tvTitle;
    /**
     * Id of the address on screen; it stays null until handleDefauleAdress gets a bean, and it is
     * passed to AddressCommonActivity when the address row is tapped.
     */
    private String address_id;
    private String orderId;
    /**
     * Last value given to isShowTip; the keyboard listener checks it so that closing the keyboard
     * does not bring back a tip the presenter has hidden.
     */
    private boolean isShow;


    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_des_mall_product_place_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("填写订单");
        getPresenter().getDefauleAdressPre();
        // The items come from the intent's "list" extra, and "path" falls back to 0 when the extra
        // is absent.
        getPresenter().getOrderList(getIntent().getParcelableArrayListExtra("list"),getIntent().getIntExtra("path",0));
        getPresenter().initRxbus();
        //1.键盘是否显示
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rlBottomLay.setVisibility(View.GONE);
                if (isShow) {
                    tvTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                rlBottomLay.setVisibility(View.VISIBLE);
                if (isShow) {
                    tvTip.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public DesMallProductPlaceOrderPresenter obtainPresenter() {
        return new DesMallProductPlaceOrderPresenter();
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    /**
     * Single click entry point for the four views wired in the binding class; an id not listed
     * here does nothing.
     */
    public void viewListen(View view) {
        switch (view.getId()) {
            //返回
            case com.garbera.pay.R.id.iv_title_back:
                // The right button has an empty body, so the dialog just closes and the user
                // stays; only the left button finishes the screen.
                DialogHelper.setShowFrame(this, "优惠不等人，真的要走吗", "狠心离开", "继续购买", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        finishActivity();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
                break;
            //收货地址
            case R.id.rl_desshop_place_order_adress:
                AddressCommonActivity.startActivity(this, address_id);
                break;
            //前往添加地址
            case R.id.rl_desshop_place_order_go_adress:
                AddAddressActivity.startActivity(this);
                break;
            //确认下单
            case R.id.btn_desshop_place_order_sure:
                // Whether an address exists is read from the address row's visibility:
                // handleDefauleAdress shows the row only for a non-null bean and handleNoAdress
                // hides it, so a GONE row means no address.
                getPresenter().handleSumbitOrderPre(rlDesshopPlaceOrderAdress.getVisibility() != View.GONE, etDesshopPlaceOrderRemark.getText().toString());
                break;
        }
    }

    @Override
    public void handleAdapter(RecyclerView.Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDesshopPiaceOrderPro.setLayoutManager(linearLayoutManager);
        rvDesshopPiaceOrderPro.setAdapter(adapter);
    }

    /**
     * 有默认地址时
     *
     * @param bean
     */
    @Override
    public void handleDefauleAdress(AddressCommonBean bean) {
        // A null bean is handled like having no address: the add-address row replaces the address
        // row, as in handleNoAdress.
        if (bean != null) {
            rlDesshopPlaceOrderAdress.setVisibility(View.VISIBLE);
            rlDesshopPlaceOrderGoAdress.setVisibility(View.GONE);
            this.address_id = bean.getId();
            // Only is_default "1" shows the default badge; both branches fill in the same text.
            // Comparing from the literal keeps a null flag from throwing.
            if ("1".equals(bean.getIs_default())) {
                tvDefault.setVisibility(View.VISIBLE);
                tvDesshopPlaceOrderUrbanDistrict.setText(bean.getCity_name() + bean.getArea_name());
                tvDesshopPiaceOrderAdress.setText(bean.getAddress());
                tvDesshopPlaceOrderNamePhone.setText(bean.getContact_name() + "    " + bean.getContact_mobile());
            } else {
                tvDefault.setVisibility(View.GONE);
                tvDesshopPlaceOrderUrbanDistrict.setText(bean.getCity_name() + bean.getArea_name());
                tvDesshopPiaceOrderAdress.setText(bean.getAddress());
                tvDesshopPlaceOrderNamePhone.setText(bean.getContact_name() + "    " + bean.getContact_mobile());
            }
        } else {
            rlDesshopPlaceOrderAdress.setVisibility(View.GONE);
            rlDesshopPlaceOrderGoAdress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 没有默认地址时
     */
    @Override
    public void handleNoAdress() {
        rlDesshopPlaceOrderAdress.setVisibility(View.GONE);
        rlDesshopPlaceOrderGoAdress.setVisibility(View.VISIBLE);
    }

    /**
     * 结算总价
     *
     * @param proPrice
     * @param proFreight
     * @param proCopewith
     */
    @Override
    public void handleAllPrice(double proPrice, double proFreight, double proCopewith, int proNum) {
        // Each amount goes through String.valueOf and then CommonUtils.getPriceValue; freight is
        // shown with a "+¥" prefix.
        tvDesshopPlaceOrderProPrice.setText("¥" + CommonUtils.getPriceValue(String.valueOf(proPrice)));
        tvDesshopPlaceOrderProFreight.setText("+¥" + CommonUtils.getPriceValue(String.valueOf(proFreight)));
        tvDesshopPlaceOrderProCopewith.setText("¥" + CommonUtils.getPriceValue(String.valueOf(proCopewith)));
        // If the formatted total has a decimal point, it is split so the integer part can be
        // appended and given setProportion(2f) while "." and the decimals are appended as a
        // separate piece; "128.50" gives "128" and "50". The dot is escaped because String.split
        // takes a regular expression, in which a bare "." matches every character.
        if (CommonUtils.getPriceValue(String.valueOf(proCopewith)).contains(".")) {
            String[] split = CommonUtils.getPriceValue(String.valueOf(proCopewith)).split("\\.");
            // The summary reads "共N件", then four spaces colored white, then "¥" and the amount in
            // the money color; for proNum 3 it starts with "共3件".
            tvDesshopPlaceOrderTip.setText(SpannableStringUtils.getBuilder("共" + proNum + "件", DesMallProductBookActivity.this)
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.color_666660))
                    .append("    ")
                    .setForegroundColor(getResources().getColor(com.cc.library.R.color.white))
                    .append("¥")
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .append(split[0])
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .setProportion(2f)
                    .append("." + split[1])
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .create());
        } else {
            // With no decimal point, the whole formatted total is appended as one piece and given
            // setProportion(2f).
            tvDesshopPlaceOrderTip.setText(SpannableStringUtils.getBuilder("共" + proNum + "件", DesMallProductBookActivity.this)
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.color_666660))
                    .append("    ")
                    .setForegroundColor(getResources().getColor(com.cc.library.R.color.white))
                    .append("¥")
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .append(CommonUtils.getPriceValue(String.valueOf(proCopewith)))
                    .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.root_money_color))
                    .setProportion(2f)
                    .create());
        }
    }

    /**
     * 提示是否显示
     *
     * @param show
     */
    @Override
    public void isShowTip(boolean show) {
        this.isShow = show;
        tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新订单编号
     *
     * @param orderId
     */
    @Override
    public void notifyOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 支付
     *
     * @param orderIds
     * @param amount
     * @param payType
     */
    @Override
    public void pay(String orderIds, String amount, String payType) {
        GarberaPay.getInstance().pay(this, orderIds, amount, payType, new GarberaPay.PayResultCallBack() {
            @Override
            public void onPayResult(PayResultBean payResultBean) {
                // Only states 0, 1 and 2 show a toast; any other value shows nothing, and
                // navigation below still happens.
                if (payResultBean.getPayState() == 0) {
                    ToastUtils.ToastCenter(R.string.pay_success);
                } else if (payResultBean.getPayState() == 1) {
                    ToastUtils.ToastCenter(R.string.pay_cancel);
                } else if (payResultBean.getPayState() == 2) {
                    ToastUtils.ToastCenter(R.string.pay_fail);
                }
                // Navigation follows every result, not just success. A comma means several orders,
                // so "101,102" opens the order list, while a single id such as "101", or null,
                // opens the order detail. In both cases this screen finishes when the opened
                // screen calls back onResume.
                if(orderIds!=null&&orderIds.contains(",")){
                    DestinationProductOrderListActivity.paySuccessActResumestartActivity(DesMallProductBookActivity.this, new OnPaySuccessActResumeListener() {
                        @Override
                        public void onResume() {
                            finishActivity();
                        }
                    });
                }else {
                    //前往订单页面
                    DestinationProductOrderDetailActivity.startActivity(DesMallProductBookActivity.this, orderIds, new OnPaySuccessActResumeListener() {
                        @Override
                        public void onResume() {
                            finishActivity();
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same leave dialog as the title arrow and is not passed to super,
        // so the screen closes only through the dialog's left button; all other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            DialogHelper.setShowFrame(this, "优惠不等人，真的要走吗", "狠心离开", "继续购买", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    finishActivity();
                }

                @Override
                public void onRightClick() {

                }
            });
            return false;
        } else {//其他按键正常处理
            return super.onKeyDown(keyCode, event);
        }
    }
}
