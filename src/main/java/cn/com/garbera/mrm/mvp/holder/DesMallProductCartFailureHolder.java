/*
 * RecyclerView row holder for the cart's section header, with a clear action text and a count
 * text, both bound from the row view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductCartFailureHolder extends RecyclerView.ViewHolder {
    public TextView tv_desshop_cart_clear;

    public TextView tv_desshop_cart_count;
    public DesMallProductCartFailureHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
