/*
 * Shows air passengers in a RecyclerView, optionally with a check mark on each row that the user
 * can toggle. The adapter keeps its own copy of the passengers and a list of selected row
 * positions. When the selector is shown, the constructor and update() fill that list with every
 * index, so all rows start checked. Binding reads the selection to pick the checked or unchecked
 * icon. A click on a row whose passenger can change toggles that position, redraws all rows and
 * passes the whole position list to the listener.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirPassengerAdapter extends RecyclerView.Adapter<AirPassengerAdapter.AirCustomViewHolder> {

    private final Context mContext;
    private List<AirPassengersBean> mList;
    private OnClickMultiSelectorListener mListener;
    /**
     * Holds row positions, not passengers, so it only makes sense against the current order of
     * mList; update() clears it whenever the rows are replaced.
     */
    private List<Integer> selectedPositionList = new ArrayList<>();
    private boolean mShowSelector;

    public AirPassengerAdapter(Context context, List<AirPassengersBean> list, boolean showSelector) {
        this.mContext = context;
        this.mShowSelector = showSelector;
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        //默认全部选中
        if (mShowSelector && list != null){
            for (int i = 0; i < list.size(); i++) {
                selectedPositionList.add(i);
            }
        }
    }

    public void setOnClickItemListener(OnClickMultiSelectorListener listener){
        this.mListener = listener;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the selection starts over as in
     * the constructor.
     */
    public void update(List<AirPassengersBean> list){
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            selectedPositionList.clear();
            if (mShowSelector){
                for (int i = 0; i < mList.size(); i++) {
                    selectedPositionList.add(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public AirCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_aircustom, parent, false);
        return new AirCustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AirCustomViewHolder holder, final int position) {
        final AirPassengersBean bean = mList.get(position);
        String name = bean.getName();
        // Only the 儿童 age type is appended to the name, so a name X becomes "X (儿童)"; other age
        // types show the bare name.
        if("儿童".equals(bean.getAge_type())){
            name += " ("+bean.getAge_type()+")";
        }
        holder.tvName.setText(name);
        // Three display states: with the selector hidden, both the icon and the not-modify text
        // are hidden; with it shown, a changeable passenger gets the icon and any other passenger
        // gets the not-modify text.
        if (mShowSelector){
            if (bean.isCanChange()){
                holder.tvNotModify.setVisibility(View.GONE);
                holder.ivCheck.setVisibility(View.VISIBLE);
                if (selectedPositionList.contains(position)){
                    holder.ivCheck.setImageResource(R.mipmap.air_checked);
                }else {
                    holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
                }
            }else {
                holder.tvNotModify.setVisibility(View.VISIBLE);
                holder.ivCheck.setVisibility(View.GONE);
            }
        }else {
            holder.tvNotModify.setVisibility(View.GONE);
            holder.ivCheck.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click tests only isCanChange and not mShowSelector, so a tap changes the
                // selection even when the icon is hidden.
                if (bean.isCanChange()){
                    // The (Integer) cast makes remove use List.remove(Object), which deletes the
                    // stored value; remove(int) would delete whatever entry sits at that index.
                    // After toggles the list is in click order, not sorted.
                    if (selectedPositionList.contains(position)){
                        //取消选中
                        selectedPositionList.remove((Integer)position);
                    }else {
                        //未选中
                        selectedPositionList.add(position);
                    }
                    // Redraws every row, not only the clicked one. The listener receives the field
                    // itself, so later clicks change the list it was given.
                    notifyDataSetChanged();
                    if (mListener != null){
                        mListener.onClickMultiSelector(selectedPositionList);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AirCustomViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvNotModify;
        ImageView ivCheck;

        public AirCustomViewHolder(View itemView) {
            super(itemView);
            // The name view id comes from com.garbera.pay.R, so the row layout must contain that
            // module's id.
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvNotModify = itemView.findViewById(R.id.tv_not_modify);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
