/*
 * Shows a list of shopping-plan entries, one row per Shopping bean, using the
 * recommended-activities row layout. onCreateViewHolder inflates a row, and the holder's
 * constructor fills its view fields through ButterKnife. The base adapter's bind hook,
 * onBindHolder, copies the bean's time, stay, place, detail and remark into the row. It also hides
 * the price field and hides the divider under the last row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.garbera.pay.R;

import java.util.List;

public class ShoppingPlanAdapter extends BaseRVAdapter<ShoppingPlanAdapter.ItemViewHolder, ProductContentBean.DataBean.Shopping> {
    public ShoppingPlanAdapter(Context mContext, List<ProductContentBean.DataBean.Shopping> mData) {
        super(mContext, mData);
    }

    @Override
    protected void onBindHolder(ItemViewHolder viewHolder, int position) {
        ProductContentBean.DataBean.Shopping content = getData().get(position);
        // A null entry shows a centered toast and returns before any view is set, so a recycled
        // holder keeps whatever row it showed last.
        if (null == content) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.dataerror));
            return;
        }
        // This row type never shows a price, so the shared layout's price field is always hidden.
        viewHolder.tvRecommendedActivitiesPrice.setVisibility(View.GONE);
        viewHolder.tvRecommendedActivitiesDate.setText(content.getStart_time());
        viewHolder.tvRecommendedActivitiesDuration.setText(content.getStay_time());
        viewHolder.tvRecommendedActivitiesLocation.setText(content.getPlace());
        viewHolder.tvRecommendedActivitiesContent.setText(content.getDetail());
        viewHolder.tvRecommendedActivitiesOther.setText(content.getRemark());
        // With three entries, rows 0 and 1 keep the divider and row 2 hides it; the else branch
        // matters because a recycled holder that was last before would otherwise stay GONE.
        if (position  == getData().size() -1){
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = getLayoutInflater().inflate(com.galnovex.ykly.R.layout.item_recommended_activities, parent, false);
        return new ItemViewHolder(inflate);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvRecommendedActivitiesDate;
        TextView tvRecommendedActivitiesDuration;
        TextView tvRecommendedActivitiesPrice;
        TextView tvRecommendedActivitiesLocation;
        TextView tvRecommendedActivitiesContent;
        TextView tvRecommendedActivitiesOther;
        View viewLine;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated ItemViewHolder binding class and fills the
            // fields above.
            ButterKnife.bind(this, itemView);
        }
    }
}
