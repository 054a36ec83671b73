/*
 * Shows a list of dated prices as rows, each with a month-day, a weekday and a starting price, and
 * highlights one row chosen by index. Callers set that index through setSelectedPosition, and
 * onBindHolder compares each bound position with it to switch the row background's selected state.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;

import com.galnovex.ykly.R;

import java.util.List;

public class ProductDetailPriceDateAdapter extends BaseRVAdapter<ProductDetailPriceDateAdapter.ItemViewHolder, ProductPriceDateBean.DataBean.DateListBean> {

    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    private int mCurSelectedPosition = -1;


    public ProductDetailPriceDateAdapter(Context context, List<ProductPriceDateBean.DataBean.DateListBean> data) {
        super(context, data);
    }


    public int getSelectedPosition() {
        return mCurSelectedPosition;
    }

    /**
     * Only stores the index, so a row already on screen changes only when it is bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        mCurSelectedPosition = selectedPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_product_detail_price_date, parent, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        ProductPriceDateBean.DataBean.DateListBean dateListBean = getData().get(position);

        // Example: month 3 and day 7 give "3-7 " followed by DateUtils.getWeek of the bean's date.
        holder.tv_date.setText(dateListBean.getMonth() + "-" + dateListBean.getDay() + " " + DateUtils.getWeek(dateListBean.getDate()));
        holder.tv_price.setText("¥" + dateListBean.getPrice() + "起");

        // Setting false explicitly matters because holders are reused, and a holder that showed
        // the selected row would otherwise keep that state.
        if (mCurSelectedPosition == position) {
            holder.rl_bg.setSelected(true);
        } else {
            holder.rl_bg.setSelected(false);
        }

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg)
        View rl_bg;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_price)
        TextView tv_price;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
