/*
 * Title row for recommended hotels. Its empty marker class selects the view type, and bindData
 * sets nothing.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

import android.view.View;

public class ItemHotelListRemTitleHolder extends HotellistBaseHolder {

    public ItemHotelListRemTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) {
    }

    public static class ItemHotelListNewRemTitle {

    }
}
