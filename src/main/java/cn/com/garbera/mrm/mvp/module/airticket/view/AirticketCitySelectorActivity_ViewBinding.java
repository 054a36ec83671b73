/*
 * Binds the city selector's search, tab, list, side-bar and empty-state views into
 * AirticketCitySelectorActivity. The back image is the only view that gets a click listener, which
 * calls onViewClicked. unbind nulls each field and detaches that listener, and throws if it is
 * called a second time.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

public class AirticketCitySelectorActivity_ViewBinding implements Unbinder {
    private AirticketCitySelectorActivity target;

    /**
     * The single clickable view is kept so unbind can remove its listener.
     */
    private View view7f08041d;

    public AirticketCitySelectorActivity_ViewBinding(AirticketCitySelectorActivity target) {
        // Looks views up under the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public AirticketCitySelectorActivity_ViewBinding(final AirticketCitySelectorActivity target, View source) {
        this.target = target;

        View view;
        // A missing iv_back makes construction throw, with the field and method named in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f08041d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked finishes the activity for this id.
                target.onViewClicked(p0);
            }
        });
        // Each lookup below throws if its id is absent or has the wrong type. If a later lookup
        // fails, the fields bound before it stay set.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.llSearchWrap = Utils.findRequiredViewAsType(source, R.id.ll_search_wrap, "field 'llSearchWrap'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.ivEmptyPic = Utils.findRequiredViewAsType(source, R.id.ivEmptyPic, "field 'ivEmptyPic'", ImageView.class);
        target.rlNoSearchData = Utils.findRequiredViewAsType(source, R.id.rlNoSearchData, "field 'rlNoSearchData'", RelativeLayout.class);
        target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", ListView.class);
    }

    @Override
    public void unbind() {
        AirticketCitySelectorActivity target = this.target;
        // A repeated call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.llSearchWrap = null;
        target.tablayout = null;
        target.tvLine = null;
        target.fl = null;
        target.rvContent = null;
        target.sideBar = null;
        target.ivEmptyPic = null;
        target.rlNoSearchData = null;
        target.searchResult = null;

        // Detaching the listener drops the view's reference to the captured activity.
        view7f08041d.setOnClickListener(null);
        view7f08041d = null;

    }
}
