/*
 * Base RxJava observer for responses already decoded into BaseBean<T>, which turns each bean into
 * a call to the subclass's onSuccess or onFail. Callers set it up through chained setters before
 * subscribing. onSubscribe then shows loading on the view and registers the Disposable with the
 * presenter. Each bean first passes a static flag-1001 check that is shared by all instances, and
 * then isSuccess picks the callback. Stream errors are mapped to a flag and a message taken from
 * string resources, and loading is hidden in onComplete or on any failure.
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
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.ApiException;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseBeanSubscriber<T> implements Observer<BaseBean<T>> {
    private static Gson mGson = new Gson();
    /**
     * Replaced by each bean that onNext receives; onError passes this bean's data to onFail, so
     * before any onNext it is the data of this empty bean.
     */
    private BaseBean<T> baseBean = new BaseBean<>();
    private int loadingStyle;
    /**
     * Loading defaults to on but also needs a view: with no view set, showing and hiding both do
     * nothing.
     */
    private boolean showLoading = true;
    private boolean showToast = false;
    /**
     * Resolved once in the constructor from the subclass's generic superclass, and null when the
     * superclass carries no type argument.
     */
    Type mType;
    private IView mView;
    /**
     * When set, it receives the Disposable in onSubscribe so the request can be disposed together
     * with the presenter's other work.
     */
    private BasePresenter mPresenter;

    /**
     * Every setter returns this so calls can chain, and they should run before subscribing,
     * because onSubscribe reads the view, the loading flag and the style at that moment.
     */
    public BaseBeanSubscriber<T> setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    public BaseBeanSubscriber<T> setLoadingStyle(int loadingStyle) {
        this.loadingStyle = loadingStyle;
        return this;
    }

    /**
     * Picks the no-data style when ListUtil reports the list empty, and the default style
     * otherwise. A List argument binds to this overload rather than to the Object one.
     */
    public BaseBeanSubscriber<T> setLoadingStyle(List list) {
        if (ListUtil.isEmpty(list)) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    /**
     * The same choice keyed on null: a null value gives the no-data style and anything else gives
     * the default style.
     */
    public BaseBeanSubscriber<T> setLoadingStyle(Object data) {
        if (data == null) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    public BaseBeanSubscriber<T> setView(IView mView) {
        this.mView = mView;
        return this;
    }

    public BaseBeanSubscriber<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public BaseBeanSubscriber<T> setShowLoading(boolean showLoading, IView mView) {
        this.showLoading = showLoading;
        this.mView = mView;
        return this;
    }

    public BaseBeanSubscriber<T> setPresenter(BasePresenter mPresenter) {
        this.mPresenter = mPresenter;
        return this;
    }

    /**
     * Captures T at construction, so mType is non-null only for a subclass, anonymous or named,
     * that supplies the type argument.
     */
    public BaseBeanSubscriber() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Reads the first type argument of the direct generic superclass. For new
     * BaseBeanSubscriber<List<Foo>>(){} that is List<Foo>, which Gson then canonicalizes. A
     * superclass that is a plain Class, as with a raw subclass, gives null.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Resolves string resources through the application held by BaseCoreHelper, so building a
     * message needs no Activity.
     */
    private String getString(int strId) {
        return BaseCoreHelper.getInstans().getApplication().getString(strId);
    }

    public BaseBean<T> getBaseBean() {
        return baseBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Runs before any item arrives, so loading appears with whatever style the setters chose
        // up to this point.
        showProgressDialog();
        if (mPresenter != null) {
            mPresenter.addDispose(d);
        }
    }

    @Override
    public void onNext(BaseBean<T> baseBean) {
        try {
            // Stored before the checks so that getBaseBean and a later onError see this bean.
            this.baseBean =  baseBean;
            // Runs for every response, successful or not, so the shared flag-1001 handling happens
            // before the subclass's callbacks.
            checkIsNeedPostExpiredEvent(this.baseBean);
            // A null bean is reported as a parse failure with flag -3.
            if (this.baseBean == null) {
                onFailAction(-3, getString(R.string.basenetmodel_error_data_json), null);
                MLog.e("debugError", "数据解析失败 baseBean = null");
                return;
            }
             T data = this.baseBean.getData();
            // Success is decided by BaseBean. onSuccess does not hide loading; on this path that
            // happens in onComplete.
            if (this.baseBean.isSuccess()) {
                onSuccess(data);
            } else {
                onFailAction(this.baseBean.getFlag(), this.baseBean.getMsg(), data);

            }
        } catch (JsonSyntaxException e) {
            // This also catches a JsonSyntaxException thrown from the subclass's onSuccess or
            // onFail, which then leads to an onFail with -3.
            onFailAction(-3, getString(R.string.basenetmodel_error_data_json), null);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        int flag;
        String msg;

        // Connectivity is checked first, so while the device is offline every error of any type
        // becomes flag -2 with the low-network message.
        if (!ConnectedUtils.isNetworkAvailable()) {
            msg = getString(R.string.basenetmodel_error_title_low_network);
            flag = -2;
        } else if (e instanceof ApiException) {
            // An ApiException keeps its own code and message unchanged.
            ApiException se = (ApiException) e;
            flag = se.code;
            msg = se.getMessage();
        } else if (e instanceof HttpException) {
            // All HTTP status errors share flag -1, and only 404 gets its own text. For example, a
            // 500 reads as the not-connect-server text followed by ": -1".
            flag = -1;
            HttpException httpException = (HttpException) e;
            if (httpException.code()==404){
                msg = getString(R.string.basenetmodel_error_http_404)+": "+flag;
            }else {
                msg = getString(R.string.label_not_connect_server)+": "+flag;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Covers Gson, org.json and android.net.ParseException (the imported one, not
            // java.text) errors.
            flag = -3;
            msg = getString(R.string.basenetmodel_error_data_json)+": "+flag;
        } else if (e instanceof ConnectException) {
            flag = -4;
            msg = getString(R.string.label_not_connect_server)+": "+flag;
        } else if (e instanceof SSLHandshakeException) {
            flag = -5;
            msg = getString(R.string.label_not_connect_server)+": "+flag;
        } else if (e instanceof ConnectTimeoutException) {
            // Connect and socket timeouts share flag -6 and the same message.
            msg = getString(R.string.label_connect_timeout)+": "+-6;
            flag = -6;
        } else if (e instanceof SocketTimeoutException) {
            msg = getString(R.string.label_connect_timeout)+": "+-6;
            flag = -6;
        } else {
            // Anything else becomes -7, and here the message has no flag suffix; the exception
            // text is only logged.
            flag = -7;
            msg = getString(R.string.label_not_connect_server);
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                MLog.e(e.getMessage());
            }
        }
        // Passes the data of the last stored bean, so onFail can still see what arrived before the
        // error.
        onFailAction(flag, msg, baseBean != null ? baseBean.getData() : null);

        e.printStackTrace();
    }

    /**
     * The failure path runs in a fixed order: hide loading, optionally toast the message, then
     * call onFail, so onFail always runs with loading already hidden.
     */
    private void onFailAction(int flag, String message, T data) {
        dismissProgressDialog();
        if (showToast) {
            ToastUtils.ToastCenter(message);
        }
        onFail(flag, message, data);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFail(int flag, String message, T data);

    @Override
    public void onComplete() {
        // The normal end of the stream, which on the success path is where loading is hidden.
        dismissProgressDialog();
    }

    /**
     * Static, so it is shared by every BaseBeanSubscriber in the process and kept apart from the
     * field of the same name in BaseSubscriber. It records whether the previous response checked
     * had flag 1001.
     */
    private static boolean lastPackageIsExpired = false;

    /**
     * 避免多次被踢
     */
    private synchronized static void checkIsNeedPostExpiredEvent(BaseBean responed) {

        // The method is synchronized and static, so it locks the class and concurrent responses
        // read and update lastPackageIsExpired one at a time.
        boolean packageIsExpired;
        // Only flag 1001 counts. Example: flags 1001, 1001, 0, 1001 across responses trigger the
        // logout steps on the first and fourth responses only.
        if (responed.getFlag() == 1001) {
            packageIsExpired = true;
        } else packageIsExpired = false;

        try {
            if (packageIsExpired) { // 如果是过期回调
                // Acts only on the first of consecutive 1001 responses: it clears the stored
                // token, shows the please-login toast and posts a LOGINOUT event on RxBus2.
                if (!lastPackageIsExpired) {
                    //清除token信息
                    SPUtils.put("token", "");
                    ToastUtils.ToastCenter(BaseCoreHelper.getInstans().getApplication().getString(R.string.please_login));
                    RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.LOGINOUT));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Set in finally so the stored state follows this response even when the token clear,
            // the toast or the post throws.
            lastPackageIsExpired = packageIsExpired;
        }
    }

    /**
     * Both loading helpers need a view and showLoading set to true, and otherwise do nothing.
     */
    private void showProgressDialog() {
        if (mView != null && showLoading) {
            mView.showLoading(loadingStyle);
        }
    }

    private void dismissProgressDialog() {
        if (mView != null && showLoading) {
            mView.hideLoading();
        }
    }
}
