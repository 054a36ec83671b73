/*
 * Binds the views of a MeiliFragment layout to the fragment's fields with ButterKnife's Utils
 * lookups, and routes clicks on the back image, the share image and the refresh text to the
 * fragment's onViewClicked. The constructor does every lookup against the given source view. Each
 * lookup is a required one, so every id used here must exist in the inflated layout. The three
 * clickable views are also kept in fields of this class so that unbind can later detach their
 * listeners. After one unbind call, the fragment's bound view fields are all null.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.destination.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class MeiliFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MeiliFragment target;

  /**
   * These three fields hold the clickable views so that unbind can clear their listeners after the
   * fragment's own fields have been nulled.
   */
  private View view2131297156;

  private View view2131297160;

  private View view2131298711;

  public MeiliFragment_ViewBinding(final MeiliFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is the text
    // used in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297156 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick. All three
    // clickable views call the same onViewClicked, so the fragment has to tell them apart by the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id and the two at progressBar1 and tipTextView come from com.garbera.pay.R, not the app
    // R, so they must be defined in that module's resources.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType also checks the view's type, so changing the layout's widget class
    // for this id to anything but RelativeLayout makes binding fail.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.layout_category_topbar, "field 'rlTitle'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onViewClicked'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    view2131298711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeiliFragment target = this.target;
    // The target is cleared first, so a second unbind finds null and throws instead of running the
    // nulling steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.mWebView = null;
    target.flVideo = null;
    target.refreshTv = null;
    target.nodataLayout = null;
    target.progressBar1 = null;
    target.tipTextView = null;
    target.llLoading = null;
    target.rootview = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131298711.setOnClickListener(null);
    view2131298711 = null;
  }
}
