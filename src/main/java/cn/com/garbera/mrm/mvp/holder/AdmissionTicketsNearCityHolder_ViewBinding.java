/*
 * Binds and later clears the one text field of an AdmissionTicketsNearCityHolder. The constructor
 * throws if tv_city_item is missing or not a TextView, and unbind throws on a second call.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsNearCityHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsNearCityHolder target;

    public AdmissionTicketsNearCityHolder_ViewBinding(AdmissionTicketsNearCityHolder target, View source) {
        this.target = target;

        target.tv_city_item = Utils.findRequiredViewAsType(source, R.id.tv_city_item, "field 'tv_city_item'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsNearCityHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_city_item = null;
    }
}
