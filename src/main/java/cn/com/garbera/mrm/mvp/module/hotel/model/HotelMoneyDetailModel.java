/*
 * Model with no requests; onDestroy has nothing to release here.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;

/**
 * 费用明细  model
 */
public class HotelMoneyDetailModel implements IModel {
    @Override
    public void onDestroy() {

    }
}
