/*
 * Keeps the logged-in user's session values in SharedPreferences through SPUtils, with one key per
 * value. saveUserInfo writes the values from a login response, clearUserInfo resets them, and the
 * login-state methods judge whether a session exists only from the stored token. checkLoginState
 * sends the user to the login screen through an ARouter path when no valid token is stored.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import cn.com.garbera.basecoremodel.R;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class StateValueUtils {

    /**
     * A stored token shorter than 5 characters counts as no token and is wiped. For example, "abc"
     * is overwritten with "" and "" is returned; the default "" is wiped the same way.
     */
    public static String getLoginToken() {
        String token= (String) SPUtils.get("token", "");
        if(token.length()<5){
            setLoginToken("");
            return "";
        }
        else {
            return token;
        }
    }

    /**
     * "0" is the no-user value, which both saveUserInfo and clearUserInfo also write.
     */
    public static String getUserId() {
        return (String) SPUtils.get("user_id", "0");
    }
    public static void setUserId(String user_id) {
        SPUtils.put("user_id", user_id);
    }

    public static String getMobile() {
        return (String) SPUtils.get("user_phone", "");
    }
    public static void setPhoneNum(String mPhoneNum) {
        SPUtils.put("user_phone", mPhoneNum);
    }

    public static String getLoginName() {
        return (String) SPUtils.get("user_name", "");
    }
    public static void setLoginName(String mLoginName) {
        SPUtils.put("user_name", mLoginName);
    }

    public static String getUserNickName() {
        return (String) SPUtils.get("UserNickName", "");
    }
    public static void setUserNickName(String mUserNickName) {
        SPUtils.put("UserNickName", mUserNickName);
    }

    public static String getHeaderImg() {
        return (String) SPUtils.get("headerImg", "https://static.example/uploads/default-header.png");
    }
    public static void setHeaderImg(String mHeaderImg) {
        // An empty or null image is stored as the default URL, so clearUserInfo resets the header
        // to the same default that getHeaderImg returns.
        SPUtils.put("headerImg", TextUtils.isEmpty(mHeaderImg) ? "https://static.example/uploads/default-header.png" : mHeaderImg);
    }

    public static void setLoginToken(String token) {
        SPUtils.put("token", token);
    }

    /**
     * getLoginToken has already wiped tokens shorter than 5 characters, so this is true only when
     * a token of at least 5 characters is stored.
     */
    public static boolean getLoginState() {
        try {
            String token= getLoginToken();
            if(token.length()<5){
                setLoginToken("");
                return false;
            }
            else {
                return !TextUtils.isEmpty(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkLoginState(Context mContext) {
        if (!StateValueUtils.getLoginState()) {
            ARouter.getInstance().build("/common/FastLoginActivity").navigation();
            return false;
        } else {
            return true;
        }
    }

    public static String getTopIntroduceId() {
        return (String) SPUtils.get("top_introduce_id", "0");
    }
    public static void setTopIntroduceId(String topIntroduceId){
        SPUtils.put("top_introduce_id", topIntroduceId);
    }


    /**
     * The token is overwritten only when the response carries one, so a response without a token
     * keeps the current session. Any exception, such as a null userinfo, shows the data-error
     * toast and returns false, and values written before the failure stay stored.
     */
    public static boolean saveUserInfo(UserInfoBean baseBean,boolean needClearWebViewHisory,boolean showToast) {
        try{
            if (!TextUtils.isEmpty(baseBean.getToken())) {
                StateValueUtils.setLoginToken(baseBean.getToken());
            }
            UserInfoBean.UserInfo userInfoBean = baseBean.getUserinfo();
            StateValueUtils.setUserNickName(userInfoBean.getNick_name());
            StateValueUtils.setLoginName(userInfoBean.getLogin_name());
            StateValueUtils.setHeaderImg(userInfoBean.getMem_photo());
            StateValueUtils.setPhoneNum(userInfoBean.getMobile());
            StateValueUtils.setTopIntroduceId(userInfoBean.getTop_introduce_id());
            // A null id is stored as the "0" no-user value, while checkUid then returns
            // false.
            StateValueUtils.setUserId(userInfoBean.getId() == null ? "0" : String.valueOf(userInfoBean.getId()));
            return checkUid(userInfoBean.getId(),needClearWebViewHisory,showToast);
        }catch (Exception e){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.dataerror));
            return false;
        }
    }
    /**
     * Resets each key to the value its getter treats as empty: "" for the text fields, "0" for the
     * ids, and the default header URL through setHeaderImg.
     */
    public static void clearUserInfo() {
        StateValueUtils.setUserNickName("");
        StateValueUtils.setHeaderImg("");
        StateValueUtils.setLoginName("");
        StateValueUtils.setPhoneNum("");
        StateValueUtils.setUserId("0");
        StateValueUtils.setTopIntroduceId("0");
        StateValueUtils.setLoginToken("");
    }

    /**
     * Returns true only for a non-empty id. Only in that case are WebView cookies cleared when
     * asked and the success toast shown.
     */
    private static boolean checkUid(String id,boolean needClearWebViewHisory,boolean showToast) {
        if (!TextUtils.isEmpty(id)) {
            if(needClearWebViewHisory){
                try{
                    // removeAllCookies with a callback exists from API 21 and runs asynchronously;
                    // older versions use the synchronous removeAllCookie. Failures are ignored so
                    // that login still succeeds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                            @Override
                            public void onReceiveValue(Boolean value) {
                            }
                        });
                    } else {
                        CookieManager.getInstance().removeAllCookie();
                    }
                }catch (Exception e){ }
            }
            if(showToast){
                ToastUtils.ToastCenter(ResUtil.getString(R.string.login_sucess));
            }
            return true;
        }
        else {
            return false;
        }
    }

}
