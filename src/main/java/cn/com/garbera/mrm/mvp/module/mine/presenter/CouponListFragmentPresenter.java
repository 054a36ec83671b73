/*
 * Drives one paged coupon tab. init reads the status from the fragment arguments, picks a matching
 * empty-list message, builds a request for page 1 with 20 items per page, and loads it. getData
 * either advances one page or restarts at page 1, and rolls the page back if a next-page load
 * fails. deleteCoupon removes a coupon, broadcasts REFRESH_COUPON_NUM so the counts are fetched
 * again, and reloads from page 1. jumpByUseRange opens a product screen chosen by the first
 * use-range code.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.bean.CouponListRequestBean;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponListFragmentContract;
import cn.com.garbera.mrm.mvp.module.mine.model.CouponListFragmentModel;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class CouponListFragmentPresenter extends BasePresenter<CouponListFragmentModel, CouponListFragmentContract.View> {

    /**
     * Created only in init when the arguments are non-null, so init must run that way before
     * getData or deleteCoupon's reload.
     */
    CouponListRequestBean requestBean;
    private int status;//1 可使用 2 已使用 4 已过期
    private String noDataTip;
    private Disposable mCouponDisposable;

    @Override
    protected CouponListFragmentModel setModel() {
        return new CouponListFragmentModel();
    }

    public void init(Bundle arguments) {
        if (arguments != null) {
            // A Bundle without a "status" key falls back to 1.
            status = arguments.getInt("status", 1);
            switch (status) {
                case 1:
                    noDataTip = "暂无可使用优惠券";
                    break;
                case 2:
                    noDataTip = "暂无已使用优惠券";
                    break;
                case 4:
                    noDataTip = "暂无已过期优惠券";
                    break;
                // Any other status, for example 3, still gets a request, with the generic tip.
                default:
                    noDataTip = "暂无数据";
                    break;
            }
            requestBean = new CouponListRequestBean();
            requestBean.setPage(1);
            requestBean.setPage_size(20);
            requestBean.setStatus(String.valueOf(status));
            // -1 is not 1, so the first load starts at page 1.
            getData(-1);
        }
    }

    public String getNoDataTip() {
        return noDataTip;
    }

    public CouponListRequestBean getRequestBean() {
        return requestBean;
    }

    /**
     * A refreshType of 1 means load the next page, and any other value resets to page 1. The value
     * is passed back unchanged to setCouponList in both success and failure.
     */
    public void getData(final int refreshType) {
        if (1 == refreshType) {
            // Example: after pages 1 and 2 have loaded, page is 2, and a load-more raises it to 3
            // before the request is sent.
            requestBean.setPage(requestBean.getPage() + 1);
        } else {
            requestBean.setPage(1);
        }
        // Drops any earlier load, so an older response cannot arrive after a newer one.
        RxUtils.dispose(mCouponDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        mCouponDisposable = getModel().couponCenter(requestBody).subscribeWith(new BaseSubscriber<CouponListBean>() {
            @Override
            protected void onSuccess(CouponListBean couponListBean) {
                mView.setCouponList(couponListBean,refreshType);
            }

            @Override
            protected void onFail(int code, String msg, CouponListBean couponListBean) {
                // Undoes the increment so the next load-more asks for the same page again. A
                // failed request for page 3 leaves page at 2.
                if (1 == refreshType) {
                    requestBean.setPage(requestBean.getPage() - 1);
                }
                mView.setCouponList(couponListBean,refreshType);
            }
        }.setShowLoading(true, mView));
    }
    /**
     * Only the first entry of useRang is used, and useRang must not be null. An empty list does
     * nothing. Codes other than "1", "2", "3", "5" and "7" leave type at -1, and no navigation
     * happens.
     */
    public void jumpByUseRange(List<String> useRang, String proId) {
        if (useRang.size() > 0) {
            // The first switch maps the string code to a local index, and the second maps that
            // index to a route.
            int type=-1;
            switch (useRang.get(0)){
                case "1":
                    type=0;//跟团
                    break;
                case "2":
                    type=1;//机票
                    break;
                case "3":
                    type=2;//酒店
                    break;
                case "5":
                    type=3;//火车
                    break;
                case "7":
                    type=4;//目的地
                    break;
                default:
                    break;
            }
            switch (type){
                case 0:
                    ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 2).navigation();
                    break;
                case 1:
                    ARouter.getInstance().build("/garbera_airticket/AirticketHomeActivity").withInt(Constant.PRODUCT_TYPE, 15).navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/garbera_train/TrainHomeActivity").withInt(Constant.PRODUCT_TYPE,5).navigation();
                    break;
                case 4:
                    // For destination coupons, a null or empty proId opens the destination home,
                    // and otherwise the detail page for that product.
                    if (TextUtils.isEmpty(proId)) {
                        ARouter.getInstance().build("/garbera_shop/destination/DestinationHomeActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity").withString("pro_id", proId).navigation();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean httpError(int code, String msg, int type) {

        return false;
    }

    /**
     * The request carries only the coupon code. Loading and error handling come from
     * ProgressSubscriber.
     */
    public void deleteCoupon(String code) {
        CouponListRequestBean bean = new CouponListRequestBean();
        bean.setCode(code);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        getModel().couponDelete(requestBody).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<SimpleResponseBean>() {
            @Override
            public void onNext(SimpleResponseBean simpleResponseBean) {
                // Only flag 0 counts as success. Any other flag shows nothing and does not reload.
                if (simpleResponseBean.getFlag() == 0) {
                    mView.toast("删除成功！");
                    // refresh the coupon counts
                    RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.REFRESH_COUPON_NUM));
                    // Reloads from page 1 after deleting. CouponListPresenter listens for
                    // REFRESH_COUPON_NUM and re-fetches the counts.
                    getData(0);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mCouponDisposable);
    }
}
