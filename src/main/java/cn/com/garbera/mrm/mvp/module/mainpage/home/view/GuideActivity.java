/*
 * Runs a four-page, portrait, full-screen onboarding pager: three static pages and a last page of
 * interest themes that the presenter delivers through setThemeView. Theme taps in HobbyListAdapter
 * add or remove positions in list1SelectPosition. Both the "go" button and the back key call
 * toActivity. toActivity turns the selection into comma-joined strings and requires at least three
 * picks when three or more themes exist. It then opens MainActivity, stores isFirstLogin as false
 * and finishes. setThemeView needs idList, nameList, mTvGo and rlHobby, which initData creates or
 * looks up.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.adapter.HobbyListAdapter;
import cn.com.garbera.mrm.mvp.adapter.LoadingViewPagerAdapter;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.GuidePageContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.GuidePagePresenter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePagePresenter> implements GuidePageContract.View {
    private final static String TAG = GuideActivity.class.getSimpleName();
    private ViewPager page;
    int x = -1;
    /**
     * Index of the page last reported by onPageSelected; stays -1 until the user changes page.
     */
    private int mPosition = -1;
    private List<View> list = new ArrayList<>();
    private FlexboxLayout mFlowLayout;
    private RecyclerView rlHobby;
    private TextView mTvGo;
    private List<String> idList;
    private List<String> nameList;
    /**
     * Both builders are cleared and refilled on each toActivity call with the comma-joined ids and
     * names of the selected themes.
     */
    private StringBuilder stringBuilderId;
    private StringBuilder stringBuilderName;
    private LoadingViewPagerAdapter adapter;
    /**
     * Positions into nameList/idList of the currently selected themes, kept in the order they were
     * tapped, with no duplicates.
     */
    private List<Integer> list1SelectPosition = new ArrayList<>();
    private String hobby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the portrait request is already in place when the base
        // class builds the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNETerror() {

    }

    @Override
    public boolean showNoNetWork(int errno) {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The theme data fetched here comes back through setThemeView.
        getPresenter().initData();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        idList = new ArrayList<>();
        nameList = new ArrayList<>();
        stringBuilderId = new StringBuilder();
        stringBuilderName = new StringBuilder();
        page = (ViewPager) findViewById(R.id.page);
        // Pages are inflated without a parent and handed to the adapter; their order in list is
        // the swipe order, so the interest page is index 3.
        View guidePageOne = View.inflate(this, R.layout.item_guidepage_one, null);
        View guidePageTwo = View.inflate(this, R.layout.item_guidepage_two, null);
        View guidePageThree = View.inflate(this, R.layout.item_guidepage_three, null);
        View activityInterest = View.inflate(this, R.layout.activity_interest, null);
        // Lookups go through activityInterest rather than the activity, because that layout lives
        // inside the pager and not in the content view.
        mFlowLayout = activityInterest.findViewById(R.id.flowlayout);
        mTvGo = activityInterest.findViewById(R.id.tv_now_go);
        rlHobby = activityInterest.findViewById(R.id.rl_hobby);
        list.add(guidePageOne);
        list.add(guidePageTwo);
        list.add(guidePageThree);
        list.add(activityInterest);
        adapter = new LoadingViewPagerAdapter(list);
        page.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        page.setOffscreenPageLimit(1);
        page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * super is not called, so back never simply closes the guide. It goes through the same checks
     * and navigation as the button.
     */
    public void onBackPressed() {
        toActivity();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public GuidePagePresenter obtainPresenter() {
        return new GuidePagePresenter();
    }

    // 兴趣主题
    @Override
    public void setThemeView(List<InternestThemeBean.DataBean> data) {
        mTvGo.setText("立即体验");
        // Index i of idList and index i of nameList describe the same theme; toActivity relies on
        // this pairing to map a selected position to both values.
        for (int i = 0; i < data.size(); i++) {
            idList.add(i, String.valueOf(data.get(i).getId()));
            nameList.add(i, data.get(i).getTheme_name());
        }
        // Theme chips flow in rows that wrap, centred on both axes.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.CENTER);
        rlHobby.setLayoutManager(manager);
        HobbyListAdapter adapter = new HobbyListAdapter(this, nameList);
        rlHobby.setAdapter(adapter);
        adapter.setSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // Guards against recording the same position twice if the adapter reports a repeat
                // select.
                if (!list1SelectPosition.contains(position)) {
                    list1SelectPosition.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (list1SelectPosition.contains(position)) {
                    // The cast makes this remove(Object), removing by value. With [5, 2],
                    // unselecting 2 removes the value 2; remove(int) would try index 2 and fail.
                    list1SelectPosition.remove((Integer) position);
                }
            }
        });
        // Hands the adapter the current selection, which is empty on the first load.
        adapter.updateSelectState(list1SelectPosition);
        mTvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity();
            }
        });
    }

    /**
     * @Description 跳转主界面
     */
    private void toActivity() {
        // builder collects the selected positions themselves. Selections [0, 2, 5] give "0,2,5".
        StringBuilder builder = new StringBuilder();
        // Reset so that a call rejected by the minimum-count rule does not leave text that the
        // next call would append to.
        stringBuilderId.setLength(0);
        stringBuilderName.setLength(0);
        if (list1SelectPosition.size() > 0) {
            for (int i = 0; i < list1SelectPosition.size(); i++) {
                // Every item but the last is followed by a comma. Positions [1, 3] with idList
                // ["7","9","11","13"] yield "9,13".
                if (i != list1SelectPosition.size() - 1) {
                    builder.append(list1SelectPosition.get(i) + ",");
                    stringBuilderId.append(idList.get(list1SelectPosition.get(i)) + ",");
                    stringBuilderName.append(nameList.get(list1SelectPosition.get(i)) + ",");
                } else {
                    builder.append(list1SelectPosition.get(i));
                    stringBuilderId.append(idList.get(list1SelectPosition.get(i)));
                    stringBuilderName.append(nameList.get(list1SelectPosition.get(i)));
                }
            }
        }
        // The minimum applies only when three or more themes were loaded. With five themes and two
        // picked, a toast shows and the user stays. With two themes, or none loaded yet, any count
        // passes.
        if (nameList.size() >= 3) {
            if (list1SelectPosition.size() < 3) {
                ToastUtils.ToastCenter("请至少选择3个主题");
                return;
            }
        }
        // Navigate first, then persist the flag, then close the guide.
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        SPUtils.put("isFirstLogin", false);
        GuideActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
