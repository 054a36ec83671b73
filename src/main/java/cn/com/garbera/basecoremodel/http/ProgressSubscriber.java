/*
 * Receives an RxJava request stream and drives the loading indicator, the no-network check, error
 * mapping and delivery of results to a listener. onSubscribe first checks connectivity: with no
 * network it disposes the request and reports the problem, and otherwise it registers the
 * Disposable with the presenter and shows loading. onNext passes each value to the
 * SubscriberOnNextListener, while onComplete and onError hide the loading indicator. onError maps
 * the Throwable to a numeric code and a message, lets the presenter handle it first, then either
 * sends the user to login for code 1001 or shows the message as a toast. Some constructors and
 * setters write static flags on OkHttp3Utils, which every instance shares.
 */
package cn.com.garbera.basecoremodel.http;

import android.net.ParseException;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.BaseCoreHelper;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.R;
import cn.com.garbera.basenetmodel.network.ApiException;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.OkHttp3Utils;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ProgressSubscriber<T> implements Observer<T> {
    /**
     * May be null, in which case onNext drops every value.
     */
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    /**
     * Defaults to true; it controls both showing and hiding of the view's loading indicator.
     */
    private boolean showLoading = true;
    private IView mView;
    /**
     * Dereferenced without a null check in onSubscribe, when the network is up, and in onError, so
     * a non-null presenter is required there.
     */
    private BasePresenter mPresenter;
    /**
     * Passed to the view's showNoNetWork and to the presenter's httpError so they can tell
     * requests apart; it defaults to 0.
     */
    private int mType;
    /**
     * Defaults to 0 and is read only when loading is shown, so any style setter must run before
     * subscription.
     */
    private int loadingStyle;

    /**
     * Its parameter order (presenter, view, listener) differs from the other constructors. It is
     * also the only one that turns on the shared common-headers flag and turns off the shared
     * cache flag.
     */
    public ProgressSubscriber(BasePresenter model, IView view, SubscriberOnNextListener<T> mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        OkHttp3Utils.isUseCommonHeaders=true;
        OkHttp3Utils.isUseCatch=false;
        mView = view;
        mPresenter = model;
    }

    /**
     * Leaves both OkHttp3Utils flags with whatever values earlier code left in them.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, IView view, BasePresenter parseModel) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        showLoading = true;
        mView = view;
        mPresenter = parseModel;
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, IView view, BasePresenter parseModel, boolean isshow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        showLoading = isshow;
        mView = view;
        mPresenter = parseModel;
    }

    /**
     * Writes the static cache flag, so the value applies beyond this instance.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, IView view, BasePresenter parseModel, boolean isshow, boolean isUseCatch) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        showLoading = isshow;
        mPresenter = parseModel;
        OkHttp3Utils.isUseCatch = isUseCatch;
        mView = view;
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, IView view, BasePresenter parseModel, boolean isshow, boolean isUseCatch, int type) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        showLoading = isshow;
        mPresenter = parseModel;
        OkHttp3Utils.isUseCatch = isUseCatch;
        mView = view;
        mType = type;
    }

    /**
     * 列表页是否显示loading
     *
     * @param showLoading
     */
    public ProgressSubscriber<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * 列表页是否显示loading类型
     *
     * @param loadingStyle
     */
    public ProgressSubscriber<T> setLoadingStyle(int loadingStyle) {
        this.loadingStyle = loadingStyle;
        return this;
    }

    /**
     * 设置显示方式：列表为空时为1，否则为0
     *
     * @param list
     */
    public ProgressSubscriber<T> setLoadingStyle(List list) {
        // Chosen at compile time for arguments declared as a List. An empty list or null both give
        // TYPE_NO_DATA_LOADING.
        if (ListUtil.isEmpty(list)) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    /**
     * 设置显示方式：对象为空时为1，否则为0
     *
     * @param object
     */
    public ProgressSubscriber<T> setLoadingStyle(Object object) {
        // A List passed through an Object-typed variable lands here and is only tested for null;
        // an empty ArrayList therefore gets TYPE_DEFAULT_LOADING, not the no-data style.
        if (object==null) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    /**
     * 是否使用缓存
     *
     * @param isUseCatch
     */
    public ProgressSubscriber<T> setUseCatch(boolean isUseCatch) {
        // Changes a static field, so the setting is shared with every other request and
        // subscriber.
        OkHttp3Utils.isUseCatch = isUseCatch;
        return this;
    }

    /**
     * 是否使用设置基类请求头
     *
     * @param isUseCommonHeaders
     */
    public ProgressSubscriber<T> setUseCommonHeaders(boolean isUseCommonHeaders) {
        OkHttp3Utils.isUseCommonHeaders = isUseCommonHeaders;
        return this;
    }

    /**
     * 设置请求类型，回调时传给view与presenter
     *
     * @param type
     */
    public ProgressSubscriber<T> setAccessType(int type) {
        mType = type;
        return this;
    }

    /**
     * 显示Dialog
     */
    private void showProgressDialog() {
        // Both checks mirror dismissProgressDialog, so hide is only called under the same
        // conditions that allow show.
        if (mView != null && showLoading) {
            mView.showLoading(loadingStyle);
        }
    }

    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog() {
        if (mView != null && showLoading) {
            mView.hideLoading();
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        // With no network the Disposable is disposed before it reaches the presenter, so the
        // presenter never tracks it.
        if (!ConnectedUtils.isNetworkAvailable()) {
            d.dispose();
            // The view may handle the no-network case itself by returning true, which suppresses
            // the toast; with no view, the toast is always shown.
            if (mView == null || !mView.showNoNetWork(mType)) {
                ToastUtils.ToastCenter(BaseCoreHelper.getInstans().getApplication().getString(R.string.basenetmodel_error_please_check_network));
            }
            // Calls onComplete so the loading indicator is hidden even though it was never shown
            // on this path.
            onComplete();
            return;
        }
        mPresenter.addDispose(d);//便于中断请求

        if (mView != null && showLoading) {
            mView.showLoading(loadingStyle);
        }
    }

    @Override
    public void onComplete() {
        // Loading is hidden only here and in onError; onNext leaves it visible.
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {

        //处理请求中错误常量
        int code = -7;
        String message;
        // Connectivity is checked before the exception type, so any error, an ApiException
        // included, is reported as -2 once the network is gone.
        if (!ConnectedUtils.isNetworkAvailable()) {
            //无网络
            code = -2;
            message = getString(R.string.basenetmodel_error_title_low_network);
        } else if (e instanceof ApiException) {//服务器与客户端约定的错误码
            // The only branch that can produce server codes such as 1001; every other branch sets
            // a negative code.
            code = ((ApiException) e).code;
            message = e.getMessage();
        } else if (e instanceof HttpException) {
            // Both HTTP branches set code -1 and differ only in text; for example, an HTTP 500
            // gives the not-connect string followed by ": -1", and a 404 gives the 404 string
            // followed by ": -1".
            if (((HttpException) e).code() != 404) {
                code = -1;
                message = getString(R.string.label_not_connect_server) + ": " + code;
            } else {
                code = -1;
                message = getString(R.string.basenetmodel_error_http_404) + ": " + code;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {                     //解析错误
            code = -3;
            message = getString(R.string.basenetmodel_error_data_json) + ": " + code;
        } else if (e instanceof ConnectException) {                    //网络错误
            code = -4;
            message = getString(R.string.label_not_connect_server) + ": " + code;
        } else if (e instanceof SSLHandshakeException) {                 //证书验证失败
            code = -5;
            message = getString(R.string.label_not_connect_server) + ": " + code;
        } else if (e instanceof ConnectTimeoutException) {              //连接超时
            code = -6;
            message = getString(R.string.label_connect_timeout) + ": " + code;
        } else if (e instanceof SocketTimeoutException) {               //请求超时
            code = -6;
            message = getString(R.string.label_connect_timeout) + ": " + code;
        } else {
            code = -7;
            // Unlike the other branches, the catch-all message carries no code suffix.
            message = getString(R.string.label_not_connect_server);
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                MLog.e(e.getMessage());
            }
        }
        e.printStackTrace();
        //关闭loading
        dismissProgressDialog();
        //错误处理
        boolean isDispose = mPresenter.httpError(code, message, mType);
        //登录失效
        if (code == 1001) {
            // The stored token is cleared for code 1001 whether or not the presenter handled the
            // error.
            SPUtils.put("token", "");
            if (isDispose) {
                return;
            }
            if (mView != null) {
                mView.toLogin();
                ToastUtils.ToastCenter(BaseCoreHelper.getInstans().getApplication().getString(R.string.please_login));
                // LOGINOUT is sent only when a view exists and the presenter did not handle the
                // error.
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGINOUT));
            }
            // Returns for code 1001 in every case, so the generic message toast below never
            // appears for it.
            return;
        }
        if (isDispose) {
            return;
        }
        // An ApiException with an empty or null message produces no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.ToastCenter(message);
        }
    }

    private String getString(int id) {
        // Resolves strings through the application context held by BaseCoreHelper, so it does not
        // depend on the view.
        return BaseCoreHelper.getInstans().getApplication().getString(id);
    }

    private void doNetErr(int code) {
        // A 404 gets the dedicated 404 string; every other code gets the generic HTTP error
        // string.
        switch (code) {
            case 404:
                ToastUtils.ToastCenter(BaseCoreHelper.getInstans().getApplication().getString(R.string.basenetmodel_error_http_404));
                break;
            default: {
                ToastUtils.ToastCenter(BaseCoreHelper.getInstans().getApplication().getString(R.string.basenetmodel_error_http_other));
            }
        }
    }


    @Override
    public void onNext(T t) {
        // Values are only forwarded here; hiding the loading indicator waits for onComplete or
        // onError.
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }
}
