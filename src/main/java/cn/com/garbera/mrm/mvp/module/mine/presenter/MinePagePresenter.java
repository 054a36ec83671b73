/*
 * Runs the "mine" page: it builds the menu adapter and routes item clicks, loads user info and a
 * prize flag through MinePageRepository, and reacts to login, logout and profile events arriving
 * on RxBus2. menuBeanList is the one list shared by the adapter, the click handler and the prize
 * add and remove steps, so every change to it is followed by handing it back to the adapter. The
 * prize entry (id 2) is the only item that comes and goes at runtime; it appears only after a
 * successful prize-flag check and is dropped on failure or logout.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.adapter.MineHomeAdapter;
import cn.com.garbera.mrm.mvp.bean.BoListBean;
import cn.com.garbera.mrm.mvp.bean.UserPrizeFlagBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.MinePageContract;
import cn.com.garbera.mrm.mvp.module.mine.model.MinePageRepository;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponListActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.bean.MineMenuBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.MinepageTypeAdapter;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.mine.CommonInfoActivity;
import com.galnovex.ykly.view.YmatouDialog;

import java.util.ArrayList;
import java.util.List;

public class MinePagePresenter extends BasePresenter<MinePageRepository, MinePageContract.View> {

    private List<BoListBean.DataBean.ListAllBean> articleList = new ArrayList<>();
    /**
     * Backs homeProductTypeAdapter; fixed entries are ids 1 and 3, debug builds add 100 and 101,
     * and id 2 is inserted or removed by the prize logic.
     */
    private List<MineMenuBean> menuBeanList = new ArrayList<>();
    private MineHomeAdapter adapter;
    private MinepageTypeAdapter homeProductTypeAdapter;
    private int curPage;

    @Override
    protected MinePageRepository setModel() {
        return new MinePageRepository();
    }

    /**
     * Order matters: initMenuList must run before getNetData, because a successful prize-flag
     * response reaches addMyPrize, which calls homeProductTypeAdapter without a null check.
     */
    public void initData() {
        initBusListener();
        initMenuList();
        getNetData();
    }

    /**
     * Both calls check the login state themselves: when logged out, getUserInfo clears the token
     * and refreshes the UI, and checkUserPrizeFlag does nothing.
     */
    public void getNetData() {
        getUserInfo();
        checkUserPrizeFlag();
    }

    private void initBusListener() {
        // Reload events (LOGIN_SUCCESS, USER_HEADER_IMAGE_CHANGE, USER_HEADER_NAME_CHANGE) re-show
        // views and refetch, which may add the prize entry back. LOGINOUT does the opposite: it
        // hides views and drops that entry.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean message) {
                switch (message.getType()) {
                    case RxBusTag.LOGIN_SUCCESS:
                    case RxBusTag.USER_HEADER_IMAGE_CHANGE:
                    case RxBusTag.USER_HEADER_NAME_CHANGE:
                        mView.setNoGone();
                        getNetData();
                        break;
                    // Refetches only user info, not the prize flag, and only while logged in.
                    case RxBusTag.REFRESH_MY_MAIL_COUNT:
                        if (StateValueUtils.getLoginState())
                            getUserInfo();
                        break;
                    case RxBusTag.LOGINOUT:
                        mView.setGone();
                        removeMyPrize();
                        break;
                }
            }
        });
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate entries.
     */
    private void initMenuList() {
        menuBeanList.clear();
        menuBeanList.add(new MineMenuBean(1, ResUtil.getString(R.string.mine_coupon), R.drawable.mine_coupon));
        menuBeanList.add(new MineMenuBean(3, ResUtil.getString(R.string.mine_info), R.drawable.mine_common_info));
        if (MyApp.isDebug()) {
            // The label is built with the currently stored server host, so it shows the host in
            // effect when the menu was built.
            menuBeanList.add(new MineMenuBean(100, ResUtil.getString(R.string.mine_test_setting_server_host, PreferenceUtil.getServerHost()), R.drawable.mine_walking));
            menuBeanList.add(new MineMenuBean(101, ResUtil.getString(R.string.mine_test_setting_h5_host), R.drawable.mine_walking));
        }

        // The cast requires the presenter's context to be an Activity; any other context throws
        // ClassCastException here.
        homeProductTypeAdapter = new MinepageTypeAdapter((Activity) getContext(), menuBeanList);
        homeProductTypeAdapter.setOnClickItemLisener(position -> {
            // Switches on the item id, not the position, because inserting or removing the prize
            // entry shifts positions.
            switch (menuBeanList.get(position).getId()) {
                case 0://成为玩伴
                    // Login-gated entries stop here when checkLoginState returns false, so nothing
                    // is opened.
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withBoolean("isHaveTitle", true)
                            .withString(Constant.DATA_URL, HttpMode.PERSONAL_PROFIT_URL).navigation();
                    break;
                case 1://优惠券
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    CouponListActivity.into(getContext());
                    break;
                case 2://我的中奖
                    // Not login-gated; the URL comes from the bean, which addMyPrize filled from
                    // the prize-flag response.
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, menuBeanList.get(position).getUrl())
                            .withBoolean(Constant.AWAYS_HIDE_SHARE, true).navigation();
                    break;
                case 3://常旅信息
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("which", 404);
                    // The result comes back through the view under request code 1666.
                    mView.toActivityForResult(CommonInfoActivity.class, intent, 1666);
                    break;
                case 4://举报
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, HttpMode.TRAVEL_REPORT).withBoolean("isHaveTitle", true)
                            .withBoolean(Constant.isHaveJS, false).navigation();
                    break;
                case 5://邀请好友
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, HttpMode.PERSONAL_SHARE_INVITE_URL).withBoolean("isHaveTitle", true)
                            .withBoolean(Constant.AWAYS_HIDE_SHARE, true).navigation();
                    break;
                case 6://我的邀请
                    if (!StateValueUtils.checkLoginState(getContext())) return;
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, HttpMode.PERSONAL_INVITE_LIST_URL)
                            .withBoolean(Constant.AWAYS_HIDE_SHARE, true).navigation();
                    break;
                case 7: // 我的页面咨询
                    UniversalMethodUtil.startChatByNormal(getContext(), null, "我的页面咨询");
                    break;
                case 8:// 关于我们
                    DataWebViewActivity.startThisPage(getContext(), HttpMode.ABOUT_OUT, true, ResUtil.getString(R.string.about_us), false);
                    break;
                case 100://测试
                    showSetServerHostDialog();
                    break;
                case 101://测试H5
                    showSetH5WebViewDialog();
                    break;
            }
        });
        mView.setMenuList(homeProductTypeAdapter);
    }

    /**
     * 设置服务器地址
     */
    private void showSetServerHostDialog() {
        // Shown only from the debug-only entry 100; the field starts with the stored host as both
        // text and hint.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_test_setting_server_host, null, false);
        EditText et_host = (EditText) view.findViewById(R.id.et_host);
        et_host.setHint(PreferenceUtil.getServerHost());

        et_host.setText(PreferenceUtil.getServerHost());

        // Each preset button replaces the text and moves the cursor to the end,
        // setSelection(length) placing it after the last character.
        view.findViewById(R.id.btn_test).setOnClickListener(view1 -> {
            et_host.setText("https://testapi.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        view.findViewById(R.id.btn_alpha).setOnClickListener(view1 -> {
            et_host.setText("https://preapi.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        view.findViewById(R.id.btn_beta).setOnClickListener(view1 -> {
            et_host.setText("https://api.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        // Only CONFIRM applies the text, as typed, through MyApp.setServerHost; any other click
        // type leaves the host unchanged.
        new YmatouDialog(getContext()).setTitle("请输入服务器地址").setContentView(view).setDialogStyle(0).setOnClickListener(new YmatouDialog.OnClickButtonListener() {
            @Override
            public void onClick(View view, YmatouDialog.ClickType type) {
                if (type == YmatouDialog.ClickType.CONFIRM) {
                    MyApp.setServerHost(et_host.getText().toString());
                }
            }
        }).show();
    }

    /**
     * 设置打开的H5页面
     */
    private void showSetH5WebViewDialog() {
        // Reuses the server-host layout and its three preset buttons, but here the text is a page
        // URL to open.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_test_setting_server_host, null, false);
        EditText et_host = (EditText) view.findViewById(R.id.et_host);
        et_host.setText("http://testnewm.travel.example");
        et_host.setHint("http://testnewm.travel.example");

        view.findViewById(R.id.btn_test).setOnClickListener(view1 -> {
            et_host.setText("http://testnewm.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        view.findViewById(R.id.btn_alpha).setOnClickListener(view1 -> {
            et_host.setText("http://prem.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        view.findViewById(R.id.btn_beta).setOnClickListener(view1 -> {
            et_host.setText("http://m.travel.example");
            et_host.setSelection(et_host.getText().toString().length());
        });
        new YmatouDialog(getContext()).setTitle("请输入需要测试的H5页面").setContentView(view).setDialogStyle(0).setOnClickListener(new YmatouDialog.OnClickButtonListener() {
            @Override
            public void onClick(View view, YmatouDialog.ClickType type) {
                // On confirm the typed URL is opened in DataWebViewActivity through ARouter; other
                // click types just close the dialog.
                if (type == YmatouDialog.ClickType.CONFIRM) {
                    String s = et_host.getText().toString();
                    ARouter.getInstance().build("/common/core/DataWebViewActivity").withString(Constant.DATA_URL, s).navigation();
                }
            }
        }).show();
    }

    /**
     * When logged out no request is made: the token is set to an empty string and the view
     * refreshes; otherwise the request is registered with addDispose.
     */
    private void getUserInfo() {
        if (!StateValueUtils.getLoginState()) {
            StateValueUtils.setLoginToken("");
            mView.refreshUI();
            return;
        }
        addDispose(getModel().getUserInfo().subscribeWith(new BaseSubscriber<UserInfoBean>() {

            @Override
            protected void onSuccess(UserInfoBean dataBean) {
                // A null body is ignored, so neither the stored info nor the view changes.
                if (dataBean != null) {
                    //存储用户信息
                    StateValueUtils.saveUserInfo(dataBean, false, false);
                    //传递
                    mView.setUserInfo(dataBean);
                }
            }

            @Override
            protected void onFail(int error_code, String message, UserInfoBean dataBean) {
                Log.d(TAG, "onFail() called with: error_code = [" + error_code + "], message = [" + message + "], dataBean = [" + dataBean + "]");
                // token过期
                if (error_code == -1) {
                    Log.i(TAG, "onFail: " + message);
                    StateValueUtils.setLoginToken("");
                    mView.refreshUI();
                }
            }
        }));
    }

    /**
     * Runs silently because setShowToast(false) is set: success passes the result to addMyPrize,
     * and any failure removes the prize entry.
     */
    private void checkUserPrizeFlag() {
        if (!StateValueUtils.getLoginState()) {
            return;
        }
        addDispose(getModel().checkPrizeFlag().subscribeWith(new BaseSubscriber<UserPrizeFlagBean>() {
            @Override
            protected void onSuccess(UserPrizeFlagBean dataBean) {
                addMyPrize(dataBean);
            }

            @Override
            protected void onFail(int error_code, String message, UserPrizeFlagBean dataBean) {
                removeMyPrize();
            }
        }.setShowToast(false)));
    }

    /**
     * Removes the first entry with id 2; the break right after remove is needed, since continuing
     * the for-each loop after a removal would throw ConcurrentModificationException.
     */
    private void removeMyPrize() {
        for (MineMenuBean bean : menuBeanList) {
            if (bean.getId() == 2) {
                menuBeanList.remove(bean);
                break;
            }
        }
        // The adapter may still be null here, because the bus listener is registered before
        // initMenuList creates it and a LOGINOUT event can arrive in between.
        if (homeProductTypeAdapter != null) {
            homeProductTypeAdapter.setDataList(menuBeanList);
        }
    }

    /**
     * Calling removeMyPrize first means a repeated success never adds a second prize entry; a null
     * bean or a false flag leaves the entry removed.
     */
    private void addMyPrize(UserPrizeFlagBean bean) {
        removeMyPrize();
        if (bean == null || !bean.isPrize_flag()) {
            return;
        }
        int size = menuBeanList.size();
        // Inserts right after the id-3 entry: [1, 3] becomes [1, 3, 2], and in debug [1, 3, 100,
        // 101] becomes [1, 3, 2, 100, 101]; with no id-3 entry nothing is added.
        for (int i = 0; i < size; i++) {
            if (menuBeanList.get(i).getId() == 3) { // 加入在常旅信息后面
                MineMenuBean bean1 = new MineMenuBean(2, ResUtil.getString(R.string.mine_prize), R.drawable.mine_prize);
                bean1.setUrl(bean.getUrl());
                menuBeanList.add(i + 1, bean1);
                break;
            }
        }
        homeProductTypeAdapter.setDataList(menuBeanList);
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
