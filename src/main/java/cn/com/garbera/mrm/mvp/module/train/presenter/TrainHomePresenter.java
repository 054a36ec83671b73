/*
 * Backs the train home screen with four independent loads: ticket tips, the notice banner,
 * recommended scenic spots and recommended hotels for a city. The notice result is kept so
 * goTrainNoticePage can open its link later. getDataList stores the check-in and check-out days
 * that a hotel click passes on. The scenic request keeps its own Disposable, cancelled on each new
 * call and in onDestroy, while the hotel request goes to addDispose.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.bean.HotelRecomRequestBean;
import cn.com.garbera.mrm.mvp.bean.RequestHomeBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainNoticeBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsHomePageModel;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainRecomHotelAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainHomeContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainHomeModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 火车票首页
 */
public class TrainHomePresenter extends BasePresenter<TrainHomeModel, TrainHomeContract.View> {
    /**
     * Created on the first hotel response with two or more entries, then refreshed in place.
     */
    private TrainRecomHotelAdapter mRecomAdapter;

    /**
     * Held separately so a new city lookup can cancel the previous one.
     */
    private Disposable mRecommendScenicDisposable;
    private List<HotelBean> mRecomHotelList = new ArrayList<>();
    /**
     * Both are set by getDataList and read when a recommended hotel is tapped, so they match the
     * dates of the last hotel request.
     */
    private MonthViewModel startSelectedDay;
    private MonthViewModel endSelectedDay;

    @Override
    protected TrainHomeModel setModel() {
        return new TrainHomeModel();
    }

    @Override
    public boolean httpError(int code, String message, int requestType) {
        // Type 1 empties the hotel section and type 2 the banner. Other types change nothing.
        if (1 == requestType) {
            mRecomHotelList.clear();
            mView.setRecommendHotelList(null);
        } else if (2 == requestType) {
            mView.setBanner(null);
        }
        return true;
    }

    /**
     * 温馨提示
     */
    public void getTicketTips() {
        // The tips request sends an empty JSON object as its body.
        RequestBody body = RequestFormatUtil.getRequestBody(new JsonObject());

        getModel().getTrainTicketTips(body).subscribe(new BaseBeanSubscriber<TicketTipBean>() {
            @Override
            protected void onSuccess(TicketTipBean bean) {
                mView.showTipsDialog(bean);
            }

            // Failure is ignored, so no dialog appears.
            @Override
            protected void onFail(int code, String msg, TicketTipBean bean) {

            }
        }
                .setShowLoading(false)
                .setPresenter(this));
    }

    /**
     * Set only when a notice loads with a list. goTrainNoticePage does nothing until then.
     */
    private TrainNoticeBean.ListBean noticeBean;
    public void getTrainNotice() {
        getModel().trainNotice().subscribe(new BaseBeanSubscriber<TrainNoticeBean>(){
            @Override
            protected void onSuccess(TrainNoticeBean bean) {
                if (bean != null && bean.getList() != null) {
                    noticeBean = bean.getList();
                    mView.showNotice(noticeBean.getTitle());
                } else {
                    mView.showNotice(null);
                }
            }

            @Override
            protected void onFail(int code, String msg, TrainNoticeBean bean) {
                mView.showNotice(null);
            }
        }.setPresenter(this));
    }

    public void goTrainNoticePage() {
        // Opens the notice link in a web page titled 公告, and only when a notice with a non-empty
        // URL has loaded.
        if (noticeBean != null && !TextUtils.isEmpty(noticeBean.getUrl())) {
            DataWebViewActivity.startThisPageForWhiteHeader(mView.getPagerContext(),noticeBean.getUrl(),true,"公告", false);
        }
    }

    /**
     * 获取推荐景点
     * @param cityName 城市名
     */
    public void getRecommendScenic(String cityName) {
        // Cancelling the previous request keeps a slow reply for an earlier city from overwriting
        // the current list.
        RxUtils.dispose(mRecommendScenicDisposable);
        RequestHomeBean requestBean = new RequestHomeBean();
        // Asks for the first page, four spots long.
        requestBean.setPage_index("1");
        requestBean.setPage_size("4");
        requestBean.setCity_name(cityName);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);

