/*
 * Shows a list of text options and tracks which are selected, either as one position or as a set
 * of positions. onBindViewHolder colours each row as selected or not. Each click updates the
 * selection, redraws all rows and then reports the clicked position to the OnClickItemListener if
 * one is set. In multi-select mode the "不限" entry excludes the others: picking it clears the rest,
 * and picking any other entry drops it. Callers read the multi-select result through
 * getSelectedPositionList.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HotelStarAdapter extends RecyclerView.Adapter<HotelStarAdapter.StarViewHolder> {
    private final Context mContext;
    private final List<String> mlist;
    /**
     * Set in the constructor; decides which of the two selection fields below is read and written.
     */
    private  boolean mSingleSelect;
    private OnClickItemListener mListener;
    /**
     * Used only in single-select mode; starts at 0, so the first entry begins selected.
     */
    private int mSelectedPosition = 0;
    /**
     * Used only in multi-select mode; starts as [0].
     */
    private List<Integer> mSelectedPositionList = new ArrayList<>();

    public HotelStarAdapter(Context context, List<String> list,boolean singleSelect) {
        mContext = context;
        mlist = list;
        mSingleSelect = singleSelect;
        if (mSingleSelect){
            mSelectedPosition=0;
        }else{
            mSelectedPositionList.add(0);
        }
    }
    /**
     * Redraws only when the position actually changes; it updates the single-select field even
     * when the adapter is in multi-select mode.
     */
    public void setSingleSelect(int position){
        if (mSelectedPosition!=position){
            mSelectedPosition=position;
            notifyDataSetChanged();
        }

    }

    /**
     * Null is ignored. An empty list selects position 0, the same as the constructor default.
     * Otherwise the given positions replace the current ones, and duplicates are kept.
     */
    public void setSelectList(List<Integer> selectList){
        if (selectList!=null){
            mSelectedPositionList.clear();
            if (selectList.isEmpty()){
                mSelectedPositionList.add(0);
            }
            mSelectedPositionList.addAll(selectList);
            notifyDataSetChanged();
        }
    }

    public void resetSelect(){
        mSelectedPositionList.clear();
        // If no entry equals "不限", indexOf gives -1 and no row is drawn as selected.
        mSelectedPositionList.add(mlist.indexOf("不限"));
        notifyDataSetChanged();
    }

    /**
     * 设置itembean item 监听器接口
     *
     * @param listener
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelstar, parent, false);
        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, final int position) {
        holder.tv.setText(mlist.get(position));
        if (mSingleSelect){
            if (mSelectedPosition == position) {
                holder.tv.setTextColor(Color.parseColor("#EC50C6"));
                holder.tv.setBackgroundResource(R.drawable.bg_rect_fff2fc_radius_8);
            } else {
                holder.tv.setTextColor(ResUtil.getColor(R.color.text_color_4c4c4c));
                holder.tv.setBackgroundResource(R.drawable.bg_rect_f2f4f7_radius_8);
            }
        }else{
            if (mSelectedPositionList.contains(position)){
                holder.tv.setTextColor(Color.parseColor("#EC50C6"));
                holder.tv.setBackgroundResource(R.drawable.bg_rect_fff2fc_radius_8);
            } else {
                holder.tv.setTextColor(ResUtil.getColor(R.color.text_color_4c4c4c));
                holder.tv.setBackgroundResource(R.drawable.bg_rect_f2f4f7_radius_8);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSingleSelect){
                    mSelectedPosition = position;
                }else{
                    //多选 不限 与其他选项互斥

                    if ("不限".endsWith(mlist.get(position))){
                        mSelectedPositionList.clear();
                        mSelectedPositionList.add(position);
                    }else{
                        if (mSelectedPositionList.contains(mlist.indexOf("不限"))) {
                            // The cast to Integer makes remove drop the matching value rather than
                            // the element at that index.
                            mSelectedPositionList.remove((Integer) mlist.indexOf("不限"));
                        }
                        // Toggles the clicked entry. For example, with [0] selected and entry 0
                        // being "不限", a click on 2 gives [2], and a second click on 2 gives [], so
                        // no row is highlighted.
                        if (mSelectedPositionList.contains(position)){
                            mSelectedPositionList.remove((Integer) position);
                        }else{
                            mSelectedPositionList.add(position);
                        }
                    }
                }
                // Every row is redrawn because one click can change several highlights; the
                // listener is called only after the selection is updated.
                notifyDataSetChanged();
                if (null != mListener) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it change the selection.
     */
    public List<Integer> getSelectedPositionList() {
        return mSelectedPositionList;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class StarViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public StarViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.itemTv);
        }
    }
}
