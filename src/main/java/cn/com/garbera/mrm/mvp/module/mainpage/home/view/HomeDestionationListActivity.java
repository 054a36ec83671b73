/*
 * Shows a search header and two lists, a four-column grid of hot cities and a vertical list of hot
 * products. The presenter builds both adapters and passes them in through the contract's view
 * callbacks. Views are bound in onCreate, and loading is handed to the presenter in initData. The
 * back icon closes the screen and the clear icon empties the search text.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.base.BaseRefreshActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeDestionListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeDestionationPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.FullyGridLayoutManager;
import com.galnovex.ykly.view.HoriGridRvDividerDecoration;

public class HomeDestionationListActivity extends BaseRefreshActivity<HomeDestionationPresenter> implements HomeDestionListContract.View {
    /**
     * All view fields are null until ButterKnife.bind in onCreate fills them, and the binding's
     * unbind sets them back to null.
     */
    ImageView searchIvBack;
    EditText searchEtContent;
    ImageView imageView3;
    ImageView searchIvClear;
    LinearLayout searchLlTitle;
    RecyclerView rvHotCity;
    RecyclerView rvHotProduct;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public HomeDestionationPresenter obtainPresenter() {
        return new HomeDestionationPresenter();
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_homedestionationlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view, so it must follow super.onCreate;
        // callbacks that touch rvHotCity or rvHotProduct before this point would find null fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initCityRecycleView(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so this grid does not scroll on its own inside its
        // parent.
        rvHotCity.setNestedScrollingEnabled(false);
        // A fixed span of 4 lays the city adapter's items out four per row, so 9 cities fill three
        // rows with the last holding one.
        rvHotCity.setLayoutManager(new FullyGridLayoutManager(this,4));
        rvHotCity.addItemDecoration(new HoriGridRvDividerDecoration(this));
        rvHotCity.setAdapter(adapter);
    }

    @Override
    public void initProductRecycleView(RecyclerView.Adapter adapter) {
        // Nested scrolling is off here too, so the product list scrolls with its parent rather
        // than by itself.
        rvHotProduct.setNestedScrollingEnabled(false);
        rvHotProduct.setLayoutManager(new LinearLayoutManager(this));
        rvHotProduct.setAdapter(adapter);
    }

    @Override
    public SmartRefreshLayout setRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public void setOnRefreshListener() {

    }

    @Override
    public void setOnLoadMoreListener() {

    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    /**
     * The binding class routes clicks from both the back and the clear icons here. Any other id
     * matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv_back:
                finish();
                break;
            case R.id.search_iv_clear:
                searchEtContent.setText("");
                break;
        }
    }

}
