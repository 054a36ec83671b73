/*
 * Lists coupons for selection in a RecyclerView, with at most one available coupon marked as
 * chosen by its id. setList replaces the rows, setSelectedId or a tap on a row's background sets
 * the chosen id, and getSelectedBean maps that id back to a bean in the current list. Each bind
 * styles a row by its availability code and wires two taps: a background tap toggles the selection
 * and then reports to the listener, and an arrow tap flips the row's expanded description. The
 * selected id is kept apart from the list, so it survives setList even when no bean in the new
 * list matches it.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.CouponBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券列表适配器
 */
public class CouponAvailableListAdapter extends RecyclerView.Adapter<CouponAvailableListAdapter.CouponListViewHolder> {

    /**
     * Starts empty so getItemCount and getSelectedBean work before setList. setList keeps the
     * caller's list by reference, so changes made to it show only after a notify.
     */
    private List<CouponBean> mList = new ArrayList<>();
    private final Context mContext;

    private OnItemClickListener mListener;

    /**
     * Compared with each bean's id on every bind; null or empty means nothing is selected.
     */
    private String selectedId;

    public CouponAvailableListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置当前选中
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * 返回当前选中的优惠券
     */
    public CouponBean getSelectedBean() {
        // A null or empty id returns null without scanning. Otherwise the first bean whose id
        // equals it is returned, or null when the id matches no bean in the current list.
        if (!TextUtils.isEmpty(selectedId)) {
            for (CouponBean bean : mList) {
                if (bean.getId().equals(selectedId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    public void setList(List<CouponBean> list) {
        // Null is replaced by an empty list so getItemCount and onBindViewHolder never see null.
        mList = list == null ? new ArrayList<CouponBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_coupon_available_list, parent, false);
        return new CouponListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CouponListViewHolder holder, final int position) {
        final CouponBean bean = mList.get(position);
        holder.tvPrice.setText(bean.getPrice());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvType.setText(bean.getLabel());
        // Builds the validity text from optional start and end times, turning each dash into a
        // dot. With only an end time, the text starts with the separator and has no start part.
        StringBuilder dateStr = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getUse_start_time())) {
            dateStr.append(bean.getUse_start_time().replace("-", "."));
        }
        if (!TextUtils.isEmpty(bean.getUse_end_time())) {
            dateStr.append("至");
            dateStr.append(bean.getUse_end_time().replace("-", "."));
        }
        // Only type "2" shows the condition line, filled from the limit price. The else branch
        // hides it because a recycled holder may still show it from an earlier row.
        if ("2".equals(bean.getType())) {
            holder.tvCouponCondition.setVisibility(View.VISIBLE);
            holder.tvCouponCondition.setText(ResUtil.getString(R.string.label_coupon_condition, "" + bean.getLimit_price()));
        } else {
            holder.tvCouponCondition.setVisibility(View.GONE);
        }
        holder.tvDate.setText(dateStr.toString());
        holder.tvDesc.setText(bean.getRemark());
        // An expanded row allows up to 30 description lines and a collapsed one shows a single
        // line, with the arrow image swapped to match.
        if (bean.isExpand()) {
            holder.tvDesc.setMaxLines(30);
            holder.ivArrow.setImageResource(R.mipmap.coupon_arrow_up);
        } else {
            holder.tvDesc.setMaxLines(1);
            holder.ivArrow.setImageResource(R.mipmap.coupon_arrow_down);
        }
        // Code 1 gets the normal background, a highlighted price and the selection mark. Code 2
        // gets the outdated background, grey text and the unavailable mark in place of the
        // selection mark.
        switch (bean.getIs_available()) {
            case 1:
                holder.ivBg.setImageResource(R.mipmap.couponlist_bg);
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
                holder.tvPriceFlag.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
                holder.tvCouponCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
                holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.iv_un_available.setVisibility(View.GONE);
                // The mark reflects whether this bean's id equals selectedId at bind time. A tap
                // changes selectedId and rebinds every row, which is how the previous choice loses
                // its mark.
                if (bean.getId().equals(selectedId)) {
                    holder.ivSelect.setImageResource(R.mipmap.img_coupon_selected);
                } else {
                    holder.ivSelect.setImageResource(R.mipmap.img_coupon_unselect);
                }
                break;
            case 2:
                holder.ivBg.setImageResource(R.mipmap.couponlist_bg_outdate);
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.tvPriceFlag.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.tvCouponCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                holder.ivSelect.setVisibility(View.GONE);
                holder.iv_un_available.setVisibility(View.VISIBLE);
                break;
        }

        holder.itemView.setTag(bean.getIs_available());
        // Tapping an available coupon toggles it: tapping the selected one clears selectedId, and
        // tapping another replaces it, so at most one is selected. Taps on other coupons leave the
        // selection unchanged, but the listener is told about every tap, after any selection
        // change.
        holder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 当前可用优惠券才选中
                if (bean.getIs_available() == 1) {
                    // 点击变更选中
                    if (bean.getId().equals(selectedId)) {
                        selectedId = null;
                    } else {
                        selectedId = bean.getId();
                    }
                    notifyDataSetChanged();
                }
                if (mListener != null) {
                    mListener.onItemClick(holder.itemView, position);
                }
            }
        });
        holder.rlArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the bean's expanded flag and rebinds only this row, which reruns the
                // max-lines and arrow choice above.
                mList.get(position).setExpand(!bean.isExpand());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class CouponListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_flag)
        TextView tvPriceFlag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_un_available)
        ImageView iv_un_available;
        @BindView(R.id.rl_arrow)
        View rlArrow;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;

        public CouponListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
