/*
 * Shows coupon entries in a RecyclerView using two row layouts: entries whose classs is "3" get
 * the benefit-card row, and all others get the ordinary coupon row. getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the
 * entry at that position. For unclaimed entries the action label is wired to the registered item
 * listener; for claimed entries it starts a navigation action. Both row kinds open the same
 * details dialog, built by setCouponDetails, which reads the list again by position.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.galnovex.bean.CouponSourceBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.view.MyDialog;

import java.util.List;

/**
 * 卡券来源数据Adapter
 */
public class CouponSourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries are read by position in every bind and in the details dialog, and updateRecycler
     * replaces the whole list. It must not be null, because getItemCount calls size on it.
     */
    private List<CouponSourceBean.DataBean.ListBean> list;
    /**
     * Receives taps on the action label of unclaimed rows in both layouts. It may stay null, and
     * then those taps do nothing.
     */
    private onItemClickListener onItemClickListener;
    /**
     * Used to inflate rows and the dialog, read resources, and start activities.
     */
    private Context context;
    /**
     * 1、权益卡数据  2、普通数据
     */
    private int type;

    public CouponSourceAdapter(List<CouponSourceBean.DataBean.ListBean> list, Context context) {
        // Only a starting value, since getItemViewType overwrites it for each position it is asked
        // about.
        this.type = 1;
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is held by reference rather than copied, and notifyDataSetChanged redraws every row
     * from it.
     */
    public void updateRecycler(List<CouponSourceBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A classs of "3" maps to view type 1, the benefit-card row. Any other value, including
        // null, maps to 2, and calling equals on the literal keeps a null classs from throwing.
        if ("3".equals(list.get(position).getClasss())) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the benefit-card holder and every other type gets the ordinary holder,
        // matching the two values getItemViewType returns.
        if (viewType == 1) {
            // Inflating with a null parent means the root layout params declared for the row are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_power_coupon_order, null);
            PowerViewHolder powerViewHolder = new PowerViewHolder(view);
            return powerViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_order, null);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }
    }

    /**
     * 适用于：各类卡券（普通form表单数据）
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by ButterKnife.bind in the constructor, using ids from the
         * ordinary coupon row layout.
         */
        @BindView(R.id.couponMoneyTv)
        TextView couponMoneyTv;
        @BindView(R.id.rTv)
        TextView rTv;
        @BindView(R.id.mTv)
        TextView mTv;
        @BindView(R.id.bTv)
        TextView bTv;
        @BindView(R.id.goodNameTv)
        TextView goodNameTv;
        @BindView(R.id.couponDetailsImg)
        ImageView couponDetailsImg;
        @BindView(R.id.useMoneyLimitTv)
        TextView useMoneyLimitTv;
        @BindView(R.id.timeLimitTv)
        TextView timeLimitTv;
        @BindView(R.id.couponDetailsLinear)
        LinearLayout couponDetailsLinear;
        @BindView(R.id.nowUseTv)
        TextView nowUseTv;
        @BindView(R.id.layoutlinear)
        LinearLayout layoutlinear;
        @BindView(R.id.redLineView)
        View redLineView;

        public MyViewHolder(View view) {
            super(view);
            // Binding once per holder means a recycled holder keeps its view references, and each
            // bind call only sets content.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 适用于：权益卡样式
     */
    public class PowerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodNameTv)
        TextView mGoodNameTv;
        @BindView(R.id.useMoneyLimitTv)
        TextView mUseMoneyLimitTv;
        @BindView(R.id.timeLimitTv)
        TextView mTimeLimitTv;
        @BindView(R.id.couponDetailsLinear)
        LinearLayout mCouponDetailsLinear;
        @BindView(R.id.nowUseTv)
        TextView mNowUseTv;
        @BindView(R.id.layoutlinear)
        LinearLayout mLayoutlinear;
        @BindView(R.id.tv_coupon_details)
        TextView mTvCouponDetails;
        /**
         * The action label's colors as inflated, kept so an unclaimed row can undo the grey that a
         * claimed row sets on the same recycled view.
         */
        ColorStateList mNowUseDefaultColors;
        public PowerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any bind call recolors the label, so it holds
            // the layout's own colors.
            mNowUseDefaultColors = mNowUseTv.getTextColors();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The formatted end time is shared by the validity label and the details dialog of both
        // row kinds.
        String finalDate = DateTimeUtil.getStrTime(list.get(position).getEndTime());
        // The holder's class decides the branch here. It agrees with the entry's classs because
        // both come from getItemViewType.
        if (holder instanceof PowerViewHolder) {  //权益卡布局
            PowerViewHolder powerViewHolder= (PowerViewHolder) holder;
            powerViewHolder.mGoodNameTv.setText(list.get(position).getTitle());
            powerViewHolder.mTimeLimitTv.setText(finalDate + "有效");
            //卡券详情
            powerViewHolder.mTvCouponDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position and finalDate are captured when the row is bound, so the dialog
                    // shows whatever entry sat at that position then.
                    setCouponDetails(position, finalDate);
                }
            });

            //根据已使用字段改变背景样式及立即领取文字类型
            if (list.get(position).getM_used() == 0) {//0：未领取  1：已领取
                // Unclaimed entry: it gets the claim background and the original label colors, and
                // a tap passes the tapped view and position to the listener.
                powerViewHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.getpowercoupon));
                // Restoring the saved colors is needed because a recycled view may still carry the
                // grey set for a claimed entry.
                powerViewHolder.mNowUseTv.setTextColor(powerViewHolder.mNowUseDefaultColors);
                powerViewHolder.mNowUseTv.setClickable(true);
                powerViewHolder.mNowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                // Claimed entry: it gets the used background and a grey label. A tap opens the web
                // page for HttpMode.SECOND_ACTIVITY, titled with the app name, instead of
                // notifying the listener.
                powerViewHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.usepowercoupon));
                powerViewHolder.mNowUseTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                powerViewHolder.mNowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DataWebViewActivity.startThisPage(context, HttpMode.SECOND_ACTIVITY, true, context.getString(R.string.app_name), false);
                    }
                });
            }
        } else {//其余卡卷布局
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Set to visible on every bind, so a recycled row always shows the action label.
            myViewHolder.nowUseTv.setVisibility(View.VISIBLE);
            // String concatenation turns the price into the label text, whatever type getPrice
            // returns.
            myViewHolder.couponMoneyTv.setText("" + list.get(position).getPrice());
            myViewHolder.goodNameTv.setText(list.get(position).getTitle());
            //背景图片
            myViewHolder.layoutlinear.setBackgroundResource(R.drawable.nousecouponfoldno);
            //优惠券标签与使用范围
            if ("1".equals(list.get(position).getClasss())) {
                // A classs of "1" shows the minimum order amount; for example, a limit of 100 is
                // placed into the "order over 100 yuan" text. Every other classs, such as "2",
                // shows the voucher label instead.
                myViewHolder.useMoneyLimitTv.setText("订单满" + list.get(position).getLimit() + "元可用");
            } else {
                myViewHolder.useMoneyLimitTv.setText("代金券");
            }
            //截止时间
            myViewHolder.timeLimitTv.setText(finalDate + "有效");

            //根据已使用字段改变背景样式及立即领取文字类型
            if (list.get(position).getM_used() == 0) {//0：未领取  1：已领取
                // Unclaimed: the label asks the user to claim now, and a tap goes to the item
                // listener if one is set.
                myViewHolder.nowUseTv.setText("立即领取");
                myViewHolder.nowUseTv.setClickable(true);
                myViewHolder.nowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                // Claimed: the label asks the user to use it now, and a tap starts MainActivity
                // with the extra showwhich set to "0".
                myViewHolder.nowUseTv.setText("立即使用");
                myViewHolder.nowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("showwhich", "0");
                        context.startActivity(intent);
                    }
                });
            }

            // Tapping the details area of an ordinary row opens the same dialog as the benefit
            // card's details text.
            myViewHolder.couponDetailsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCouponDetails(position, finalDate);
                }
            });
        }
    }

    /**
     * 卡券详情
     * @param position
     * @param finalDate
     */
    private void setCouponDetails(int position, String finalDate) {
        // A fresh dialog layout is inflated on each tap, so no text or visibility carries over
        // from an earlier dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_coupondetails, null);
        final MyDialog dialog = new MyDialog(context, view, R.style.mydialog);
        dialog.show();
        // The lookups below read from this same view instance, so the values set on them appear in
        // the dialog being shown.
        dialog.getWindow().setContentView(view);
        LinearLayout couponNameLinear = (LinearLayout) view.findViewById(R.id.couponNameLinear);
        TextView couponTitleTv = (TextView) view.findViewById(R.id.couponTitleTv);
        TextView couponNameTv = (TextView) view.findViewById(R.id.couponNameTv);
        TextView couponTypeTv = (TextView) view.findViewById(R.id.couponTypeTv);
        TextView couponTimeTv = (TextView) view.findViewById(R.id.couponTimeTv);
        LinearLayout couponRangeLinear = (LinearLayout) view.findViewById(R.id.couponRangeLinear);
        TextView couponRangeTv = (TextView) view.findViewById(R.id.couponRangeTv);
        TextView couponDetailsTv = (TextView) view.findViewById(R.id.couponDetailsTv);
        TextView couponPriceTv = (TextView) view.findViewById(R.id.couponPriceTv);
        Button closeBtn = (Button) view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //设置共用的值
        couponPriceTv.setText("¥" + list.get(position).getPrice());
        // Price and end date are set for every class, and each class below decides whether the
        // price stays visible. A classs other than "1", "2" or "3" gets only these two values, and
        // every other field keeps its inflated state.
        couponTimeTv.setText(finalDate);

        //优惠券
        if ("1".equals(list.get(position).getClasss())) {
            // Spend-threshold coupon: the name row is hidden and the category range row is shown
            // in its place.
            couponPriceTv.setVisibility(View.VISIBLE);
            couponTitleTv.setText("优惠券");
            couponTypeTv.setText("满减券");

            couponNameLinear.setVisibility(View.GONE);
            couponRangeLinear.setVisibility(View.VISIBLE);
            couponRangeTv.setText(list.get(position).getBigCategoryNames());

            //是否可累加使用
            String accumulate;
            // Only this exact accumulate text counts as not stackable. Any other value, including
            // null, is shown as supported.
            if ("不可累加使用".equals(list.get(position).getAccumulate())) {
                accumulate = "不支持";
            } else {
                accumulate = "支持";
            }
            // Three numbered rules on one line; for example, a limit of 100 makes rule 1 read
            // "spend [100] yuan", followed by the stacking rule and the category names.
            couponDetailsTv.setText("1.满[" + list.get(position).getLimit() + "]元使用;"
                    + "2.[" + accumulate + "]同类型卡券累加使用;"
                    + "3.适用于购买[" + list.get(position).getBigCategoryNames() + "]产品");
        } else if ("2".equals(list.get(position).getClasss())) {//代金券
            // Voucher: the name row shows the title, the range row is hidden, and the fixed rules
            // state no stacking and all categories.
            couponPriceTv.setVisibility(View.VISIBLE);

            couponTitleTv.setText("代金券");
            couponTypeTv.setText("代金券");

            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());

            couponRangeLinear.setVisibility(View.GONE);

            couponDetailsTv.setText("1.不支持同类型卡券累加使用;"
                    + "2.适用于全品类");
        } else if ("3".equals(list.get(position).getClasss())) {//万能券
            // INVISIBLE rather than GONE hides the price but keeps its space in the layout.
            couponPriceTv.setVisibility(View.INVISIBLE);

            couponTitleTv.setText("万能券");
            couponTypeTv.setText("万能券");
            // getDimension already returns pixels, so applying the size with COMPLEX_UNIT_PX
            // avoids scaling it a second time.
            couponTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px16));
            couponTitleTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));

            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());

            couponRangeLinear.setVisibility(View.GONE);

            couponDetailsTv.setText("1.不支持同类型卡券累加使用;"
                    + "2.适用于全品类");

            //是否可累加使用
            String accumulate;
            if ("不可累加使用".equals(list.get(position).getAccumulate())) {
                accumulate = "不支持";
            } else {
                accumulate = "支持";
            }
            couponDetailsTv.setText("1.满[" + list.get(position).getLimit() + "]元使用;"
                    + "2.[" + accumulate + "]同类型卡券累加使用;"
                    + "3.适用于购买[" + list.get(position).getBigCategoryNames() + "]产品");
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry with no cap.
        return list.size();
    }

    /**
     * Callback for the action label of unclaimed rows. position is the value captured when the row
     * was bound.
     */
    public interface onItemClickListener {
        void onItemClick(View v, int position);
    }
}
