/*
 * Drives the DIY tour home screen, where a presenter supplies the adapters and titles through the
 * DIYTourContract.View callbacks. The callbacks fill a banner, a horizontal hot-destination list,
 * a vertical local list and a two-column "you may like" grid. All of them sit inside one
 * NestedScrollView. The scroll position cross-fades two header bars. The current city is kept in
 * the "cityDIYResult" preference and shown in both tvLocal and tvLocalAlpha. Each city change,
 * whether from setLocCity, the location-change dialog or the city selector result, ends by asking
 * the presenter for hot areas and the local list of that city.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.DIYTourContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.DIYTourPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.FullyStaggeredGridLayoutManager;
import cn.com.garbera.mrm.utils.StaggeredDividerItemDecoration;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class DIYTourActivity extends BaseActivity<DIYTourPresenter> implements DIYTourContract.View {
    /**
     * Request code that onActivityResult uses to pick out the result coming back from
     * HomeCitySelectorActivity.
     */
    private static final int CODE_REQ_LOC_CITY = 222;

    Banner groupBanner;
    TextView tvTag1Main;
    TextView tvTag1Sub;
    TextView tvTag2Tittle;
    LinearLayout groupYoutlikeTvTitle;
    RecyclerView groupYoulikeRecyclerView;
    ImageView ivBack;
    ImageView ivBackBlack;
    TextView tvLocal;
    RelativeLayout rlSearch;
    RecyclerView rvRecommendTag1;
    RecyclerView rvRecommendTag2;
    TextView tvTag2Subtitle;
    TextView tvLikeTittle;
    TextView tvLikeSubtittle;
    RelativeLayout rlAlpha;
    RelativeLayout rlAlphaWhite;
    NestedScrollView scrollview;
    TextView tvLocalAlpha;
    TextView tvSearchAlpha;
    RelativeLayout rlSearchAlpha;
    TextView tvSearch;
    LinearLayout llTittle1;
    LinearLayout llTittle2;

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_diy_tour;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starting state at scroll position zero: the white bar is invisible and the other bar
        // fully opaque, matching what the scroll listener computes for scrollY 0.
        rlAlphaWhite.setAlpha(0f);
        rlAlpha.setAlpha(1f);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the first 255 pixels the two bars cross-fade linearly. For example,
                // scrollY 100 gives 100 % 256 = 100, times 0.004 = 0.4, so the white bar is at 0.4
                // and the other at 0.6. Past 255 the alphas are pinned to 0 and 1, and a negative
                // scrollY matches neither branch and leaves both alphas as they were.
                if (scrollY >= 0 && scrollY <= 255) {
                    float i = (float) (scrollY % 256 * 0.004);
                    rlAlphaWhite.setAlpha(i);
                    rlAlpha.setAlpha(1 - i);
                } else if (scrollY > 255) {
                    rlAlpha.setAlpha(0);
                    rlAlphaWhite.setAlpha(1);
                }
            }
        });
        // Passes the launch intent to the presenter; when the screen is opened through
        // startDIYTourActivity, that intent carries the "navId" extra.
        getPresenter().initData(getIntent());

    }

    @Override
    public DIYTourPresenter obtainPresenter() {
        return new DIYTourPresenter();
    }

    /**
     * 设置轮播图信息
     */
    @Override
    public void setBannerData(int result) {
        MessageClickUtils.setBannerList(6, this, groupBanner);
    }

    /**
     * 拿到本地推荐数据源  并设置
     */
    @Override
    public void setLocalList(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so the list scrolls as part of the outer NestedScrollView
        // instead of handling drags on its own.
        rvRecommendTag2.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecommendTag2.setLayoutManager(linearLayoutManager);
        rvRecommendTag2.setAdapter(adapter);
    }

    /**
     * 设置本地推荐标题副标题
     *
     * @param tittle    标题
     * @param subTittle 副标题
     */
    @Override
    public void setLocalTittle(int size, String tittle, String subTittle) {
        // The local section appears only for more than three items. A size of 3 hides both the
        // title row and the list, and in that case the titles are left unchanged; a size of 4
        // shows them with the new texts.
        if (size > 3) {
            llTittle2.setVisibility(View.VISIBLE);
            rvRecommendTag2.setVisibility(View.VISIBLE);
            tvTag2Tittle.setText(tittle);
            tvTag2Subtitle.setText(subTittle);
        } else {
            rvRecommendTag2.setVisibility(View.GONE);
            llTittle2.setVisibility(View.GONE);
        }
    }

    /**
     * 拿到热搜数据源  并设置
     */
    @Override
    public void setDestinationRecommendList(RecyclerView.Adapter adapter) {
        // The hot-destination list is horizontal, with nested scrolling disabled like the other
        // lists inside the scroll view.
        rvRecommendTag1.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommendTag1.setLayoutManager(linearLayoutManager);
        rvRecommendTag1.setAdapter(adapter);
    }

    /**
     * 拿到猜你喜欢数据源  并设置
     */
    @Override
    public void setYouLikeList(RecyclerView.Adapter adapter) {
        groupYoulikeRecyclerView.setNestedScrollingEnabled(false);
        FullyStaggeredGridLayoutManager gridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the grid from moving items between its two columns to close gaps
        // after layout changes.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        groupYoulikeRecyclerView.setLayoutManager(gridLayoutManager);
        groupYoulikeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Decorations pile up: each call of this method adds one more spacing decoration to the
        // same RecyclerView.
        groupYoulikeRecyclerView.addItemDecoration(new StaggeredDividerItemDecoration(this, (int) getResources().getDimension(com.garbera.pay.R.dimen.px10)));
        groupYoulikeRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置热搜标题副标题
     *
     * @param tittle    标题
     * @param subTittle 副标题
     */
    @Override
    public void setHotDestination(int size, String tittle, String subTittle) {
        // Unlike setLocalTittle, this method shows the title row whatever the size is.
        llTittle1.setVisibility(View.VISIBLE);
        tvTag1Main.setText(tittle);
        tvTag1Sub.setText(subTittle);
    }

    /**
     * 设置猜你喜欢标题副标题
     *
     * @param tittle    标题
     * @param subTittle 副标题
     */
    @Override
    public void setYourLike(String tittle, String subTittle) {
        tvLikeTittle.setText(tittle);
        tvLikeSubtittle.setText(subTittle);
    }

    /**
     * 设置城市
     *
     * @param name 城市名称
     */
    @Override
    public void setLocCity(String name) {
        // Both tvLocal and tvLocalAlpha show the new city.
        tvLocal.setText(name);
        tvLocalAlpha.setText(name);
        // Both lists that depend on the city are reloaded; every city-change path in this class
        // makes the same pair of calls.
        getPresenter().getHotAreaData(name);
        getPresenter().getLocalList(name);
    }

    //定位城市改变通知
    @Override
    public void showLocCityChangeDialog(String newCity) {
        // The left button keeps a city from preferences, and the right button switches to the
        // value stored under "city_result_name".
        DialogHelper.getLocChangeDialog(this, newCity, new OnChooseClickListener() {
            @Override
            public void onLeftClick() {
                //保持
                String cityResult = PreferenceUtil.getPreString("cityDIYResult");
                String cityName = PreferenceUtil.getPreString("cityname");
                String cityResultName = PreferenceUtil.getPreString("city_result_name");
                // Keep: "cityname" wins when it is non-empty and differs from "city_result_name".
                // For example, with cityDIYResult "A", cityname "B" and city_result_name "C", the
                // screen shows "B". If cityname were empty or equal to "C", it would show "A".
                // Neither branch writes "cityDIYResult" back.
                if (!TextUtils.isEmpty(cityName) && !cityResultName.equals(cityName)) {
                    cityResult = cityName;
                    tvLocal.setText(cityResult);
                    tvLocalAlpha.setText(cityResult);
                    getPresenter().getHotAreaData(cityResult);
                    getPresenter().getLocalList(cityResult);
                } else {
                    tvLocal.setText(cityResult);
                    tvLocalAlpha.setText(cityResult);
                    getPresenter().getHotAreaData(cityResult);
                    getPresenter().getLocalList(cityResult);
                }
            }

            @Override
            public void onRightClick() {
                //切换
                String cityResultName = PreferenceUtil.getPreString("city_result_name");
                // Storing the switched city under "cityDIYResult" makes later searches from
                // onViewClicked use it.
                PreferenceUtil.setPreString("cityDIYResult", cityResultName);
                tvLocal.setText(cityResultName);
                tvLocalAlpha.setText(cityResultName);
                getPresenter().getHotAreaData(cityResultName);
                getPresenter().getLocalList(cityResultName);
            }
        }).show();
    }

    /**
     * 打开页面
     *
     * @param navId   导航ID
     */
    public static void startDIYTourActivity(Context context, int navId) {
        // Nothing is started when the context is not an Activity.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, DIYTourActivity.class);
            intent.putExtra("navId", navId);
            ((Activity) context).startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates DIYTourActivity_ViewBinding over the window, which fills every view field and
        // click listener. The layout's views must already be in the window, or the required
        // lookups throw.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back icons, one for each header bar, close the screen. In the same way, each
            // pair of city and search views below shares a single action.
            case R.id.iv_back:
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.tv_local_alpha:
            case R.id.tv_local:
                Intent intent = new Intent(this, HomeCitySelectorActivity.class);
                intent.putExtra(Constant.PRODUCT_TYPE, 1);
                startActivityForResult(intent, CODE_REQ_LOC_CITY);
                break;
            case R.id.tv_search_alpha:
            case R.id.tv_search:
                // The search screen receives the stored "cityDIYResult" value, not the text shown
                // in tvLocal, so the two can differ after the keep branch of the dialog.
                String s = PreferenceUtil.getPreString("cityDIYResult");
                // 跳转目的地搜索界面
                SelectTravelDestinationActivity.into(this, TAG, s);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQ_LOC_CITY) {
            // A null intent, for example when the selector closes without returning data, leaves
            // the city unchanged.
            if (data == null)
                return;
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                // The chosen city is saved even when it equals the displayed one. Only the reload
                // below is skipped in that case, so no duplicate requests are sent for the same
                // city.
                PreferenceUtil.setPreString("cityDIYResult", result);

                if (tvLocal.getText().toString().equals(result)) {
                    return;
                }
                tvLocal.setText(result);
                tvLocalAlpha.setText(result);
                getPresenter().getHotAreaData(result);
                getPresenter().getLocalList(result);

            }
        }

    }
}
