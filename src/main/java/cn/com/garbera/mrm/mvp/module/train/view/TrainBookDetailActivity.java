/*
 * Runs the train ticket order form: it reads the chosen train and seat type from the launching
 * intent, lets the user pick passengers, a contact phone, a no-seat preference, optional seats and
 * a coupon, then passes it all to the presenter's createOrder. Passenger, contact and coupon
 * picking each leave through startActivityForResult and return in onActivityResult, which reveals
 * the passenger-dependent sections and hands the result to the presenter. The contract methods
 * near the end receive the passenger adapter, the prices, the passenger count and coupon results.
 * Seat picking lives in ten boolean flags mirrored by each seat view's selected state, a count
 * seatNum capped by the presenter's passenger count, and index, the last clicked seat.
 * checkSeatSelected turns the flags into the seat string only when pay is tapped.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.helper.SoftKeyboardStateHelper;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.TrainEditOrderBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponAvailableActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainBookDetailContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainBookDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.bean.AirPersonBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.airticket.ChoosePersonActivity;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.view.MoneyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type argument ties getPresenter() to the TrainBookDetailPresenter built in obtainPresenter,
 * and implementing the contract's View side lets that presenter call back into this screen.
 */
public class TrainBookDetailActivity extends BaseActivity<TrainBookDetailPresenter> implements TrainBookDetailContract.View {
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_train_timeTable)
    TextView ivTrainTimeTable;
    @BindView(R.id.tv_checi)
    TextView tvCheci;
    @BindView(R.id.edit_train_pitch)
    ImageView editTrainPitch;
    @BindView(R.id.ll_edit_train_pitch)
    LinearLayout llEditTrainPitch;
    @BindView(R.id.edit_train_kid)
    TextView editTrainKid;
    @BindView(R.id.iv_seat_a)
    TextView ivSeatA;
    @BindView(R.id.iv_seat_d)
    TextView ivSeatD;
    @BindView(R.id.iv_seat_b)
    TextView ivSeatB;
    @BindView(R.id.iv_seat_c)
    TextView ivSeatC;
    @BindView(R.id.iv_seat_f)
    TextView ivSeatF;
    @BindView(R.id.iv_seat_aa)
    TextView ivSeatAa;
    @BindView(R.id.iv_seat_bb)
    TextView ivSeatBb;
    @BindView(R.id.iv_seat_cc)
    TextView ivSeatCc;
    @BindView(R.id.iv_seat_dd)
    TextView ivSeatDd;
    @BindView(R.id.iv_seat_ff)
    TextView ivSeatFf;
    @BindView(R.id.rl_seat)
    RelativeLayout rlSeat;
    /**
     * Contact phone; prefilled from the account in initData, replaced by the contact picker, and
     * trimmed and checked with CommonUtils.phonenum on each pay tap.
     */
    @BindView(R.id.edit_train_phone)
    EditText editTrainPhone;
    /**
     * Tapping this row clears the seat choice and opens the passenger picker.
     */
    @BindView(R.id.ll_add_people)
    LinearLayout llAddPeople;
    @BindView(R.id.ll_add_people_tv)
    TextView llAddPeopleTv;
    /**
     * Shows whatever adapter initRecycleView receives, laid out as a vertical list.
     */
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    /**
     * Shows "已选n/m", the chosen seat count over the passenger count, written by onResume and
     * setSeatNumChange.
     */
    @BindView(R.id.tv_seat_num)
    TextView tvSeatNum;
    /**
     * No-seat box inside llNoSeat. Its listener and cbNoSeatSub's listener both write the one
     * isAcceptNoseat field, so whichever box changed last decides the value.
     */
    @BindView(R.id.cb_no_seat)
    CheckBox cbNoSeat;
    @BindView(R.id.cb_no_seat_sub)
    CheckBox cbNoSeatSub;
    /**
     * Notice text with four characters coloured in initData; tapping it opens the booking notice
     * web page.
     */
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_no_seat)
    LinearLayout llNoSeat;
    /**
     * Second no-seat row. onActivityResult shows it for sleeper types and for types without seat
     * choosing, and hides it whenever seat choosing is supported.
     */
    @BindView(R.id.ll_no_seat_sub)
    LinearLayout llNoSeatSub;
    @BindView(R.id.ll_seat)
    LinearLayout llSeat;
    /**
     * Second seat row, the "2X" seats, visible only when the presenter reports more than two
     * passengers.
     */
    @BindView(R.id.ll_seat2)
    LinearLayout llSeat2;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    /**
     * Cost-detail toggle. Clicking it opens the price breakdown, and changeCostDetailState swaps
     * its right-hand icon.
     */
    @BindView(R.id.edit_train_detail)
    TextView editTrainDetail;
    /**
     * Bottom-bar total. It shows the raw price when setPrice gets "---"; otherwise
     * updateCouponAvailableInfo chooses between prices and totalPrice.
     */
    @BindView(R.id.mv_price)
    MoneyView mvPrice;
    @BindView(R.id.edit_train_go_pay)
    TextView editTrainGoPay;
    /**
     * Bottom pay bar, hidden while the soft keyboard is up and shown again when it closes.
     */
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;
    @BindView(R.id.tv_seat_type)
    TextView tvSeatType;
    /**
     * Seat-choosing rule text, visible only together with the seat grid.
     */
    @BindView(R.id.tv_seat_rule)
    TextView tvSeatRule;
    /**
     * On each pay tap its text is compared with "¥0" and "¥0.0", and either match stops the order
     * with a toast.
     */
    @BindView(R.id.edit_train_price)
    TextView editTrainPrice;
    @BindView(R.id.edit_train_scrollview)
    NestedScrollView editOrderScrollView;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    /**
     * Per-person price of the chosen seat type, set once in initData.
     */
    @BindView(R.id.tv_price)
    MoneyView tvPrice;
    @BindView(R.id.iv_link_man)
    ImageView ivLinkMan;
    /**
     * Coupon row container; shown with the passenger sections and hidden again when the passenger
     * count falls to zero.
     */
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.iv_chat)
    ImageView ivTrainChat;
    /**
     * Coupon line. It is dark, with the tip keywords highlighted, while a usable coupon is held,
     * and grey with the "unusable" string otherwise.
     */
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponInfo;
    @BindView(R.id.rl_order_coupon_info)
    RelativeLayout rlOrderCouponInfo;
    /**
     * Berth rule text, shown only for sleeper seat types.
     */
    @BindView(R.id.tv_sleep_rule)
    TextView tvSleepRule;

    private TrainEditOrderBean editOrderBean;
    private String price;
    /**
     * Price without the coupon: the rulePrice argument of setPrice. The bottom bar shows it when
     * no usable coupon is held, and it is sent to the coupon picker as the order price.
     */
    private String totalPrice;
    /**
     * Second price from setPrice. The bottom bar shows it instead of totalPrice while
     * availableCouponBean is usable.
     */
    private String prices;
    private TrainListResultBean.TicketTypesBean seatinfo;//选中的票类型
    private TrainListResultBean mCheCiBean;//车次对象

    /**
     * Seat flags. In checkSeatSelected the single-letter ones become the first-row codes "1A" to
     * "1F" and the doubled ones the second-row codes "2A" to "2F". Each flag has to match the
     * selected state of its view, and clearSeatState resets both together.
     */
    private boolean selected_A = false;
    private boolean selected_AA = false;
    private boolean selected_B = false;
    private boolean selected_BB = false;
    private boolean selected_C = false;
    private boolean selected_CC = false;
    private boolean selected_D = false;
    private boolean selected_DD = false;
    private boolean selected_F = false;
    private boolean selected_FF = false;
    private String startDates;
    /**
     * Passenger list adapter from initRecycleView. Pay is refused while it is null or has no
     * items.
     */
    private RecyclerView.Adapter mUserAdapter;
    private int sizes = 0;
    /**
     * Child-ticket toggle holding 0 or 1, flipped together with its check image on each
     * edit_train_pitch click.
     */
    private int trainpitch = 0;//是否选择儿童票
    /**
     * 1 while the no-seat box is checked and 0 when it is not; passed unchanged to every
     * createOrder call.
     */
    private int isAcceptNoseat = 1;//是否选择同意无座
    /**
     * Number of seats currently chosen. The seat handlers keep it between 0 and the presenter's
     * passenger count, and it is reset to 0 whenever the passengers change.
     */
    private int seatNum = 0;//用户选择数量
    /**
     * Seat clicked last, numbered A=0, B=1, C=2, D=3, F=4, AA=5, BB=6, CC=7, DD=8, FF=9. When a
     * new seat is clicked with every seat taken, updateSeatView drops this one.
     */
    private int index = 0;
    private int peopleNum = 0;//选择乘坐人数
    /**
     * Passenger limit sent to the picker. initData lowers it to the train's remaining ticket count
     * when that is below 5.
     */
    private int maxNum = 5;//乘客最多可选数量
    /**
     * Concatenated two-character seat codes, rebuilt on each pay tap, so its length divided by 2
     * is the number of chosen seats.
     */
    private String seats = "";
    private String zwcode;
    private String zwname;
    private String from_station_code;
    private String to_station_code;
    private String train_no;
    /**
     * Request code for the passenger picker, matched in onActivityResult.
     */
    private static final int ADDPEOPLECODE = 1111;
    /**
     * Request code for the coupon picker; its result replaces availableCouponBean.
     */
    private static final int GET_COUPON_AVAILABLE_REQUEST = 103;
    private String phone;
    /**
     * Recomputed on every pay tap before any createOrder call, including the one made later from
     * the mismatch dialog.
     */
    private String coupon_code;//使用的优惠券code
    /**
     * Coupon for this order, or null. It counts as usable only when getIs_available() returns 1,
     * and the price display, the cost breakdown and the pay handler each repeat that test.
     */
    private CouponBean availableCouponBean;
    /**
     * Seat-mismatch dialog, built on the first pay tap that needs it and reused by later taps.
     */
    private Dialog dialogs;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_train_book_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter reads the same intent first, and the train and seat extras are then read
        // again here for the view's own fields.
        getPresenter().initIntentData(getIntent());
        // Both extras are required. If either is missing, its field stays null and the next lines
        // throw NullPointerException.
        mCheCiBean = (TrainListResultBean) getIntent().getSerializableExtra("selectedTrainCheCi");
        seatinfo = (TrainListResultBean.TicketTypesBean) getIntent().getSerializableExtra("selectedTrainSeat");
        // The chosen seat class is stored on the train object, which is later passed whole to
        // createOrder.
        mCheCiBean.setSeatClass(seatinfo.getSeat_class());
        // tvStartCity and tvEndCity receive the formatted dates, and tvStartDate and tvEndDate
        // receive the station names.
        String startDate = mCheCiBean.getTrainDate();
        String endDate = mCheCiBean.getArriveDate();
        tvStartCity.setText(DateUtils.getTrainMonth(startDate));
        tvEndCity.setText(DateUtils.getTrainMonth(endDate));
        tvStartTime.setText(mCheCiBean.getFromTime());
        tvEndTime.setText(mCheCiBean.getToTime());
        tvStartDate.setText(mCheCiBean.getFromStation());
        tvEndDate.setText(mCheCiBean.getToStation());
        tvDuration.setText(mCheCiBean.getRun_time());
        // The page title is the train number.
        tvTitle.setText(mCheCiBean.getTrainNo());
        tvPrice.setMoneyText(seatinfo.getPrice());
        zwcode = seatinfo.getZwcode();
        from_station_code = mCheCiBean.getFromStationCode();
        to_station_code = mCheCiBean.getToStationCode();
        train_no = mCheCiBean.getTrainNo();
        tvSeatType.setText(seatinfo.getName());
        editTrainPhone.setText(StateValueUtils.getMobile());
        // Integer.parseInt needs the ticket count to be a plain integer string, or it throws
        // NumberFormatException. The limit is the smaller of the count and 5: "12" gives 5, "3"
        // gives 3 and "0" gives 0.
        int trainNum = Integer.parseInt(mCheCiBean.getTicket_num());
        maxNum = trainNum > 5 ? 5 : trainNum;
        llAddPeopleTv.setText("选择乘客(最多可选" + maxNum + "人)");
        // Both listeners are installed before the setChecked calls below, so those calls go
        // through them and set isAcceptNoseat.
        cbNoSeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAcceptNoseat = 1;
                } else {
                    isAcceptNoseat = 0;
                }
            }
        });
        // Same mapping as cbNoSeat, for the row shown with sleeper types or types without seat
        // choosing.
        cbNoSeatSub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAcceptNoseat = 1;
                } else {
                    isAcceptNoseat = 0;
                }
            }
        });
        // Checking both boxes makes accepting no seat the default. isAcceptNoseat ends at 1
        // whether or not the boxes were already checked.
        cbNoSeat.setChecked(true);
        cbNoSeatSub.setChecked(true);
        // Colours the characters at positions 13 to 16 of the notice text from the layout. setSpan
        // throws IndexOutOfBoundsException if that text is shorter than 17 characters.
        String notice = tvNotice.getText().toString();
        SpannableString spannableString = new SpannableString(notice);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_logo_color)), 13, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNotice.setText(spannableString);
        // Hides the bottom bar while the keyboard is open so that it does not sit above the phone
        // field.
        SoftKeyboardStateHelper.setListener(this, new SoftKeyboardStateHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rlDown.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                rlDown.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rewrites the seat label each time the page comes back, for example after a picker closes.
     * The span from 2 to 3 colours the single character after "已选": seatNum 2 with 3 passengers
     * gives "已选2/3" with the "2" coloured. A two-digit count would be only half coloured, and
     * maxNum keeps it to one digit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is written while the presenter reports no passengers, so the label keeps its
        // earlier text.
        if (getPresenter().getPeopleNum() != 0) {
            String seatNums = "已选" + seatNum + "/" + getPresenter().getPeopleNum();
            SpannableString spannableString = new SpannableString(seatNums);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_logo_color)), 2, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvSeatNum.setText(spannableString);
        }
    }

    /**
     * Builds the same label as onResume but uses the given count as the denominator. The guard
     * still checks the presenter's own count, so a call made while the presenter reports 0 leaves
     * the old text in place.
     */
    public void setSeatNumChange(int peopleNum) {
        if (getPresenter().getPeopleNum() != 0) {
            String seatNums = "已选" + seatNum + "/" + peopleNum;
            SpannableString spannableString = new SpannableString(seatNums);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_logo_color)), 2, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvSeatNum.setText(spannableString);
        }
    }

    @Override
    public TrainBookDetailPresenter obtainPresenter() {
        return new TrainBookDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Flips both no-seat boxes, and each listener then writes isAcceptNoseat. cbNoSeatSub is
     * flipped second, so its new state is the final value of the flag.
     */
    public void noSeatClick() {
        cbNoSeat.setChecked(!cbNoSeat.isChecked());
        cbNoSeatSub.setChecked(!cbNoSeatSub.isChecked());
    }

    @Override
    public void setCouponView(Spanned spanned) {
    }


    /**
     * Target of showCouponPrice and of the coupon picker result. With a usable coupon the bar
     * shows prices and the coupon tips, with the tips_list keywords coloured in the money colour.
     * Otherwise, a null coupon included, it shows totalPrice and the grey "unusable" text.
     */
    @Override
    public void updateCouponAvailableInfo(CouponBean bean) {
        this.availableCouponBean = bean;
        if (availableCouponBean != null && 1 == availableCouponBean.getIs_available()) {
            mvPrice.setMoneyText(CommonUtils.getPriceValue(prices));
            tvCouponInfo.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            SpannableString spanString = CommonUtils.setKeyColor(availableCouponBean.getCoupon_tips(), availableCouponBean.getTips_list(), ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
            tvCouponInfo.setText(spanString);
        } else {
            mvPrice.setMoneyText(CommonUtils.getPriceValue(totalPrice));
            tvCouponInfo.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            tvCouponInfo.setText(ResUtil.getString(R.string.order_unusable_coupon));
        }
    }

    /**
     * Routed through the same display logic as a coupon returned from the picker.
     */
    @Override
    public void showCouponPrice(CouponBean couponBean) {
        updateCouponAvailableInfo(couponBean);
    }

    @OnClick({com.garbera.pay.R.id.iv_title_back, R.id.ll_add_people, R.id.edit_train_detail, R.id.tv_notice
            , R.id.iv_seat_a, R.id.iv_seat_b, R.id.iv_seat_c, R.id.iv_seat_d, R.id.edit_train_pitch, R.id.iv_seat_f,
            R.id.iv_link_man, R.id.edit_train_go_pay, R.id.iv_seat_aa, R.id.iv_seat_bb, R.id.iv_seat_cc, R.id.iv_seat_dd
            , R.id.iv_seat_ff, R.id.rl_order_coupon_info, R.id.ivArrow})
    public void onViewClicked(View view) {
        // 上一次点击的座位，已选满时用于取消其选中
        int lastIndex = index;
        // Each seat case follows one pattern: set index to the seat's number, flip its flag, and
        // when it turns on either count it (seatNum below the passenger count) or, when every seat
        // is taken, call updateSeatView to drop the seat clicked before, so the count stays the
        // same. Turning a seat off lowers seatNum but never below 0. With two passengers: A, then
        // B fills both, and clicking C drops B, leaving A and C with seatNum 2.
        switch (view.getId()) {
            // Same path as the hardware back key in onKeyDown: the presenter's close dialog rather
            // than an immediate finish.
            case com.garbera.pay.R.id.iv_title_back:
                getPresenter().closePagerDialog();
                break;
            // Seat choices and seatNum are cleared before the login check, so they are lost even
            // when the picker does not open.
            case R.id.ll_add_people:
                clearSeatState();
                seatNum = 0;
                // When checkLoginState returns false, the picker is not started.
                if (!StateValueUtils.checkLoginState(this)) {
                    break;
                }
                Intent intent = new Intent(TrainBookDetailActivity.this, CommonTourerActivity.class);
                // Picker extras: sumnum caps how many passengers can be chosen at maxNum, and
                // tourlist carries the presenter's current list. The cast needs that list to be
                // Serializable at runtime, or it throws ClassCastException.
                intent.putExtra("which", 407);
                intent.putExtra(Constant.PRODUCT_TYPE, 5);
                intent.putExtra("isInland", 5);
                intent.putExtra("sumnum", maxNum);
                intent.putExtra("tourlist", (Serializable) getPresenter().getTourList());
                intent.putExtra("isSupportChild", true);
                // The chosen passengers come back in onActivityResult under ADDPEOPLECODE.
                startActivityForResult(intent, ADDPEOPLECODE);
                break;
            case R.id.ivArrow:
                // Opens the stop timetable for this train, date and pair of stations.
                TrainTimeLineActivity.startActivity(this, mCheCiBean.getTrainNo(), mCheCiBean.getTrainDate(), mCheCiBean.getFromStation(), mCheCiBean.getToStation());
                break;
            case R.id.edit_train_detail:
                // Builds the breakdown rows. The first gives the seat type with the per-person
                // price times the passenger count, for example "¥553.5/人×2". A coupon row
                // "-¥<amount>" follows when the condition below holds.
                List<CommonCostDetailBean> mDatas = new ArrayList<>();
                CommonCostDetailBean data = new CommonCostDetailBean();
                data.setArg1(seatinfo.getName());
                data.setArg2("¥" + seatinfo.getPrice() + "/人" + "×" + getPresenter().getPeopleNum());
                mDatas.add(data);

                // The coupon row is added whenever a usable coupon is held and there is at least one
                // passenger.
                if (availableCouponBean != null && 1 == availableCouponBean.getIs_available() && getPresenter().getPeopleNum() != 0) {
                    CommonCostDetailBean couponData = new CommonCostDetailBean();
                    couponData.setArg1(ResUtil.getString(R.string.label_coupon_price));
                    couponData.setArg2("-¥" + availableCouponBean.getPrice());
                    mDatas.add(couponData);
                }
                // Shows the rows in the shared cost-detail view anchored on rl_main.
                CommonViewHelper.getInstans().showCommonCostDetail(this, mDatas, R.id.rl_main, 4, 0.75f);
                break;
            // Each click flips the child-ticket flag and its check image together.
            case R.id.edit_train_pitch:
                if (trainpitch == 1) {
                    editTrainPitch.setImageResource(R.drawable.train_book_unselected);
                    trainpitch = 0;
                } else {
                    trainpitch = 1;
                    editTrainPitch.setImageResource(R.drawable.train_book_selected);
                }
                break;

            // Seat A is marked selected before the count check, so when all seats are taken it
            // stays selected while the previously clicked seat is dropped.
            case R.id.iv_seat_a:
                index = 0;
                selected_A = !selected_A;
                if (selected_A) {
                    ivSeatA.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 0);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatA.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            // D and F set their view state after the count branch rather than before it; the
            // result is the same as for the other seats.
            case R.id.iv_seat_d:
                index = 3;
                selected_D = !selected_D;
                if (selected_D) {

                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 3);
                    }
                    ivSeatD.setSelected(true);
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatD.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            // Seat B, index 1; it is hidden for some seat types in onActivityResult, so it cannot
            // be clicked there.
            case R.id.iv_seat_b:
                index = 1;

                selected_B = !selected_B;
                if (selected_B) {
                    ivSeatB.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 1);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatB.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_c:
                index = 2;

                selected_C = !selected_C;
                if (selected_C) {
                    ivSeatC.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 2);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatC.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_f:
                index = 4;
                selected_F = !selected_F;
                if (selected_F) {
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 4);
                    }
                    ivSeatF.setSelected(true);
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatF.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            // Second-row seats, indexes 5 to 9. The second row is visible only for three or more
            // passengers, but the counting works the same way as for the first row.
            case R.id.iv_seat_aa:
                index = 5;
                selected_AA = !selected_AA;
                if (selected_AA) {
                    ivSeatAa.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 5);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatAa.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_bb:
                index = 6;

                selected_BB = !selected_BB;
                if (selected_BB) {
                    ivSeatBb.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 6);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatBb.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_cc:
                index = 7;
                selected_CC = !selected_CC;
                if (selected_CC) {
                    ivSeatCc.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 7);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatCc.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_dd:
                index = 8;
                selected_DD = !selected_DD;
                if (selected_DD) {
                    ivSeatDd.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 8);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatDd.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            case R.id.iv_seat_ff:
                index = 9;
                selected_FF = !selected_FF;
                if (selected_FF) {
                    ivSeatFf.setSelected(true);
                    if (seatNum < getPresenter().getPeopleNum()) {
                        seatNum++;
                    } else {
                        updateSeatView(lastIndex, 9);
                    }
                } else {
                    if (seatNum > 0) {
                        seatNum--;
                    }
                    ivSeatFf.setSelected(false);
                }
                setSeatNumChange(getPresenter().getPeopleNum());
                break;
            // Opens the booking notice in a white-header web page.
            case R.id.tv_notice://提示页面

                DataWebViewActivity.startThisPageForWhiteHeader(this, HttpMode.trainNotice, true, "预订须知", false);
                break;
            // Opens the contact picker; the chosen phone comes back under request code 6653.
            case R.id.iv_link_man://常用联系人
                Intent i = new Intent(this, ChoosePersonActivity.class);
                startActivityForResult(i, 6653);
                break;
            // Asks the coupon picker for coupons that fit product type "5" at totalPrice, passing
            // the current coupon's id, or null when none is held. The line and flight types are
            // left null.
            case R.id.rl_order_coupon_info:
                CouponAvailableRequestBean bean = new CouponAvailableRequestBean();
                bean.setProduct_type("5");
                bean.setPrice(totalPrice);
                bean.setLine_type(null);
                bean.setFlight_type(null);
                String couponId = availableCouponBean != null ? availableCouponBean.getId() : null;
                CouponAvailableActivity.startActivity(this, couponId, bean, GET_COUPON_AVAILABLE_REQUEST);
                break;
            case R.id.edit_train_go_pay://去支付
                // The seat string has to be rebuilt first, because both the seat-count check and
                // createOrder read seats.
                checkSeatSelected();
                coupon_code = getPresenter().getCoupon_code();
                // The code sent with the order comes only from the coupon picked on this page. A
                // coupon without a code, an unusable coupon, or no coupon at all, sends null.
                if (availableCouponBean != null && 1 == availableCouponBean.getIs_available() && !TextUtils.isEmpty(availableCouponBean.getCode())) {
                    coupon_code = availableCouponBean.getCode();
                } else {
                    coupon_code = null;
                }
                // Trimmed before validation and before it is stored in the phone field, which the
                // dialog's left button also reads.
                phone = editTrainPhone.getText().toString().trim();
                // Checks run in order: a non-zero price label, at least one passenger in the
                // adapter, and a phone that passes CommonUtils.phonenum. The first failure shows a
                // toast and stops the tap.
                if ("¥0".equals(editTrainPrice.getText().toString()) || "¥0.0".equals(editTrainPrice.getText().toString())) {
                    toast("请选择坐席或添加联系人后再进行支付");
                    break;
                }

                if (mUserAdapter == null || mUserAdapter.getItemCount() == 0) {
                    toast("请选择乘客");
                    break;
                }
                if (!CommonUtils.phonenum(phone)) {
                    toast("请填写正确联系人手机号");
                    break;
                }
                // Each seat code has two characters, so seats.length() / 2 is the seat count:
                // "1A2C" gives 2. Fewer seats than passengers, or no seats at all, takes this
                // branch; three passengers with "1A2C" is one such case.
                if (seats.length() / 2 < getPresenter().getPeopleNum() || seatNum == 0) {
                    // For seat types with choosing, the user has to confirm. The left button
                    // (系统随机) orders with the partial seat string, and the right button (重新选座) only
                    // closes the dialog. Other seat types order straight away.
                    if (seatinfo.isSupport_choose_seat()) {
                        //判断乘坐人数和客户选择的人数是否一致
                        if (dialogs == null) {//确定弹窗
                            // The listener reads phone, seats and coupon_code from the fields when
                            // it is clicked, so the reused dialog orders with the values from the
                            // latest pay tap.
                            dialogs = DialogHelper.getChooseDialog3(this, "乘坐人数与已选坐席数不符", "系统随机", "重新选座", ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color), new OnChooseClickListener() {
                                @Override
                                public void onLeftClick() {
                                    dialogs.dismiss();
                                    getPresenter().createOrder(seatinfo, mCheCiBean, isAcceptNoseat, phone, "", seats, "", coupon_code);
                                }

                                @Override
                                public void onRightClick() {
                                    dialogs.dismiss();
                                }
                            }, true);
                        }
                        dialogs.show();
                    } else {//不可选座，直接支付
                        getPresenter().createOrder(seatinfo, mCheCiBean, isAcceptNoseat, phone, "", seats, "", coupon_code);
                    }

                    break;
                }
                // Enough seats are chosen, so the order goes out straight away with the same
                // arguments as the other two calls.
                getPresenter().createOrder(seatinfo, mCheCiBean, isAcceptNoseat, phone, "", seats, "", coupon_code);
                break;
        }
    }

    /**
     * 拼接已选座位
     */
    private void checkSeatSelected() {
        // The code order follows the flag order, not the click order: first-row A, B, C, D, F,
        // then the second row. Choosing CC and then A gives "1A2C", and no flags gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        if (selected_A) {
            builder.append("1A");
        }
        if (selected_B) {
            builder.append("1B");
        }
        if (selected_C) {
            builder.append("1C");
        }
        if (selected_D) {
            builder.append("1D");
        }
        if (selected_F) {
            builder.append("1F");
        }
        if (selected_AA) {
            builder.append("2A");
        }
        if (selected_BB) {
            builder.append("2B");
        }
        if (selected_CC) {
            builder.append("2C");
        }
        if (selected_DD) {
            builder.append("2D");
        }
        if (selected_FF) {
            builder.append("2F");
        }
        seats = builder.toString();
    }

    /**
     * Drops the seat at index, the one clicked before, when it differs from indexSelected, the
     * seat just clicked. For any valid pair the action depends only on index. The flag is flipped
     * rather than set to false, so the seat at index is expected to be selected. onViewClicked
     * calls this only when every seat is already taken. Equal indexes, or an index outside 0 to 9,
     * change nothing.
     */
    private void updateSeatView(int index, int indexSelected) {
        if (index != indexSelected) {
            // The outer case is the new seat and the inner case the seat to drop. The inner case
            // equal to the outer one is absent because equal indexes are filtered out above.
            switch (indexSelected) {
                case 0:
                    switch (index) {
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 1:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 2:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 3:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 4:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 5:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 6:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 7:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 8:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 9:
                            ivSeatFf.setSelected(false);
                            selected_FF = !selected_FF;
                            break;
                    }
                    break;
                case 9:
                    switch (index) {
                        case 0:
                            ivSeatA.setSelected(false);
                            selected_A = !selected_A;
                            break;
                        case 1:
                            ivSeatB.setSelected(false);
                            selected_B = !selected_B;
                            break;
                        case 2:
                            ivSeatC.setSelected(false);
                            selected_C = !selected_C;
                            break;
                        case 3:
                            ivSeatD.setSelected(false);
                            selected_D = !selected_D;
                            break;
                        case 4:
                            ivSeatF.setSelected(false);
                            selected_F = !selected_F;
                            break;
                        case 5:
                            ivSeatAa.setSelected(false);
                            selected_AA = !selected_AA;
                            break;
                        case 6:
                            ivSeatBb.setSelected(false);
                            selected_BB = !selected_BB;
                            break;
                        case 7:
                            ivSeatCc.setSelected(false);
                            selected_CC = !selected_CC;
                            break;
                        case 8:
                            ivSeatDd.setSelected(false);
                            selected_DD = !selected_DD;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, so holding the key does not open the close dialog
        // repeatedly. The press is consumed, so the activity does not finish here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            getPresenter().closePagerDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * resultCode is not checked. Each branch acts only when an intent comes back, so a cancel that
     * returns no intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDPEOPLECODE:
                // The passenger result also needs a non-null extras bundle. It reveals the
                // sections that setSeatChange hides when the count falls to zero.
                if (data != null && data.getExtras() != null) {
                    ivLine.setVisibility(View.VISIBLE);
                    llEditTrainPitch.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.VISIBLE);
                    llNoSeat.setVisibility(View.VISIBLE);//设置是否无座选项
                    // For sleeper types the berth rule is shown along with the second no-seat row,
                    // which the seat-choosing branch below may hide again.
                    if (seatinfo.isSeat_sleep()) {//卧铺显示铺位规则
                        tvSleepRule.setVisibility(View.VISIBLE);//铺位规则
                        llNoSeatSub.setVisibility(View.VISIBLE);//是否无座
                        String sleepRule = ResUtil.getString(R.string.book_sleep_rule);
                        tvSleepRule.setText(sleepRule);
                    } else {
                        tvSleepRule.setVisibility(View.GONE);//铺位规则
                        llNoSeatSub.setVisibility(View.GONE);//是否无座
                    }
                    // Seat choosing overrides the sleeper branch for llNoSeatSub: it is hidden
                    // here even if the sleeper branch has just shown it, so only llNoSeat remains.
                    if (seatinfo.isSupport_choose_seat()) {//是否可以选座
                        rlSeat.setVisibility(View.VISIBLE);
                        llNoSeatSub.setVisibility(View.GONE);//是否无座
                        tvSeatRule.setVisibility(View.VISIBLE);
                        // 一等座不显示B 商务座和特等座不显示B、D
                        if (seatinfo.getName().equals("一等座")) {
                            // These names are matched exactly, so any other spelling of the seat
                            // type keeps all five seats in each row.
                            ivSeatB.setVisibility(View.GONE);
                            ivSeatBb.setVisibility(View.GONE);
                        } else if (seatinfo.getName().equals("商务座") || seatinfo.getName().equals("特等座")) {
                            ivSeatB.setVisibility(View.GONE);
                            ivSeatBb.setVisibility(View.GONE);
                            ivSeatD.setVisibility(View.GONE);
                            ivSeatDd.setVisibility(View.GONE);
                        }
                    } else {
                        // Without seat choosing the grid and its rule are hidden, and the second
                        // no-seat row takes the place of the choice.
                        rlSeat.setVisibility(View.GONE);
                        llNoSeatSub.setVisibility(View.VISIBLE);
                        tvSeatRule.setVisibility(View.GONE);

                    }

                    llCoupon.setVisibility(View.VISIBLE);
                    // The passenger data and the seat price go to the presenter first, and the
                    // passenger count is read only after that call.
                    getPresenter().checkTrainPerson(data, seatinfo.getPrice());
                    // More than two passengers needs the second row: 3 shows both rows, while 2
                    // shows only the first.
                    if (getPresenter().getPeopleNum() > 2) {
                        llSeat2.setVisibility(View.VISIBLE);
                    } else {
                        llSeat2.setVisibility(View.GONE);
                    }
                }
                break;
            // Only the phone is taken from the chosen contact; appending "" turns the value into
            // text.
            case 6653:
                if (data != null) {
                    AirPersonBean personBean = (AirPersonBean) data.getSerializableExtra("data");
                    if (personBean != null) {
                        editTrainPhone.setText(personBean.getPhonenum() + "");
                    }
                }
                break;
            case GET_COUPON_AVAILABLE_REQUEST:
                if (data != null) {
                    // If the extra is missing the coupon becomes null, and
                    // updateCouponAvailableInfo then shows totalPrice with the unusable message.
                    availableCouponBean = (CouponBean) data.getSerializableExtra("key_default_result_param");
                    updateCouponAvailableInfo(availableCouponBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int flag) {
        return false;
    }

    /**
     * The adapter is kept so the pay handler can count passengers, and the list is laid out
     * vertically.
     */
    @Override
    public void initRecycleView(RecyclerView.Adapter adapter) {
        mUserAdapter = adapter;
        rvPeople.setLayoutManager(new LinearLayoutManager(this));
        rvPeople.setAdapter(adapter);
    }

    /**
     * A rulePrice of "---" shows price directly and leaves the stored prices as they were. Any
     * other value stores both prices without refreshing the bottom bar, which changes only on the
     * next updateCouponAvailableInfo call.
     */
    @Override
    public void setPrice(String rulePrice, String price) {
        if (rulePrice.equals("---")) {
            mvPrice.setMoneyText(price);
        } else {
            totalPrice = rulePrice;
            prices = price;
        }

    }

    /**
     * Called when the passenger count changes: the seat choice is wiped and seatNum reset. Zero
     * passengers hides every section that onActivityResult reveals. One or two passengers hide
     * only the second seat row, and three or more leave visibility as onActivityResult set it.
     */
    @Override
    public void setSeatChange(int peopleNum) {
        this.peopleNum = peopleNum;
        seatNum = 0;
        if (peopleNum == 0) {
            ivLine.setVisibility(View.GONE);
            llEditTrainPitch.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            llNoSeat.setVisibility(View.GONE);
            rlSeat.setVisibility(View.GONE);
            llNoSeatSub.setVisibility(View.GONE);
            tvSeatRule.setVisibility(View.GONE);
            tvSleepRule.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
        } else if (peopleNum < 3) {
            llSeat2.setVisibility(View.GONE);
        }
        clearSeatState();
        // Refreshes the label with the new count, subject to the presenter-count guard in
        // setSeatNumChange.
        setSeatNumChange(peopleNum);
    }

    /**
     * Resets all ten views and flags together but leaves seatNum alone. The callers in this class
     * set seatNum to 0 themselves, one before and one after this call.
     */
    public void clearSeatState() {
        ivSeatFf.setSelected(false);
        ivSeatF.setSelected(false);
        ivSeatA.setSelected(false);
        ivSeatAa.setSelected(false);
        ivSeatB.setSelected(false);
        ivSeatBb.setSelected(false);
        ivSeatCc.setSelected(false);
        ivSeatC.setSelected(false);
        ivSeatD.setSelected(false);
        ivSeatDd.setSelected(false);
        selected_A = false;
        selected_AA = false;
        selected_B = false;
        selected_BB = false;
        selected_CC = false;
        selected_C = false;
        selected_D = false;
        selected_DD = false;
        selected_FF = false;
        selected_F = false;
    }

    /**
     * state is a drawable resource id, drawn to the right of the cost-detail label.
     */
    public void changeCostDetailState(int state) {
        Drawable drawable;
        drawable = getResources().getDrawable(state);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws with whatever bounds the drawable already has, unlike the
        // WithIntrinsicBounds variant, which is why the bounds are set on the line above.
        editTrainDetail.setCompoundDrawables(null, null, drawable, null);
    }
}
