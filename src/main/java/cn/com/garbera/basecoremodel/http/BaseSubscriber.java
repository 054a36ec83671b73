/*
 * Base RxJava observer for raw JSON response bodies, which parses each body twice and then calls
 * the subclass's onSuccess or onFail. The first pass reads the envelope as BaseBean<Object> for
 * the flag and message. The second pass turns the data part into T, using the type captured from
 * the subclass. Setup goes through chained setters before subscribing, and onStart shows loading
 * and registers this observer with the presenter. Errors map to a flag and a resource message, and
 * a static flag-1001 check, separate from BaseBeanSubscriber's, runs on each body.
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
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * @Description Subscriber
 */

public abstract class BaseSubscriber<T> extends DisposableObserver<String> {
    private static Gson mGson = new Gson();
    /**
     * Replaced on each onNext by the envelope parsed from the body; onError passes its data to
     * onFail.
     */
    private BaseBean<T> baseBean = new BaseBean<>();
    private int loadingStyle;
    private boolean showLoading = true;
    private boolean showToast = false;
    /**
     * Resolved at construction. onNext calls mType.toString() and compares mType by identity, so a
     * subclass has to supply the type argument.
     */
    Type mType;
    private IView mView;
    private BasePresenter mPresenter;

    /**
     * Setters return this for chaining, and they take effect only if called before subscribing,
     * since onStart reads the view, the flag and the style.
     */
    public BaseSubscriber<T> setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    public BaseSubscriber<T> setLoadingStyle(int loadingStyle) {
        this.loadingStyle = loadingStyle;
        return this;
    }

    /**
     * Chooses the no-data style for a list that ListUtil reports as empty, and the default style
     * otherwise.
     */
    public BaseSubscriber<T> setLoadingStyle(List list) {
        if (ListUtil.isEmpty(list)) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    /**
     * A null value gives the no-data style and any other value gives the default style.
     */
    public BaseSubscriber<T> setLoadingStyle(Object data) {
        if (data == null) {
            this.loadingStyle = Constants.DialogStyle.TYPE_NO_DATA_LOADING;
        } else {
            this.loadingStyle = Constants.DialogStyle.TYPE_DEFAULT_LOADING;
        }
        return this;
    }

    public BaseSubscriber<T> setView(IView mView) {
        this.mView = mView;
        return this;
    }

    public BaseSubscriber<T> setShowLoading(boolean showLoading, IView mView) {
        this.showLoading = showLoading;
        this.mView = mView;
        return this;
    }

    public BaseSubscriber<T> setPresenter(BasePresenter mPresenter) {
        this.mPresenter = mPresenter;
        return this;
    }

    /**
     * Captures T once, so only a subclass that supplies the type argument gets a usable mType.
     */
    public BaseSubscriber() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Returns the first type argument of the direct generic superclass, canonicalized by Gson, or
     * null when that superclass is a plain Class.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    private String getString(int strId) {
        return BaseCoreHelper.getInstans().getApplication().getString(strId);
    }

    public BaseBean<T> getBaseBean() {
        return baseBean;
    }

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart once from onSubscribe, before any item. Because this
        // observer is itself the Disposable, it is what the presenter receives.
        super.onStart();
        showProgressDialog();
        if (mPresenter != null) {
            mPresenter.addDispose(this);
        }
    }

