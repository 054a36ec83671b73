/*
 * Runs the flight search home screen. It restores the departure, destination, airport codes and
 * dates from launch extras or from preferences, and shows them in the form. The user then picks
 * cities, airports, dates, cabin and passengers before a domestic or an international result list
 * opens. Pickers report back through onActivityResult: request codes 111 and 222 carry cities, and
 * 1601 and 1602 carry dates. showSeatView derives the route type from the two per-end domestic
 * flags, and that type picks the passenger controls and the date cap. The presenter fills tips,
 * recommendations, cabin and passengers. Recommendations reload after a destination change, a swap
 * or most departure-date picks.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketHomeContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirTicketHomePresenter;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.NoScrollRecyclerView;
import cn.com.garbera.mrm.mvp.weight.datepicker.AirticketChildLimitPopWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.utils.AirTicketCityCodeUtils;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 机票首页
 */

public class AirticketHomeActivity extends BaseActivity<AirTicketHomePresenter> implements AirTicketHomeContract.View {

    /**
     * Longest label shown for a city, or a city plus airport, before it is cut to that many
     * characters followed by "..."; for example, a six-character label is shown as its first four
     * characters plus "...".
     */
    private static final int cityShowLength = 4;
    /**
     * Used only to cut the destination label when an airport was picked; the departure label uses
     * cityShowLength in both cases.
     */
    private static final int airportShowLength = 4;

    @BindView(R.id.iv_back_black)
    ImageView ivBackBlack;

    @BindView(R.id.iv_back_alpha)
    ImageView ivBackAlpha;

    @BindView(R.id.iv_order_black)
    ImageView ivOrderBlack;

    @BindView(R.id.iv_order_alpha)
    ImageView ivOrderAlpha;

    @BindView(R.id.rl_title_style_white_black)
    RelativeLayout rlTitleStyleWhiteBlack;

    @BindView(R.id.rl_title_alpha)
    RelativeLayout rlTitleAlpha;

    @BindView(R.id.textview2)
    TextView textview2;

    @BindView(R.id.tv_air_start)
    TextView tvAirStart;

    @BindView(R.id.iv_air_change)
    ImageView ivAirChange;

    @BindView(R.id.tv_air_destination)
    TextView tvAirDestination;

    @BindView(R.id.tv_air_calendar1)
    TextView tvAirCalendar1;

    @BindView(R.id.tv_air_calendar2)
    TextView tvAirCalendar2;

    @BindView(R.id.ll_date)
    RelativeLayout llDate;

    @BindView(R.id.textview3)
    TextView textview3;

    @BindView(R.id.cb_air)
    ImageView cbAir;

