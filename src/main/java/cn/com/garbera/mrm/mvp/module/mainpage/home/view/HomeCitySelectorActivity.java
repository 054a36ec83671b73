/*
 * City picker screen with an alphabetic side index and a live search. The presenter builds the
 * adapters and hands them to setList and setSearchList, and it passes the index letters to
 * handleCityIndex. Tapping a side-bar letter scrolls the main list to the position the presenter
 * gives for it. Typing non-blank text swaps the side bar for the search list and asks the
 * presenter to search; clearing the text swaps them back. The @BindView fields are filled by the
 * generated binding before initData runs.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeCitySelectorPresenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;
import cn.com.garbera.mrm.utils.RVUtils;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeCitySelectorActivity extends BaseActivity<HomeCitySelectorPresenter> implements HomeCitySelectorContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rlNoSearchData)
    RelativeLayout rlNoSearchData;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_search_wrap)
    RelativeLayout ll_search_wrap;

    private LinearLayoutManager layoutManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to dark icons, to suit the light header.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_homecityselector;
    }

    @Override
    public boolean showNoNetWork(int errno) {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All setup sits in one try, so an exception in any step skips every later step, including
        // presenter.initData and the header padding.
        try {
            sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
                @Override
                public void indexChange(String letter, int position) {
                    int selectPosition = getPresenter().getPositionByStr(letter);
                    // -1 means the presenter found no city under that letter, so the list stays
                    // where it is.
                    if (selectPosition != -1) {
                        rvContent.scrollToPosition(selectPosition);
                        layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                        // An offset of 0 pins the item to the top edge; scrollToPosition alone
                        // only brings it on screen.
                        layoutManager.scrollToPositionWithOffset(selectPosition, 0);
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
                    // Text of only whitespace counts as empty, but a non-blank query is sent to
                    // the presenter untrimmed.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        sideBar.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        getPresenter().searchData(s.toString());
                    } else {
                        rvSearch.setVisibility(View.GONE);
                        sideBar.setVisibility(View.VISIBLE);
                        // Clearing the query also hides the no-results panel.
                        showNoDataView(false);
                    }
                }
            });

            rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The divider under the header shows only while the list is scrolled away from
                    // the top.
                    if (RVUtils.getScollYDistance(rvContent) > 0) {
                        vLine.setVisibility(View.VISIBLE);
                    } else {
                        vLine.setVisibility(View.GONE);
                    }
                }
            });
            // Called after the listeners are attached, so the adapters and index letters it
            // supplies go to views that are already wired.
            getPresenter().initData(getIntent());

            // The header grows by the status-bar height and moves its content down by the same
            // amount. A 60 px header with a 24 px status bar becomes 84 px tall with 24 px more
            // top padding.
            int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
            ViewGroup.LayoutParams params = ll_search_wrap.getLayoutParams();
            params.height += statusBarHeight;
            ll_search_wrap.setLayoutParams(params);
            ll_search_wrap.setPadding(
                    ll_search_wrap.getPaddingLeft(),
                    ll_search_wrap.getPaddingTop() + statusBarHeight,
                    ll_search_wrap.getPaddingRight(), ll_search_wrap.getPaddingBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public HomeCitySelectorPresenter obtainPresenter() {
        return new HomeCitySelectorPresenter();
    }

    @Override
    public void setList(RecyclerView.Adapter mAdapter) {
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(HomeCitySelectorActivity.this));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void setSearchList(RecyclerView.Adapter mAdapter) {
        rvSearch.setNestedScrollingEnabled(false);
        rvSearch.setLayoutManager(new LinearLayoutManager(HomeCitySelectorActivity.this));
        rvSearch.setAdapter(mAdapter);
    }

    @Override
    public void showNoDataView(boolean visibility) {
        // The no-results panel appears only when the presenter asks for it and the field still
        // holds text.
        if (visibility && !TextUtils.isEmpty(etSearch.getText().toString())) {
            rlNoSearchData.setVisibility(View.VISIBLE);
        } else {
            rlNoSearchData.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleCityIndex(List<String> sortStrList) {
        sideBar.setIndexStrs(sortStrList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
