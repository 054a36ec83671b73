/*
 * Finds the clear TextView and count TextView of a cart header row and assigns them to a
 * DesMallProductCartFailureHolder. unbind nulls both fields and releases the holder, and it may be
 * called only once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductCartFailureHolder_ViewBinding implements Unbinder {
    private DesMallProductCartFailureHolder target;

    @UiThread
    public DesMallProductCartFailureHolder_ViewBinding(DesMallProductCartFailureHolder target, View source) {
        this.target = target;

        // Both lookups require a TextView. A missing id or another view class throws
        // IllegalStateException, naming the field.
        target.tv_desshop_cart_clear = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_clear, "field 'tv_desshop_cart_clear'", TextView.class);
        target.tv_desshop_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_count, "field 'tv_desshop_cart_count'", TextView.class);
    }

    @Override
    public void unbind() {
        DesMallProductCartFailureHolder target = this.target;
        // A repeated unbind is caught here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_desshop_cart_clear = null;
        target.tv_desshop_cart_count = null;
    }
}
