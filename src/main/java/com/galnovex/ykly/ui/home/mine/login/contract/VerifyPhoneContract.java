/*
 * Declares the one callback a phone-verification screen receives, carrying the bean returned when
 * a code is sent.
 */
package com.galnovex.ykly.ui.home.mine.login.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

public interface VerifyPhoneContract {
    interface View extends IView{
        void sendVerifyCodeSuc(VerifyCodeBean verifyCodeBean);
    }
}
