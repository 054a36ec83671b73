/*
 * Drives a flight booking screen: it loads a price quote by key, shows route, times, notices,
 * passengers, coupon and totals, and hands off to payment. The activity holds no booking logic
 * itself; clicks, back presses and child-screen results go to AirticketBookGJPresenter, which
 * calls back into the AirTicketBookGJContract.View methods here to update widgets. Setup runs in
 * order: initView supplies the layout, then initData reads the intent extras and asks the
 * presenter to load the quote and start its refresh timer. Payment runs through GarberaPay and
 * ends on a success screen that closes this one.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AirticketBookGJPriceBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketBookGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirticketBookGJPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.galnovex.bean.AirPersonBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.DividerListItemDecoration;
import com.galnovex.ykly.view.MoneyView;

/**
 * Also implements IWXAPIEventHandler so the SDK's request and response callbacks can land on this
 * screen; only responses produce visible feedback.
 */
public class AirticketBookGJActivity extends BaseActivity<AirticketBookGJPresenter> implements AirTicketBookGJContract.View, IWXAPIEventHandler {
    RelativeLayout rlMain;
    ImageView ivBack;
    RelativeLayout rlTitle;
    TextView tvStartCity;
    ImageView ivArrow;
    TextView tvEndCity;
    TextView tvBackservice;
    RelativeLayout rlArrow;
    ImageView ivLine1;
    TextView tvQuTag;
    TextView tvStartDate;
    RelativeLayout rlInfo;
    TextView tvFanTag;
    TextView tvStartDateFan;
    ImageView ivFlightInfoFan;
    RelativeLayout rlFan;
    NestedScrollView nslScroll;
    TextView tvTicketNotice;
    RecyclerView rvPreson;
    MoneyView mvPriceAdult;
    MoneyView mvPriceChildren;
    TextView tvChildRule;
    TextView tvMaxPeople;
    ImageView ivAddContact;
    TextView tvAddPeople;
    EditText etPhone;
    EditText etEmail;
    TextView tvNotice;
    TextView tv;
    TextView tvNotice2;
    TextView tv1;
    LinearLayout llCoupon;
    TextView tvCouponPrice;
    RelativeLayout rlBookbtn;
    MoneyView mvPriceTotal;
    TextView tvMoneyDetail;
    TextView tvSubmit;
    /**
     * Quote key from the "price_key" extra; it is the only input the presenter gets to load the
     * booking data.
     */
    private String priceKey;
    private String startCity;
    private String endCity;
    /**
     * Falls back to 1 when the launching intent carries no "type" extra.
     */
    private int type = 1;

