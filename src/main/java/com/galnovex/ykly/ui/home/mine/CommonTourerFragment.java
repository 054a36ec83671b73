/*
 * Android fragment that shows a paged list of saved travellers and lets the user pick some of
 * them, each with one identity document, for an order. initData reads its settings from the host
 * activity's Intent and builds the adapter. onResume asks the presenter for page 1, and onLoadMore
 * asks for later pages. The presenter answers through getTouristListSuc, getNullTouristList or
 * getTouristListError. Selection lives in three lists kept in step: mList (the rows shown),
 * mTIdList (selected ids) and mOrderList (selected records in order form, seeded from the
 * "tourlist" extra). setSelectList checks the picks and hands mOrderList back as the activity
 * result.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.TourerAirListAdapter;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.View.AddCommonTourerIDinfoEditActivity;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.CommonToureContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter.CommonTourerPresenter;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.ProductTypeHelper;
import com.galnovex.ykly.view.BottomSelectDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the presenter's view callback and as the load-more listener of its own refresh layout.
 */
public class CommonTourerFragment extends BaseFragment<CommonTourerPresenter> implements CommonToureContract.View, OnLoadMoreListener {


    TourerAirListAdapter mAdapter;
    private Disposable mDisposable;
    /**
     * Rows of all pages loaded so far; it is replaced by the response list on page 1 and appended
     * to on later pages.
     */
    List<TouristListBean.ListBean> mList = new ArrayList<>();
    /**
     * Selected travellers in order form, in the order they were picked; this is what setSelectList
     * returns to the caller.
     */
    List<CommonTourerBean.DataBean.TouristinfoVoListBean> mOrderList = new ArrayList<>();
    /**
     * Ids of the selected travellers, without duplicates, because every add is guarded by a
     * contains check; its size is compared with mSumnum to cap the selection.
     */
    List<String> mTIdList = new ArrayList<>();
    @BindView(R.id.rv_travel_list)
    RecyclerView mRvList;

    @BindView(R.id.tv_tourer_add)
    TextView mTvAdd;
    /**
     * Last successful response, holding the merged list. Null means no page has loaded yet, and
     * getNullTouristList, getTouristListError and onLoadMore branch on that.
     */
    private TouristListBean mTouristListBean;
    @BindView(R.id.ll_null)
    LinearLayout mLlNull;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Mode from the Intent: 404 hides the title bar and forces product type 0, and 407 turns on
     * restoring earlier picks and uses the ID-info edit screen for adding.
     */
    private int mWhich = -1;
    @BindView(R.id.rl_add_tourist)
    RelativeLayout mRlAddTourist;
    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    //目的地名字
    private String destinationName = "";
    //出行总人数（用来判断机票选择多个人时，每次用户增删的人数，控制是否允许增加或者删除）
    private int mSumnum = 0;
    /**
     * Expected adult and child counts, checked against birth dates in setSelectList.
     */
    private int mAdultnum = 0;
    private int mChildNum = 0;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Product type from the Intent, -1 when absent; it picks which headcount rules apply and which
     * type is passed to the add screen.
     */
    private int mSid = -1;
    //国内、国际
    private int isInland;
    private View view = null;
    /**
     * Derived from mSid and isInland; 0 means browse-and-edit only, with no selection listener
     * installed.
     */
    private int mNewProductType;

