/*
 * Row holder for the hot list section title; it binds no data, and its DataBean exists only to
 * give the adapter view type 3.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.view.View;

public class AdmissionHotTitleHolder extends AdmissionHomePageHolder {
    public static final int ADMISSION_HOME_PAGE_HOTTITLE_HOLDER = 3;

    public AdmissionHotTitleHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindData(Object data) {

    }

    public static class DataBean implements ItemType {
        @Override
        public int getItemType() {
            return ADMISSION_HOME_PAGE_HOTTITLE_HOLDER;
        }
    }
}
