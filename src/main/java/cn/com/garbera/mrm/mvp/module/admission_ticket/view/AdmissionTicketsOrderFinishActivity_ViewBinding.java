/*
 * Binds the order-finish activity's view fields and click handlers to views looked up by id under
 * a root view, and releases them in unbind. Each clickable view is also cached in its own field so
 * unbind can remove its listener. Every click is forwarded to target.onViewClicked, which tells
 * the views apart by id. Lookups are required: a missing id or a wrong type throws during
 * construction, naming the field in the message. unbind may run once; a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class AdmissionTicketsOrderFinishActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private AdmissionTicketsOrderFinishActivity target;

    /**
     * These hold the clickable views only so unbind can detach their listeners.
     */
    private View viewOrderDetail;
    private View viewRebuy;
    private View viewGohome;
    private View viewTrain;
    private View viewAir;
    private View viewHotel;
    private View viewTitleBack;

    public AdmissionTicketsOrderFinishActivity_ViewBinding(AdmissionTicketsOrderFinishActivity target) {
        // The decor view is the search root, so ids anywhere in the window are found, including
        // the title bar ids from com.garbera.pay.R.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each clickable view the steps run in order: find, cast into the activity field, cache,
     * then attach the listener.
     */
    public AdmissionTicketsOrderFinishActivity_ViewBinding(final AdmissionTicketsOrderFinishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one call, and the quoted text
        // names the field in any failure message.
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        // Clickable views split lookup and cast because the uncast View is also cached for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onViewClicked'");
        target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
        viewOrderDetail = view;
        // DebouncingOnClickListener ignores further clicks posted before the first one is handled,
        // so a double tap cannot, for example, open the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rebuy, "field 'tvRebuy' and method 'onViewClicked'");
        target.tvRebuy = Utils.castView(view, R.id.tv_rebuy, "field 'tvRebuy'", TextView.class);
        viewRebuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
        target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
        viewGohome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_train, "field 'rlTrain' and method 'onViewClicked'");
        target.rlTrain = Utils.castView(view, R.id.rl_train, "field 'rlTrain'", RelativeLayout.class);
        viewTrain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_air, "field 'rlAir' and method 'onViewClicked'");
        target.rlAir = Utils.castView(view, R.id.rl_air, "field 'rlAir'", RelativeLayout.class);
        viewAir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hotel, "field 'rlHotel' and method 'onViewClicked'");
        target.rlHotel = Utils.castView(view, R.id.rl_hotel, "field 'rlHotel'", RelativeLayout.class);
        viewHotel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id used here must be the same com.garbera.pay.R id that onViewClicked switches on, or
        // the back tap falls through the switch.
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title bar views use com.garbera.pay.R ids and are found under the same root as the
        // rest.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.ivTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Non-clickable fields get neither a listener nor a cached view.
        target.order_finish_tips = Utils.findRequiredViewAsType(source, R.id.order_finish_tips, "field 'order_finish_tips'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target usable for nulling its fields after this.target is
        // cleared.
        AdmissionTicketsOrderFinishActivity target = this.target;
        // The guard makes a repeated unbind fail at once instead of dereferencing the already
        // nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields drops its references to the views once they are no longer in
        // use.
        target.tvOrderStatus = null;
        target.tvOrderDetail = null;
        target.tvRebuy = null;
        target.tvGohome = null;
        target.rlTrain = null;
        target.rlAir = null;
        target.rlHotel = null;
        target.ivTitleBack = null;
        target.tvTitle = null;
        target.tvTitleSecond = null;
        target.ivTitleSecond = null;
        target.rlTitle = null;
        target.order_finish_tips = null;
        target.mSmartRefreshLayout = null;

        // Detaching each listener breaks the chain from view to listener to activity, so the views
        // no longer keep the activity reachable.
        viewOrderDetail.setOnClickListener(null);
        viewOrderDetail = null;
        viewRebuy.setOnClickListener(null);
        viewRebuy = null;
        viewGohome.setOnClickListener(null);
        viewGohome = null;
        viewTrain.setOnClickListener(null);
        viewTrain = null;
        viewAir.setOnClickListener(null);
        viewAir = null;
        viewHotel.setOnClickListener(null);
        viewHotel = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
