/*
 * Title row for the daily-choice section; the adapter picks it for a DayChoiceTitleDataBean in
 * mData, and bindData ignores its argument.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.view.View;

/**
 * 首页 精选推荐 title
 */
public class HotelHomePageDayChoiceTitleItem extends HotelHomePageBaseHolder {
    public static final int itemTAG = 255;

    public HotelHomePageDayChoiceTitleItem(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object object) {

    }

    public static class DayChoiceTitleDataBean {

    }

}
