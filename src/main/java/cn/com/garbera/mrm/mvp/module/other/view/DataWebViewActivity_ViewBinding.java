/*
 * Wires the views of DataWebViewActivity's layout into its fields and click handler, and later
 * undoes that wiring. The constructor looks up each view by id under the given root and assigns
 * eight fields on the activity. It also attaches debounced listeners to the back, share and
 * refresh views, and all three forward to onViewClicked. Those three views are kept here so unbind
 * can detach their listeners; unbind then clears the activity fields and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.other.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DataWebViewActivity_ViewBinding implements Unbinder {
    private DataWebViewActivity target;

    /**
     * Kept only so unbind can remove the click listeners; refresh_tv has no matching field on the
     * activity.
     */
    private View imgBackView;
    private View imgShareView;
    private View refreshTvView;

    public DataWebViewActivity_ViewBinding(DataWebViewActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public DataWebViewActivity_ViewBinding(final DataWebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.layout_category_topbar, "field 'rlTitle'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootView'", RelativeLayout.class);
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh_tv, "method 'onViewClicked'");
        refreshTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataWebViewActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgShare = null;
        target.tvTitle = null;
        target.mWebView = null;
        target.nodataLayout = null;
        target.rlTitle = null;
        target.rootView = null;
        target.flVideo = null;

        // Listeners are removed so the views stop holding the activity through the anonymous
        // handlers.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        refreshTvView.setOnClickListener(null);
        refreshTvView = null;
    }
}
