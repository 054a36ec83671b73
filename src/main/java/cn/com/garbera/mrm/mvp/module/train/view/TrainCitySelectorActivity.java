/*
 * Lets the user pick a train city either by browsing a sectioned list with an index side bar or by
 * typing into a search box that shows a second result list. The presenter builds both adapters and
 * returns them through setList and setSearchList, maps a side-bar label to a list position and
 * runs searches. The activity only switches views in response to the search text and scrolls when
 * an index is touched; setting the side bar labels must use the same strings the presenter can
 * map.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainCitySelectorPresenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 火车票出发、到达城市选择页面
 * 选中后以 "result"（城市/车站名）和 "station_type" 返回 RESULT_OK
 */
public class TrainCitySelectorActivity extends BaseActivity<TrainCitySelectorPresenter> implements TrainCitySelectorContract.View {

    /**
     * Main city list; rvSearch is shown only while the trimmed search text is non-empty.
     */
    private RecyclerView rvContent;
    private RecyclerView rvSearch;
    private SideBar sideBar;
    private EditText etSearch;
    private ImageView ivClearWord;
    /**
     * Empty-result placeholder, switched through showNoDataView and hidden whenever the search
     * text becomes blank.
     */
    private View rlNoSearchData;

    /**
     * 右侧索引：前三项对应列表头部的当前、历史、热门，其后为字母分组
     */
    private String[] indexStrs = {"当前", "历史", "热门", "A", "B", "C",
            "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_traincityselector;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvContent = findViewById(R.id.rv_content);
        rvSearch = findViewById(R.id.rv_search);
        sideBar = findViewById(R.id.sideBar);
        etSearch = findViewById(R.id.et_search);
        ivClearWord = findViewById(R.id.iv_clear_word);
        rlNoSearchData = findViewById(R.id.rl_no_search_data);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Clearing the text triggers afterTextChanged with an empty string, which hides the search
        // list, the clear button and the placeholder.
        ivClearWord.setOnClickListener(v -> etSearch.setText(""));

        // Copied into an ArrayList, so the side bar gets an ordinary mutable list rather than a
        // fixed-size view of indexStrs.
        List<String> list = new ArrayList<>(Arrays.asList(indexStrs));
        sideBar.setIndexStrs(list);
        sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void indexChange(String currentStr, int position) {
                // The presenter maps the touched label, e.g. "热门" or "B", to the list position to
                // scroll to; -1 means there is no such section and the touch is ignored.
                int index = getPresenter().getPositionByStr(currentStr);
                if (index != -1 && rvContent.getLayoutManager() != null) {
                    ((LinearLayoutManager) rvContent.getLayoutManager()).scrollToPositionWithOffset(index, 0);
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
                // Trimmed so text of only spaces counts as empty; the trimmed text is also what is
                // searched, so " 北京 " searches "北京".
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClearWord.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                    // Runs after every edit, so each keystroke asks the presenter to search again.
                    getPresenter().searchData(s.toString().trim());
                } else {
                    ivClearWord.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.GONE);
                    // Also hides the no-result placeholder, so an empty state from the last search
                    // does not remain over the main list.
                    showNoDataView(false);
                }
            }
        });
        // Called after the listeners are attached so the presenter calls setList on fully prepared
        // views.
        getPresenter().initData();
    }

    @Override
    public TrainCitySelectorPresenter obtainPresenter() {
        return new TrainCitySelectorPresenter();
    }

    /**
     * 搜索结果列表
     */
    @Override
    public void setSearchList(RecyclerView.Adapter adapter) {
        // A new layout manager is set on each call, so this can be called again with a replacement
        // adapter.
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
    }

    /**
     * 城市列表（当前、历史、热门、全部）
     */
    @Override
    public void setList(RecyclerView.Adapter adapter) {
        // The side-bar handler casts this layout manager to LinearLayoutManager, so it must remain
        // one.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showNoDataView(boolean isShow) {
        rlNoSearchData.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }
}
