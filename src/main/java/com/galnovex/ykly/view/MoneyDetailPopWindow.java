/*
 * Builds and immediately shows a full-screen price-breakdown popup under an anchor view, showing
 * adult, child, single-supplement, site-surcharge, coupon and welfare rows. The constructor stores
 * the prices, parses the counts, inflates the layout, wires the touch handlers and displays the
 * window. show() then fills the rows from those stored fields and returns the same instance for
 * chaining. The caller's price label is shared: it gets the up arrow and dark text on open and the
 * down arrow and grey text on dismiss. Register the listener with setMoneyDetailInterFace before
 * the book button is touched, or the touch only closes the window.
 */
package com.galnovex.ykly.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.StatusBarUtil;

import com.galnovex.ykly.R;
import com.galnovex.ykly.interfaceI.MoneyDetailInterFace;
import com.galnovex.ykly.utils.StatusColorUtils;

public class MoneyDetailPopWindow {
    private final View dismiss1;
    private final LinearLayout dismiss2;
    private final LinearLayout dismiss3;
    /**
     * Created and shown in the constructor; every dismissing touch handler and the dismiss
     * listener act on this one window.
     */
    public PopupWindow popWindow1;
    public LinearLayout pop_orderDetail_bottom, pop_detail_orderxiaonengLinear;
    public TextView pop_detail_bookbtn, pop_detail_orderCancle;
    public boolean isVisa;
    public String childPrice;
    public String singlePrice;
    public String adultPrice;
    /**
     * Parsed once in the constructor; an empty or non-numeric string becomes 0, so show() treats
     * it as "no adults".
     */
    public int adultNum;
    public int childNum;
    /**
     * Only the exact string "true" enables the single supplement in show(); any other value,
     * including null, disables it.
     */
    public String ifSingle;
    public String couponname = "";
    public String couponmoney;
    public String welfaremoney;
    /**
     * Type 2 shows the order-detail bottom bar and hides ll_after_clickDate; type 3 changes how
     * the visa adult row is written in show().
     */
    public int type;
    public String bookbtnText;
    private LinearLayout ll_after_clickDate;
    private TextView tv_moneyDetail_adult;
    private TextView tv_moneyDetail_child, tv_singleMoney;
    private LinearLayout ll_moneyDetail_child;
    private LinearLayout ll_singleMoney;
    private LinearLayout ll_youhuiquan;
    private LinearLayout ll_welfare;
    private TextView tv_youhuiquan, tv_welfare;
    private TextView tv_firstTitle, tv_priceName;
    private TextView couponNameTv;
    /**
     * Stays null until setMoneyDetailInterFace is called, which is why the book-button handler
     * checks it first.
     */
    private MoneyDetailInterFace moneyDetailInterFace;
    private final TextView bookbtn_pop, tv_fujia;
    private boolean hasVisaDate;
    private final View tv_fujia_view;
    private LinearLayout ll_cartravel_site;
    private TextView tv_cartravel_site_name, tv_cartravel_site_price;

