/*
 * Binds the hotel home page search box: a banner, the city and location row, check-in and
 * check-out dates, an area filter, a star/price filter and a search button. bindData stores a
 * HeaderBoxDataBean whose presenter receives every click, so a bean must be bound before clicks
 * can be handled. Each filter row has two display states. A chosen value shows black text and the
 * clear icon and hides the arrow. Clearing restores the grey hint, hides the clear icon and shows
 * the arrow again. setHotArea, setAddress and setSelectedDate fill these rows from outside the
 * holder.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelHomePresenter;
import cn.com.garbera.mrm.mvp.weight.HotelHomeStarSelector;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 搜索盒
 */

public class HotelHomePageHeaderBoxItem extends HotelHomePageBaseHolder implements View.OnClickListener {

    Banner banner;
    TextView tv_one_way;
    TextView tvAddress;
    LinearLayout llGetLocation;//重新定位到当前城市
    TextView tvDays;
    TextView tvStartDate;
    TextView tvStartWeek;
    TextView tvEndWeek;
    TextView tvEndDate;
    ConstraintLayout clDate;
    TextView tvHotArea;
    ImageView ivClearHotArea;
    ImageView ivAreaArrow;
    LinearLayout llHotArea;
    TextView tvStatsPrice;
    ImageView ivClearStarPrice;
    ImageView ivPriceArrow;
    LinearLayout llStarsPrice;
    Button btnSearch;
    CardView cardView;

    public HotelHomePageHeaderBoxItem(View itemView) {
        super(itemView);
        findView();
    }

    /**
     * Looks up the child views once, from the constructor. Each cast expects a view of that type
     * under the id, so changing a view's type in the layout throws ClassCastException when the
     * holder is built. The select-city row is not cached here; setOnClick looks it up by id.
     */
    private void findView() {
        banner = (Banner)findViewById(R.id.hotel_banner);tv_one_way = (TextView)findViewById(R.id.tv_one_way);
        tvAddress = (TextView)findViewById(R.id.hotel_home_tv_address);
        llGetLocation = (LinearLayout)findViewById(R.id.hotel_home_ll_get_location);
        tvDays = (TextView)findViewById(R.id.hotel_home_tv_days);
        tvStartDate = (TextView)findViewById(R.id.hotel_home_tv_start_date);tvStartWeek = (TextView)findViewById(R.id.hotel_home_tv_start_week);tvEndWeek = (TextView)findViewById(R.id.hotel_home_tv_end_week);tvEndDate = (TextView)findViewById(R.id.hotel_home_tv_end_date);
        clDate = (ConstraintLayout)findViewById(R.id.hotel_home_cl_date);
        tvHotArea = (TextView)findViewById(R.id.hotel_home_tv_hotArea);
        ivClearHotArea = (ImageView)findViewById(R.id.hotel_home_iv_clear_hotarea);
        ivAreaArrow = (ImageView)findViewById(R.id.ivAreaArrow);
        llHotArea = (LinearLayout)findViewById(R.id.hotel_home_ll_hotArea);
        tvStatsPrice = (TextView)findViewById(R.id.hotel_home_tv_statsPrice);
        ivClearStarPrice = (ImageView)findViewById(R.id.hotel_home_iv_clear_starprice);
        ivPriceArrow = (ImageView)findViewById(R.id.ivPriceArrow);
        llStarsPrice = (LinearLayout)findViewById(R.id.hotel_home_ll_starsPrice);
        btnSearch = (Button)findViewById(R.id.hotel_home_btn_search);
        cardView = (CardView)findViewById(R.id.cardview);
    }

    /**
     * Carries the presenter that handles this row's clicks. The no-argument constructor leaves the
     * presenter null, so later clicks throw a NullPointerException, which onClick catches and
     * prints.
     */
    public static class HeaderBoxDataBean {
        public HotelHomePresenter mHotelHomePresenter;

        public HeaderBoxDataBean(HotelHomePresenter mHotelHomePresenter) {
            this.mHotelHomePresenter = mHotelHomePresenter;
        }

