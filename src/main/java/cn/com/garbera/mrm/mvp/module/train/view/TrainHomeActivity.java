/*
 * Runs the train-ticket home screen, where the user picks departure and arrival cities and a
 * travel date and then starts a ticket search. On start it restores the last route and date from
 * preferences, renders the saved search history, and asks the presenter for recommendations,
 * notices, tips and banners. The presenter answers through the contract callbacks on this class,
 * which fill the banner, the notice strip, the tips dialog and the two recommendation grids. City
 * and date changes come back through onActivityResult, and the flag set by the city label that was
 * clicked decides which end of the route a result replaces. Each change of arrival city or date
 * triggers a fresh recommendation request keyed on the arrival city.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeRecommendScenicAdapter;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainHomeContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainHomePresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PageIndexView;
import cn.com.garbera.mrm.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车票首页
 *
 */
public class TrainHomeActivity extends BaseActivity<TrainHomePresenter> implements TrainHomeContract.View {

    @BindView(R.id.train_tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.banner)
    Banner baAirTicket;
    @BindView(R.id.fl_start_anim)
    FrameLayout flStartAnim;
    @BindView(R.id.fl_end_anim)
    FrameLayout flEndAnim;
    @BindView(R.id.train_tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.train_tv_monthday)
    TextView tvMonthday;
    @BindView(R.id.train_btn_search)
    Button btnSearch;
    @BindView(R.id.train_iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.rl_one)
    RecyclerView rlOne;
    @BindView(R.id.rl_two)
    RecyclerView rlTwo;

