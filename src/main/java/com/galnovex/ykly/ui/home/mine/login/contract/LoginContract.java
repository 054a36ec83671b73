/*
 * Declares the callbacks a login screen receives: the result of a login attempt, plus the bean
 * returned when a verification code is sent.
 */
package com.galnovex.ykly.ui.home.mine.login.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

public interface LoginContract {
    interface View extends IView {

        void loginSuccess();

        void loginFail();

        void sendVerifyCodeSuc(VerifyCodeBean verifyCodeBean);
    }
}
