/*
 * Fetches the counts of unused, used and expired coupons and turns them into three labels for a
 * view pager. init fetches once and then subscribes to the RxBus. Each later REFRESH_COUPON_NUM
 * event, such as the one posted after a coupon is deleted, triggers another fetch. Each response
 * is stored in mData before the labels are rebuilt from it.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponListContract;
import cn.com.garbera.mrm.mvp.module.mine.model.CouponListModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponListModel, CouponListContract.View> {
    /**
     * The latest counts from the server. setViewPagerData does nothing while this is null.
     */
    private CouponListBean mData;

    @Override
    protected CouponListModel setModel() {
        return new CouponListModel();
    }

    /**
     * Loads the counts once, then keeps listening so every later REFRESH_COUPON_NUM event fetches
     * them again.
     */
    public void init() {
        getCouponNumExplain();
        registerRxBus();
    }

    private void registerRxBus() {
        // Receives every EvenTypeBean on the bus and acts only on REFRESH_COUPON_NUM. Null events
        // and other types are ignored.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                if (evenTypeBean != null) {
                    if (evenTypeBean.getType() == RxBusTag.REFRESH_COUPON_NUM) {
                        getCouponNumExplain();
                    }
                }
            }
        });
    }

    private void getCouponNumExplain() {
        // The count fetch runs with setShowLoading(false), so repeated refreshes show no loading
        // indicator.
        getModel().couponNumExplain().subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<CouponListBean>>() {
            @Override
            public void onNext(BaseBean<CouponListBean> couponListBeanBaseBean) {
                mData = couponListBeanBaseBean.getData();
                setViewPagerData();
            }
        }).setShowLoading(false));
    }


    /**
     * Builds the labels in the fixed order unused, used, expired. A count below 100 appears as its
     * number and 100 or more as "99+": 7 gives "7", 99 gives "99", 150 gives "99+".
     */
    private void setViewPagerData() {
        if (mData != null) {
            List<String> lists = new ArrayList<>();
            //unused_count 未使用优惠券
            if (mData.getUnused_count() < 100) {
                lists.add(mData.getUnused_count() + "");
            } else {
                lists.add("99+");
            }
            if (mData.getUsed_count() < 100) {
                lists.add(mData.getUsed_count() + "");
            } else {
                lists.add("99+");
            }
            if (mData.getTimeout_count() < 100) {
                lists.add(mData.getTimeout_count() + "");
            } else {
                lists.add("99+");
            }
            mView.setViewPager(lists);
        }
    }


    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
