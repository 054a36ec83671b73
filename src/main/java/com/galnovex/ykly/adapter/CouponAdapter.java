/*
 * Shows a user's coupons in a RecyclerView with two row layouts: rows whose class is "3" use the
 * PowerViewHolder layout, and all others use the MyViewHolder layout. getItemViewType picks the
 * layout for a position, and onCreateViewHolder reads that choice back from a shared field, so the
 * two must run in that order for the same position. onBindViewHolder fills a row from its list
 * entry, styles it as usable or not according to the category string, and routes the use button to
 * the item click listener. Tapping a row's details view builds and shows a details dialog through
 * setCouponDetails, which also hands that dialog to the close-dialog listener.
 */
package com.galnovex.ykly.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.bean.CouponMyBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MyDialog;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Coupon entries, one per row; updateRecycler replaces the whole list, and getItemCount
     * returns its size.
     */
    private List<CouponMyBean.DataBean.ObjlistBean> list;
    private Context context;
    /**
     * Compared with "canuse" in both holder branches; any other value styles the rows as unusable.
     */
    private String category;//传进来的参数category：canuse表示可用优惠券
    /**
     * Written by getItemViewType and read by onCreateViewHolder; it holds the type of the position
     * queried last, not the type of any particular holder.
     */
    private int type=1;//1表示万能券，2表示其他券

    public CouponAdapter(List<CouponMyBean.DataBean.ObjlistBean> list, Context context, String category) {
        this.list = list;
        this.context = context;
        this.category = category;
    }

    /**
     * Receives the tapped view and the row's position when the use button of a usable coupon is
     * tapped.
     */
    public interface onItemClickListener{
         void onItemClick(View view, int position);
    }
    private onItemClickListener onItemClickListener;
    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Receives each coupon details dialog right after setCouponDetails has shown and filled it.
     */
    public interface closeDialogListener{
        void closeDialog(Dialog dialog);
    }
    private closeDialogListener closeDialogListener;
    public void setcloseDialogListener(closeDialogListener closeDialogListener){
        this.closeDialogListener=closeDialogListener;
    }

    /**
     * Swaps in a new list and category and redraws every row, so a change of category restyles the
     * rows already on screen.
     */
    public  void updateRecycler(List<CouponMyBean.DataBean.ObjlistBean> list, String category){
        this.list=list;
        this.category=category;
        notifyDataSetChanged();
    }

    /**
     * Besides returning the view type, this stores it in the type field, which onCreateViewHolder
     * reads back.
     */
    @Override
    public int getItemViewType(int position) {
        // A null class falls to type 2, because the literal is the receiver of equals.
        if ("3".equals(list.get(position).getClasss())){//取得当前优惠券类型 3表示万能券
            type=1;
        }else {
            type=2;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses by the type field, not by viewType; both come from getItemViewType, so a row
        // with class "3" sets type 1 and gets a PowerViewHolder.
        if (type == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_power_coupon_order, null);
            PowerViewHolder powerViewHolder = new PowerViewHolder(view);
            return powerViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_order, null);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    /*日期中的"-"替换成"." */
        String finalDate=list.get(position).getDate().replace("-",".");
        // finalDate, built above with every '-' turned into '.' (for example "10-20" becomes
        // "10.20"), serves both the row text and the details dialog. A PowerViewHolder here means
        // the row's class was "3".
        if (holder instanceof PowerViewHolder) {//万能券
            PowerViewHolder powerViewHolder = (PowerViewHolder) holder;
            powerViewHolder.mGoodNameTv.setText(list.get(position).getTitle());
            // Sets the usable background first; the branches below set it again, and the unusable
            // branch replaces it.
            powerViewHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.usepowercoupon));
            // Power coupons show the date followed by 有效, while other coupons show the bare date.
            powerViewHolder.mTimeLimitTv.setText(finalDate + "有效");
            // Holders are recycled, so each branch sets the same properties as the other: the
            // detail button background, the row background and the use button visibility.
            if (category.equals("canuse")) {//可用优惠券
                powerViewHolder.mTvCouponDetails.setBackground(context.getResources().getDrawable(R.drawable.bg_rect_fillcolor_logocolor));
                powerViewHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.usepowercoupon));
                powerViewHolder.mNowUseTv.setVisibility(View.VISIBLE);
                // The listener captures position at bind time and passes it to
                // onItemClickListener; nothing is sent if no listener has been set.
                powerViewHolder.mNowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                /*不可用优惠券*/
                powerViewHolder.mTvCouponDetails.setBackground(context.getResources().getDrawable(R.drawable.bg_rect_gray));
                powerViewHolder.mLayoutlinear.setBackground(context.getResources().getDrawable(R.drawable.nousepowercoupon));
                // GONE hides the use button without leaving space for it.
                powerViewHolder.mNowUseTv.setVisibility(View.GONE);

            }
            // Set in both states, so unusable coupons can still open the details dialog.
            powerViewHolder.mTvCouponDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCouponDetails(position,finalDate);
                }
            });

        } else {//其他券

            // Reached for any class other than "3", including a null class.
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.couponMoneyTv.setText(list.get(position).getPrice());
            myViewHolder.goodNameTv.setText(list.get(position).getTitle());
             /*1-满减 2-代金券 3-万能券*/
            if ("1".equals(list.get(position).getClasss())) {
                // Class "1" shows the spend threshold, so a limit price of 100 gives 满100元可用; any
                // other class here is labelled 代金券.
                myViewHolder.useMoneyLimitTv.setText("满" + list.get(position).getLimitPrice() + "元可用");
            } else {
                myViewHolder.useMoneyLimitTv.setText("代金券");
            }
            myViewHolder.timeLimitTv.setText(finalDate );

            // Both branches set the colours, the row background and the button label, so a
            // recycled holder takes on this row's styling whatever its previous row was.
            if (category.equals("canuse")) {//可用优惠券
                myViewHolder.redLineView.setBackgroundResource(R.color.bg_color_ff575f);
                myViewHolder.layoutlinear.setBackgroundResource(R.drawable.nousecouponfoldno);
                myViewHolder.couponMoneyTv.setTextColor(context.getResources().getColor(R.color.text_color_000000));
                myViewHolder.rTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                myViewHolder.mTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                myViewHolder.bTv.setTextColor(context.getResources().getColor(R.color.bg_color_ff575f));
                myViewHolder.goodNameTv.setTextColor(context.getResources().getColor(R.color.text_color_000000));
                myViewHolder.nowUseTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
                myViewHolder.nowUseTv.setVisibility(View.VISIBLE);
                myViewHolder.nowUseTv.setText("立即使用");
                myViewHolder.nowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, position);
                        }
                    }
                });

            } else {
                //不可用优惠券
                myViewHolder.redLineView.setBackgroundResource(R.color.bg_color_d7d7d7);
                myViewHolder.layoutlinear.setBackgroundResource(R.drawable.nousecouponfoldno);
                myViewHolder.couponMoneyTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.rTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.mTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.bTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.goodNameTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.nowUseTv.setTextColor(context.getResources().getColor(R.color.text_color_939292));
                myViewHolder.nowUseTv.setText("不可用");
                // An empty listener replaces any listener a recycled holder still holds from a
                // usable row, so tapping 不可用 does nothing.
                myViewHolder.nowUseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }
            // The details area opens the dialog for usable and unusable coupons alike.
            myViewHolder.couponDetailsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCouponDetails(position,finalDate);
                }
            });
        }
    }


    /*优惠券详情的dialog*/
    private void setCouponDetails(int position, String finalDate) {
        // Builds a new dialog on every tap: it inflates the details layout, shows it in a
        // MyDialog, sets the same view as the window content, and then fills it from the entry at
        // position.
        View couponDetailsView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_coupondetails, null);
        final MyDialog myDialog = new MyDialog(context, couponDetailsView, R.style.mydialog);
        myDialog.show();
        myDialog.getWindow().setContentView(couponDetailsView);
        TextView couponTitleTv = (TextView) couponDetailsView.findViewById(R.id.couponTitleTv);
        LinearLayout couponNameLinear = (LinearLayout) couponDetailsView.findViewById(R.id.couponNameLinear);
        TextView couponNameTv = (TextView) couponDetailsView.findViewById(R.id.couponNameTv);
        TextView couponPriceTv = (TextView) couponDetailsView.findViewById(R.id.couponPriceTv);
        TextView couponTypeTv = (TextView) couponDetailsView.findViewById(R.id.couponTypeTv);
        TextView couponTimeTv = (TextView) couponDetailsView.findViewById(R.id.couponTimeTv);
        final TextView couponRangeTv = (TextView) couponDetailsView.findViewById(R.id.couponRangeTv);
        final LinearLayout couponRangeLinear = (LinearLayout) couponDetailsView.findViewById(R.id.couponRangeLinear);
        TextView couponDetailsTv = (TextView) couponDetailsView.findViewById(R.id.couponDetailsTv);
        Button closeBtn = (Button) couponDetailsView.findViewById(R.id.closeBtn);
        // The close button dismisses the dialog that this call created.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        // The class decides which rows are visible: "2" shows a name row, "1" shows a range row
        // that holds the title instead, and "3" hides the price and shows a name row. Any other
        // class leaves the layout's own visibility and titles unchanged.
        if ("2".equals(list.get(position).getClasss())) {
            couponPriceTv.setVisibility(View.VISIBLE);
            couponTitleTv.setText("代金券");
            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());
            couponTypeTv.setText("代金券");
            couponRangeLinear.setVisibility(View.GONE);
        } else if ("1".equals(list.get(position).getClasss())) {
            couponPriceTv.setVisibility(View.VISIBLE);
            couponTitleTv.setText("优惠券");
            couponNameLinear.setVisibility(View.GONE);
            couponTypeTv.setText("满减券");
            couponRangeLinear.setVisibility(View.VISIBLE);
            couponRangeTv.setText(list.get(position).getTitle());
        } else if ("3".equals(list.get(position).getClasss())) {
            couponPriceTv.setVisibility(View.INVISIBLE);
            couponTitleTv.setText("万能券");
            // getDimension already returns pixels, so the size is applied in px to avoid scaling
            // it a second time.
            couponTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.px16));
            couponTitleTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
            couponNameLinear.setVisibility(View.VISIBLE);
            couponNameTv.setText(list.get(position).getTitle());
            couponTypeTv.setText("万能券");
            couponRangeLinear.setVisibility(View.GONE);
        }
        // The price text is set for every class, even "3", where the view is invisible but still
        // takes up its space.
        couponPriceTv.setText("¥" + list.get(position).getPrice());
        couponTimeTv.setText(finalDate);
        couponDetailsTv.setText(list.get(position).getUseMsg());
        // Runs after the dialog is shown and filled, handing it to the listener if one has been
        // set.
        if (closeDialogListener!=null){
            closeDialogListener.closeDialog(myDialog);
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null before the RecyclerView asks for a count.
        return list.size();
    }

    /**
     * Row holder for classes other than "3"; its fields are package-private so that the binding
     * class in this package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView couponMoneyTv;
        TextView rTv;
        TextView mTv;
        TextView bTv;
        TextView goodNameTv;
        ImageView couponDetailsImg;
        TextView useMoneyLimitTv;
        TextView timeLimitTv;
        LinearLayout couponDetailsLinear;
        TextView nowUseTv;
        LinearLayout layoutlinear;
        View redLineView;

        public MyViewHolder(View view) {

            super(view);
            // Binding happens once per holder; the fields then stay set while the holder is
            // recycled across rows.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder for class "3" coupons, bound the same way through its own binding class.
     */
    public class PowerViewHolder extends RecyclerView.ViewHolder {
        TextView mGoodNameTv;
        TextView mUseMoneyLimitTv;
        TextView mTimeLimitTv;
        LinearLayout mCouponDetailsLinear;
        TextView mNowUseTv;
        LinearLayout mLayoutlinear;
        TextView mTvCouponDetails;

        public PowerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
