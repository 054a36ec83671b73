/*
 * Lists the price and size options of a product detail, drawing the row at index as highlighted
 * and all other rows in gray. A tap on a row stores that row's size name in preferences under
 * "agriculturalproducts_scales" and reports the row's position to the registered listener. The
 * highlight moves only when the owner calls updateRecycler with a new position, which redraws
 * every row. With no listener set, taps do nothing, and the preference is not written either.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductDetailInfoBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 农特产品详情界面规格列表
 */

public class FarmProductTypeAdapter extends RecyclerView.Adapter<FarmProductTypeAdapter.SalesViewHolder> {

    private Context mContext;
    private OnClickItemListener mListener;
    /**
     * Position of the highlighted row. It stays -1 when the two-argument constructor is used, and
     * -1 matches no row, so nothing is highlighted.
     */
    private int index = -1;
    private List<AgriculturalProductDetailInfoBean.DataEntity.ProductPricesEntity> list;

    public FarmProductTypeAdapter(Context context, int index, List<AgriculturalProductDetailInfoBean.DataEntity.ProductPricesEntity> list) {
        this.mContext = context;
        this.index = index;
        this.list = list;
    }

    public FarmProductTypeAdapter(Context context, List<AgriculturalProductDetailInfoBean.DataEntity.ProductPricesEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateRecycler(int index) {
        this.index = index;
        // A full refresh repaints both the old and the new highlighted row, because the adapter
        // does not remember which row was highlighted before.
        notifyDataSetChanged();
    }

    @Override
    public SalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agriculturalproduct_product_scales, parent, false));
    }

    @Override
    public void onBindViewHolder(final SalesViewHolder salesViewHolder, final int position) {
        salesViewHolder.mTv_scales.setText(list.get(position).getSizeName());
        // Both branches set the background and the text color, so a recycled holder never carries
        // the selected look onto another row.
        if (index == position) {
            salesViewHolder.itemView.setBackgroundResource(R.drawable.bg_rect_gradient_purple_shop_radius_45);
            salesViewHolder.mTv_scales.setTextColor(Color.WHITE);
        } else {
            salesViewHolder.itemView.setBackgroundResource(R.drawable.bg_gray_f5f5f5);
            salesViewHolder.mTv_scales.setTextColor(Color.parseColor("#333333"));
        }

        salesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The stored text is read back from the view, which was set from getSizeName
                    // for this same position at the start of the bind.
                    PreferenceUtil.setPreString("agriculturalproducts_scales", salesViewHolder.mTv_scales.getText().toString());
                    // The position is the one captured at bind time; every row is rebound by
                    // updateRecycler, which gives it a fresh value.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    class SalesViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTv_scales;

        public SalesViewHolder(View itemView) {
            super(itemView);
            mTv_scales = itemView.findViewById(R.id.tv_scales);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
