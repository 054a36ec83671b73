/*
 * Shows a scrollable country list with an alphabet side bar and jumps the list to the letter the
 * user touches. The presenter reads the launch intent, builds the adapter and hands it back
 * through setList together with a position to scroll to. The activity owns only the views and the
 * scrolling; the presenter also finds the list position for each letter.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.mine.contract.SelectNationalityContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.SelectNationalityPresenter;
import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

/**
 * 选择国籍。由旅客表单以 startActivityForResult 打开（extra "nationality" 为当前选中，"type" 1 为签发国家、
 * 2 为国籍），选中后由 SelectNationalityPresenter 设置结果并关闭本页。
 */
public class SelectNationalityActivity extends BaseActivity<SelectNationalityPresenter> implements SelectNationalityContract.View {

    /**
     * Looked up in initData, so they are null before it runs.
     */
    ImageView ivTitleBack;
    TextView tvTitle;
    RecyclerView rvContent;
    SideBar sideBar;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_select_nationality;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.tv_title);
        rvContent = findViewById(R.id.rv_content);
        sideBar = findViewById(R.id.sideBar);

        tvTitle.setText(R.string.select_nationality_title);
        ivTitleBack.setOnClickListener(v -> finish());
        // Touching a letter scrolls the list so the position the presenter returns for that letter
        // sits at the top.
        sideBar.setOnIndexChangeListener((str, position) -> {
            // -1：列表中没有该字母开头的国家
            int titlePosition = getPresenter().getTitlePosition(str);
            // The layout-manager check skips scrolling while setList has not yet installed one.
            if (titlePosition != -1 && rvContent.getLayoutManager() != null) {
                ((LinearLayoutManager) rvContent.getLayoutManager()).scrollToPositionWithOffset(titlePosition, 0);
            }
        });
        // Called last so all views and listeners exist before the presenter calls back into
        // setList.
        getPresenter().initData(getIntent());
    }

    @Override
    public SelectNationalityPresenter obtainPresenter() {
        return new SelectNationalityPresenter();
    }

    /**
     * Installs a new LinearLayoutManager on each call, which the side bar's cast to
     * LinearLayoutManager relies on. A position of -1 leaves the list at its start.
     */
    @Override
    public void setList(RecyclerView.Adapter adapter, int position) {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // 已选中的国籍滚到顶部
        if (position != -1) {
            ((LinearLayoutManager) rvContent.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }
}
