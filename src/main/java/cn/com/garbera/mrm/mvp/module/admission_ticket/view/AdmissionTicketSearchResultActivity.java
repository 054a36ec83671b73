/*
 * Lists admission-ticket search results for a city and lets the user change the city or the search
 * text. initData reads the search text, theme, coordinates and city from the launching intent and
 * falls back to a saved city name. It then asks the presenter to load results into the drop-down
 * filter menu. Picking a city or returning from the search screen updates the shown values and the
 * shared temp fields, then calls handleCityPre again. The contract callbacks show the city, switch
 * between the list and the empty layout, and open a scenic area's detail.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketSearchResultContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketSearchResultPresenter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeCitySelectorActivity;
import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

public class AdmissionTicketSearchResultActivity extends BaseActivity<AdmissionTicketSearchResultPresenter> implements AdmissionTicketSearchResultContract.View {

    DropDownMenu ddmScreen;
    TextView tvSearch;
    TextView tvSearchCity;
    LinearLayout llEmptyCart;
    LinearLayout search_title_box;
    /**
     * These request codes let onActivityResult tell a city-picker result from a search-screen
     * result.
     */
    private final int REQUEST_CODE_CITY_SELECT = 1001;
    private final int REQUEST_CODE_SEARCH = 1002;
    /**
     * Coordinates, theme and city carried from the launching intent to the search screen and back,
     * and reused for each reload and detail request.
     */
    private String tempLat;
    private String tempLon;

    private String tempTheme;

    private String tempCity;
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_admisson_tickets_all_spots;
    }

    /**
     * Grows the title box by the status bar height and pushes its content down by the same amount.
     * For a box 48 px tall with no top padding and a 24 px bar, the height becomes 72 and the top
     * padding 24. The change adds up on each call, so it must run only once.
     */
    public void fitStatusBar() {
        int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        int paddingTop = search_title_box.getPaddingTop() + statusBarHeight;
        ViewGroup.LayoutParams layoutParams = search_title_box.getLayoutParams();
        layoutParams.height += statusBarHeight;  //增加高度

        search_title_box.setPadding(search_title_box.getPaddingLeft(), paddingTop, search_title_box.getPaddingRight(), search_title_box.getPaddingBottom());
        search_title_box.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, leaving the screen with whatever
        // was set before it.
        try {
             fitStatusBar();
             Intent intent = getIntent();
            String search_content = intent.getStringExtra("search_content");
            tempTheme = intent.getStringExtra("tempTheme");
            tempLat = intent.getStringExtra("tempLat");
            tempLon = intent.getStringExtra("tempLon");
            tempCity = intent.getStringExtra("tempCity");
            // A missing extra is null, which passes this check, and a TextView shows null as empty
            // text.
            if (!"".equals(search_content)) {
                tvSearch.setText(search_content);
            }

            // When the intent carries no city, the city name saved in preferences is used instead.
            if (TextUtils.isEmpty(tempCity)) {
                tempCity = PreferenceUtil.getPreString("cityname");
            }
            //所有景点请求接口
            getPresenter().handleCityPre(tempCity, tvSearch.getText().toString(), tempLat, tempLon, tempTheme, ddmScreen);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public AdmissionTicketSearchResultPresenter obtainPresenter() {
        return new AdmissionTicketSearchResultPresenter();
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }

    @Override
    public void handleCity(String currentcity) {
        tvSearchCity.setText(currentcity);
    }

    @Override
    public void setGoodListJump(String ykscenicid) {

        // The detail request uses the city currently shown, not tempCity, together with the latest
        // coordinates.
        ScenicAreaDetailRequest scenicAreaDetailRequest = new ScenicAreaDetailRequest();
        scenicAreaDetailRequest.setCity_name(tvSearchCity.getText().toString());
        scenicAreaDetailRequest.setLatitude(tempLat);
        scenicAreaDetailRequest.setLongitude(tempLon);
        scenicAreaDetailRequest.setScenic_code(ykscenicid);
        ScenicAreaDetailActivity.startActivity(AdmissionTicketSearchResultActivity.this, scenicAreaDetailRequest);
    }

    @Override
    public void isShowEmptyLay(boolean isEmtpy) {
        if (isEmtpy) {
            ddmScreen.setVisibility(View.GONE);
            llEmptyCart.setVisibility(View.VISIBLE);
        } else {
            ddmScreen.setVisibility(View.VISIBLE);
            llEmptyCart.setVisibility(View.GONE);
        }
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_search_city:
                Intent data1 = new Intent();
                data1.putExtra(Constant.PRODUCT_TYPE, 6);
                toActivityForResult(HomeCitySelectorActivity.class, data1, REQUEST_CODE_CITY_SELECT);
                break;
            case R.id.tv_search: //去搜索页
                Intent data = new Intent();
                data.putExtra("tempCity", tvSearchCity.getText().toString());
                data.putExtra("tempLat", tempLat);
                data.putExtra("tempLon", tempLon);
                data.putExtra("tempTheme", tempTheme);
                toActivityForResult(AdmissionTicketsSearchActivity.class, data, REQUEST_CODE_SEARCH);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CITY_SELECT:
                // The city result is ignored when it is not OK, when data is null, when the city
                // is empty, or when it equals the city already shown. Only a real change reloads,
                // keeping the current search text and theme.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String city = data.getStringExtra("result");
                        if (TextUtils.isEmpty(city)) {
                            return;
                        }
                        if (TextUtils.equals(tvSearchCity.getText().toString(), city)) {
                            return;
                        }
                        tvSearchCity.setText(city);
                        tempLat = data.getStringExtra("lat");
                        tempLon = data.getStringExtra("lon");
                        getPresenter().handleCityPre(city, tvSearch.getText().toString(), tempLat, tempLon, tempTheme, ddmScreen);

                    }
                }
                break;
            case REQUEST_CODE_SEARCH:
                // The search screen's result is applied whenever data is present, regardless of
                // resultCode. It overwrites the city, text, coordinates and theme, so any extra it
                // leaves out becomes null.
                if (null != data) {
                      String cityName = data.getStringExtra("tempCity");
                      String searchContent=data.getStringExtra("search_content");
                      tempLat = data.getStringExtra("tempLat");
                      tempLon = data.getStringExtra("tempLon");
                      tempTheme = data.getStringExtra("tempTheme");
                      //刷新UI;参数
                      tvSearchCity.setText(cityName);
                      tvSearch.setText(searchContent);
                      getPresenter().handleCityPre(cityName, searchContent, tempLat, tempLon, tempTheme, ddmScreen);
                }
                break;
        }
    }
}
