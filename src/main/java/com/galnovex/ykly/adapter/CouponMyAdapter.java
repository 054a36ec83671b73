/*
 * Shows the user's coupons in a RecyclerView, using one of two item layouts chosen by each
 * coupon's getClasss value. Class 3 uses the power-coupon layout. Every other class uses the
 * discount/voucher layout. The adapter keeps the current list and the category string, and
 * updateRecycler replaces both. onBindViewHolder fills each row and styles it: the category
 * "unused" gets the active colours and backgrounds, and any other category gets the gray ones. A
 * tap on a row's details area opens a dialog built by setCouponDetails. That dialog reads the same
 * list entry and the end date already formatted during binding.
 */
package com.galnovex.ykly.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.bean.CouponSourceBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MyDialog;

import java.util.List;

/**
 * 我的优惠券
 */

public class CouponMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //Item布局类型
    private int type=1;
    /**
     * Backing data for every position. getItemCount, getItemViewType and each bind read it
     * directly, so it must not be null.
     */
    private List<CouponSourceBean.DataBean.ListBean> list;
    ///上下文
    private Context context;
    ///标识
    private String category;

    /**
     * Stores the callback in closeDialogListener. No method shown here calls it.
     */
    public void setcloseDialogListener(closeDialogListener closeDialogListener) {
        this.closeDialogListener = closeDialogListener;
    }

    private closeDialogListener  closeDialogListener;

    //构造函数获取数据
    public CouponMyAdapter(List<CouponSourceBean.DataBean.ListBean> list,Context context,String category){
        // The list is kept as given, not copied, so later changes to it show up only after a
        // notify call.
        this.list=list;
        this.context=context;
        this.category=category;
    }

    //更新适配器
    public void updateRecycler(List<CouponSourceBean.DataBean.ListBean> list, String category){
        // Both the list and the category are swapped before the full refresh, so every visible row
        // is rebound with the new styling mode.
        this.list=list;
        this.category=category;
        notifyDataSetChanged();
    }

    //通过判断返回不同的Item类型
    @Override
    public int getItemViewType(int position) {
        // Example: getClasss 3 gives type 1 (power layout), while 1 or 2 gives type 2
        // (discount/voucher layout).
        if(3==list.get(position).getClasss()){
            type=1;
        }else{
            type=2;
        }
        // The result is also kept in the type field, and onCreateViewHolder reads it from there.
        return type;
    }

    //根据返回的类型加载不同的布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout choice comes from the type field written by the most recent getItemViewType
        // call. The viewType argument is not read.
        if(type==1){
            // Inflating with a null parent means the root view gets no layout params from the
            // RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_power_coupon_order, null);
            PowerViewHolder holder = new PowerViewHolder(view);
            return holder;
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_order, null);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }
    }

    //根据Item类型绑定不同的holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The coupon end time is turned into a string by DateTimeUtil.getStrTime, and each dash in
        // it is replaced by a dot. The result is reused for the "有效" label and passed on to the
        // details dialog.
        final String finalDate = DateTimeUtil.getStrTime(list.get(position).getEndTime()).replace("-", ".");
        // The holder's class, not the type code, picks the branch. PowerViewHolder rows get the
        // title, date, and a "use now" link when unused.
        if(holder instanceof PowerViewHolder){
            PowerViewHolder mHolder= (PowerViewHolder) holder;
            mHolder.mGoodNameTv.setText(list.get(position).getTitle());
            mHolder.mTimeLimitTv.setText(finalDate+"有效");
            // category is compared by calling equals on it, so it must not be null. Any value
            // other than "unused" falls to the gray style.
            if(category.equals("unused")){
                mHolder.mTvCouponDetails.setBackground(context.getResources().getDrawable(R.drawable.bg_rect_fillcolor_logocolor));
                mHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.usepowercoupon));
                mHolder.mNowUseTv.setVisibility(View.VISIBLE);
                // The listener is attached on every bind. Rows that are not unused hide the link
                // instead of removing the listener.
                mHolder.mNowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the web page activity through ARouter, passing
                        // HttpMode.SECOND_ACTIVITY as the URL extra.
                        ARouter.getInstance().build("/common/core/DataWebViewActivity").withString(Constant.DATA_URL, HttpMode.SECOND_ACTIVITY).navigation();
                    }
                });
            }else{
                mHolder.mTvCouponDetails.setBackground(context.getResources().getDrawable(R.drawable.bg_rect_gray));
                mHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.nousepowercoupon));
                mHolder.mNowUseTv.setVisibility(View.GONE);
            }
            // The position and date are captured at bind time, so a tap shows the entry that was
            // bound, even if the list changed after that without a rebind.
            mHolder.mTvCouponDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCouponDetails(position,finalDate);
                }
            });
        }else{
            MyViewHolder mHolder= (MyViewHolder) holder;
            // The price is concatenated with an empty string to turn the value into text.
            mHolder.couponMoneyTv.setText(list.get(position).getPrice()+"");
            // Class 1 shows "满{limit}元可用" with the category names. Any other class in this layout,
            // such as 2, shows the voucher label and the coupon title.
            if(1==list.get(position).getClasss()){
                mHolder.useMoneyLimitTv.setText("满"+list.get(position).getLimit()+"元可用");
                mHolder.goodNameTv.setText(list.get(position).getBigCategoryNames());
            }else{
                mHolder.useMoneyLimitTv.setText("代金券");
                mHolder.goodNameTv.setText(list.get(position).getTitle());
            }
            mHolder.timeLimitTv.setText(finalDate+"有效");
            // Every colour is set in both branches, so a recycled row from the other category
            // never keeps stale styling. The background drawable is the same in both branches.
            if(category.equals("unused")){
                mHolder.redLineView.setBackgroundResource(R.color.bg_color_ff575f);
                mHolder.layoutlinear.setBackgroundResource(R.drawable.couponmy);
                mHolder.couponMoneyTv.setTextColor(context.getResources().getColor(R.color.text_color_000000));
                mHolder.rTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                mHolder.mTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                mHolder.bTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                mHolder.goodNameTv.setTextColor(context.getResources().getColor(R.color.text_color_000000));
            }else{
                mHolder.redLineView.setBackgroundResource(R.color.bg_color_d7d7d7);
                mHolder.layoutlinear.setBackgroundResource(R.drawable.couponmy);
                mHolder.couponMoneyTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                mHolder.rTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                mHolder.mTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                mHolder.bTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                mHolder.goodNameTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
            }
            // The whole details area takes the tap, and it opens the same dialog as the power
            // layout.
            mHolder.couponDetailsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCouponDetails(position,finalDate);
                }
            });
        }
    }

    //点击弹出优惠券详情框
    private void setCouponDetails(int position,String finalDate){
        // The dialog view is inflated with no parent and then installed as the window content.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_coupondetails, null);
        //加载自定义Dialog布局
        final MyDialog dialog = new MyDialog(context, mView, R.style.mydialog);
        // show() comes before setContentView, so the window has been created by the time the
        // custom view replaces its content.
        dialog.show();
        Window window = dialog.getWindow();
        // All later lookups go through mView. They work because this same view is the dialog's
        // content.
        window.setContentView(mView);

        LinearLayout couponNameLinear =mView.findViewById(R.id.couponNameLinear);
        TextView couponTitleTv =mView.findViewById(R.id.couponTitleTv);
        TextView couponNameTv =mView.findViewById(R.id.couponNameTv);
        TextView couponTypeTv =mView.findViewById(R.id.couponTypeTv);
        TextView couponTimeTv =mView.findViewById(R.id.couponTimeTv);
        LinearLayout couponRangeLinear =mView.findViewById(R.id.couponRangeLinear);
        TextView couponRangeTv =mView.findViewById(R.id.couponRangeTv);
        TextView couponDetailsTv =mView.findViewById(R.id.couponDetailsTv);
        TextView couponPriceTv =mView.findViewById(R.id.couponPriceTv);
        Button closeBtn=mView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //赋值
        couponPriceTv.setText("¥"+list.get(position).getPrice());
        // The date string already formatted in onBindViewHolder is used here, not a fresh
        // formatting of the end time.
        couponTimeTv.setText(finalDate);
        // Branches on the coupon class. Classes 1, 2 and 3 each set the title, type, visibility
        // and detail text. Any other value leaves those as the layout defaults, with only the
        // price and date filled.
        if(1==list.get(position).getClasss()){ //满减券
            couponPriceTv.setVisibility(View.VISIBLE);
            couponTitleTv.setText("优惠券");
            couponTypeTv.setText("满减券");
            couponNameLinear.setVisibility(View.GONE);
            couponRangeLinear.setVisibility(View.VISIBLE);
            couponRangeTv.setText(list.get(position).getBigCategoryNames());
            // Any accumulate value other than exactly "不可累加使用", including null, counts as
            // supported.
            String accumulate="";
            if("不可累加使用".equals(list.get(position).getAccumulate())){
                accumulate="不支持";
            }else{
                accumulate="支持";
            }
            // Example: limit 100 with accumulate "不可累加使用" gives
            // "1.满[100]元使用;2.[不支持]同类型卡券累加使用;3.适用于购买[...]产品", with the category names inside the
            // last brackets.
            couponDetailsTv.setText("1.满["+list.get(position).getLimit()+"]元使用;2.["+accumulate+"]同类型卡券累加使用;3.适用于购买["+list.get(position).getBigCategoryNames()+"]产品");
        }else if(2==list.get(position).getClasss()){//代金券
            couponPriceTv.setVisibility(View.VISIBLE);
            couponTitleTv.setText("代金券");
            couponTypeTv.setText("代金券");
            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());
            couponRangeLinear.setVisibility(View.GONE);
            couponDetailsTv.setText("1.不支持同类型卡券累加使用;2.适用于全品类");
        }else if(3==list.get(position).getClasss()){//万能券
            // INVISIBLE hides the price but keeps its space in the layout, unlike GONE.
            couponPriceTv.setVisibility(View.INVISIBLE);
            couponTitleTv.setText("万能券");
            // The dimension resource is already in pixels, so the size is applied with the PX unit
            // to avoid scaling it a second time.
            couponTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px16 ));
            couponTitleTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
            couponTypeTv.setText("万能券");
            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());
            couponRangeLinear.setVisibility(View.GONE);
            String accumulate="";
            if("不可累加使用".equals(list.get(position).getAccumulate())){
                accumulate="不支持";
            }else{
                accumulate="支持";
            }
            // Builds the same three-part text as the class 1 branch, from the limit, the
            // accumulate flag and the category names.
            couponDetailsTv.setText("1.满["+list.get(position).getLimit()+"]元使用;2.["+accumulate+"]同类型卡券累加使用;3.适用于购买["+list.get(position).getBigCategoryNames()+"]产品");
        }

    }
    @Override
    public int getItemCount() {
        // Throws if the list is null, since the size is read directly.
        return list.size();
    }


    /**
     * 满减券/代金券布局
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the generated binding class when ButterKnife.bind runs in the constructor, and
         * cleared again by its unbind.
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
        @BindView(R.id.layoutlinear)
        LinearLayout layoutlinear;
        @BindView(R.id.redLineView)
        View redLineView;

        /**
         * Binding happens once per holder, so every field is ready before onBindViewHolder first
         * uses it.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            // 给view加个泡泡注解,让Java程序与这个view绑定起来
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 万能券布局
     */
    public class PowerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each id must exist in item_power_coupon_order, or binding fails when the holder is
         * created.
         */
        @BindView(R.id.m_good_name_tv)
        TextView mGoodNameTv;
        @BindView(R.id.m_time_limit_tv)
        TextView mTimeLimitTv;
        @BindView(R.id.m_layoutlinear)
        LinearLayout mLayoutlinear;
        @BindView(R.id.m_nowUse_tv)
        TextView mNowUseTv;
        @BindView(R.id.m_tv_coupon_details)
        TextView mTvCouponDetails;
        public PowerViewHolder(View itemView) {
            super(itemView);
            // 给view加个泡泡注解,让Java程序与这个view绑定起来
            ButterKnife.bind(this, itemView);
        }

    }

    //处理完数据回调，关闭窗口
    public interface closeDialogListener{
        /**
         * The dialog to close is passed in by the caller.
         */
        void closeDialog(Dialog dialog);
    }

}
