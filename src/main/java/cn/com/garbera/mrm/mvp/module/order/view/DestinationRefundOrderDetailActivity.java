/*
 * Shows the detail screen for one refund and keeps it in step with data fetched by the presenter.
 * initData builds the adapters and listeners, hands the launch intent to the presenter and
 * registers it on the event bus; every onResume and every pull-to-refresh then asks the presenter
 * for data again. setData receives a DestinationRefundDetailInfoBean, stores it in orderInfoBean
 * and fills the status header, logistics, product, amounts, remark images and pickup-address
 * sections, each shown or hidden by its own checks. The stored bean is the shared state that the
 * bottom button, the image preview and the header read, while updateOrderDetailOutBreak separately
 * drives a notice banner. The binding class fills the view fields and routes title-bar and
 * bottom-button clicks into onClick.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.BigPicturBean;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;
import cn.com.garbera.mrm.mvp.bean.DestinationRefundDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.AddLogisticsInfoActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.PreviewPictureActivity;
import cn.com.garbera.mrm.mvp.module.order.contract.DestinationRefundDetailContract;
import cn.com.garbera.mrm.mvp.module.order.presenter.DestinationRefundDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情页面
 */
public class DestinationRefundOrderDetailActivity extends BaseActivity<DestinationRefundDetailPresenter> implements DestinationRefundDetailContract.View {

    public static final String TAG = "DestinationRefundDetailActivity";

    SmartRefreshLayout layout_smart_refresh;
    NestedScrollView scrollview;

    View view_title_line;
    TextView tv_title;
    ImageView iv_title_second;
    TextView tv_bottom_button;

    //商品列表
    RecyclerView rv_product_list;
    //凭证图片
    RecyclerView rv_refund_image;
    //物流信息
    TextView tv_logistics_message;
    TextView tv_logistics_number;
    //取件方信息
    TextView tv_link_man_name;
    TextView tv_link_man_phone;
    TextView tv_link_man_address;

    View ll_refund_remark;
    TextView tv_order_remark;
    TextView tv_order_number;
    TextView tv_order_time;

    View rl_logistics_record;
    //订单状态
    TextView tvOrdertype;
    TextView tv_more_status_info;

    TextView tv_order_money;
    TextView tv_refund_way;
    TextView tv_refund_reason;

    //商品信息
    View ll_product_list_info;
    //退款金额数据
    View rl_refund_price;
    //发货方地址
    View ll_shops_address;

    //顶部公告
    TextView tv_order_break_out;
    TextView tv_refund_money;

    BaseQuickAdapter productAdapter;
    BaseQuickAdapter refundImageAdapter;

    /**
     * Last bean passed to setData, null included; the bottom button, the image preview and
     * updateHeaderStatus all read from it.
     */
    DestinationRefundDetailInfoBean orderInfoBean;

    /**
     * Holds at most one notice dialog, so a new tap can dismiss the previous one and onDestroy can
     * close whatever is still showing.
     */
    Dialog outBreakDialog;

    /**
     * Builds an explicit intent with the two values stored under the keys order_detail_id and
     * order_no and starts this screen from the given context; initData later hands this same
     * intent to the presenter.
     */
    public static void startActivity(Context context, String order_detail_id, String order_no) {
        Intent intent = new Intent(context, DestinationRefundOrderDetailActivity.class);
        intent.putExtra("order_detail_id", order_detail_id);
        intent.putExtra("order_no", order_no);
        context.startActivity(intent);
    }

    @Override
    public boolean showNoNetWork(int toastPosition) {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_destination_refund_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapters are built first because setData calls setNewData on both of them, so they
        // must exist before any data reaches the view.
        initView();
        getPresenter().initParams(getIntent());
        getPresenter().registerRxBus();
    }

