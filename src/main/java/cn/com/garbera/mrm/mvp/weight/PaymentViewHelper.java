/*
 * Shows and removes a bottom payment-method fragment inside a caller-supplied container and
 * forwards its hide, Alipay and WeChat Pay clicks to an OnClickPaymentListener. showPayment stores
 * the activity and the fragment in fields, and hiddenCommonCostDetail uses both to remove the
 * fragment and clear the reference. Calling showPayment while a fragment is held removes it
 * instead of adding another, so repeated calls toggle it.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 支付util类
 */

public class PaymentViewHelper {

    private static final String TAG = "PaymentViewHelper";

    private AppCompatActivity mActivity;
    private PaymentFragment paymentFragment;

    private PaymentViewHelper() {

    }

    private static PaymentViewHelper mInstance = new PaymentViewHelper();

    /**
     * Builds a new helper on each call, so the fragment and activity fields belong to the returned
     * object and only that object can hide or query what it showed.
     */
    public static PaymentViewHelper getInstance() {
        return new PaymentViewHelper();
    }

    /**
     * 显示支付方式fragment
     *
     * @param activity
     * @param rootLayoutId
     * @param bottomHeight
     * @param listener
     */
    public void showPayment(AppCompatActivity activity, int rootLayoutId, int bottomHeight, OnClickPaymentListener listener) {
        Log.d(TAG, "showPayment() called with: activity = [" + activity + "], rootLayoutId = [" + rootLayoutId + "], bottomHeight = [" + bottomHeight + "], listener = [" + listener + "]");

        // Logs the WeChat app id registered in Umeng's PlatformConfig.
        Log.i(TAG, "showPayment 1: " + ((PlatformConfig.APPIDPlatform) PlatformConfig.configs.get(SHARE_MEDIA.WEIXIN)).appId);
        mActivity = activity;
        FragmentTransaction fm = mActivity.getSupportFragmentManager().beginTransaction();
        // No fragment held: create one sized by bottomHeight, wire its callbacks and add it to
        // rootLayoutId; committing with state loss allowed keeps the commit from throwing after
        // the activity has saved its state.
        if (paymentFragment == null) {
            paymentFragment = PaymentFragment.newInstance(bottomHeight);
            paymentFragment.setOnClickPayFragmentListener(new PaymentFragment.OnClickPayFragmentListener() {
                @Override
                public void onClickHide() {
                    // Removes the fragment before telling the listener, so isShow already returns
                    // false inside onCancle.
                    hiddenCommonCostDetail();
                    // A null listener is allowed; each forwarded click is then dropped.
                    if (null != listener) {
                        listener.onCancle();
                    }
                }

                @Override
                public void onClickAliPay() {
                    if (null != listener) {
                        listener.onClickAliPay();
                    }
                }

                @Override
                public void onClickWXPay() {
                    if (null != listener) {
                        listener.onClickWXPay();
                    }
                }
            });
            if (!paymentFragment.isAdded()) {
                fm.add(rootLayoutId, paymentFragment);
            }
            fm.show(paymentFragment).commitAllowingStateLoss();
        } else {
            // A fragment is already held, so this call removes it rather than showing it.
            hiddenCommonCostDetail();
        }

    }

    /**
     * 取消选择，隐藏fragment
     */
    public void hiddenCommonCostDetail() {
        // Nothing has been shown by this helper yet, so there is no fragment manager to use.
        if (mActivity == null) {
            return;
        }
        FragmentTransaction fm = mActivity.getSupportFragmentManager().beginTransaction();
        if (paymentFragment != null) {
            try {
                fm.remove(paymentFragment).commitAllowingStateLoss();
                // The reference is dropped only after a remove commits without throwing, so the next
                // showPayment builds a new fragment. The removed one no longer stays in the container.
                paymentFragment = null;
            } catch (Exception e) {
                // If the removal throws, the reference is kept and the error is only logged.
                MLog.e(e.toString());
            }
        }
    }

    /**
     * 对话框显示状态
     *
     * @return
     */
    public boolean isShow() {
        // False both when nothing is held and when the held fragment is not currently visible.
        return paymentFragment != null && paymentFragment.isVisible();
    }
}
