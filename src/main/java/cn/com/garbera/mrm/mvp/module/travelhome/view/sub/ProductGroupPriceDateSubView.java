/*
 * Lets the user pick a departure day from a one-month calendar, choose adult and child counts, and
 * switch room sharing on or off, and reports each change to a Listener. The bound bean supplies
 * the year, the month, the day list and the selected position. onBindData, onItemClick and the
 * switch and count callbacks all go through resetUserNum, updateStock and updateBuildRoomUI. Those
 * three share mDayListBean, isSelectDate and the selected index, which is kept both in the bound
 * data and in the calendar adapter. The count adapter holds the same price entry objects as the
 * chosen day, and updateStock sums those entries.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.ProductGroupPriceDateAdapter;
import cn.com.garbera.mrm.mvp.adapter.ProductGroupUserNumAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.weight.SwitchView;

import com.garbera.pay.R;
import com.galnovex.ykly.view.YmatouDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupPriceDateSubView extends SubView<ProductGroupPriceDateBean>
    implements BaseRVAdapter.OnItemClickListener, ProductGroupUserNumAdapter.Listener,
    SwitchView.OnStateChangedListener {

  /**
   * Callbacks for the host: a newly accepted day, a change to the people counts, and the state of
   * the room-sharing switch.
   */
  public interface Listener {
    void onPriceDateChange(ProductGroupPriceDateBean.DataBean.DayListBean bean);

    void onUserNumChange(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data);

    void onBuildRoomSwitch(boolean isChecked);
  }

  /**
   * Set only once a day has been accepted; updateStock shows the departure and return row only
   * while this is true.
   */
  private boolean isSelectDate = false;

  private Listener mListener;

  public void setListener(Listener listener) {
    mListener = listener;
  }

  @BindView(com.galnovex.ykly.R.id.rv_calendar) RecyclerView rv_calendar;

  @BindView(com.galnovex.ykly.R.id.rl_build_room) View rl_build_room;

  @BindView(com.galnovex.ykly.R.id.rv_user) RecyclerView rv_user;

  @BindView(com.galnovex.ykly.R.id.switch_build_room) SwitchView switch_build_room;

  @BindView(com.galnovex.ykly.R.id.tv_building_room_text) TextView tv_building_room_text;

  @BindView(com.galnovex.ykly.R.id.tv_product_detail_start_and_end) TextView tv_start_and_end;

  @BindView(com.galnovex.ykly.R.id.tv_product_detail_remainder) TextView tv_remainder;

  @BindView(com.galnovex.ykly.R.id.rl_start_and_end) RelativeLayout rlStartAndEnd;

  private ProductGroupPriceDateAdapter mPriceDateAdapter;
  private ProductGroupUserNumAdapter mUserNumAdapter;
  /**
   * The day currently in effect: either an entry of the calendar adapter's list or, when nothing
   * is selected, a placeholder built in onBindData.
   */
  private ProductGroupPriceDateBean.DataBean.DayListBean mDayListBean;

  private YmatouDialog mBuildRoomDialog;

  public ProductGroupPriceDateSubView(Context context) {
    super(context);
  }

  @Override protected void initView(View view) {
    ButterKnife.bind(this, view);

    // Seven columns, so the day cells wrap into rows of seven.
    rv_calendar.setLayoutManager(new GridLayoutManager(getContext(), 7));
    rv_calendar.setNestedScrollingEnabled(false);
    mPriceDateAdapter = new ProductGroupPriceDateAdapter(getContext(), new ArrayList<>());
    mPriceDateAdapter.setOnItemClickListener(this);
    rv_calendar.setAdapter(mPriceDateAdapter);

    rv_user.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    rv_user.setNestedScrollingEnabled(false);

    // Starts with the default 2 adults and 0 children, an unlimited maximum and is_confirm 0 until
    // a day is chosen.
    mUserNumAdapter = new ProductGroupUserNumAdapter(getContext(), getDefaultData());
    mUserNumAdapter.setMaxNum(Integer.MAX_VALUE);
    mUserNumAdapter.setIsConfirm(0);
    mUserNumAdapter.setListener(this);
    rv_user.setAdapter(mUserNumAdapter);

    switch_build_room.setOnStateChangedListener(this);
    switch_build_room.setOpened(false);
    // This reaches only a listener that was set before initView ran; a listener set later gets no
    // initial switch state from here.
    if (mListener != null) mListener.onBuildRoomSwitch(false);
  }

  @Override protected void onBindData(ProductGroupPriceDateBean bean) {
    String year = bean.getData().getYear();
    String month = bean.getData().getMonth();

    mPriceDateAdapter.setYearMonth(year, month);
    mPriceDateAdapter.getData().clear();
    mPriceDateAdapter.getData().addAll(bean.getData().getDay_list());
    mPriceDateAdapter.setSelectedPosition(bean.getSelectedPosition());

    // A position of -1 means no day is selected. A selected day is accepted only when is_show is 1
    // and compare_date does not return -1. Otherwise mDayListBean still points to that day, but
    // the counts, the stock text and the listener are left untouched.
    if (bean.getSelectedPosition() != -1) {
      mDayListBean =
          mPriceDateAdapter.getData().get(bean.getSelectedPosition());
      int result =
          DateUtils.compare_date(getData().getData().getYear(), getData().getData().getMonth(),
              mDayListBean.getDay());
      if (mDayListBean.getIs_show() == 1 && result != -1) {
        isSelectDate = true;
        resetUserNum(mDayListBean);
        updateStock(mDayListBean);
        if (mListener != null) mListener.onPriceDateChange(mDayListBean);
      }
    } else {
      isSelectDate = false;
      // With no selection a placeholder day is used, with default counts, stock Integer.MAX_VALUE
      // and is_confirm 0. updateStock then computes MAX_VALUE minus 2, which is at least 10, so it
      // shows "充足". It also hides the departure row because isSelectDate is false.
      mDayListBean = new ProductGroupPriceDateBean.DataBean.DayListBean();
      mDayListBean.setPrice_data(getDefaultData());
      mDayListBean.setStock(Integer.MAX_VALUE);
      mDayListBean.setIs_confirm(0);

      resetUserNum(mDayListBean);
      updateStock(mDayListBean);
    }

    mPriceDateAdapter.notifyDataSetChanged();
  }

  /**
   * Builds a fresh two-entry list: an adult entry (type 1, count 2) and a child entry (type 2,
   * count 0), both with item id "-1". Each call creates new objects, so the initial adapter and a
   * placeholder day never share entries.
   */
  private List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> getDefaultData() {
    List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> list = new ArrayList<>();
    ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean = new ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean();
    priceDataBean.setItem_id("-1");
    priceDataBean.setType(1);
    priceDataBean.setNum(2);
    priceDataBean.setOther_name("成人");
    list.add(priceDataBean);

    ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean childPriceDataBean = new ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean();
    childPriceDataBean.setItem_id("-1");
    childPriceDataBean.setType(2);
    childPriceDataBean.setNum(0);
    childPriceDataBean.setOther_name("儿童");
    list.add(childPriceDataBean);
    return list;
  }

  @Override public void onItemClick(View view, int position) {
    // Ignores negative positions and cells whose day is null or empty, so tapping such a cell
    // leaves the current selection as it is.
    if (position < 0 || mPriceDateAdapter.getData().get(position) == null
        || TextUtils.isEmpty(mPriceDateAdapter.getData().get(position).getDay())) return;
    ProductGroupPriceDateBean.DataBean.DayListBean dayBean = mPriceDateAdapter.getData().get(position);
    int result =
        DateUtils.compare_date(getData().getData().getYear(), getData().getData().getMonth(),
            dayBean.getDay());
    // Uses the same acceptance rule as onBindData; a rejected day changes nothing.
    if (dayBean.getIs_show() == 1 && result != -1) {
      mDayListBean = dayBean;
      // The index is written both to the bound data and to the adapter, so the adapter highlight,
      // updateBuildRoomUI and checkShowBuildRoom all read the same day.
      getData().setSelectedPosition(position);
      mPriceDateAdapter.setSelectedPosition(position);
      mPriceDateAdapter.notifyDataSetChanged();

      isSelectDate = true;
      resetUserNum(mDayListBean);
      updateStock(mDayListBean);
      updateBuildRoomUI();

      if (mListener != null) mListener.onPriceDateChange(mDayListBean);
    }
  }

  /**
   * Resets the day's own entries in place, setting type 1 to 2 and type 2 to 0 and leaving other
   * types as they are. It then fills the count adapter with those same entries, caps the adapter
   * at the day's stock and passes on its is_confirm flag. Because of this, selecting a day again
   * restarts from 2 adults and 0 children.
   */
  private void resetUserNum(ProductGroupPriceDateBean.DataBean.DayListBean bean) {
    if (bean == null) return;
    for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean : bean.getPrice_data()) {
      if (1 == priceDataBean.getType()) {
        priceDataBean.setNum(2);
      } else if (2 == priceDataBean.getType()) {
        priceDataBean.setNum(0);
      }
    }
    mUserNumAdapter.setMaxNum(bean.getStock());
    mUserNumAdapter.setIsConfirm(bean.getIs_confirm());
    mUserNumAdapter.getData().clear();
    mUserNumAdapter.getData().addAll(bean.getPrice_data());
    mUserNumAdapter.notifyDataSetChanged();
  }

  private void updateStock(ProductGroupPriceDateBean.DataBean.DayListBean bean) {

    if (bean == null) return;

    String stock = "充足";

    // When is_confirm is 1 the remainder is hidden. Otherwise remaining = stock minus the sum of
    // all counts. For example, stock 12 with 2 adults and 1 child gives 9, shown as "余9位". 0 or
    // less shows "已满" in gray, and 10 or more shows "充足".
    if (bean.getIs_confirm() != 1)//不是即刻确认
    {
      tv_remainder.setVisibility(View.VISIBLE);
      int usedStock = 0;
      for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean : bean.getPrice_data()) {
        usedStock += priceDataBean.getNum();
      }

      int nRemain = bean.getStock() - usedStock;
      if (nRemain <= 0) {
        stock = "已满";
        tv_remainder.setText(stock);
        tv_remainder.setTextColor(ResUtil.getColor(R.color.gray));
      } else if (nRemain < 10 && nRemain > 0) {
        stock = "余" + nRemain + "位";
        tv_remainder.setText(stock);
        tv_remainder.setTextColor(ResUtil.getColor(R.color.bg_color_e42cbd));
      } else {
        tv_remainder.setText(stock);
        tv_remainder.setTextColor(ResUtil.getColor(R.color.bg_color_e42cbd));
      }
    } else {
      tv_remainder.setVisibility(View.GONE);
    }

    // The text is also stored on the day bean. Since updateStock runs before onPriceDateChange,
    // the listener receives the bean with this text already set.
    if (isSelectDate) {
      rlStartAndEnd.setVisibility(View.VISIBLE);
      String startAndEnd = getStartAndEnd(bean);
      bean.setStart_and_end(startAndEnd);
      tv_start_and_end.setText(startAndEnd);
    } else {
      rlStartAndEnd.setVisibility(View.GONE);
    }
  }

  /**
   * Called by the count adapter after the counts change; it refreshes the remainder and the
   * room-sharing row before forwarding the list to the host.
   */
  @Override public void onUserNumChange(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data) {
    updateStock(mDayListBean);
    updateBuildRoomUI();

    if (mListener != null) mListener.onUserNumChange(data);
  }

  /**
   * The adult count is the count of the last type 1 entry. The room-sharing row is shown only for
   * an odd adult count on a day whose room difference price is non-empty and not "0": 3 adults
   * show it, 2 hide it. INVISIBLE keeps the row's space, so the layout does not shift.
   */
  private void checkShowBuildRoom(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data) {
    int adultNum = 0;
    for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean bean : data) {
      if (bean.getType() == 1) adultNum = bean.getNum();
    }

    String roomDiffPrice = mPriceDateAdapter.getData()
        .get(getData().getSelectedPosition())
        .getRoom_diff_price();

    if (getData().getSelectedPosition() == -1
        || TextUtils.isEmpty(roomDiffPrice)
        || "0".equals(roomDiffPrice)) {

      rl_build_room.setVisibility(View.INVISIBLE);
      return;
    }

    if (adultNum % 2 == 0) rl_build_room.setVisibility(View.INVISIBLE);
    else rl_build_room.setVisibility(View.VISIBLE);
  }

  /**
   * Applies the new state to the switch, tells the host, and then refreshes the room-sharing text,
   * which stays hidden while the switch is on.
   */
  @Override public void toggleToOn(SwitchView view) {
    switch_build_room.toggleSwitch(true);
    if (mListener != null) mListener.onBuildRoomSwitch(true);
    updateBuildRoomUI();
  }

  @Override public void toggleToOff(SwitchView view) {
    switch_build_room.toggleSwitch(false);
    if (mListener != null) mListener.onBuildRoomSwitch(false);
    updateBuildRoomUI();
  }

  /**
   * Does nothing until a day is selected. With the switch off, the notice is shown; for a
   * non-empty price other than "0" its text is set to the fee message, and otherwise it keeps
   * whatever text it held before.
   */
  private void updateBuildRoomUI() {
    if (getData().getSelectedPosition() == -1) return;
    checkShowBuildRoom(mUserNumAdapter.getData());
    ProductGroupPriceDateBean.DataBean.DayListBean dataBean = mPriceDateAdapter.getData().get(getData().getSelectedPosition());

    if (switch_build_room.isOpened()) {
      tv_building_room_text.setVisibility(View.GONE);
    } else {
      tv_building_room_text.setVisibility(View.VISIBLE);

      if (TextUtils.isEmpty(dataBean.getRoom_diff_price()) || "0".equals(dataBean.getRoom_diff_price())) {
        return;
      }

      String str = "需支付房差费¥" + dataBean.getRoom_diff_price();
      SpannableString spannableString = new SpannableString(str);

      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.root_money_color));
      // Index 6 is the length of the six-character prefix before the yuan sign, so the colour
      // covers the sign and the amount. With price "300" the string has 10 characters and is
      // coloured from 6 to 10, which is "¥300".
      spannableString.setSpan(foregroundColorSpan, 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tv_building_room_text.setText(spannableString);
    }
  }

  @OnClick(com.galnovex.ykly.R.id.iv_build_room_info)
  public void sshowBuildRoomDialog() {
    // A dialog needs an Activity window, so nothing is shown for other contexts. The dialog is
    // built on the first click and reused afterwards.
    if (getContext() instanceof Activity) {
      if (mBuildRoomDialog == null) {
        mBuildRoomDialog = new YmatouDialog(getContext())
            .setDialogStyle(1)
            .setConfirmName("我知道了")
            .setTitle("当您选择拼房时，尽量安排其他同性团友拼房入住，如出现拼房不成功的情况，需补交单房差。");
      }
      mBuildRoomDialog.show();
    }
  }

  /**
   * Builds the trip span from the bound month, the day and back_day. back_day is split on "-" and
   * its first part is compared with the bound year: if they match, only the month and day from
   * CommonUtils.getMonthDay are appended; otherwise that year is prefixed as well. If getMonthDay
   * returns an empty value or anything throws, only the departure part is returned.
   */
  private String getStartAndEnd(ProductGroupPriceDateBean.DataBean.DayListBean dataBean) {

    String starAndEnd = getData().getData().getMonth() + "月" + dataBean.getDay() + "日出发";

    String backDay = dataBean.getBack_day();
    try {
      String monthDay = CommonUtils.getMonthDay(backDay);
      if (!TextUtils.isEmpty(monthDay)) {
        String[] backDays = backDay.split("-");
        if (getData().getData().getYear().equals(backDays[0])) {
          starAndEnd += "-" + monthDay + "返回";
        } else {
          starAndEnd += "-" + backDays[0] + "年" + monthDay + "返回";
        }
      }
    } catch (Exception e) {

    }

    return starAndEnd;
  }

  @Override protected int getLayoutId() {
    return com.galnovex.ykly.R.layout.subview_product_group_price_date;
  }
}
