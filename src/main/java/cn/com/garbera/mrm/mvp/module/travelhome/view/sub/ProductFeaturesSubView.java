/*
 * Lists a product's feature entries in a vertical RecyclerView placed inside a larger page.
 * initView sets up the list and its adapter once, and onBindData replaces the adapter's contents
 * with the bound list.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.ProductFeaturesContentAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ProductFeaturesSubView extends SubView<List<ProductContentBean.DataBean.FeaturesBean>> {

    RecyclerView rv_content;
    private ProductFeaturesContentAdapter mAdapter;

    public ProductFeaturesSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_feature;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list moves with its enclosing page instead of scrolling
        // on its own.
        rv_content.setNestedScrollingEnabled(false);
        mAdapter = new ProductFeaturesContentAdapter(getContext(), new ArrayList<>());
        rv_content.setAdapter(mAdapter);
    }

    @Override
    protected void onBindData(List<ProductContentBean.DataBean.FeaturesBean> data) {
        // The adapter's list is cleared and refilled in place, then fully redrawn. data must not
        // be null, because addAll throws on null.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
