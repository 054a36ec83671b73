/*
 * Shows a titled screen whose radio group switches one container between a common-tourer list and
 * an address list that is not in selection mode. initData builds both fragments, hooks the radio
 * group and shows tab 0. After that, changeTab keeps exactly one of them shown by hiding the
 * previous fragment and adding the new one on its first visit. currentTabIndex is the state shared
 * by changeTab and onActivityResult, which forwards returned results to the fragment of the shown
 * tab. initData needs the bound views and the fragment manager before any tab change or forwarded
 * result can work.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.destinationaddress.view.AddressCommonFragment;

import com.galnovex.ykly.R;

public class CommonInfoActivity extends BaseActivity {

    /**
     * Position in this array is the tab index passed to changeTab and matches the same position in
     * fragmentTag.
     */
    private Fragment[] fragments;
    /**
     * -1 means no tab has been shown yet, which changeTab handles as a special first case.
     */
    private int currentTabIndex = -1;
    private FragmentManager mFragmentManager;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.commonRg)
    RadioGroup commonRg;
    @BindView(R.id.activity_common_info)
    LinearLayout activityCommonInfo;
    @BindView(R.id.fragmentContainerRL)
    RelativeLayout fragmentContainerRL;
    /**
     * Tags the fragments are added under, used by onActivityResult to find the shown one again.
     */
    private String[] fragmentTag;
    @BindView(R.id.commonToursBtn)
    RadioButton commonToursBtn;
    @BindView(R.id.commonAddressBtn)
    RadioButton commonAddressBtn;
    @BindView(R.id.commonInvoiceBtn)
    RadioButton mcommonInvoiceBtn;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //状态栏
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_common_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("常用信息");
        mFragmentManager = getSupportFragmentManager();
        // The address fragment gets isSelect false through its arguments before it is ever added.
        CommonTourerFragment commonTourerFragment = new CommonTourerFragment();
        AddressCommonFragment addressCommonFragment = new AddressCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect",false);
        addressCommonFragment.setArguments(bundle);
        // Two entries, so the valid tab indexes here are 0 and 1.
        fragments = new Fragment[]{commonTourerFragment, addressCommonFragment};
        fragmentTag = new String[]{"commontour", "commonaddress"};

        commonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch switches the fragment first, then gives the checked button the
                // selected shape and logo colour and gives the others the unselected shape and
                // grey text.
                switch (checkedId) {
                    case R.id.commonToursBtn:
                        changeTab(0);
                        commonToursBtn.setBackgroundResource(R.drawable.bg_comminfo_select_shape);
                        commonToursBtn.setTextColor(getResources().getColor(R.color.root_logo_color));
                        commonAddressBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        commonAddressBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        mcommonInvoiceBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        mcommonInvoiceBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        break;
                    case R.id.commonAddressBtn:
                        changeTab(1);
                        commonToursBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        commonToursBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        commonAddressBtn.setBackgroundResource(R.drawable.bg_comminfo_select_shape);
                        commonAddressBtn.setTextColor(getResources().getColor(R.color.root_logo_color));
                        mcommonInvoiceBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        mcommonInvoiceBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        break;
                    case R.id.commonInvoiceBtn:
                        // changeTab(2) is reached only when fragments holds at least three
                        // entries. With the two set in initData, checking this button leaves the
                        // shown fragment and all button styles as they were.
                        if (fragments.length <= 2) {
                            break;
                        }
                        changeTab(2);
                        commonToursBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        commonToursBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        commonAddressBtn.setBackgroundResource(R.drawable.bg_comminfo_noselect_shape);
                        commonAddressBtn.setTextColor(getResources().getColor(R.color.bg_color_7b7b7b));
                        mcommonInvoiceBtn.setBackgroundResource(R.drawable.bg_comminfo_select_shape);
                        mcommonInvoiceBtn.setTextColor(getResources().getColor(R.color.root_logo_color));
                        break;
                }
            }
        });
        //默认选中第0个
        changeTab(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when an Intent came back. Once initData has run,
        // currentTabIndex is at least 0, so the lookup uses the tag of the tab on screen.
        if (null != data) {
            mFragmentManager.findFragmentByTag(fragmentTag[currentTabIndex]).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int code) {
        return true;
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    //fragment 切换方法
    private void changeTab(int index) {
        // Example: the first changeTab(0) turns -1 into 0, hides and adds fragment 0 in the same
        // transaction, then shows it. changeTab(1) hides 0, adds 1 and shows it. A later
        // changeTab(0) hides 1 and only shows 0, which is already added. Repeating the current
        // index changes nothing.
        if (currentTabIndex != index) {
            // Mapping -1 to 0 keeps the hide call inside the array on the very first switch.
            if (currentTabIndex == -1) {
                currentTabIndex = 0;
            }
            FragmentTransaction trx = mFragmentManager.beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragmentContainerRL, fragments[index], fragmentTag[index]);
            }
            // commit schedules the transaction, so the new fragment is attached after this method
            // returns.
            trx.show(fragments[index]).commit();
        }
        // Updated even when nothing changed, so it always names the last index requested.
        currentTabIndex = index;
    }
}
