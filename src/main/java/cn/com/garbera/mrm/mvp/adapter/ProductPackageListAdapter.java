/*
 * Lists the set-meal packages of a group tour and marks one as selected. As in the month list, the
 * selection is an index that only the caller changes through setSelectedPosition, and the rows
 * show a new value only when the adapter is notified. Neither clicks nor binding change the index.
 * The data list, inflater and context come from BaseRVAdapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 产品库--跟团套餐adapter
 *
 */
public class ProductPackageListAdapter extends BaseRVAdapter<ProductPackageListAdapter.ItemViewHolder, ProductGroupTopBean.DataBean.SetMealBean> {

    /**
     * -1 means no package is selected; any index outside the data range also leaves every row
     * unselected.
     */
    private int mSelectedPosition=-1;

    public ProductPackageListAdapter(Context context, List<ProductGroupTopBean.DataBean.SetMealBean> list) {
        super(context, list);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * This only stores the index; the caller must notify the adapter to redraw the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_package, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindHolder(ItemViewHolder viewHolder, int position) {
        ProductGroupTopBean.DataBean.SetMealBean bean = getData().get(position);
        viewHolder.tvPackageName.setText(bean.getPackage_name());
        // The background, name and icon all follow the same test, and the else branch resets them
        // all, so a recycled holder never keeps a stale highlight.
        if (position==mSelectedPosition){
            viewHolder.flPackageBg.setSelected(true);
            viewHolder.tvPackageName.setSelected(true);
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.flPackageBg.setSelected(false);
            viewHolder.tvPackageName.setSelected(false);
            viewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Being a static nested class, the holder has no reference to the adapter instance.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_package_bg)
        FrameLayout flPackageBg;
        @BindView(R.id.tv_package_name)
        TextView tvPackageName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