    @BindView(R.id.ll_select_train)
    LinearLayout llSelectTrain;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.train_tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.ll_history_wrap)
    View llHistoryWrap;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.ll_notices)
    View llNotices;
    @BindView(R.id.ll_recom_scenic_title)
    View llRecomScenicTitle;
    @BindView(R.id.ll_recom_hotel_title)
    View llRecomHotelTitle;
    @BindView(R.id.iv_scroll_top)
    ImageView iv_scroll_top;
    @BindView(R.id.tv_more_one)
    TextView tvMoreOne;
    @BindView(R.id.tv_more_two)
    TextView tvMoreTwo;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.nsv_train_detail)
    NestedScrollView nsv_train_detail;
    @BindView(R.id.view_split)
    View view_split_bottom_margin;
    @BindView(R.id.ll_search_history)
    View ll_search_history;

    @BindView(R.id.ll_hotel)
    View ll_hotel;

    @BindView(R.id.rl_title_alpha)
    View rl_title_alpha;
    @BindView(R.id.rl_title_style_white_black)
    View rl_title_style_white_black;

    /**
     * Kept as a field so the switch-icon spin started by rotate can be referenced after it starts;
     * each call replaces it with a new animator.
     */
    private ObjectAnimator rotateAnimator;
    private String startCity;
    private String endCity;
    private String trainDate;
    /**
     * Request codes for the city and date pickers; onActivityResult switches on them, so the two
     * must stay distinct.
     */
    private final int chooseCityResult = 111;
    private final int chooseDateResult = 222;
    private int type;//0开始城市1终点城市
    /**
     * Station types travel with the cities: they are swapped together on a switch, replaced by the
     * picker's station_type extra, reset to "0" on restore or history pick, and passed on to the
     * train list.
     */
    private String fromStationType = "0";
    private String toStationType = "0";
    private boolean isSwitch = false;
    PageIndexView pageIndexView;
    /**
     * The same list instance is handed to the banner in initData and refilled in place by
     * setBanner, so the banner sees later images without being given a new list.
     */
    private List<String> mImageList = new ArrayList<String>();
    private List<AllBannerBean> mBannerBeanList;
    /**
     * Mirrors the checkbox state through its listener and is sent to the train list as isSelectGT.
     */
    private boolean isGtCheck;

    /**
     * Held so a later tips response can dismiss a dialog that is still showing before a new one
     * replaces it.
     */
    Dialog tipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Dark status-bar text is requested before the layout id is returned for the base class to
        // inflate.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_trainhome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The two title bars start as fully transparent black-on-white and fully opaque
        // transparent-style, and the scroll listener below cross-fades them.
        rl_title_style_white_black.setAlpha(0f);
        rl_title_alpha.setAlpha(1f);
        nsv_train_detail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Across the first 255 pixels of scroll the two bars trade alpha linearly; for
                // scrollY 100 the white/black bar gets 0.4 and the other 0.6. Past 255 the
                // white/black bar is fully shown and the other hidden.
                if (scrollY >= 0 && scrollY <= 255) {
                    scrollY %= 256;
                    double transparent = scrollY * 0.004;// 0.004 ≈ 1 / 255
                    rl_title_style_white_black.setAlpha((float) (transparent));
                    float f = 1 - (float) transparent;
                    rl_title_alpha.setAlpha(f);
                } else if (scrollY > 255) {
                    rl_title_style_white_black.setAlpha(1f);
                    rl_title_alpha.setAlpha(0f);
                }
                // The back-to-top button appears only once the content has scrolled more than 800
                // pixels and hides again below that.
                if (Math.abs(scrollY) > 800) {
                    if (iv_scroll_top != null) {
                        iv_scroll_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_scroll_top != null) {
                        iv_scroll_top.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The last searched route and date are read back from the keys that the search button
        // writes.
        String preStartCity = PreferenceUtil.getPreString("train_start_city");
        String preEndCity = PreferenceUtil.getPreString("train_end_city");
        String preTrainDate = PreferenceUtil.getPreString("train_date");
        // The banner starts on the still-empty shared image list; setBanner fills it when banner
        // data arrives.
        baAirTicket.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
        rlTwo.addItemDecoration(new GridSpaceItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px20), false));
        rlOne.addItemDecoration(new GridSpaceItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px20), false));
        // Both recommendation grids are two columns wide, matching the GridLayoutManager span set
        // when their data arrives.
        MessageClickUtils.setBannerList(9, this, baAirTicket);
        // Only the saved start city is tested: if it is present the saved end city and date are
        // taken as well, otherwise a fixed default route is used and the date stays unset.
        if (!TextUtils.isEmpty(preStartCity)) {
            tvStartCity.setText(preStartCity);
            tvEndCity.setText(preEndCity);
            startCity = preStartCity;
            endCity = preEndCity;
            trainDate = preTrainDate;
        } else {
            tvStartCity.setText("北京");
            tvEndCity.setText("上海");
            startCity = "北京";
            endCity = "上海";
        }
        // Restored routes always start with station type "0", whatever type they had when
        // searched.
        fromStationType = "0";
        toStationType = "0";
        // A missing date becomes today; a saved date is kept only when DateUtils.compare_date
        // returns 1, and any other result also replaces it with today.
        if (TextUtils.isEmpty(trainDate)) {
            trainDate = DateUtils.formatDate(System.currentTimeMillis());
        } else {
            int date = DateUtils.compare_date(trainDate);
            if (date != 1) {
                trainDate = DateUtils.formatDate(System.currentTimeMillis());
            }
        }


        // The date is a year-month-day string split on "-", so index 1 is the month and index 2
        // the day, shown with the weekday from DateUtils.getWeek.
        String[] split = trainDate.split("-");
        String month = split[1];
        String day = split[2];
        String monthday = month + "月" + day + "日";
        tvMonthday.setText(monthday + "  " + DateUtils.getWeek(trainDate));
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> isGtCheck = isChecked);
        // An empty history string hides the whole history block; otherwise displayHistory rebuilds
        // the chips from it.
        String preHistory = PreferenceUtil.getPreString("train_history");
        if (TextUtils.isEmpty(preHistory)) {
            ll_search_history.setVisibility(View.GONE);
        } else {
            displayHistory(preHistory);
            ll_search_history.setVisibility(View.VISIBLE);
        }
        // Both recommendation requests use the arrival city, so they must run after the end-city
        // label has been set above.
        getPresenter().getRecommendScenic(tvEndCity.getText().toString());
        getPresenter().getDataList(tvEndCity.getText().toString());
        getPresenter().getTrainNotice();
        getPresenter().getTicketTips();
    }

    @Override
    public boolean showNoNetWork(int recordState) {
        // Returning false here leaves the base class's no-network handling off for this screen.
        return false;
    }

    @Override
    public TrainHomePresenter obtainPresenter() {
        return new TrainHomePresenter();
    }

    @Override
    public void showNotice(String notice) {
        // The notice strip and the bottom split view are shown alternately: a non-empty notice
        // shows the strip and hides the split, and an empty one does the reverse.
        if (!TextUtils.isEmpty(notice)) {
            llNotices.setVisibility(View.VISIBLE);
            view_split_bottom_margin.setVisibility(View.GONE);
            tvNoticeContent.setText(notice);
        } else {
            view_split_bottom_margin.setVisibility(View.VISIBLE);
            llNotices.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTipsDialog(TicketTipBean bean) {
        try {
            // Any dialog still open from an earlier response is dismissed first, so at most one
            // tips dialog is on screen.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            // A dialog appears only when content_is_open is 1; the title decides between the
            // titled and untitled variants. Any exception, such as a null bean, is printed and the
            // screen carries on.
            if (bean.getContent_is_open() == 1) {
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(this, bean.getTitle(), bean.getContent());
                } else {
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(this, bean.getContent());
                }
                tipsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setRecommendScenicList(List<AdmissionTicketHotPlayListBean.ListBean> list) {
        // A list with zero or one item hides both the title and the grid, so the two-column grid
        // is shown only when it holds at least two items.
        if (ListUtil.isEmpty(list) || list.size() == 1) {
            llRecomScenicTitle.setVisibility(View.GONE);
            rlTwo.setVisibility(View.GONE);
            return;
        }

        llRecomScenicTitle.setVisibility(View.VISIBLE);
        rlTwo.setVisibility(View.VISIBLE);
        rlTwo.setNestedScrollingEnabled(false);
        rlTwo.setLayoutManager(new GridLayoutManager(this, 2));
        HomeRecommendScenicAdapter adapter = new HomeRecommendScenicAdapter(this, list);
        rlTwo.setAdapter(adapter);
    }

    @Override
    public void setRecommendHotelList(RecyclerView.Adapter adapter) {
        if (null != adapter) {
            // Same rule as the scenic list: a null adapter or one with fewer than two items hides
            // the hotel section, otherwise the adapter is installed in a two-column grid.
            if (adapter.getItemCount() == 0 || adapter.getItemCount() == 1) {
                llRecomHotelTitle.setVisibility(View.GONE);
                rlOne.setVisibility(View.GONE);
            } else {
                llRecomHotelTitle.setVisibility(View.VISIBLE);
                rlOne.setVisibility(View.VISIBLE);
                rlOne.setNestedScrollingEnabled(false);
                rlOne.setLayoutManager(new GridLayoutManager(this, 2));
                rlOne.setAdapter(adapter);
            }
        } else {
            llRecomHotelTitle.setVisibility(View.GONE);
            rlOne.setVisibility(View.GONE);
        }

    }

    @Override
    public void setBanner(List<AllBannerBean> mBannerBeanList) {
        // The list is stored in the field because the click listener below reads it later by page
        // position.
        this.mBannerBeanList = mBannerBeanList;
        // The shared list is cleared and refilled with each bean's image, keeping image positions
        // in step with the bean list used for clicks.
        mImageList.clear();
        for (int i = 0; i < mBannerBeanList.size(); i++) {
            mImageList.add(mBannerBeanList.get(i).getImg());
        }
        pageIndexView.setPointCount(mImageList.size());
        baAirTicket.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page indicator follows the banner page; the null check skips the update
                // while no indicator is attached.
                if (null != pageIndexView)
                    pageIndexView.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tapped banner position indexes the stored bean list, which MessageClickUtils turns
        // into a jump.
        baAirTicket.setOnBannerListener(position -> MessageClickUtils.bannerClickJump(TrainHomeActivity.this, this.mBannerBeanList.get(position)));
    }

    @Override
    public String getSelectedDate() {
        return trainDate;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.train_btn_search:
                // Equal cities are rejected with a toast before anything is saved or opened.
                if (startCity.equals(endCity)) {
                    ToastUtils.ToastCenter(R.string.from_to_error);
                    return;
                }
                // With both cities present, the route and date are saved for the next launch and
                // pushed to the history before the train list opens.
                if (!TextUtils.isEmpty(startCity) && !TextUtils.isEmpty(endCity)) {
                    ll_search_history.setVisibility(View.VISIBLE);
                    PreferenceUtil.setPreString("train_start_city", startCity);
                    PreferenceUtil.setPreString("train_end_city", endCity);
                    PreferenceUtil.setPreString("train_date", trainDate);
                    addAirHistory(startCity, endCity);
                }
                // The train list gets the station types, date, both cities and the high-speed
                // filter as string and boolean extras.
                ARouter.getInstance().build("/garbera_train/TrainListActivity")
                        .withString("train_from_station_type", fromStationType)
                        .withString("train_to_station_type", toStationType)
                        .withString("trainDate", trainDate)
                        .withString("startCity", startCity)
                        .withString("endCity", endCity)
                        .withBoolean("isSelectGT", isGtCheck)
                        .navigation();
                break;
            case R.id.tv_more_one:
                ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                break;
            case R.id.tv_more_two:
                // Opens route search results for the current arrival city together with the city
                // stored under cityname.
                LineSearchResultListActivity.into(this, null, tvEndCity.getText().toString(), 0, PreferenceUtil.getPreString("cityname"));
                break;
            case R.id.train_tv_start_city:
                type = 0;
                // type records which label was tapped so onActivityResult knows whether the picked
                // city is the start or the end.
                startActivityForResult(new Intent(this, TrainCitySelectorActivity.class), chooseCityResult);
                break;
            case R.id.train_tv_end_city:
                type = 1;
                startActivityForResult(new Intent(this, TrainCitySelectorActivity.class), chooseCityResult);
                break;
            case R.id.train_iv_switch:
                // Spins the icon once, swaps cities and station types, relabels, and reloads
                // recommendations for the new arrival city.
                rotate(ivSwitch);
                String tempStartCity = startCity;
                startCity = endCity;
                endCity = tempStartCity;
                String tempStartCityType = fromStationType;
                fromStationType = toStationType;
                toStationType = tempStartCityType;
                tvStartCity.setText(startCity);
                tvEndCity.setText(endCity);
                getPresenter().getRecommendScenic(tvEndCity.getText().toString());
                getPresenter().getDataList(tvEndCity.getText().toString());
                break;
            case R.id.train_tv_monthday:
                Intent intent = new Intent(this, TrainDateSelectorActivity.class);
                intent.putExtra("date", trainDate);

                startActivityForResult(intent, chooseDateResult);
                MLog.i(TAG, "选择日期-->intent-> " + intent.toURI());
                break;
            case R.id.ll_select_train:
                // Taps on the row are forwarded to the checkbox, whose listener updates isGtCheck.
                cb.performClick();
                break;
            case R.id.train_tv_clear_history:
                // Clearing writes an empty string, which initData reads as no history and hides
                // the block.
                PreferenceUtil.setPreString("train_history", "");
                llHistory.removeAllViews();
                ll_search_history.setVisibility(View.GONE);
                break;
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.iv_more_black:
                // A logged-in user goes to the order list opened at index 3; otherwise the
                // quick-login page opens.
                if (StateValueUtils.getLoginState()) {
                    Intent intent1 = new Intent();
                    intent1.putExtra(Constant.SHOW_INDEX, 3);
                    toActivity(OrderListActivity.class, intent1);
                } else {
                    ARouter.getInstance().build("/common/FastLoginActivity").navigation();
                }
                break;
            case R.id.ll_notices:
                getPresenter().goTrainNoticePage();
                break;
            case R.id.iv_scroll_top:
                scrollToTop();
                break;
            default:
        }
    }

    public void scrollToTop() {
        // fling(0) stops any fling still in progress so the smooth scroll to the top starts from
        // rest.
        nsv_train_detail.fling(0);
        nsv_train_detail.smoothScrollTo(0, 0);
    }

    private void rotate(View ivSwitch) {
        // Turns the view one full turn from 0 to 360 degrees in 500 ms, so it ends in its starting
        // orientation.
        rotateAnimator = ObjectAnimator.ofFloat(ivSwitch, "rotation", 0f, 360.0f);
        rotateAnimator.setDuration(500);
        rotateAnimator.start();
    }

    private void changeTrue() {
        // Earlier snapshots are removed so each frame holds one image of a label.
        flStartAnim.removeAllViews();
        flEndAnim.removeAllViews();
        // Distances between the two labels' edges; with the start label's right edge at 300 and
        // the end label's at 700, dStart is 400 and the start snapshot slides 400 pixels right.
        float dStart = tvEndCity.getRight() - tvStartCity.getRight();
        float dEnd = tvEndCity.getLeft() - tvStartCity.getLeft();
        // A drawing-cache image of each label is moved inside its frame while the real label is
        // hidden, so the label itself never changes position.
        ImageView imageView = Utils.getDrawingCacheView(this, tvStartCity);
        flStartAnim.addView(imageView);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, dStart, 0.0f, 0.0f);
        translateAnimation.setDuration(400);
        flStartAnim.setVisibility(View.VISIBLE);
        tvStartCity.setVisibility(View.GONE);
        flStartAnim.startAnimation(translateAnimation);
        ImageView imageView1 = Utils.getDrawingCacheView(this, tvEndCity);
        flEndAnim.addView(imageView1);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, -dEnd, 0.0f, 0.0f);
        translateAnimation2.setDuration(400);
        flEndAnim.setVisibility(View.VISIBLE);
        tvEndCity.setVisibility(View.GONE);
        flEndAnim.setAnimation(translateAnimation2);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the end snapshot finishes, the values are swapped and the real labels come
                // back with their new text, hiding the snapshot frames.
                String tempStartCity = startCity;
                startCity = endCity;
                endCity = tempStartCity;
                String fromStationType1 = fromStationType;
                fromStationType = toStationType;
                toStationType = fromStationType1;
                tvStartCity.setText(startCity);
                tvEndCity.setText(endCity);
                tvStartCity.setVisibility(View.VISIBLE);
                tvEndCity.setVisibility(View.VISIBLE);
                flStartAnim.setVisibility(View.GONE);
                flEndAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void changeFalse() {
        float dStart = tvEndCity.getRight() - tvStartCity.getRight();
        float dEnd = tvEndCity.getLeft() - tvStartCity.getLeft();
        // Each label starts offset by the other label's distance and slides back to 0, so it
        // appears to arrive from the other side.
        TranslateAnimation translateAnimation = new TranslateAnimation(dStart, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(400);
        // setFillAfter keeps each label at its end position once the 400 ms slide finishes.
        translateAnimation.setFillAfter(true);
        tvStartCity.startAnimation(translateAnimation);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(-dEnd, 0.0f, 0.0f, 0.0f);
        translateAnimation2.setDuration(400);
        translateAnimation2.setFillAfter(true);
        tvEndCity.setAnimation(translateAnimation2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        switch (requestCode) {
            case chooseCityResult:
                // A picker closed without data returns at once, leaving cities and date as they
                // were.
                if (null == data) {
                    return;
                }
                // Any other result code leaves the current values unchanged.
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("result");
                    String destination_type = data.getStringExtra("station_type");
                    // The start city only updates the label and station type; the end city also
                    // reloads recommendations, since both requests are keyed on it.
                    if (type == 0) {
                        startCity = result;
                        tvStartCity.setText(startCity);
                        fromStationType = destination_type;
                    } else {
                        endCity = result;
                        tvEndCity.setText(endCity);
                        toStationType = destination_type;
                        getPresenter().getRecommendScenic(tvEndCity.getText().toString());
                        getPresenter().getDataList(tvEndCity.getText().toString());
                    }
                }
                break;
            case chooseDateResult:
                if (null == data) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    // The returned date must keep the year-month-day form, because the label is
                    // built from the month and day pieces of its split.
                    trainDate = data.getStringExtra("date");
                    String month = trainDate.split("-")[1];
                    String day = trainDate.split("-")[2];
                    tvMonthday.setText(month + "月" + day + "日" + "  " + DateUtils.getWeek(trainDate));
                    getPresenter().getRecommendScenic(tvEndCity.getText().toString());
                    getPresenter().getDataList(tvEndCity.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void addAirHistory(String start, String des) {
        // Routes with either city empty are never written to the history.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(des)) {
            return;
        }
        String preHistory = PreferenceUtil.getPreString("train_history");
        StringBuffer s = new StringBuffer();
        if (!TextUtils.isEmpty(preHistory)) {
            // History is one string: entries joined by a full-width comma, each entry holding
            // start and destination joined by "、".
            String[] split = preHistory.split("，");
            List<String> his = new ArrayList<>();
            // At most the first five stored entries are read back, and any equal to the new route
            // is dropped so it isn't listed twice.
            int length = split.length <= 5 ? split.length : 5;
            for (int i = 0; i < length; i++) {
                if (!split[i].equals(start + "、" + des)) {
                    his.add(split[i]);
                }
            }
            // The new route goes first; with stored "A、B，C、D" and a search for C to D, the result
            // is "C、D，A、B".
            his.add(0, start + "、" + des);
            // Entries are joined with the separator between them and none after the last.
            for (int i = 0; i < his.size(); i++) {
                if (i == his.size() - 1) {
                    s.append(his.get(i));
                } else {
                    s.append(his.get(i) + "，");

                }
            }
        } else {
            s.append(start + "、" + des);
        }
        PreferenceUtil.setPreString("train_history", s.toString());
        displayHistory(s.toString());
    }

    private void displayHistory(String s) {
        // Existing chips are removed first so repeated calls rebuild the row rather than append to
        // it.
        llHistory.removeAllViews();
        String[] split = s.split("，");
        // No more than five chips are shown even when the stored string holds more entries.
        int length = split.length <= 5 ? split.length : 5;
        for (int i = 0; i < length; i++) {
            View inflate = View.inflate(this, R.layout.item_train_search_history, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,  0, (int) getResources().getDimension(com.garbera.pay.R.dimen.px16), 0);
            inflate.setLayoutParams(layoutParams);
            TextView tv_air_history_start = inflate.findViewById(R.id.tv_air_history_start);
            TextView tv_air_history_destination = inflate.findViewById(R.id.tv_air_history_destination);
            // Each entry splits on "、" into start and destination; index 1 must exist for every
            // entry.
            String start = split[i].split("、")[0];
            String destination = split[i].split("、")[1];
            tv_air_history_start.setText(start);
            tv_air_history_destination.setText(destination);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The route comes from the view's tag set below, not from the loop variables,
                    // so each chip carries its own entry.
                    String s1 = (String) v.getTag(R.id.air_ticket_history);
                    String start = s1.split("、")[0];
                    String destination = s1.split("、")[1];
                    tvStartCity.setText(start);
                    tvEndCity.setText(destination);
                    startCity = start;
                    endCity = destination;
                    // Station types go back to "0", and the route is saved under train_start and
                    // train_des before recommendations reload for the chip's destination.
                    fromStationType = "0";
                    toStationType = "0";
                    PreferenceUtil.setPreString("train_start", startCity);
                    PreferenceUtil.setPreString("train_des", endCity);
                    getPresenter().getRecommendScenic(tvEndCity.getText().toString());
                    getPresenter().getDataList(tvEndCity.getText().toString());
                }
            });
            // The tag is set before the chip is added, so it is present by the time a click can
            // reach the listener.
            inflate.setTag(R.id.air_ticket_history, split[i]);
            llHistory.addView(inflate);
            ivTime.setVisibility(View.VISIBLE);
        }
    }

}
