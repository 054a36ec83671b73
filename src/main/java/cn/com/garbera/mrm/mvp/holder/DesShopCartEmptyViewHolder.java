/*
 * Holds the single image view of the empty-cart row, which the constructor assigns by binding the
 * row layout through ButterKnife.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class DesShopCartEmptyViewHolder extends RecyclerView.ViewHolder {

    public ImageView iv_go_shop;

    public DesShopCartEmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
