package com.garbera.pay.paytype;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.garbera.pay.ThreadPoolManager;
import com.garbera.pay.bean.PayResult;
import com.garbera.pay.bean.PlaceOrderBean;

import java.lang.ref.WeakReference;

/**
 * Runs the blocking Alipay SDK call on a pool thread and hands the raw result to a handler, which
 * posts GARBERA_PAY_MESSAGE on RxBus2 with state 0 (success), 1 (cancelled) or 2 (anything else).
 */
public class AliPay extends Pay{
    private static final String TAG = "AliPay";
    private static final int SDK_PAY_FLAG = 1;//阿里支付返回
    private static WeakReference<Activity> activityWeakReference;
    /**
     * These fields are static and shared by all instances, so a second pay() call replaces the
     * activity, order string and handler that a running task reads.
     */
    private static String mPayInfo;
    private static MyHandler mHandler;

    @Override
    public void pay(Activity activity, PlaceOrderBean bean) {
        activityWeakReference = new WeakReference<>(activity);
        mHandler = new MyHandler(activity);
        mPayInfo = bean.getResult();
        // With an empty order string no task starts and no event is posted.
        if (!TextUtils.isEmpty(bean.getResult())) {
            ThreadPoolManager.getInstance().execute(payRunnable);
        }
    }

    private static Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // If the activity has already been collected, no payment starts and no event is
            // posted.
            if (activityWeakReference.get() != null) {
                PayTask alipay = new PayTask(activityWeakReference.get());
                // Blocks until the Alipay flow returns, so it must stay off the main thread.
                String result = alipay.pay(mPayInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The handler was built on the thread that called pay(), so handleMessage runs on
                // that thread's looper.
                mHandler.sendMessage(msg);
            }
        }
    };

    static class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            // Results that arrive after the activity is gone are dropped without an event.
            if (activity != null && msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    // State 0 is posted only for status 9000.
                    postPayState(0);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    //用戶主动取消支付
                    // State 1 is posted only for status 6001.
                    postPayState(1);
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    // State 2 covers every other status, including an empty or unparsed one.
                    postPayState(2);
                }
            }
        }
    }
}
