/*
 * Builds and immediately shows a full-screen price breakdown popup for a cruise order. The
 * constructor inflates one layout and looks up its rows. It fills cabin, add-on and other-charge
 * lines through createRooms from the CruiseFillOrderBean data, and shows coupon and welfare
 * discount rows when those amounts count as non-zero. It then opens the PopupWindow under an
 * anchor view. A caller-supplied TextView gets an up arrow and dark text while the popup is open,
 * and that look is restored on dismiss along with the status bar styling. The book button forwards
 * to a MoneyDetailInterFace, which has to be set through the setter before the user touches it.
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

import com.galnovex.bean.CruiseFillOrderBean;
import com.galnovex.bean.OrderDetailInfo;
import com.galnovex.ykly.R;
import com.galnovex.ykly.interfaceI.CruiseFillOrderBeanI;
import com.galnovex.ykly.interfaceI.MoneyDetailInterFace;
import com.galnovex.ykly.utils.StatusColorUtils;

import java.util.List;

public class CruiseMoneyDetailPopWindow {
    private LinearLayout ll_rooms;
    private Activity mContext;
    private TextView tv_roomPrice;
    private TextView tv_roomName;
    private View roomsView;

    public int adultNum, childNum, type;
    /**
     * Set to true by getNormal and getOtherMoney when they add a priced row; createRooms reads
     * them afterwards to show or hide the add-on and other-charge sections. They start false on
     * each instance and nothing resets them.
     */
    private boolean hasNum = false, hasOtherMoney = false;
    private OrderDetailInfo.DataBean.OrderInfoBean orderInfo;
    private CruiseFillOrderBean.DataBean orderData;

    private LinearLayout ll_fujia;
    private final View tv_fujia_view;
    private final TextView tv_fujia;
    private LinearLayout ll_othermoney;
    private final TextView tv_othermoney;
    private final View tv_othermoney_view;
    private LinearLayout ll_youhuiquan;
    private LinearLayout ll_welfare;
    private LinearLayout ll_youhuiquantitle;
    private TextView tv_youhuiquan;
    private TextView tv_welfare;
    public PopupWindow popWindow1;
    public View inflate;
    /**
     * These are only looked up when type is 2; for any other type they stay null, so callers must
     * check the mode before using them.
     */
    public TextView pop_detail_bookbtn;
    public TextView pop_detail_orderCancle;
    public LinearLayout pop_detail_orderxiaonengLinear, pop_orderDetail_bottom;
    private MoneyDetailInterFace moneyDetailInterFace;
    private LinearLayout ll_after_clickDate;
    public String couponName, couponmoney, welfaremoney;
    public String bookbtnText;
    private TextView couponNameTv;

    /**
     * Does all the work during construction, so the popup is already visible when this returns. tv
     * is the toggle label the popup restyles. dismissView is the external anchor the popup is
     * placed below, which is a different view from the in-layout view stored in the field of the
     * same name.
     */
    public CruiseMoneyDetailPopWindow(final Activity context, int type, String discountName, String couponmoney, String welfaremoney, String bookbtnText, final TextView tv, View dismissView, CruiseFillOrderBean.DataBean orderData, OrderDetailInfo.DataBean.OrderInfoBean orderInfo) {
        this.couponmoney = couponmoney;
        this.couponName = discountName;
        this.welfaremoney = welfaremoney;
        this.bookbtnText = bookbtnText;
        this.type = type;
        this.orderData = orderData;
        mContext = context;
        this.orderInfo = orderInfo;
        // Bounds are set explicitly because setCompoundDrawables uses the drawable's existing
        // bounds rather than its intrinsic size.
        Drawable drawable = context.getResources().getDrawable(R.drawable.feiyong_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(Color.parseColor("#111111"));
        // Inflated with no parent, so the XML root's layout params are not applied; the
        // PopupWindow below supplies the MATCH_PARENT size instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cruise_money_popup, null, false);
        ll_rooms = (LinearLayout) inflate.findViewById(R.id.ll_rooms);
        ll_othermoney = (LinearLayout) inflate.findViewById(R.id.ll_othermoney);
        tv_othermoney = (TextView) inflate.findViewById(R.id.tv_othermoney);
        tv_othermoney_view = inflate.findViewById(R.id.tv_othermoney_view);
        ll_fujia = (LinearLayout) inflate.findViewById(R.id.ll_fujia);
        tv_fujia = (TextView) inflate.findViewById(R.id.tv_fujia);
        tv_fujia_view = inflate.findViewById(R.id.tv_fujia_view);
        bookbtn_pop = (TextView) inflate.findViewById(R.id.bookbtn_pop);
        dismiss1 = inflate.findViewById(R.id.dismiss1);
        // this. is required here: the parameter dismissView is the outside anchor, while the field
        // holds the view inside the popup layout that closes it on touch.
        this.dismissView = inflate.findViewById(R.id.dismissView);
        dismiss2 = (LinearLayout) inflate.findViewById(R.id.dismiss2);
        ll_youhuiquan = (LinearLayout) inflate.findViewById(R.id.ll_youhuiquan);
        couponNameTv = (TextView) inflate.findViewById(R.id.couponNameTv);
        ll_welfare = (LinearLayout) inflate.findViewById(R.id.ll_welfare);
        ll_youhuiquantitle = (LinearLayout) inflate.findViewById(R.id.ll_youhuiquantitle);
        tv_youhuiquan = (TextView) inflate.findViewById(R.id.tv_youhuiquan);
        tv_welfare = (TextView) inflate.findViewById(R.id.tv_welfare);
        ll_after_clickDate = (LinearLayout) inflate.findViewById(R.id.ll_after_clickDate);

        // Order-detail mode shows its own bottom bar and hides the date-dependent section; the
        // pop_detail_* fields are public so the caller can wire those buttons after construction.
        if (type == 2) {
            //订单详情
            pop_detail_bookbtn = (TextView) inflate.findViewById(R.id.pop_detail_bookbtn);
            pop_detail_orderCancle = (TextView) inflate.findViewById(R.id.pop_detail_orderCancle);
            pop_detail_orderxiaonengLinear = (LinearLayout) inflate.findViewById(R.id.pop_detail_orderxiaonengLinear);
            pop_orderDetail_bottom = (LinearLayout) inflate.findViewById(R.id.pop_orderDetail_bottom);
            pop_orderDetail_bottom.setVisibility(View.VISIBLE);
            ll_after_clickDate.setVisibility(View.GONE);
        }
        bookbtn_pop.setText(bookbtnText);

        // Must run after the row containers above are looked up and after orderData is assigned,
        // since it reads both.
        createRooms();
        // The discount title shows if either amount counts as non-zero. couponmoney is compared to
        // "0" exactly as given, while welfaremoney is first passed through
        // CommonUtils.getPriceValue. A couponmoney of "50" shows "-¥50" next to discountName.
        if ((!TextUtils.isEmpty(couponmoney) && !"0".equals(couponmoney)) || (!TextUtils.isEmpty(welfaremoney) && !"0".equals(CommonUtils.getPriceValue(welfaremoney)))) {
            ll_youhuiquantitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(couponmoney) && !"0".equals(couponmoney)) {
                ll_youhuiquan.setVisibility(View.VISIBLE);
                tv_youhuiquan.setText("-¥" + couponmoney);
                couponNameTv.setText(discountName);
            } else {
                ll_youhuiquan.setVisibility(View.GONE);
                tv_youhuiquan.setText("");
            }
            // The converted welfare value is used both for the zero check and for the displayed
            // amount.
            if (!TextUtils.isEmpty(welfaremoney) && !"0".equals(CommonUtils.getPriceValue(welfaremoney))) {
                ll_welfare.setVisibility(View.VISIBLE);
                tv_welfare.setText("-¥" + CommonUtils.getPriceValue(welfaremoney));
            } else {
                ll_welfare.setVisibility(View.GONE);
                tv_welfare.setText("");
            }
        } else {
            ll_youhuiquantitle.setVisibility(View.GONE);
            ll_youhuiquan.setVisibility(View.GONE);
            tv_youhuiquan.setText("");
            ll_welfare.setVisibility(View.GONE);
            tv_welfare.setText("");
        }
        // The popup is full-screen and focusable, so it receives key events. Because the touch
        // interceptor returns false, every touch goes on to the popup's own views.
        popWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow1.setAnimationStyle(R.anim.anim_pop);
        popWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Reacts to any MotionEvent reaching the button, not only a completed tap, and returns
        // true to consume it. The callback runs before dismissal and is skipped when none has been
        // set.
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

        // dismiss1, dismiss2 and the in-layout dismissView each close the popup on any touch they
        // receive.
        dismiss1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow1.dismiss();
                return true;
            }
        });
        dismiss2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow1.dismiss();
                return true;
            }
        });
        this.dismissView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popWindow1.dismiss();
                return true;
            }
        });

        // Undoes the constructor's styling of tv and reapplies the status bar settings; it runs on
        // every dismissal path, including the book button.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = context.getResources().getDrawable(R.drawable.feiyong_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
                tv.setTextColor(Color.parseColor("#888888"));
                StatusColorUtils.statusColorWhite(context);
                StatusBarUtil.transparencyBar(context);
                StatusBarUtil.StatusBarLightMode(context);
            }
        });

        // Setting a background, even a transparent one, is what lets older platform versions
        // dismiss the popup on the back key.
        popWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Applied before showing; the dismiss listener switches back with statusColorWhite.
        StatusColorUtils.statusColorTouming(context);
        /**
         * 适配移动端显示问题  7.0系统需要自定义弹出位置
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android 7.0 the popup simply drops down from the anchor.
            popWindow1.showAsDropDown(dismissView, 0, 0);
        } else {
            //获取锚点控件在屏幕上的位置，弹窗显示在其下方
            int[] array = new int[2];
            // From 7.0 on, the position is worked out by hand. statusHeight holds the anchor's top
            // on screen, so an anchor top of 300 with a height of 120 places the popup's top edge
            // at y 420, x 0.
            dismissView.getLocationOnScreen(array);
            int statusHeight = array[1];
            popWindow1.showAtLocation(dismissView, Gravity.NO_GRAVITY, 0, statusHeight + dismissView.getHeight());
        }
        // Applied again after showing, in the same order the dismiss listener uses.
        StatusBarUtil.transparencyBar(context);
        StatusBarUtil.StatusBarLightMode(context);
    }

    /**
     * The popup is already showing when the constructor returns, so set this right after
     * construction. Until it is set, the book button only dismisses.
     */
    public void setMoneyDetailInterFace(MoneyDetailInterFace moneyDetailInterFace) {
        this.moneyDetailInterFace = moneyDetailInterFace;
    }

    /**
     * bookbtn_pop, dismiss1 and dismiss2 are declared after the constructor but assigned inside
     * it; being final, each must be assigned there exactly once.
     */
    private final TextView bookbtn_pop;
    private final View dismiss1;
    private View dismissView;
    private final LinearLayout dismiss2;

    /**
     * 生成房间及附加费用明细
     */
    private void createRooms() {
        // With no orderData nothing is added, both flags stay false, and the add-on and
        // other-charge sections end up hidden.
        if (orderData != null) {
            List<CruiseFillOrderBean.DataBean.OtherListBean> neicang_list = orderData.getNeicang_list();
            List<CruiseFillOrderBean.DataBean.OtherListBean> haijing_list = orderData.getHaijing_list();
            List<CruiseFillOrderBean.DataBean.OtherListBean> yangtai_list = orderData.getYangtai_list();
            List<CruiseFillOrderBean.DataBean.OtherListBean> taifang_list = orderData.getTaifang_list();
            List<CruiseFillOrderBean.DataBean.OtherListBean> other_list = orderData.getOther_list();

            // Clears earlier cabin rows. ll_fujia and ll_othermoney are not cleared here; this
            // runs only from the constructor, on a freshly inflated layout.
            if (ll_rooms != null) {
                ll_rooms.removeAllViews();
            }
            // Cabin rows are appended to ll_rooms in this fixed order of cabin lists.
            getRooms(neicang_list);
            getRooms(haijing_list);
            getRooms(yangtai_list);
            getRooms(taifang_list);
            getRooms(other_list);


            List<CruiseFillOrderBean.DataBean.TrafficListBean> traffic_list = orderData.getTraffic_list();
            List<CruiseFillOrderBean.DataBean.ShoreListBean> shore_list = orderData.getShore_list();
            List<CruiseFillOrderBean.DataBean.OtherChargesListBean> other_charges_list = orderData.getOther_charges_list();
            // Traffic and shore add-ons go into ll_fujia, each under its own heading; other
            // charges go into ll_othermoney without a heading.
            getNormal(traffic_list, "交通接驳");
            getNormal(shore_list, "岸上观光");
            getOtherMoney(other_charges_list, "");
        }

        // hasNum is true only if a getNormal call added an item row, and a heading is never added
        // without one.
        if (hasNum) {
            ll_fujia.setVisibility(View.VISIBLE);
            tv_fujia.setVisibility(View.VISIBLE);
            tv_fujia_view.setVisibility(View.VISIBLE);
        } else {
            ll_fujia.setVisibility(View.GONE);
            tv_fujia.setVisibility(View.GONE);
            tv_fujia_view.setVisibility(View.GONE);
        }
        if (hasOtherMoney) {
            ll_othermoney.setVisibility(View.VISIBLE);
            tv_othermoney.setVisibility(View.VISIBLE);
            tv_othermoney_view.setVisibility(View.VISIBLE);
        } else {
            ll_othermoney.setVisibility(View.GONE);
            tv_othermoney.setVisibility(View.GONE);
            tv_othermoney_view.setVisibility(View.GONE);
        }
    }

    /**
     * Elements are cast to CruiseFillOrderBeanI, so every element of the list must implement it or
     * a ClassCastException is thrown.
     */
    private void getNormal(List<?> list, String title) {
        if (list != null && list.size() > 0) {
            boolean isFu = true;
            for (int i = 0; i < list.size(); i++) {
                CruiseFillOrderBeanI f = (CruiseFillOrderBeanI) list.get(i);
                String num = f.getNum();

                // Items whose num is exactly "0" are skipped; any other value, including null,
                // produces a row.
                if (!"0".equals(num)) {
                    // isFu makes the title row appear once, just before the first shown item. Nums
                    // "0","0" get no title; nums "0","2","1" get one title followed by two rows.
                    if (isFu) {
                        roomsView = LayoutInflater.from(mContext).inflate(R.layout.cruise_pop_room_item, null);
                        tv_roomName = roomsView.findViewById(R.id.tv_roomName);
                        tv_roomPrice = roomsView.findViewById(R.id.tv_roomPrice);
                        tv_roomName.setText(title);
                        ll_fujia.addView(roomsView);
                        isFu = false;
                    }
                    // The title row uses the same item layout with only tv_roomName filled. An
                    // item row with price "120" and num "2" reads "¥120/人x2".
                    roomsView = LayoutInflater.from(mContext).inflate(R.layout.cruise_pop_room_item, null);
                    tv_roomName = roomsView.findViewById(R.id.tv_roomName);
                    tv_roomPrice = roomsView.findViewById(R.id.tv_roomPrice);
                    hasNum = true;

                    String price = f.getPrice();
                    tv_roomName.setText(f.getName());
                    tv_roomPrice.setText("¥" + price + "/人x" + num);
                    ll_fujia.addView(roomsView);
                }
            }
        }
    }

    /**
     * Works like getNormal but adds no heading row; it writes into ll_othermoney and sets
     * hasOtherMoney.
     */
    private void getOtherMoney(List<?> list, String title) {
        if (list == null || list.size() <= 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {

            CruiseFillOrderBeanI f = (CruiseFillOrderBeanI) list.get(i);
            String num = f.getNum();

            if (!"0".equals(num)) {
                roomsView = LayoutInflater.from(mContext).inflate(R.layout.cruise_pop_room_item, null);
                tv_roomName = roomsView.findViewById(R.id.tv_roomName);
                tv_roomPrice = roomsView.findViewById(R.id.tv_roomPrice);
                hasOtherMoney = true;
                String price = f.getPrice();
                tv_roomName.setText(f.getName());
                tv_roomPrice.setText("¥" + price + "/人x" + num);
                ll_othermoney.addView(roomsView);
            }

        }
    }

    /**
     * For each cabin entry, a row is inflated before num is checked, but it is only attached to
     * ll_rooms when num is not "0".
     */
    private void getRooms(List<?> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            roomsView = LayoutInflater.from(mContext).inflate(R.layout.cruise_pop_room_item, null);
            tv_roomName = roomsView.findViewById(R.id.tv_roomName);
            tv_roomPrice = roomsView.findViewById(R.id.tv_roomPrice);

            CruiseFillOrderBeanI room = (CruiseFillOrderBeanI) list.get(i);
            String name = room.getName();
            String peopleNum = room.getPeopleNum();
            String price = room.getPrice();
            String num = room.getNum();
            if (!"0".equals(num)) {

                // An empty peopleNum shows the name alone. Otherwise name "Balcony", peopleNum
                // "2", price "3999" and num "1" give "Balcony(住2人)" and "¥3999/人x1间".
                tv_roomName.setText(("".equals(peopleNum) ? name : (name + "(住" + peopleNum + "人)")));
                tv_roomPrice.setText("¥" + price + "/人x" + num + "间");
                ll_rooms.addView(roomsView);
            }
        }

    }


}
