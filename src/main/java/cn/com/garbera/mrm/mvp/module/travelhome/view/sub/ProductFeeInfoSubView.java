/*
 * Shows a fee breakdown as two vertical lists: one for the items the price includes and one for
 * the items it excludes. initView runs with the inflated layout, binds the views and gives each
 * list its own adapter over an empty list. onBindData later fills those adapters from the bound
 * fee bean. A list and its title row are hidden together when the matching bean list is null or
 * empty, so a section appears only when it has entries.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.ProductPriceExplanAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class ProductFeeInfoSubView extends SubView<ProductContentBean.DataBean.NewFeeBean> {

    @BindView(R.id.rv_price_explanation)
    RecyclerView rvPriceIncluded;

    private ProductPriceExplanAdapter mIncludeAdapter;

    @BindView(R.id.rv_price_notIncluded)
    RecyclerView rvPriceNotIncluded;

    private ProductPriceExplanAdapter mNotIncludeAdapter;

    @BindView(R.id.ll_price_include_title)
    LinearLayout llPriceInclude;
    @BindView(R.id.ll_price_notinclude_title)
    LinearLayout llPriceNotInclude;

    public ProductFeeInfoSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every view field used below is null until the binding
        // assigns it.
        ButterKnife.bind(this, view);

        rvPriceIncluded.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list does not scroll by itself inside an enclosing
        // scroll container.
        rvPriceIncluded.setNestedScrollingEnabled(false);
        mIncludeAdapter = new ProductPriceExplanAdapter(getContext(), new ArrayList<>());
        rvPriceIncluded.setAdapter(mIncludeAdapter);

        rvPriceNotIncluded.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvPriceNotIncluded.setNestedScrollingEnabled(false);
        mNotIncludeAdapter = new ProductPriceExplanAdapter(getContext(), new ArrayList<>());
        rvPriceNotIncluded.setAdapter(mNotIncludeAdapter);
    }

    @Override
    protected void onBindData(ProductContentBean.DataBean.NewFeeBean bean) {
        // A null or empty list hides the title and the list, but the adapter keeps its previous
        // rows; they stay unseen until a non-empty list is bound again.
        if(bean.getContain()==null||bean.getContain().size()==0){
            llPriceInclude.setVisibility(View.GONE);
            rvPriceIncluded.setVisibility(View.GONE);
        }
        else{
            llPriceInclude.setVisibility(View.VISIBLE);
            rvPriceIncluded.setVisibility(View.VISIBLE);
            // Clearing and then adding replaces the rows in place instead of appending, so binding
            // the same bean again does not duplicate entries.
            mIncludeAdapter.getData().clear();
            mIncludeAdapter.getData().addAll(bean.getContain());
            mIncludeAdapter.notifyDataSetChanged();
        }

        if(bean.getNot_contain()==null||bean.getNot_contain().size()==0){
            llPriceNotInclude.setVisibility(View.GONE);
            rvPriceNotIncluded.setVisibility(View.GONE);
        }
        else{
            llPriceNotInclude.setVisibility(View.VISIBLE);
            rvPriceNotIncluded.setVisibility(View.VISIBLE);
            mNotIncludeAdapter.getData().clear();
            mNotIncludeAdapter.getData().addAll(bean.getNot_contain());
            mNotIncludeAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_price_info;
    }


}
