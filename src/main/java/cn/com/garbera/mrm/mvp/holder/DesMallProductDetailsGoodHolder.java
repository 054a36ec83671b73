/*
 * Keeps a product row's image, name and two price views as public fields, which are assigned from
 * the row layout when the constructor binds them.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DesMallProductDetailsGoodHolder extends RecyclerView.ViewHolder{

    public ImageView iv_desshop_pro_detail_image;
    public TextView tv_desshop_pro_detail_name;
    public TextView tv_desshop_pro_detail_real_price;
    public TextView tv_desshop_pro_detail_invalid_price;

    public DesMallProductDetailsGoodHolder(View itemView) {
        super(itemView);
        // ButterKnife finds this class's matching _ViewBinding class, which writes all four fields
        // from itemView before this call returns.
        ButterKnife.bind(this, itemView);
    }

}
