/*
 * Shows one admission-ticket order and lets the user act on it. The order number comes from the
 * "orderno" extra (see into) and can be replaced by an event-bus message. Each resume,
 * pull-to-refresh, new intent, successful payment and finished countdown asks the presenter to
 * load that number; the loaded bean arrives in bindView, which fills every section, stores the
 * bean and rebuilds the bottom buttons. The buttons, dialogs, fee sheet, sharing and payment all
 * read the stored bean, orderNO and totalPrice, so they act on whatever the last bindView
 * delivered. A separate request at start controls an optional notice banner, and onDestroy stops
 * the countdown and the bus subscription.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.bean.TicketElectronicInfo;
import cn.com.garbera.mrm.mvp.bean.TicketOrderShareBean;
import cn.com.garbera.mrm.mvp.bean.TicketRefundDetailInfo;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsOrderDetailContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsOrderDetailPresenter;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.TicketsShareSubView;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.DividerGridItemAllRoundDecoration;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.utils.ImageUtils;
import cn.com.garbera.mrm.utils.ShareBitmapUtils;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.commonsdk.UMConfigure;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.utils.PermissionUtis;
import com.galnovex.ykly.view.MoneyView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AdmissionTicketsOrderDetailActivity extends BaseActivity<AdmissionTicketsOrderDetailPresenter> implements AdmissionTicketsOrderDetailContact.View {
  @BindView(R.id.ll_mian)
  RelativeLayout llMian;
  @BindView(R.id.iv_share)
  ImageView ivShare;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_ticket_name)
  TextView tvTicketName;
  @BindView(R.id.rl_order_status)
  View rl_order_status;
  @BindView(R.id.rl_price_notice)
  RelativeLayout rlPriceNotice;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.tv_count_down_time)
  TextView tv_count_down_time;
  @BindView(R.id.iv_status)
  ImageView iv_status;
  @BindView(R.id.tv_status_name)
  TextView tv_status_name;
  @BindView(R.id.tv_status_info)
  TextView tv_status_info;
  @BindView(R.id.ll_travel_time)
  View ll_travel_time;
  @BindView(R.id.tv_travel_time)
  TextView tv_travel_time;
  @BindView(R.id.tv_way)
  TextView tv_way;
  @BindView(R.id.tv_ticket_number)
  TextView tv_ticket_number;
  @BindView(R.id.tv_scenic_area_address_1)
  TextView tv_scenic_area_address_1;
  @BindView(R.id.tv_scenic_area_address_2)
  TextView tv_scenic_area_address_2;
  @BindView(R.id.ll_refund_info)
  View ll_refund_info;
  @BindView(R.id.ll_refund_price)
  View ll_refund_price;
  @BindView(R.id.tv_refund_price)
  TextView tv_refund_price;
  @BindView(R.id.ll_refund_ruler)
  View ll_refund_ruler;
  @BindView(R.id.tv_refund_ruler)
  TextView tv_refund_ruler;
  @BindView(R.id.ll_refund_coupon)
  View ll_refund_coupon;
  @BindView(R.id.tv_refund_coupon)
  TextView tv_refund_coupon;
  @BindView(R.id.ll_order_info)
  View ll_order_info;
  @BindView(R.id.ll_contact_name)
  View ll_contact_name;
  @BindView(R.id.tv_contact_name)
  TextView tv_contact_name;
  @BindView(R.id.ll_contact_en_name)
  View ll_contact_en_name;
  @BindView(R.id.tv_contact_en_name)
  TextView tv_contact_en_name;
  @BindView(R.id.ll_contact_card_type)
  View ll_contact_card_type;
  @BindView(R.id.tv_contact_card_type)
  TextView tv_contact_card_type;
  @BindView(R.id.ll_contact_card_number)
  View ll_contact_card_number;
  @BindView(R.id.tv_contact_card_number)
  TextView tv_contact_card_number;
  @BindView(R.id.ll_contact_phone)
  View ll_contact_phone;
  @BindView(R.id.tv_card_phone)
  TextView tv_card_phone;
  @BindView(R.id.ll_contact_email)
  View ll_contact_email;
  @BindView(R.id.tv_contact_email)
  TextView tv_contact_email;
  @BindView(R.id.tv_order_no)
  TextView tv_order_no;
  @BindView(R.id.tv_garden_time)
  TextView tv_garden_time;
  @BindView(R.id.ll_pay_way)
  View ll_pay_way;
  @BindView(R.id.tv_pay_way)
  TextView tv_pay_way;
  @BindView(R.id.tv_moneyDetail)
  TextView tvMoneyDetail;
  @BindView(R.id.scrollview)
  NestedScrollView scrollview;
  /**
   * Created on the first pay-button tap and reused, so a second tap while the sheet is open closes
   * it instead of stacking another one.
   */
  private PaymentViewHelper paymentViewHelper;
  @BindView(R.id.tv_time_pay_price)
  TextView tv_pay_money;
  @BindView(R.id.mv_order_total_amount)
  MoneyView mv_order_total_amount;
  @BindView(R.id.rv_people_info)
  RecyclerView rv_people_info;
  @BindView(R.id.rv_condition_list)
  RecyclerView rv_condition_list;
  @BindView(R.id.ll_rule_switch)
  View ll_rule_switch;
  @BindView(R.id.ll_rule_info)
  View ll_rule_info;
  @BindView(R.id.tv_rule_info_open_close)
  TextView tv_rule_info_open_close;
  @BindView(R.id.tv_consult)
  View tv_consult;
  @BindViews({R.id.tv_bottom_button_1, R.id.tv_bottom_button_2, R.id.tv_bottom_button_3})
  TextView[] tv_bottom_buttons;
  @BindView(R.id.tv_get_ticket_time)
  TextView tv_get_ticket_time;
  @BindView(R.id.tv_get_ticket_site)
  TextView tv_get_ticket_site;
  @BindView(R.id.tv_garden_site)
  TextView tv_garden_site;
  @BindView(R.id.tv_garden_way)
  TextView tv_garden_way;
  @BindView(R.id.tv_refund_back_rule)
  TextView tv_refund_back_rule;
  @BindView(R.id.tv_refund_rule)
  TextView tv_refund_rule;
  @BindView(R.id.ll_ticket_explain)
  View ll_ticket_explain;
  @BindView(R.id.tv_ticket_explain)
  TextView tv_ticket_explain;
  @BindView(R.id.ll_refund_back_rule)
  View ll_refund_back_rule;
  @BindView(R.id.ll_garden_time)
  View ll_garden_time;
  @BindView(R.id.ll_ticket_number)
  View ll_ticket_number;
  @BindView(R.id.ll_garden_site)
  View ll_garden_site;
  @BindView(R.id.ll_garden_way)
  View ll_garden_way;
  @BindView(R.id.ll_get_ticket_time)
  View ll_get_ticket_time;
  @BindView(R.id.ll_get_ticket_site)
  View ll_get_ticket_site;
  @BindView(R.id.tv_significance)
  TextView tv_significance;
  @BindView(R.id.ll_significance)
  View ll_significance;
  @BindView(R.id.ll_order_paytime)
  View ll_order_paytime;
  @BindView(R.id.tv_pay_time)
  TextView tvPayTime;
  @BindView(R.id.tv_order_break_out)
  TextView tv_order_break_out;

  /**
   * Built on the first fee-detail tap; later taps push the rebuilt priceList into it with
   * updateData.
   */
  AdmissionTicketPriceDetailAdapter priceDetailAdapter;
  /**
   * Key for every presenter call, for payment and for the voucher screen. It is read from the
   * intent in initData and can later be overwritten by a TICKET_ORDER_DETAIL bus event.
   */
  private String orderNO;
  /**
   * The cancel and delete dialogs are built once and cached. Their listeners read orderNO when
   * they are clicked, so a cached dialog still acts on the current order. The phone-service dialog
   * is rebuilt on every tap.
   */
  private Dialog cancelOrderDialog, showTelService, deleteOrderDialog;
  Dialog outBreakDialog;
  private CommonViewHelper priceDetailHelper;
  /**
   * Rows for the fee-detail sheet. The list is cleared and refilled on each showMoneyDetail, so it
   * holds only the latest breakdown.
   */
  List<CommonCostDetailBean> priceList = new ArrayList<>();
  /**
   * The last bean given to bindView, including null. The click handlers null-check it because taps
   * can arrive before the first load finishes.
   */
  AdmissionTicketOrderDetailBean orderDetailBean;
  /**
   * mTimer holds the pay-countdown subscription. It is disposed before a new countdown starts and
   * again in onDestroy, so two timers never run together.
   */
  private Disposable mTimer, cancelOrderDisposable;

  /**
   * Filled at the end of bindView from the bean's total and sent to the payment SDK. It stays null
   * until the first non-null bean arrives.
   */
  private String totalPrice;
  /**
   * Filled in bindView with title, travel time, garden time and price, then read by toShare to
   * draw the share image.
   */
  private TicketOrderShareBean sharedataBean;
  private TicketsShareSubView ticketsShareSubView;
  private TicketRefundDetailInfo refundDetailInfo;
  private TicketElectronicInfo electronicInfo;
  private Disposable delOrderDisposable;
  private Disposable busDisposable;
  /**
   * Matches the rule panel's collapsed starting state. ll_rule_switch flips it and sets the panel
   * height from it.
   */
  boolean refundBackIsOpen = false;

  /**
   * Storage permissions requested before sharing, because the share flow renders a bitmap from a
   * view.
   */
  private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    BarTextColorUtils.StatusBarLightMode(this, true);
    return R.layout.activity_admission_ticket_order_detail;

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    orderNO = getIntent().getStringExtra("orderno");
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPresenter().initData(orderNO);
      }
    });
    // Asks for the notice banner once per creation, independently of the order load. The result
    // only affects tv_order_break_out.
    getOrderDetailOutBreak("6");
    sharedataBean = new TicketOrderShareBean();
    refundDetailInfo = new TicketRefundDetailInfo();
    electronicInfo = new TicketElectronicInfo();
    // The subscription is stored in busDisposable through onSubscribe, and onDestroy disposes it
    // so the bus does not keep this activity alive.
    RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new Observer<EvenTypeBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        busDisposable = d;
      }

      @Override
      public void onNext(EvenTypeBean event) {
        // A TICKET_ORDER_DETAIL event replaces orderNO. The screen is not reloaded here; the next
        // load (resume, pull or new intent) uses the new number.
        if (event.getType() == RxBusTag.TICKET_ORDER_DETAIL) {
          orderNO = (String) event.getData();
        }
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    getPresenter().initData(orderNO);
  }

  @Override
  public AdmissionTicketsOrderDetailPresenter obtainPresenter() {
    return new AdmissionTicketsOrderDetailPresenter();
  }

  @Override
  public void bindView(AdmissionTicketOrderDetailBean bean) {
    smartRefreshLayout.finishRefresh();
    this.orderDetailBean = bean;
    if (bean ==null) {
      return;
    }
    tvTicketName.setText("【门票】" + bean.getTitle());
    sharedataBean.setName(bean.getTitle());
    sharedataBean.setPlay_time(bean.getTravel_time());
    sharedataBean.setTicket_time(bean.getGarden_time());
    sharedataBean.setPrice(bean.getTotal_amount());
    AdmissionTicketOrderDetailBean.ScenicInfoBean scenicInfo = bean.getScenicInfo();
    if (scenicInfo!=null) {
      tv_scenic_area_address_1.setText(scenicInfo.getTitle());
      tv_scenic_area_address_2.setText(scenicInfo.getAddress());
    }
    ll_order_paytime.setVisibility(View.GONE);
    // Resets both views to their default visibility on each bind, because the unpaid branch below
    // swaps them and a later bind with another status has to undo that.
    rl_order_status.setVisibility(View.VISIBLE);
    // A non-empty refund status name takes priority over the normal status. The header shows the
    // refund wording and image, and the refund-amount block appears if refund details exist.
    if (!TextUtils.isEmpty(bean.getRefund_status_name())) {
      tv_status_name.setText("" + bean.getRefund_status_name());
      iv_status.setImageResource(R.drawable.img_admission_order_status_refund_admission);
      tv_status_info.setText("" + bean.getRefund_status_info());
      AdmissionTicketOrderDetailBean.RefundInfoBean refundInfo = orderDetailBean.getRefundInfo();
      //对于dengdaitui的中间信息。
      if (refundInfo != null) {
        ll_refund_info.setVisibility(View.VISIBLE);
        tv_refund_price.setText("¥" +refundInfo.getAmount());
        tv_refund_ruler.setText("扣除手续费 " + CommonUtils.getPriceValue(refundInfo.getCharge()) + "元");
        if (TextUtils.isEmpty(refundInfo.getInfo())) {
          ll_refund_coupon.setVisibility(View.GONE);
        } else {
          ll_refund_coupon.setVisibility(View.VISIBLE);
          tv_refund_coupon.setText(refundInfo.getInfo());
        }
      } else {
        ll_refund_info.setVisibility(View.GONE);
      }
    } else {
      tv_status_name.setText("" + bean.getStatus_name());
      tv_status_info.setText("" + bean.getStatus_info());
      ll_refund_info.setVisibility(View.GONE);
      // Status "1" shows the pay-time strip in place of the status header and starts the
      // countdown. "2" to "4" and "5" to "6" only choose the status image; any other code keeps
      // whatever image was set before.
      switch (bean.getStatus()) {
        case "1":
          long pay_end_time = 0;
          // Starts the countdown only when the bean's pay_end_time is positive; zero or a negative
          // value leaves the timer text unchanged.
          if (pay_end_time < bean.getPay_end_time()) {
            startCountDown(bean.getPay_end_time());
          }
          ll_order_paytime.setVisibility(View.VISIBLE);
          rl_order_status.setVisibility(View.GONE);
          break;
        case "2":
        case "3":
        case "4":
          iv_status.setImageResource(R.drawable.img_order_status_right);
          break;
        case "5":
        case "6":
          iv_status.setImageResource(R.drawable.img_order_status_cancel);
          break;
        default:
          break;
      }
    }

    if (!TextUtils.isEmpty(bean.getTravel_time())) {
      ll_travel_time.setVisibility(View.VISIBLE);
      tv_travel_time.setText( bean.getTravel_time() );
    } else {
      ll_travel_time.setVisibility(View.GONE);
    }
    // The ticket count is always shown. The optional fields below each hide their row when the
    // server sends an empty value.
    tv_ticket_number.setText(bean.getTicket_num() + "张");
    if (!TextUtils.isEmpty(bean.getGarden_time())) {
      ll_garden_time.setVisibility(View.VISIBLE);
      tv_garden_time.setText( bean.getGarden_time() );
    } else {
      ll_garden_time.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getGarden_site())) {
      ll_garden_site.setVisibility(View.VISIBLE);
      tv_garden_site.setText( bean.getGarden_site() );
    } else {
      ll_garden_site.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getGet_ticket_time())) {
      ll_get_ticket_time.setVisibility(View.VISIBLE);
      tv_get_ticket_time.setText(  bean.getGet_ticket_time() );
    } else {
      ll_get_ticket_time.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(bean.getGet_ticket_site())) {
      ll_get_ticket_site.setVisibility(View.VISIBLE);
      tv_get_ticket_site.setText( bean.getGet_ticket_site() );
    } else {
      ll_get_ticket_site.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(bean.getGarden_way())) {
      ll_garden_way.setVisibility(View.VISIBLE);
      tv_garden_way.setText( bean.getGarden_way() );
    } else {
      ll_garden_way.setVisibility(View.GONE);
    }

    AdmissionTicketOrderDetailBean.WithdrawalRuleBean withdrawalRuleList = bean.getWithdrawalRule();
    // Without a rule object the whole refund/reschedule section is hidden. With one, an optional
    // label is drawn as a small tinted badge with two spaces of padding in front of the rule text.
    if (withdrawalRuleList!=null) {
      ll_refund_back_rule.setVisibility(View.VISIBLE);
      SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", this);
      if (!TextUtils.isEmpty(withdrawalRuleList.getRuleLable()) ) {
        builder.append(" " + withdrawalRuleList.getRuleLable() + " ").setProportion(0.79f).setForegroundColor(ResUtil.getColor(R.color.text_color_17a95a)).setBackgroundColor(ResUtil.getColor(R.color.bg_color_e7f6ee)).append("  ");
      }
      builder.append(withdrawalRuleList.getRuleInfo()).setForegroundColor(ResUtil.getColor(R.color.text_color_666666)).setProportion(1f);
      List<AdmissionTicketOrderDetailBean.WithdrawalRuleBean.ConditionListBean> conditionList = withdrawalRuleList.getConditionList();
      tv_refund_back_rule.setText(builder.create());
      // Flattens the conditions into a two-column grid: two header cells followed by an interval
      // and a rule per condition. For example, two conditions give 6 cells laid out in 3 rows.
      if (!ListUtil.isEmpty(conditionList) ) {
        rv_condition_list.setVisibility(View.VISIBLE);
        List<String> refundBackList = new ArrayList<String>();
        refundBackList.add("时间区间");
        refundBackList.add("退款规则");
        for (AdmissionTicketOrderDetailBean.WithdrawalRuleBean.ConditionListBean ticketRefundTimeBean : conditionList) {
          refundBackList.add(ticketRefundTimeBean.getTimeInterval());
          refundBackList.add(ticketRefundTimeBean.getRefundRule());
        }

        rv_condition_list.setLayoutManager(new GridLayoutManager(this, 2));
        // bindView runs on every refresh, so the divider is added only when none exists; otherwise
        // each reload would stack another decoration.
        if (rv_condition_list.getItemDecorationCount() == 0) {
          rv_condition_list.addItemDecoration(new DividerGridItemAllRoundDecoration(this, 0));
        }
        rv_condition_list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_adapter_admission_refund_condition, refundBackList) {
          @Override
          protected void convert(BaseViewHolder helper, String item) {
            TextView view = helper.getView(R.id.tv_label);
            // Positions 0 and 1 are the header cells, so they are centred and bold. Every later
            // cell is plain and left-aligned.
            if (helper.getAdapterPosition() == 0 ||helper.getAdapterPosition() == 1) {
              view.setGravity(Gravity.CENTER);
              helper.setText(R.id.tv_label, SpannableStringUtils.getBuilder(item,AdmissionTicketsOrderDetailActivity.this).setBold().create());
            } else {
              helper.setText(R.id.tv_label, item);
              view.setGravity(Gravity.LEFT);
            }
          }
        });
      } else {
        rv_condition_list.setVisibility(View.GONE);
      }
      // The reschedule line appears only when that rule is non-empty; it sits inside the refund
      // section and is hidden with it.
      if (!TextUtils.isEmpty(withdrawalRuleList.getReschedulingRule()) ) {
        tv_refund_rule.setVisibility(View.VISIBLE);
        tv_refund_rule.setText("改期规则： " + withdrawalRuleList.getReschedulingRule());
      } else {
        tv_refund_rule.setVisibility(View.GONE);
      }
    } else {
      ll_refund_back_rule.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(bean.getTicket_explain()) ) {
      ll_ticket_explain.setVisibility(View.VISIBLE);
      tv_ticket_explain.setText(bean.getTicket_explain());
    } else {
      ll_ticket_explain.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(bean.getSignificance()) ) {
      ll_significance.setVisibility(View.VISIBLE);
      tv_significance.setText(bean.getSignificance());
    } else {
      ll_significance.setVisibility(View.GONE);
    }
    tv_pay_money.setText(ResUtil.getString(R.string.label_order_time_pay_money,  bean.getTotal_amount()) );
    AdmissionTicketOrderDetailBean.OrderInfoBean orderInfo = bean.getOrderInfo();
    if ( orderInfo !=null) {
      ll_order_info.setVisibility(View.VISIBLE);
      if (TextUtils.isEmpty(orderInfo.getContact_name())) {
        ll_contact_name.setVisibility(View.GONE);
      } else {
        ll_contact_name.setVisibility(View.VISIBLE);
        tv_contact_name.setText(orderInfo.getContact_name());
      }
      if (TextUtils.isEmpty(orderInfo.getContact_en_name()) ) {
        ll_contact_en_name.setVisibility(View.GONE);
      } else {
        ll_contact_en_name.setVisibility(View.VISIBLE);
        tv_contact_en_name.setText(orderInfo.getContact_en_name());
      }
      if (TextUtils.isEmpty(orderInfo.getContact_phone())) {
        ll_contact_phone.setVisibility(View.GONE);
      } else {
        ll_contact_phone.setVisibility(View.VISIBLE);
        // Shows the phone through CommonUtils.encryptPhoneNum, not the raw number.
        tv_card_phone.setText( CommonUtils.encryptPhoneNum(orderInfo.getContact_phone()));
      }
      // Card type and number are shown or hidden together. They are hidden when the type is "0",
      // when the type is empty or when the type name is empty, so a number is never shown without
      // a type name.
      if ("0".equals(orderInfo.getContact_card_type()) || TextUtils.isEmpty(orderInfo.getContact_card_type()) || TextUtils.isEmpty(orderInfo.getContact_card_type_name())) {
        ll_contact_card_type.setVisibility(View.GONE);
        ll_contact_card_number.setVisibility(View.GONE);
      } else {
        ll_contact_card_type.setVisibility(View.VISIBLE);
        ll_contact_card_number.setVisibility(View.VISIBLE);
        tv_contact_card_type.setText(orderInfo.getContact_card_type_name());
        tv_contact_card_number.setText(orderInfo.getContact_card_number());
      }
      if (TextUtils.isEmpty(orderInfo.getContact_email())) {
        ll_contact_email.setVisibility(View.GONE);
      } else {
        ll_contact_email.setVisibility(View.VISIBLE);
        tv_contact_email.setText(orderInfo.getContact_email());
      }
      tv_order_no.setText("" + orderInfo.getOrder_id());
      mv_order_total_amount.setMoneyText(""+orderInfo.getTotal_amount());
      if (TextUtils.isEmpty(orderInfo.getPay_type()) ) {
        ll_pay_way.setVisibility(View.GONE);
      } else {
        ll_pay_way.setVisibility(View.VISIBLE);
        tv_pay_way.setText( orderInfo.getPay_type());

      }

      // The pay-time strip shows the order's creation time, read from the same OrderInfoBean.
      tvPayTime.setText(bean.getOrderInfo().getCreate_time());
    } else {
      ll_order_info.setVisibility(View.GONE);
    }

    // Buttons are rebuilt on every bind because the server's button list changes with the order
    // status.
    initBottomButton();
    totalPrice = "" + bean.getTotal_amount();
  }

  /**
   * Treats pay_end_time as the seconds left. It emits count, count-1 and so on, one per second
   * starting at once, and negative values are not drawn. For count = 5, take(8) emits 5, 4, 3, 2,
   * 1, 0, -1, -2 over about 7 seconds and then completes, and completion reloads the order so the
   * status leaves the unpaid state.
   */
  private void startCountDown(final long pay_end_time) {
    // Any running countdown is stopped first, so a reload during the countdown restarts it from
    // the new value and does not run a second timer.
    RxUtils.dispose(mTimer);
    final long count = pay_end_time;
    Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 3)
            .map(new Function<Long, Long>() {
              @Override
              public Long apply(Long increaseTime) throws Exception {
                return count - increaseTime;
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {
                mTimer = d;
              }

              @Override
              public void onNext(Long seconds) {
                if (seconds >= 0) {
                  tv_count_down_time.setText("" + DateTimeUtil.timeToString3(seconds));
                }
              }

              @Override
              public void onError(Throwable e) {
              }

              @Override
              public void onComplete() {
                getPresenter().initData(orderNO);
              }
            });
  }

  private void initBottomButton() {
    // hasTpay records whether the list contains type 60. That entry gets no bottom button; it
    // turns on tv_way, which opens the voucher screen.
    boolean hasTpay = false;
    int size = 0;
    // Every button is hidden first, so buttons from an earlier bind do not stay visible when the
    // new list is shorter.
    if (orderDetailBean == null || ListUtil.isEmpty(orderDetailBean.getButton_list())) {
      size = 0;
      for (TextView view : tv_bottom_buttons) {
        view.setVisibility(View.GONE);
      }
    } else {
      size = orderDetailBean.getButton_list().size();
      for (TextView view : tv_bottom_buttons) {
        view.setVisibility(View.GONE);
      }
      for (int i = 0; i < size; i++) {
        // Only the three bound slots can be filled, and a button keeps its list index as its slot.
        // A skipped type 60 therefore leaves its slot empty rather than shifting later buttons
        // left.
        if (i < tv_bottom_buttons.length) {
          AdmissionTicketOrderDetailBean.ButtonListBean bean = orderDetailBean.getButton_list().get(i);
          if (60 == bean.getType_id()) {
            hasTpay = true;
            continue;
          }
          TextView view = tv_bottom_buttons[i];
          view.setVisibility(View.VISIBLE);
          view.setText(bean.getText());
          // The button at the last list index, or in the last slot, gets the filled highlighted
          // style; the others get the outlined grey style, except pay types 20/21, which are
          // always filled.
          setButtonByCode(view, bean.getType_id(), i == size - 1 || i == tv_bottom_buttons.length - 1);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Type 10 cancels, 30 opens the refund screen, 50 deletes, 20/21 open payment and 40
              // opens the scenic detail. Other type ids show their text but do nothing on tap.
              switch (bean.getType_id()) {
                case 10:
                  showCancelOrderDialog();
                  break;
                case 30:
                  if (orderDetailBean != null && orderDetailBean.getOrderInfo() != null) {
                    AdmissionTicketRefundActivity.startActivity(AdmissionTicketsOrderDetailActivity.this, orderDetailBean.getOrderInfo().getOrder_id());
                  }
                  break;
                case 50:
                  showDeleteOrderDialog();
                  break;
                case 20:
                case 21:
                  showPaymentDialog();
                  break;
                case 40:
                  goToScenicAreaDetail();
                  break;
                default:
                  break;
              }
            }
          });
        }
      }
    }

    tv_way.setVisibility(hasTpay ? View.VISIBLE : View.GONE);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_consult.getLayoutParams();
    // The consult view is narrower when exactly three visible buttons are expected. For example,
    // types [10, 60, 20, 50] give size 4 with hasTpay, so 4 - 1 = 3 and the narrow width is used;
    // types [10, 20] keep the wide width.
    if (3 == (hasTpay ? size - 1 : size)) {
      layoutParams.width = (int) ResUtil.getDimension(R.dimen.px126);
    } else {
      layoutParams.width = (int) ResUtil.getDimension(R.dimen.px244);
    }
    tv_consult.setLayoutParams(layoutParams);
  }

  /**
   * showRed comes from initBottomButton's last-position test. Codes 20 and 21 ignore it and are
   * always filled.
   */
  private void setButtonByCode(TextView view, int code, boolean showRed) {
    switch (code) {
      case 20:
      case 21:
        view.setBackgroundResource(R.drawable.bg_purple_gradient_fc81a7);
        view.setTextColor(Color.WHITE);
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        break;
      default:
        if (showRed) {
          view.setBackgroundResource(R.drawable.bg_purple_gradient_fc81a7);
          view.setTextColor(Color.WHITE);
          view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
          view.setBackgroundColor(ResUtil.getColor(R.color.translucent));
          view.setTextColor(ResUtil.getColor(R.color.text_color_666666));
          // The outlined style draws a thin divider drawable on the left of the text in place of a
          // background.
          view.setCompoundDrawablesWithIntrinsicBounds(ResUtil.getDrawable(R.drawable.shape_line_bg_dedede_w_1px_h_90px), null, null, null);
        }
        break;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    getPresenter().initData(orderNO);
  }

  @Override
  public void initRecyclerview(RecyclerView.Adapter adapter) {
    rv_people_info.setVisibility(View.VISIBLE);
    rv_people_info.setFocusable(false);
    rv_people_info.setNestedScrollingEnabled(false);
    rv_people_info.setLayoutManager(new LinearLayoutManager(this));
    rv_people_info.setAdapter(adapter);
  }

  @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_to_scenic_area_location,  R.id.tv_to_scenic_area_detail, R.id.tv_moneyDetail, R.id.ll_rule_switch,R.id.tv_to_tel_service, R.id.tv_consult,R.id.tv_way})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_to_tel_service:
        showTelServiceDialog();
        break;
      case R.id.iv_share:
        onShareClick();
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_to_scenic_area_location:
        // The map screen needs the scenic title, city, address and coordinates; without scenic
        // info the tap does nothing.
        if (orderDetailBean != null && orderDetailBean.getScenicInfo()!=null) {
          ScenicAreaLocationActivity.startActivity(this, orderDetailBean.getScenicInfo().getTitle(),
                  orderDetailBean.getScenicInfo().getCity_name(),
                  orderDetailBean.getScenicInfo().getAddress(),
                  orderDetailBean.getScenicInfo().getLatitude(),
                  orderDetailBean.getScenicInfo().getLongitude(),false);
        }
        break;
      case R.id.tv_moneyDetail:
        showMoneyDetail();
        break;

      case R.id.tv_to_scenic_area_detail:
        goToScenicAreaDetail();
        break;
      case R.id.ll_rule_switch:
        // Expanding switches the rule panel to wrap_content; collapsing sets it back to a fixed
        // px410 height. The arrow and the label change to match.
        refundBackIsOpen = !refundBackIsOpen;
        if (refundBackIsOpen) {
          tv_rule_info_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(R.drawable.iv_arrow_rule_info_up), null);
          tv_rule_info_open_close.setText(ResUtil.getString(R.string.pack_up));
          ViewGroup.LayoutParams layoutParams = ll_rule_info.getLayoutParams();
          layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          ll_rule_info.setLayoutParams(layoutParams);
        } else {
          tv_rule_info_open_close.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(R.drawable.iv_arrow_rule_info_down), null);
          tv_rule_info_open_close.setText(ResUtil.getString(R.string.label_watch_refund_change_info));
          ViewGroup.LayoutParams layoutParams = ll_rule_info.getLayoutParams();
          layoutParams.height = (int) ResUtil.getDimension(R.dimen.px410);
          ll_rule_info.setLayoutParams(layoutParams);
        }
        break;
      case R.id.tv_consult:
        goChat();
        break;
      case R.id.tv_way:
        // Opens the voucher screen for orderNO. This view is only visible when the button list
        // held a type 60 entry.
        AdmissionTicketsVoucherActivity.startActivity(this, orderNO);
        break;
      default:
        break;
    }
  }

  public void goChat() {
    // With a loaded order, chat opens carrying the title, total, order id, creation time and
    // status. The status uses the same rule as bindView: the refund status if present, otherwise
    // the normal status. Without an order, a generic chat opens.
    if (orderDetailBean != null && orderDetailBean.getOrderInfo() != null) {
      UniversalMethodUtil.startChatByOrder(this,
              null
              , orderDetailBean.getTitle()
              , null, orderDetailBean.getTotal_amount() + ""
              , orderDetailBean.getOrderInfo().getOrder_id()
              , orderDetailBean.getOrderInfo().getCreate_time()
              , TextUtils.isEmpty(orderDetailBean.getRefund_status_name()) ? orderDetailBean.getStatus_name() : orderDetailBean.getRefund_status_name()
              , null, null);
    } else {
      UniversalMethodUtil.startChatByNormal(this, null
              , "门票订单详情页");
    }
  }

  private void goToScenicAreaDetail() {
    // Builds the detail request from the city and home coordinates stored in preferences plus this
    // order's scenic code; nothing happens until scenic info has loaded.
    if (orderDetailBean !=null && orderDetailBean.getScenicInfo()!=null) {
      ScenicAreaDetailRequest scenicAreaDetailRequest = new ScenicAreaDetailRequest();
      scenicAreaDetailRequest.setCity_name(PreferenceUtil.getPreString("cityname"));
      scenicAreaDetailRequest.setLatitude(PreferenceUtil.getPreString("home_latitude"));
      scenicAreaDetailRequest.setLongitude(PreferenceUtil.getPreString("home_longitude"));
      scenicAreaDetailRequest.setScenic_code(orderDetailBean.getScenicInfo().getScenic_code());
      ScenicAreaDetailActivity.startActivity(this, scenicAreaDetailRequest);
    }
  }

  private void showCancelOrderDialog() {
    if (cancelOrderDialog == null) {
      cancelOrderDialog = DialogHelper.getChooseDialog3(this
              , "确定取消该订单吗？"
              , "取消"
              , "确定"
              , ResUtil.getColor(R.color.text_color_4c4c4c)
              , ResUtil.getColor(R.color.root_logo_color),
              new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                  cancelOrderDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                  // The right button confirms. The dialog is dismissed before the presenter call,
                  // and the cancel request uses orderNO as it is at tap time.
                  cancelOrderDialog.dismiss();
                  getPresenter().cancelOrder(orderNO);
                }
              }, true);
    }
    cancelOrderDialog.show();
  }

  private void showDeleteOrderDialog() {
    if (deleteOrderDialog == null) {
      deleteOrderDialog = DialogHelper.getOrderDeleteDialog(this, new OnChooseClickListener() {
        @Override
        public void onLeftClick() {
          // In this dialog the left button confirms deletion and the right one only dismisses, the
          // reverse of the cancel dialog.
          deleteOrderDialog.dismiss();
          getPresenter().deleteOrder(orderNO);
        }

        @Override
        public void onRightClick() {
          deleteOrderDialog.dismiss();
        }
      });
    }
    deleteOrderDialog.show();
  }

  private void showTelServiceDialog() {
    showTelService = DialogHelper.getChooseDialog3(this
            , "星途出行热线电话：400-000-0000"
            , "取消"
            , "拨打"
            , ResUtil.getColor(R.color.text_color_4c4c4c)
            , ResUtil.getColor(R.color.root_logo_color),
            new OnChooseClickListener() {
              @Override
              public void onLeftClick() {
                showTelService.dismiss();
              }

              @Override
              public void onRightClick() {
                showTelService.dismiss();
                // Dialing goes through runOnUiThread, so it runs on the main thread whatever
                // thread delivers the click.
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    CommonUtils.callTel("400-000-0000", AdmissionTicketsOrderDetailActivity.this);
                  }
                });
              }
            }, false);
    showTelService.show();
  }

  /**
   * 显示费用明细
   */
  private void showMoneyDetail() {
    // Works only when coupon info is present. Rows: the title with unit price and ticket count, an
    // optional discount row, then a total row that fills only arg4.
    if (orderDetailBean != null && orderDetailBean.getOrderInfo() !=null &&  orderDetailBean.getOrderInfo().getCoupon_info()!=null) {
      AdmissionTicketOrderDetailBean.OrderInfoBean bean = orderDetailBean.getOrderInfo();
      priceList.clear();

      CommonCostDetailBean costDetailBean = new CommonCostDetailBean();
      costDetailBean.setArg1(orderDetailBean.getTitle());
      String sales_amount = "¥" + bean.getCoupon_info().getSales_amount(); //单价
      costDetailBean.setArg2(sales_amount);
      costDetailBean.setArg3("/人 x" + bean.getCoupon_info().getTicket_num());
      priceList.add(costDetailBean);

      String coupon_amount = "" + bean.getCoupon_info().getCoupon_amount(); //优惠金额
      // The discount row is left out when the amount reads "0.00" or "0", so a zero discount does
      // not show up as "-¥0".
      if (!TextUtils.isEmpty(coupon_amount) && !coupon_amount.equals("0.00") && !coupon_amount.equals("0")) {
        costDetailBean = new CommonCostDetailBean();
        costDetailBean.setArg1("优惠金额");
        costDetailBean.setArg2("-¥" + coupon_amount);
        priceList.add(costDetailBean);
      }
      costDetailBean = new CommonCostDetailBean();
      costDetailBean.setArg4(bean.getCoupon_info().getRealy_total_amount());
      priceList.add(costDetailBean);

      if (priceDetailHelper == null) {
        priceDetailHelper = CommonViewHelper.getInstans();
      }
      if (priceDetailAdapter == null) {
        priceDetailAdapter = new AdmissionTicketPriceDetailAdapter(this, priceList);
      } else {
        priceDetailAdapter.updateData(priceList);
      }
      // The same tap toggles the sheet: it opens when hidden and closes when shown, anchored to
      // the ll_mian container.
      if (!priceDetailHelper.isShow()) {
        priceDetailHelper.showCommonCostDetail(this, priceDetailAdapter, R.id.ll_mian, 4, 0f);
      } else {
        priceDetailHelper.hiddenCommonCostDetail();
      }
    }
  }

  public void onShareClick() {
    // Sharing starts only when every requested permission is granted; a denial ends the flow
    // silently.
    PermissionUtis.getInstance().requestPermission(this, PERMISSIONS_STORAGE, 101, new PermissionUtis.CallBack() {
      @Override
      public void call(String[] permissions, int[] grantResults) {
        if (PermissionUtis.getInstance().checkAllResult(grantResults)) {
          toShare();
        }
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the system result to PermissionUtis, which runs the callback registered in
    // onShareClick for request code 101.
    PermissionUtis.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private void toShare() {
    // The share card is inflated once and added INVISIBLE at index 0 of the root. It is laid out
    // and can be drawn to a bitmap without ever showing on screen.
    if (ticketsShareSubView == null) {
      UMConfigure.setLogEnabled(true);
      ticketsShareSubView = new TicketsShareSubView(this);
      View subView = ticketsShareSubView.createView(llMian);
      subView.setVisibility(View.INVISIBLE);
      llMian.addView(subView, 0);
    }
    ticketsShareSubView.setData(sharedataBean);
    // Binding new data invalidates layout, so the snapshot is posted to run after the next layout
    // pass; taking it at once could capture stale or unmeasured content.
    ticketsShareSubView.bind();
    ticketsShareSubView.getRootView().post(new Runnable() {
      @Override
      public void run() {
        // The captured bitmap is downsampled to at most 720x1280 before it goes to the share
        // sheet.
        ShareBottomDialog.getInstance("星途出行", ImageUtils.compressBySampleSize(ShareBitmapUtils.getBitmapFromView(ticketsShareSubView.getRootView()), 720, 1280, true))
                .show(getSupportFragmentManager(), "ticketsOrderDetail");
      }
    });
  }

  public void showPaymentDialog() {
    if (paymentViewHelper == null) {
      paymentViewHelper = PaymentViewHelper.getInstance();
    }
    // The same tap toggles the payment sheet. Each pay choice hides the sheet before calling pay,
    // so the SDK screen opens over a closed sheet.
    if (!paymentViewHelper.isShow()) {
      paymentViewHelper.showPayment(this, R.id.ll_mian, 0, new OnClickPaymentListener() {
        @Override
        public void onClickWXPay() {
          paymentViewHelper.hiddenCommonCostDetail();
          // The WeChat choice sends pay type "4" and the Alipay choice sends "1"; these strings go
          // to the payment SDK unchanged.
          pay("4");
        }

        @Override
        public void onClickAliPay() {
          paymentViewHelper.hiddenCommonCostDetail();
          pay("1");

        }
        @Override
        public void onCancle() {
        }
      });
    } else {
      paymentViewHelper.hiddenCommonCostDetail();
    }
  }

  private void pay(String payType) {
    // Uses orderNO and totalPrice from the last bindView. State 0 reloads the order to show the
    // paid status, 1 and 2 show a cancel or fail toast, and any other state is ignored.
    GarberaPay.getInstance().pay(this, orderNO, totalPrice, payType, (PayResultBean payResultBean) -> {
      if (payResultBean.getPayState() == 0) {
        getPresenter().initData(orderNO);
      } else if (payResultBean.getPayState() == 1) {
        ToastUtils.ToastCenter(R.string.pay_cancel);
      } else if (payResultBean.getPayState() == 2) {
        ToastUtils.ToastCenter(R.string.pay_fail);
      }
    });
  }

  /**
   * Launch helper. The "orderno" key must match the one initData reads.
   */
  public static void into(Context context, String orderno) {
    Intent intent = new Intent(context, AdmissionTicketsOrderDetailActivity.class);
    intent.putExtra("orderno", orderno);
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    RxUtils.dispose(mTimer);
    RxUtils.dispose(busDisposable);
    // Closes the notice dialog if it is up so it does not outlive the activity window.
    if (outBreakDialog != null && outBreakDialog.isShowing()) {
      outBreakDialog.dismiss();
    }
    super.onDestroy();
  }

  /**
   * Posts the order type as a JSON body. A failed request is ignored, which leaves the banner in
   * its layout-defined visibility.
   */
  public void getOrderDetailOutBreak(String order_type){
    JsonObject params = new JsonObject();
    params.addProperty("order_type",order_type);
    RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
    new OrderAfterSaleModel().getOrderDetailOutBreak(requestBody)
            .subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
                             @Override
                             protected void onSuccess(OrderDetailOutBreakBean orderDetailOutBreakBean) {
                               updateOrderDetailOutBreak(orderDetailOutBreakBean);
                             }

                             @Override
                             protected void onFail(int code, String msg, OrderDetailOutBreakBean orderDetailOutBreakBean) {
                             }
                           }
            );
  }
  public void  updateOrderDetailOutBreak( OrderDetailOutBreakBean orderDetailOutBreakBean) {
    // The banner is shown only when the response exists, has notice text and has is_up equal to
    // "1"; any other case hides it.
    if (orderDetailOutBreakBean == null || TextUtils.isEmpty(orderDetailOutBreakBean.getNotice_text())|| !"1".equals(orderDetailOutBreakBean.getIs_up())) {
      tv_order_break_out.setVisibility(View.GONE);
      return;
    }
    String notice_text = orderDetailOutBreakBean.getNotice_text();
    tv_order_break_out.setText(notice_text);
    tv_order_break_out.setVisibility(View.VISIBLE);

    // Each tap closes a notice dialog that is still showing and builds a new one with the same
    // text, so only one is open at a time and onDestroy can dismiss it through outBreakDialog.
    tv_order_break_out.setOnClickListener(view -> {
      if (outBreakDialog != null && outBreakDialog.isShowing() ){
        outBreakDialog.dismiss();
      }
      outBreakDialog =   DialogHelper.getNormalCenterNoTitleDialog(this,notice_text);
      outBreakDialog.show();
    });

  }

  @Override
  public boolean showNoNetWork(int tag) {
    return false;
  }

}
