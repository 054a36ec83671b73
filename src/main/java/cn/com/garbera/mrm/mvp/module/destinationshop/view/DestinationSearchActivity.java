/*
 * Search screen for the destination shop: it switches between a label panel (history and hot
 * terms) and a result panel, and sends each query to the presenter with the current sort order,
 * sort direction, class id and page. These fields are shared by every trigger: typed search, label
 * tap, tab change, pull-to-refresh and load-more. Most triggers reset them before calling search,
 * while load-more reuses them. Presenter callbacks then fill the panels and advance or reset the
 * page counter. Back and the cancel text either finish the activity or step back from results to
 * labels, depending on isResultFinish and whether a class id was passed in.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchResultBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SearchHotBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DestinationSearchContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.DestinationSearchPresenter;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * desc：目的地商城的搜索页
 */
public class DestinationSearchActivity extends BaseActivity<DestinationSearchPresenter> implements DestinationSearchContract.View {
    DestinationSearchTopView mDestinationSearchTopView;
    DestinationSearchLabelView mDestinationSearchLabelView;
    DestinationSearchResultView mDestinationSearchResultView;
    LinearLayout mRoot;

    /**
     * Class id from the launching intent, sent with every query; when it is non-empty, closePage
     * finishes the activity directly instead of returning to the label panel.
     */
    private String mClassid = "";
    String mSearchText;
    /**
     * Next page to request: set to 1 before a fresh query and advanced by searchResult after each
     * page arrives, so load-more asks for the following page.
     */
    private int searchPage = 1;
    /**
     * Sort key sent to the presenter: "1" for the synthesize tab, "3" for sales and "2" for price;
     * orderBy carries the price direction, "1" when priceSort is 1 and "2" otherwise.
     */
    private String order = "1";
    private String orderBy = "1";