        public HeaderBoxDataBean() {

        }
    }

    /**
     * Null until bindData receives a HeaderBoxDataBean; data of any other type leaves the previous
     * value in place.
     */
    HeaderBoxDataBean mHeaderBoxDataBean;

    /**
     * 绑定数据
     *
     * @param data 数据
     */
    @Override
    public void bindData(Object data) {
        try {
            // Data of any other type is ignored, and listeners and the banner stay untouched.
            if (data instanceof HeaderBoxDataBean) {
                mHeaderBoxDataBean = (HeaderBoxDataBean) data;
                // Listeners are set again on each bind. Setting a listener replaces the earlier
                // one, so repeated binds do not stack handlers.
                setOnClick();
                // The banner's tag marks it as loaded, so the list is fetched only on the first
                // bind of this view. An untagged banner returns null, which String.valueOf turns
                // into "null", so the check passes the first time.
                if (!String.valueOf(banner.getTag()).equals("bind_data_true")) {
                    MessageClickUtils.setBannerList(8, itemView.getContext(), banner);
                    banner.setTag("bind_data_true");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs bindData to have stored a bean first; otherwise mHeaderBoxDataBean is null and this
     * call throws.
     */
    HotelHomePresenter getPresenter() {
        return mHeaderBoxDataBean.mHotelHomePresenter;
    }

    public static final int itemTAG = 111;

    /**
     * 绑定点击事件
     */
    public void setOnClick() {
        // Every listener points at this holder, and onClick tells the views apart by id.
        findViewById(R.id.hotel_home_ll_selectAddress).setOnClickListener(this);//选择城市
        llGetLocation.setOnClickListener(this);//当前城市定位按钮
        clDate.setOnClickListener(this);//选择日期按钮
        llHotArea.setOnClickListener(this);//区域
        ivClearHotArea.setOnClickListener(this);
        llStarsPrice.setOnClickListener(this);//星级、价格
        ivClearStarPrice.setOnClickListener(this);
        btnSearch.setOnClickListener(this);//搜索按钮
    }

    @Override
    public void onClick(View v) {
        // Every branch runs inside this try, so a missing presenter or a failed cast is printed
        // and the click is dropped.
        try {
            switch (v.getId()) {
                //选择城市
                case R.id.hotel_home_ll_selectAddress:
                    getPresenter().toCitySelectPage();
                    break;
                case R.id.hotel_home_ll_get_location:
                    getPresenter().locationCity();//重新定位到当前城市
                    break;
                case R.id.hotel_home_cl_date:
                    getPresenter().toDatePickerActivity();
                    break;
                case R.id.hotel_home_ll_hotArea:
                    getPresenter().toHotAreaPage();
                    break;
                case R.id.hotel_home_iv_clear_hotarea:
                    // Puts the area row back in its unselected state, reversing setHotArea, before
                    // the presenter drops the stored area.
                    ivAreaArrow.setVisibility(View.VISIBLE);
                    tvHotArea.setText(itemView.getContext().getString(R.string.hotel_search_default_content));
                    tvHotArea.setTextColor(Color.parseColor("#969696"));
                    ivClearHotArea.setVisibility(View.GONE);
                    getPresenter().clearSelectedArea();
                    break;
                case R.id.hotel_home_ll_starsPrice:
                    // The selector opens with the presenter's current stars and price range, so
                    // earlier choices show as preselected.
                    HotelHomeStarSelector selector = HotelHomeStarSelector.newInstance(Gravity.BOTTOM,
                            getPresenter().mSelectedStars,
                            getPresenter().mSelectedStartPrice,
                            getPresenter().mSelectedEndPrice);
                    selector.setOnSelectStarPriceListener(new HotelHomeStarSelector.OnSelectStarPriceListener() {
                        @Override
                        public void onSelectStarPrice(List<Integer> starLevel, String startPrice, String endPrice) {
                            // The presenter stores the new choice first; the remaining steps only
                            // rebuild the summary text.
                            getPresenter().getStarsPrice(starLevel, startPrice, endPrice);
                            StringBuilder sbStar = new StringBuilder();
                            // Maps each selected index to a label. Indices 1 to 3 append a
                            // trailing comma, 0 and 4 do not, and values outside 0 to 4 add
                            // nothing. For [1, 3] this builds "二星,四星,", which the trim below turns
                            // into "二星,四星".
                            for (int i = 0; i < starLevel.size(); i++) {
                                switch (starLevel.get(i)) {
                                    case 0:
                                        sbStar.append("不限");
                                        break;
                                    case 1:
                                        sbStar.append("二星,");
                                        break;
                                    case 2:
                                        sbStar.append("三星,");
                                        break;
                                    case 3:
                                        sbStar.append("四星,");
                                        break;
                                    case 4:
                                        sbStar.append("五星");
                                        break;
                                }
                            }
                            String starText = sbStar.toString();
                            if (starText.endsWith(",")) {
                                starText = starText.substring(0, starText.length() - 1);
                            }

                            // The end price gets no currency sign when it is the 不限 marker. Start
                            // "100", end "300" and stars "二星" give "¥100-¥300,二星", while end "不限"
                            // gives "¥100-不限,二星".
                            if ("不限".equals(endPrice)) {
                                tvStatsPrice.setText("¥" + startPrice + "-" + endPrice + "," + starText);
                            } else {
                                tvStatsPrice.setText("¥" + startPrice + "-¥" + endPrice + "," + starText);
                            }
                            tvStatsPrice.setTextColor(Color.parseColor("#000000"));
                            ivPriceArrow.setVisibility(View.GONE);
                            ivClearStarPrice.setVisibility(View.VISIBLE);
                        }
                    });
                    // The cast needs the row's context to be an AppCompatActivity. Any other
                    // context throws, the catch prints it and no dialog appears.
                    selector.show(((AppCompatActivity) itemView.getContext()).getFragmentManager(), "HotelHome");
                    break;
                case R.id.hotel_home_iv_clear_starprice:
                    // Resets the star/price row to its hint and arrow, then clears the stars and
                    // prices stored in the presenter.
                    tvStatsPrice.setText(itemView.getContext().getString(R.string.price_and_stars));
                    tvStatsPrice.setTextColor(Color.parseColor("#969696"));
                    ivClearStarPrice.setVisibility(View.GONE);
                    ivPriceArrow.setVisibility(View.VISIBLE);
                    getPresenter().clearSelectedStarPrice();
                    break;
                case R.id.hotel_home_btn_search:
                    getPresenter().toHotelList(null);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts the area row in its selected state: black text, clear icon shown, arrow hidden. These
     * are the same flags the clear branch in onClick reverses.
     */
    public void setHotArea(String text) {
        tvHotArea.setText(text);
        tvHotArea.setTextColor(Color.parseColor("#000000"));
        tvHotArea.setTextColor(Color.parseColor("#000000"));
        ivClearHotArea.setVisibility(View.VISIBLE);
        ivAreaArrow.setVisibility(View.GONE);
    }

    public void setAddress(String address) {
        tvAddress.setText(address);
        // The visible clear icon is the only record on screen that an area is selected. When the
        // city changes, the area text is reset to the hint so the old city's selection is not
        // shown.
        if (ivClearHotArea.getVisibility() == View.VISIBLE) {
            tvHotArea.setText("关键字/区域/品牌/酒店名");
            tvHotArea.setTextColor(Color.parseColor("#969696"));
            ivClearHotArea.setVisibility(View.GONE);
            ivAreaArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only sets text. The caller supplies dates and weekdays already formatted, and days fills the
     * night count; for example, 2 shows "共2晚".
     */
    public void setSelectedDate(String startDate, String startWeek, String endDate, String endWeek, int days) {
        tvStartDate.setText(startDate);
        tvStartWeek.setText(startWeek);
        tvEndDate.setText(endDate);
        tvEndWeek.setText(endWeek);
        tvDays.setText("共" + days + "晚");
    }
}
