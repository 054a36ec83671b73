/*
 * Looks up five child views of a cart row by resource id and assigns them to a
 * DesMallProductCartSpecificationHolder. Unlike the other holders, the field names do not follow
 * the ids, so the mapping lives only in these lookups. unbind nulls all five fields and can run
 * only once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductCartSpecificationHolder_ViewBinding implements Unbinder {
    private DesMallProductCartSpecificationHolder target;

    @UiThread
    public DesMallProductCartSpecificationHolder_ViewBinding(DesMallProductCartSpecificationHolder target, View source) {
        this.target = target;

        // shopName is read from tv_desshop_cart_info. Likewise mImageView comes from
        // iv_desshop_cart_img and mImageButton from ibtn_desshop_cart_select.
        target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_info, "field 'shopName'", TextView.class);
        target.mSelect = Utils.findRequiredViewAsType(source, R.id.specification_button, "field 'mSelect'", Button.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_desshop_cart_img, "field 'mImageView'", ImageView.class);
        target.mImageButton = Utils.findRequiredViewAsType(source, R.id.ibtn_desshop_cart_select, "field 'mImageButton'", ImageButton.class);
        // mDelect is filled from tv_desshop_cart_delete. Any error message names the field
        // 'mDelect', not the id.
        target.mDelect = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_delete, "field 'mDelect'", TextView.class);
    }

    @Override
    public void unbind() {
        DesMallProductCartSpecificationHolder target = this.target;
        // The first unbind call nulls target, so a second call throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopName = null;
        target.mSelect = null;
        target.mImageView = null;
        target.mImageButton = null;
        target.mDelect = null;
    }
}
