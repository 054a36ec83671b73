/*
 * Drives the departure-group selection screen. getGroupInfo fetches a product's calendar months
 * and packages, picks the month and package that match a date chosen earlier, and then chains a
 * price-date request for that month and package. Day lists are padded with leading nulls so the
 * first day lines up with its weekday column, and the selected day index is computed on that
 * padded list. The two cached response fields decide the loading style, so the first full load and
 * later reloads show loading differently. computePrice and checkCountNum work on the day's price
 * rows: one totals the order, the other checks the headcount against stock.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.RequestProductInfo;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductSelectGroupContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.ProductSelectGroupModel;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.ObservableSource;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

public class ProductSelectGroupPresenter extends BasePresenter<ProductSelectGroupModel, ProductSelectGroupContract.View> {

    /**
     * Set inside getGroupInfo's first map step. Together with the field below, it switches
     * getShowLoadingStyle from 1 to 0.
     */
    ProductGroupTopBean productGroupTopBean;
    /**
     * Set only when getGroupInfo finishes. getGroupPriceDate does not update it.
     */
    ProductGroupPriceDateBean productGroupPriceDateBean;

    @Override
    protected ProductSelectGroupModel setModel() {
        return new ProductSelectGroupModel();
    }

    // 产品团期信息
    public void getGroupInfo(String cityId, String productId, ProductPriceDateBean.DataBean.DateListBean dateListBean) {
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(productId);
        requestBean.setCity_id(cityId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // The calendar and set_meal lists must be non-empty. The flatMap reads the entries at the
        // chosen positions, and those positions fall back to 0. The view receives the header info
        // before the second request is made.
        getModel().getGroupInfo(requestBody)
                .map(productGroupTopBean -> {
                    this.productGroupTopBean = productGroupTopBean;
                    // Both positions default to 0 when there is no earlier date or nothing
                    // matches, so the first month and first package are used.
                    int selectCalendarPosition = getSelectedCalendarPosition(productGroupTopBean.getData().getCalendar(), dateListBean);
                    int selectedPackagePosition = getSelectedPackagePosition(productGroupTopBean.getData().getSet_meal(), dateListBean);
                    productGroupTopBean.setSelectedCalendarPosition(selectCalendarPosition);
                    productGroupTopBean.setSelectedPackagePosition(selectedPackagePosition);
                    mView.setProductGroupTopInfo(productGroupTopBean);
                    return productGroupTopBean;
                })
                .flatMap(new Function<ProductGroupTopBean, ObservableSource<ProductGroupPriceDateBean>>() {
                    @Override
                    public ObservableSource<ProductGroupPriceDateBean> apply(ProductGroupTopBean entity) throws Exception {
                        RequestProductInfo requestBean = new RequestProductInfo();
                        requestBean.setLine_no(productId);

                        // Reads the month and package at the positions stored on the bean by the
                        // previous map step.
                        ProductGroupTopBean.DataBean.CalendarBean calendarBean = entity.getData().getCalendar().get(entity.getSelectedCalendarPosition());
                        ProductGroupTopBean.DataBean.SetMealBean setMealBean = entity.getData().getSet_meal().get(entity.getSelectedPackagePosition());
                        requestBean.setYear(calendarBean.getYear());
                        requestBean.setMonth(calendarBean.getMonth());
                        requestBean.setPackage_id(setMealBean.getPackage_id());
                        requestBean.setCity_id(cityId);
                        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
                        return getModel().getGroupPriceDate(requestBody);
                    }
                })
                .map(productGroupPriceDateBean -> {
                    // The padding has to happen before the selection is computed, so the returned
                    // index matches the padded grid that the view shows.
                    List<ProductGroupPriceDateBean.DataBean.DayListBean> dayList = handleDayList(productGroupPriceDateBean.getData().getDay_list());
                    productGroupPriceDateBean.getData().setDay_list(dayList);
                    // Gives -1 when no date was passed in or the loaded month differs from it.
                    int selectedDayPosition = getSelectedDayPosition(productGroupPriceDateBean, dateListBean);
                    productGroupPriceDateBean.setSelectedPosition(selectedDayPosition);
                    return productGroupPriceDateBean;
                })
                .subscribe(new ProgressSubscriber<ProductGroupPriceDateBean>(ProductSelectGroupPresenter.this, mView, new SubscriberOnNextListener<ProductGroupPriceDateBean>() {
                    @Override
                    public void onNext(ProductGroupPriceDateBean bean) {
                        // Caching here completes the pair of caches that getShowLoadingStyle
                        // checks.
                        productGroupPriceDateBean = bean;
                        ProductSelectGroupPresenter.this.mView.setProductGroupPriceDate(bean);
                        mView.scrollToTop();
                    }
                }).setLoadingStyle(getShowLoadingStyle()));
    }

    private int getShowLoadingStyle() {
        // Returns 1 while either cached response is still null, and 0 after both are set.
        return (productGroupTopBean == null || productGroupPriceDateBean == null) ? 1 : 0;
    }

    /**
     * Adds as many leading nulls as the first day's week value, unless that value is 7, in which
     * case nothing is added. For example, a first day with week 3 gets three nulls and moves to
     * index 3. The list is changed in place, so it must be mutable. A null or empty list is
     * returned as it is.
     */
    private List<ProductGroupPriceDateBean.DataBean.DayListBean> handleDayList(List<ProductGroupPriceDateBean.DataBean.DayListBean> dayList) {
        if (dayList == null || dayList.size() == 0) return dayList;
        int week = dayList.get(0).getWeek();
        if (week != 7) {
            for (int i = 0; i < week; i++) {
                dayList.add(0, null);
            }
        }
        return dayList;
    }

    // 获取选中日期的position
    private int getSelectedDayPosition(ProductGroupPriceDateBean priceDateBean, ProductPriceDateBean.DataBean.DateListBean dateListBean) {
        // -1 means no day is selected. Year and month are compared first so that a day number from
        // another month is never matched.
        if (dateListBean == null) return -1;
        List<ProductGroupPriceDateBean.DataBean.DayListBean> dayList = priceDateBean.getData().getDay_list();
        if (!dateListBean.getYear().equals(priceDateBean.getData().getYear())
                || !dateListBean.getMonth().equals(priceDateBean.getData().getMonth())) {
            return -1;
        }
        for (int i = 0; i < dayList.size(); i++) {
            ProductGroupPriceDateBean.DataBean.DayListBean dayListBean = dayList.get(i);
            // Skips the padding entries added by handleDayList.
            if (dayListBean == null) continue;
            if (dayListBean.getDay().equals(dateListBean.getDay())) return i;
        }
        return -1;
    }

    // 获取选中的套餐position
    private int getSelectedPackagePosition(List<ProductGroupTopBean.DataBean.SetMealBean> set_meal, ProductPriceDateBean.DataBean.DateListBean dateListBean) {
        // Falls back to the first package, index 0, when there is no earlier date or no package_id
        // matches.
        if (dateListBean == null) return 0;
        for (int i = 0; i < set_meal.size(); i++) {
            if (set_meal.get(i).getPackage_id().equals(dateListBean.getPackage_id())) {
                return i;
            }
        }
        return 0;
    }

    // 获取选中的日历的position
    private int getSelectedCalendarPosition(List<ProductGroupTopBean.DataBean.CalendarBean> calendar, ProductPriceDateBean.DataBean.DateListBean dateListBean) {
        // Picks the first calendar entry whose year and month both match the earlier date.
        // Otherwise it returns index 0.
        if (dateListBean == null) return 0;
        for (int i = 0; i < calendar.size(); i++) {
            ProductGroupTopBean.DataBean.CalendarBean calendarBean = calendar.get(i);
            if (calendarBean.getYear().equals(dateListBean.getYear()) && calendarBean.getMonth().equals(dateListBean.getMonth()))
                return i;
        }
        return 0;
    }


    /**
     * Reloads the prices for a month and package the user picks. The day list is padded the same
     * way, but no selected day is set, the cached response is not updated, and no loading style is
     * passed.
     */
    public void getGroupPriceDate(String productId, String year, String month, String packege_id, String cityId) {
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(productId);
        requestBean.setYear(year);
        requestBean.setMonth(month);
        requestBean.setPackage_id(packege_id);
        requestBean.setCity_id(cityId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getGroupPriceDate(requestBody)
                .map(productGroupPriceDateBean -> {
                    List<ProductGroupPriceDateBean.DataBean.DayListBean> dayList = handleDayList(productGroupPriceDateBean.getData().getDay_list());
                    productGroupPriceDateBean.getData().setDay_list(dayList);
                    return productGroupPriceDateBean;
                })
                .subscribe(new ProgressSubscriber<ProductGroupPriceDateBean>(ProductSelectGroupPresenter.this, mView, new SubscriberOnNextListener<ProductGroupPriceDateBean>() {
                    @Override
                    public void onNext(ProductGroupPriceDateBean bean) {
                        mView.setProductGroupPriceDate(bean);
                    }
                }));
    }

    // 计算底部total价格
    public void computePrice(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> priceData, boolean hasSingleDiscount, String singAddPrice) {
        if (priceData == null) {
            mView.setBottomPrice("0");
            return;
        }
        BigDecimal total = new BigDecimal(0);
        int adultNum = 0;
        for (int i = 0; i < priceData.size(); i++) {
            ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean = priceData.get(i);
            BigDecimal bigDecimal = new BigDecimal(priceDataBean.getSales_price());
            BigDecimal multiply = bigDecimal.multiply(new BigDecimal(priceDataBean.getNum()));
            priceDataBean.setAllPrice(multiply.toString());
            total = total.add(multiply);
            if (priceDataBean.getType() == 1) {
                // The adult count is assigned, not added up, so if several rows have type 1 the
                // last one wins.
                adultNum = priceDataBean.getNum();
            }
        }
        if (!hasSingleDiscount && adultNum % 2 != 0 && !TextUtils.isEmpty(singAddPrice)) {
            // An empty singAddPrice adds nothing; any other value must be numeric, or new
            // BigDecimal throws.
            total = total.add(new BigDecimal(singAddPrice));
        }
        mView.setBottomPrice(total.toString());
    }

    // 校验选择的人数
    public boolean checkCountNum(ProductGroupPriceDateBean.DataBean.DayListBean dayListBean) {
        // Adds up num over all price rows; getPrice_data must be non-null. A total equal to the
        // stock passes: 2 + 1 with stock 3 returns true, but stock 2 returns false.
        int count = 0;
        for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean : dayListBean.getPrice_data()) {
            count += priceDataBean.getNum();
        }
        return count <= dayListBean.getStock();
    }

    /**
     * Returns false for every error type, message and request tag.
     */
    @Override
    public boolean httpError(int errorType, String errorMsg, int requestTag) {
        return false;
    }
}
