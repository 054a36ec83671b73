/*
 * Runs the flight booking form. initData reads the booking info from the launch intent and hands
 * it to the presenter. The presenter then drives the page through the contract setters for the
 * flight header, prices, passenger list, coupon and pay button. Clicks and the back key go to the
 * presenter, and results from the passenger, contact and coupon pickers return through
 * onActivityResult, keyed by request code. Payment runs through GarberaPay, whose callback toasts
 * the outcome and opens the payment success page on success. The isHaveChild flag, read from
 * preferences in initData, decides whether child prices can appear at all.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import cn.com.garbera.mrm.mvp.bean.AirBookPriceBean;
import cn.com.garbera.mrm.mvp.bean.AirticketBookBKInfo;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketBookContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirticketBookPresenter;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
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

import java.util.List;

public class AirticketBookActivity extends BaseActivity<AirticketBookPresenter> implements
    AirTicketBookContract.View, IWXAPIEventHandler {

  ImageView ivBack;
  RelativeLayout rlArrow;
  ImageView ivFlightInfo;
  TextView tvFlightInfo;
  ImageView ivLine1;
  ImageView ivArrow;
  TextView tvCitys;
  TextView tvStartCity;
  TextView tvEndCity;
  TextView tvStop;
  TextView tvStopCity;
  RelativeLayout rlTitle;
  RelativeLayout rlMain;
  MoneyView mvPriceAdult;
  EditText etPhone;
  RecyclerView rvPreson;
  MoneyView mvPriceChildren;
  TextView tvChildRule;
  TextView tvMaxPeople;
  TextView tvAddPeople;
  ImageView ivAddContact;
  TextView tvNotice;
  TextView tvNotice2;
  TextView tvBackservice;
  RelativeLayout rlBookbtn;
  TextView tvCouponPrice;
  LinearLayout llCoupon;
  TextView tv;
  TextView tv1;

  MoneyView mvPriceTotal;

  TextView tvSubmit;
  TextView tvMoneyDetail;

  /**
   * When false, both the child price and the child rule stay hidden whatever the presenter passes.
   */
  private boolean isHaveChild = false;

  @Override public int initView(Bundle savedInstanceState) {
    BarTextColorUtils.StatusBarLightMode(this, true);
    return R.layout.activity_airticket_booktn;
  }

  @Override public void initData(Bundle savedInstanceState) {
    // Loaded before the presenter receives the booking info, so any setAdultChildPrice call made
    // from there already sees it.
    isHaveChild = PreferenceUtil.getPreBoolean("isHaveChild", false);
    AirticketBookBKInfo bkInfo =
        (AirticketBookBKInfo) getIntent().getSerializableExtra("bkInfo");
    getPresenter().initData(bkInfo);
  }

  @Override public AirticketBookPresenter obtainPresenter() {
    return new AirticketBookPresenter();
  }

  @Override public boolean showNoNetWork(int errorCode) {
    return false;
  }

  /**
   * Both the button and a cancel (back or outside tap) post event AIR_DETAIL_REFRESH and finish, so
   * every way of dismissing the dialog closes the page.
   */
  @Override public void showErrorDialog(String errorText) {
    Dialog dialog = DialogHelper.getSingleButtonDialog(AirticketBookActivity.this, errorText,
        "确定", new View.OnClickListener() {
          @Override public void onClick(View v) {
            RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.AIR_DETAIL_REFRESH));
            finish();
          }
        });
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.AIR_DETAIL_REFRESH));
        finish();
      }
    });
    dialog.show();
  }

  public void onViewCliced(View view) {
    getPresenter().onClick(view, this);
  }

  /**
   * Only the first back event of a press (repeat count 0) is consumed and sent to the presenter's
   * closePagerDialog instead of finishing. Repeats of a held key and all other keys get the
   * default handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        if (event.getRepeatCount() == 0) {
          getPresenter().closePagerDialog();
          return true;
        }
        break;
      default:
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 底部费用框升降
   */

  @Override public void changMoneyDetailView(boolean down) {
    // Only the arrow icon on the fee detail toggle changes here. setCompoundDrawables draws with
    // whatever bounds the drawable already has, so setBounds to its minimum size is needed or the
    // arrow would not show.
    if (down) {
      Drawable drawable = getResources().getDrawable(R.drawable.feiyong_down);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvMoneyDetail.setCompoundDrawables(null, null, drawable, null);
    } else {
      Drawable drawable = getResources().getDrawable(R.drawable.feiyong_up);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvMoneyDetail.setCompoundDrawables(null, null, drawable, null);
    }
  }

  @Override public void initPersonRecyclerview(RecyclerView.Adapter adapter) {
    rvPreson.setLayoutManager(new LinearLayoutManager(this));
    rvPreson.addItemDecoration(new DividerListItemDecoration(this, LinearLayout.VERTICAL, R.drawable.divider_line));
    rvPreson.setAdapter(adapter);
  }

  @Override public String getPhone() {
    // Trimmed, so spaces around the number are dropped and blank input returns an empty string.
    return etPhone.getText().toString().trim();
  }

  /**
   * When payment is needed the booking bar is hidden; otherwise it is shown with submit-order
   * text.
   */
  @Override public void showPayView(boolean isNeedPay) {
    if (isNeedPay) {
      rlBookbtn.setVisibility(View.GONE);
    } else {
      tvSubmit.setText("提交订单");
      rlBookbtn.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showCouponPrice(String couponPriceBean) {
    // Null or empty hides the coupon row. "-1" and "-2" select the no-coupon-chosen and
    // no-usable-coupon texts, and any other value is shown as an amount.
    if (TextUtils.isEmpty(couponPriceBean)) {
      llCoupon.setVisibility(View.GONE);
    } else {
      llCoupon.setVisibility(View.VISIBLE);
      if ("-1".equals(couponPriceBean)) {
        tvCouponPrice.setText("未选择可使用优惠券");
      } else if ("-2".equals(couponPriceBean)) {
        tvCouponPrice.setText("无可使用优惠券");
      } else {
        // The span runs from after the two-character prefix to before the trailing unit character.
        // For "15" the text is 立减15元 with length 5, so indices 2 to 4 cover exactly "15".
        SpannableString priceAmountSpan = new SpannableString("立减" + couponPriceBean + "元");
        priceAmountSpan.setSpan(
            new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_money_color)),
            2, priceAmountSpan.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCouponPrice.setText(priceAmountSpan);
      }
    }
  }

  @Override public void setTotalPrice(String totalPrice) {
    // Only the exact string "0" means no price; a value such as "0.00" is shown as it is.
    // totalPrice must not be null, since equals is called on it.
    if (totalPrice.equals("0")) {
      mvPriceTotal.setMoneyText("---");
      // With no price, the fee detail toggle is hidden and made unclickable so it cannot be
      // opened.
      tvMoneyDetail.setVisibility(View.GONE);
      tvMoneyDetail.setClickable(false);
    } else {
      mvPriceTotal.setMoneyText(totalPrice);
      tvMoneyDetail.setVisibility(View.VISIBLE);
      tvMoneyDetail.setClickable(true);
    }
  }

  @Override
  public void setAdultChildPrice(String adultPrice, String childPrice, boolean isChildEnable,
      boolean isHasChild) {
    mvPriceAdult.setMoneyText(adultPrice);//成人票价

    // INVISIBLE rather than GONE keeps the space of the hidden child views in the layout.
    if (!isHaveChild) {
      mvPriceChildren.setVisibility(View.INVISIBLE);
      tvChildRule.setVisibility(View.INVISIBLE);
    } else {
      // When a child fare applies, an empty or "0" child price leaves both views as they were.
      // Only a real price shows the price and hides the rule.
      if (isChildEnable || isHasChild) {
        if (TextUtils.isEmpty(childPrice) || childPrice.equals("0")) {
        } else {
          mvPriceChildren.setMoneyText(childPrice);
          mvPriceChildren.setVisibility(View.VISIBLE);
          tvChildRule.setVisibility(View.INVISIBLE);
        }
      } else {
        // Both flags are false in this branch, so the child rule text is shown in place of a
        // price.
        if (!isChildEnable && !isHasChild) {
          mvPriceChildren.setVisibility(View.INVISIBLE);
          tvChildRule.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override public void setMaxPeople(int total) {
    // Below 9 the number is shown as remaining tickets; otherwise it is shown as the most people
    // that can be added.
    if (total < 9) {
      String priceAmount = " (剩余票数 " + total + " 张)";
      SpannableString priceAmountSpan = new SpannableString(priceAmount);
      // A space, '(', four characters and a space come first, so the count sits at index 7 and the
      // span [7,8) colors one character. For example, total 3 gives " (剩余票数 3 张)" with "3"
      // colored.
      priceAmountSpan.setSpan(
          new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.text_color_333333)), 7,
          8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvMaxPeople.setText(priceAmountSpan);
    } else {
      String priceAmount = " (最多可添加 " + total + " 人)";
      SpannableString priceAmountSpan = new SpannableString(priceAmount);
      // This prefix is one character longer, which puts the count at index 8, and the span end
      // adds the count's digit length. For example, total 12 colors indices 8 to 10.
      priceAmountSpan.setSpan(
          new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.text_color_333333)), 8,
          8 + ("" + total).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvMaxPeople.setText(priceAmountSpan);
    }
  }

  @Override
  public void setHeadInfo(final AirBookPriceBean.DataBean dataBean) {
    // Only the first flight entry is read, so the list must hold at least one element or get(0)
    // throws.
    List<AirBookPriceBean.DataBean.FlightInfoBean> flights = dataBean.getFlight_info();
    if (flights.get(0).getStops() > 0) {
      tvStop.setText(R.string.jingting);
      tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
      tvStopCity.setVisibility(View.VISIBLE);
      tvStopCity.setText("(经停" + flights.get(0).getStopCity() + "）");
    } else {
      tvStop.setText(R.string.zhida);
      tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
      tvStopCity.setVisibility(View.GONE);
    }
    AirBookPriceBean.DataBean.FlightInfoBean flightInfo = flights.get(0);
    tvFlightInfo.setText(flightInfo.getDptDate()
        + " "
        + flightInfo.getWeek()
        + "  "
        + flightInfo.getDptTime()
        + "-"
        + flightInfo.getArrTime()
        + " | "
        + flightInfo.getCbcn());
    tvCitys.setText(flightInfo.getDptCity()
        + flightInfo.getDptAirport()
        + flightInfo.getDptTerminal()
        + "-"
        + flightInfo.getArrCity()
        + flightInfo.getArrAirport()
        + flightInfo.getArrTerminal());
    tvStartCity.setText(StringUtil.subStrByIndexRitht(flightInfo.getDptCity(), 4));
    tvEndCity.setText(StringUtil.subStrByIndexRitht(flightInfo.getArrCity(), 4));

    final String carrier_text = dataBean.getFlight_info().get(0).getCarrier_text();
    final String carrierURl = dataBean.getFlight_info().get(0).getCarrier_tp();
    // Called on every header update, before the notice text is built.
    getPresenter().startRefreshTimeTask();
    // The clickable agreement notice needs both the carrier text and its link; if either is empty,
    // only the plain notice is set.
    if (!TextUtils.isEmpty(carrier_text) && !TextUtils.isEmpty(carrierURl)) {

      String tipText = "*如需报销凭证请联系客服。点击提交订单表示已阅读并同意" + carrier_text;

      SpannableString tipTextSpan = new SpannableString(tipText);
      tipTextSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, 1,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      // Colors the last carrier_text.length() characters, which are exactly the appended carrier
      // text. The span above colors only the leading asterisk.
      tipTextSpan.setSpan(new ForegroundColorSpan(
              getResources().getColor(com.garbera.pay.R.color.root_air_ticket_logo_color)),
          (tipText.length() - carrier_text.length()), tipText.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvNotice.setText(tipTextSpan);
      tvNotice.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          DataWebViewActivity.startThisPage(AirticketBookActivity.this, carrierURl, true, "示例出行",
              false);
        }
      });
    } else {
      String tipText = "*如需报销凭证请联系客服";
      SpannableString tipTextSpan = new SpannableString(tipText);
      tipTextSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, 1,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvNotice.setText(tipTextSpan);
    }
    String text2 = "*报销凭证仅提供发票";
    SpannableString tipTextSpan = new SpannableString(text2);
    tipTextSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red)), 0, 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tvNotice2.setText(tipTextSpan);
    // Prefills the contact phone from stored state, replacing whatever the field held.
    etPhone.setText(StateValueUtils.getMobile());
  }


  @Override public void payCheckError(String errorMsg) {
    // Null or empty messages produce no toast.
    if (!TextUtils.isEmpty(errorMsg)) {
      Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
    }
  }

  @Override public void pay(String orderId, String amount, String payType) {
    GarberaPay.getInstance().pay(this, orderId, amount, payType, resultBean -> {
      // State 0 is success, 1 is cancel and 2 is failure; any other state shows nothing.
      if (resultBean.getPayState() == 0) {
        ToastUtils.ToastCenter(R.string.pay_success);
        // Passes the presenter's order number, the payment order id, the amount and the constant
        // 1. The listener given here finishes this booking page when it is invoked.
        AirOrderPaySuccessActivity.startActivity(AirticketBookActivity.this,
            getPresenter().orderNO, orderId, amount, 1,
            new OnPaySuccessActResumeListener() {
              @Override public void onResume() {
                AirticketBookActivity.this.finish();
              }
            });
      } else if (resultBean.getPayState() == 1) {
        ToastUtils.ToastCenter(R.string.pay_cancel);
      } else if (resultBean.getPayState() == 2) {
        ToastUtils.ToastCenter(R.string.pay_fail);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked, so each branch depends only on requestCode and on whether data is
    // present.
    switch (requestCode) {
      case 601:
        // data reaches the presenter as received, null included. The fee detail toggle is then
        // shown only when the presenter reports at least one passenger.
        getPresenter().checkAirPerson(data);
        if (getPresenter().tourNum() > 0) {
          tvMoneyDetail.setVisibility(View.VISIBLE);
          tvMoneyDetail.setClickable(true);
        } else {
          tvMoneyDetail.setVisibility(View.GONE);
          tvMoneyDetail.setClickable(false);
        }
        break;
      case 6653:
        if (data != null) {
          // A picked contact fills the phone field; if data or its "data" extra is missing, the
          // field is left alone.
          AirPersonBean selectPerson = (AirPersonBean) data.getSerializableExtra("data");
          if (selectPerson != null) {
            etPhone.setText(selectPerson.getPhonenum() + "");
          }
        }
        break;
      case 1556:
        if (data != null) {
          // If data is returned without this extra, selectCoupon is still called, with null.
          CouponBean coupon = (CouponBean) data.getSerializableExtra("key_default_result_param");

          getPresenter().selectCoupon(coupon);
        }
        break;
    }
  }

  @Override public void onReq(BaseReq baseReq) {
    // requests coming from WeChat need no handling here
    if (baseReq.getType() != ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
    }
  }

  @Override public void onResp(BaseResp baseResp) {
    int message;
    // Maps WeChat result codes to message strings, and any code not listed falls to the unknown
    // message.
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        message = R.string.errcode_success;
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        message = R.string.errcode_cancel;
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        message = R.string.errcode_deny;
        break;
      default:
        message = R.string.errcode_unknown;
        break;
    }
    ToastUtils.ToastCenter(message);
  }

  public static void startAirTikcetBook(Context context, AirticketBookBKInfo bkInfo) {
    // A context that is not an Activity is ignored, so nothing starts when, for example, an
    // application context is passed.
    if (context instanceof Activity) {
      Intent intent = new Intent(context, AirticketBookActivity.class);
      intent.putExtra("bkInfo", bkInfo);
      ((Activity) context).startActivity(intent);
    }
  }
}
