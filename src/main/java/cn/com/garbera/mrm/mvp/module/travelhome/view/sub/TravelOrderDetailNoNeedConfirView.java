/*
 * Shows the detail screen for a travel order that needs no confirmation step. It inflates its
 * layout into itself, binds the views with ButterKnife and fills them from a
 * LineOrderDetailNewBean in setInfo, which also keeps the bean for later clicks. onViewClicked
 * reads that stored bean to open the product page, toggle a price breakdown panel built lazily
 * from price_info, copy the order number, expand or collapse the tourist list, or open the payment
 * panel. Payment runs from showPaymentDialog through pay into the GarberaPay callback and ends in
 * goPaySuccess. setInfo must run before any click or payment handler that reads mDataBean, and
 * several paths cast the context to an activity type. updateOrderDetailOutBreak works on its own
 * and only drives the notice line and its dialog.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.TourPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.LineButtonBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineOrderButtonsAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineOrderTouristAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.ProductPaySuccessActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CommonViewHelper;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderDetailNoNeedConfirView extends FrameLayout  {

    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_desc)
    TextView tvStateDesc;
    @BindView(R.id.rv_mid_buttons)
    RecyclerView rvMidButtons;
    @BindView(R.id.cl_trip_info)
    ConstraintLayout clTripInfo;
    @BindView(R.id.tv_tour_name)
    TextView tvTourName;
    @BindView(R.id.tv_tour_type)
    TextView tvTourType;
    @BindView(R.id.tv_trip_days)
    TextView tvTripDays;
    @BindView(R.id.tv_trip_time_flag)
    TextView tvTripDaysFlag;
    @BindView(R.id.tv_trip_date)
    TextView tvTripDate;
    @BindView(R.id.tv_trip_date_flag)
    TextView tvTripDateFlag;
    @BindView(R.id.ll_price_detail)
    LinearLayout llPriceDetail;
    @BindView(R.id.tv_price_detail_title)
    TextView tvTourTypeFlag;
    @BindView(R.id.tv_people)
    TextView tvTripPeople;
    @BindView(R.id.com_triped_people_title)
    TextView tvTripPeopleFlag;
    @BindView(R.id.iv_price_arrow)
    ImageView ivPriceArrow;
    @BindView(R.id.tv_price_detail_top)
    TextView tvPriceDetailTop;
    @BindView(R.id.rv_tourist)
    RecyclerView rvTourist;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_count_price)
    TextView tvCountPrice;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    /**
     * Created on the first price-detail open and reused after that; later opens only push
     * priceList into it through updateData.
     */
    TourPriceDetailAdapter priceDetailAdapter;
    @BindView(R.id.ll_is_show)
    LinearLayout ll_is_show;
    @BindView(R.id.tv_tour_set_out)
    TextView tv_tour_set_out;
    @BindView(R.id.tv_is_show)
    TextView tv_is_show;
    @BindView(R.id.tv_order_break_out)
    TextView tv_order_break_out;

    /**
     * Assigned in setInfo only when the tourist list has entries; the expand toggle in
     * onViewClicked calls refreshData on it.
     */
    private LineOrderTouristAdapter lineTouristAdapter;
    private LineOrderDetailNewBean mDataBean;
    /**
     * Rows for the price breakdown panel. They are built from price_info only while this list is
     * empty, so the rows keep the prices present at the first open even if setInfo runs again
     * later.
     */
    List<CommonCostDetailBean> priceList = new ArrayList<>();
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    private PaymentViewHelper paymentViewHelper;
    private CommonViewHelper priceDetailHelper;
    /**
     * Context passed to the constructor. Click and payment paths later cast it to
     * TravelOrderDetailActivity or AppCompatActivity, so the view must be hosted by such an
     * activity.
     */
    private Context mContext;
    private View mInflate;
    /**
     * Whether the tourist list is currently expanded; it starts collapsed and is flipped only by
     * the tv_is_show click.
     */
    private boolean is_show = false;
    /**
     * Order number taken from order info in setInfo; the copy action and goPaySuccess read it from
     * here.
     */
    private String mOrderNo;
    /**
     * Last notice dialog opened, kept so that a repeated tap can dismiss a still-showing one
     * before a new one is created.
     */
    Dialog outBreakDialog;

    public TravelOrderDetailNoNeedConfirView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initLay();
    }

    /**
     * Constructor used when the view is declared in XML; like the one-argument constructor, it
     * inflates and binds at once.
     */
    public TravelOrderDetailNoNeedConfirView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initLay();
    }

    private void initLay() {
        // Passing this as the root attaches the layout's children directly to this FrameLayout, so
        // ButterKnife can then bind every @BindView field and @OnClick id against it.
        mInflate = View.inflate(mContext, R.layout.view_travel_order_detail_no_need_confir, this);
        ButterKnife.bind(this, mInflate);
    }


    @SuppressLint("WrongConstant")
    public void setInfo(LineOrderDetailNewBean mDataBean) {
        // Stored so that click, payment and success handlers can read the same order after this
        // call returns.
        this.mDataBean = mDataBean;


        // Each section below is guarded by its own null check, so a missing part of the bean
        // leaves the views for that part with whatever they showed before.
        if(mDataBean.getOrderInfo()!=null){
            mOrderNo =  mDataBean.getOrderInfo().getOrder_no();
            tvState.setText(mDataBean.getOrderInfo().getOrder_status_text());
            if (mDataBean.getProductInfo() != null) {
                tv_tour_set_out.setText(mDataBean.getProductInfo().getStarting_city() + "出发");
            }
            tvPrice.setText("¥" + mDataBean.getOrderInfo().getTotal_amount());
            // Builds the total with a "¥" prefix; both spans get the pay module's logo colour, and
            // setProportion(2) is applied to the appended amount.
            tvCountPrice.setText(SpannableStringUtils.getBuilder("¥",mContext).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)).append(mDataBean.getOrderInfo().getTotal_amount()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)).setProportion(2).create());
            tvOrderNo.setText(mDataBean.getOrderInfo().getOrder_no());
            tvOrderDate.setText(mDataBean.getOrderInfo().getCreate_time());
            tvOrderStatus.setText(mDataBean.getOrderInfo().getOrder_status_text());
            tvContactName.setText(mDataBean.getOrderInfo().getContacts_real_name());
            tvContactPhone.setText(mDataBean.getOrderInfo().getContacts_mobile());

            // The expand toggle appears only when there are more than two tourists, for example
            // three tourists show it and two hide it.
            if(mDataBean.getTourist_list() != null && mDataBean.getTourist_list().size()>2){
                ll_is_show.setVisibility(View.VISIBLE);
            }else{
                ll_is_show.setVisibility(View.GONE);
            }


            // The remark is displayed in the email row, and the whole row is hidden when the
            // remark is empty.
            if (!TextUtils.isEmpty(mDataBean.getOrderInfo().getRemark())) {
                tvContactEmail.setText(mDataBean.getOrderInfo().getRemark());
                llEmail.setVisibility(View.VISIBLE);
            } else {
                llEmail.setVisibility(View.GONE);
            }

            // The pay deadline line is shown only when pay_end_time is present and is hidden
            // otherwise.
            if (!TextUtils.isEmpty(mDataBean.getOrderInfo().getPay_end_time())) {
                tvPayTime.setText("请于" + mDataBean.getOrderInfo().getPay_end_time() + "前完成支付");
                tvPayTime.setVisibility(View.VISIBLE);
            } else {
                tvPayTime.setVisibility(View.GONE);
            }

            String order_status_info = mDataBean.getOrderInfo().getOrder_status();

            // For status "0" the bottom pay bar is shown and the top price-detail entry is hidden;
            // every other status does the reverse. The price panel later picks its margin from
            // this bar's visibility.
            if ("0".equals(order_status_info)) {
                this.llBottom.setVisibility(View.VISIBLE);
                this.tvPriceDetailTop.setVisibility(View.GONE);
            } else {
                this.tvPriceDetailTop.setVisibility(View.VISIBLE);
                this.llBottom.setVisibility(View.GONE);
            }


            // Status icon: "6" uses the refund image, "7" or "-1" the cancel image, "0" the wait
            // image, and any other value, including null, the default image.
            if ("6".equals(order_status_info)){
                ivState.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.img_order_status_refund));
            }else if("7".equals(order_status_info) || "-1".equals(order_status_info)){
                ivState.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.img_order_status_cancel));
            }else if("0".equals(order_status_info)){
                ivState.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.img_order_status_wait));
            }else{
                ivState.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.img_order_status_right));
            }
        }


        // Sets the subtitle, then builds a fresh adapter for the mid buttons (mode 1) and for the
        // bottom buttons (mode 0). Clicks on both are forwarded to the host
        // TravelOrderDetailActivity's presenter.
        if (mDataBean.getBtnInfo() != null){
            tvStateDesc.setText(mDataBean.getBtnInfo().getSubtitle());
            if (mDataBean.getBtnInfo().getMid_action() != null && mDataBean.getBtnInfo().getMid_action().size() > 0) {
                LineOrderButtonsAdapter buttonsAdapter = new LineOrderButtonsAdapter(getContext(), mDataBean.getBtnInfo().getMid_action(), 1);
                buttonsAdapter.setOnClickLineButtonListener(new LineOrderButtonsAdapter.OnClickLineButtonListener() {
                    @Override
                    public void onClick(int position, LineButtonBean lineButtonBean) {
                        ((TravelOrderDetailActivity) mContext).getPresenter().handleButtonsClick(lineButtonBean);
                    }
                });
                rvMidButtons.setVisibility(View.VISIBLE);
                rvMidButtons.setLayoutManager(new LinearLayoutManager(getContext()));
                // Turning off nested scrolling leaves scrolling to the enclosing container, so
                // this list does not scroll separately inside the page.
                rvMidButtons.setNestedScrollingEnabled(false);
                rvMidButtons.setAdapter(buttonsAdapter);
            } else {
                rvMidButtons.setVisibility(View.GONE);
            }

            // An empty or null bottom button list hides rvBottomButtons, the same way the mid list
            // hides rvMidButtons above.
            if (mDataBean.getBtnInfo().getBtn() != null && mDataBean.getBtnInfo().getBtn().size() > 0) {
                LineOrderButtonsAdapter buttonsAdapter = new LineOrderButtonsAdapter(getContext(), mDataBean.getBtnInfo().getBtn(), 0);
                buttonsAdapter.setOnClickLineButtonListener(new LineOrderButtonsAdapter.OnClickLineButtonListener() {
                    @Override
                    public void onClick(int position, LineButtonBean lineButtonBean) {
                        ((TravelOrderDetailActivity) mContext).getPresenter().handleButtonsClick(lineButtonBean);
                    }
                });
                rvBottomButtons.setVisibility(View.VISIBLE);
                rvBottomButtons.setLayoutManager(new LinearLayoutManager(getContext()));
                rvBottomButtons.setNestedScrollingEnabled(false);
                rvBottomButtons.setAdapter(buttonsAdapter);
            } else {
                rvBottomButtons.setVisibility(View.GONE);
            }

        }


        if (mDataBean.getProductInfo() != null){
            tvTourName.setText(mDataBean.getProductInfo().getLine_title());
            tvTourType.setText(mDataBean.getProductInfo().getPackage_name());
            // Duration text: line_day "5" with line_night "4" gives "5天4晚", while line_night "0"
            // drops the night part and gives "5天".
            String timeTxt = mDataBean.getProductInfo().getLine_day() + "天";
            if (!"0".equals(mDataBean.getProductInfo().getLine_night())) {
                timeTxt += mDataBean.getProductInfo().getLine_night() + "晚";
            }
            this.tvTripDays.setText(timeTxt);
            this.tvTripDate.setText(mDataBean.getProductInfo().getDeparture_date() + "出发-" + mDataBean.getProductInfo().getEnd_date() + "返回");

        }

        // Builds the traveller summary from price_info and skips sources 3 and 2, as the existing
        // note says.
        if (mDataBean.getPrice_info() != null && mDataBean.getPrice_info().size() > 0) {

            // Room differences (3) and discounts (2) are not travellers
            String people = "";
            for (LineOrderDetailNewBean.PriceInfoBean priceInfoBean : mDataBean.getPrice_info()) {

                if (priceInfoBean.getPrice_source() != 3 && priceInfoBean.getPrice_source() !=2){
                    // Entries are joined with no separator. For example, num 2 with type name A
                    // followed by num 1 with type name B gives "2A1B".
                    people += priceInfoBean.getNum() + priceInfoBean.getType_name();
                }

            }

            tvTripPeople.setText(people);
        }

        // An empty or null tourist list hides rvTourist and leaves lineTouristAdapter unassigned.
        if (mDataBean.getTourist_list() != null && mDataBean.getTourist_list().size() > 0) {
            lineTouristAdapter = new LineOrderTouristAdapter(getContext(), mDataBean.getTourist_list(), false, 1);
            rvTourist.setVisibility(View.VISIBLE);
            rvTourist.setLayoutManager(new LinearLayoutManager(getContext()));
            rvTourist.setNestedScrollingEnabled(false);
            rvTourist.setAdapter(lineTouristAdapter);
        } else {
            rvTourist.setVisibility(View.GONE);
        }


    }


    /**
     * Bound in initLay together with the other fields, even though it is declared after setInfo,
     * which is the code that uses it.
     */
    @BindView(R.id.rv_bottom_buttons)
    RecyclerView rvBottomButtons;

    /**
     * ButterKnife routes taps on each listed id here. Every branch except the copy, pay and
     * tourist-toggle ones reads mDataBean, which setInfo provides.
     */
    @OnClick({R.id.cl_trip_info, R.id.ll_price_detail, R.id.tv_price_detail_top, R.id.tv_pay, R.id.iv_copy,R.id.tv_is_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_trip_info:
                if (mDataBean.getProductInfo() == null) {
                    return;
                }
                // The article type defaults to "1". A line_type containing "跟团" keeps "1", and one
                // containing "自由" gives "4". The checks run in that order, so a value containing
                // both stays "1".
                String articleType = "1";
                if (!TextUtils.isEmpty(mDataBean.getProductInfo().getLine_type())) {
                    if (mDataBean.getProductInfo().getLine_type().contains("跟团")) {
                        articleType = "1";
                    } else if (mDataBean.getProductInfo().getLine_type().contains("自由")) {
                        articleType = "4";
                    }
                }
                // Opens the product detail route and passes line_no as the product id together
                // with the chosen article type.
                ARouter.getInstance()
                        .build("/garbera_grouptour/LineProductDetailActivity")
                        .withString(Constant.PRODUCT_ID, mDataBean.getProductInfo().getLine_no())
                        .withString("article_type", articleType)
                        .navigation();
                break;
            case R.id.tv_price_detail_top:
            case R.id.ll_price_detail:
                // With no price entries there is nothing to list, so the panel is not opened.
                if (mDataBean == null || mDataBean.getPrice_info() == null || mDataBean.getPrice_info().size() == 0) {
                    return;
                }
                if (priceList.size() == 0) {
                    for (LineOrderDetailNewBean.PriceInfoBean priceInfoBean : mDataBean.getPrice_info()) {
                        CommonCostDetailBean detailBean = new CommonCostDetailBean();
                        // Row mapping: source 3 shows item name, room price difference and "/间
                        // xN"; source 2 shows item name and a negative price formatted by
                        // getPriceValue, with no third column; every other source shows type name,
                        // sale price and "/人 xN".
                        if (priceInfoBean.getPrice_source() == 3) {
                            detailBean.setArg1(priceInfoBean.getItem_name());
                            detailBean.setArg2("¥" + priceInfoBean.getDiff_room_price());
                            detailBean.setArg3("/间 x" + priceInfoBean.getNum());
                        } else if (priceInfoBean.getPrice_source() == 2) {
                            detailBean.setArg1(priceInfoBean.getItem_name());
                            detailBean.setArg2("-¥" + CommonUtils.getPriceValue(priceInfoBean.getPrice()));
                        } else {
                            detailBean.setArg1(priceInfoBean.getType_name());
                            detailBean.setArg2("¥" + priceInfoBean.getSale_price());
                            detailBean.setArg3("/人 x" + priceInfoBean.getNum());
                        }

                        priceList.add(detailBean);
                    }
                }

                if (priceDetailHelper == null) {
                    priceDetailHelper = CommonViewHelper.getInstans();
                }

                // The adapter is created once and later refreshed with the same list rather than
                // rebuilt.
                if (priceDetailAdapter == null) {
                    priceDetailAdapter = new TourPriceDetailAdapter(getContext(), priceList);
                }else {
                    priceDetailAdapter.updateData(priceList);
                }
                // Toggles the panel. When it opens, the margin is 5 if the bottom pay bar is
                // visible and 4 otherwise, the arrow points up, and a hide listener turns the
                // arrow back down when the panel is closed from elsewhere.
                if (!priceDetailHelper.isShow()) {
                    int margin = -1;
                    if (llBottom.getVisibility() == VISIBLE) {
                        margin = 5;
                    } else {
                        margin = 4;
                    }
                    // The cast to AppCompatActivity requires the host activity to be one; the
                    // panel is placed relative to rl_root.
                    priceDetailHelper.showCommonCostDetail((AppCompatActivity) getContext(), priceDetailAdapter, R.id.rl_root, margin, -1);
                    ivPriceArrow.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.icon_price_list_arrow_up));
                    priceDetailHelper.setOnHiddenCostDetailListener(() -> ivPriceArrow.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.icon_price_list_arrow_down)));
                } else {
                    priceDetailHelper.hiddenCommonCostDetail();
                    ivPriceArrow.setImageBitmap(BitmapHelper.readBitmap(mContext,R.drawable.icon_price_list_arrow_down));
                }
                break;
            case R.id.iv_copy:
                // A toast appears only when saveCopyData reports success; a failed copy shows
                // nothing.
                if (CommonUtils.saveCopyData(getContext(), mOrderNo)) {
                    ToastUtils.ToastCenter("复制成功！");
                }
                break;
           case R.id.tv_pay:
                showPaymentDialog();
                break;
           case R.id.tv_is_show:
               // Flips between expanded and collapsed. The label, the trailing icon and the
               // adapter's refreshData flag change together, so they stay in step with is_show.
               if(is_show){
                   tv_is_show.setText("展开出游人信息");
                   tv_is_show.setCompoundDrawablesWithIntrinsicBounds(null,null,ResUtil.getDrawable(R.mipmap.close_no_show),null);
                   is_show = false;
                   lineTouristAdapter.refreshData(false);
               }else {
                   tv_is_show.setText("收起出游人信息");
                   tv_is_show.setCompoundDrawablesWithIntrinsicBounds(null,null,ResUtil.getDrawable(R.mipmap.open_show),null);
                   is_show = true;
                   lineTouristAdapter.refreshData(true);
               }
               break;
            default:
                break;
        }
    }

    /**
     * Toggles the payment panel: it opens it when hidden and hides it when already shown. Each pay
     * choice first hides the panel and then starts pay with the order number and total from
     * mDataBean.
     */
    public void showPaymentDialog() {
        if (paymentViewHelper == null) {
            paymentViewHelper = PaymentViewHelper.getInstance();
        }

        if (!paymentViewHelper.isShow()) {
            paymentViewHelper.showPayment((AppCompatActivity) getContext(), R.id.rl_root, 0, new OnClickPaymentListener() {
                @Override
                public void onClickWXPay() {

                    paymentViewHelper.hiddenCommonCostDetail();
                    // The WeChat choice passes pay type "4"; the Alipay choice below passes "1".
                    pay(mDataBean.getOrderInfo().getOrder_no(), mDataBean.getOrderInfo().getTotal_amount(), "4");
                }

                @Override
                public void onClickAliPay() {

                    paymentViewHelper.hiddenCommonCostDetail();
                    pay(mDataBean.getOrderInfo().getOrder_no(), mDataBean.getOrderInfo().getTotal_amount(), "1");
                }

                // Cancelling the panel needs no extra handling here.
                @Override
                public void onCancle() {
                }
            });
        } else {
            paymentViewHelper.hiddenCommonCostDetail();
        }
    }

    /**
     * Opens the success screen with the order number and trip type. When that screen reports
     * onResume, the host activity is finished so that returning skips this order page.
     */
    public void goPaySuccess() {
        ProductPaySuccessActivity.startActivity(getContext(), mOrderNo, mDataBean.getOrderInfo().getTrip_type(), new OnPaySuccessActResumeListener() {
            @Override
            public void onResume() {
                // If the context is not an AppCompatActivity, the cast fails and the exception is
                // only printed, leaving the host activity open.
                try {
                    ((AppCompatActivity) getContext()).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Passes the order to GarberaPay with the host cast to Activity and maps the result: 0 opens
     * the success screen, 1 and 2 show the cancel and fail toasts, and any other state does
     * nothing.
     */
    private void pay(String orderNo, String total_amount, String pay_type) {
        // Pay state: 0 success, 1 cancelled, 2 failed
        GarberaPay.getInstance().pay((Activity) getContext(), orderNo, total_amount, pay_type, (PayResultBean payResultBean) -> {
            if (payResultBean.getPayState() == 0) {
                goPaySuccess();
            } else if (payResultBean.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (payResultBean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    /**
     * Shows the notice line only when the bean is non-null, its text is non-empty and is_up equals
     * "1"; any other input hides the line and returns.
     */
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean outBreakBean) {
        if (outBreakBean == null || TextUtils.isEmpty(outBreakBean.getNotice_text())
                || !"1".equals(outBreakBean.getIs_up())) {
            tv_order_break_out.setVisibility(View.GONE);
            return;
        }
        String text = outBreakBean.getNotice_text();
        tv_order_break_out.setText(text);
        tv_order_break_out.setVisibility(View.VISIBLE);
        // The click listener is replaced on each call and captures the current text, so a tap
        // always shows the latest notice. Any dialog still showing is dismissed before the new one
        // opens, so only one stays on screen.
        tv_order_break_out.setOnClickListener(v -> {
            if (outBreakDialog != null && outBreakDialog.isShowing()) {
                outBreakDialog.dismiss();
            }
            outBreakDialog = DialogHelper.getNormalCenterNoTitleDialog(getContext(),text );
            outBreakDialog.show();
        });
    }
}
