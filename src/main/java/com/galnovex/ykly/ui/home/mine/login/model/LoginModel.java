/*
 * Wraps the login-related endpoints of the shared HttpHelper.api client as Observables that emit
 * raw response strings. Each method passes its RequestBody to the matching endpoint unchanged, or
 * sends no body, and applies RxSchedulers.applySchedulers(), so callers receive results on
 * whatever schedulers that transformer sets. Parsing the string and handling errors are left to
 * the subscriber. The model keeps no fields, so onDestroy has nothing to release.
 */
package com.galnovex.ykly.ui.home.mine.login.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModel implements IModel {
    @Override
    public void onDestroy() {

    }

    /**
     * The caller builds the request body, so the field names the server expects are set outside
     * this class.
     */
    public Observable<String> sendVerifyCode(RequestBody requestBody) {
        return HttpHelper.api.getVerifyCode(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> loginOfPass(RequestBody requestBody) {
        return HttpHelper.api.userLogin(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * This is the verification-code login, unlike loginOfPass, which calls the userLogin endpoint.
     */
    public Observable<String> loginOfVerify(RequestBody requestBody) {
        return HttpHelper.api.userDynamicLogin(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> bindPhone(RequestBody requestBody) {
        return HttpHelper.api.bindMobile(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> verifyPhone(RequestBody requestBody) {
        return HttpHelper.api.verifyResetPasswordCode(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> updatePassword(RequestBody requestBody) {
        return HttpHelper.api.updatePassword(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> checkThirdBindPhone(RequestBody requestBody) {
        return HttpHelper.api.checkThirdBindPhone(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> fastLogin(RequestBody requestBody) {
        return HttpHelper.api.fastLogin(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * chooseLoginType and loginOut send no request body, so nothing about the user is passed in
     * here.
     */
    public Observable<String> chooseLoginType() {
        return HttpHelper.api.chooseLoginType()
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> loginOut(){
        return HttpHelper.api.loginOut()
                .compose(RxSchedulers.applySchedulers());
    }
}
