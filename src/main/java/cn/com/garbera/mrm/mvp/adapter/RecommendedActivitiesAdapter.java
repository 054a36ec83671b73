/*
 * Shows a list of recommended shopping activities, one row per
 * ProductContentBean.DataBean.OwnShopping item. BaseRVAdapter holds the context and the data list.
 * onCreateViewHolder inflates a row, and ItemViewHolder binds that row's views through
 * ButterKnife. onBindHolder then copies one bean's start time, stay time, price, place, shopping
 * location and remark into those views. The divider under each row is hidden only at the last
 * position, so rows are separated but the list ends without a trailing line.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.garbera.pay.R;

import java.util.List;

/**
 * @description:推荐活动
 */
public class RecommendedActivitiesAdapter extends BaseRVAdapter<RecommendedActivitiesAdapter.ItemViewHolder, ProductContentBean.DataBean.OwnShopping> {

    /**
     * The list is handed to BaseRVAdapter, and rows are later read from it by position through
     * getData().
     */
    public RecommendedActivitiesAdapter(Context context, List<ProductContentBean.DataBean.OwnShopping> datas) {
        super(context, datas);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        ProductContentBean.DataBean.OwnShopping bean = getData().get(position);
        // A null entry shows a centered data-error toast and skips the row, so a recycled holder
        // keeps whatever text it showed before.
        if (null == bean) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.dataerror));
            return;
        }
        holder.tvRecommendedActivitiesDate.setText(bean.getStart_time());
        holder.tvRecommendedActivitiesDuration.setText(bean.getStay_time());
        // The price gets a yuan sign in front of the detail value, e.g. a detail of 99 shows as
        // ￥99.
        holder.tvRecommendedActivitiesPrice.setText("￥" + bean.getDetail());
        holder.tvRecommendedActivitiesLocation.setText(bean.getPlace());
        holder.tvRecommendedActivitiesContent.setText(bean.getShopping_location());
        holder.tvRecommendedActivitiesOther.setText(bean.getRemark());

        // Both branches are needed because holders are recycled. A holder that was last in a
        // 5-item list (position 4) and is reused for position 2 must get its divider back.
        if (position == getData().size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from the com.galnovex.ykly resources, and the view ids bound in
        // ItemViewHolder must exist in it.
        View view = getLayoutInflater().inflate(com.galnovex.ykly.R.layout.item_recommended_activities, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_date)
        TextView tvRecommendedActivitiesDate;
        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_duration)
        TextView tvRecommendedActivitiesDuration;
        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_price)
        TextView tvRecommendedActivitiesPrice;
        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_location)
        TextView tvRecommendedActivitiesLocation;
        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_content)
        TextView tvRecommendedActivitiesContent;
        @BindView(com.galnovex.ykly.R.id.tv_recommended_activities_other)
        TextView tvRecommendedActivitiesOther;
        @BindView(com.galnovex.ykly.R.id.line_recommended_activities)
        View viewLine;

        /**
         * Binding happens once per holder here, through
         * RecommendedActivitiesAdapter$ItemViewHolder_ViewBinding, so the fields are filled before
         * the holder is ever bound to data.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