    private void initView() {
        tv_title.setText("退款详情");

        iv_title_second.setVisibility(View.VISIBLE);
        iv_title_second.setImageResource(R.drawable.air_kefu);

        //商品列表
        productAdapter = new BaseQuickAdapter<DestinationOrderProductBean, BaseViewHolder>(R.layout.layout_item_order_detail_item_detail) {
            @Override
            protected void convert(BaseViewHolder helper, final DestinationOrderProductBean item) {
                // A tap on a product row opens the product page through ARouter, passing the row's
                // product id as pro_id.
                helper.itemView.setOnClickListener(v->{
                    ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                            .withString("pro_id", item.getProduct_id())
                            .navigation();
                });
                // Hides the bottom divider only on the last row; setData never puts more than one
                // product in the list, so with one item position 0 equals getItemCount() - 1 and
                // the divider is always hidden.
                if(helper.getAdapterPosition() == getItemCount() - 1){
                    helper.setVisible(R.id.view_split_bottom, false);
                }else {
                    helper.setVisible(R.id.view_split_bottom, true);
                }
                // setGone(false) removes the price from the layout entirely, while
                // setVisible(false) only makes the refund message invisible and keeps its space.
                helper.setGone(R.id.tv_price,false);
                helper.setVisible(R.id.tv_refund_message,false);
                GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_pic), item.getCover_url(), 10);
                helper.setText(R.id.tv_price, "¥" + CommonUtils.getPriceValue(item.getOut_price()));
                helper.setText(R.id.tv_product_name, "" + item.getProduct_name());
                //sku名字
                helper.setText(R.id.tv_size_name, "" + item.getSize_name());
                //件数
                helper.setText(R.id.tv_size_count, "x" + item.getNum());
            }
        };

        rv_product_list.setLayoutManager(new LinearLayoutManager(this));
        rv_product_list.setAdapter(productAdapter);

        //图片凭证列表
        refundImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_destination_refund_image) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                // Each item is an image URL string loaded with rounded corners of radius 10.
                GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_pic), item, 10);
            }
        };

        refundImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Passes only the tapped index; startPreviewPictureActivity rebuilds the picture
                // list from orderInfoBean rather than from the adapter.
                startPreviewPictureActivity(i);
            }
        });
        // Voucher images scroll in a horizontal strip, with an 8 dp gap converted to pixels
        // between items.
        rv_refund_image.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_refund_image.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(8), false));
        rv_refund_image.setAdapter(refundImageAdapter);



        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title divider appears only after the content has been scrolled; at scrollY 0
                // it is hidden again.
                if (scrollY <= 0) {
                    //未滚动
                    view_title_line.setVisibility(View.GONE);
                } else {
                    //滚动中
                    view_title_line.setVisibility(View.VISIBLE);
                }
            }
        });

        //下拉刷新
        layout_smart_refresh.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, and it triggers the same presenter call that onResume
        // makes.
        layout_smart_refresh.setEnableLoadMore(false);
        layout_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getData();
            }
        });
    }



    @Override
    public DestinationRefundDetailPresenter obtainPresenter() {
        return new DestinationRefundDetailPresenter();
    }


    /**
     * Title-bar ids come from the other R class that the binding uses; the bottom button passes
     * the stored bean's refund number to the logistics entry screen, and setData makes that button
     * visible only after a bean has arrived.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back: {
                finishActivity();
                break;
            }
            case com.garbera.pay.R.id.iv_title_second: {
                getPresenter().initKeFu();
                break;
            }

            case R.id.tv_bottom_button: {
                AddLogisticsInfoActivity.into(this,orderInfoBean.getRefund_no());
                break;
            }

        }

    }

    /**
     * Called from setData. The refund-amount row is hidden first, so only status "2" can show it;
     * for example, status "5" leaves it gone.
     */
    private void updateHeaderStatus() {
        if (orderInfoBean == null) {
            return;
        }

        rl_refund_price.setVisibility(View.GONE);

        //退款状态
        String refundStatus = orderInfoBean.getRefund_status();

        // The title and description are written only when operation_info is present, otherwise the
        // previous text stays; an empty description hides its view.
        if(orderInfoBean.getOperation_info() !=null){
            tvOrdertype.setText(""+orderInfoBean.getOperation_info().getOperation_title());
            if(TextUtils.isEmpty(orderInfoBean.getOperation_info().getOperation_desc())){
                tv_more_status_info.setVisibility(View.GONE);
            }else {
                tv_more_status_info.setVisibility(View.VISIBLE);
                tv_more_status_info.setText(""+orderInfoBean.getOperation_info().getOperation_desc());
            }
        }

        // Chooses the status icon by refund_status: "2" gets the success icon, "5" the closed
        // icon, and any other value, null included, the in-progress icon.
        if("2".equals(refundStatus)){
            // 退款成功
            //售后状态设置图片
            Drawable drawable= getResources().getDrawable(R.drawable.img_order_refund_status_success);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable,null, null, null);

            //退款金额
            rl_refund_price.setVisibility(View.VISIBLE);
            // Shows real_amount with a yen sign, and returns so the other branches are skipped.
            tv_refund_money.setText("¥"+orderInfoBean.getReal_amount());

            return;
        }else if("5".equals(refundStatus)){
            // 关闭状态
            Drawable drawable= getResources().getDrawable(R.drawable.img_order_status_cancel);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable,null, null, null);
        }else{
            // 进行中
            Drawable drawable= getResources().getDrawable(R.drawable.img_order_refund_status_going);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0,  drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable,null, null, null);
        }
    }


    /**
     * 打开图片预览界面
     */
    private void startPreviewPictureActivity(int position) {
        // Does nothing without a bean, without images, or when the index is out of range; with 3
        // images, position 3 returns here.
        if(orderInfoBean ==null || ListUtil.isEmpty(orderInfoBean.getImages()) || position>=orderInfoBean.getImages().size()){
            return;
        }
        // Converts every image URL into a picture bean with an empty title and opens the preview
        // on the full list, starting at the tapped index.
        ArrayList<BigPicturBean> mPicList = new ArrayList<>();
        int tempSize = orderInfoBean.getImages().size();
        for (int i = 0; i < tempSize; i++) {
            BigPicturBean bigPicture = new BigPicturBean();
            bigPicture.setTitle("");
            bigPicture.setUrl(orderInfoBean.getImages().get(i));
            mPicList.add(bigPicture);
        }
        PreviewPictureActivity.into(this, mPicList, position);
    }

    @Override
    public void setData(DestinationRefundDetailInfoBean orderInfo) {
        // The bean is stored even when it is null, so later clicks and previews see null as well.
        orderInfoBean = orderInfo;

        // The refresh indicators are finished before the null check, so the spinner stops even
        // when no data arrived.
        layout_smart_refresh.finishRefresh();
        layout_smart_refresh.finishLoadMore();

        if (orderInfoBean == null) {
            return;
        }

        // The scroll content becomes visible only once a non-null bean has been received.
        scrollview.setVisibility(View.VISIBLE);
        updateHeaderStatus();

        // The bottom button starts hidden on every update. It is shown only when there is no
        // express number, type is "2" and refund_status is "6"; the same bean with an express
        // number keeps it hidden and shows the logistics row instead.
        tv_bottom_button.setVisibility(View.GONE);

        if(orderInfoBean.getExpress()!=null && !TextUtils.isEmpty(orderInfoBean.getExpress().getExpress_number())){
            //物流信息
            rl_logistics_record.setVisibility(View.VISIBLE);
            tv_logistics_message.setText(""+orderInfoBean.getExpress().getExpress_name());
            tv_logistics_number.setText(""+orderInfoBean.getExpress().getExpress_number());
        }else{
            rl_logistics_record.setVisibility(View.GONE);
            //退货物流
            if("2".equals(orderInfoBean.getType()) && "6".equals(orderInfoBean.getRefund_status())){
                tv_bottom_button.setVisibility(View.VISIBLE);
            }
        }

        //商品列表
        List<DestinationOrderProductBean> skudata = new ArrayList<>();
        // The bean carries a single product, which is wrapped into a list of zero or one rows; an
        // empty product name counts as no product.
        DestinationOrderProductBean item = orderInfoBean.getProduct_list();
        if(item!=null && !TextUtils.isEmpty(item.getProduct_name())){
            skudata.add(item);
        }

        if(ListUtil.isEmpty(skudata)){
            ll_product_list_info.setVisibility(View.GONE);
        }else {
            ll_product_list_info.setVisibility(View.VISIBLE);
        }
        // Passing an empty list clears any rows left over from an earlier update.
        productAdapter.setNewData(skudata);

        tv_order_time.setText(""+orderInfoBean.getCreate_time());
        tv_order_number.setText(""+orderInfoBean.getRefund_no());

        tv_order_money.setText("¥"+orderInfoBean.getAmount());
        tv_refund_way.setText(""+orderInfoBean.getRefund_way());
        // A null or empty reason is shown as empty text.
        tv_refund_reason.setText(TextUtils.isEmpty(orderInfoBean.getReason())?"":orderInfoBean.getReason());

        // The remark block is hidden only when both the remark and the images are empty; otherwise
        // the remark text and the image strip are toggled independently.
        if (TextUtils.isEmpty(orderInfoBean.getRemark()) && ListUtil.isEmpty(orderInfoBean.getImages())) {
            ll_refund_remark.setVisibility(View.GONE);
        } else {
            ll_refund_remark.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderInfoBean.getRemark())) {
                tv_order_remark.setVisibility(View.VISIBLE);
                tv_order_remark.setText(orderInfoBean.getRemark());
            }else{
                tv_order_remark.setVisibility(View.GONE);
            }
            if(!ListUtil.isEmpty(orderInfoBean.getImages())){
                rv_refund_image.setVisibility(View.VISIBLE);
                // The adapter is given the bean's image list directly.
                refundImageAdapter.setNewData(orderInfoBean.getImages());
            }else {
                rv_refund_image.setVisibility(View.GONE);
            }
        }

        //商品退货-取件信息
        if("2".equals(orderInfoBean.getType()) &&
                orderInfoBean.getDelivery_address()!=null &&
                !TextUtils.isEmpty(orderInfoBean.getDelivery_address().getExpress_name())){
            // The pickup section needs type "2" and a delivery address with a non-empty
            // express_name; the phone and address are shown without checks of their own.
            ll_shops_address.setVisibility(View.VISIBLE);
            tv_link_man_name.setText(""+orderInfoBean.getDelivery_address().getExpress_name());
            tv_link_man_phone.setText(""+orderInfoBean.getDelivery_address().getExpress_mobile());
            tv_link_man_address.setText(""+orderInfoBean.getDelivery_address().getExpress_address());
        }else{
            ll_shops_address.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean data) {
        // The banner appears only for a non-empty notice whose is_up equals "1"; any other input,
        // null included, hides it.
        if(data!=null && !TextUtils.isEmpty(data.getNotice_text()) &&"1".equals(data.getIs_up())){
            //有公告 默认显示
            String content = data.getNotice_text();
            tv_order_break_out.setText(content);
            tv_order_break_out.setVisibility(View.VISIBLE);
            // Each tap dismisses a dialog that is still showing, then opens a new one with the
            // captured notice text, so only one notice dialog is ever open.
            tv_order_break_out.setOnClickListener(v->{
                if(outBreakDialog!=null && outBreakDialog.isShowing()){
                    outBreakDialog.dismiss();
                }
                outBreakDialog = DialogHelper.getNormalCenterNoTitleDialog(this,content);
                outBreakDialog.show();
            });
        }else{
            tv_order_break_out.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this request code are handled; a grant re-runs initKeFu, and a refusal
        // or an empty result array shows a centered toast.
        if (requestCode == 0x1111) {
            // 如果请求被取消，那么grantResults数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //请求成功
                getPresenter().initKeFu();
            } else {
                //请求失败
                ToastUtils.ToastCenter("必要权限被拒绝，请允许权限后进行操作");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning from the logistics entry or preview screens
        // reloads the refund details.
        getPresenter().getData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the notice dialog before the activity is destroyed, so its window is not left
        // attached to a dead activity.
        if (outBreakDialog != null && outBreakDialog.isShowing()) {
            outBreakDialog.dismiss();
        }
        outBreakDialog = null;
        super.onDestroy();


    }
}
