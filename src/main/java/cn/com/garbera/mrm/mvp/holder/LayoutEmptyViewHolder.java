/*
 * Wraps a row view; it declares no view fields, so the constructor's ButterKnife call has nothing
 * to assign.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class LayoutEmptyViewHolder extends RecyclerView.ViewHolder {

    public LayoutEmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
