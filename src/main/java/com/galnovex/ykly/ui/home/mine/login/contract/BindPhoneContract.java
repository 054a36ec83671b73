/*
 * Declares the callbacks a phone-binding screen receives: a sent verify code, then a bind success
 * or a bind error.
 */
package com.galnovex.ykly.ui.home.mine.login.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

public interface BindPhoneContract {
    /**
     * The presenter reports the code first, with its bean, and then exactly one bind outcome.
     */
    interface View extends IView {
        void sendVerifyCodeSuc(VerifyCodeBean verifyCodeBean);

        void bindPhoneError();

        void bindPhoneSuc();
    }
}
