/*
 * Holds the recommendation title row: bindData does nothing and RecomTitleDataBean carries no
 * data, so the row shows only its layout's own content.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.view.View;

public class HotelHomePageRecomTitleItem extends HotelHomePageBaseHolder {
    public static final int itemTAG = 266;
    public HotelHomePageRecomTitleItem(View itemView) {
        super(itemView);
    }

    public static class RecomTitleDataBean {
    }

    /**
     * 绑定数据
     *
     * @param data 数据
     */
    @Override
    public void bindData(Object data) {
    }
}