    /**
     * When true, back and cancel finish the activity instead of closing the result panel; it comes
     * from the intent and is cleared by any search(…, true), which is every search except the one
     * started from the intent.
     */
    private boolean isResultFinish= false;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_destination_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts on the label panel; search switches to the result panel.
        mDestinationSearchLabelView.setVisibility(View.VISIBLE);
        mDestinationSearchResultView.setVisibility(View.GONE);
        mDestinationSearchLabelView.setHistoryData();
        // Tapping a history or hot label makes it the query, resets the sort to its default and
        // resets the result tabs.
        mDestinationSearchLabelView.setHistoryItemClick(s -> {
            mDestinationSearchTopView.setEditText(s);
            order = "1";
            orderBy = "1";
            search(s, true);
            mDestinationSearchResultView.restTab();
        });
        // The first lambda copies every edit into mSearchText and the second handles the keyboard
        // search key; spaces are stripped before sending, so "red wine" becomes "redwine".
        // Returning true for IME_ACTION_SEARCH consumes the key even when the text is empty.
        mDestinationSearchTopView.setEditListener(s -> mSearchText = s, (textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mSearchText)) {
                    mSearchText = mSearchText.replace(" ", "");
                    CommonUtils.closeKeyBoard(this);
                    mDestinationSearchTopView.setEditText(mSearchText);
                    searchPage = 1;
                    order = "1";
                    orderBy = "1";
                    search(mSearchText, true);
                    mDestinationSearchResultView.restTab();
                }
                return true;
            }
            return false;
        });
        mDestinationSearchTopView.setRightText("取消", v -> {
            if (isResultFinish){
                finish();
            }else {
                closePage();
            }
        });
        // A classname extra starts a search at once; it uses search(…, false), so a set
        // isResultFinish survives and leaving this first result page finishes the activity.
        mClassid = getIntent().getStringExtra("classid");
        mSearchText = getIntent().getStringExtra("classname");
        isResultFinish = getIntent().getBooleanExtra(Constant.IS_RESULT_FINISH,false);
        if (!TextUtils.isEmpty(mSearchText)) {
            mDestinationSearchTopView.setEditText(mSearchText);
            order = "1";
            orderBy = "1";
            search(mSearchText, false);
            mDestinationSearchResultView.restTab();
        } else {
            // With no preset text, the keyboard opens for typing.
            mDestinationSearchTopView.openKeybord();
        }
        // Each tab change restarts from page 1 with the same text and a new sort.
        mDestinationSearchResultView.setSearchResyltTabSelect(new DestinationSearchResultView.SearchResultTabSelect() {
            @Override
            public void synthesize() {
                searchPage = 1;
                order = "1";
                orderBy = "1";
                search(mSearchText, true);
            }

            @Override
            public void sales() {
                searchPage = 1;
                order = "3";
                orderBy = "1";
                search(mSearchText, true);
            }

            @Override
            public void price(int priceSort) {
                searchPage = 1;
                order = "2";
                if (priceSort == 1) {
                    orderBy = "1";
                    search(mSearchText, true);
                } else {
                    orderBy = "2";
                    search(mSearchText, true);
                }
            }
        });
        // Pull-to-refresh resets the tabs and the sort and reloads page 1.
        mDestinationSearchResultView.setRefrestListener(refreshlayout -> {
            mDestinationSearchResultView.restTab();
            searchPage = 1;
            order = "1";
            orderBy = "1";
            search(mSearchText, true);
        });
        // Load-more keeps the page and sort, since searchResult has already advanced searchPage.
        mDestinationSearchResultView.setLoadMoreListener(refreshlayout -> {search(mSearchText, true);
        });
        mRoot.setOnClickListener(v -> CommonUtils.closeKeyBoard(this));
        mDestinationSearchTopView.setTopTextClickListener(v -> closePage());
        // Hot terms are fetched once per creation, while the cart count is reloaded in onResume so
        // it is current each time the screen comes back to the front.
        getPresenter().hotSearch();
    }

    @Override
    public DestinationSearchPresenter obtainPresenter() {
        return new DestinationSearchPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getDestinationCartCount();
    }

    @Override
    public void searchResult(List<DestinationSearchResultBean.ListBean.ProductListBean> productList) {
        mDestinationSearchResultView.searchResult(productList, searchPage);
        searchPage++;
    }

    @Override
    public void notSearchResult() {
        mDestinationSearchResultView.notSearchResult(mSearchText, searchPage);
        searchPage = 1;
    }

    @Override
    public void recommendResult(List<DestinationSearchResultBean.ListBean.RecommendListBean> productList) {
        mDestinationSearchResultView.recommendResult(productList);
    }

    @Override
    public void notRecommendResult() {
        mDestinationSearchResultView.notRecommendResult();
    }

    @Override
    public void showHotSearch(List<SearchHotBean> hotLables) {
        mDestinationSearchLabelView.showHotSearch(hotLables);
    }

    @Override
    public void notHotSearch() {
        mDestinationSearchLabelView.notHotSearch();
    }

    @Override
    public void showCartCount(int count) {
        mDestinationSearchTopView.setCartCount(count);
    }

    @Override
    public boolean showNoNetWork(int errCode) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (isResultFinish){
                finish();
            }else {
                closePage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For a free search with no class id, closing from the result panel returns to the labels,
     * reopens the keyboard and resets the page. From the label panel, or whenever a class id was
     * given, the activity finishes.
     */
    public void closePage() {
        if (TextUtils.isEmpty(mClassid)) {
            if (mDestinationSearchResultView.getVisibility() == View.VISIBLE) {
                mDestinationSearchTopView.isSearchResultPage(false);
                mDestinationSearchTopView.openKeybord();
                mDestinationSearchResultView.setVisibility(View.GONE);
                mDestinationSearchLabelView.setVisibility(View.VISIBLE);
                mDestinationSearchResultView.viewClose();
                searchPage = 1;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Shared path for every query: isFinish true clears isResultFinish, the result panel is shown,
     * the text is saved and the history labels are rebuilt, then the presenter is asked for
     * searchPage with the current order, orderBy and class id. Callers must set those fields
     * first, and load-more also passes through here, so each page saves the text again.
     */
    private void search(String searchText, boolean isFinish) {
        if (isFinish) {
            isResultFinish = false;
        }
        mDestinationSearchLabelView.setVisibility(View.GONE);
        mDestinationSearchResultView.setVisibility(View.VISIBLE);
        mDestinationSearchTopView.isSearchResultPage(true);
        getPresenter().saveHistorySearch(searchText);
        mDestinationSearchLabelView.setHistoryData();
        getPresenter().search(searchText, order, orderBy, mClassid, searchPage);
    }
}
