/*
 * Shows a product's itinerary: a heading that carries the day and night count, plus a vertical
 * list of trip entries. onBindData builds the count text from the base info and formats it into a
 * template string. When there is no count it falls back to a fixed heading. For example, line_day
 * "5" and line_night "4" give "5天4晚".
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.ProductTravelLineAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class ProductTravelLineSubView extends SubView<ProductContentBean> {

    RecyclerView mRvContent;
    TextView mTvTitle;

    private ProductTravelLineAdapter mAdapter;

    public ProductTravelLineSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the trip list scrolls with its parent container.
        mRvContent.setNestedScrollingEnabled(false);
        mAdapter = new ProductTravelLineAdapter(getContext(), new ArrayList<>());
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onBindData(ProductContentBean data) {
        // The list is cleared before the heading is built and refilled after it, so trips from an
        // earlier bind never stay.
        mAdapter.getData().clear();
        StringBuilder sb = new StringBuilder();
        // A null base or empty day and night values leave sb empty, which selects the fixed
        // heading.
        if (data.getData().getBase() != null) {
            if (!TextUtils.isEmpty(data.getData().getBase().getLine_day()))
                sb.append(data.getData().getBase().getLine_day() + "天");
            if (!TextUtils.isEmpty(data.getData().getBase().getLine_night()))
                sb.append(data.getData().getBase().getLine_night() + "晚");
        }
        if (TextUtils.isEmpty(sb)){
            mTvTitle.setText("详细行程");
        }else{
            mTvTitle.setText(String.format(ResUtil.getString(R.string.detailed_itinerary_text),sb));
        }
        // The trip list must be non-null to be added.
        mAdapter.getData().addAll(data.getData().getTrip());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_tracel_line;
    }
}
