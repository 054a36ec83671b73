/*
 * Model with no requests and no state. Its onDestroy does nothing.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class ScenicAreaLocationModel implements IModel {

    @Override
    public void onDestroy() {

    }
}