    @BindView(R.id.linear)
    LinearLayout linear;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.rl_is_inland_child)
    RelativeLayout rlIsInlandChild;

    @BindView(R.id.tv_one_way)
    TextView tvOneWay;

    @BindView(R.id.tv_two_way)
    TextView tvTwoWay;

    @BindView(R.id.tv_seat)
    TextView tvSeat;

    @BindView(R.id.tv_gj_people)
    TextView tvGjPeople;

    @BindView(R.id.rl_world_people)
    RelativeLayout rlWorldPeople;

    @BindView(R.id.tv_air_search)
    TextView tvAirSearch;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.ll_hotel_layout)
    LinearLayout llHotelLayout;

    @BindView(R.id.rl_one)
    NoScrollRecyclerView rlOne;

    @BindView(R.id.tv_more_hotel)
    TextView tvMoreHotel;

    @BindView(R.id.ll_ticket_layout)
    LinearLayout llTicketLayout;

    @BindView(R.id.rl_two)
    RecyclerView rlTwo;

    @BindView(R.id.tv_more_entranceticket)
    TextView tvMoreEntranceticket;

    @BindView(R.id.ba_airTicket)
    Banner baAirTicket;

    RelativeLayout fm;
    private View inflate;

    /**
     * Read from the launch extras in initView; when it equals 15, the back buttons only finish
     * this screen instead of also opening MainActivity.
     */
    private int productType;
    private Dialog mDialog;
    /**
     * True when the domestic child checkbox is ticked, or when showPeopleNum reports at least one
     * child; written to preferences and passed on at search time.
     */
    private boolean mHaveChildren = false;
    /**
     * True while tvAirStart sits in the departure position. Each swap flips it, because the two
     * labels trade places on screen while keeping their ids, so later results must write departure
     * text into tvAirDestination when it is false.
     */
    private boolean mCorrect = true;
    /**
     * Plain city names and the departure date string; mTime is also the date sent with hotel
     * recommendation requests and to both list screens.
     */
    private String mStart, mDestination, mTime;
    private String mStartCode, mDestinationCode;//选中的出发地和目的地的code
    private List<String> mImageUrl = new ArrayList<>();
    private int cType = 1;//1为单程。2为往返
    /**
     * Return date, kept even in one-way mode so that switching to round trip can show it again; it
     * is sent only to the international list and only when cType is 2.
     */
    private String mTimeArrive = "";
    /**
     * Not set by any selection directly; showSeatView recomputes it from isInlandStart and
     * isInlandEnd each time it runs.
     */
    private int isInland = 1;//默认是国内机票。1：国内，2：国际
    private int adultNum = 1;//成人
    private int childNum = 0;//儿童
    private boolean isWorldCity = false;//是否为世界城市
    /**
     * Holds economy, business, first or all, mapped in showCabin from the picker label, and sent
     * only with international searches.
     */
    private String cabinType = "all";//默认不限
    /**
     * Airport-level choice for each end; when both the name and the code of an end are filled,
     * goAirListActivity sends the airport code instead of the city code.
     */
    private String mStartAirportCode, mStartAirportName, mDestinationAirportCode, mDestinationAirportName;//出发 抵达机场
    private AirticketChildLimitPopWindow popWindow;
    Dialog tipsDialog;
    private boolean isShowNotice = false;
    /**
     * Per-end domestic flags, 1 for domestic and 2 otherwise, as returned by the city selector;
     * persisted for the next launch and swapped together with the cities.
     */
    int isInlandStart = 1;
    int isInlandEnd = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Applies the helper's status bar mode before returning the layout resource for this
        // screen.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取机场code
        mStartAirportCode = PreferenceUtil.getPreString("air_startAirportCode");
        // Only the airport codes are restored into fields here; the airport names stay unset until
        // a selection returns, so after a restart goAirListActivity takes the city-code branch,
        // where initView may already have placed the stored airport code in the city code field.
        mDestinationAirportCode = PreferenceUtil.getPreString("air_desAirportCode");
        // Fills the top banner through the shared helper, with this screen as the context.
        MessageClickUtils.setBannerList(7, this, baAirTicket);

        // Must run before the presenter calls below, because it sets mDestination and mTime, which
        // the recommendation requests read.
        initView();
        // Spacing for two columns, matching the two-span GridLayoutManager set in
        // initHotelRecyclerview and initEntranceTicketRecyclerView.
        rlOne.addItemDecoration(new GridSpaceItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px20), false));
        rlTwo.addItemDecoration(new GridSpaceItemDecoration(2, (int) getResources().getDimension(com.garbera.pay.R.dimen.px20), false));

        // Presenter setup runs after the form is filled; then tickets, hotels and tips are
        // requested for the restored destination and date.
        getPresenter().initData();
        getPresenter().getRecommendScenic(mDestination);//获取推荐门票
        getPresenter().getHotelRecommond(mTime, mDestination);//获取推荐酒店
        getPresenter().getAirTicketTips(); // 获取提示

        initDialog();
        // The screen starts with the alpha-style title fully shown and the white title hidden; the
        // scroll listener then cross-fades the two.
        rlTitleStyleWhiteBlack.setAlpha(0f);
        rlTitleAlpha.setAlpha(1f);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Cross-fade over the first 255 pixels of scroll: at scrollY 100 the white title
                // gets alpha 0.4 and the other title 0.6; beyond 255 the white title is fully
                // opaque and the other hidden.
                if (scrollY >= 0 && scrollY <= 255) {
                    float pro = (float) ((0.004) * (scrollY % 256));
                    rlTitleStyleWhiteBlack.setAlpha(pro);
                    rlTitleAlpha.setAlpha(1 - pro);
                } else if (scrollY > 255) {
                    rlTitleStyleWhiteBlack.setAlpha(1f);
                    rlTitleAlpha.setAlpha(0f);
                }
            }
        });
    }

    @Override
    public void showTipsDialog(TicketTipBean bean) {
        // Any exception while building or showing the dialog is printed and otherwise ignored, so
        // a bad tip response never stops the screen.
        try {
            // Closes a tip already on screen, so a second response replaces it instead of stacking
            // a second dialog.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            // Only a value of 1 shows the tip; any other value leaves the previous tip closed and
            // shows nothing.
            if (bean.getContent_is_open() == 1) {
                // An empty or null title selects the untitled dialog variant.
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses both dialogs so none stays attached to the window of the finished activity;
        // any failure is only printed.
        try {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化dialog
     */
    private void initDialog() {
        // The child notice sheet is built once here and reused by every tap on tvNotice.
        mDialog = new Dialog(this, R.style.dialog_style);
        mDialog.setCancelable(true);
        View mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_child_notice, null);
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        // Docks the sheet to the bottom at full width, with its height wrapping the content;
        // skipped when the dialog has no window.
        if (null != dialogWindow) {
            // 设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        mDialogView.findViewById(R.id.iv_notice_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public AirTicketHomePresenter obtainPresenter() {
        return new AirTicketHomePresenter();
    }

    @OnClick({R.id.iv_back_black, R.id.iv_back_alpha, R.id.iv_order_black, R.id.iv_order_alpha, R.id.cb_air, R.id.linear, R.id.tv_notice, R.id.tv_one_way, R.id.tv_two_way,
            R.id.tv_seat, R.id.tv_gj_people, R.id.tv_air_start, R.id.iv_air_change, R.id.tv_air_destination, R.id.tv_air_calendar1, R.id.tv_air_calendar2, R.id.tv_air_search,
            R.id.tv_more_hotel, R.id.tv_more_entranceticket
    })
    public void onViewClicked(View view) {
        // A single handler covers every bound tap; each case either updates state and labels or
        // opens another screen.
        switch (view.getId()) {
            case R.id.tv_more_hotel:
                ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                break;
            case R.id.tv_more_entranceticket:
                // Opens the attraction list with the destination label's visible text, which may
                // be cut with "...", together with the stored city name preference.
                LineSearchResultListActivity.into(this, null, tvAirDestination.getText().toString(), 0, PreferenceUtil.getPreString("cityname"));
                break;
            case R.id.tv_air_search:
                // The checks run in order: same city name or code, then a round trip whose return
                // is before departure, then any domestic round trip. Only valid one-way searches
                // and international round trips reach goAirListActivity.
                if (mStart.equals(mDestination) || mStartCode.equals(mDestinationCode)) {
                    ToastUtils.ToastCenter(R.string.from_to_error);
                    return;
                }
                if (cType == 2) {
                    // A result of 1 means the departure date is later than the return date.
                    if (DateUtils.compare_date(mTime, mTimeArrive) == 1) {
                        ToastUtils.ToastCenter("返程时间必须大于去程时间");
                        return;
                    }
                }
                if (cType == 2 && isInland == 1) {
                    ToastUtils.ToastCenter("暂不支持国内机票往返哦~-~");
                    return;
                }
                goAirListActivity();
                break;
            case R.id.cb_air:
            case R.id.linear:
                // Toggles the flag and shows or hides the link to the child notice sheet;
                // goAirListActivity reads the flag at search time.
                mHaveChildren = !mHaveChildren;
                if (mHaveChildren) {
                    cbAir.setImageResource(R.drawable.air_home_cb_selected);
                    tvNotice.setVisibility(View.VISIBLE);
                } else {
                    cbAir.setImageResource(R.drawable.air_home_cb_unselected);
                    tvNotice.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_notice:
                mDialog.show();
                break;
            case R.id.tv_gj_people:
                getPresenter().initCustomOptionPicker();
                break;
            case R.id.tv_seat:
                getPresenter().initOptionPicker();
                break;
            case R.id.tv_one_way:

                // Recomputes the route type and the domestic date cap before restyling the tabs,
                // as the round-trip tab also does.
                showSeatView();

                tvOneWay.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_20_0_0_white));
                tvOneWay.setTextColor(Color.parseColor("#333333"));
                tvTwoWay.setBackground(getResources().getDrawable(R.drawable.bg_radius_black_20_20_0_0));
                tvTwoWay.setTextColor(Color.parseColor("#ffffff"));
                // Switching back to one-way keeps mTimeArrive, so a later switch to round trip
                // shows the same return date unless it is now before departure.
                cType = 1;
                tvAirCalendar2.setVisibility(View.GONE);
                // With the return date hidden, the departure date takes the whole row. The two-way
                // branch wraps its width to leave room for the return date.
                ViewGroup.LayoutParams layoutParams = tvAirCalendar1.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                tvAirCalendar1.setLayoutParams(layoutParams);
                break;
            case R.id.tv_two_way:

                showSeatView();

                tvOneWay.setBackground(getResources().getDrawable(R.drawable.bg_radius_black_20_20_0_0));
                tvOneWay.setTextColor(Color.parseColor("#ffffff"));
                tvTwoWay.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_20_0_0_white));
                tvTwoWay.setTextColor(Color.parseColor("#333333"));
                // Narrows the departure date so that the return date fits beside it on the same
                // row.
                ViewGroup.LayoutParams lp = tvAirCalendar1.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                tvAirCalendar1.setLayoutParams(lp);

                if (DateTimeUtil.compare2date(mTime, mTimeArrive) == 1) {//如果返程时间早于出发时间 则返程时间为 出发日期+5天 且不晚于两个月后的最后一天
                    // Example: with a departure on the 10th, the candidate return is the 15th; if
                    // that is later than the cap computed from today, the cap is used instead.
                    String preDate = DateTimeUtil.getAfterMonthLastDate(DateTimeUtil.DateToString(new Date()), 2);
                    String date = CommonUtils.addFiveDaysDate(mTime);
                    if (DateTimeUtil.compare2date(date, preDate) == 1) {
                        date = preDate;
                    }

                    // The display string has its last two characters drawn at 12 dp, the pattern
                    // every date label here uses; mTimeArrive stores the date after checkDate
                    // normalizes it.
                    String ariDate = CommonUtils.getAriDate(date);
                    SpannableStringBuilder ssDate = new SpannableStringBuilder();
                    ssDate.append(ariDate);
                    ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvAirCalendar2.setText(ssDate);
                    mTimeArrive = CommonUtils.checkDate(date);
                }
                tvAirCalendar2.setVisibility(View.VISIBLE);//显示返程日期
                cType = 2;
                break;
            case R.id.iv_air_change:
                //执行动画
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivAirChange, "rotation", 0, 180f);
                objectAnimator.setDuration(500);
                objectAnimator.start();

                // The slide direction depends on which side the departure label sits on now; the
                // views move while their texts and ids stay.
                if (mCorrect) {
                    changeTrue();
                } else {
                    changeFalse();
                }
                mCorrect = !mCorrect;
                // Swaps every paired start and destination field, including the domestic flags, so
                // the showSeatView call below sees the new ends.
                String temp = mStart;
                mStart = mDestination;
                mDestination = temp;
                //城市code
                String tempCode = mStartCode;
                mStartCode = mDestinationCode;
                mDestinationCode = tempCode;

                //国内外
                int tempType = isInlandStart;
                isInlandStart = isInlandEnd;
                isInlandEnd = tempType;

                //机场名称
                String tempAirportName = mStartAirportName;
                mStartAirportName = mDestinationAirportName;
                mDestinationAirportName = tempAirportName;
                //机场Code
                String tempAirportCode = mStartAirportCode;
                mStartAirportCode = mDestinationAirportCode;
                mDestinationAirportCode = tempAirportCode;
                // The destination changed, so recommendations are reloaded for the new one.
                getPresenter().getHotelRecommond(mTime, mDestination);
                getPresenter().getRecommendScenic(mDestination);

                PreferenceUtil.setPreString("air_start", mStart);
                PreferenceUtil.setPreString("air_startCode", mStartCode);

                // The stored airport labels are swapped through preferences. The old start label
                // is kept in tempAirportLabel before the start key is overwritten with the
                // destination label; without that order both keys would end up with the same
                // value.
                String tempAirportLabel = PreferenceUtil.getPreString("air_startAirportName");
                PreferenceUtil.setPreString("air_startAirportName", PreferenceUtil.getPreString("air_desAirportName"));
                PreferenceUtil.setPreString("air_startAirportCode", mStartAirportCode);

                PreferenceUtil.setPreString("air_des", mDestination);
                PreferenceUtil.setPreString("air_desCode", mDestinationCode);

                PreferenceUtil.setPreString("air_desAirportName", tempAirportLabel);
                PreferenceUtil.setPreString("air_desAirportCode", mDestinationAirportCode);

                // Recomputes isInland from the swapped flags and switches the passenger controls.
                showSeatView();
                break;
            case R.id.iv_back_black:
            case R.id.iv_back_alpha:
                // A productType of 15 returns straight to the caller; any other value opens
                // MainActivity with type 1 before this screen finishes.
                if (productType != 15) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.iv_order_black:
            case R.id.iv_order_alpha:
                // When not logged in, opens quick login and stops here.
                if (!StateValueUtils.getLoginState()) {
                    ARouter.getInstance().build("/common/FastLoginActivity").navigation();
                    return;
                }
                Intent it = new Intent();
                // Opens the order list with SHOW_INDEX set to 1.
                it.putExtra(Constant.SHOW_INDEX, 1);
                toActivity(OrderListActivity.class, it);
                break;
            case R.id.tv_air_start:
                // Ignores a second tap within 2000 ms so the selector is not opened twice.
                if (Util.isFastDoubleClick(2000)) {
                    return;
                }
                // Passes the current departure city, its code and the trip mode; the choice comes
                // back under request code 111 in onActivityResult.
                Intent intentStart = new Intent(this, AirticketCitySelectorActivity.class);
                intentStart.putExtra("startcity", mStart);
                intentStart.putExtra("cityCode", mStartCode);
                intentStart.putExtra("from", "startcity");
                intentStart.putExtra("cType", cType);
                startActivityForResult(intentStart, 111);
                break;
            case R.id.tv_air_destination:
                if (Util.isFastDoubleClick(2000)) {
                    return;
                }
                // Same as the departure picker, but with from set to destinationcity and the
                // result returned under 222.
                Intent intentDestination = new Intent(this, AirticketCitySelectorActivity.class);
                intentDestination.putExtra("destination", mDestination);
                intentDestination.putExtra("cityCode", mDestinationCode);
                intentDestination.putExtra("from", "destinationcity");
                intentDestination.putExtra("cType", cType);
                startActivityForResult(intentDestination, 222);
                break;
            case R.id.tv_air_calendar1:
                // One-way asks for a single date, with both models on mTime; round trip asks for a
                // range from mTime to mTimeArrive. Either result returns under 1601.
                MonthViewModel departModel = new MonthViewModel(mTime);
                String departCode = null;
                String targetCode = null;
                if (isInland == 1) {//仅国内传入城市code
                    departCode = mStartCode;
                    targetCode = mDestinationCode;
                }
                boolean singleSelection;
                if (cType == 1) {//单程
                    singleSelection = true;
                    MonthViewModel arriveModel = new MonthViewModel(mTime);
                    AirPriceCalendarActivity.startForResult(this, departCode, targetCode, departModel, arriveModel, singleSelection, 1601);
                } else {
                    MonthViewModel arriveModel = new MonthViewModel(mTimeArrive);
                    singleSelection = false;
                    AirPriceCalendarActivity.startForResult(this, departCode, targetCode, departModel, arriveModel, singleSelection, 1601);
                }
                break;
            case R.id.tv_air_calendar2:
                // Return-date picker: always range mode, without city codes, with the result
                // returned under 1602.
                MonthViewModel departModel2 = new MonthViewModel(mTime);
                MonthViewModel arriveModel2 = new MonthViewModel(mTimeArrive);
                AirPriceCalendarActivity.startForResult(this, null, null, departModel2, arriveModel2, false, 1602);
                break;
        }
    }

    private void goAirListActivity() {
        // For each end, the airport code is used only when both the airport name and code are set;
        // otherwise the city code is used.
        String stC = TextUtils.isEmpty(mStartAirportName) || TextUtils.isEmpty(mStartAirportCode) ? mStartCode : mStartAirportCode;
        String arrC = TextUtils.isEmpty(mDestinationAirportName) || TextUtils.isEmpty(mDestinationAirportCode) ? mDestinationCode : mDestinationAirportCode;

        // The child flag is stored under isHaveChild and is also passed as an extra on the
        // domestic path.
        PreferenceUtil.setPreBoolean("isHaveChild", mHaveChildren);
        // Domestic searches carry only one-way data; round trips never reach this branch, because
        // onViewClicked rejects them first.
        if (isInland == 1) {//国内
            ARouter.getInstance()
                    .build("/garbera_airticket/AirListActivity")
                    .withString("start_city", mStart)
                    .withString("start_city_code", stC)
                    .withString("arrive_city", mDestination)
                    .withString("arrive_city_code", arrC)
                    .withString("air_start_date", mTime)
                    .withString("dpt_airport", mStartAirportCode)
                    .withString("arr_airport", mDestinationAirportCode)
                    .withBoolean("isHaveChild", mHaveChildren)
                    .navigation();
        } else {//国际
            // An international search bundles cities, dates, cabin and passenger counts into one
            // serializable bean; the return date is set only for round trips.
            AirListGJOpenBean bean = new AirListGJOpenBean();
            bean.setStartCity(mStart);
            bean.setStartCityCode(stC);
            bean.setEndCity(mDestination);
            bean.setEndCityCode(arrC);
            bean.setStartDate(mTime);
            if (cType == 2) {
                bean.setEndDate(mTimeArrive);
            }
            bean.setCabin(cabinType);
            bean.setPeopleNum(adultNum);
            bean.setChildNum(childNum);
            bean.setDpt_airport(mStartAirportCode);
            bean.setArr_airport(mDestinationAirportCode);
            ARouter.getInstance()
                    .build("/garbera_airticket/AirListGJActivity")
                    .withSerializable("bean", bean)
                    .navigation();
        }
    }

    /**
     * 根据国内/国际航线切换乘客选项的显示，并校正国内出发日期
     */
    public void showSeatView() {
        // A route counts as domestic only when both ends are domestic; one foreign end makes it
        // international and swaps the child checkbox for the passenger picker.
        if (isInlandStart == 1 && isInlandEnd == 1) {
            isInland = 1;
            rlIsInlandChild.setVisibility(View.VISIBLE);
            rlWorldPeople.setVisibility(View.GONE);
        } else {
            isInland = 2;
            rlIsInlandChild.setVisibility(View.GONE);
            rlWorldPeople.setVisibility(View.VISIBLE);
        }
        // The cap is today plus 89 days. When a domestic route has a later departure, mTime
        // becomes today and its label is redrawn, while air_time in preferences and mTimeArrive
        // stay unchanged.
        String date = DateTimeUtil.getAfterDate(new Date(), 89);
        if (!TextUtils.isEmpty(mTime) && DateTimeUtil.compare2date(mTime, date)==1 && isInland == 1) {//国内不能选择89天以后的日期
            mTime = DateTimeUtil.getCurrentDate();
            String ariDate = CommonUtils.getAriDate(mTime);
            SpannableStringBuilder ssDate = new SpannableStringBuilder();
            ssDate.append(ariDate);
            ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAirCalendar1.setText(ssDate);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no intent changes nothing here, not even the route type.
        if (data != null) {
            String cityName = data.getStringExtra("cityName");
            String cityCode = data.getStringExtra("cityCode");

            String airportName = data.getStringExtra("airportName");
            String airportCode = data.getStringExtra("airportCode");

            // Departure city result; cityName must be non-null, because its length is read below.
            if (requestCode == 111) {
                isInlandStart = data.getIntExtra("countryType", 1);//1.国内 2.国外
                PreferenceUtil.setPreInt("air_isInlandStart", isInlandStart);
                String tempStart = cityName;
                // With an airport, the label is city plus airport name; for example, a
                // two-character city and a three-character airport give five characters, shown as
                // the first four plus "...".
                if (!TextUtils.isEmpty(airportName) && !TextUtils.isEmpty(airportCode)) {
                    tempStart = cityName + airportName;
                    if (tempStart.length() > cityShowLength) {
                        tempStart = tempStart.substring(0, cityShowLength) + "...";
                    }
                } else {
                    if (cityName.length() > cityShowLength) {
                        tempStart = cityName.substring(0, cityShowLength) + "...";
                    }
                }
                // The fields keep the full names even when the label was cut.
                mStart = cityName;
                mStartCode = cityCode;
                mStartAirportName = airportName;
                mStartAirportCode = airportCode;

                PreferenceUtil.setPreString("air_start", cityName);
                PreferenceUtil.setPreString("air_startCode", cityCode);

                // Stores the city name followed by the airport name, the form that initView later
                // shows as the label.
                PreferenceUtil.setPreString("air_startAirportName", cityName + mStartAirportName);
                PreferenceUtil.setPreString("air_startAirportCode", mStartAirportCode);
                // The departure text goes to whichever view currently sits in the departure
                // position.
                if (mCorrect) {
                    tvAirStart.setText(tempStart);
                } else {
                    tvAirDestination.setText(tempStart);
                }
            }
            // The destination result mirrors the departure branch, then reloads recommendations
            // for the new destination.
            if (requestCode == 222) {
                isInlandEnd = data.getIntExtra("countryType", 1);//1.国内 2.国外
                PreferenceUtil.setPreInt("air_isInlandEnd", isInlandEnd);
                String tempDes = cityName;
                if (!TextUtils.isEmpty(airportName) && !TextUtils.isEmpty(airportCode)) {
                    tempDes = cityName + airportName;
                    if (tempDes.length() > airportShowLength) {
                        tempDes = tempDes.substring(0, airportShowLength) + "...";
                    }
                } else {
                    if (cityName.length() > cityShowLength) {
                        tempDes = cityName.substring(0, cityShowLength) + "...";
                    }
                }
                mDestination = cityName;
                mDestinationCode = cityCode;

                mDestinationAirportName = airportName;
                mDestinationAirportCode = airportCode;

                PreferenceUtil.setPreString("air_des", cityName);
                PreferenceUtil.setPreString("air_desCode", cityCode);

                PreferenceUtil.setPreString("air_desAirportName", cityName + mDestinationAirportName);
                PreferenceUtil.setPreString("air_desAirportCode", mDestinationAirportCode);
                if (mCorrect) {
                    tvAirDestination.setText(tempDes);
                } else {
                    tvAirStart.setText(tempDes);
                }
                getPresenter().getHotelRecommond(mTime, mDestination);
                getPresenter().getRecommendScenic(mDestination);
            }


            // Runs for every returned intent, city or date, so the route type and the 89-day cap
            // are reapplied before any date is read.
            showSeatView();


            // Both date pickers share this branch; firstDay must be present, because its date is
            // always read.
            if (requestCode == 1601 || requestCode == 1602) {
                MonthViewModel firstModel = (MonthViewModel) data.getSerializableExtra("firstDay");
                MonthViewModel lastModel = (MonthViewModel) data.getSerializableExtra("endDay");
                if (lastModel == null) {//只选择了一个日期
                    String mSelectDate = firstModel.getStringDate();
                    if (DateTimeUtil.compare2date(mSelectDate, DateTimeUtil.getAfterDate(new Date(),89))==1 && isInland == 1) {//国内不能选择89天以后的日期
                        mSelectDate = DateTimeUtil.getCurrentDate();
                    }
                    PreferenceUtil.setPreString("air_time", mSelectDate);
                    String ariDate = CommonUtils.getAriDate(mSelectDate);
                    SpannableStringBuilder ssDate = new SpannableStringBuilder();
                    ssDate.append(ariDate);
                    ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // A single date from the return picker becomes mTimeArrive and returns early,
                    // so no hotel reload follows; a single date from the departure picker becomes
                    // mTime.
                    if (requestCode == 1602) {//返程日期
                        mTimeArrive = mSelectDate;
                        tvAirCalendar2.setText(ssDate);
                        return;
                    } else {
                        mTime = mSelectDate;
                        tvAirCalendar1.setText(ssDate);
                    }
                } else {
                    // A range sets both dates without the 89-day check; only the departure is
                    // written to air_time.
                    String mSelectDate = firstModel.getStringDate();
                    String mSelectArriveDate = lastModel.getStringDate();
                    PreferenceUtil.setPreString("air_time", mSelectDate);

                    String ariDate = CommonUtils.getAriDate(mSelectDate);
                    String arriveDate = CommonUtils.getAriDate(mSelectArriveDate);
                    SpannableStringBuilder ssDate = new SpannableStringBuilder();
                    ssDate.append(ariDate);
                    ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    SpannableStringBuilder ssArriveDate = new SpannableStringBuilder();
                    ssArriveDate.append(arriveDate);
                    ssArriveDate.setSpan(new AbsoluteSizeSpan(12, true), arriveDate.length() - 2, arriveDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mTime = mSelectDate;
                    tvAirCalendar1.setText(ssDate);
                    mTimeArrive = mSelectArriveDate;
                    tvAirCalendar2.setText(ssArriveDate);
                }
                // Hotel recommendations depend on the departure date, so they are reloaded after
                // it changes.
                getPresenter().getHotelRecommond(mTime, mDestination);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Slides the departure label by the gap between the right edges and the destination label back
     * by the gap between the left edges, keeping the end position. Example: start at 0..200 and
     * destination at 300..500 gives moves of +300 and -300. The text gravity then flips sides.
     */
    private void changeTrue() {
        MLog.e("changeTrue", "changeTrue.....");
        float offsetRight = tvAirDestination.getRight() - tvAirStart.getRight();
        float offsetLeft = tvAirDestination.getLeft() - tvAirStart.getLeft();
        TranslateAnimation tlAnimSetStart = new TranslateAnimation(0, offsetRight, 0, 0);
        tlAnimSetStart.setDuration(400);
        tlAnimSetStart.setFillAfter(true);
        tvAirStart.startAnimation(tlAnimSetStart);
        TranslateAnimation tlAnimSetDestination = new TranslateAnimation(0, -offsetLeft, 0, 0);
        tlAnimSetDestination.setDuration(400);
        tlAnimSetDestination.setFillAfter(true);
        tvAirDestination.setAnimation(tlAnimSetDestination);

        tvAirStart.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvAirDestination.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    /**
     * Reverse of changeTrue: both labels animate from the swapped offsets back to zero, and the
     * gravity returns to its original sides.
     */
    private void changeFalse() {
        float offsetRight = tvAirDestination.getRight() - tvAirStart.getRight();
        float offsetLeft = tvAirDestination.getLeft() - tvAirStart.getLeft();
        TranslateAnimation tlAnimSetStart = new TranslateAnimation(offsetRight, 0, 0, 0);
        tlAnimSetStart.setDuration(400);
        tlAnimSetStart.setFillAfter(true);
        tvAirStart.startAnimation(tlAnimSetStart);
        TranslateAnimation tlAnimSetDestination = new TranslateAnimation(-offsetLeft, 0, 0, 0);
        tlAnimSetDestination.setDuration(400);
        tlAnimSetDestination.setFillAfter(true);
        tvAirDestination.setAnimation(tlAnimSetDestination);

        tvAirStart.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tvAirDestination.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    private void initView() {
        // There are two start sources: launch extras when departcity, arrivecity and departdate
        // are all non-empty, otherwise stored preferences with built-in defaults.
        productType = getIntent().getIntExtra(Constant.PRODUCT_TYPE, 0);
        String departcity = getIntent().getStringExtra("departcity");
        String arrivecity = getIntent().getStringExtra("arrivecity");
        String departdate = getIntent().getStringExtra("departdate");

        // The domestic flags come from preferences on both paths, including when the cities arrive
        // as extras.
        isInlandStart = PreferenceUtil.getPreInt("air_isInlandStart", 1);
        isInlandEnd = PreferenceUtil.getPreInt("air_isInlandEnd", 1);
        if (TextUtils.isEmpty(departcity) || TextUtils.isEmpty(arrivecity) || TextUtils.isEmpty(departdate)) {
            String start = PreferenceUtil.getPreString("air_start");
            String arrive = PreferenceUtil.getPreString("air_des");
            String sCode = PreferenceUtil.getPreString("air_startCode");
            String dCode = PreferenceUtil.getPreString("air_desCode");

            String startAirportName = PreferenceUtil.getPreString("air_startAirportName");
            String startAirportCode = PreferenceUtil.getPreString("air_startAirportCode");
            String endAirportName = PreferenceUtil.getPreString("air_desAirportName");
            String endAirportCode = PreferenceUtil.getPreString("air_desAirportCode");

            // Each end picks its label in this order: the stored airport label with its code, then
            // the stored city with its code, then the built-in default city. When an airport label
            // is used, its code replaces the city code.
            if (!TextUtils.isEmpty(startAirportName) && !TextUtils.isEmpty(startAirportCode)) {
                if (startAirportName.length() > cityShowLength) {
                    tvAirStart.setText(startAirportName.substring(0, cityShowLength) + "...");
                } else {
                    tvAirStart.setText(startAirportName);
                }
                sCode = startAirportCode;
            } else {
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(sCode)) {
                    if (start.length() > cityShowLength) {
                        tvAirStart.setText(start.substring(0, cityShowLength) + "...");
                    } else {
                        tvAirStart.setText(start);
                    }
                } else {
                    tvAirStart.setText(getResources().getString(R.string.beijing));
                    sCode = "BJS";
                    start = "北京";
                }
            }

            if (!TextUtils.isEmpty(endAirportName) && !TextUtils.isEmpty(endAirportCode)) {
                if (endAirportName.length() > cityShowLength) {
                    tvAirDestination.setText(endAirportName.substring(0, cityShowLength) + "...");
                } else {
                    tvAirDestination.setText(endAirportName);
                }
                dCode = endAirportCode;
            } else {
                if (!TextUtils.isEmpty(arrive) && !TextUtils.isEmpty(dCode)) {
                    if (arrive.length() > cityShowLength) {
                        tvAirDestination.setText(arrive.substring(0, cityShowLength) + "...");
                    } else {
                        tvAirDestination.setText(arrive);
                    }
                } else {
                    tvAirDestination.setText(getResources().getString(R.string.shanghai));
                    dCode = "SHA";
                    arrive = "上海";
                }
            }
            mStartCode = sCode;
            mDestinationCode = dCode;
            mStart = start;
            mDestination = arrive;
            // The stored date passes through checkDate before it is shown; the return date is
            // derived as five days after it.
            mTime = PreferenceUtil.getPreString("air_time");
            mTime = CommonUtils.checkDate(mTime);
            String mSelectDate = mTime;
            String ariDate = CommonUtils.getAriDate(mSelectDate);
            SpannableStringBuilder ssDate = new SpannableStringBuilder();
            ssDate.append(ariDate);
            ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAirCalendar1.setText(ssDate);

            // Example: a departure on the 10th gives a return on the 15th. This path does not
            // apply the cap that the round-trip tab applies.
            String computedTime = CommonUtils.addFiveDaysDate(mSelectDate);
            String ariDate2 = CommonUtils.getAriDate(computedTime);
            SpannableStringBuilder ssDate2 = new SpannableStringBuilder();
            ssDate2.append(ariDate2);
            ssDate2.setSpan(new AbsoluteSizeSpan(12, true), ariDate2.length() - 2, ariDate2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAirCalendar2.setText(ssDate2);
            mTimeArrive = CommonUtils.checkDate(computedTime);

        } else {//由启动参数传入出发地、目的地和出发日期
            // The city codes are looked up from the launch city names.
            AirTicketCityCodeUtils mAirTicketCityCodeUtils = new AirTicketCityCodeUtils(this);
            mStartCode = mAirTicketCityCodeUtils.getCityCode(departcity);
            mDestinationCode = mAirTicketCityCodeUtils.getCityCode(arrivecity);

            mStart = departcity;
            mDestination = arrivecity;

            mTime = CommonUtils.checkDate(departdate);
            String st = mStart;
            String end = mDestination;
            if (st.length() > cityShowLength) {
                st = st.substring(0, cityShowLength) + "...";
            }
            if (end.length() > cityShowLength) {
                end = end.substring(0, cityShowLength) + "...";
            }
            // mCorrect starts as true, so on this path the departure text goes to tvAirStart.
            if (mCorrect) {//起始地
                tvAirStart.setText(st);
                tvAirDestination.setText(end);
            } else {
                tvAirDestination.setText(st);
                tvAirStart.setText(end);
            }
            String ariDate = CommonUtils.getAriDate(mTime);
            SpannableStringBuilder ssDate = new SpannableStringBuilder();
            ssDate.append(ariDate);
            ssDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate.length() - 2, ariDate.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAirCalendar1.setText(ssDate);


            String computedTime = CommonUtils.addFiveDaysDate(mTime);
            String ariDate2 = CommonUtils.getAriDate(computedTime);
            SpannableStringBuilder ssArriveDate = new SpannableStringBuilder();
            ssArriveDate.append(ariDate2);
            ssArriveDate.setSpan(new AbsoluteSizeSpan(12, true), ariDate2.length() - 2, ariDate2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAirCalendar2.setText(ssArriveDate);
            mTimeArrive = CommonUtils.checkDate(computedTime);

        }
        // Derives isInland from the restored flags and applies the domestic date cap to the
        // restored departure.
        showSeatView();

    }

    @Override
    public void initHotelRecyclerview(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so the outer NestedScrollView handles all scrolling; the
        // list is laid out as a two-column grid.
        rlOne.setNestedScrollingEnabled(false);
        rlOne.setFocusable(false);
        rlOne.setLayoutManager(new GridLayoutManager(this, 2));
        rlOne.setAdapter(adapter);
    }

    @Override
    public void initEntranceTicketRecyclerView(RecyclerView.Adapter adapter) {
        // Same setup as the hotel list: two columns, no nested scrolling, not focusable.
        rlTwo.setNestedScrollingEnabled(false);
        rlTwo.setLayoutManager(new GridLayoutManager(this, 2));
        rlTwo.setFocusable(false);
        rlTwo.setAdapter(adapter);
    }

    @Override
    public void showHotelView(boolean canShow) {
        // The presenter decides whether the hotel section is shown; GONE removes it from the
        // layout.
        if (canShow) {
            llHotelLayout.setVisibility(View.VISIBLE);
        } else {
            llHotelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEntranceTicketView(boolean canShow) {
        if (canShow) {
            llTicketLayout.setVisibility(View.VISIBLE);
        } else {
            llTicketLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPeopleNum(int people, int children) {
        // Stores the counts for the international bean and sets mHaveChildren whenever there is at
        // least one child; for example, 2 adults and 1 child give the label "2 成人 1 儿童".
        adultNum = people;
        childNum = children;
        if (childNum > 0) {
            mHaveChildren = true;
        } else {
            mHaveChildren = false;
        }
        tvGjPeople.setText(people + " 成人 " + children + " 儿童");

    }

    @Override
    public void showCabin(String seat) {
        // Maps the picker label to an index and the index to the request value; a label outside
        // the four known ones keeps type at -1 and leaves cabinType unchanged.
        tvSeat.setText(seat);
        int type = -1;
        switch (seat) {
            case "经济舱":
                type = 0;
                break;
            case "商务舱":
                type = 1;
                break;
            case "头等舱":
                type = 2;
                break;
            case "舱位不限":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                cabinType = "economy";
                break;
            case 1:
                cabinType = "business";
                break;
            case 2:
                cabinType = "first";
                break;
            case 3:
                cabinType = "all";
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        // Returns false for every error type.
        return false;
    }
}
