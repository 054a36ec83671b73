/*
 * Backs the air ticket home screen. It provides a tips dialog, two nearby-recommendation sections
 * (hotels and ticketed attractions) that the view shows or hides according to each response, and
 * two option pickers for passenger count and cabin class. initData must run before
 * getHotelRecommond, because the hotel callbacks use the list it creates. Check-in and check-out
 * days are kept in fields across calls, so a later call with an empty date reuses the last pair,
 * and a hotel click opens the detail with whatever pair is current at click time. Picker
 * selections reach the view only through showPeopleNum and showCabin.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.bean.HotelRecomRequestBean;
import cn.com.garbera.mrm.mvp.bean.RequestHomeBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsHomePageModel;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketHomeContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirTicketHomeModel;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelListFourAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeRecommendScenicAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AirTicketHomePresenter extends BasePresenter<AirTicketHomeModel, AirTicketHomeContract.View> {
    private Disposable mRecommendScenicDisposable;
    /**
     * Replaced by each scenic response, or set to null when the response has no list; nothing else
     * in this class reads it.
     */
    private List<AdmissionTicketHotPlayListBean.ListBean> scenicList = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView pvOptions;
    int childNum = 0;
    int adultNum = 1;
    private HotelListFourAdapter hotelRecomAdapter;
    /**
     * Created by initData. Responses replace its contents rather than the reference, so the
     * adapter built on the first response keeps seeing current data.
     */
    private List<HotelBean> hotelRecommondList;
    /**
     * With endSelectedDay, holds the stay dates used both for requests and for hotel detail
     * navigation; in both branches below the end is set to the day after the start.
     */
    private MonthViewModel startSelectedDay;
    private MonthViewModel endSelectedDay;

    @Override
    protected AirTicketHomeModel setModel() {
        return new AirTicketHomeModel();
    }

    public void initData() {
        hotelRecommondList = new ArrayList<>();
    }

    //获取航班提示弹窗信息
    public void getAirTicketTips() {
        // Sends an empty JSON object as the body; the response goes straight to the tips dialog,
        // failures are ignored and no loading indicator is shown.
        JsonObject object = new JsonObject();
        RequestBody body = RequestFormatUtil.getRequestBody(object);
        getModel().getAirTicketTips(body).subscribe(new BaseBeanSubscriber<TicketTipBean>() {
            @Override
            protected void onSuccess(TicketTipBean bean) {
                mView.showTipsDialog(bean);
            }

            @Override
            protected void onFail(int code, String msg, TicketTipBean bean) {

            }
        }.setShowLoading(false).setPresenter(this));
    }

    //获取周边推荐酒店
    public void getHotelRecommond(String start_date, String cityName) {
        // 计算起始时间和结束时间
        if (!TextUtils.isEmpty(start_date)) {
            //传入时间
            startSelectedDay = new MonthViewModel(start_date);
            int inYear = startSelectedDay.year;
            int inMonth = startSelectedDay.month;
            int inDay = startSelectedDay.day;
            // The helper receives the date as a year/month/day string, and its result is used as
            // the month's last day. If tomorrow still fits, the end is the next day of the same
            // month. Otherwise it rolls to day 1 of the next month, and from month 12 to month 1
            // of the next year. For example, day 30 of a 30-day month 6 gives month 7, day 1.
            int days = DateTimeUtil.getDaysFromYearMonth(inYear + "年" + inMonth + "月" + inDay + "日");
            if (inDay + 1 <= days) {
                endSelectedDay = new MonthViewModel(inYear, inMonth, inDay + 1);
            } else {
                if (inMonth == 12) {
                    endSelectedDay = new MonthViewModel(inYear + 1, 1, 1);
                } else {
                    endSelectedDay = new MonthViewModel(inYear, inMonth + 1, 1);
                }
            }
        } else {
            // With no date passed, an earlier pair is reused unchanged; only when none exists yet
            // is it set to today and tomorrow by the same roll-over rule.
            if (startSelectedDay == null || endSelectedDay == null) {
                //当前时间
                int nowYear = DateTimeUtil.getCurrentYear();
                int nowMonth = DateTimeUtil.getCurrentMonth();
                int nowDay = DateTimeUtil.getCurrentDay();
                startSelectedDay = new MonthViewModel(nowYear, nowMonth, nowDay);
                int maxdays = DateTimeUtil.getDaysFromYearMonth(nowYear + "年" + nowMonth + "月" + nowDay + "日");
                if (nowDay + 1 <= maxdays) {
                    endSelectedDay = new MonthViewModel(nowYear, nowMonth, nowDay + 1);
                } else {
                    if (nowMonth == 12) {
                        endSelectedDay = new MonthViewModel(nowYear + 1, 1, 1);
                    } else {
                        endSelectedDay = new MonthViewModel(nowYear, nowMonth + 1, 1);
                    }
                }
            }
        }
        HotelRecomRequestBean bean = new HotelRecomRequestBean();
        bean.setCityName(cityName);
        bean.setCheckInDate(startSelectedDay.getStringDate());
        bean.setCheckOutDate(endSelectedDay.getStringDate());
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().getHotelRecommond(body).subscribe(new BaseSubscriber<List<HotelBean>>() {
            @Override
            protected void onSuccess(List<HotelBean> back) {
                if (!ListUtil.isEmpty(back)) {
                    // Contents are replaced, not appended, so the list mirrors the latest
                    // response.
                    if (hotelRecommondList.size() > 0) {
                        hotelRecommondList.clear();
                    }
                    hotelRecommondList.addAll(back);
                    // The section is shown only for three or more hotels; one or two are stored
                    // but kept hidden.
                    if (hotelRecommondList.size() > 2) {
                        mView.showHotelView(true);
                        if (hotelRecomAdapter == null) {
                            hotelRecomAdapter = new HotelListFourAdapter(mView.getPagerContext(), hotelRecommondList);
                            mView.initHotelRecyclerview(hotelRecomAdapter);
                        } else {
                            // Later responses refresh the existing adapter with the same list
                            // instance, and the view is given the adapter again.
                            hotelRecomAdapter.refresh(hotelRecommondList);
                            mView.initHotelRecyclerview(hotelRecomAdapter);
                        }
                        //点击详情
                        hotelRecomAdapter.setOnClickItemListener(new HotelListFourAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(String hotelId) {
                                //跳转到酒店详情页面
                                ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                                        .withString("hotel_id", hotelId)
                                        .withSerializable("firstDay", startSelectedDay)
                                        .withSerializable("endDay", endSelectedDay)
                                        .withString("longitude", null)
                                        .withString("latitude", null)
                                        .withString("landmark", "")
                                        .navigation();
                            }
                        });
                    } else {
                        mView.showHotelView(false);
                    }
                } else {
                    // Empty or failed responses clear the stored hotels and hide the section;
                    // setShowToast(false) keeps failures from showing a toast.
                    if (hotelRecommondList.size() > 0) {
                        hotelRecommondList.clear();
                    }
                    mView.showHotelView(false);
                }
            }

            @Override
            protected void onFail(int code, String msg, List<HotelBean> back) {
                if (hotelRecommondList.size() > 0) {
                    hotelRecommondList.clear();
                }
                mView.showHotelView(false);
            }
        }.setShowToast(false));
    }

    //周边推荐
    public void getRecommendScenic(String cityname) {
        // Disposing the previous request before starting a new one means only the latest city's
        // response updates the section; onSubscribe stores the new handle.
        RxUtils.dispose(mRecommendScenicDisposable);
        RequestHomeBean requestHomeBean = new RequestHomeBean();
        requestHomeBean.setPage_index("1");
        requestHomeBean.setPage_size("4");
        requestHomeBean.setCity_name(cityname);
        RequestBody body = RequestFormatUtil.getRequestBody(requestHomeBean);
        // Uses a fresh AdmissionTicketsHomePageModel rather than this presenter's own model,
        // asking for page 1 with page size 4.
        new AdmissionTicketsHomePageModel().getAdmissionTicketHotPlay(body).subscribe(new BaseBeanSubscriber<AdmissionTicketHotPlayListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRecommendScenicDisposable = d;
            }

            @Override
            protected void onSuccess(AdmissionTicketHotPlayListBean bean) {
                if (bean != null && bean.getList() != null) {
                    scenicList = bean.getList();
                    // Shown only with at least two attractions, so a single one hides the section;
                    // a new adapter is built on each response.
                    if (!ListUtil.isEmpty(scenicList) && scenicList.size() > 1) {
                        mView.showEntranceTicketView(true);
                        HomeRecommendScenicAdapter adapter = new HomeRecommendScenicAdapter(mView.getPagerContext(), scenicList);
                        mView.initEntranceTicketRecyclerView(adapter);
                    } else {
                        mView.showEntranceTicketView(false);
                    }
                } else {
                    scenicList = null;
                    mView.showEntranceTicketView(false);
                }
            }

            @Override
            protected void onFail(int code, String msg, AdmissionTicketHotPlayListBean bean) {
                mView.showEntranceTicketView(false);
            }
        }.setShowLoading(false, mView));
    }

    //人数选择
    public void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        List<String> listAdult = new ArrayList<>();
        List<String> listChild = new ArrayList<>();
        List<List<String>> list2 = new ArrayList<>();

        // Adults run 1 to 9 and children 0 to 6. Every entry of list2 is the same child list, so
        // the second column offers 0 to 6 whichever adult count is picked.
        for (int i = 1; i < 10; i++) {
            listAdult.add(String.valueOf(i));
        }
        for (int i = 0; i < 7; i++) {
            listChild.add(String.valueOf(i));
        }
        for (int i = 0; i < 10; i++) {
            list2.add(listChild);
        }

        // A new picker is built and shown on every call; pvCustomOptions holds the latest one so
        // the listeners can dismiss it or return its data.
        pvCustomOptions = new OptionsPickerBuilder(mView.getPagerContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是两个级别的选中位置
                adultNum = Integer.parseInt(listAdult.get(options1));
                childNum = Integer.parseInt(listChild.get(option2));
                // A pick is rejected with a toast, leaving the picker open, when children exceed
                // twice the adults or the total passes 9. For example, 2 adults with 5 children
                // fail the first check (5 > 4), while 4 adults with 6 children pass it (6 <= 8)
                // but fail the second (10 > 9).
                if (childNum != 0 && childNum > (adultNum * 2)) {
                    ToastUtils.ToastCenter(R.string.take_child_error);
                    return;
                }
                if ((adultNum + childNum) > 9) {
                    ToastUtils.ToastCenter(R.string.take_peopleNUM_error);
                    return;
                }
                mView.showPeopleNum(adultNum, childNum);
                pvCustomOptions.dismiss();
            }
        }).setLayoutRes(R.layout.pop_select_people_num, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // 定义自定义布局中的View以及点击事件
                final TextView sureSelectTv = v.findViewById(R.id.sureSelectTv);
                TextView dissmissSelectTv = v.findViewById(R.id.dissmissSelectTv);
                sureSelectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current selection to
                        // onOptionsSelect above, which validates it; this button does not close
                        // the picker itself.
                        pvCustomOptions.returnData();
                    }
                });
                dissmissSelectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        })
                .setTextColorCenter(Color.parseColor("#ec50c6"))
                .setDividerColor(Color.parseColor("#d8d8d8"))
                .setLineSpacingMultiplier(10f)
                .setOutSideCancelable(true)
                .build();
        // Two-level data: the adult list is the first column, and list2 supplies the child options
        // for each adult position.
        pvCustomOptions.setPicker(listAdult, list2);
        pvCustomOptions.show();

    }

    //舱位选择
    public void initOptionPicker() {//条件选择器初始化
        // The selected label itself, not its index, is passed to showCabin; index 0 is
        // preselected.
        final List<String> list = new ArrayList<>();
        list.add("舱位不限");
        list.add("经济舱");
        list.add("头等舱");
        list.add("商务舱");

        pvOptions = new OptionsPickerBuilder(mView.getPagerContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mView.showCabin(list.get(options1));
            }
        })
                .setTitleText("舱位选择")//标题
                .setContentTextSize(16)
                .setDividerColor(0xFFCCCCCC)//设置分割线的颜色
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#ffffff"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#ffffff"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#f2f2f2"))//标题背景颜色
                .setLineSpacingMultiplier(10f)
                .setSelectOptions(0)//默认选中项
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFF444444)//标题的背景颜色
                .setOutSideCancelable(true)
                .setTitleColor(0xFFFFFFFF)//标题文字颜色
                .setTextColorCenter(Color.parseColor("#ec50c6"))
                .setDividerColor(Color.parseColor("#d8d8d8"))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }

}
