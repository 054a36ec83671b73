/*
 * Hosts the four bottom tabs as fragments in one container. selectTab adds a tab's fragment on
 * first use and afterwards only shows or hides the existing ones, found by tag, so each keeps its
 * state. The target tab comes from the launch or new intent through getTabIndex, from a preference
 * flag checked in onResume, or from a tap. Two requests run alongside: showMeiliChina decides
 * whether the second tab is shown and supplies its URL, and getUnpaidOrderNum refreshes the order
 * badge on every resume.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.OrderNumBean;
import cn.com.garbera.mrm.mvp.bean.ShowMeiliChinaBean;
import cn.com.garbera.mrm.mvp.module.mainpage.destination.view.MeiliFragment;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeNewFragment;
import cn.com.garbera.mrm.mvp.module.mainpage.order.view.OrderFragment;
import cn.com.garbera.mrm.mvp.module.mine.view.MineFragment;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.galnovex.ykly.R;

/**
 * 主页：底部四个标签（首页 / 美丽中国 / 订单 / 我的），在同一容器中显示、隐藏各自的 Fragment。
 * 类名不可修改：BaseActivity.toLogin 按类名 "MainActivity" 判断不关闭本页。
 * 启动参数 showwhich（"0"/"2" 或 0）为要显示的标签序号；type 为 1 时回到首页。
 */
public class MainActivity extends BaseActivity {

    private static final int TAB_HOME = 0;
    private static final int TAB_MEILI = 1;
    private static final int TAB_ORDER = 2;
    private static final int TAB_MINE = 3;
    /**
     * These are indexed by the TAB_ constants, and the tags let fragments be found again after the
     * system recreates the activity.
     */
    private static final String[] TAGS = {"main_home", "main_meili", "main_order", "main_mine"};

    private TextView[] tabs;
    private TextView tvOrderBadge;
    /**
     * -1 matches no tab, so the first selectTab call never returns early.
     */
    private int currentTab = -1;
    /** 美丽中国页面地址，由服务器下发 */
    private String meiliUrl;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs = new TextView[]{
                findViewById(R.id.tv_main_tab_home),
                findViewById(R.id.tv_main_tab_meili),
                findViewById(R.id.tv_main_tab_order),
                findViewById(R.id.tv_main_tab_mine)};
        tvOrderBadge = findViewById(R.id.tv_main_order_badge);
        for (int i = 0; i < tabs.length; i++) {
            // This copies i into an effectively final local so each lambda captures its own index.
            final int index = i;
            tabs[i].setOnClickListener(v -> onTabClick(index));
        }
        // This runs before showMeiliChina replies, so a launch request for tab 1 depends on that
        // tab's initial visibility in the layout.
        selectTab(getTabIndex(getIntent(), TAB_HOME));
        showMeiliChina();
        UniversalMethodUtil.checkAppUpdate(this, 2, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the latest intent for later reads.
        setIntent(intent);
        // It falls back to currentTab, so an intent without tab extras leaves the current tab
        // unchanged.
        selectTab(getTabIndex(intent, currentTab));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 支付成功页"回到首页"时设置
        if ("home".equals(PreferenceUtil.getPreString("homeselect"))) {
            // The flag is cleared before switching so it acts once, and later resumes keep the
            // user's tab.
            PreferenceUtil.setPreString("homeselect", "");
            selectTab(TAB_HOME);
        }
        // The badge is refreshed each time this page comes back to the front.
        getUnpaidOrderNum();
    }

    /**
     * showwhich 有的调用方传 String，有的传 int；都没有时 type 为 1 回首页，否则保持 defaultTab
     */
    private int getTabIndex(Intent intent, int defaultTab) {
        // getExtras() is null when the intent has no extras at all, which is why it is checked
        // first.
        Object showWhich = intent.getExtras() == null ? null : intent.getExtras().get("showwhich");
        if (showWhich != null) {
            // String.valueOf turns both "2" and 2 into "2", which parses to 2. A non-numeric value
            // throws NumberFormatException.
            return Integer.parseInt(String.valueOf(showWhich));
        }
        // type 1 is considered only when showwhich is absent.
        if (intent.getIntExtra("type", 0) == 1) {
            return TAB_HOME;
        }
        return defaultTab;
    }

