/*
 * Connects a StarViewHolder to its item layout for ButterKnife. The constructor finds six views in
 * the source by id and stores them in the holder's fields, and unbind later clears those fields
 * once.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class HomeGuessLikeAdapter$StarViewHolder_ViewBinding implements Unbinder {
    private HomeGuessLikeAdapter.StarViewHolder target;

    public HomeGuessLikeAdapter$StarViewHolder_ViewBinding(HomeGuessLikeAdapter.StarViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted field name goes into that error message.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvType'", TextView.class);
        target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", MoneyView.class);
        target.tagFlowTag = Utils.findRequiredViewAsType(source, R.id.tagFlowVG, "field 'tagFlowTag'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        HomeGuessLikeAdapter.StarViewHolder target = this.target;
        // Only one unbind is allowed; calling it a second time throws, because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields so that a repeat call is caught by the
        // check above.
        this.target = null;

        target.ivPic = null;
        target.rlImg = null;
        target.tvTittle = null;
        target.tvType = null;
        target.mvPrice = null;
        target.tagFlowTag = null;
    }
}
