/*
 * Keeps one order line's image, info text, spec text, price text and the view v_line as public
 * fields, assigned from the row layout when the constructor calls ButterKnife.bind.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductPlaceOrderHolder extends RecyclerView.ViewHolder {

    public ImageView iv_desshop_cart_img;
    public TextView tv_desshop_cart_info;
    public TextView tv_desshop_cart_spec;
    public TextView tv_desshop_cart_price;
    public View v_line;

    public DesMallProductPlaceOrderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