    private void onTabClick(int index) {
        // 再次点击首页回到顶部
        if (index == TAB_HOME && currentTab == TAB_HOME) {
            // The cast holds because createFragment's default branch, used for index 0, is the
            // only source of this tag's fragment.
            Fragment home = getSupportFragmentManager().findFragmentByTag(TAGS[TAB_HOME]);
            if (home != null) {
                ((HomeNewFragment) home).goTop();
            }
            // It returns without calling selectTab because the tab does not change.
            return;
        }
        selectTab(index);
    }

    private void selectTab(int index) {
        // 美丽中国标签未显示时回到首页
        if (index == TAB_MEILI && tabs[TAB_MEILI].getVisibility() != View.VISIBLE) {
            // For example, an intent asking for 1 while that tab is GONE lands on 0.
            index = TAB_HOME;
        }
        // This stops a repeat selection from committing an empty transaction.
        if (index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every tab is visited so only the target is visible and only its label is selected.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    // A tab's fragment is created lazily and exists only after its first
                    // selection.
                    ft.add(R.id.fl_main_container, createFragment(i), TAGS[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            tabs[i].setSelected(i == index);
        }
        // commitAllowingStateLoss lets a switch from onNewIntent, onResume or a network callback
        // go through even after state is saved, though that change may be lost if the activity is
        // restored.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_MEILI:
                MeiliFragment meiliFragment = MeiliFragment.newInstance();
                // meiliUrl is applied only when the fragment is created, so a fragment made before
                // showMeiliChina replies gets no url argument.
                if (!TextUtils.isEmpty(meiliUrl)) {
                    meiliFragment.getArguments().putString("url", meiliUrl);
                }
                return meiliFragment;
            case TAB_ORDER:
                return new OrderFragment();
            case TAB_MINE:
                return MineFragment.newInstance();
            default:
                return new HomeNewFragment();
        }
    }

    /**
     * 服务器决定是否显示美丽中国标签（show_mz 为 1 时显示）及其地址
     */
    private void showMeiliChina() {
        HttpHelper.api.showMeiliChina().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanSubscriber<ShowMeiliChinaBean>() {
                    @Override
                    protected void onSuccess(ShowMeiliChinaBean data) {
                        // show_mz must equal 1, and a null body or any other value hides the tab.
                        if (data != null && data.getShow_mz() == 1) {
                            meiliUrl = data.getMz_url();
                            tabs[TAB_MEILI].setVisibility(View.VISIBLE);
                        } else {
                            tabs[TAB_MEILI].setVisibility(View.GONE);
                            // A user on the tab being hidden is moved to home so the screen does
                            // not stay on a tab with no button.
                            if (currentTab == TAB_MEILI) {
                                selectTab(TAB_HOME);
                            }
                        }
                    }

                    // On failure the tab keeps whatever visibility it already had.
                    @Override
                    protected void onFail(int flag, String message, ShowMeiliChinaBean data) {
                    }
                });
    }

    /**
     * 订单标签角标：未支付订单数量，未登录或为 0 时不显示
     */
    private void getUnpaidOrderNum() {
        // This is checked first so logged-out users send no request.
        if (!StateValueUtils.getLoginState()) {
            tvOrderBadge.setVisibility(View.GONE);
            return;
        }
        HttpHelper.api.unpaidOrderNum().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanSubscriber<OrderNumBean>() {
                    @Override
                    protected void onSuccess(OrderNumBean data) {
                        String num = data == null ? null : data.getUnpaid_order_num();
                        // For example, "3" shows 3 on the badge, while null, empty or "0" hides
                        // it.
                        if (TextUtils.isEmpty(num) || "0".equals(num)) {
                            tvOrderBadge.setVisibility(View.GONE);
                        } else {
                            tvOrderBadge.setText(num);
                            tvOrderBadge.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(int flag, String message, OrderNumBean data) {
                        // A failed request hides the badge instead of leaving an old count.
                        tvOrderBadge.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public IPresenter obtainPresenter() {
        // This page has no presenter and calls HttpHelper directly.
        return null;
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }
}
