/*
 * Base view holder for the hotel list. Subclasses bind one item from a plain Object, and
 * findViewById looks up a child of itemView, returning null when itemView is null.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class HotellistBaseHolder extends RecyclerView.ViewHolder {
    public abstract void bindData(Object data);

    public HotellistBaseHolder(View itemView) {
        super(itemView);
    }

    public final <T extends View> T findViewById(int id) {
        if (itemView == null) {
            return null;
        }
        return itemView.findViewById(id);
    }

}