    /**
     * Host callback, told when the first page arrives or when loading fails.
     */
    private CommonTourerAirFragment.OnGetCommonDataListener mOnGetCommonDataListener;
    private boolean isSupportChild;
    /**
     * 1-based page number; a page shorter than pageSize marks the end of the data.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field as well as returned.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_tourer, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The refresh layout is set up before any data is requested, so load-more callbacks reach
        // this fragment.
        initRefreshLayout();
        mWhich = getActivity().getIntent().getIntExtra("which", -1);
        mSumnum = getActivity().getIntent().getIntExtra("sumnum", 0);
        mAdultnum = getActivity().getIntent().getIntExtra("adultnum", 0);
        mChildNum = getActivity().getIntent().getIntExtra("childNum", 0);
        destinationName = getActivity().getIntent().getStringExtra("destination");
        mSid = getActivity().getIntent().getIntExtra(Constant.PRODUCT_TYPE, -1);
        isInland = getActivity().getIntent().getIntExtra("isInland", 0);
        // Unchecked cast of the serialized extra. When it is absent, mOrderList stays the empty
        // list created with the field.
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> list = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) getActivity().getIntent().getSerializableExtra("tourlist");
        if (list != null) {
            mOrderList = list;

        }
        // Computed before the 404 check, which may override it with 0.
        mNewProductType = ProductTypeHelper.handlerProType(mSid, isInland);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (destinationName == null) {
            destinationName = "";
        }
        if (mWhich == 404) {
            rlTitle.setVisibility(View.GONE);
            mNewProductType = 0;
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitleSecond.setText("新增");
            tvTitleSecond.setVisibility(View.VISIBLE);
            tvTitle.setText(ResUtil.getString(R.string.common_traveller));
        }


        // The adapter is built after the 404 override, so it gets the final product type.
        // selectListener must run after this line because it returns without effect when mAdapter
        // is null.
        mAdapter = new TourerAirListAdapter(mList, getActivity(), mNewProductType);
        mRvList.setAdapter(mAdapter);
        selectListener();
    }

    @Override
    public CommonTourerPresenter obtainPresenter() {
        return new CommonTourerPresenter();
    }

    /**
     * Reloads from page 1 every time the fragment resumes, including on return from the add and
     * edit screens. Clearing mTouristListBean makes the next response count as a first page, and
     * makes a failure show the empty state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mList != null) {
            mList.clear();
        }
        mTouristListBean = null;
        pageIndex = 1;
        getPresenter().getTouristList(pageIndex, pageSize, mNewProductType);
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mDisposable) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }


    /**
     * Request and result code 406 come from the edit screens opened by
     * startEditInfoOfCommonActivity and startEditInfoOfOrderActivity. The edited traveller is
     * dropped from both selection lists, so stale record data is not returned and the user has to
     * pick that traveller again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 406 && resultCode == 406) {
            String tid = data.getStringExtra("tid");
            if (!TextUtils.isEmpty(tid)) {
                removeTIdList(tid);
                removeOrderList(tid);
            }
        }
    }


    /**
     * Back finishes the host activity; the three add buttons open an add screen marked with which
     * 405.
     */
    @OnClick({R.id.tv_tourer_add, R.id.tv_title_second, R.id.tv_empty_add, R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                getActivity().finish();
                break;
            case R.id.tv_tourer_add:
            case R.id.tv_empty_add:
            case R.id.tv_title_second:
                Intent intent = new Intent();
                // Mode 407 opens the ID-info screen and forwards append_msg from the last response
                // if one has loaded; every other mode opens AddCommonTourerActivity.
                if (mWhich == 407) {
                    intent.setClass(getActivity(), AddCommonTourerIDinfoEditActivity.class);
                    if (mTouristListBean != null) {
                        intent.putExtra("append_msg", mTouristListBean.getAppend_msg());
                    }

                } else {
                    //其他流程
                    intent.setClass(getActivity(), AddCommonTourerActivity.class);
                }
                intent.putExtra("which", 405);
                // Product types 2, 5, 4 and 22 pass through unchanged; any other is mapped by
                // route. For example, mSid 3 with isInland 1 sends 0, and with isInland 0 it sends
                // 1.
                if (mSid == 2 || mSid == 5 || mSid == 4 || mSid == 22) {
                    intent.putExtra(Constant.PRODUCT_TYPE, mSid);
                } else {
                    if (isInland == 0) { //国内
                        intent.putExtra(Constant.PRODUCT_TYPE, 1);
                    } else {//国际
                        intent.putExtra(Constant.PRODUCT_TYPE, 0);
                    }
                }
                intent.putExtra("new_product_type", mNewProductType);
                startActivity(intent);
                break;

        }
    }

