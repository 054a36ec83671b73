/*
 * Runs the booking form for a tour line: it reads a TourBookbtnDetailInfo from the launching
 * intent, shows its product, dates and headcount, and collects travellers, a contact name and
 * phone, a remark and an optional coupon before asking GroupBookbtnPresenter to create the order.
 * initData fills the views and starts the coupon lookup, and coupon results are then applied
 * through updateCouponAvailableInfo. The traveller picker and the coupon picker both report back
 * through onActivityResult, on request codes 601 and 103. The state these paths share is info, num
 * (the required traveller count), availableCouponBean and the presenter's tour list, which submit
 * checks against num. A CommonViewHelper panel shows a price breakdown built from info and the
 * chosen coupon.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.mrm.mvp.adapter.TourPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.TourBookbtnDetailInfo;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponAvailableActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupBookbtnContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.GroupBookbtnPresenter;
import cn.com.garbera.mrm.mvp.weight.SoftKeyBoardListener;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;
import com.galnovex.ykly.utils.CloseActivityReminderUtils;
import com.galnovex.ykly.utils.CommonViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The overridden contract methods below implement GroupBookbtnContract.View for the presenter
 * created in obtainPresenter.
 */
public class LineBookActivity extends BaseActivity<GroupBookbtnPresenter> implements GroupBookbtnContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_travel_days)
    TextView tvTravelDays;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_tourer_list)
    RecyclerView rvTourList;
    @BindView(R.id.tv_add_tourer)
    TextView tvAddTourer;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_can_add_num)
    TextView tvCanAddNum;
    @BindView(R.id.divide_top)
    TextView tvDivideTop;
    @BindView(R.id.divide_bottom)
    TextView tvDivideBottom;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    RelativeLayout llSubmit;
    @BindView(R.id.tv_moneydetail)
    TextView tvMoneydetail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_name_clear)
    ImageView ivNameClear;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_remark_clear)
    ImageView ivRemarkClear;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponInfo;
    /**
     * Created on the first price breakdown and reused afterwards, with updateData swapping in the
     * rebuilt rows.
     */
    TourPriceDetailAdapter priceDetailAdapter;
    private int peopleCount = 0;
    /**
     * Required traveller count (adults plus children), set in initData, sent to the picker as
     * "sumnum" and compared with the chosen list on submit.
     */
    private int num = 0;
    /**
     * Tracks which arrow the price-detail toggle shows; flipped on each tap and reset to false
     * when the helper reports the panel hidden.
     */
    private boolean isMoneyDetailShow = false;
    /**
     * Set once in initData from the "bookbtnInfo" extra; nearly every handler dereferences it, so
     * the screen cannot work without that extra.
     */
    private TourBookbtnDetailInfo info;
    /**
     * Obtained lazily through CommonViewHelper.getInstans() on the first breakdown and released in
     * onDestroy.
     */
    private CommonViewHelper commonViewHelper;

    /**
     * Single click dispatcher for every bound control; each case either edits a field, opens
     * another screen or validates and submits.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_tourer, R.id.tv_notice, R.id.tv_submit,
            R.id.iv_name_clear, R.id.iv_phone_clear, R.id.iv_remark_clear, R.id.tv_moneydetail, R.id.rl_order_coupon_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_order_coupon_info:
                // Refreshes the request price before each launch so the coupon list is queried
                // against the current total; the current coupon's id is passed, or null when none
                // is chosen.
                requestBean.setPrice(info.getTotalPrice() + "");
                CouponAvailableActivity.startActivity(this, availableCouponBean == null ? null : availableCouponBean.getId(), requestBean, GET_COUPON_AVAILABLE_REQUEST);
                break;
            case R.id.iv_remark_clear:
                etRemark.setText("");
                break;
            case R.id.tv_moneydetail:
                // Both branches swap the arrow and flip the flag, then the breakdown is rebuilt
                // and handed to the helper again, so the rows reflect the latest coupon choice.
                if (isMoneyDetailShow) {
                    changMoneyDetailView(true);
                    isMoneyDetailShow = false;
                } else {
                    changMoneyDetailView(false);
                    isMoneyDetailShow = true;
                }
                initCostDetailBeans();
                break;
            case R.id.iv_name_clear:
                etName.setText("");
                break;
            case R.id.iv_phone_clear:
                etPhone.setText("");
                break;
            case R.id.iv_back:
                CloseActivityReminderUtils.closeTourReminder(this);
                break;
            case R.id.tv_add_tourer:
                // The traveller picker opens only when StateValueUtils.checkLoginState passes.
                if (StateValueUtils.checkLoginState(this)) {
                    Intent intent = new Intent(this, CommonTourerActivity.class);
                    intent.putExtra("which", 407);
                    intent.putExtra("sumnum", num);
                    intent.putExtra("adultnum", info.getAdulrNum());
                    intent.putExtra("childNum", info.getChildNum());
                    intent.putExtra(Constant.PRODUCT_TYPE,1);
                    intent.putExtra("tourlist", (Serializable) getPresenter().getTourList());
                    // "isInland" is sent only for a positive class_id_1: a value of 1 sends 0, any
                    // other positive value such as 2 sends 1, and 0 leaves the extra out.
                    if (info.getClass_id_1() > 0) {
                        intent.putExtra("isInland",  info.getClass_id_1()==1?0:1);

                    }
                    // Request code 601 is matched in onActivityResult, which hands the returned
                    // data to the presenter.
                    startActivityForResult(intent, 601);
                }
                break;
            case R.id.tv_notice:
                // Product type 1 opens HttpMode.HeTong_GN and any other type opens
                // HttpMode.HeTong_GW.
                DataWebViewActivity.startThisPage(this, info.getProductType() == 1 ? HttpMode.HeTong_GN : HttpMode.HeTong_GW, false, "\u65c5\u6e38\u5408\u540c", false);
                break;
            case R.id.tv_submit:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The chosen list must be non-empty and exactly num long; for example, with num 3
                // and two travellers chosen, a toast shows and nothing is sent.
                if (getPresenter().getTourList().size() == 0 || num != getPresenter().getTourList().size()) {
                    ToastUtils.ToastCenter("\u8bf7\u9009\u62e9" + num + "\u4f4d\u51fa\u6e38\u4eba");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.ToastCenter(R.string.add_contact_name);
                    return;
                }
                // CommonUtils.phonenum decides whether the contact phone is acceptable; the name
                // check runs first, so only one toast appears per tap.
                if (!CommonUtils.phonenum(phone)) {
                    ToastUtils.ToastCenter(R.string.add_contact_phone);
                    return;
                }
                // Returns without ordering when Util.isFastDoubleClick(5000) reports a repeat tap,
                // after all validation has passed.
                if (Util.isFastDoubleClick(5000))
                    return;
                // The coupon may be null here when none was chosen or the last one was
                // unavailable.
                getPresenter().createOrder(info, etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                        etRemark.getText().toString().trim(),availableCouponBean);
        }

    }

    @Override
    public void getPrice(double totalPrice) {

    }

    /**
     * Builds the rows for the price panel from info and the current coupon, then shows them
     * through the shared CommonViewHelper.
     */
    private void initCostDetailBeans() {
        List<CommonCostDetailBean> beans = new ArrayList<>();
        // Entries of type "1" give an adult row only when there are adults, and entries of type
        // "2" give a child row only when there are children; other types add nothing. With 2
        // adults, 1 child and one entry of each type, the rows end with counts 2 and 1.
        for (int i = 0; i < info.getPrice_data().size(); i++) {
            if (info.getAdulrNum() > 0 && info.getPrice_data().get(i).getType().equals("1")) {
                CommonCostDetailBean bean = new CommonCostDetailBean();
                bean.setArg1(info.getPrice_data().get(i).getOther_name());
                bean.setArg2("\u00a5" + info.getPrice_data().get(i).getSales_price());
                bean.setArg3("/\u4eba \u00d7" + info.getAdulrNum());
                beans.add(bean);
            }
            if (info.getChildNum() > 0 && info.getPrice_data().get(i).getType().equals("2")) {
                CommonCostDetailBean bean = new CommonCostDetailBean();
                bean.setArg1(info.getPrice_data().get(i).getOther_name());
                bean.setArg2("\u00a5" + info.getPrice_data().get(i).getSales_price());
                bean.setArg3("/\u4eba \u00d7" + info.getChildNum());
                beans.add(bean);
            }
        }
        // An extra per-room row is added only for an odd adult count, e.g. 3 adults (3 % 2 = 1),
        // and only when getIs_room_diff() is 1 and getPrice_diff() is neither empty nor "0"; 2 or
        // 4 adults never add it.
        if (info.getAdulrNum() % 2 > 0) {
            if (info.getIs_room_diff() == 1 && !TextUtils.isEmpty(info.getPrice_diff()) && !"0".equals(info.getPrice_diff())) {
                CommonCostDetailBean bean = new CommonCostDetailBean();
                bean.setArg1("\u5355\u623f\u5dee");
                bean.setArg2("\u00a5" + info.getPrice_diff());
                bean.setArg3("/\u95f4 x1");
                beans.add(bean);
            }
        }
        // The coupon row carries a minus-prefixed amount and has no third column, and it is added
        // only when a coupon with a non-empty price is held.
        if(null!=availableCouponBean&&!TextUtils.isEmpty(availableCouponBean.getPrice())){
            CommonCostDetailBean bean = new CommonCostDetailBean();
            bean.setArg1(ResUtil.getString(R.string.label_coupon_price));
            bean.setArg2("-\u00a5" +availableCouponBean.getPrice());
            beans.add(bean);
        }
        if (commonViewHelper == null) {
            commonViewHelper = CommonViewHelper.getInstans();
        }
        // Set on every rebuild, replacing the previous listener, so closing the panel from the
        // helper resets the arrow and the flag.
        commonViewHelper.setOnHiddenCostDetailListener(() -> {
            changMoneyDetailView(true);
            isMoneyDetailShow = false;
        });
        if (priceDetailAdapter == null)
            priceDetailAdapter = new TourPriceDetailAdapter(this, beans);
        else {
            priceDetailAdapter.updateData(beans);
        }
        commonViewHelper.showCommonCostDetail(this, priceDetailAdapter, R.id.rl_main, 5, 0.75f);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Light status bar mode, plus ADJUST_RESIZE so the window shrinks when the keyboard opens
        // rather than covering the fields.
        BarTextColorUtils.StatusBarLightMode(this, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The returned layout id tells BaseActivity which view to inflate.
        return R.layout.activity_grouptour_bookbtn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the bottom submit bar while the soft keyboard is up.
        initKeyboadListener();
        getPresenter().registerRxBus();
        // Everything below reads info, so a missing extra fails at the next line.
        info = (TourBookbtnDetailInfo) getIntent().getSerializableExtra("bookbtnInfo");

        peopleCount = info.getAdulrNum() + info.getChildNum();

        tvName.setText(info.getProductName());
        // The coupon request is kept in a field because the coupon click reuses it with a
        // refreshed price.
        requestBean = new CouponAvailableRequestBean();
        requestBean.setProduct_type("1");
        requestBean.setPrice(info.getTotalPrice() + "");
        requestBean.setLine_type(info.getClass_id_1() + "");
        requestBean.setFlight_type(null);
        // The answer arrives later through updateCouponAvailableInfo, which also sets the total
        // price text.
        getPresenter().getCouponAvailableList(requestBean);
        tvStartCity.setText("\u51fa\u53d1\u57ce\u5e02\uff1a" + info.getCityNmae());
        tvPackageName.setText("\u5957\u9910\u7c7b\u578b\uff1a" + info.getPackageName());
        tvTravelDays.setText("\u884c\u7a0b\u5929\u6570\uff1a" + info.getTravelDays());
        String p = "\u51fa\u6e38\u4eba\u6570\uff1a";
        num = info.getAdulrNum() + info.getChildNum();
        // The child part of the headcount label is added only when there are children.
        if (info.getChildNum() > 0) {
            p += info.getAdulrNum() + "\u6210\u4eba " + info.getChildNum() + "\u513f\u7ae5";
        } else {
            p += info.getAdulrNum() + "\u6210\u4eba ";
        }
        tvPeopleNum.setText(p);
        tvDate.setText("\u51fa\u6e38\u65e5\u671f\uff1a" + info.getStartAndEnd());
        String n = "\u6dfb\u52a0" + num + "\u4f4d\u51fa\u6e38\u4eba";

        // The highlight starts at index 2, just after the two-character prefix, and ends three
        // characters before the end; with num 3 the string has 7 characters and the span covers
        // indices 2 and 3.
        SpannableString spannableString = new SpannableString(n);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.root_logo_color)), 2, n.length() - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCanAddNum.setText(spannableString);

        String notice = "\u63d0\u4ea4\u8ba2\u5355\u8868\u793a\u5df2\u9605\u8bfb\u5e76\u63a5\u53d7\u9884\u8ba2\u6761\u6b3e\u53ca" + (info.getProductType() == 1 ? "\u300a\u65c5\u6e38\u5408\u540c\u300b" : "\u300a\u51fa\u5883\u5408\u540c\u300b");
        SpannableString noticeSpannable = new SpannableString(notice);
        // Both bracketed endings are six characters long, so the last six characters are colored
        // whichever product type applies.
        noticeSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.root_logo_color)), notice.length() - 6, notice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNotice.setText(noticeSpannable);

        // The stored mobile is filled in before the phone watcher is attached, so this prefill
        // does not run that watcher's icon logic.
        etPhone.setText(StateValueUtils.getMobile());
        // Each field's focus listener hides the other two clear icons and shows its own only if it
        // holds text, so at most one clear icon shows after a focus change.
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivRemarkClear.setVisibility(View.GONE);
                ivPhoneClear.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(etName.getText())) {
                    ivNameClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // On each edit, the name clear icon follows whether the field is empty and the other two
        // icons are hidden.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                haveInfo();
                if (!TextUtils.isEmpty(etName.getText())) {
                    ivNameClear.setVisibility(View.VISIBLE);
                } else {
                    ivNameClear.setVisibility(View.GONE);
                }
                ivRemarkClear.setVisibility(View.GONE);
                ivPhoneClear.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same focus rule as the name field, applied to the phone field.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivNameClear.setVisibility(View.GONE);
                ivRemarkClear.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(etPhone.getText()))
                    ivPhoneClear.setVisibility(View.VISIBLE);
            }
        });
        // Same edit rule as the name field: the phone icon follows emptiness and the others are
        // hidden.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                haveInfo();
                if (!TextUtils.isEmpty(etPhone.getText())) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneClear.setVisibility(View.GONE);
                }
                ivNameClear.setVisibility(View.GONE);
                ivRemarkClear.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same focus rule, applied to the remark field.
        etRemark.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivPhoneClear.setVisibility(View.GONE);
                ivNameClear.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(etRemark.getText()))
                    ivRemarkClear.setVisibility(View.VISIBLE);
            }
        });
        // Consume scroll touches while the remark field has focus
        scrollview.setOnTouchListener((view, motionEvent) -> {
            if (etRemark.isFocused()) {
                return true;
            } else {
                return false;
            }
        });

        // Same edit rule, applied to the remark field.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                haveInfo();
                if (!TextUtils.isEmpty(etRemark.getText())) {
                    ivRemarkClear.setVisibility(View.VISIBLE);
                } else {
                    ivRemarkClear.setVisibility(View.GONE);
                }
                ivNameClear.setVisibility(View.GONE);
                ivPhoneClear.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getPresenter().registRxBus();
    }


    @Override
    public GroupBookbtnPresenter obtainPresenter() {
        return new GroupBookbtnPresenter();
    }

    /**
     * Entry point for other screens; the info passed here becomes the "bookbtnInfo" extra that
     * initData requires.
     */
    public static void startActivity(Context context, TourBookbtnDetailInfo info) {
        Intent intent = new Intent(context, LineBookActivity.class);
        intent.putExtra("bookbtnInfo", info);
        context.startActivity(intent);
    }

    @Override
    public void initRecyclerviewAdapter(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        rvTourList.setNestedScrollingEnabled(false);
        rvTourList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) Objects.requireNonNull(rvTourList.getItemAnimator())).setSupportsChangeAnimations(false);
        rvTourList.setAdapter(adapter);
    }

    /**
     * true sets the down arrow and false sets the up arrow on the price-detail text.
     */
    @Override
    public void changMoneyDetailView(boolean isShow) {
        if (isShow) {
            // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
            // minimum size first or it would not appear.
            Drawable chooseDrawable = getResources().getDrawable(
                    R.drawable.icon_price_list_arrow_down);
            chooseDrawable.setBounds(0, 0,
                    chooseDrawable.getMinimumWidth(),
                    chooseDrawable.getMinimumHeight());
            tvMoneydetail.setCompoundDrawables(null, null, chooseDrawable, null);
        } else {
            Drawable chooseDrawable = getResources().getDrawable(
                    R.drawable.icon_price_list_arrow_up);
            chooseDrawable.setBounds(0, 0,
                    chooseDrawable.getMinimumWidth(),
                    chooseDrawable.getMinimumHeight());
            tvMoneydetail.setCompoundDrawables(null, null, chooseDrawable, null);
        }
    }

    private void haveInfo() {

    }

    /**
     * Keeps a coupon only if it is non-null and its getIs_available() is 1, then recomputes the
     * displayed total.
     */
    @Override
    public void updateCouponAvailableInfo(CouponBean availableCouponBean, List<CouponBean> allCouponList) {
        if (null != availableCouponBean && 1 == availableCouponBean.getIs_available()) {
            this.availableCouponBean = availableCouponBean;
            this.allCouponList = allCouponList;
            tvCouponInfo.setTextColor(ResUtil.getColor(R.color.text_color_333333));
            SpannableString span = CommonUtils.setKeyColor(availableCouponBean.getCoupon_tips(), availableCouponBean.getTips_list(), ResUtil.getColor(R.color.root_money_color));
            tvCouponInfo.setText(span);
        } else {
            // The parameter list shadows the field, so the message check below uses the passed
            // list even though the field was just cleared.
            this.availableCouponBean = null;
            this.allCouponList = null;
            tvCouponInfo.setTextColor(ResUtil.getColor(R.color.text_color_999999));
            // A non-empty list with no usable choice shows the "unselected" text; an empty or null
            // list shows the "unusable" text.
            if (!ListUtil.isEmpty(allCouponList)) {
                tvCouponInfo.setText(ResUtil.getString(R.string.order_unselected_coupon));
            } else {
                tvCouponInfo.setText(ResUtil.getString(R.string.order_unusable_coupon));
            }
        }
        // The coupon price falls back to "0" when none is held, and the result then goes through
        // getPriceValue and getSmallMoney for display.
        String total = CommonUtils.calcTotalPrice(info.getTotalPrice(), this.availableCouponBean == null ? "0" : this.availableCouponBean.getPrice());
        total = CommonUtils.getPriceValue(total);
        tvTotalPrice.setText(CommonUtils.getSmallMoney(total));
    }

    /**
     * Only hides the top divider when the remaining list is null or empty; showing it again
     * happens in onActivityResult.
     */
    @Override
    public void deleteTour(List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourerlist) {
        if (tourerlist == null || tourerlist.size() <= 0) {
            tvDivideTop.setVisibility(View.GONE);
        }
        haveInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves the current coupon unchanged; otherwise the returned coupon goes
        // through the same availability check as a fresh lookup.
        if (requestCode == GET_COUPON_AVAILABLE_REQUEST) {
            if (null != data) {
                availableCouponBean = (CouponBean) data.getSerializableExtra("key_default_result_param");
                updateCouponAvailableInfo(availableCouponBean, allCouponList);
            }
        } else if (requestCode == 601 && data != null) {
            // The presenter updates its tour list from the returned data first, so the visibility
            // checks below see the new size.
            getPresenter().checkTrainPerson(data, info);
            if (getPresenter().getTourList().size() > 0) {
                rvTourList.setVisibility(View.VISIBLE);
                tvDivideTop.setVisibility(View.VISIBLE);
            } else {
                rvTourList.setVisibility(View.GONE);
                tvDivideTop.setVisibility(View.GONE);
            }
            haveInfo();
        }
    }

    /**
     * Coupon list from the last accepted lookup; cleared whenever no usable coupon is held.
     */
    List<CouponBean> allCouponList;
    /**
     * Created in initData and read by the coupon click, so it must not be used before initData
     * runs.
     */
    CouponAvailableRequestBean requestBean;
    /**
     * Currently applied coupon, or null; read by the breakdown, the total price and createOrder.
     */
    private CouponBean availableCouponBean;
    /**
     * Request code for the coupon picker, matched in onActivityResult.
     */
    private static final int GET_COUPON_AVAILABLE_REQUEST = 103;

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void showProductInfo() {
    }

    /**
     * Releases the helper's panel before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (null != commonViewHelper) {
            commonViewHelper.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Back presses go to CloseActivityReminderUtils.closeTourReminder and super is not called, so
     * the same handling applies as for the back icon.
     */
    @Override
    public void onBackPressed() {
        CloseActivityReminderUtils.closeTourReminder(this);
    }

    /**
     * Hides the bottom submit bar while the keyboard is showing and restores it when the keyboard
     * hides, so the bar does not sit above the keyboard in the resized window.
     */
    private void initKeyboadListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                llSubmit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                llSubmit.setVisibility(View.VISIBLE);
            }
        });
    }


}
