/*
 * A city picker for air tickets. Two tabs ask the presenter to fill the city list for the domestic
 * or the international side. A side index bar jumps the list to the presenter's position for a
 * section label. Typing in the search box switches from the list to a search-results list. The
 * presenter hands back adapters through setList and setSearchList, and toggles the empty panel
 * through showNoDataView. The view fields are filled by ButterKnife.bind in onCreate.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirticketCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirticketCitySelectorPresenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AirticketCitySelectorActivity extends BaseActivity<AirticketCitySelectorPresenter> implements AirticketCitySelectorContract.View {


    /**
     * These fields are package-private so the binding class in this package can assign them. They
     * stay null until binding runs.
     */
    EditText etSearch;
    RelativeLayout llSearchWrap;
    TabLayout tablayout;
    TextView tvLine;
    FrameLayout fl;
    RecyclerView rvContent;
    SideBar sideBar;
    ImageView ivEmptyPic;
    RelativeLayout rlNoSearchData;
    ListView searchResult;
    ImageView ivBack;
    private List<String> mList = new ArrayList<>();
    /**
     * The thirty side-bar labels: four Chinese section labels followed by A–Z. Each label is
     * passed unchanged to the presenter's getPositionByStr.
     */
    private String[] indexStrs = {"当前", "历史", "热门", "所有", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private LinearLayoutManager layoutManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode, then returns the layout id for the base class to
        // use.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_aircityselector;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter reads the launching intent before any tab exists.
        getPresenter().initData(getIntent());
        TabLayout.Tab domesticTab = tablayout.newTab();
        TabLayout.Tab internationalTab = tablayout.newTab();
        // Positions 0 and 1 are what bindTabData receives. The listener is attached afterwards, so
        // the automatic selection of the first added tab does not call bindTabData.
        tablayout.addTab(domesticTab.setText("国内"), 0);
        tablayout.addTab(internationalTab.setText("国际/港澳台"), 1);

        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getPresenter().bindTabData(tab.getPosition());
            }

            // Unselecting and reselecting a tab do nothing, so tapping the current tab never
            // reloads it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The labels are copied into a growable list rather than handing the fixed-size
        // Arrays.asList view to the side bar.
        mList.addAll(Arrays.asList(indexStrs));
        sideBar.setIndexStrs(mList);
        sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void indexChange(String s, int position) {
                // -1 means the presenter has no row for that label. For example, touching a letter
                // with no cities leaves the list where it is.
                int i = getPresenter().getPositionByStr(s);
                MLog.e("数据", i + "///");
                if (i != -1) {
                    // scrollToPosition alone only brings the row into view. The offset call then
                    // pins row i to the top edge. This cast relies on setList having installed a
                    // LinearLayoutManager.
                    rvContent.scrollToPosition(i);
                    layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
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
            public void afterTextChanged(Editable s) {
                // Any non-empty text enters search mode, but the query is trimmed. Text of only
                // spaces therefore hides the list and sends an empty query.
                if (!TextUtils.isEmpty(s.toString())) {
                    sideBar.setVisibility(View.GONE);
                    rvContent.setVisibility(View.GONE);
                    searchResult.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.GONE);
                    getPresenter().getResultCityList(etSearch.getText().toString().trim());
                } else {
                    // Clearing the text restores the list. It also brings back the tab bar, which
                    // showNoDataView hides in both of its branches.
                    searchResult.setVisibility(View.GONE);
                    rlNoSearchData.setVisibility(View.GONE);
                    sideBar.setVisibility(View.VISIBLE);
                    tablayout.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed with no further action, since the search already runs
                // on every text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public AirticketCitySelectorPresenter obtainPresenter() {
        return new AirticketCitySelectorPresenter();
    }

    @Override
    public void setList(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set on each call. The side-bar jump depends on that exact
        // type.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void setSearchList(BaseAdapter adapter) {
        searchResult.setAdapter(adapter);
    }

    @Override
    public void showNoDataView(boolean isShow) {
        // true shows the empty panel with no results list; false shows the results list. The city
        // list and tabs stay hidden either way.
        if (isShow) {
            rlNoSearchData.setVisibility(View.VISIBLE);
            searchResult.setVisibility(View.GONE);
            rvContent.setVisibility(View.GONE);
            tablayout.setVisibility(View.GONE);
        } else {
            rlNoSearchData.setVisibility(View.GONE);
            searchResult.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            tablayout.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields after the superclass's onCreate. Until this line, every view field is
        // null.
        ButterKnife.bind(this);
    }

    /**
     * Wired to iv_back by the binding class. Other ids fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public boolean showNoNetWork(int msg) {
        // Always reports false for the no-network case.
        return false;
    }
}
