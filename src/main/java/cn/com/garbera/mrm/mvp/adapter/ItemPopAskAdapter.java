/*
 * Shows text labels as toggleable chips and lets the user tap to select up to three of them. The
 * selection is kept as row positions in mCheckedPositions, which onBindViewHolder reads to set
 * each TextView's selected state and which the click handler, setChecketData and clearCheckedData
 * change. Each change made by a tap or by setChecketData reports the new selected count to the
 * listener. getCheckedLabels maps the stored positions back to label strings.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemPopAskAdapter extends RecyclerView.Adapter<ItemPopAskAdapter.PopAskViewHolder> {

    private List<String> mAllLabels;
    private final Context mContext;
    /**
     * Indexes into mAllLabels of the selected labels, in the order they were added until
     * getCheckedLabels sorts them; the tap path keeps at most three.
     */
    private List<Integer> mCheckedPositions = new ArrayList<>();
    private OnSelectChangeLabelListener mListener;

    public ItemPopAskAdapter(Context context, List<String> allLabels) {
        mContext = context;
        mAllLabels = allLabels;
    }

    public void setOnSelectChangeLabelListener(OnSelectChangeLabelListener listener) {
        mListener = listener;
    }


    @Override
    public PopAskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopAskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_itemlabel, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopAskViewHolder popAskViewHolder, final int position) {
        popAskViewHolder.tv.setText(mAllLabels.get(position));

        if (mCheckedPositions.contains(position)) {
            popAskViewHolder.tv.setSelected(true);
        } else {
            popAskViewHolder.tv.setSelected(false);
        }

        popAskViewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckedPositions.contains(position)) {
                    // Boxing to Integer makes this remove by value; remove(int) would remove the
                    // element at that index instead, so removing position 5 from [1, 5] would go
                    // out of range.
                    mCheckedPositions.remove(Integer.valueOf(position));
                    popAskViewHolder.tv.setSelected(false);
                    if (mListener != null) {
                        mListener.onSelectChange(mCheckedPositions.size());
                    }
                } else {
                    // A tap on an unselected label when three are already selected does nothing
                    // and fires no callback.
                    if (mCheckedPositions.size() < 3) {
                        mCheckedPositions.add(position);
                        popAskViewHolder.tv.setSelected(true);
                        if (mListener != null) {
                            mListener.onSelectChange(mCheckedPositions.size());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllLabels.size();
    }

    class PopAskViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public PopAskViewHolder(View itemView) {
            super(itemView);

            tv = (TextView) itemView;
        }
    }

    public interface OnSelectChangeLabelListener{
        void onSelectChange(int size);
    }

    /**
     * 外部设置选中
     * @param strs 选项数据
     */
    public void setChecketData(List<String> strs){
        if (mAllLabels == null || strs == null)return;
        mCheckedPositions.clear();
        for (int i = 0; i < strs.size(); i++) {
            if (mAllLabels.contains(strs.get(i))){
                // Each matched label is stored by indexOf, the first row holding that text, and
                // the three-item limit of the tap path is not applied here.
                mCheckedPositions.add(mAllLabels.indexOf(strs.get(i)));
            }
        }
        notifyDataSetChanged();
        if (mListener != null){
            mListener.onSelectChange(mCheckedPositions.size());
        }
    }

    public void clearCheckedData(){
        // The listener is not told of this clearing, unlike in setChecketData.
        if (mCheckedPositions.size() > 0){
            mCheckedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public List<String> getCheckedLabels() {
        List<String> data = new ArrayList<>();
        if (mCheckedPositions.size() == 0)return data;
        // Sorting in place returns labels in list order, not tap order: taps on rows 5 then 1 give
        // [1, 5] and the labels of those rows.
        Collections.sort(mCheckedPositions);
        for (int i = 0; i < mCheckedPositions.size(); i++) {
            data.add(mAllLabels.get(mCheckedPositions.get(i)));
        }
        return data;
    }
}
