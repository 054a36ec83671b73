/*
 * RecyclerView row holder for a cart item that can no longer be bought, with image, info, spec,
 * price and delete texts, the row ConstraintLayout and a divider. Unlike the effective cart row,
 * it has no select or quantity controls.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductCartInvalidHolder extends RecyclerView.ViewHolder {
    public ImageView iv_desshop_cart_img;

    public TextView tv_desshop_cart_info;

    public TextView tv_desshop_cart_spec;

    public TextView tv_desshop_cart_price;

    /**
     * Bound from the id tv_desshop_cart_delete1, not tv_desshop_cart_delete, so its layout needs
     * that id.
     */
    public TextView tv_desshop_cart_delete1;

    public ConstraintLayout cl_lay;

    public View v_line;

    public DesMallProductCartInvalidHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
