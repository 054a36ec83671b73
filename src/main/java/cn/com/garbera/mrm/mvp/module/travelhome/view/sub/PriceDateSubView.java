/*
 * Shows a horizontal strip of a product's price and date entries, lets the user pick one, and
 * gives that pick to its host. onBindData refills ProductDetailPriceDateAdapter from a
 * ProductPriceDateBean and resets the selection. onItemClick moves the adapter's selection and
 * tells the Listener. getSelectedPriceCityBean reads the pick back from the adapter, which holds
 * both the list and the selected index. setProductIsDown should be called before binding and
 * before taps, since both read that flag to hide the all-groups link and to block selection.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.ProductDetailPriceDateAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class PriceDateSubView extends SubView<ProductPriceDateBean> implements BaseRVAdapter.OnItemClickListener {

    RecyclerView rv_date_price;
    TextView       tv_all_group;

    /**
     * Created in initView, so initView must run before onBindData or any click; -1 in its selected
     * index means nothing is picked.
     */
    private ProductDetailPriceDateAdapter mAdapter;
    private int                           mSelectedPosition;
    private Listener mListener;
    /**
     * Set by the host: when true, binding hides the all-groups link and item taps show a toast
     * instead of selecting.
     */
    private boolean  mProductIsDown;


    public void setProductIsDown(boolean productIsDown) {
        mProductIsDown = productIsDown;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    public PriceDateSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        rv_date_price.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ProductDetailPriceDateAdapter(getContext(), new ArrayList<>());
        rv_date_price.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 15dp left gap, converted to pixels for the screen
                // density, so the strip starts indented while later items sit flush against each
                // other.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = Utils.dip2px(view.getContext(), 15);
                } else {
                    outRect.left = 0;
                }
            }
        });
        rv_date_price.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onBindData(ProductPriceDateBean data) {
        //重置selectedPosition
        rv_date_price.scrollToPosition(0);
        if (data.getData() != null) {
            // A single date is preselected at index 0 so the user can go on without tapping. With
            // two or more dates, or no data, the selection is -1 and getSelectedPriceCityBean
            // returns null until a tap.
            if (data.getData().getDate_list().size() == 1) {  //高亮选择第一个
                mAdapter.setSelectedPosition(0);
            } else {
                mAdapter.setSelectedPosition(-1);
            }
        } else {
            mAdapter.setSelectedPosition(-1);
        }


        // The adapter's own list is cleared and refilled in place, then notifyDataSetChanged
        // redraws every row.
        mAdapter.getData().clear();
        if (data.getData() != null) {
            mAdapter.getData().addAll(data.getData().getDate_list());
        }
        mAdapter.notifyDataSetChanged();
        if (mProductIsDown) { //已下架
            tv_all_group.setVisibility(View.GONE);
        } else {
            tv_all_group.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_price_date;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_all_group) {
            openAllGroup();
        }
    }

    private void openAllGroup() {
        if (mListener != null) {
            mListener.onAllGroupClick();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mProductIsDown) {  //产品已下架
            ToastUtils.ToastCenter("该产品已下架");
        } else {
            if (mListener != null) {
                rv_date_price.scrollToPosition(position);
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();
                mListener.onPriceDateItemClick();
            }
        }
    }

    /**
     * Reads the selection from the adapter: for example, after binding three dates and before any
     * tap it is -1 and this returns null; after tapping position 2 it returns the third entry.
     */
    public ProductPriceDateBean.DataBean.DateListBean getSelectedPriceCityBean() {
        int selectedPosition = mAdapter.getSelectedPosition();
        if (selectedPosition == -1) {  //无选中，前往选择
            return null;
        } else {
            return mAdapter.getData().get(selectedPosition);
        }
    }

    public interface Listener {
        void onAllGroupClick();

        void onPriceDateItemClick();
    }
}
