/*
 * Resolves seven child views of a cart row by id and stores them in a
 * DesMallProductCartInvalidHolder. It reuses the image, info, spec, price, cl_lay and v_line ids
 * of the effective row, but takes its delete text from tv_desshop_cart_delete1. unbind nulls all
 * seven fields and then refuses any later call.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductCartInvalidHolder_ViewBinding implements Unbinder {
    private DesMallProductCartInvalidHolder target;

    @UiThread
    public DesMallProductCartInvalidHolder_ViewBinding(DesMallProductCartInvalidHolder target, View source) {
        this.target = target;

        // Each lookup is scoped to source, so sharing ids with other cart row layouts finds this
        // row's own views only.
        target.iv_desshop_cart_img = Utils.findRequiredViewAsType(source, R.id.iv_desshop_cart_img, "field 'iv_desshop_cart_img'", ImageView.class);
        target.tv_desshop_cart_info = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_info, "field 'tv_desshop_cart_info'", TextView.class);
        target.tv_desshop_cart_spec = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_spec, "field 'tv_desshop_cart_spec'", TextView.class);
        target.tv_desshop_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_price, "field 'tv_desshop_cart_price'", TextView.class);
        // The delete text comes from the suffixed id. A layout that only has
        // tv_desshop_cart_delete would make this line throw.
        target.tv_desshop_cart_delete1 = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_delete1, "field 'tv_desshop_cart_delete1'", TextView.class);
        target.cl_lay = Utils.findRequiredViewAsType(source, R.id.cl_lay, "field 'cl_lay'", ConstraintLayout.class);
        // Untyped lookup, so the divider may be any View subclass.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        DesMallProductCartInvalidHolder target = this.target;
        // unbind only clears fields on its first call. target is null afterwards, so this throws
        // on any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_desshop_cart_img = null;
        target.tv_desshop_cart_info = null;
        target.tv_desshop_cart_spec = null;
        target.tv_desshop_cart_price = null;
        target.tv_desshop_cart_delete1 = null;
        target.cl_lay = null;
        target.v_line = null;
    }
}
