/*
 * Shows product categories as a single-selection text list in which tapping the selected row
 * clears the selection. The selected index is the only state shared between binding and click
 * handling. Every change to it redraws all rows so that one row or none shows as selected, and the
 * listener hears only new selections.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.FarmProductCategoryBean;

import com.galnovex.ykly.R;

import java.util.List;

public class FarmListMenuAdapter extends RecyclerView.Adapter<FarmListMenuAdapter.SelectViewHolder> {

    private final Context mContext;
    private int mSelectedPosition = -1;  // 记录点击的position
    private List<FarmProductCategoryBean.DataBean> mList;
    private OnClickItemListener mListener;

    public FarmListMenuAdapter(Context context, List<FarmProductCategoryBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * The selected index is kept across data updates; call ClearSelectState to reset it when the
     * new list differs.
     */
    public void updateData(List<FarmProductCategoryBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Selects without notifying the listener; -1 or an out-of-range index leaves every row
     * unselected.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void ClearSelectState() {
        mSelectedPosition = -1;
        notifyDataSetChanged();

    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_farmlistmenu, parent, false);
        return new SelectViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(final SelectViewHolder mViewHolder, final int position) {
        mViewHolder.textView.setText(mList.get(position).getName());
        if (mSelectedPosition == position) {
            mViewHolder.textView.setSelected(true);
        } else {
            mViewHolder.textView.setSelected(false);
        }
        // The tap reads the selected state set during binding. Example: with row 2 selected,
        // tapping row 2 sets the index to -1 and calls no listener; tapping row 5 sets it to 5,
        // calls onClickItem(5) and redraws so row 2 is no longer selected.
        mViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重复点击时取消选中状态
                if (mViewHolder.textView.isSelected()){
                    mSelectedPosition = -1;
                    notifyDataSetChanged();
                }else {
                    mSelectedPosition = position;
                    if (mListener != null) {
                        mListener.onClickItem(position);
                    }
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class SelectViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public SelectViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }


}
