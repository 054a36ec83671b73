/*
 * Shows the size options of an agricultural product as a list and highlights the row whose
 * position equals index. An index of -1, the default from the two-argument constructor, matches no
 * row, so nothing is highlighted. A tap stores the row's size name in preferences under
 * "agriculturalproducts_scales" and reports the position to the listener. The adapter never
 * changes index on a tap; the caller moves the highlight with updateRecycler.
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

import com.galnovex.bean.AgriculturalProductPriceInfoBean;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 规格
 */
public class AgriculturalProductsHomePageProductScalesAdapter extends RecyclerView.Adapter<AgriculturalProductsHomePageProductScalesAdapter.SalesViewHolder> {

    private Context mContext;
    private List<AgriculturalProductPriceInfoBean.DataEntity> list;
    private OnClickItemListener mListener;
    /**
     * Position of the highlighted size; -1 means none is highlighted.
     */
    private int index = -1;

    public AgriculturalProductsHomePageProductScalesAdapter(Context mContext, int index, List<AgriculturalProductPriceInfoBean.DataEntity> list) {
        this.mContext = mContext;
        this.index = index;
        this.list = list;
    }

    public AgriculturalProductsHomePageProductScalesAdapter(Context context, List<AgriculturalProductPriceInfoBean.DataEntity> priceInfoList) {
        this.mContext = context;
        this.index = -1;
        this.list = priceInfoList;
    }

    /**
     * Moves the highlight and redraws all rows so the old one is cleared. For example, going from
     * 0 to 2 turns row 0 grey and row 2 purple.
     */
    public void updateRecycler(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public SalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agriculturalproduct_product_scales, parent, false);
        return new SalesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesViewHolder salesViewHolder, int position) {
        salesViewHolder.mTv_scales.setText(list.get(position).getSizeName());
        // The selected row gets the purple rounded gradient with white text. Every other row gets
        // the grey background with dark grey text.
        if (index == position) {
            salesViewHolder.itemView.setBackgroundResource(R.drawable.bg_rect_gradient_purple_shop_radius_45);
            salesViewHolder.mTv_scales.setTextColor(Color.WHITE);
        } else {
            salesViewHolder.itemView.setBackgroundResource(R.drawable.bg_gray_f5f5f5);
            salesViewHolder.mTv_scales.setTextColor(Color.parseColor("#333333"));
        }
        salesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap neither stores the size name nor reports anything.
                if (mListener != null) {
                    // The stored value is the text this row currently shows, the size name set at
                    // bind.
                    PreferenceUtil.setPreString("agriculturalproducts_scales", salesViewHolder.mTv_scales.getText().toString());
                    mListener.onClickItem(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }


    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        mListener = clickItemListener;
    }


    class SalesViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTv_scales;

        public SalesViewHolder(View itemView) {
            super(itemView);
            this.mTv_scales = itemView.findViewById(R.id.tv_scales);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
