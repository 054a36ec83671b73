/*
 * Shows a list of strings where at most one row is selected, drawn in a highlight color with its
 * check icon visible. The selection is an index in mSelectedPosition, with -1 meaning none. Clicks
 * change it and redraw every row. unSelectable decides whether tapping the selected row again
 * clears it. The click listener is told only when a tap selects a row, never when it clears one.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 单选排序适配器
 */

public class SingleSelectSortAdapter extends RecyclerView.Adapter<SingleSelectSortAdapter.SingleViewHolder>{
    private final Context mContext;
    private final List<String> mList;
    /**
     * Index into mList of the highlighted row; -1 highlights nothing.
     */
    private int mSelectedPosition = -1;

    public SingleSelectSortAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * With true, a second tap on the selected row deselects it; with false, it selects the row
     * again and notifies the listener again.
     */
    private boolean unSelectable = true;//能否再次点击取消选中

    public void setUnSelectable(boolean flag){
        unSelectable = flag;
    }

    /**
     * Sets the selection without calling the click listener; no range check is made, and an
     * out-of-range index simply matches no row.
     */
    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }

    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_singleselectsort, parent, false);
        return new SingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleViewHolder holder, final int position) {
        // mList must not be null, since rows and getItemCount read it directly.
        holder.tv.setText(mList.get(position));
        if (mSelectedPosition == position){
            holder.tv.setTextColor(Color.parseColor("#EC50C6"));
            holder.ivCheck.setVisibility(View.VISIBLE);
        }else {
            holder.tv.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c));
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }




        // The position is captured at bind time; because every change calls notifyDataSetChanged,
        // all rows are rebound and their captured positions stay current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: row 2 is selected and unSelectable is true; tapping row 2 sets -1 and
                // skips the listener, while tapping row 3 notifies the listener with 3 and selects
                // it.
                if (unSelectable && mSelectedPosition == position)
                    mSelectedPosition = -1;
                else {
                    if (mListener != null)
                        mListener.onClickItem(position);
                    mSelectedPosition = position;
                }
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class SingleViewHolder extends RecyclerView.ViewHolder{

        TextView tv;
        ImageView ivCheck;

        public SingleViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_compositive);
            ivCheck = itemView.findViewById(R.id.iv_compositive);
        }
    }
}
