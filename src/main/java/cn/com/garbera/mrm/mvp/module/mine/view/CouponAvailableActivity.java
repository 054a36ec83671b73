/*
 * Shows the coupons that can be used for an order and returns the one the user picks to the
 * caller. A caller opens it through startActivity, which puts the order details and the
 * preselected coupon id into the intent. initData reads them back, sets up the list and asks the
 * presenter for the first page, and the presenter answers through bindCouponAvailableList. Tapping
 * an item, tapping the back icon or pressing the back key all end in setSelectResult, which
 * returns the adapter's selected coupon as the result and closes the screen.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.adapter.CouponAvailableListAdapter;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponAvailableContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.CouponAvailablePresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class CouponAvailableActivity extends BaseActivity<CouponAvailablePresenter> implements CouponAvailableContract.View {

    View llNoData;

    CouponAvailableListAdapter adapter;
    SmartRefreshLayout srl;

    private List<CouponBean> dataList = new ArrayList<>();
    String selectedId;
    RecyclerView rvContent;

    CouponAvailableRequestBean requestBean;
    NestedScrollView nestedscrollview;
    View iv_shadow;

    /**
     * Builds the request from the separate order fields and passes it to the other overload; any
     * CouponAvailableRequestBean field not set here keeps its default.
     */
    public static void startActivity(Context context, String selectedId,String product_type, String price, String line_type, String flight_type, int requestCode) {
        CouponAvailableRequestBean couponAvailableRequestBean = new CouponAvailableRequestBean();
        couponAvailableRequestBean.setProduct_type(product_type);
        couponAvailableRequestBean.setPrice(price);
        couponAvailableRequestBean.setLine_type(line_type);
        couponAvailableRequestBean.setFlight_type(flight_type);
        startActivity(context, selectedId,couponAvailableRequestBean, requestCode);
    }

    /**
     * Only an Activity context can receive a result. It is started with startActivityForResult and
     * requestCode. Any other context gets a plain start, so requestCode is ignored and no result
     * comes back. The bundle keys must match the ones initData reads.
     */
    public static void startActivity(Context context, String selectedId,CouponAvailableRequestBean requestBean, int requestCode) {
        Intent intent = new Intent(context, CouponAvailableActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("key_default_request_param", requestBean);
        bundle.putString("key_default_selected_id", selectedId);

        intent.putExtras(bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_coupon_available_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the two extras under the same keys that startActivity wrote; if the screen is
        // opened without them, both fields stay null.
        requestBean = (CouponAvailableRequestBean) getIntent().getSerializableExtra("key_default_request_param");
        selectedId = getIntent().getStringExtra("key_default_selected_id");
        // Must run after the binding class has filled nestedscrollview, rvContent and srl, because
        // initView uses them. The first fetch passes load type -1, the refresh listener passes 0
        // and the load-more listener passes 1.
        initView();
        initListener();
        getPresenter().getCouponAvailableList(requestBean, -1);
    }

    private void initView() {
        // The guard creates a single adapter per activity, so the selected id and the click
        // handler are set only once.
        if (adapter == null) {
            adapter = new CouponAvailableListAdapter(this);
            adapter.setSelectedId(selectedId);
            // Any item click closes the screen at once and returns the adapter's current
            // selection.
            adapter.setOnItemClickListener((itemView, position) -> {
                setSelectResult();
            });
        }
        nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The shadow appears once the content is scrolled by even one pixel (scrollY 1)
                // and hides again when it is back at the top (scrollY 0).
                if(scrollY > 0){
                    iv_shadow.setVisibility(View.VISIBLE);
                }else{
                    iv_shadow.setVisibility(View.GONE);
                }
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on the list, which leaves the scroll offset to
        // nestedscrollview; that view's listener drives the shadow.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(adapter);

        // Pull-down refresh is disabled and load-more stays on, so only the load-more listener
        // below can be triggered by a pull gesture.
        srl.setEnableLoadMore(true);
        srl.setEnableRefresh(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getCouponAvailableList(requestBean, 0);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getCouponAvailableList(requestBean, 1);
            }
        });
    }

    @Override
    public CouponAvailablePresenter obtainPresenter() {
        return new CouponAvailablePresenter();
    }

    @Override
    public boolean showNoNetWork(int loadType) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return true;
    }

    private void initListener() {
        //初始化全局监听器
    }

    public void onClick(View v) {
        // The binding class wires only the back icon to this method; like the back key, it returns
        // the selection.
        switch (v.getId()) {
            case R.id.iv_back:
                setSelectResult();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here; repeats from a held key go to
        // the default handling. Returning true stops the default back handling from finishing the
        // screen without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setSelectResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts the adapter's selected coupon under key_default_result_param and sets RESULT_OK, so the
     * caller gets RESULT_OK whether or not the user changed the selection.
     */
    public void setSelectResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_default_result_param", adapter.getSelectedBean());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void bindCouponAvailableList(List<CouponBean> list, int loadType) {
        // Replaces the whole list for every load type, load-more (1) included. The no-data view is
        // shown only when ListUtil.isEmpty reports the new list empty.
        dataList = list;
        adapter.setList(dataList);
        if (ListUtil.isEmpty(dataList)) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }
}
