/*
 * Shows one row per month for a group tour, with a month label, a price from that month and a
 * selection marker. The label shows only the month, except that a "1" month that is not in the
 * first row also gets its year. The selection is an index that only the caller changes through
 * setSelectedPosition, and rows show a new value only after the caller notifies the adapter. The
 * data list, inflater and context come from BaseRVAdapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 产品库--跟团月份分类adapter
 *
 */
public class ProductMonthListAdapter extends BaseRVAdapter<ProductMonthListAdapter.ItemViewHolder, ProductGroupTopBean.DataBean.CalendarBean> {

    /**
     * -1 means no month is selected, and no row matches it.
     */
    private int mSelectedPosition=-1;

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * This only stores the index; the adapter is not notified here.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public ProductMonthListAdapter(Context context, List<ProductGroupTopBean.DataBean.CalendarBean> list) {
        super(context, list);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.view_travel_month)
        View viewLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindHolder(ItemViewHolder viewHolder, int position) {
        ProductGroupTopBean.DataBean.CalendarBean bean = getData().get(position);
        // A sales price of 2999 gives "¥2999起".
        viewHolder.tv_price.setText("¥" + bean.getSales_price() + "起");
        // Comparing from the literal "1" also copes with a null month. Row 0 is excluded, so a
        // January in the first row shows only its month.
        if ("1".equals(bean.getMonth())&&position!=0) {
            try {
                // substring(2, 4) keeps the third and fourth characters of the year, so a
                // four-digit year is shortened to its last two digits.
                viewHolder.tv_month.setText(bean.getYear().substring(2, 4) + "年" + bean.getMonth() + "月");
            } catch (Exception ignored) {
                // A null year, or one shorter than four characters, makes substring throw, and the
                // full year text is shown instead; a null year prints as "null".
                viewHolder.tv_month.setText(bean.getYear() + "年" + bean.getMonth() + "月");
            }
        }else {
            viewHolder.tv_month.setText(bean.getMonth() + "月");
        }
        // Both branches set the selected state and the line visibility, so a recycled holder never
        // keeps another row's selection.
        if (mSelectedPosition==position){
            viewHolder.tv_month.setSelected(true);
            viewHolder.tv_price.setSelected(true);
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_month.setSelected(false);
            viewHolder.tv_price.setSelected(false);
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_month, parent, false);
        return new ItemViewHolder(view);
    }
}
