/*
 * Hosts one tourist-list fragment under the tag commontourerselect. It chooses the air variant
 * when the intent's product type is 2 and the plain variant otherwise, and reuses a fragment
 * already held under that tag. sid, set in initData, later decides which fragment the add-row
 * click and the listener talk to. The fragment reports data success or failure through the
 * listener, which shows or hides the add row. Clicking the add row asks the fragment to apply its
 * selection and closes the screen when it reports success.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;

import com.galnovex.ykly.R;

import java.lang.ref.WeakReference;

public class CommonTourerActivity extends BaseActivity {

    @BindView(R.id.fragmentContainerRL)
    RelativeLayout mFragmentContainerRL;
    private FragmentManager mFragmentManager;
    @BindView(R.id.add_tourist_fl)
    RelativeLayout addTouristFl;
    @BindView(R.id.activity_common_tourer)
    RelativeLayout activityCommonTourer;
    private CommonTourerFragment mCommonTourerFragment;
    private CommonTourerAirFragment mCommonTourerAirFragment;
    /**
     * Defaults to -1 when the extra is missing; any value other than 2 selects the plain fragment.
     */
    private int sid = -1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //状态栏
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_common_tourer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        sid = getIntent().getIntExtra(Constant.PRODUCT_TYPE, -1);
        if (sid == 2) {
            // A fragment restored under the tag is reused so it is not added a second time.
            mCommonTourerAirFragment = (CommonTourerAirFragment) mFragmentManager.findFragmentByTag("commontourerselect");
            if (mCommonTourerAirFragment == null) {
                mCommonTourerAirFragment = new CommonTourerAirFragment();
                fragmentTransaction.add(R.id.fragmentContainerRL, mCommonTourerAirFragment, "commontourerselect");
            }
            // The listener is attached whether the fragment was just created or reused.
            mCommonTourerAirFragment.setOnGetCommonDataListener(listener);
        } else {
            mCommonTourerFragment = (CommonTourerFragment) mFragmentManager.findFragmentByTag("commontourerselect");
            if (mCommonTourerFragment == null) {
                mCommonTourerFragment = new CommonTourerFragment();
                fragmentTransaction.add(R.id.fragmentContainerRL, mCommonTourerFragment, "commontourerselect");
            }
            mCommonTourerFragment.setOnGetCommonDataListener(listener);
        }
        // One commit serves both branches; when a fragment was reused, the transaction holds no
        // operations.
        fragmentTransaction.commit();
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @OnClick(R.id.add_tourist_fl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tourist_fl:
                // Only the fragment field matching sid was set in initData, so this branch must
                // follow the same test.
                if (sid == 2) {
                    // A true result from setSelectList closes the screen; false leaves it open.
                    if (mCommonTourerAirFragment.setSelectList()) {
                        finish();
                    }
                } else {
                    if (mCommonTourerFragment.setSelectList()) {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Results go to whichever fragment sits under the shared tag, because only one is ever
            // added.
            mFragmentManager.findFragmentByTag("commontourerselect").onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity, only the weak one.
     */
    static class GetCommonDataListener implements CommonTourerAirFragment.OnGetCommonDataListener {
        private WeakReference<CommonTourerActivity> weakReference;

        public GetCommonDataListener(CommonTourerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void OnGetCommonDataSuc() {
            // A successful data load shows the add row, and the exception callback hides it again.
            weakReference.get().addTouristFl.setVisibility(View.VISIBLE);
        }

        @Override
        public void OnGetCommonDataException() {
            weakReference.get().addTouristFl.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run at construction, so this is already set when initData passes it on.
     */
    private CommonTourerAirFragment.OnGetCommonDataListener listener = new GetCommonDataListener(this);
}
