/*
 * Fills and later clears the four view fields of an AdmissionTicketsKeywordHolder. The
 * constructor, reached through ButterKnife.bind, requires each id under source with the stated
 * type and throws otherwise. unbind may be called only once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsKeywordHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsKeywordHolder target;

    public AdmissionTicketsKeywordHolder_ViewBinding(AdmissionTicketsKeywordHolder target, View source) {
        this.target = target;

        // Here the imported R is com.garbera.pay's, so tv_title comes from it. The other three ids
        // are qualified with com.galnovex.ykly.R.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_city, "field 'tv_city'", TextView.class);
        target.mv_scenic_spots_money = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.mv_scenic_spots_money, "field 'mv_scenic_spots_money'", MoneyView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is taken and cleared first, so a second call throws "Bindings already
        // cleared." Then each field is nulled, so the holder no longer refers to the row's views.
        AdmissionTicketsKeywordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_city = null;
        target.mv_scenic_spots_money = null;
        target.iv_image = null;
    }
}
