/*
 * Shows a titled list of text options and tracks which ones the user picked, in either single- or
 * multi-select mode. Adapter position 0 is always a header row showing the title, so an option row
 * at adapter position p shows data entry p - 1. All selection state is kept as data indices, not
 * adapter positions. A tap toggles the option in the active mode, reports the type, the single
 * selection and the selection list to the listener, then redraws every row so the highlights
 * match.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HotelServiceSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mList;
    /**
     * Header text; setTitle replaces it but does not refresh the list by itself.
     */
    String title="酒店品牌";
    private Context context;
    /**
     * Caller-defined tag passed back unchanged in each click callback, so one listener can tell
     * several lists apart.
     */
    private int mType;
    private onItemClickListener onItemClickListener;
    private boolean mSingleSelect;//单选或者复选
    /**
     * Selected data index in single-select mode; -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;
    /**
     * Selected data indices in multi-select mode, in the order they were picked.
     */
    private List<Integer> mSelectedPositionList = new ArrayList<>();

    public HotelServiceSelectAdapter(int type, List<String> typeList, Context context, boolean singleSelect) {
        this.mType = type;
        this.mList = typeList;
        this.context = context;
        this.mSingleSelect = singleSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int type, int select,List<Integer> selects);
    }

    /**
     * Swaps in new options and a new mode and redraws; the selected index and list are left as
     * they are.
     */
    public void updateRecycler(int type, List<String> typeList, boolean singleSelect) {
        this.mType = type;
        this.mList = typeList;
        this.mSingleSelect = singleSelect;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; otherwise the multi-select set is replaced with the given indices.
     */
    public void setSelectPositions(List<Integer> selectPositions) {
        if (null != selectPositions) {
            mSelectedPositionList.clear();
            mSelectedPositionList.addAll(selectPositions);
            notifyDataSetChanged();
        }
    }

    public void setSelectPosition(int selectPosition) {
        mSelectedPosition = selectPosition;
        notifyDataSetChanged();
    }
    /**
     * Returns the same list the adapter changes on each tap, not a copy.
     */
    public List<Integer> getSelectedPositions() {
        return mSelectedPositionList;
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets view type 1, the header; every other row uses the default type.
        switch (position){
            case 0:
                return 1;
        }
        return super.getItemViewType(position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType==1){
          View view = LayoutInflater.from(context).inflate(R.layout.pop_hotel_productlist_item_title, null);
          RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
          };
          return holder;
      }else {
          View view=LayoutInflater.from(context).inflate(R.layout.item_adapter_hotelserviceselect,null);
          return  new MyViewHolder(view);
      }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (position==0){
            TextView tvTitle=holder.itemView.findViewById(R.id.pop_item_title);//标题
            tvTitle.setText(title);
        }

        if (holder instanceof MyViewHolder){
            final MyViewHolder holder_=(MyViewHolder) holder;
            holder_.selectNameTv.setText(mList.get(position-1));

            if (mSingleSelect) {//单选
                // Adapter position is one past the data index, so mSelectedPosition 2 highlights
                // the row at position 3.
                holder_.selectNameTv.setSelected(mSelectedPosition + 1 == position);
            } else {//多选
                boolean selected = false;
                // Example: with selections [0, 2], the rows at positions 1 and 3 are highlighted.
                for (Integer integer : mSelectedPositionList) {
                    if (integer + 1 == position) {
                        selected = true;
                    }
                }
                holder_.selectNameTv.setSelected(selected);
            }
            holder_.selectNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position!=0){
                        // 第0项是标题，数据下标需减一
                        int index = position - 1;
                        if (mSingleSelect) {//单选
                            // Tapping the already selected option clears the selection back to -1.
                            if (mSelectedPosition == index) {//重复点击
                                mSelectedPosition = -1;
                            } else {
                                mSelectedPosition = index;
                            }
                        } else {
                            if (mSelectedPositionList.contains(index)) {
                                // Removes by the slot found with indexOf, because passing index
                                // straight to remove(int) would delete whatever sits at that slot
                                // instead of the value.
                                mSelectedPositionList.remove(mSelectedPositionList.indexOf(index));
                            } else {
                                mSelectedPositionList.add(index);
                            }
                        }
                        //回调
                        if (null != onItemClickListener) {
                            // Both selection fields are always passed, so a listener must read the
                            // one that matches the current mode.
                            onItemClickListener.onItemClick(mType, mSelectedPosition,mSelectedPositionList);
                        }
                        notifyDataSetChanged();
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // One extra row for the header, so a null list still shows the title alone.
            return mList.size()+1;
        } else {
            return 1;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;
        public MyViewHolder(View itemView) {
            super(itemView);
            selectNameTv = itemView.findViewById(R.id.tvContent);//品牌
        }
    }


}
