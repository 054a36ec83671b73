/*
 * City picker screen for hotels: a city list with an index side bar, plus a search box whose
 * results appear in a second list. The data work goes to HotelCitySelectorPresenter. initView
 * turns on the light status bar and supplies the layout. initData wires the side bar, the search
 * text watcher and the keyboard search action, then passes the launching intent to the presenter.
 * setList, setSearchList and showNoDataView are the contract methods through which adapters and
 * the empty-search state reach this screen.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelCitySelectorPresenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 酒店城市选择页面
 */
public class HotelCitySelectorActivity extends BaseActivity<HotelCitySelectorPresenter> implements HotelCitySelectorContract.View  {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_word)
    ImageView ivClearWord;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rlNoSearchData)
    RelativeLayout rlNoSearchData;

    private LinearLayoutManager layoutManager;
    /**
     * Side-bar labels in display order: three section labels, then A to Z. The chosen label is
     * passed to getPositionByStr to find the matching list row.
     */
    private String[] indexStrs = {"当前","历史", "热门", "A", "B", "C",
            "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Mutable list handed to the side bar. initData appends to it, so running initData twice would
     * show every label twice.
     */
    private List<String> mList = new ArrayList<>();



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_hotelcityselector;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mList.addAll(Arrays.asList(indexStrs));
        sideBar.setIndexStrs(mList);
        sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void indexChange(String currentStr, int position) {
                // -1 means the presenter has no row for the label, and the tap is ignored.
                int index = getPresenter().getPositionByStr(currentStr);
                if (index != -1) {
                    // The cast relies on setList having installed a LinearLayoutManager.
                    // scrollToPositionWithOffset(index, 0) puts the row flush with the top instead
                    // of merely bringing it into view.
                    rvContent.scrollToPosition(index);
                    layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. Non-empty input is passed to searchData
                // untrimmed, leading and trailing spaces included.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClearWord.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                    getPresenter().searchData(s.toString());
                } else {
                    ivClearWord.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.GONE);
                    // Clearing the search also hides the no-results panel, so it cannot stay
                    // visible over the city list.
                    showNoDataView(false);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPresenter().doNext();
                    return true;
                }
                return false;
            }
        });
        // Runs after all listeners are attached, so adapters the presenter sets during init meet a
        // fully wired screen.
        getPresenter().init(getIntent());
    }



    @Override
    public HotelCitySelectorPresenter obtainPresenter() {
        return new HotelCitySelectorPresenter();
    }

    /**
     * 设置城市选择列表
     */
    @Override
    public void setList(RecyclerView.Adapter adapter) {
        // With nested scrolling off, the list does not pass scroll gestures to a scrolling parent.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
    }

    /**
     * 是否展示没有内容提示
     */
    @Override
    public void showNoDataView(boolean showFlag) {
        if (showFlag) {
            rlNoSearchData.setVisibility(View.VISIBLE);
        } else {
            rlNoSearchData.setVisibility(View.GONE);
        }
    }

    /**
     * 设置搜索列表
     */
    @Override
    public void setSearchList(RecyclerView.Adapter adapter) {
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_word})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_word:
                // Setting empty text fires afterTextChanged, which hides the clear icon, the
                // search list and the no-results panel.
                etSearch.setText("");
                break;
        }
    }


    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

}