    /**
     * Handles a non-empty page, merges it into mList, then reapplies the earlier picks before
     * redrawing.
     */
    @Override
    public void getTouristListSuc(TouristListBean bean) {
        mRefreshLayout.finishLoadMore();
        // For example, 7 rows with pageSize 10 means this is the last page, so load-more is
        // closed; a full page of 10 keeps it open.
        if (bean.getList().size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mLlNull.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRlAddTourist.setVisibility(View.VISIBLE);
        // A first page replaces mList with the response's own list rather than copying into it.
        // The select and edit lambdas read the field each time, so they follow the new list.
        if (mList == null || mList.size() == 0 || pageIndex == 1) {
            tvTitleSecond.setVisibility(View.VISIBLE);
            if (mWhich == 404) {
                setAddorSureLayoutMaigin(true);
            }
            if (mOnGetCommonDataListener != null) {
                mOnGetCommonDataListener.OnGetCommonDataSuc();
            }
            mList = bean.getList();

        } else {
            mList.addAll(bean.getList());

        }
        // After setList, mTouristListBean.getList() and mList are the same list, so the edit
        // helpers index the rows the user sees.
        mTouristListBean = bean;
        mTouristListBean.setList(mList);

        // The stored order entry is refreshed from new row data first, then its selection is
        // copied back onto the rows.
        refreshSelectList();
        // 赋默认值
        getSelectData();
        mAdapter.notifyAdapter(mList, getContext(), mNewProductType);
    }

    /**
     * An empty response after pages already loaded just ends paging. On the first load it shows
     * the empty view, hides the list and add bar, and reports failure to the host.
     */
    @Override
    public void getNullTouristList() {
        mRefreshLayout.finishLoadMore();
        if (mTouristListBean != null) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setNoMoreData(true);
        } else {
            tvTitleSecond.setVisibility(View.GONE);
            setAddorSureLayoutMaigin(false);
            if (mOnGetCommonDataListener != null) {
                mOnGetCommonDataListener.OnGetCommonDataException();
            }
            mRefreshLayout.setEnableLoadMore(false);
            mLlNull.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlAddTourist.setVisibility(View.GONE);
        }
    }

    /**
     * @param hasList 作用：具体到添加常用游客列表的时候，如果游客列表
     *                为空，显示没有游客，同时底部添加的要显示在列表中间，反之，列表
     *                中间显示添加，位于底部显示确定
     */
    private void setAddorSureLayoutMaigin(boolean hasList) {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        if (hasList) {
            linearParams.setMargins(0, 2, 0, 180);
            mContentLayout.setLayoutParams(linearParams);
        } else {
            linearParams.setMargins(0, 0, 0, 0);
            mContentLayout.setLayoutParams(linearParams);
        }
    }

