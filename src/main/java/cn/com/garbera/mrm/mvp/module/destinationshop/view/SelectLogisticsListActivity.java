/*
 * Shows a list of logistics companies for the user to pick from, with a letter side bar for
 * jumping between sections. On start the activity reads the previously chosen name from the intent
 * and asks the presenter to load the company list. setList then receives a ready adapter and a
 * start position. Side bar touches become list positions through the presenter and are scrolled to
 * the top of the list, and the back icon closes the screen.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticCompanyListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.SelectLogisticsListContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.SelectLogisticsListPrsenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

public class SelectLogisticsListActivity extends BaseActivity<SelectLogisticsListPrsenter>
        implements SelectLogisticsListContract.View {
    @BindView(com.garbera.pay.R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tv_title_second)
    TextView  tvTitleSecond;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_content)
    RecyclerView  rvContent;
    private String                      selsectdName;
    private String[]                    indexStrs     = {"常用", "A", "B", "C", "D", "E", "F", "G",
            "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "W", "X", "Y", "Z"};
    /**
     * Re-read from the RecyclerView before each offset scroll, since setList attaches a new
     * manager each time it runs.
     */
    private LinearLayoutManager         layoutManager;
    @BindView(R.id.sideBar)
    SideBar             sideBar;


    @Override
    public int initView(Bundle aBundle) {
        // Turns on light status bar mode before the layout id is returned.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_logisticscompany_list;
    }

    @Override
    public SelectLogisticsListPrsenter obtainPresenter() {
        return new SelectLogisticsListPrsenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("选择物流");
        sideBar.setIndexStrs(indexStrs);

        sideBar.setOnIndexChangeListener(new SideBar.OnIndexChangeListener() {
            @Override
            public void indexChange(String str, int position) {
                // A result of -1 means no list entry for that label, and the list then stays where
                // it is.
                int positionByStr = getPresenter().getPositionByStr(str);
                if (positionByStr != -1) {
                    rvContent.scrollToPosition(positionByStr);
                    layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                    // An offset of 0 puts the target row flush with the top edge, whereas
                    // scrollToPosition alone only brings it somewhere into view.
                    layoutManager.scrollToPositionWithOffset(positionByStr, 0);
                }
            }
        });

        // Null when the caller put no such extra; it is passed to the presenter unchanged.
        selsectdName = getIntent().getStringExtra("selectedName");
        getPresenter().getCompanyList(selsectdName);
    }

    @Override
    public void bindData(LogisticCompanyListBean aBean) {
    }

    @Override
    public void setList(RecyclerView.Adapter adapter,int position) {
        // A fresh layout manager is attached on every call, so the offset scroll below fetches it
        // back from the RecyclerView.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // A position of -1 leaves the list at its top.
        if (position != -1) {
            rvContent.scrollToPosition(position);
            layoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public boolean showNoNetWork(int statusCode) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and the back-icon click handler from the activity's
        // window; they are null or inactive until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Only the back icon is wired here, and tapping it finishes the activity.
     */
    @OnClick({com.garbera.pay.R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
