/*
 * Looks up twelve child views of a cart item row by resource id and assigns each to its matching
 * field in a DesMallProductCartEffectiveHolder. The order of lookups does not matter, but every id
 * must exist in source with the given class, or construction throws. unbind then nulls all twelve
 * fields and drops the holder, and a second unbind call is rejected. The same ids, such as
 * iv_desshop_cart_img, cl_lay and v_line, are also used by other cart holders. Each lookup
 * searches only within this row's own source view, so they do not collide.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductCartEffectiveHolder_ViewBinding implements Unbinder {
    private DesMallProductCartEffectiveHolder target;

    /**
     * This constructor is the one that ButterKnife.bind in DesMallProductCartEffectiveHolder
     * reaches, and it runs on the UI thread.
     */
    @UiThread
    public DesMallProductCartEffectiveHolder_ViewBinding(DesMallProductCartEffectiveHolder target, View source) {
        this.target = target;

        // The select control must be an ImageButton. A plain ImageView under this id would fail
        // the class check and throw IllegalStateException.
        target.ibtn_desshop_cart_select = Utils.findRequiredViewAsType(source, R.id.ibtn_desshop_cart_select, "field 'ibtn_desshop_cart_select'", ImageButton.class);
        target.iv_desshop_cart_img = Utils.findRequiredViewAsType(source, R.id.iv_desshop_cart_img, "field 'iv_desshop_cart_img'", ImageView.class);
        target.tv_desshop_cart_info = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_info, "field 'tv_desshop_cart_info'", TextView.class);
        target.tv_desshop_cart_spec = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_spec, "field 'tv_desshop_cart_spec'", TextView.class);
        target.tv_desshop_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_price, "field 'tv_desshop_cart_price'", TextView.class);
        target.ibtn_desshop_cart_sub = Utils.findRequiredViewAsType(source, R.id.ibtn_desshop_cart_sub, "field 'ibtn_desshop_cart_sub'", ImageButton.class);
        target.ibtn_desshop_cart_add = Utils.findRequiredViewAsType(source, R.id.ibtn_desshop_cart_add, "field 'ibtn_desshop_cart_add'", ImageButton.class);
        target.tv_desshop_cart_num = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_num, "field 'tv_desshop_cart_num'", TextView.class);
        // The divider alone uses the untyped lookup, so v_line is only required to exist.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.tv_desshop_cart_delete = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_delete, "field 'tv_desshop_cart_delete'", TextView.class);
        // cl_lay is the row's ConstraintLayout. The field names match their ids one to one
        // throughout this class.
        target.cl_lay = Utils.findRequiredViewAsType(source, R.id.cl_lay, "field 'cl_lay'", ConstraintLayout.class);
        target.tv_desshop_cart_limit = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_limit, "field 'tv_desshop_cart_limit'", TextView.class);
    }

    @Override
    public void unbind() {
        DesMallProductCartEffectiveHolder target = this.target;
        // Keeps unbind to one call. The first call nulls target, so a later one throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, matching the twelve assignments in the constructor, so the
        // holder holds no row views after unbind.
        target.ibtn_desshop_cart_select = null;
        target.iv_desshop_cart_img = null;
        target.tv_desshop_cart_info = null;
        target.tv_desshop_cart_spec = null;
        target.tv_desshop_cart_price = null;
        target.ibtn_desshop_cart_sub = null;
        target.ibtn_desshop_cart_add = null;
        target.tv_desshop_cart_num = null;
        target.v_line = null;
        target.tv_desshop_cart_delete = null;
        target.cl_lay = null;
        target.tv_desshop_cart_limit = null;
    }
}
