/*
 * Search screen for scenic-spot tickets. On open it loads a history row from the presenter, and a
 * hot row built from the city and coordinates in the intent. While the user types, it swaps those
 * rows for a suggestion list. Every selection path (a history tag, a hot tag, or a suggestion
 * through jumpSearchList) first stores the keyword, scenic code and search type with keywordALL,
 * then routes on the type. onStop hands the stored values to the presenter's handleSearch, so the
 * last selection is passed on whenever the screen stops.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.AdmTicketSearchRecordDB;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsHotSpotsBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsSearchContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsSearchPresenter;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.ClearEditText;
import com.galnovex.ykly.view.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 景点门票-搜索
 */
public class AdmissionTicketsSearchActivity extends BaseActivity<AdmissionTicketsSearchPresenter> implements AdmissionTicketsSearchContract.View {

    @BindView(R.id.cedt_search)
    ClearEditText cedtSearch;
    @BindView(R.id.flow_history)
    FlowTagLayout flowHistory;
    @BindView(R.id.flow_hot)
    FlowTagLayout flowHot;
    @BindView(R.id.rl_lay1)
    RelativeLayout rlLay1;
    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.ll_lay1)
    LinearLayout llLay1;

    /**
     * Hot-spot beans from getHotData. The hot tag listener reads this list by tag position, so it
     * must be filled before a tap and be in the same order as the strings given to initHotData.
     */
    private List<AdmissionTicketsHotSpotsBean> list;

    /**
     * Last selection. It is written only by keywordALL and read by onStop and the history tag
     * branches. All three fields stay null until a search or tag is picked.
     */
    private String tempStr;
    private String tempScenicCode;
    private String tempSearchType;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_admission_tickets_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same intent also supplies tempLat, tempLon and jump_path, which are read again
        // wherever a route is built.
        city = getIntent().getStringExtra("tempCity");
        //初始化历史数据
        getPresenter().initHistoryPre();
        //初始化热门数据
        getPresenter().initHotPre(city, getIntent().getStringExtra("tempLat"), getIntent().getStringExtra("tempLon"));
        //输入项的回车事件
        cedtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only records the typed text, with a blank scenic code and type, and
            // reloads suggestions; it opens no other screen. Returning true consumes the search
            // action; any other action returns false and gets default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.closeKeyBoard(this);
                if (!TextUtils.isEmpty(cedtSearch.getText().toString())) {
                    keywordALL(cedtSearch.getText().toString(), "", "");
                    getPresenter().keywordListPre(city, cedtSearch.getText().toString());
                }
                return true;
            }
            return false;
        });
        // Empty input brings back the history and hot panel and hides the suggestion list. Any
        // text does the reverse and asks the presenter for suggestions matching the city and the
        // text.
        cedtSearch.setOnInputDataClick((str) -> {
            //输入输入框查询匹配的关键字、景点
            if (TextUtils.isEmpty(str)) {
                //输入为空时
                if (llLay1.getVisibility() == View.GONE) {
                    llLay1.setVisibility(View.VISIBLE);
                }
                if (rvSearchList.getVisibility() == View.VISIBLE) {
                    rvSearchList.setVisibility(View.GONE);
                }
            } else {
                //输入有内容时
                if (rvSearchList.getVisibility() == View.GONE) {
                    rvSearchList.setVisibility(View.VISIBLE);
                }
                if (llLay1.getVisibility() == View.VISIBLE) {
                    llLay1.setVisibility(View.GONE);
                }
                getPresenter().keywordListPre(city, str);
            }
        });
        //点击历史搜索关键字
        flowHistory.setTagClickListener((position, keyword) -> {
            // Looks up stored records for the tapped keyword and takes the first match's scenic
            // code and type. If no row matches, the fields keep the values left by the previous
            // selection.
            ArrayList<AdmTicketSearchRecordDB> admTicketSearchRecordList = (ArrayList<AdmTicketSearchRecordDB>) LitePal
                    .where("keyword = ?", keyword).find(AdmTicketSearchRecordDB.class);
            if (admTicketSearchRecordList.size() > 0) {
                tempScenicCode = admTicketSearchRecordList.get(0).getScenic_code();
                tempSearchType = admTicketSearchRecordList.get(0).getSearch_type();
            }
            keywordALL(keyword, tempScenicCode, tempSearchType);
            // Routing by type. "1" sends the keyword as both city and search content, with blank
            // coordinates and theme. "2" opens the scenic detail screen for the stored scenic
            // code. "3" keeps the current city and coordinates and sends the keyword as the theme.
            // Any other type, including null or blank, sends the keyword with an empty theme.
            if ("1".equals(tempSearchType)) {
                Intent intent = new Intent();
                intent.putExtra("tempCity", keyword);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", "");
                intent.putExtra("tempLon", "");
                intent.putExtra("tempTheme", "");
                // A jump_path of 0 opens the result screen on top of this one. Any other value,
                // including a missing extra (read as -1), returns the intent to the caller with
                // result code 803 and closes this screen.
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            } else if ("2".equals(tempSearchType)) {
                ScenicAreaDetailRequest detailRequest = new ScenicAreaDetailRequest();
                detailRequest.setCity_name(city);
                detailRequest.setLatitude(getIntent().getStringExtra("tempLat"));
                detailRequest.setLongitude(getIntent().getStringExtra("tempLon"));
                detailRequest.setScenic_code(tempScenicCode);
                ScenicAreaDetailActivity.startActivity(this, detailRequest);
            } else if ("3".equals(tempSearchType)) {
                Intent intent = new Intent();
                intent.putExtra("tempCity", city);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
                intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
                intent.putExtra("tempTheme", keyword);
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("tempCity", city);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
                intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
                intent.putExtra("tempTheme", "");
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            }
        });
        //点击热门搜索关键字
        flowHot.setTagClickListener((position, keyword) -> {
            // keywordALL runs first, so the branches below test tempSearchType and tempScenicCode
            // as taken from the tapped bean.
            keywordALL(keyword, list.get(position).getScenic_code(), list.get(position).getSearch_type());
            if ("1".equals(tempSearchType)) {
                Intent intent = new Intent();
                intent.putExtra("tempCity", keyword);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", "");
                intent.putExtra("tempLon", "");
                intent.putExtra("tempTheme", "");
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            } else if ("2".equals(tempSearchType)) {
                ScenicAreaDetailRequest detailRequest = new ScenicAreaDetailRequest();
                detailRequest.setCity_name(city);
                detailRequest.setLatitude(getIntent().getStringExtra("tempLat"));
                detailRequest.setLongitude(getIntent().getStringExtra("tempLon"));
                detailRequest.setScenic_code(tempScenicCode);
                ScenicAreaDetailActivity.startActivity(this, detailRequest);
            } else if ("3".equals(tempSearchType)) {
                Intent intent = new Intent();
                intent.putExtra("tempCity", city);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
                intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
                intent.putExtra("tempTheme", keyword);
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("tempCity", city);
                intent.putExtra("search_content", keyword);
                intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
                intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
                intent.putExtra("tempTheme", "");
                if (getIntent().getIntExtra("jump_path", -1) == 0) {
                    toActivity(AdmissionTicketSearchResultActivity.class, intent);
                } else {
                    setResult(803, intent);
                    finishActivity();
                }
            }
        });
    }

    @Override
    public AdmissionTicketsSearchPresenter obtainPresenter() {
        return new AdmissionTicketsSearchPresenter();
    }

    /**
     * The cancel id comes from the pay module's R class, while the delete id comes from this app's
     * R class.
     */
    @OnClick({com.garbera.pay.R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.tv_cancel:
                finishActivity();
                break;
            case R.id.tv_delete:
                //删除历史搜索关键字记录
                getPresenter().deleteAllRecordPre();
                break;
        }
    }

    /**
     * Rebuilds the history row. Old tags are cleared only while the row is visible. The row and
     * its header are shown only when the list has entries, so a null or empty list leaves the
     * earlier visibility as it was. Showing history also hides the suggestion list.
     */
    @Override
    public void initHistoryData(List<String> historyList) {
        if (llLay1.getVisibility() == View.GONE) {
            llLay1.setVisibility(View.VISIBLE);
        }
        if (flowHistory.getVisibility() == View.VISIBLE) {
            flowHistory.removeAllTags();
        }
        if (historyList != null && historyList.size() > 0) {
            llLay1.setVisibility(View.VISIBLE);
            rlLay1.setVisibility(View.VISIBLE);
            flowHistory.setVisibility(View.VISIBLE);
            flowHistory.addTags(historyList);
            if (rvSearchList.getVisibility() == View.VISIBLE) {
                rvSearchList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initHotData(List<String> stringList) {
        // Tags are appended rather than replaced, so a repeated call adds the same strings again.
        flowHot.addTags(stringList);
    }

    @Override
    public void getHotData(List<AdmissionTicketsHotSpotsBean> hotList) {
        // Kept by reference; the hot tag listener reads it by position.
        list = hotList;
    }

    @Override
    public void deleteAllRecord() {
        // Hides both the tag row and its header row, so an empty history takes no space.
        flowHistory.removeAllTags();
        flowHistory.setVisibility(View.GONE);
        rlLay1.setVisibility(View.GONE);
    }

    @Override
    public void keywordList(RecyclerView.Adapter adapter) {
        // Each call creates a fresh vertical layout manager and sets the presenter's adapter,
        // replacing the previous ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchList.setLayoutManager(linearLayoutManager);
        //设置适配器
        rvSearchList.setAdapter(adapter);
    }

    @Override
    public void jumpSearchList(String keyword, String scenicCode, String searchType) {
        keywordALL(keyword, scenicCode, searchType);
        if ("1".equals(searchType)) {
            Intent intent = new Intent();
            intent.putExtra("tempCity", keyword);
            intent.putExtra("search_content", keyword);
            intent.putExtra("tempLat", "");
            intent.putExtra("tempLon", "");
            intent.putExtra("tempTheme", "");
            if (getIntent().getIntExtra("jump_path", -1) == 0) {
                toActivity(AdmissionTicketSearchResultActivity.class, intent);
            } else {
                setResult(803, intent);
                finishActivity();
            }
        } else if ("2".equals(searchType)) {
            ScenicAreaDetailRequest detailRequest = new ScenicAreaDetailRequest();
            detailRequest.setCity_name(city);
            detailRequest.setLatitude(getIntent().getStringExtra("tempLat"));
            detailRequest.setLongitude(getIntent().getStringExtra("tempLon"));
            detailRequest.setScenic_code(scenicCode);
            ScenicAreaDetailActivity.startActivity(this, detailRequest);
        } else if ("3".equals(searchType)) {
            Intent intent = new Intent();
            intent.putExtra("tempCity", city);
            intent.putExtra("search_content", keyword);
            intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
            intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
            intent.putExtra("tempTheme", keyword);
            if (getIntent().getIntExtra("jump_path", -1) == 0) {
                toActivity(AdmissionTicketSearchResultActivity.class, intent);
            } else {
                setResult(803, intent);
                finishActivity();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("tempCity", city);
            intent.putExtra("search_content", keyword);
            intent.putExtra("tempLat", getIntent().getStringExtra("tempLat"));
            intent.putExtra("tempLon", getIntent().getStringExtra("tempLon"));
            intent.putExtra("tempTheme", "");
            if (getIntent().getIntExtra("jump_path", -1) == 0) {
                toActivity(AdmissionTicketSearchResultActivity.class, intent);
            } else {
                setResult(803, intent);
                finishActivity();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when a route above opens another screen. If nothing was
        // picked, it passes null fields.
        getPresenter().handleSearch(tempStr, tempSearchType, tempScenicCode);
    }

    /**
     * The only writer of the three fields read by onStop and the tag listeners; each selection
     * path calls it before routing.
     */
    private void keywordALL(String keyword, String scenicCode, String searchType) {
        this.tempStr = keyword;
        this.tempScenicCode = scenicCode;
        this.tempSearchType = searchType;
    }

    @Override
    public boolean showNoNetWork(int i) {
        // Returns false for every value of i.
        return false;
    }
}
