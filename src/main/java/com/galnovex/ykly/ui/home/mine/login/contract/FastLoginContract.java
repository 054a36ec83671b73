/*
 * Declares the four callbacks a quick-login screen receives: the login result and which login
 * method to switch to.
 */
package com.galnovex.ykly.ui.home.mine.login.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface FastLoginContract {
    interface View extends IView {
        void loginSuccess();

        void loginFail();

        /**
         * useVerifyLogin and useFastLogin tell the screen which login mode to show.
         */
        void useVerifyLogin();

        void useFastLogin();
    }
}
