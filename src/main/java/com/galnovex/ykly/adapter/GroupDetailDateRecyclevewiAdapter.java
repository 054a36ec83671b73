/*
 * Lists dated price entries, one row per ProductGroup, each showing the weekday, the date and the
 * adult sale price. Taps go through each DateViewHoler, which passes the tapped view, its layout
 * position and this adapter to an ItemClickListener. The holder captures that listener when
 * onCreateViewHolder runs. setOnItemClickListener must therefore be called before rows are
 * created; holders made earlier keep the listener, or null, that was set at the time.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.bean.ProductGroup;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 1：每日价格详情的适配器
 * <p>
 * 2：需要传入的参数是 ProductGroup List,Context
 * <p>
 * 3：adapter中定义了一个ItemClickListener的接口
 * <p>
 * 4：setOnItemClickListener用于设置该接口的监听
 * <p>
 */
public class GroupDetailDateRecyclevewiAdapter extends RecyclerView.Adapter< GroupDetailDateRecyclevewiAdapter.DateViewHoler> {

    // 传递Context的参数
    private Context mctx;

    // ProductGroup的集合
    private List<ProductGroup> productGroupofferList;

    // 条目点击监听
    private ItemClickListener mItemClickListener;


    // 使用RecyclerView需要像Adapter一样绑定数据(得到Context，传递ProductGroup的集合)
    public GroupDetailDateRecyclevewiAdapter(Context mctx, List<ProductGroup> productGroupofferList) {
        this.mctx = mctx;
        this.productGroupofferList = productGroupofferList;

    }

    // 用来装载原来ListView的View，写法相同
    @Override
    public  DateViewHoler  onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params and lets the RecyclerView attach the view itself.
        View view = LayoutInflater.from(mctx).inflate(
                R.layout.item_group_detail_recy,
                parent,false);
        DateViewHoler mDateViewHoler = new  DateViewHoler(view,mItemClickListener);
         // The three text views are looked up here, right after the holder is built, rather than
         // in the holder's constructor.
         mDateViewHoler.detail_recy_date = (TextView) view
                .findViewById(R.id.detail_recy_date);

         mDateViewHoler.detail_recy_price = (TextView) view
                .findViewById(R.id.detail_recy_price);

         mDateViewHoler.detail_recy_week = (TextView) view
                .findViewById(R.id.detail_recy_week);

        return mDateViewHoler;

    }

    // 用来绑定TextView与数据
    @Override
    public void onBindViewHolder( DateViewHoler holder, final int position) {
        ProductGroup productGroupItem = productGroupofferList.get(position);
        holder.detail_recy_week.setText(productGroupItem.getWeekDay());
        // The price string is shown exactly as stored, with no formatting.
        holder.detail_recy_price.setText(productGroupItem.getAdultOutOnsalePrice());
        holder.detail_recy_date.setText(productGroupItem.getGroupDate());

    }

    @Override
    public int getItemCount() {
        // One row per entry, with no header or footer rows.
        return productGroupofferList.size();
    }

    public  interface  ItemClickListener{

        void onItemClick(View view, int postion, GroupDetailDateRecyclevewiAdapter adapter);
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener=mItemClickListener;
    }


     class DateViewHoler extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView detail_recy_week;
        TextView detail_recy_date;
        TextView detail_recy_price;
         ItemClickListener mListener;
        public DateViewHoler(View view,ItemClickListener listener) {
            super(view);
            this.mListener=listener;
            // The click handler sits on the group_detial_recy child, so only taps on that view
            // reach onClick.
            view.findViewById(R.id.group_detial_recy).setOnClickListener(this);


        }

         @Override
         public void onClick(View v) {
             if (null != mListener) {
                 // getLayoutPosition gives the row's position in the current layout, which can
                 // differ from its adapter position while updates are pending.
                 mListener.onItemClick(v, getLayoutPosition(), GroupDetailDateRecyclevewiAdapter.this);
             }
         }


    }




}
