/*
 * Declares the one callback a password-reset screen receives once the update succeeds.
 */
package com.galnovex.ykly.ui.home.mine.login.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface ResetPassContract {
    interface View extends IView{
        void updatePassSuc();
    }
}
