/*
 * Shows the confirmation screen for changing an overseas flight booking, with the presenter doing
 * the work behind it. On start the launch Intent goes to the presenter, which calls back into
 * setNewFlightInfo, setPassengerList, showSelectSpace and isShowCabinList to fill the screen.
 * setNewFlightInfo fills the header views and builds a spannable flight summary; the airline logos
 * arrive later from Glide and are spliced in as image spans. Clicks and activity results are
 * forwarded to the presenter, and the submit button is enabled by showSelectSpace or by
 * isShowCabinList(false). The static into method packs the order data into Intent extras under
 * fixed keys.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeConfirmAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeConfirmAbroadPresenter;
import cn.com.garbera.mrm.utils.ImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

public class AirChangeConfirmAbroadActivity extends BaseActivity<AirChangeConfirmAbroadPresenter> implements AirChangeConfirmAbroadContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_airline_airports)
    TextView tvAirlineAirports;
    @BindView(R.id.tv_select_airline)
    TextView tvSelectAirline;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_more_day)
    TextView tvMoreDay;
    @BindView(R.id.tv_start_airport)
    TextView tvStartAirport;
    @BindView(R.id.tv_jingting)
    TextView tvJingting;
    @BindView(R.id.tv_stop_airport)
    TextView tvStopAirport;
    @BindView(R.id.tv_end_airport)
    TextView tvEndAirport;
    @BindView(R.id.rv_passengers)
    RecyclerView rvPassengers;
    @BindView(com.garbera.pay.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_flights)
    TextView tvFlights;
    @BindView(R.id.tv_select_space)
    TextView tvSelectSpace;
    @BindView(R.id.rl_select_space)
    RelativeLayout rlSelectSpace;
    /**
     * 选中的航班
     */
    private AirChangeReasonAbroadBean.ChangeFlightSegmentBean mChangeFlightSegmentBean;
    /**
     * Prefix for logo URLs: the carrier code plus ".png" is appended to it, so a carrier code X
     * becomes the prefix followed by "X.png".
     */
    private static final String BaseAirCompanyLogoUrl = "https://static.travel-assets.example/www/assets/";

    @Override
    public int initView(final Bundle savedInstanceState) {
        // Sets the light status bar mode before the layout id is returned.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangeconfirmabroad;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // The presenter reads the extras that into() put on this Intent.
        getPresenter().initData(getIntent());
    }

    @Override
    public boolean showNoNetWork(final int status) {
        return false;
    }

    @Override
    public void setNewFlightInfo(AirChangeReasonAbroadBean.ChangeFlightSegmentBean item) {
        // get(0) below needs at least one carrier, so a null item or an empty carrier list returns
        // early and leaves the views and mChangeFlightSegmentBean unchanged.
        if (item == null || item.getCarrier_info() == null || item.getCarrier_info().size() == 0) {
            return;
        }
        this.mChangeFlightSegmentBean = item;
        // With two or more carriers only the first two are shown, each as name plus flight number
        // and separated by a space, e.g. "X123 Y456".
        if (mChangeFlightSegmentBean.getCarrier_info().size() > 1) {
            AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfoBean0 = item.getCarrier_info().get(0);
            AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfoBean = item.getCarrier_info().get(1);
            tvAirlineAirports.setText(carrierInfoBean0.getCarrier_name() + carrierInfoBean0.getFlight_num() + " " + carrierInfoBean.getCarrier_name() + carrierInfoBean.getFlight_num());
        } else {
            tvAirlineAirports.setText(item.getCarrier_info().get(0).getCarrier_name() + item.getCarrier_info().get(0).getFlight_num());
        }
        tvStartTime.setText(item.getStartTime());
        // Stops and transfers both positive gives fixed labels. Stops alone with one stop shows
        // the stop city, and with more shows the count, e.g. 2 gives "2次". Transfers follow the
        // same rule with the transfer city.
        if (item.getStops() > 0 && item.getTrans() > 0) {
            tvJingting.setVisibility(View.VISIBLE);
            tvStopAirport.setVisibility(View.VISIBLE);
            tvJingting.setText("经停");
            tvStopAirport.setText("中转");
        } else if (item.getStops() > 0) {
            tvJingting.setVisibility(View.VISIBLE);
            tvStopAirport.setVisibility(View.VISIBLE);
            tvJingting.setText("经停");
            if (item.getStops() == 1) {
                tvStopAirport.setText(item.getStops_city());
            } else {
                tvStopAirport.setText(item.getStops() + "次");
            }
        } else if (item.getTrans() > 0) {
            tvJingting.setVisibility(View.VISIBLE);
            tvStopAirport.setVisibility(View.VISIBLE);
            tvJingting.setText("中转");
            if (item.getTrans() == 1) {
                tvStopAirport.setText(item.getTrans_city());
            } else {
                tvStopAirport.setText(item.getTrans() + "次");
            }
        } else {
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            tvJingting.setVisibility(View.INVISIBLE);
            tvStopAirport.setVisibility(View.INVISIBLE);
        }
        tvEndTime.setText(item.getEndTime());
        // A flight landing on a later day shows the day offset, e.g. cross_days 1 gives "+1天".
        if (item.getCross_days() > 0) {
            tvMoreDay.setVisibility(View.VISIBLE);
            tvMoreDay.setText("+" + item.getCross_days() + "天");
        } else {
            tvMoreDay.setVisibility(View.INVISIBLE);
        }
        tvStartAirport.setText(item.getStartPlace() + item.getDptTerminal());
        tvEndAirport.setText(item.getEndPlace() + item.getArrTerminal());

        // With two carriers the summary reads "A1 | B2"; otherwise it reads flight plus number, "
        // | ", then the flight type. " 共享" is added when codeShare is 1, and " | " plus the
        // duration always ends it.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfoBean = item.getCarrier_info().get(0);
        if (item.getCarrier_info().size() > 1) {
            AirChangeReasonAbroadBean.ChangeFlightSegmentBean.CarrierInfoBean carrierInfoBean01 = item.getCarrier_info().get(1);

            ssb.append(carrierInfoBean.getCarrier_name() + carrierInfoBean.getFlight_num());
            ssb.append(" | ");
            ssb.append(carrierInfoBean01.getCarrier_name() + carrierInfoBean01.getFlight_num());
            // The second carrier's logo loads asynchronously and puts an image span over the first
            // "|" character, which sits between the two flight numbers. The error drawable is used
            // if the load fails.
            Glide.with(this)
                    .asBitmap()
                    .load(BaseAirCompanyLogoUrl + carrierInfoBean01.getCarrier() + ".png")
                    .error(R.drawable.orderairticketimg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap resourcereal = ImageUtils.scale(resource, getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px35), getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px35));
                            ImageSpan imageSpan = new ImageSpan(AirChangeConfirmAbroadActivity.this, resourcereal);
                            // The position is looked up when the callback runs, not when the
                            // request starts, so it still holds after the other callback has
                            // inserted a space at index 0.
                            int start = ssb.toString().indexOf("|");
                            ssb.setSpan(imageSpan, start, start + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvFlights.setText(ssb);
                        }
                    });
        } else {
            ssb.append(item.getFlight() + item.getFlightNo());
            ssb.append(" | ");
            ssb.append(item.getFlightType());
        }
        if (item.getCodeShare() == 1) {
            ssb.append(" 共享");
        }
        ssb.append(" | " + item.getDuration());
        // The first carrier's logo is prepended: a space is inserted at index 0 and the image span
        // covers it. This shifts all later text by one, which is why the other spans' positions
        // are found from the text rather than stored.
        Glide.with(this)
                .asBitmap()
                .load(BaseAirCompanyLogoUrl + carrierInfoBean.getCarrier() + ".png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Both logos are scaled to the px35 dimension in width and height so they
                        // fit the text line.
                        Bitmap resourcereal = ImageUtils.scale(resource, getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px35), getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px35));
                        ImageSpan imageSpan = new ImageSpan(AirChangeConfirmAbroadActivity.this, resourcereal);
                        ssb.insert(0, " ");
                        ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvFlights.setText(ssb);
                    }
                });
        // Only the code-share word is coloured; start must be positive because flight text always
        // comes before it.
        int start = ssb.toString().indexOf("共享");
        if (start > 0) {
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.root_logo_color)), start, start + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // The text is shown at once without logos. Each logo callback sets the same builder again
        // when its image is ready.
        tvFlights.setText(ssb);
        // The stored segment goes to the presenter so it can prepare the cabin choice dialog for
        // this flight.
        getPresenter().bottomSpaceDialogPre(mChangeFlightSegmentBean);
    }

    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so the list does not scroll on its own but moves with the
        // rest of the page.
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }


    @Override
    public void showSelectSpace(String space) {
        // Picking a cabin shows its name and turns on submit with the purple background.
        tvSelectSpace.setText(space);
        BitmapHelper.setAndRecycleBackground(tvSubmit, com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void isShowCabinList(boolean isShow) {
        // When there is no cabin list to choose from, submit is enabled straight away because no
        // cabin choice is needed.
        if (isShow) {
            rlSelectSpace.setVisibility(View.VISIBLE);
        } else {
            rlSelectSpace.setVisibility(View.GONE);
            BitmapHelper.setAndRecycleBackground(tvSubmit, com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public AirChangeConfirmAbroadPresenter obtainPresenter() {
        return new AirChangeConfirmAbroadPresenter();
    }

    @OnClick({R.id.iv_back, R.id.tv_select_airline, com.garbera.pay.R.id.tv_submit, R.id.rl_select_space})
    public void onViewClicked(View view) {
        // tv_submit's id comes from the pay module's R class, the same as in the field binding
        // above.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_airline:
                getPresenter().toSelectFlight();
                break;
            case com.garbera.pay.R.id.tv_submit:
                getPresenter().doSubmit();
                break;
            case R.id.rl_select_space:
                getPresenter().showBottomDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives every result after the base class handles it, and matches request
        // codes itself.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each list is cast to Serializable, so the runtime list type must be serializable or the cast
     * throws. Note that the remark parameter is stored under the key "remarks" and the position
     * under "selectedFlightPosition".
     */
    public static void into(Activity activity, String orderno, String child_order_id, String causeId, String remark,
                            List<AirPassengersBean> passengerList,
                            List<AirOrderFlightBean> oldFlightList,
                            List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> allFlightList,
                            int selctedFlightPostion) {
        Intent intent = new Intent(activity, AirChangeConfirmAbroadActivity.class);
        intent.putExtra("orderno", orderno);
        intent.putExtra("child_order_id", child_order_id);
        intent.putExtra("causeId", causeId);
        intent.putExtra("remarks", remark);
        intent.putExtra("passengerList", (Serializable) passengerList);
        intent.putExtra("oldFlightList", (Serializable) oldFlightList);
        intent.putExtra("allFlightList", (Serializable) allFlightList);
        intent.putExtra("selectedFlightPosition", selctedFlightPostion);
        activity.startActivity(intent);
    }
}