    /**
     * tv_moneyDetail is the caller's label that opens this popup and is restyled on open and
     * dismiss; view is the anchor the window is placed beneath.
     */
    public MoneyDetailPopWindow(final Activity context, boolean isVisa, String adultPrice, String adultNum, String childPrice,
                                String childNum, String ifSingle, String singlePrice, final String couponname, String couponmoney,
                                String welfaremoney, int type, String bookbtnText, final TextView tv_moneyDetail, View view,
                                boolean hasVisaDate, String tv_priceName, String cartravelSiteName, String cartravelSitePrice) {
        this.isVisa = isVisa;
        this.adultPrice = adultPrice;
        this.childPrice = childPrice;
        this.singlePrice = singlePrice;
        this.couponname = couponname;
        this.couponmoney = couponmoney;
        this.welfaremoney = welfaremoney;
        this.type = type;
        this.bookbtnText = bookbtnText;
        // For example, "3" gives 3, while "" or "abc" gives 0, so a bad count never throws out of
        // the constructor.
        if (!TextUtils.isEmpty(adultNum)) {
            try {
                this.adultNum = Integer.parseInt(adultNum);
            } catch (Exception e) {
                this.adultNum = 0;
            }
        } else {
            this.adultNum = 0;
        }
        if (!TextUtils.isEmpty(childNum)) {
            try {
                this.childNum = Integer.parseInt(childNum);
            } catch (Exception e) {
                this.childNum = 0;
            }
        } else {
            this.childNum = 0;
        }
        this.ifSingle = ifSingle;
        this.hasVisaDate = hasVisaDate;
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // first or the arrow would not appear.
        Drawable drawable = context.getResources().getDrawable(R.drawable.feiyong_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_moneyDetail.setCompoundDrawables(null, null, drawable, null);
        tv_moneyDetail.setTextColor(Color.parseColor("#111111"));
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.item_popup, null, false);
        tv_fujia = (TextView) popupWindow_view.findViewById(R.id.tv_fujia);
        tv_fujia_view = popupWindow_view.findViewById(R.id.tv_fujia_view);
        tv_moneyDetail_adult = (TextView) popupWindow_view.findViewById(R.id.tv_moneyDetail_adult);
        tv_moneyDetail_child = (TextView) popupWindow_view.findViewById(R.id.tv_moneyDetail_child);
        tv_singleMoney = (TextView) popupWindow_view.findViewById(R.id.tv_singleMoney);
        ll_moneyDetail_child = (LinearLayout) popupWindow_view.findViewById(R.id.ll_moneyDetail_child);
        ll_singleMoney = (LinearLayout) popupWindow_view.findViewById(R.id.ll_singleMoney);
        bookbtn_pop = (TextView) popupWindow_view.findViewById(R.id.bookbtn_pop);
        dismiss1 = popupWindow_view.findViewById(R.id.dismiss1);
        dismiss2 = (LinearLayout) popupWindow_view.findViewById(R.id.dismiss2);
        dismiss3 = (LinearLayout) popupWindow_view.findViewById(R.id.dismiss3);
        ll_youhuiquan = (LinearLayout) popupWindow_view.findViewById(R.id.ll_youhuiquan);
        couponNameTv = popupWindow_view.findViewById(R.id.couponNameTv);
        ll_welfare = (LinearLayout) popupWindow_view.findViewById(R.id.ll_welfare);
        ll_youhuiquantitle = (LinearLayout) popupWindow_view.findViewById(R.id.ll_youhuiquantitle);
        tv_youhuiquan = (TextView) popupWindow_view.findViewById(R.id.tv_youhuiquan);
        tv_welfare = (TextView) popupWindow_view.findViewById(R.id.tv_welfare);

        ll_cartravel_site = popupWindow_view.findViewById(R.id.ll_cartravel_site);
        tv_cartravel_site_name = popupWindow_view.findViewById(R.id.tv_cartravel_site_name);
        tv_cartravel_site_price = popupWindow_view.findViewById(R.id.tv_cartravel_site_price);

        this.tv_priceName = (TextView) popupWindow_view.findViewById(R.id.tv_priceName);
        this.tv_firstTitle = (TextView) popupWindow_view.findViewById(R.id.tv_firstTitle);
        ll_after_clickDate = popupWindow_view.findViewById(R.id.ll_after_clickDate);
        // The order-detail views are looked up only for type 2; for other types these public
        // fields stay null, which the null check below relies on.
        if (type == 2) {
            pop_detail_bookbtn = popupWindow_view.findViewById(R.id.pop_detail_bookbtn);
            pop_detail_orderCancle = popupWindow_view.findViewById(R.id.pop_detail_orderCancle);
            pop_detail_orderxiaonengLinear = popupWindow_view.findViewById(R.id.pop_detail_orderxiaonengLinear);
            pop_orderDetail_bottom = popupWindow_view.findViewById(R.id.pop_orderDetail_bottom);
            pop_orderDetail_bottom.setVisibility(View.VISIBLE);
            ll_after_clickDate.setVisibility(View.GONE);
        }
        // A non-empty price name switches the headings to the ticket wording and hides the
        // order-detail link row when it exists.
        if (!TextUtils.isEmpty(tv_priceName)) {
            this.tv_priceName.setText(tv_priceName);
            this.tv_firstTitle.setText("景区门票");
            if (pop_detail_orderxiaonengLinear != null) {
                pop_detail_orderxiaonengLinear.setVisibility(View.GONE);
            }
        }
        bookbtn_pop.setText(bookbtnText);

        if (!TextUtils.isEmpty(cartravelSitePrice)) {
            ll_cartravel_site.setVisibility(View.VISIBLE);
            tv_cartravel_site_name.setText(cartravelSiteName);
            // The raw strings are parsed again here rather than using the stored counts; "2"
            // adults and "1" child with price "50" give "+¥50/人x3", and if either string fails to
            // parse, i stays 0.
            int i = 0;
            try {
                i = Integer.parseInt(adultNum) + Integer.parseInt(childNum);
            } catch (Exception e) {
                // unparsable counts: show the price without a multiplier
            }
            if (i > 0) {
                tv_cartravel_site_price.setText("+¥" + cartravelSitePrice + "/人x" + i);
            } else {
                tv_cartravel_site_price.setText("+¥" + cartravelSitePrice);
            }

        } else {
            ll_cartravel_site.setVisibility(View.GONE);
        }


        // Passing true makes the window focusable, so it takes key events such as back while it is
        // open.
        popWindow1 = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow1.setAnimationStyle(R.anim.anim_pop);
        // Returning false lets every touch continue on to the views inside the window.
        popWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Acts on the first touch event rather than waiting for a click: it notifies the listener,
        // if set, then closes the window, and consumes the event.
        bookbtn_pop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (moneyDetailInterFace != null) {
                    moneyDetailInterFace.doBookBtn();
                }
                popWindow1.dismiss();
                return true;
            }
        });
        // Touching this area closes the window.
        dismiss1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow1.dismiss();
                return true;
            }
        });
        // Touching this area closes the window too.
        dismiss2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow1.dismiss();
                return true;
            }
        });
        // Consumes touches without dismissing, so touches landing here go no further and leave the
        // window open.
        dismiss3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Reverses the opening changes whenever the window closes, however it was closed: down
        // arrow, grey label text, and white status bar colour with light-mode icons.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = context.getResources().getDrawable(R.drawable.feiyong_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_moneyDetail.setCompoundDrawables(null, null, drawable, null);
                tv_moneyDetail.setTextColor(Color.parseColor("#888888"));
                StatusColorUtils.statusColorWhite(context);
                StatusBarUtil.transparencyBar(context);
                StatusBarUtil.StatusBarLightMode(context);
            }
        });
        // A non-null background lets PopupWindow handle back-key and outside-touch dismissal on
        // older platform versions.
        popWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The status bar colour is changed before the window is shown.
        StatusColorUtils.statusColorTouming(context);
        // Below Android N the window drops down from the anchor. On N and later the y offset is
        // computed: an anchor whose top is at 300 px on screen and whose height is 120 px places
        // the window at y = 420.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popWindow1.showAsDropDown(view, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popWindow1.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        }
        // Transparency and light-mode status-bar icons are applied again after the window is on
        // screen.
        StatusBarUtil.transparencyBar(context);
        StatusBarUtil.StatusBarLightMode(context);

    }

    /**
     * Replaces any earlier listener; the book-button handler reads this field when it is touched.
     */
    public void setMoneyDetailInterFace(MoneyDetailInterFace moneyDetailInterFace) {
        this.moneyDetailInterFace = moneyDetailInterFace;
    }

    /**
     * Assigned in the constructor like the other views, and set to GONE in both branches of
     * show().
     */
    private LinearLayout ll_youhuiquantitle;


    /**
     * The window is already visible at this point, so this fills its rows in place and returns
     * this for chaining.
     */
    public MoneyDetailPopWindow show() {
        // Visa bookings show only the adult row, under the visa headings; the child and single
        // rows are always hidden.
        if (isVisa) {
            this.tv_priceName.setText("人数");
            this.tv_firstTitle.setText("签证费用");
            // For type 3 without a visa date, this writes "¥0/人". When adultNum is not 0, the
            // count is appended, so 2 adults give "¥0/人x2". The block below only applies to
            // other types.
            if (type == 3) {
                String text = "¥0/人";
                String textNum = "";
                if (this.hasVisaDate) {
                    text = "¥" + adultPrice + "/人";
                    textNum = "x" + adultNum;
                } else if (adultNum != 0) {
                    textNum = "x" + adultNum;
                }
                tv_moneyDetail_adult.setText(text + textNum);
            }

            // For types other than 3 with zero adults, the adult row keeps whatever text the
            // layout supplies.
            if (type != 3 && adultNum != 0) {
                tv_moneyDetail_adult.setText("¥" + adultPrice + "/人" + "x" + adultNum);
            }
            ll_moneyDetail_child.setVisibility(View.GONE);
            ll_singleMoney.setVisibility(View.GONE);
        } else {

            // When adultNum is 0, the adult row keeps the layout's own text.
            if (adultNum != 0) {
                tv_moneyDetail_adult.setText("¥" + adultPrice + "/人" + "x" + adultNum);
            }

            if (childNum != 0) {
                ll_moneyDetail_child.setVisibility(View.VISIBLE);
                tv_moneyDetail_child.setText("¥" + childPrice + "/人" + "x" + childNum);
            } else {
                ll_moneyDetail_child.setVisibility(View.GONE);
            }
            // An odd total needs a single supplement: 2 adults and 1 child give 3, which is odd,
            // so the supplement row shows when ifSingle is "true".
            boolean isSingle = (adultNum + childNum) % 2 != 0;

            if ("true".equals(ifSingle) && isSingle) {
                ll_singleMoney.setVisibility(View.VISIBLE);
                tv_singleMoney.setText("¥" + singlePrice);
                tv_fujia.setVisibility(View.VISIBLE);
                tv_fujia_view.setVisibility(View.VISIBLE);
            } else {
                ll_singleMoney.setVisibility(View.GONE);
                tv_fujia.setVisibility(View.GONE);
                tv_fujia_view.setVisibility(View.GONE);
            }
        }

        // && binds tighter than ||, so this branch runs when either the coupon or the welfare
        // amount is non-empty and not "0". The welfare amount is compared after
        // CommonUtils.getPriceValue.
        if (!TextUtils.isEmpty(couponmoney) && !"0".equals(couponmoney) ||
                (!TextUtils.isEmpty(welfaremoney) && !"0".equals(CommonUtils.getPriceValue(welfaremoney)))) {
            ll_youhuiquantitle.setVisibility(View.GONE);
            // A coupon of "20" shows "-¥20" next to couponname.
            if (!TextUtils.isEmpty(couponmoney) && !"0".equals(couponmoney)) {
                tv_youhuiquan.setText("-¥" + couponmoney);
                couponNameTv.setText(couponname);
            } else {
                // Only welfare applies here, so the coupon row is hidden and its amount cleared.
                ll_youhuiquan.setVisibility(View.GONE);
                tv_youhuiquan.setText("");
            }
            if (!TextUtils.isEmpty(welfaremoney) && !"0".equals(CommonUtils.getPriceValue(welfaremoney))) {
                // The welfare amount is shown after passing through the same getPriceValue call
                // used in the check.
                tv_welfare.setText("-¥" + CommonUtils.getPriceValue(welfaremoney));
            } else {
                ll_welfare.setVisibility(View.GONE);
                tv_welfare.setText("");
            }
        } else {
            // Neither discount applies, so every discount row is hidden and both amount fields are
            // cleared.
            ll_youhuiquantitle.setVisibility(View.GONE);
            ll_youhuiquan.setVisibility(View.GONE);
            tv_youhuiquan.setText("");
            ll_welfare.setVisibility(View.GONE);
            tv_welfare.setText("");
        }
        return this;
    }
}
