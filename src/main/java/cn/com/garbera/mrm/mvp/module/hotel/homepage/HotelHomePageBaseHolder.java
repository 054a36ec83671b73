/*
 * Common base for the home-page rows, letting the adapter bind any row through the untyped
 * bindData.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class HotelHomePageBaseHolder extends RecyclerView.ViewHolder {

    public HotelHomePageBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object object);


    /**
     * Generic lookup that returns null when itemView is null.
     */
    @SuppressWarnings({"unchecked", "unused"})
    public final <T extends View> T findViewById(int id) {
        return itemView == null ? null : (T) itemView.findViewById(id);
    }
}
