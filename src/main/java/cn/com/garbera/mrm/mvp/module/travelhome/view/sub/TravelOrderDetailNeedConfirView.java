/*
 * A FrameLayout that shows a just-submitted order awaiting confirmation. Both constructors inflate
 * its layout and bind the widgets through ButterKnife. setInfo then fills the status, cover image,
 * total, product details, traveller summary and two lists from a LineOrderDetailNewBean. setInfo
 * must run before any click reaches viewOnClick, because the click handler reads the mData and
 * mOrderNo fields that setInfo stores. The context is cast to Activity in setInfo and to
 * TravelSubmitSuccessActivity on several clicks, so the view expects to be hosted by that screen.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineOrderTouristAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelOrderDetailNeedConfirTouristAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelSubmitSuccessActivity;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

/**
 * 待确认状态下的下单成功，
 */
public class TravelOrderDetailNeedConfirView extends FrameLayout {

    ImageView ivState;
    TextView tvState;
    LinearLayout llLay1;
    TextView tvStateDesc;
    View vLine;
    ImageView ivImg;
    TextView tvTourName;
    TextView tvTourTypeFlag;
    TextView tvTourType;
    TextView tvTripPeopleFlag;
    TextView tvTripPeople;
    TextView tvTripDateFlag;
    TextView tvTripDate;
    View vLine1;
    RecyclerView rvTourist;
    ConstraintLayout clTripInfo;
    RelativeLayout rlRoot;
    TextView tv_money;
    RecyclerView rv_info;
    TextView tv_is_show;
    /**
     * Starts true to match the trip info block being visible; each tap on tv_is_show flips it
     * together with the block's visibility and the arrow icon.
     */
    private boolean is_show = true;
    private Context mContext;
    private View mInflate;
    /**
     * Read in setInfo from the host Activity's "orderno" intent extra, and passed on when opening
     * the order detail route.
     */
    private String mOrderNo;
    private LineOrderDetailNewBean mData;

    public TravelOrderDetailNeedConfirView(Context context) {
        super(context);
        mContext = context;
        initLay();
    }

    public TravelOrderDetailNeedConfirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLay();
    }

    private void initLay() {
        // Passing this as root attaches the layout to the FrameLayout. The bind call must follow
        // so the widget fields are filled before setInfo uses them.
        mInflate = inflate(mContext, R.layout.view_travel_order_detail_need_confir, this);
        ButterKnife.bind(this, mInflate);
    }

    public void setInfo(LineOrderDetailNewBean data) {
        // The cast assumes the view was built with an Activity context; the value is null if the
        // launching intent carries no "orderno" extra.
        mOrderNo = ((Activity) mContext).getIntent().getStringExtra("orderno");
        mData = data;
        // The cover image below also reads the product info, so it is loaded only when that info
        // is present.
        if (mData.getOrderInfo() != null) {
            tvState.setText(mData.getOrderInfo().getOrder_status_text());
            //封面图
            if (mData.getProductInfo() != null) {
                // Loads the product's main image with all four corners rounded to the px10
                // dimension.
                GlideUtils.loadRoundImg(ivImg, mData.getProductInfo().getLine_main_img(),true,true,true,true, (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px10));
            }
            //订单总额
            tv_money.setText(SpannableStringUtils.getBuilder("订单总额:", mContext)
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333))
                    .append("¥" + data.getOrderInfo().getTotal_amount())
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color))
                    .create());

        }
        //顶部下单成功
        if (data.getBtnInfo() != null) {
            // The subtitle comes from btnInfo, independently of orderInfo, so it can show even
            // when the status line above is skipped.
            tvStateDesc.setText(data.getBtnInfo().getSubtitle());
        }
        //底部产品信息
        if (data.getProductInfo() != null) {
            tvTourName.setText(data.getProductInfo().getLine_title());
            tvTourType.setText(data.getProductInfo().getPackage_name());
            // Joins the two dates with fixed suffixes; for example, departure A and end B give
            // "A出发-B返回".
            tvTripDate.setText(data.getProductInfo().getDeparture_date() + "出发-" + data.getProductInfo().getEnd_date() + "返回");
        }
        // Builds the people summary by concatenating each entry's num and type_name with no
        // separator, skipping entries whose price_source is 2 or 3. For example, 2 "成人" and 1 "儿童"
        // give "2成人1儿童"; if every entry is skipped, the text is set to "".
        if (mData.getPrice_info() != null && mData.getPrice_info().size() > 0) {
            String s = "";
            for (LineOrderDetailNewBean.PriceInfoBean bean : mData.getPrice_info()) {
                if (bean.getPrice_source() != 3 && bean.getPrice_source() != 2) {
                    s += bean.getNum() + bean.getType_name();
                }
            }
            tvTripPeople.setText(s);
        }
        if (mData.getPrice_info() != null && mData.getPrice_info().size() > 0) {
            // Unlike the summary above, the price list adapter receives the whole price_info list,
            // including sources 2 and 3.
            TravelOrderDetailNeedConfirTouristAdapter priceInfoAdapter = new TravelOrderDetailNeedConfirTouristAdapter(
                    getContext(), mData.getPrice_info());
            rv_info.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is turned off so the list moves with the outer page instead of
            // scrolling on its own.
            rv_info.setNestedScrollingEnabled(false);
            rv_info.setAdapter(priceInfoAdapter);
        }
        if (mData.getTourist_list() != null && mData.getTourist_list().size() > 0) {
            LineOrderTouristAdapter lineOrderTouristAdapter = new LineOrderTouristAdapter(getContext(), mData.getTourist_list(), false, 2);
            rvTourist.setVisibility(View.VISIBLE);
            rvTourist.setLayoutManager(new LinearLayoutManager(getContext()));
            rvTourist.setNestedScrollingEnabled(false);
            rvTourist.setAdapter(lineOrderTouristAdapter);

        } else {
            // With a null or empty tourist list, the list is hidden instead of left empty.
            rvTourist.setVisibility(View.GONE);
        }


    }

    /**
     * 点击事件处理
     */
    public void viewOnClick(View view) {
        // Dispatches on the id of the tapped view; the four cases match the four click sources
        // wired by the binding class.
        switch (view.getId()) {
            case R.id.cl_trip_info:  //跳转订单详情页
                // Opens the order detail route with the stored order number, then finishes the
                // host screen so going back does not return here.
                ARouter.getInstance().
                        build("/garbera_grouptour/TravelOrderDetailActivity")
                        .withString("orderno", mOrderNo)
                        .navigation();
                ((TravelSubmitSuccessActivity) mContext).finish();
                break;
            case R.id.see_path:
                //查看行程
                if (mData.getBtnInfo() == null) {
                    // Without btnInfo there is no title or URL, so the tap does nothing.
                    break;
                }
                String title = mData.getBtnInfo().getTitle();
                if (title.contains("查看")) {
                    title.replace("查看", "");
                }
                //跳转系统浏览器
                if (!TextUtils.isEmpty(mData.getBtnInfo().getBtn().get(0).getUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(mData.getBtnInfo().getBtn().get(0).getUrl());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }

                break;
            case R.id.go_see:  //跟团或自由行都跳转产品列表页
                // The line type is matched by substring; a type containing neither keyword leads
                // to no navigation.
                if (mData.getProductInfo() != null && !TextUtils.isEmpty(mData.getProductInfo().getLine_type())) {
                    // Both matching branches open the same route with navId 2 and then close the
                    // host screen.
                    if (mData.getProductInfo().getLine_type().contains("跟团")) { //跟团
                        ARouter.getInstance().
                                build("/garbera_grouptour/GroupTourActivity")
                                .withInt("navId", 2)
                                .navigation();
                        ((TravelSubmitSuccessActivity) mContext).finish();
                    } else if (mData.getProductInfo().getLine_type().contains("自由")) {  //自由行
                        ARouter.getInstance().
                                build("/garbera_grouptour/GroupTourActivity")
                                .withInt("navId", 2)
                                .navigation();
                        ((TravelSubmitSuccessActivity) mContext).finish();
                    }
                }

                break;
            case R.id.tv_is_show: //展开/收起

                // Collapsing hides the trip info block and shows the up arrow; expanding restores
                // it with the down arrow.
                if (is_show) {
                    clTripInfo.setVisibility(GONE);
                    is_show = false;
                    tv_is_show.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(R.drawable.icon_price_list_arrow_up), null);

                } else {
                    clTripInfo.setVisibility(VISIBLE);
                    tv_is_show.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(R.drawable.icon_price_list_arrow_down), null);

                    is_show = true;
                }

                break;
        }
    }


}
