/*
 * Lets the user pick an area from a full list or from search results and returns the choice to the
 * caller. The presenter supplies adapters through setContentList and setSearchList, receives
 * debounced search text and IME search submissions, and reports the pick through setCityResult.
 * That method always returns result code 112 with the chosen values as extras and closes the
 * screen. Results from a screen started with request code 100 are forwarded through the same path.
 * The title box is enlarged by the status bar height.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.AreaSelectorContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.AreaSelectorPresenter;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

public class AreaSelectorActivity extends BaseActivity<AreaSelectorPresenter> implements AreaSelectorContract.View {

    ImageView ivBack;
    ImageView ivClear;
    EditText etSearch;
    RecyclerView rvContent;
    RecyclerView rv_result;
    LinearLayout llSearchResult;
    LinearLayout area_selector_title_box;
    RelativeLayout rlNoSearchData;

    /**
     * Bound to the main looper so the delayed search runnable can change view visibility directly.
     */
    Handler mHadler = new Handler(Looper.getMainLooper());



    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_areaselector;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, so the steps after the failing one
        // are skipped while the screen stays open.
        try {
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search key action is consumed. Empty or blank text is swallowed
                    // without a presenter call, and other actions fall through with false.
                    if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String s = etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(s)) {
                            getPresenter().doNext(s);
                        }
                        return true;
                    }
                    return false;
                }
            });
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    if(null != mHadler){
                        // Dropping pending callbacks before posting restarts the 550 ms wait on
                        // every edit. Typing "abc" quickly therefore runs one search for "abc",
                        // 550 ms after the last letter.
                        mHadler.removeCallbacksAndMessages(null);
                        mHadler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // s is the live Editable, so the runnable reads the text as it
                                    // is when the delay ends. The trimmed word only picks the
                                    // branch; searchData receives the untrimmed text.
                                    String word = s.toString().trim();
                                    if(!TextUtils.isEmpty(word)){
                                        ivClear.setVisibility(View.VISIBLE);
                                        llSearchResult.setVisibility(View.VISIBLE);
                                        getPresenter().searchData(s.toString());
                                    }else{
                                        // Blank input hides the no-data notice, the clear button
                                        // and the results panel, leaving the full content list.
                                        showNoDataView(false);
                                        ivClear.setVisibility(View.GONE);
                                        llSearchResult.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        },550);
                    }
                }
            });

            // Runs before the status-bar adjustment, so an exception thrown here also skips that
            // adjustment.
            getPresenter().initData(getIntent());
            // 适配沉浸式布局
            int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);

            ViewGroup.LayoutParams params = area_selector_title_box.getLayoutParams();
            // Height and top padding grow by the same amount, so the title content keeps its
            // original space below the status bar. For example, a 48 px box with a 24 px status
            // bar becomes 72 px, with 24 px of added top padding.
            params.height +=  statusBarHeight;
            area_selector_title_box.setLayoutParams(params);

            area_selector_title_box.setPadding(
                    area_selector_title_box.getPaddingLeft(),
                    area_selector_title_box.getPaddingTop() + statusBarHeight,
                    area_selector_title_box.getPaddingRight(),
                    area_selector_title_box.getPaddingBottom()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AreaSelectorPresenter obtainPresenter() {
        return new AreaSelectorPresenter();
    }

    @Override
    public void setContentList(RecyclerView.Adapter adapter) {
        // Vertical and not reversed, matching the search results list.
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void setSearchList(RecyclerView.Adapter adapter) {
        rv_result.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rv_result.setAdapter(adapter);
    }

    @Override
    public void showNoDataView(boolean show) {
        if(show){
            rlNoSearchData.setVisibility(View.VISIBLE);
        }else{
            rlNoSearchData.setVisibility(View.GONE);
        }
    }

    /**
     * Both bound images call this method, so the view id decides whether the screen closes or the
     * search text is cleared.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.areaSelector_iv_back:
                finish();
                break;
            case R.id.iv_clear_word:
                // Clearing the text goes through afterTextChanged, so the clear button and results
                // panel disappear after the usual delay rather than at once.
                etSearch.setText("");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with non-null data is handled. Missing extras fall back to type 0
        // and position -1, and city and hotelBean are passed as null.
        if (100 == requestCode && null != data) {
            String area = data.getStringExtra("area");
            String areaCode = data.getStringExtra("areaCode");
            int type = data.getIntExtra("type",0);
            int position = data.getIntExtra("position", -1);
            setCityResult(null, area, areaCode, position, null, type, data.getStringExtra("latitude"), data.getStringExtra("longitude"));
        }
    }

    @Override
    public void setCityResult(String city, String area, String areaCode, int position, HotelBean hotelBean, int type, String lat, String lng) {
        // All eight extras are written even when null, so the caller sees the same keys whether
        // the pick came from this list or from a forwarded result.
        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        intent.putExtra("hotelBean",hotelBean);
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lng);
        setResult(112, intent);
        finish();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        // Returns false for every error type.
        return false;
    }
}
