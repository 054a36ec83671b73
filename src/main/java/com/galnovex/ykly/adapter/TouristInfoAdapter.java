/*
 * Shows the chosen tourists as a row of name chips in a RecyclerView, plus a trailing "+" chip
 * while fewer tourists are listed than the total number of people to pick. The constructor or
 * updateRecycler sets the list, the total and the highlighted position, and updateRecycler redraws
 * every row. A tap on a name chip goes to onItemClickListener with the row position. A tap on the
 * "+" chip goes to onAddTouristListener. Both listeners are optional and are checked for null at
 * tap time.
 */
package com.galnovex.ykly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;

import java.util.List;

public class TouristInfoAdapter extends RecyclerView.Adapter<TouristInfoAdapter.MyViewHolder> {
    private Context context;

    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> list;

    /**
     * Compared with list.size() in getItemCount and onBindViewHolder to decide whether the extra
     * "+" row exists.
     */
    private int sumPeopleCount;//选择的总人数

    /**
     * The row at this position is drawn highlighted, as is any row whose bean reports isShow(). A
     * value outside 0..list.size()-1 highlights no row by position.
     */
    private int index;//高亮显示的位置

    public interface onItemClickListener {

        void onItemClick(View view, int pos);
    }

    private onItemClickListener onItemClickListener;

    public interface onAddTouristListener {

        void addTouristClick();
    }

    private onAddTouristListener onAddTouristListener;

    public void setOnAddTouristListener(TouristInfoAdapter.onAddTouristListener onAddTouristListener) {
        this.onAddTouristListener = onAddTouristListener;
    }

    public void setOnItemClickListener(TouristInfoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public TouristInfoAdapter(List<CommonTourerBean.DataBean.TouristinfoVoListBean> list , Context context, int sumPeopleCount, int index) {
        this.list=list;
        this.context=context;
        this.sumPeopleCount=sumPeopleCount;
        this.index=index;

    }

    /**
     * Replaces the list reference, the total and the highlighted position together, then refreshes
     * all rows. Any of the three can change the row count or which rows are highlighted.
     */
    public void updateRecycler(List<CommonTourerBean.DataBean.TouristinfoVoListBean> list, int sumPeopleCount, int index) {
        this.list = list;
        this.sumPeopleCount=sumPeopleCount;
        this.index=index;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tourist_select,null);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position list.size() is the extra row added by getItemCount; every other position maps
        // to a list entry.
        if(list.size()==position){
            if(sumPeopleCount==list.size()){
                holder.selectNameTv.setVisibility(View.GONE);
            }else{
                holder.selectNameTv.setText("+");
                holder.selectNameTv.setBackgroundColor(context.getResources().getColor(R.color.text_color_f2f2f2));
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
                holder.selectNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      if(onAddTouristListener!=null){
                          onAddTouristListener.addTouristClick();
                      }
                    }
                });
            }
        }else{
            // When the Chinese name is null or empty, the chip shows the appellation and surname
            // joined by a space.
            if(!TextUtils.isEmpty(list.get(position).getChineseName())){
                holder.selectNameTv.setText(list.get(position).getChineseName());
            }else {
                holder.selectNameTv.setText(list.get(position).getAppellation()+" "+list.get(position).getSurname());
            }

            // Both the highlight and the plain colours are set on each bind, so a recycled holder
            // does not keep the previous row's colours.
            if(index==position||list.get(position).isShow()){
                holder.selectNameTv.setBackgroundColor(context.getResources().getColor(R.color.text_color_c6129b));
                holder.selectNameTv.setTextColor(Color.WHITE);
            }else {
                holder.selectNameTv.setBackgroundColor(context.getResources().getColor(R.color.text_color_f2f2f2));
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));

            }

            holder.selectNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  if(onItemClickListener!=null){
                      // position is the value captured at bind time, so it refers to the row as it
                      // was when last bound.
                      onItemClickListener.onItemClick(view,position);
                  }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Example: sumPeopleCount 3 with two listed tourists gives 3 rows, the third being the "+"
        // chip; sumPeopleCount 2 with two tourists gives just 2 rows. list must be non-null here.
        int itemCount=list.size();
       if(sumPeopleCount>list.size()){
           itemCount++;
       }
        return itemCount;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;

        public MyViewHolder(View view) {
            super(view);

            selectNameTv = view.findViewById(R.id.selectNameTv);

        }
    }
}
