/*
 * Connects LogisticsInfoListActivity to its layout. The constructor finds each view by id and
 * stores it in the activity's field, and the back arrow also forwards debounced clicks to
 * onViewClicked. unbind clears those fields and the listener once, and a second call throws.
 * Title-bar ids come from the imported R class and the two list ids from the fully qualified one.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class LogisticsInfoListActivity_ViewBinding implements Unbinder {
    private LogisticsInfoListActivity target;

    /**
     * Held so unbind can remove the click listener.
     */
    private View ivTitleBackView;

    /**
     * Searches the whole window, starting from its decor view.
     */
    public LogisticsInfoListActivity_ViewBinding(LogisticsInfoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoListActivity_ViewBinding(final LogisticsInfoListActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws an IllegalStateException carrying this
        // description at bind time.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The two list ids use the fully qualified R class.
        target.rvInfoFirst = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_info_first, "field 'rvInfoFirst'", RecyclerView.class);
        target.rvInfoSecond = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_info_second, "field 'rvInfoSecond'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LogisticsInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitle = null;
        target.tvTitleSecond = null;
        target.ivTitleSecond = null;
        target.rlTitle = null;
        target.rvInfoFirst = null;
        target.rvInfoSecond = null;

        // Detaching the listener drops its captured reference to the activity.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
    }
}