        // The scenic request goes through the admission-ticket module's model, not this
        // presenter's own.
        AdmissionTicketsHomePageModel model = new AdmissionTicketsHomePageModel();
        model.getAdmissionTicketHotPlay(body).subscribe(new BaseBeanSubscriber<AdmissionTicketHotPlayListBean>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The Disposable arrives here rather than as a return value, so it is captured for
                // the next call and for onDestroy.
                mRecommendScenicDisposable = d;
            }

            @Override
            protected void onSuccess(AdmissionTicketHotPlayListBean bean) {

                if (bean != null && bean.getList() != null) {
                    mView.setRecommendScenicList(bean.getList());
                } else {
                    mView.setRecommendScenicList(null);
                }
            }

            @Override
            protected void onFail(int code, String msg, AdmissionTicketHotPlayListBean bean) {
                mView.setRecommendScenicList(null);
            }
        }.setShowLoading(false, mView));
    }

    public void getDataList(String cityName) {

        // The check-in day is the date currently chosen in the view.
        startSelectedDay = new MonthViewModel(mView.getSelectedDate());

        int year = startSelectedDay.year;
        int month = startSelectedDay.month;
        int day = startSelectedDay.day;

        // The result is compared as the month's length to choose the check-out day. Example: day
        // 30 of a 30-day month 4 gives month 5, day 1. Day 31 of month 12 gives the next year,
        // month 1, day 1. Any other day gives the next day.
        int totalDays = DateTimeUtil.getDaysFromYearMonth(year + "年" + month + "月" + day + "日");
        if ((day + 1) <= totalDays) {
            endSelectedDay = new MonthViewModel(year, month, day + 1);
        } else if (month == 12) {
            endSelectedDay = new MonthViewModel(year + 1, 1, 1);
        } else {
            endSelectedDay = new MonthViewModel(year, month + 1, 1);
        }

        HotelRecomRequestBean requestBean = new HotelRecomRequestBean();
        requestBean.setCityName(cityName);
        requestBean.setCheckInDate(startSelectedDay.getStringDate());
        requestBean.setCheckOutDate(endSelectedDay.getStringDate());
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        Disposable disposable = getModel().getHotelRecom(body).subscribeWith(new BaseSubscriber<List<HotelBean>>() {
            @Override
            protected void onSuccess(List<HotelBean> list) {

                // Zero or one hotel hides the section, and two or more fill it.
                if (ListUtil.isEmpty(list) || list.size() <= 1) {//1个就不显示了
                    mRecomHotelList.clear();
                    mView.setRecommendHotelList(null);
                } else {
                    mRecomHotelList.clear();
                    mRecomHotelList.addAll(list);
                    if (mRecomAdapter == null) {
                        mRecomAdapter = new TrainRecomHotelAdapter(mView.getPagerContext(), mRecomHotelList);
                        mRecomAdapter.setOnClickItemListener(new TrainRecomHotelAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(String hotelId) {
                                // Opens the hotel detail route with the hotel id and both day
                                // models, no coordinates and an empty landmark.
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
                        mView.setRecommendHotelList(mRecomAdapter);
                    } else {
                        mRecomAdapter.refresh(mRecomHotelList);
                        mView.setRecommendHotelList(mRecomAdapter);
                    }
                }
            }

            @Override
            protected void onFail(int code, String msg, List<HotelBean> list) {
                mRecomHotelList.clear();
                mView.setRecommendHotelList(null);
            }
        }.setShowLoading(false, mView).setShowToast(false));

        // Registered with the presenter so it is cancelled along with the others.
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The scenic request is never passed to addDispose, so it is cancelled here.
        RxUtils.dispose(mRecommendScenicDisposable);
    }

}
