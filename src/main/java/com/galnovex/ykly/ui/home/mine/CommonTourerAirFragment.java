/*
 * Shows the user's saved air passengers as a paged list, lets the user tick passengers and one
 * identity document for each, and hands the validated selection back to the hosting activity.
 * Launch extras supply the limits and any passengers already chosen. onResume reloads page one
 * through the presenter, and the success, empty and error callbacks switch between the list and
 * the empty view or append later pages. mTIdList (selected ids) and mSelectList (selected
 * passenger beans with their chosen document) hold the shared selection state, which getSelectData
 * and setAirSelected copy onto the rows before the adapter redraws. The host calls setSelectList
 * to check adult and child counts and set the result intent.
 */
package com.galnovex.ykly.ui.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter.CommonTourerAirPresenter;
import cn.com.garbera.mrm.utils.CommonTouristUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.ProductTypeHelper;
import com.galnovex.ykly.view.BottomSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view contract and as the refresh layout's load-more listener, so
 * paging requests and their results are all handled here.
 */
public class CommonTourerAirFragment extends BaseFragment<CommonTourerAirPresenter> implements CommonToureContract.View, OnLoadMoreListener {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.rl_add_tourist)
    RelativeLayout mRlAddTourist;
    @BindView(R.id.activity_common_tourer)
    RelativeLayout mActivityCommonTourer;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    @BindView(R.id.ll_null)
    LinearLayout mLlNull;
    @BindView(R.id.tv_empty_add)
    TextView tvEmptyAdd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the same list object as mList until getTouristListSuc swaps in a new list, which is
     * why notifyAdapter passes the list again.
     */
    TourerAirListAdapter mAdapter;
    private OnGetCommonDataListener onGetCommonDataListener;
    private boolean isHaveChild;
    /**
     * Rows on screen: replaced by the response list for a first page and appended to for later
     * pages; the rows carry the select flags the adapter draws.
     */
    List<TouristListBean.ListBean> mList = new ArrayList<>();
    /**
     * Selected passengers in the bean form returned to the caller. When a passenger is picked
     * here, that entry's document list is cut down to the single chosen document.
     */
    List<CommonTourerBean.DataBean.TouristinfoVoListBean> mSelectList;
    /**
     * Ids of the selected passengers. Its size is compared with mSumnum to cap the selection, and
     * it is rebuilt from mSelectList by getSelectData.
     */
    List<String> mTIdList = new ArrayList<>();
    private int mSumnum = 0;
    private View view = null;
    private String mStartTime = "";
    private boolean isSupportChild = false;
    /**
     * Stays null until a page loads, so the empty, error and load-more paths use it to tell a
     * first load from a later page.
     */
    private TouristListBean mTouristListBean;
    private String destinationName = "";
    private int adultNum;
    private int childNum;
    private int adultMax;
    /**
     * One-based page number: reset in onResume, raised in onLoadMore and lowered again by
     * getTouristListError so a failed page is fetched again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int routeType;
    private int isInland;
    /**
     * Derived from isInland in initData. When it is zero, row selection is not wired and edits
     * open the common passenger editor instead of the order one.
     */
    private int mNewProductType;
    private int mOldProType = -1;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_tourer, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        tvTitle.setText("常用乘机人");
        tvTitleSecond.setText("新增");
        // Defaults to 9 selectable passengers when the caller sends no "sumnum" extra.
        mSumnum = getActivity().getIntent().getIntExtra("sumnum", 9);
        mStartTime = getActivity().getIntent().getStringExtra("depart_date");
        // Unchecked cast of the caller's previous selection. A missing extra gives null, which is
        // replaced by an empty list so later loops need no null checks.
        mSelectList = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) getActivity().getIntent().getSerializableExtra("tourlist");
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        mOldProType = getActivity().getIntent().getIntExtra(Constant.PRODUCT_TYPE, -1);
        destinationName = getActivity().getIntent().getStringExtra("destination");
        adultNum = getActivity().getIntent().getIntExtra("adultNum", 1);
        childNum = getActivity().getIntent().getIntExtra("childNum", 0);
        adultMax = getActivity().getIntent().getIntExtra("adultMax", 1);
        routeType = getActivity().getIntent().getIntExtra("routeType", 0);
        isInland = getActivity().getIntent().getIntExtra("isInland", 0);
        // Must be computed before the adapter is built, because the adapter and selectListener
        // both read it.
        mNewProductType = ProductTypeHelper.handlerProType(2, isInland);
        if (destinationName == null) {
            destinationName = "";
        }
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the empty list; rows only appear after the onResume request
        // succeeds.
        mAdapter = new TourerAirListAdapter(mList, getActivity(), mNewProductType);
        mRvList.setAdapter(mAdapter);
        // Registered after the adapter is created, since selectListener does nothing while
        // mAdapter is null.
        selectListener();
    }

    @Override
    public CommonTourerAirPresenter obtainPresenter() {
        return new CommonTourerAirPresenter();
    }

    /**
     * Handles the return from either edit screen, which is started with request code 406. A
     * returned "tid" is removed from both selection lists; because onResume then reloads,
     * getSelectData cannot re-add the id and the row comes back unselected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 406 && resultCode == 406) {
            String touristinfoid = data.getStringExtra("tid");
            if (!TextUtils.isEmpty(touristinfoid)) {
                removeTIdList(touristinfoid);
                removeSelectList(touristinfoid);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from the add and edit screens, restarts paging from
        // page one. Clearing the list and nulling mTouristListBean makes the next callback treat
        // the response as a first page.
        if (mList != null) {
            mList.clear();
        }
        mTouristListBean = null;
        pageIndex = 1;
        getPresenter().getTouristList(pageIndex, pageSize, mNewProductType);
        mRefreshLayout.setNoMoreData(false);
    }

    /**
     * All three add buttons open the same ID editor with "which" 405. append_msg is passed only
     * after a page has loaded, because it comes from the response bean.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_empty_add,R.id.tv_title_second, R.id.tv_tourer_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                getActivity().finish();
                break;
            case R.id.tv_tourer_add:
            case R.id.tv_empty_add:
            case R.id.tv_title_second:
                Intent it = new Intent();
                it.setClass(getActivity(), AddCommonTourerIDinfoEditActivity.class);
                it.putExtra("which", 405);
                it.putExtra("routeType", getActivity().getIntent().getIntExtra("routeType", 0));
                it.putExtra(Constant.PRODUCT_TYPE, 2);
                it.putExtra("new_product_type", mNewProductType);
                if (mTouristListBean != null) {
                    it.putExtra("append_msg", mTouristListBean.getAppend_msg());
                }
                startActivity(it);
                break;
        }
    }

    /**
     * The page size is fixed at 10, so a shorter page is treated as the last one. Example with 23
     * passengers: pages of 10, 10 and 3 arrive, and the third disables load-more. With exactly 20,
     * the third request comes back through getNullTouristList instead.
     */
    @Override
    public void getTouristListSuc(TouristListBean getTouristList) {
        mRefreshLayout.finishLoadMore();
        if (getTouristList.getList().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mLlNull.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRlAddTourist.setVisibility(View.VISIBLE);
        // Appends only for a later page onto a non-empty list. Otherwise the response list
        // replaces mList, and the title-bar add button, the margins and the host listener are set
        // up as for a first load.
        if (mList != null && mList.size() != 0 && pageIndex != 1) {
            mList.addAll(getTouristList.getList());
        } else {
            mList = getTouristList.getList();
            tvTitleSecond.setVisibility(View.VISIBLE);
            setAddorSureLayoutMaigin(true);
            if (onGetCommonDataListener != null) {
                onGetCommonDataListener.OnGetCommonDataSuc();
            }
        }
        // Storing the accumulated list in the cached response keeps mTouristListBean.getList() in
        // step with adapter positions, which the edit handlers use as indexes.
        mTouristListBean = getTouristList;
        mTouristListBean.setList(mList);
        // Works out each row's age type from its birth date relative to the departure date. Rows
        // without a birth date keep whatever type they already had.
        for (int y = 0; y < mList.size(); y++) {
            if (!TextUtils.isEmpty(mList.get(y).getReal().getBirth())) {
                int personAgeType = DateUtils.getPersonType(mList.get(y).getReal().getBirth(), mStartTime, 1);
                mList.get(y).getReal().setPeopleType(personAgeType);
            }
        }
        // Runs before getSelectData so that a matching selected entry is first rebuilt from the
        // fresh row data before its ids and documents are copied onto the rows.
        refreshSelectList();
        getSelectData();
        isSupportChild = false;
        // Guards against the fragment being detached when the response arrives.
        if (getActivity() != null) {
            isSupportChild = getActivity().getIntent().getBooleanExtra("isSupportChild", false);
        }
        mAdapter.notifyAdapter(mList, getActivity(), mNewProductType);

    }

    /**
     * An empty response after a page has loaded only ends paging. On the first load it shows the
     * empty view, hides the list and the add bar, and reports failure to the host.
     */
    @Override
    public void getNullTouristList() {
        mRefreshLayout.finishLoadMore();
        if (mTouristListBean != null) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mLlNull.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlAddTourist.setVisibility(View.GONE);
            tvTitleSecond.setVisibility(View.GONE);
            setAddorSureLayoutMaigin(false);
            if (onGetCommonDataListener != null) {
                onGetCommonDataListener.OnGetCommonDataException();
            }
        }

    }

    @Override
    public boolean showNoNetWork(int requestCode) {
        return false;
    }

    /**
     * Opens the fast-login route and closes the host activity; nothing happens if the fragment is
     * already detached.
     */
    @Override
    public void notLogin() {
        if (getActivity() == null) {
            return;
        }
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
        getActivity().finish();
    }

    /**
     * Before any data has loaded, a failure shows the empty view just as an empty result does.
     * After that, the page number is stepped back so the next load-more asks for the same page,
     * and the footer is finished in its failed state.
     */
    @Override
    public void getTouristListError() {
        if (mTouristListBean == null) {
            setAddorSureLayoutMaigin(false);
            if (onGetCommonDataListener != null) {
                onGetCommonDataListener.OnGetCommonDataException();
            }
            tvTitleSecond.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(false);
            mLlNull.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlAddTourist.setVisibility(View.GONE);
        } else {
            pageIndex--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Paging starts only after the first page has loaded. The page number is raised before the
     * request, and the error callback undoes that.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mTouristListBean != null) {
            pageIndex++;
            getPresenter().getTouristList(pageIndex, pageSize, mNewProductType);
        }
    }

    /**
     * Compares only the first row of mList with the selected entries. A match is replaced, at the
     * same index, by a fresh bean built from that row and marked selected. The document type that
     * was selected on the old entry is then marked on the fresh bean, and if the old entry had
     * none selected, the fresh one has none either.
     */
    private void refreshSelectList() {
        TouristListBean.ListBean listBean = mList.get(0);
        for (int i = 0; i < mSelectList.size(); i++) {
            if (listBean.getReal().getId().equals(mSelectList.get(i).getTouristInfoId())) {
                CommonTourerBean.DataBean.TouristinfoVoListBean touristinfoVoListBean = CommonTouristUtil.bean2VoListBean(listBean.getReal());
                touristinfoVoListBean.setSelect(true);
                String documentType = null;
                for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean : mSelectList.get(i).getDocumentTypeVos()) {
                    if (documentTypeVosBean.isSelect()) {
                        documentType = documentTypeVosBean.getDocumentType();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(documentType)) {
                    for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean : touristinfoVoListBean.getDocumentTypeVos()) {
                        if (documentType.equals(documentTypeVosBean.getDocumentType())) {
                            documentTypeVosBean.setSelect(true);
                            break;
                        }
                    }
                }
                mSelectList.set(i, touristinfoVoListBean);
                break;
            }
        }
    }

    /**
     * Finds the last entry with the given id and removes just that one entry; an empty list or an
     * unknown id leaves the list unchanged.
     */
    private void removeSelectList(String id) {
        if (mSelectList.size() > 0) {
            int removeIndex = -1;
            for (int i = 0; i < mSelectList.size(); i++) {
                if (mSelectList.get(i).getTouristInfoId().equals(id)) {
                    removeIndex = i;
                }
            }
            if (removeIndex != -1) {
                mSelectList.remove(removeIndex);
            }
        }
    }

    public void setOnGetCommonDataListener(OnGetCommonDataListener onGetCommonDataListener) {
        this.onGetCommonDataListener = onGetCommonDataListener;
    }

    /**
     * OnGetCommonDataSuc fires when a first page with rows arrives. OnGetCommonDataException fires
     * when the first load comes back empty or fails.
     */
    public interface OnGetCommonDataListener {
        void OnGetCommonDataSuc();

        void OnGetCommonDataException();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off; reloading happens only in onResume, and the refresh layout is
        // used just for load-more paging.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * setMargins takes pixels, so these are raw pixel values: 2 on top and 180 at the bottom while
     * the list shows, and zero while the empty view shows.
     */
    private void setAddorSureLayoutMaigin(boolean isHaveMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        if (isHaveMargin) {
            layoutParams.setMargins(0, 2, 0, 180);
            mContentLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            mContentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 将已选乘机人同步到列表：标记乘机人及其所选证件的选中状态
     */
    private void getSelectData() {
        // Adds every selected id to mTIdList without duplicates, so the ids picked on earlier
        // pages or passed in by the caller survive the reloads.
        if (mSelectList != null && mSelectList.size() != 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                String id = mSelectList.get(i).getTouristInfoId();
                boolean isHave = false;
                for (int j = 0; j < mTIdList.size(); j++) {
                    if (mTIdList.get(j).equals(id)) {
                        isHave = true;
                    }
                }
                if (!isHave) {
                    mTIdList.add(id);
                }
            }
        }

        // Marks every loaded row whose id is selected; ids whose rows are not loaded yet are kept
        // and matched when later pages arrive.
        if (mTIdList != null && mTIdList.size() > 0) {
            for (int j = 0; j < mTIdList.size(); j++) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mTIdList.get(j).equals(mList.get(i).getReal().getId())) {
                        mList.get(i).getReal().setSelect(true);
                    }
                }
            }
        }
        // Maps passenger id to selected document type. If an entry has several selected documents,
        // the last one wins, because put overwrites the earlier value.
        Map<String, String> selectMap = new HashMap<>();
        for (int w = 0; w < mSelectList.size(); w++) {
            for (CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean : mSelectList.get(w).getDocumentTypeVos()) {
                if (documentTypeVosBean.isSelect()) {
                    selectMap.put(mSelectList.get(w).getTouristInfoId(), documentTypeVosBean.getDocumentType());
                }
            }
        }
        // Marks the row's show item whose key equals that document type, so the adapter highlights
        // the chosen document.
        for (TouristListBean.ListBean listBean : mList) {
            for (Map.Entry<String, String> entry : selectMap.entrySet()){
                if (entry.getKey().equals(listBean.getReal().getId())) {
                    for (TouristListBean.ListBean.ShowBean showBean : listBean.getShow()) {
                        if (showBean.getKey().equals(entry.getValue())) {
                            showBean.setSelect(true);
                        }
                    }
                }
            }
        }
        // Child flags depend on the select flags just set, so they are recomputed last.
        setAirSelected();
    }

    private void selectListener() {

        if (mAdapter != null && mList != null) {
            // The tap-to-select handler is installed only for a non-zero product type; the edit
            // handler below is installed in both cases.
            if (mNewProductType != 0) {
                mAdapter.setOnListenerSelect(position -> {
                    if (mList.size() > position) {
                        // Example with mSumnum 2 and two ids already selected: tapping a third row
                        // only shows the limit toast, while tapping one of the two selected rows
                        // drops through to the deselect branch.
                        if (mSumnum <= mTIdList.size() && !mTIdList.contains(mList.get(position).getReal().getId())) {
                            ToastUtils.ToastCenter("已超过可选人数！");
                        } else if (mTIdList.contains(mList.get(position).getReal().getId())) {
                            removeTIdList(mList.get(position).getReal().getId());
                            mList.get(position).getReal().setSelect(false);
                            for (int i = 0; i < mTIdList.size(); i++) {
                                if (mTIdList.get(i).equals(mList.get(position).getReal().getId())) {
                                    mTIdList.remove(i);
                                }
                            }
                            for (int i = 0; i < mSelectList.size(); i++) {
                                if (mSelectList.get(i).getTouristInfoId().equals(mList.get(position).getReal().getId())) {
                                    mSelectList.remove(i);
                                }
                            }
                            for (int i = 0; i < mList.get(position).getReal().getPaperwork().size(); i++) {
                                mList.get(position).getReal().getPaperwork().get(i).setSelect(false);
                            }
                            for (TouristListBean.ListBean.ShowBean showBean : mList.get(position).getShow()) {
                                showBean.setSelect(false);
                            }
                            mAdapter.notifyItemChanged(position);
                        } else {
                            // Selecting: collects the indexes and display names of the documents
                            // marked usable. Integer.parseInt throws if a category is not numeric.
                            boolean isNotHave = true;
                            for (int j = 0; j < mTIdList.size(); j++) {
                                if (mTIdList.get(j).equals(mList.get(position).getReal().getId())) {
                                    isNotHave = false;
                                }
                            }
                            if (isNotHave) {
                                List<Integer> selectNum = new ArrayList<>();
                                List<String> selectStringValueList = new ArrayList<>();
                                for (int x = 0; x < mList.get(position).getReal().getPaperwork().size(); x++) {
                                    if (mList.get(position).getReal().getPaperwork().get(x).isUse()) {
                                        selectNum.add(x);
                                        selectStringValueList.add(CommonTouristUtil.getCategoryNameById(Integer.parseInt(mList.get(position).getReal().getPaperwork().get(x).getCategory())));
                                    }
                                }
                                // With several usable documents the user picks one in a bottom
                                // dialog, with the first preselected. With exactly one, it is
                                // chosen directly. With none, nothing changes and the row stays
                                // unselected.
                                if (selectStringValueList.size() > 1) {
                                    new BottomSelectDialog(getContext(), selectStringValueList, "请选择证件", selectStringValueList.get(0), new BottomSelectDialog.OnSelectDialogClickListener() {
                                        @Override
                                        public void cancle() {
                                        }

                                        @Override
                                        public void onItemClick(String content) {
                                            // Maps the chosen label back to a paperwork index by
                                            // category_name, falling back to index 0 when no name
                                            // matches.
                                            int type = 0;
                                            for (int m = 0; m < mList.get(position).getReal().getPaperwork().size(); m++) {
                                                if (content.equals(mList.get(position).getReal().getPaperwork().get(m).getCategory_name())) {
                                                    type = m;
                                                    break;
                                                }
                                            }
                                            mList.get(position).getReal().getPaperwork().get(type).setSelect(true);
                                            mList.get(position).getReal().setSelect(true);

                                            mTIdList.add(mList.get(position).getReal().getId());
                                            // Appends the converted passenger, then replaces its
                                            // document list with the single entry at the same
                                            // index in a second conversion, so the chosen
                                            // paperwork position decides which document is
                                            // returned.
                                            mSelectList.add(CommonTouristUtil.bean2VoListBean(mList.get(position).getReal()));
                                            List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = new ArrayList<>();

                                            CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = CommonTouristUtil.bean2VoListBean(mList.get(position).getReal()).getDocumentTypeVos().get(type);
                                            documentTypeVos.add(documentTypeVosBean);
                                            mSelectList.get(mSelectList.size() - 1).setDocumentTypeVos(documentTypeVos);


                                            // Recomputes the child flags, since this passenger may
                                            // have changed the adult and child counts.
                                            setAirSelected();
                                            TouristListBean.ListBean.RealBean.PaperworkBean item = mList.get(position).getReal().getPaperwork().get(type);
                                            // Marks only the first show item whose key matches the
                                            // chosen document's category name.
                                            for (TouristListBean.ListBean.ShowBean showBean : mList.get(position).getShow()) {
                                                if (showBean.getKey() != null && showBean.getKey().equals(item.getCategory_name())) {
                                                    showBean.setSelect(true);
                                                    break;
                                                }
                                            }
                                            mAdapter.notifyItemChanged(position);
                                        }
                                    }).showDialog();
                                } else if (selectStringValueList.size() == 1) {
                                    mList.get(position).getReal().getPaperwork().get(selectNum.get(0)).setSelect(true);
                                    mList.get(position).getReal().setSelect(true);

                                    mTIdList.add(mList.get(position).getReal().getId());
                                    mSelectList.add(CommonTouristUtil.bean2VoListBean(mList.get(position).getReal()));
                                    List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = new ArrayList<>();

                                    CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = CommonTouristUtil.bean2VoListBean(mList.get(position).getReal()).getDocumentTypeVos().get(selectNum.get(0));
                                    documentTypeVos.add(documentTypeVosBean);
                                    mSelectList.get(mSelectList.size() - 1).setDocumentTypeVos(documentTypeVos);

                                    TouristListBean.ListBean.RealBean.PaperworkBean item = mList.get(position).getReal().getPaperwork().get(selectNum.get(0));
                                    for (TouristListBean.ListBean.ShowBean showBean : mList.get(position).getShow()) {
                                        if (showBean.getKey() != null && showBean.getKey().equals(item.getCategory_name())) {
                                            showBean.setSelect(true);
                                            break;
                                        }
                                    }
                                    mAdapter.notifyItemChanged(position);
                                }

                            }
                        }
                    }
                });
            }

            // Ignores taps until data has loaded. Both editors are started with request code 406,
            // so their result reaches onActivityResult.
            mAdapter.setOnEditListener(position -> {
                if (mTouristListBean == null || mTouristListBean.getList().size() < 1) {
                    ToastUtils.ToastCenter("当前页面数据错误，请返回重试");
                    return;
                }
                if (mNewProductType == 0) {
                    startEditInfoOfCommonActivity(position);
                } else {
                    startEditInfoOfOrderActivity(position);
                }
            });
        }
    }

    /**
     * 儿童乘机人数量不得超过已选成人的2倍：
     * 已选儿童多于成人2倍时，未选儿童标记为3，否则标记为0；已选儿童标记为1
     */
    final void setAirSelected() {
        // Only selected rows of type 1 or 2 are counted; every other row is ignored here.
        int adultSelectCount = 0;
        int childSelectCount = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getReal().isSelect() && mList.get(i).getReal().getPeopleType() == 1) {
                adultSelectCount++;
            }
            if (mList.get(i).getReal().isSelect() && mList.get(i).getReal().getPeopleType() == 2) {
                childSelectCount++;
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getReal().getPeopleType() == 2) {
                // Example: with 1 adult and 3 children selected, 3 > 2, so each unselected child
                // gets 3. With 1 adult and 2 children, 2 > 2 is false, so each unselected child
                // gets 0.
                if (childSelectCount > adultSelectCount * 2) {
                    if (mList.get(i).getReal().isSelect()) {
                        mList.get(i).getReal().setChildSelect(1);
                    } else {
                        mList.get(i).getReal().setChildSelect(3);
                    }
                } else {
                    if (mList.get(i).getReal().isSelect()) {
                        mList.get(i).getReal().setChildSelect(1);
                    } else {
                        mList.get(i).getReal().setChildSelect(0);
                    }
                }
            }
        }
    }

    /**
     * Removes only the last occurrence of the id; an unknown id leaves the list unchanged.
     */
    public void removeTIdList(String touristinfoId) {
        int removeIndex = -1;
        for (int i = 0; i < mTIdList.size(); i++) {
            if (mTIdList.get(i).equals(touristinfoId)) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1) {
            mTIdList.remove(removeIndex);
        }
    }

    /**
     * Called by the host to confirm the selection. It returns false, without setting a result,
     * when nothing is selected, the child ratio fails, an infant is selected or the adult cap is
     * exceeded.
     */
    public boolean setSelectList() {
        if (mTIdList.size() == 0) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.common_tourer_select_empty_warning));
            return false;
        }
        int adultSelectCount = 0;
        int childSelectCount = 0;
        boolean isTake = true;
        for (int i = 0; i < mSelectList.size(); i++) {
            // Age types are recomputed from each birth date against the departure date. Entries
            // with no birth date, or any entry when the departure date is empty, count as neither
            // adult nor child.
            if (!TextUtils.isEmpty(mSelectList.get(i).getDateBirth()) && !TextUtils.isEmpty(mStartTime)) {
                int personAgeType = DateUtils.getPersonType(mSelectList.get(i).getDateBirth(), mStartTime, 1);
                if (personAgeType == 1) {
                    adultSelectCount++;
                } else if (personAgeType == 2) {
                    childSelectCount++;
                } else if (personAgeType == 3) {
                    ToastUtils.ToastCenter("暂不支持婴儿乘机");
                    isTake = false;
                    break;
                }
            }
        }
        // Worked cases: 0 adults and 1 child fails on the first clause; 0 adults and 2 children
        // fails because 0 < 2; 1 adult and 3 children fails because 2 < 3; 1 adult and 2 children
        // passes.
        if (adultSelectCount == 0 && childSelectCount == 1 || (adultSelectCount * 2) < childSelectCount) {
            ToastUtils.ToastCenter(R.string.take_child_error);
            return false;
        }
        // The adult cap is applied only when isInland is 0; the toast is shown, and the false
        // result comes back through isTake.
        if (isInland == 0 && adultSelectCount > adultMax) {
            isTake = false;
            ToastUtils.ToastCenter("最多可选择" + adultMax + "成人");
        }
        // The list holds the same objects as mSelectList, so narrowing each entry to its selected
        // document also changes mSelectList. If several are selected, the last one is kept. The
        // local mList here hides the field.
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> list = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            list.add(mSelectList.get(i));
            for (int j = 0; j < mSelectList.get(i).getDocumentTypeVos().size(); j++) {
                if (mSelectList.get(i).getDocumentTypeVos().get(j).isSelect()) {
                    List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> mList = new ArrayList<>();
                    mList.add(mSelectList.get(i).getDocumentTypeVos().get(j));
                    list.get(i).setDocumentTypeVos(mList);
                }
            }
        }
        // Sets result code 110 with the "tourlist" extra only for a valid selection; the host
        // decides whether to finish.
        if (isTake) {
            Intent intent = new Intent();
            intent.putExtra("tourlist", (Serializable) list);
            getActivity().setResult(110, intent);
        }
        return isTake;
    }

    /**
     * 跳转到常用乘机人编辑界面
     */
    private void startEditInfoOfCommonActivity(int position) {
        // Position indexes mTouristListBean.getList(), which is the accumulated mList, so it
        // matches the adapter row that was tapped.
        Intent it = new Intent();
        it.setClass(getContext(), AddCommonTourerActivity.class);
        it.putExtra("new_product_type", 0);
        it.putExtra("tourerinfoid", mTouristListBean.getList().get(position).getReal().getId());
        it.putExtra("tourerinfo_data", mTouristListBean.getList().get(position).getReal());
        it.putExtra("which", 406);
        startActivityForResult(it, 406);
    }

    /**
     * 跳转到订单常用乘机人编辑界面
     */
    private void startEditInfoOfOrderActivity(int position) {
        // Unlike the common editor, this one also gets the route type, the birth date, the
        // response's append_msg and the current product type.
        Intent it = new Intent(getContext(), AddCommonTourerIDinfoEditActivity.class);
        it.putExtra("tourerinfoid", mTouristListBean.getList().get(position).getReal().getId());
        it.putExtra("which", 406);
        it.putExtra("routeType", routeType);
        it.putExtra(Constant.PRODUCT_TYPE, 2);
        it.putExtra("tourerinfo_data", mTouristListBean.getList().get(position).getReal());
        it.putExtra("birthdate", mTouristListBean.getList().get(position).getReal().getBirth());
        it.putExtra("append_msg", mTouristListBean.getAppend_msg());
        it.putExtra("new_product_type", mNewProductType);
        startActivityForResult(it, 406);
    }
}