    @Override
    public void onNext(String json) {
        try {
            // Stays null unless a branch below fills it, and null is what onSuccess gets for an
            // empty data part.
            T data = null;
            // The first pass reads only the envelope. Its data, if present, is a generic Gson tree
            // of maps, lists and numbers.
            baseBean = mGson.fromJson(json, new TypeToken<BaseBean<Object>>() {
            }.getType());
            // Runs before the typed parsing. A null envelope counts as not 1001 and resets the
            // stored state.
            checkIsNeedPostExpiredEvent(baseBean);
            // When T is itself a BaseBean type, detected by its type name, the whole body is
            // parsed again as T and becomes data, while baseBean keeps its Object-typed data.
            if (mType.toString().contains("BaseBean")) {
                data = mGson.fromJson(json, mType);
            } else {
                // new JSONObject throws JSONException for a body that is not a JSON object, such
                // as a top-level array, and that ends in the -3 failure below.
                JSONObject jsonObject = new JSONObject(json);

                // Without either key, the whole body is treated as data. An object with flag but
                // no data key gives an empty string, so data is null.
                if (jsonObject.has("data")|| jsonObject.has("flag")) {
                    // optString returns the data value as text: an object or array is serialized
                    // again, and a string comes back without quotes. For example,
                    // {"flag":0,"data":"abc"} yields abc.
                    json = jsonObject.optString("data");
                }
                // Empty text, an empty array or a literal null all mean no data. onSuccess then
                // gets null even when T is a list type, and baseBean keeps the data from the first
                // pass.
                if (TextUtils.isEmpty(json)
                        || "[]".equals(json.trim())
                        || "null".equals(json.trim())) {
                    data = null;
                    json = null;
                } else {
                    // Identity checks on mType: String keeps the raw text, JSONObject and
                    // JSONArray are parsed with org.json, and any other type goes through Gson.
                    // For example, with T = Foo and data {"id":1}, Gson builds a Foo.
                    if (mType == String.class) {
                        data = (T) json;
                    } else if (mType == JSONObject.class) {
                        data = (T) new JSONObject(json);
                    } else if (mType == JSONArray.class) {
                        data = (T) new JSONArray(json);
                    } else {
                        data = mGson.fromJson(json, mType);
                    }
                    // Writes the typed data back so that getBaseBean and a later onError return T
                    // rather than the Gson tree.
                    if (baseBean != null) {
                        baseBean.setData(data);
                    }
                }
            }

            // A body that Gson parses to null is reported as a parse failure with flag -3.
            if (baseBean == null) {
                onFailAction(-3, getString(R.string.basenetmodel_error_data_json), null);
                MLog.e("debugError", "数据解析失败 baseBean = null");
                return;
            }
            // BaseBean decides success. Loading is hidden in onComplete on this path, not here.
            if (baseBean.isSuccess()) {
                onSuccess(data);
            } else {
                onFailAction(baseBean.getFlag(), baseBean.getMsg(), data);


            }
        } catch (JsonSyntaxException e) {
            // Gson syntax errors from either pass, including one thrown by the subclass's
            // callbacks, become the -3 parse failure.
            onFailAction(-3, getString(R.string.basenetmodel_error_data_json), null);
            e.printStackTrace();
        } catch (JSONException e) {
            // org.json errors from building JSONObject or JSONArray map to the same -3 failure.
            onFailAction(-3, getString(R.string.basenetmodel_error_data_json), null);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        int flag;
        String msg;

        // Offline is checked before the error type, so every error while offline becomes flag -2.
        if (!ConnectedUtils.isNetworkAvailable()) {
            msg = getString(R.string.basenetmodel_error_title_low_network);
            flag = -2;
        } else if (e instanceof ApiException) {
            ApiException se = (ApiException) e;
            flag = se.code;
            msg = se.getMessage();
        } else if (e instanceof HttpException) {
            // All HTTP status errors use flag -1, and only a 404 gets its own message text.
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
            // Includes android.net.ParseException, as imported, alongside the Gson and org.json
            // parse errors.
            flag = -3;
            msg = getString(R.string.basenetmodel_error_data_json)+": "+flag;
        } else if (e instanceof ConnectException) {
            flag = -4;
            msg = getString(R.string.label_not_connect_server)+": "+flag;
        } else if (e instanceof SSLHandshakeException) {
            flag = -5;
            msg = getString(R.string.label_not_connect_server)+": "+flag;
        } else if (e instanceof ConnectTimeoutException) {
            // Both kinds of timeout report flag -6 with the same message.
            msg = getString(R.string.label_connect_timeout)+": "+-6;
            flag = -6;
        }  else if (e instanceof SocketTimeoutException) {
            msg = getString(R.string.label_connect_timeout)+": "+-6;
            flag = -6;
        } else {
            // The fallback is -7, the only case whose message carries no flag suffix; the
            // exception text goes to the log.
            flag = -7;
            msg = getString(R.string.label_not_connect_server);
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                MLog.e(e.getMessage());
            }
        }
        // Hands onFail the data of the last envelope seen, or of the initial empty bean if none
        // arrived.
        onFailAction(flag, msg, baseBean != null ? baseBean.getData() : null);

        e.printStackTrace();
    }

    /**
     * Hides loading, then optionally toasts, then calls onFail, so the subclass never sees loading
     * still shown.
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
        // Normal completion, where loading is hidden after a successful onNext.
        dismissProgressDialog();
    }

    /**
     * Static per class: all BaseSubscriber instances share it, and it records whether the previous
     * body checked had flag 1001.
     */
    private static boolean lastPackageIsExpired = false;

    /**
     * 避免多次被踢
     */
    private synchronized static void checkIsNeedPostExpiredEvent(BaseBean responed) {

        boolean packageIsExpired;
        // Example: flags 1001, 1001, 0, 1001 trigger the logout steps on the first and fourth
        // bodies only.
        if (responed != null && responed.getFlag() == 1001) {
            packageIsExpired = true;
        } else packageIsExpired = false;

        try {
            if (packageIsExpired) { // 如果是过期回调
                // Only the first of consecutive 1001 responses clears the token, toasts
                // please-login and posts LOGINOUT on RxBus2.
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
            // Updated in finally so the stored state matches this body even when one of the steps
            // above throws.
            lastPackageIsExpired = packageIsExpired;
        }
    }

    /**
     * Loading is shown or hidden only when a view is set and showLoading is true.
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
