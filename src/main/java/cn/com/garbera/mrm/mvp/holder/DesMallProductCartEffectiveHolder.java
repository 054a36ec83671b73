/*
 * RecyclerView row holder for a shopping cart item that can still be bought. It exposes the
 * select, subtract and add buttons, the image, info, spec, price, quantity, delete and limit
 * texts, a divider and the enclosing ConstraintLayout. The constructor binds all twelve fields
 * from the row view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductCartEffectiveHolder extends RecyclerView.ViewHolder {
    public ImageButton ibtn_desshop_cart_select;

    public ImageView iv_desshop_cart_img;

    public TextView tv_desshop_cart_info;

    public TextView tv_desshop_cart_spec;

    public TextView tv_desshop_cart_price;

    public ImageButton ibtn_desshop_cart_sub;

    public ImageButton ibtn_desshop_cart_add;

    public TextView tv_desshop_cart_num;

    public View v_line;

    public TextView tv_desshop_cart_delete;

    public ConstraintLayout cl_lay;

    public TextView tv_desshop_cart_limit;

    public DesMallProductCartEffectiveHolder(View itemView) {
        super(itemView);
        // None of the twelve public fields can be used before this bind call has filled them from
        // itemView.
        ButterKnife.bind(this, itemView);
    }
}
