/*
 * Base row holder for the ticket home page; subclasses fill their views in bindData, and ItemType
 * lets payloads report their own view type.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AdmissionHomePageHolder extends RecyclerView.ViewHolder {

    public AdmissionHomePageHolder(View itemView) {
        super(itemView);

    }
    public interface ItemType{
      int getItemType();
    }
    public abstract void bindData(Object data);
}