    /**
     * Read from preferences at start; when false, no child price or child rule is ever shown,
     * whatever the quote contains.
     */
    private boolean isHaveChild;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Light status bar mode is switched on before the layout id is handed back for this
        // screen.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airticket_booktn_gj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key must be read before presenter.initData below, which loads the quote with it.
        priceKey = getIntent().getStringExtra("price_key");
        type = getIntent().getIntExtra("type", 1);
        isHaveChild = PreferenceUtil.getPreBoolean("isHaveChild", false);
        getPresenter().initData(priceKey);
        getPresenter().startRefreshTimeTask();
    }

    @Override
    public AirticketBookGJPresenter obtainPresenter() {
        return new AirticketBookGJPresenter();
    }

    @Override
    public boolean showNoNetWork(int state) {
        return false;
    }

    public void onViewCliced(View view) {
        // Every view click goes to the presenter together with this activity, so the presenter can
        // open other screens or dialogs.
        getPresenter().onClick(view, this);
    }

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is caught: the presenter's closePagerDialog replaces the
        // default finish, and returning true consumes it; repeat events from a held key fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            getPresenter().closePagerDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void changMoneyDetailView(boolean isExpand) {
        // The drawable's bounds must be set because setCompoundDrawables draws with the bounds it
        // is given; isExpand true shows the down icon, false the up icon.
        if (isExpand) {
            Drawable drawable = getResources().getDrawable(R.drawable.feiyong_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoneyDetail.setCompoundDrawables(null, null,
                    drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.feiyong_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoneyDetail.setCompoundDrawables(null, null,
                    drawable, null);
        }
    }

    @Override
    public void initPersonRecyclerview(RecyclerView.Adapter adapter) {
        rvPreson.setLayoutManager(new LinearLayoutManager(this));
        rvPreson.addItemDecoration(new DividerListItemDecoration(this, LinearLayout.VERTICAL, R.drawable.divider_line));
        rvPreson.setAdapter(adapter);
    }

    @Override
    public String getPhone() {
        // Trimmed, so a number typed with spaces around it reaches the presenter without them.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void showPayView(boolean isPay) {
        // true hides the whole bottom booking bar; false resets the button text to "提交订单" and
        // shows the bar again.
        if (isPay) {
            rlBookbtn.setVisibility(View.GONE);
        } else {
            tvSubmit.setText("提交订单");
            rlBookbtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCouponPrice(String price) {
        // The price string doubles as a state code: empty hides the coupon row, "-1" means no
        // coupon chosen, "-2" means none available, anything else is an amount.
        if (TextUtils.isEmpty(price)) {
            llCoupon.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            if ("-1".equals(price)) {
                tvCouponPrice.setText("未选择可使用优惠券");
            } else {
                if ("-2".equals(price)) {
                    tvCouponPrice.setText("无可使用优惠券");
                } else {
                    SpannableString s = new SpannableString("立减" + price + "元");
                    // Colors only the amount: for price "30" the text "立减30元" has length 5, so the
                    // span covers positions 2 to 4, the "30".
                    s.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_money_color)), 2, s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCouponPrice.setText(s);
                }
            }
        }
    }

    @Override
    public void seteTotalPrice(String price) {
        // Only the exact string "0" counts as no total; it shows "---" and hides and disables the
        // fee-detail toggle.
        if (price.equals("0")) {
            mvPriceTotal.setMoneyText("---");
            tvMoneyDetail.setVisibility(View.GONE);
            tvMoneyDetail.setClickable(false);
        } else {
            mvPriceTotal.setMoneyText(price);
            tvMoneyDetail.setVisibility(View.VISIBLE);
            tvMoneyDetail.setClickable(true);
        }
    }

    @Override
    public void setAdultChildPrice(String adultPrice, String childPrice, boolean hasChild, boolean hasChildLimit) {
        mvPriceAdult.setMoneyText(adultPrice);

        // Hides both child views when the stored flag is off; INVISIBLE keeps their space in the
        // layout.
        if (!isHaveChild) {
            mvPriceChildren.setVisibility(View.INVISIBLE);
            tvChildRule.setVisibility(View.INVISIBLE);
        } else {
            // No child fare and no child limit shows the rule text instead of a price. If neither
            // this nor the next branch matches, the child views keep whatever visibility they had.
            if (!hasChild && !hasChildLimit) {
                //显示儿童限制说明
                mvPriceChildren.setVisibility(View.INVISIBLE);
                tvChildRule.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(childPrice) && !childPrice.equals("0")) {
                mvPriceChildren.setMoneyText(childPrice);
                mvPriceChildren.setVisibility(View.VISIBLE);
                tvChildRule.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void setMaxPeople(int count) {
        // Under 9 seats the text shows remaining tickets, otherwise the maximum passengers; the
        // span colors the number in each.
        if (count < 9) {
            String str = " (剩余票数 " + count + " 张)";
            SpannableString spStr = new SpannableString(str);
            // In " (剩余票数 5 张)" the digit sits at index 7, so the span 7..8 covers a one-digit
            // count.
            spStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.text_color_333333)), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMaxPeople.setText(spStr);
        } else {
            String str = " (最多可添加 " + count + " 人)";
            SpannableString spStr = new SpannableString(str);
            // The number starts at index 8 and the span length follows its digits: count 12 gives
            // the span 8..10 over "12".
            spStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.text_color_333333)), 8, 8 + (count + "").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMaxPeople.setText(spStr);
        }
    }

    @Override
    public void setHeadInfo(AirticketBookGJPriceBean.DataBean data) {
        // The scroll area and booking bar are shown here, once quote data has arrived.
        nslScroll.setVisibility(View.VISIBLE);
        rlBookbtn.setVisibility(View.VISIBLE);
        String deptCity = data.getSegments().getGo().getDept_city();
        String arrCity = data.getSegments().getGo().getArr_city();
        // Both city names go through StringUtil.subStrByIndexRitht with 4 before display.
        tvStartCity.setText(StringUtil.subStrByIndexRitht(deptCity, 4));
        tvEndCity.setText(StringUtil.subStrByIndexRitht(arrCity, 4));
        tvQuTag.setVisibility(View.VISIBLE);
        // Builds "date week  first departure-last arrival | cabin" from the leg list, so a two-leg
        // trip shows the first leg's departure and the second leg's arrival; the list must be
        // non-empty or get(0) throws.
        tvStartDate.setText(data.getSegments().getGo().getDept_date() + " " + data.getSegments().getGo().getWeek()
                + "  " + data.getSegments().getGo().getList().get(0).getDept_time() + "-"
                + data.getSegments().getGo().getList().get(data.getSegments().getGo().getList().size() - 1).getArr_time()
                + " | " + data.getSegments().getGo().getCabin());
        // A null return segment marks a one-way trip: only then does the tag get a route-type
        // style from handTagStyle; round trips label it "去程" and show the return row.
        if (data.getSegments().getBack() == null) {
            //单程
            ivArrow.setImageResource(R.drawable.air_arrow_single);
            rlFan.setVisibility(View.GONE);
            rlInfo.setGravity(Gravity.CENTER_VERTICAL);
            handTagStyle(data.getSegments().getGo());
        } else {
            //往返
            tvQuTag.setText("去程");
            tvQuTag.setTextColor(Color.parseColor("#ec50c6"));
            tvQuTag.setBackgroundResource(R.drawable.bg_rect_purple_corner_45);

            rlFan.setVisibility(View.VISIBLE);
            tvStartDateFan.setText(data.getSegments().getBack().getDept_date() + " " + data.getSegments().getBack().getWeek()
                    + "  " + data.getSegments().getBack().getList().get(0).getDept_time() + "-"
                    + data.getSegments().getBack().getList().get(data.getSegments().getBack().getList().size() - 1).getArr_time()
                    + " | " + data.getSegments().getBack().getCabin());
            ivArrow.setImageResource(R.drawable.double_arrow);
        }
        //机票说明：
        if (data.getTicketNotices() != null && data.getTicketNotices().size() > 0) {
            tvTicketNotice.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.getTicketNotices().size(); i++) {
                sb.append(data.getTicketNotices().get(i));
            }
            tvTicketNotice.setText(sb);
        } else {
            tvTicketNotice.setVisibility(View.GONE);
        }

        // Recolors the first character of the notice text already in the layout to red; the same
        // is done for the second notice below.
        String notice = tvNotice.getText().toString();
        SpannableString spStrNotice = new SpannableString(notice);
        spStrNotice.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNotice.setText(spStrNotice);

        String notice2 = tvNotice2.getText().toString();
        SpannableString spStrNotice2 = new SpannableString(notice2);
        spStrNotice2.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNotice2.setText(spStrNotice2);

        // Prefills the contact phone from the stored mobile, overwriting anything already typed
        // each time header data is set.
        etPhone.setText(StateValueUtils.getMobile());

    }

    /**
     * Picks the outbound tag from transfer and stop counts: stops only gives air_2_ci above one,
     * else jingting; transfers only gives air_2_ci above one, else zhuanji; both gives zhuanting;
     * anything else, including both zero, gives zhida. Example: trans 1, stops 0 gives zhuanji.
     */
    private void handTagStyle(AirticketBookGJPriceBean.DataBean.SegmentsBean.GoBean bean) {
        tvQuTag.setTextColor(Color.parseColor("#ffffff"));
        int transfers = bean.getTrans();//转机次数
        int stops = bean.getStops();//经停次数
        if (transfers == 0 && stops > 0) {
            //直飞经停
            if (stops > 1) {
                tvQuTag.setText(R.string.air_2_ci);
                tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_2_ci);
            } else {
                tvQuTag.setText(R.string.jingting);
                tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
            }
        } else if (transfers > 0 && stops == 0) {
            //转机
            if (transfers > 1) {
                tvQuTag.setText(R.string.air_2_ci);
                tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_2_ci);
            } else {
                tvQuTag.setText(R.string.zhuanji);
                tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhuanji);
            }
        } else if (transfers > 0 && stops > 0) {
            //转经停
            tvQuTag.setText(R.string.zhuanting);
            tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhuanting);
        } else {
            //直飞
            tvQuTag.setText(R.string.zhida);
            tvQuTag.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
        }
    }

    @Override
    public void payCheckError(String msg) {
        // An empty or null message shows nothing, so the presenter can call this without checking.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void pay(String orderId, String amount, String payType) {
        // The callback reports a state code; any code other than 0, 1 or 2 produces no toast.
        GarberaPay.getInstance().pay(this, orderId, amount, payType, result -> {
            // 0 成功, 1 取消, 2 失败
            if (result.getPayState() == 0) {
                ToastUtils.ToastCenter(R.string.pay_success);
                // Opens the success screen with the presenter's orderNO and type 2; its listener
                // finishes this activity when that screen resumes, and isFinishing stops a second
                // finish.
                AirOrderPaySuccessActivity.startActivity(AirticketBookGJActivity.this, getPresenter().orderNO, orderId, amount, 2, new OnPaySuccessActResumeListener() {
                    @Override
                    public void onResume() {
                        if (!AirticketBookGJActivity.this.isFinishing()) {
                            AirticketBookGJActivity.this.finish();
                        }
                    }
                });
            } else if (result.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (result.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }

        });
    }

    @Override
    public void showErrorDialog(String msg) {
        // Closing by the button and by cancel both post event AIR_DETAIL_REFRESH and finish, so the
        // page never stays open behind a dismissed error.
        Dialog dig = DialogHelper.getSingleButtonDialog(this, msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_DETAIL_REFRESH));
                AirticketBookGJActivity.this.finish();
            }
        });

        dig.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_DETAIL_REFRESH));
                AirticketBookGJActivity.this.finish();
            }
        });
        dig.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case is a request code for a child screen; other codes are ignored.
        switch (requestCode) {
            // 乘机人选择
            case 601:
                // Passenger data goes to the presenter even when null, then the fee-detail toggle
                // is shown and enabled only if at least one passenger is counted.
                getPresenter().checkAirPerson(data);
                if (getPresenter().tourNum() >0){
                    tvMoneyDetail.setVisibility(View.VISIBLE);
                    tvMoneyDetail.setClickable(true);
                }else {
                    tvMoneyDetail.setVisibility(View.GONE);
                    tvMoneyDetail.setClickable(false);
                }
                break;
            // 优惠券选择
            case 1556:
                if (data != null) {
                    // The coupon is read from the "key_default_result_param" extra and cast to
                    // CouponBean; a null result intent skips the presenter entirely.
                    CouponBean result = (CouponBean) data.getSerializableExtra("key_default_result_param");
                    getPresenter().selectCoupon(result);
                }
                break;
            // 联系人选择
            case 6653: {
                if (data != null) {
                    AirPersonBean person = (AirPersonBean) data.getSerializableExtra("data");
                    if (person != null) {
                        // Concatenating with "" turns the phone value into text whatever its type
                        // before it fills the field.
                        etPhone.setText("" + person.getPhonenum());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() != ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;
        // Maps the response code to a message: success, user cancel and auth denied each have
        // their own string, every other code shows the unknown message; a toast is always shown.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        ToastUtils.ToastCenter(result);
    }

    /**
     * Starts the screen only from an Activity context; with any other context the call does
     * nothing. The extra keys match those read in initData.
     */
    public static void startAirTikcetBook(Context context, String priceKey, int type) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, AirticketBookGJActivity.class);
            intent.putExtra("price_key", priceKey);
            intent.putExtra("type", type);
            ((Activity) context).startActivity(intent);
        }
    }

}