    @Override
    public void notLogin() {
        // Skips navigation when the fragment is no longer attached; otherwise it opens the login
        // route through ARouter and closes this screen.
        if (getActivity() == null) return;
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
        getActivity().finish();
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    /**
     * The host is notified on every error, not only the first. With no page loaded it shows the
     * empty state like getNullTouristList.
     */
    @Override
    public void getTouristListError() {
        mRefreshLayout.finishLoadMore();
        if (mOnGetCommonDataListener != null) {
            mOnGetCommonDataListener.OnGetCommonDataException();
        }
        if (mTouristListBean == null) {
            tvTitleSecond.setVisibility(View.GONE);
            setAddorSureLayoutMaigin(false);
            mRefreshLayout.setEnableLoadMore(false);
            mLlNull.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlAddTourist.setVisibility(View.GONE);
        } else {
            // Undoes the increment made in onLoadMore, so the next load asks for the same page
            // again; for example, a failed page 3 sets pageIndex back to 2.
            pageIndex--;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ignored until a first page has arrived, because the first request comes from onResume.
        if (mTouristListBean != null) {
            pageIndex++;
            getPresenter().getTouristList(pageIndex, pageSize, mNewProductType);
        }
    }

    //道理和手动选同理，理论上，手动选择有的是，进行游客信息编辑之后，selectlist里保存的内容可能没变，但是游客信息可能变了，这些游客，
    // 是手动选择时选中的
    private void refreshSelectList() {
        List<TouristListBean.ListBean> touristList = mList;
        if (mWhich == 407) {
            TouristListBean.ListBean listBean = touristList.get(0);
            for (int i = 0; i < mOrderList.size(); i++) {
                if (listBean.getReal().getId().equals(mOrderList.get(i).getTouristInfoId())) {
                    CommonTourerBean.DataBean.TouristinfoVoListBean voListBean = CommonTouristUtil.bean2VoListBean(listBean.getReal());
                    voListBean.setSelect(true);
                    String selectType = null;
                    for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean bean : mOrderList.get(i).getDocumentTypeVos()) {
                        if (bean.isSelect()) {
                            selectType = bean.getDocumentType();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(selectType)) {
                        for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean bean : voListBean.getDocumentTypeVos()) {
                            if (selectType.equals(bean.getDocumentType())) {
                                bean.setSelect(true);
                                break;
                            }
                        }
                    }
                    mOrderList.set(i, voListBean);
                    break;
                }
            }
        }
    }


    private void initRefreshLayout() {
        // Pull-to-refresh is off; reloading happens in onResume instead.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);

    }


    public void setOnGetCommonDataListener(CommonTourerAirFragment.OnGetCommonDataListener onGetCommonDataListener) {
        this.mOnGetCommonDataListener = onGetCommonDataListener;
    }


    /**
     * Removes the last index that matches; since adds never create duplicates, that is the only
     * one. An unknown id leaves the list unchanged.
     */
    public void removeTIdList(String id) {
        int index = -1;
        for (int i = 0; i < mTIdList.size(); i++) {
            if (mTIdList.get(i).equals(id)) {
                index = i;
            }
        }
        if (index != -1) {
            mTIdList.remove(index);
        }
    }


    /**
     * 是否需要填写护照
     */
    public boolean isNeedPassport() {
        return mSid == 0
                || mSid == 22
                || mSid == 4;
    }

    /**
     * 是否需要填写身份证
     */
    public boolean isNeedIdCard() {
        return mSid == 1 || mSid == 31 || mSid == 11;
    }

    /**
     * 作用：对手动选择的游客及证件类型进行赋值，
     * 使编辑返回后刷新列表时选中状态依然生效
     */
    private void getSelectData() {
        if (mWhich == 407) {
            if (mOrderList != null && mOrderList.size() != 0) {
                for (int i = 0; i < mOrderList.size(); i++) {
                    String touristInfoId = mOrderList.get(i).getTouristInfoId();
                    if (!mTIdList.contains(touristInfoId)) {
                        mTIdList.add(touristInfoId);
                    }
                }
            }
            if (mTIdList != null && mTIdList.size() > 0) {
                for (int i = 0; i < mTIdList.size(); i++) {
                    for (int j = 0; j < mList.size(); j++) {
                        if (mTIdList.get(i).equals(mList.get(j).getReal().getId())) {
                            mList.get(j).getReal().setSelect(true);
                        }
                    }
                }
            }
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < mOrderList.size(); i++) {
                for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean bean : mOrderList.get(i).getDocumentTypeVos()) {
                    if (bean.isSelect()) {
                        map.put(mOrderList.get(i).getTouristInfoId(), bean.getDocumentType());
                    }
                }
            }

            for (TouristListBean.ListBean bean : mList) {
                Set<Map.Entry<String, String>> entries = map.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    if (entry.getKey().equals(bean.getReal().getId())) {
                        List<TouristListBean.ListBean.ShowBean> list = bean.getShow();
                        for (TouristListBean.ListBean.ShowBean bean1 : list) {
                            if (bean1.getKey().equals(entry.getValue())) {
                                bean1.setSelect(true);
                            }
                        }
                    }
                }
            }
        }
    }

    private void selectListener() {
        if (mAdapter != null && mList != null) {
            // With product type 0 no select handler is installed, so taps only reach the edit
            // listener.
            if (mNewProductType != 0) {
                mAdapter.setOnListenerSelect(position -> {
                    //判断是否达到总人数
                    //总人数
                    if (mList.size() > position) {

                        // A tap is allowed while fewer than mSumnum travellers are picked, or
                        // always when it deselects. For example, with mSumnum 2 and two picked,
                        // tapping a third row shows the toast, and tapping a picked row unselects
                        // it. With the default mSumnum of 0, nothing can be picked.
                        if (mSumnum > mTIdList.size() || mTIdList.contains(mList.get(position).getReal().getId())) {
                            // Deselect clears the row, all its documents and its ShowBeans,
                            // removes it from both selection lists, and redraws only that row.
                            if (mTIdList.contains(mList.get(position).getReal().getId())) {
                                removeTIdList(mList.get(position).getReal().getId());
                                removeOrderList(mList.get(position).getReal().getId());
                                //非常用游客的数据刷新
                                mList.get(position).getReal().setSelect(false);
                                for (int i = 0; i < mList.get(position).getReal().getPaperwork().size(); i++) {

                                    mList.get(position).getReal().getPaperwork().get(i).setSelect(false);
                                }
                                List<TouristListBean.ListBean.ShowBean> show = mList.get(position).getShow();
                                for (TouristListBean.ListBean.ShowBean showBean : show) {
                                    showBean.setSelect(false);
                                }

                                //常用游客的数据刷新
                                for (CommonTourerBean.DataBean.TouristinfoVoListBean bean : mOrderList) {
                                    if (bean.getTouristInfoId().equals(mList.get(position).getReal().getId())) {
                                        mOrderList.remove(bean);
                                        break;
                                    }
                                }
                                mAdapter.notifyItemChanged(position);

                            } else {
                                // Collects the indexes and names of usable documents; a traveller
                                // with none cannot be picked.
                                List<Integer> type = new ArrayList<>();
                                List<String> name = new ArrayList<>();
                                for (int i = 0; i < mList.get(position).getReal().getPaperwork().size(); i++) {
                                    if (mList.get(position).getReal().getPaperwork().get(i).isUse()) {
                                        type.add(i);
                                        name.add(mList.get(position).getReal().getPaperwork().get(i).getCategory_name());
                                    }
                                }
                                if (name.size() > 1) {
                                    //做选择证件的弹窗的选择dialog
                                    new BottomSelectDialog(getContext(), name, "请选择证件", name.get(0), new BottomSelectDialog.OnSelectDialogClickListener() {
                                        @Override
                                        public void onItemClick(String selectCard) {
                                            int index1 = 0;
                                            // Takes the last document whose name matches the
                                            // choice, falling back to index 0.
                                            for (int i = 0; i < mList.get(position).getReal().getPaperwork().size(); i++) {
                                                if (selectCard.equals(mList.get(position).getReal().getPaperwork().get(i).getCategory_name())) {
                                                    index1 = i;
                                                }
                                            }

                                            mList.get(position).getReal().getPaperwork().get(index1).setSelect(true);
                                            mList.get(position).getReal().setSelect(true);
                                            //如果不包含，就添加
                                            if (!mTIdList.contains(mList.get(position).getReal().getId())) {
                                                mTIdList.add(mList.get(position).getReal().getId());
                                            }
                                            TouristListBean.ListBean.RealBean.PaperworkBean paperwork = mList.get(position).getReal().getPaperwork().get(index1);
                                            //ToristList赋值select
                                            List<TouristListBean.ListBean.ShowBean> show = mList.get(position).getShow();
                                            for (TouristListBean.ListBean.ShowBean showBean : show) {
                                                if (showBean.getKey() != null) {
                                                    if (showBean.getKey().equals(paperwork.getCategory_name())) {
                                                        showBean.setSelect(true);
                                                        break;
                                                    }
                                                }
                                            }
                                            mAdapter.notifyItemChanged(position);
                                            //orderlist赋值
                                            CommonTourerBean.DataBean.TouristinfoVoListBean bean = CommonTouristUtil.bean2VoListBean(mList.get(position).getReal());
                                            mOrderList.add(bean);

                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    }).showDialog();
                                } else if (name.size() == 1) {
                                    // A single usable document is chosen without a dialog, using
                                    // its index stored in type.
                                    mList.get(position).getReal().getPaperwork().get(type.get(0)).setSelect(true);
                                    mList.get(position).getReal().setSelect(true);
                                    if (!mTIdList.contains(mList.get(position).getReal().getId())) {
                                        mTIdList.add(mList.get(position).getReal().getId());
                                    }
                                    CommonTourerBean.DataBean.TouristinfoVoListBean bean = CommonTouristUtil.bean2VoListBean(mList.get(position).getReal());
                                    mOrderList.add(bean);
                                    TouristListBean.ListBean.RealBean.PaperworkBean paperwork = mList.get(position).getReal().getPaperwork().get(type.get(0));
                                    List<TouristListBean.ListBean.ShowBean> show = mList.get(position).getShow();
                                    for (TouristListBean.ListBean.ShowBean showBean : show) {
                                        if (showBean.getKey() != null) {
                                            if (showBean.getKey().equals(paperwork.getCategory_name())) {
                                                showBean.setSelect(true);
                                                break;
                                            }
                                        }
                                    }
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                        } else {
                            ToastUtils.ToastCenter("已超过可选人数！");
                        }
                    }
                });
            }
            //根据position点击修改
            mAdapter.setOnEditListener(
                    position -> {
                        // Guards against taps before a page has loaded. Product type 0 edits
                        // through the common traveller screen; any other type uses the order
                        // ID-info screen.
                        if (mTouristListBean == null || mTouristListBean.getList().size() < 1) {
                            ToastUtils.ToastCenter("当前页面数据错误，请返回重试");
                        } else {
                            if (mNewProductType == 0) {
                                startEditInfoOfCommonActivity(position);
                            } else {
                                startEditInfoOfOrderActivity(position);
                            }
                        }
                    }
            );
        }
    }

    //对全部订单的集合删除
    private void removeOrderList(String id) {
        // Same last-match removal as removeTIdList, keyed by touristInfoId.
        if (mOrderList.size() > 0) {
            int removePostion = -1;
            for (int i = 0; i < mOrderList.size(); i++) {
                if (mOrderList.get(i).getTouristInfoId().equals(id)) {
                    removePostion = i;
                }
            }
            if (removePostion != -1) {
                mOrderList.remove(removePostion);
            }
        }
    }

    /**
     * 校验所选游客，通过后将结果回传给上一页面
     */
    public boolean setSelectList() {
        // Both lists must be non-empty; otherwise it shows a warning and returns false without
        // setting a result.
        if (mTIdList.size() == 0 || mOrderList.size() < 1) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.common_tourer_select_empty_warning));
            return false;
        } else {
            //过滤没有选择的证件
            for (CommonTourerBean.DataBean.TouristinfoVoListBean bean : mOrderList) {
                Iterator<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> iterator = bean.getDocumentTypeVos().iterator();
                while (iterator.hasNext()) {
                    CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean next = iterator.next();
                    if (!next.isSelect()) {
                        iterator.remove();
                    }
                }
            }

            boolean flag = true;
            // Headcount rules apply only to these product types. Entries without a birth date are
            // not counted, and getPersonType result 1 counts as an adult and 2 as a child.
            if (mSid == 0 || mSid == 1 || mSid == 31 || mSid == 11 ||
                    mSid == 20 || mSid == 30 || mSid == 22) {
                int ada = 0;
                int chi = 0;
                // 计数器
                for (int i = 0; i < mOrderList.size(); i++) {
                    if (!TextUtils.isEmpty(mOrderList.get(i).getDateBirth())) {
                        int type = DateUtils.getPersonType(mOrderList.get(i).getDateBirth(), "", 0);
                        if (type == 1) {
                            ada++;
                        } else if (type == 2) {
                            chi++;
                        }
                    }
                }
                // Without expected children, the adult count must match exactly. With children
                // expected, both counts must match; for example, 2 adults and 0 children against 2
                // and 1 fails and asks for 2 adults 1 child.
                if (ada != mAdultnum && mChildNum == 0) {
                    flag = false;
                    ToastUtils.ToastCenter("请选择" + mAdultnum + "成人");
                }
                if (mChildNum > 0 && (chi != mChildNum || ada != mAdultnum)) {
                    flag = false;
                    ToastUtils.ToastCenter("请选择" + mAdultnum + "成人" + mChildNum + "儿童");
                }
                // Type 22 also needs at least one adult. Several toasts can fire in one call.
                if (mSid == 22 && ada == 0) {
                    flag = false;
                    ToastUtils.ToastCenter("至少选择一名成人");
                }
            }


            // On success, sets result code 110 carrying mOrderList as "tourlist"; finishing the
            // activity is left to the caller.
            if (flag) {
                Intent intent = new Intent();
                intent.putExtra("tourlist", (Serializable) mOrderList);
                getActivity().setResult(110, intent);
            }

            return flag;
        }
    }

    /**
     * 公共常用游客编辑信息
     */
    private void startEditInfoOfCommonActivity(int position) {
        // Started for result 406 so onActivityResult can drop the edited traveller. Position
        // indexes mTouristListBean's list, which is the same list the adapter shows.
        Intent intent = new Intent();
        intent.setClass(getContext(), AddCommonTourerActivity.class);
        intent.putExtra("new_product_type", 0);
        //一个id，一个原来页面的展示数据
        intent.putExtra("tourerinfoid", mTouristListBean.getList().get(position).getReal().getId());
        intent.putExtra("tourerinfo_data", mTouristListBean.getList().get(position).getReal());
        intent.putExtra("which", 406);
        startActivityForResult(intent, 406);
    }

    /**
     * 大订单的游客编辑信息
     */
    private void startEditInfoOfOrderActivity(int position) {
        // Same 406 round trip, and also sends route type, a fixed product type 2, birth date,
        // append_msg and the derived product type.
        Intent intent = new Intent(getContext(), AddCommonTourerIDinfoEditActivity.class);
        //一个id，一个原来页面的展示数据
        intent.putExtra("tourerinfoid", mTouristListBean.getList().get(position).getReal().getId());
        intent.putExtra("which", 406);
        intent.putExtra("routeType", isInland);
        intent.putExtra(Constant.PRODUCT_TYPE, 2);

        intent.putExtra("tourerinfo_data", mTouristListBean.getList().get(position).getReal());
        intent.putExtra("birthdate", mTouristListBean.getList().get(position).getReal().getBirth());
        intent.putExtra("append_msg", mTouristListBean.getAppend_msg());
        intent.putExtra("new_product_type", mNewProductType);
        startActivityForResult(intent, 406);
    }


}
