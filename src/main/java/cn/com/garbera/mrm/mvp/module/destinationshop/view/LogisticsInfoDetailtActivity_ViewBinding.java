/*
 * Connects LogisticsInfoDetailtActivity to its layout. The constructor looks up each view by id
 * under the source view, stores it in the activity's package-level field, and sets a click
 * listener on the back arrow that forwards to onViewClicked. unbind reverses this once by clearing
 * the fields and the listener. Title-bar ids come from the imported R class and the screen ids
 * from the fully qualified one, so each id must exist in its own resource set.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class LogisticsInfoDetailtActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private LogisticsInfoDetailtActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field is cleared.
     */
    private View ivTitleBackView;

    /**
     * Uses the window's decor view as the root, so any view in the activity's hierarchy can be
     * found.
     */
    public LogisticsInfoDetailtActivity_ViewBinding(LogisticsInfoDetailtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoDetailtActivity_ViewBinding(final LogisticsInfoDetailtActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the id is
        // absent, so a layout without the back arrow fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // The debouncing listener drops further clicks until the main thread has processed the
        // current one, so a quick double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup also checks the view's class; a mismatch between the layout and the declared
        // type fails here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // From here on the ids come from the fully qualified R class rather than the imported one.
        target.tvLine = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv1, "field 'tv1'", TextView.class);
        target.tvLogisticsNo = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.rvLogisticsList = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_logistics_list, "field 'rvLogisticsList'", RecyclerView.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
        target.tvLogisticsName1 = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_logistics_name1, "field 'tvLogisticsName1'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LogisticsInfoDetailtActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitle = null;
        target.tvTitleSecond = null;
        target.ivTitleSecond = null;
        target.rlTitle = null;
        target.tvLine = null;
        target.tv1 = null;
        target.tvLogisticsNo = null;
        target.tvSigned = null;
        target.tvLogisticsName = null;
        target.rvLogisticsList = null;
        target.tvEmptyView = null;
        target.tvLogisticsName1 = null;
        target.llEmptyView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
    }
}
