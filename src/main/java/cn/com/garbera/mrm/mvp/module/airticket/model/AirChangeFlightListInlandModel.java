/*
 * An IModel with no network calls and no state; its onDestroy is empty because nothing needs
 * cleanup.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class AirChangeFlightListInlandModel implements IModel {
    @Override
    public void onDestroy() {

    }
}
