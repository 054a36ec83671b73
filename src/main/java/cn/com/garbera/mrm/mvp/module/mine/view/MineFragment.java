/*
 * Drives the personal-centre page: the presenter supplies the menu adapter, user and grade info
 * and the home list, and this fragment applies them to its views and reflects the login state. A
 * scroll listener cross-fades a white title bar into a black one over the first 86 pixels. The
 * header and both title bars are stretched by the status-bar height so their content clears it.
 * Clicks open other screens only after a login check. Each resume loads data, in full on first
 * visibility and by a network refresh after that, then refreshUI reapplies the logged-in or
 * logged-out layout.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.adapter.MineHomeAdapter;
import cn.com.garbera.mrm.mvp.bean.UserGradeInfoBean;
import cn.com.garbera.mrm.mvp.module.message.MessageActivity;
import cn.com.garbera.mrm.mvp.module.mine.contract.MinePageContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.MinePagePresenter;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderListActivity;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.mine.UserInfoEditActivity;
import com.galnovex.ykly.ui.home.mine.setting.SettingActivity;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<MinePagePresenter> implements MinePageContract.View {

    ImageView ivHeader;
    TextView tvName;
    TextView tvLogin;
    TextView tvMemberCenter;
    TextView tvAccoundType;
    TextView tvGoodsOrder;
    TextView tvTravelOrder;
    RecyclerView rlTool;
    ImageView ivBlackInfo;
    TextView blackTitle;
    ImageView ivBlackSeting;
    RelativeLayout rlBlackTitle;
    ImageView ivWhiteInfo;
    TextView whiteTitle;
    ImageView ivWhiteSetting;
    RelativeLayout rlWhiteTitle;
    RelativeLayout rl_detail_title;
    View topBarShadleForview;
    RecyclerView recyclerview;
    TextView nothing;
    NestedScrollView scrollview;
    RelativeLayout user_info_box;
    ImageView ivAccoundType;
    Unbinder unbinder;
    /**
     * Unread-message marker; it is shown when the mail flag is set and also whenever user info is
     * missing or the user is logged out.
     */
    View iv_un_read_message;

    /**
     * Avatar URL taken from the last setUserInfo call.
     */
    private String memPhoto;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_new, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Stops the inner list from taking focus, so it does not pull the scroll position to
            // itself.
            recyclerview.setFocusable(false);
            // The starting alphas match scroll position 0: the white bar is fully visible and the
            // black bar hidden.
            rlBlackTitle.setAlpha(0);
            blackTitle.setAlpha(0);
            whiteTitle.setAlpha(1);
            ivWhiteSetting.setAlpha(1f);
            ivBlackSeting.setAlpha(0f);
            ivWhiteInfo.setAlpha(1f);
            topBarShadleForview.setAlpha(0);
            scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // From 0 to 85 pixels the alpha rises linearly; at scrollY 43, prop is 0.5, so
                // black elements show at half strength and white elements at 1 - 0.5.
                if (scrollY >= 0 && scrollY < 86) {
                    float prop = (float) scrollY / 86;
                    rlBlackTitle.setAlpha(prop);
                    blackTitle.setAlpha(prop);
                    ivBlackInfo.setAlpha(prop);
                    ivBlackSeting.setAlpha(prop);
                    whiteTitle.setAlpha(1 - prop);
                    ivWhiteSetting.setAlpha(1 - prop);
                    ivWhiteInfo.setAlpha(1 - prop);
                    if (topBarShadleForview != null) {
                        topBarShadleForview.setAlpha(prop);
                    }
                } else if (scrollY >= 86) {
                    rlBlackTitle.setAlpha(1);
                    blackTitle.setAlpha(1);
                    ivBlackInfo.setAlpha(1f);
                    ivBlackSeting.setAlpha(1f);
                    ivWhiteInfo.setAlpha(0f);
                    whiteTitle.setAlpha(0);
                    ivWhiteSetting.setAlpha(0f);
                    if (topBarShadleForview != null) {
                        topBarShadleForview.setAlpha(1);
                    }
                }
            });

            // Status-bar height in pixels, used below to push header and title content down past
            // the status bar.
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());

            //由于布局需要紧贴顶部，布局居中部分需要限制，其实属于虚高，只是让实际效果根据演示UI样式呈现
            ViewGroup.LayoutParams params = user_info_box.getLayoutParams();
            // The header box grows by half the status-bar height in both height and top padding,
            // e.g. 24 more pixels each for a 48-pixel bar; this needs a fixed height from the
            // layout, since wrap_content and match_parent are negative constants.
            params.height = params.height + statusbarHeight / 2;
            user_info_box.setLayoutParams(params);
            user_info_box.setPadding(user_info_box.getPaddingLeft(), user_info_box.getPaddingTop() + statusbarHeight / 2, user_info_box.getPaddingRight(), user_info_box.getPaddingBottom());

            ViewGroup.LayoutParams rl_detail_title_params = rl_detail_title.getLayoutParams();
            // The title container grows by the full status-bar height.
            rl_detail_title_params.height = rl_detail_title_params.height + statusbarHeight;
            rl_detail_title.setLayoutParams(rl_detail_title_params);

            View rl_black_title = rl_detail_title.findViewById(R.id.rl_black_title);
            ViewGroup.MarginLayoutParams rl_black_title_params = (ViewGroup.MarginLayoutParams) rl_black_title.getLayoutParams();
            rl_black_title_params.height = rl_black_title_params.height + statusbarHeight;
            rl_black_title.setLayoutParams(rl_black_title_params);
            // Height and top padding grow by the same amount, so the bar's content area keeps its
            // size while its top clears the status bar.
            rl_black_title.setPadding(rl_black_title.getPaddingLeft(), rl_black_title.getPaddingTop() + statusbarHeight, rl_black_title.getPaddingRight(), rl_black_title.getPaddingBottom());

            View rl_white_title = rl_detail_title.findViewById(R.id.rl_white_title);
            ViewGroup.MarginLayoutParams rl_white_title_params = (ViewGroup.MarginLayoutParams) rl_white_title.getLayoutParams();
            rl_white_title_params.height = rl_white_title_params.height + statusbarHeight;
            rl_white_title.setLayoutParams(rl_white_title_params);
            // Same adjustment as the black bar, so the two bars stay aligned during the
            // cross-fade.
            rl_white_title.setPadding(rl_white_title.getPaddingLeft(), rl_white_title.getPaddingTop() + statusbarHeight, rl_white_title.getPaddingRight(), rl_white_title.getPaddingBottom());

        } catch (Exception e) {
            // Any failure above is only logged, and the setup steps after it are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public MinePagePresenter obtainPresenter() {
        return new MinePagePresenter();
    }

    /**
     * Created with an empty arguments bundle.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the name or the avatar opens the same profile-edit screen.
            case R.id.tv_name://姓名
            case R.id.iv_header://头像
                // checkLoginState decides here; when it returns false, nothing opens.
                if (!StateValueUtils.checkLoginState(getActivity())) return;
                startActivity(new Intent(getActivity(), UserInfoEditActivity.class));
                break;
            case R.id.iv_black_info://消息
            // The black and white variants of each icon lead to the same screen, since either bar
            // may be the one showing after the cross-fade.
            case R.id.iv_white_info://消息
                if (StateValueUtils.checkLoginState(getActivity()))
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.iv_black_seting://设置
            case R.id.iv_white_setting://设置
                if (StateValueUtils.checkLoginState(getActivity()))
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_login://登录
                if (StateValueUtils.checkLoginState(getActivity()))
                    ARouter.getInstance().build("/common/FastLoginActivity").navigation();
                break;
            case R.id.tv_goods_order://商品订单
                if (StateValueUtils.checkLoginState(getActivity()))
                    DestinationProductOrderListActivity.startActivity(getActivity());
                break;
            case R.id.tv_travel_order://旅行订单
                if (StateValueUtils.checkLoginState(getActivity()))
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.tv_member_center://会员中心
                if (StateValueUtils.checkLoginState(getActivity())) {
                    // Opens the VIP-centre address in the web page, titled with the member-centre
                    // string.
                    DataWebViewActivity.startThisPage(getActivity(), HttpMode.VIP_CENTER, true, getString(R.string.huiyuan_center), true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setMenuList(RecyclerView.Adapter adapter) {
        // Nested scrolling is off, so the tool list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        rlTool.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlTool.setNestedScrollingEnabled(false);
        rlTool.setAdapter(adapter);
    }

    @Override
    public void setUserInfo(UserInfoBean item) {
        Log.i(TAG, "setUserInfo:");
        if (item != null && item.getUserinfo() != null) {
            Log.i(TAG, "setUserInfo: 111 ");
            // The unread marker follows the mail flag.
            iv_un_read_message.setVisibility(item.isMail_flag() ? View.VISIBLE : View.GONE);
            String nickName = item.getUserinfo().getNick_name();
            memPhoto = item.getUserinfo().getMem_photo();
            // Falls back to the mobile number when the nickname is empty.
            tvName.setText(TextUtils.isEmpty(nickName) ? item.getUserinfo().getMobile() : nickName);
            // Loaded through the application context, so the request is not tied to this
            // fragment's lifecycle; the default header shows while loading and on failure, cropped
            // to a circle like the photo.
            Glide.with(MyApp.getContext())
                    .asBitmap()
                    .load(memPhoto)
                    .circleCrop()
                    .error(R.mipmap.header)
                    .placeholder(R.mipmap.header)
                    .into(ivHeader);
        } else {
            // Without user info the marker is left visible.
            iv_un_read_message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserGradeInfo(UserGradeInfoBean.DataBean bean) {
        // A null bean or an empty grade name falls back to the ordinary-member string.
        if (bean != null && !TextUtils.isEmpty(bean.getGradeName())) {
            tvAccoundType.setText(bean.getGradeName());
        } else {
            tvAccoundType.setText(ResUtil.getString(R.string.ordinary_member));
        }
    }

    @Override
    public void initList(MineHomeAdapter casesAdapter) {
        // Same nested-scroll setup as the tool list, here for the home list adapter.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(casesAdapter);
    }

    @Override
    public void finishRefreshOrLoadMore(int totalPage) {

    }

    @Override
    public void setGone() {
        // Empty state: the placeholder text takes the list's place; setNoGone reverses this.
        nothing.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void setNoGone() {
        nothing.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only hides the member center and grade views. refreshUI makes them visible again
        // when logged in.
        if (StateValueUtils.getLoginState()) {
            // Logged in: only the login and name views are switched; the member-centre and grade
            // views keep their last visibility.
            tvLogin.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
        } else {
            // Logged out: the login prompt shows and the account views are hidden.
            tvLogin.setVisibility(View.VISIBLE);
            tvMemberCenter.setVisibility(View.GONE);
            tvAccoundType.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshUI() {
        Log.i(TAG, "refreshUI: ");
        try {
            Log.i(TAG, "refreshUI: " + StateValueUtils.getLoginState());
            // Logged in shows the name, member centre and grade; their text comes from setUserInfo
            // and setUserGradeInfo.
            if (StateValueUtils.getLoginState()) {
                tvLogin.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvMemberCenter.setVisibility(View.VISIBLE);
                tvAccoundType.setVisibility(View.VISIBLE);
            } else {
                // Logged out: the unread marker is shown, the account views are hidden and the
                // avatar is reset to the default header image.
                iv_un_read_message.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.VISIBLE);
                tvAccoundType.setVisibility(View.GONE);
                tvMemberCenter.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                Glide.with(MyApp.getContext())
                        .asBitmap()
                        .load(R.mipmap.header)
                        .circleCrop()
                        .error(R.mipmap.header)
                        .placeholder(R.mipmap.header)
                        .into(ivHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "refreshUI: 2 ");
            try {
                // If anything above throws, the logged-out layout is applied anyway and the stored
                // login token is overwritten; a second failure is swallowed.
                iv_un_read_message.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.VISIBLE);
                tvAccoundType.setVisibility(View.GONE);
                tvMemberCenter.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                Glide.with(MyApp.getContext())
                        .asBitmap()
                        .load(R.mipmap.header)
                        .circleCrop()
                        .error(R.mipmap.header)
                        .placeholder(R.mipmap.header)
                        .into(ivHeader);
                StateValueUtils.setLoginToken("");
            } catch (Exception e1) {

            }
        }

    }

    @Override
    public boolean showNoNetWork(int notice) {
        return false;
    }

    @Override
    public void onFragmentResume(boolean firstVisible) {
        super.onFragmentResume(firstVisible);
        try {
            // First visibility runs the presenter's full initData; later resumes call getNetData
            // instead.
            if (firstVisible) {
                getPresenter().initData();
            } else {
                getPresenter().getNetData();
            }
            // Runs on every resume, so visibility follows the current login state.
            refreshUI();
        } catch (Exception e) {
            // Failures while loading or refreshing are only logged.
            e.printStackTrace();
        }

    }
}
