/*
 * Fills a month calendar grid of group prices, where each cell shows a day number, a lowest price
 * and a today marker, and one cell can be highlighted as selected. Callers supply the displayed
 * year and month through setYearMonth and the selection through setSelectedPosition, and
 * onBindHolder reads both each time a cell is bound. Null entries in the data list render as cells
 * with their texts hidden.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;

import com.galnovex.ykly.R;

import java.util.List;

public class ProductGroupPriceDateAdapter extends BaseRVAdapter<ProductGroupPriceDateAdapter.ItemViewHolder, ProductGroupPriceDateBean.DataBean.DayListBean> {

    /**
     * Kept as strings and passed unchanged to DateUtils.isToday; both stay null until setYearMonth
     * is called.
     */
    private String mYear, mMonth;
    private int mSelectedPosition = -1;//被选中日期的位置

    public ProductGroupPriceDateAdapter(Context context, List<ProductGroupPriceDateBean.DataBean.DayListBean> data) {
        super(context, data);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    /**
     * Returning the position makes every cell its own view type, so a holder is never reused for
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_product_group_price_date, parent, false);
        ItemViewHolder holder = new ItemViewHolder(contentView);
        // Together with the per-position view type, this gives each cell its own holder. The null
        // branch below, which leaves the background as inflated, therefore never meets a holder
        // styled for another day.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        ProductGroupPriceDateBean.DataBean.DayListBean dayListBean = getData().get(position);

        if (dayListBean == null) {
            holder.tv_day.setVisibility(View.GONE);
            holder.tv_today.setVisibility(View.GONE);
            holder.tv_prcie.setVisibility(View.GONE);
            return;
        }

        // Background and colors are reset to the unselected look first, and the selected branch at
        // the end overrides them.
        holder.itemLayout.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        holder.tv_day.setVisibility(View.VISIBLE);
        holder.tv_day.setText(String.valueOf(dayListBean.getDay()));
        if (dayListBean.getIs_show() == 1) {//可见日期
            holder.tv_day.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        } else {
            holder.tv_day.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.text_color_888888));
        }
        holder.tv_prcie.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_e42cbd));
        // The price shows only when it is a non-empty string other than "0"; "0.00" differs from
        // "0" as a string and would show as "¥0.00".
        if (!TextUtils.isEmpty(dayListBean.getMinimum_price()) && !"0".equals(dayListBean.getMinimum_price())) {
            holder.tv_prcie.setVisibility(View.VISIBLE);
            holder.tv_prcie.setText("¥" + dayListBean.getMinimum_price());
        } else {
            holder.tv_prcie.setVisibility(View.GONE);
        }
        if (DateUtils.isToday(mYear, mMonth, dayListBean.getDay())) {
            holder.tv_today.setVisibility(View.VISIBLE);
            holder.tv_today.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        } else {
            holder.tv_today.setVisibility(View.GONE);
        }
        // Runs last so that white text and the highlighted background replace the colors chosen
        // above, including the today marker's.
        if (mSelectedPosition == position) {
            holder.itemLayout.setBackground(ResUtil.getDrawable(R.drawable.bg_rect_e42cbd_radius_8));
            holder.tv_today.setTextColor(getContext().getResources().getColor(com.cc.library.R.color.white));
            holder.tv_day.setTextColor(getContext().getResources().getColor(com.cc.library.R.color.white));
            holder.tv_prcie.setTextColor(getContext().getResources().getColor(com.cc.library.R.color.white));
        }
    }


    /**
     * Only stores the values, so cells bound before this call use whatever was stored earlier,
     * which is null at first.
     */
    public void setYearMonth(String year, String month) {
        mYear = year;
        mMonth = month;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_today)
        TextView tv_today;

        @BindView(R.id.tv_day)
        TextView tv_day;

        @BindView(R.id.tv_prcie)
        TextView tv_prcie;

        @BindView(R.id.item_product_group_day)
        RelativeLayout itemLayout;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
