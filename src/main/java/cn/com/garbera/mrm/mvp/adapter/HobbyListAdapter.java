/*
 * Shows hobby names as toggle items and keeps a list of selected positions. A tap adds or removes
 * the item's position, calls onSelected or onUnselect on the listener, and redraws all rows so
 * each row's selected state matches the list. Because selections are stored by position, they do
 * not follow the names if updateData reorders them.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HobbyListAdapter extends RecyclerView.Adapter<HobbyListAdapter.HobbyViewHolder> {

    Context mContext;
    private List<String> nameList;
    /**
     * Holds positions as Integer values; bind and taps call contains on it, so it must stay
     * non-null.
     */
    private List<Integer> selectedPositionList = new ArrayList<>();
    private OnSelectChangeListener mListener;

    public HobbyListAdapter(final Context context, final List<String> names) {
        mContext = context;
        this.nameList = names;
    }

    @Override
    public HobbyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View inflate = LayoutInflater.from(mContext).
                inflate(R.layout.item_guide_layout, parent, false);
        return new HobbyViewHolder(inflate);
    }

    public void updateData(final List<String> names) {
        this.nameList = names;
        this.notifyDataSetChanged();
    }

    public void updateSelectState(List<Integer> selectPositions) {
        // The list is taken by reference, so later taps add to and remove from the caller's own
        // list.
        this.selectedPositionList = selectPositions;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HobbyViewHolder holder, final int position) {
        holder.tvName.setText(nameList.get(position));
        // The view's selected state drives its selected appearance for this row.
        if (selectedPositionList.contains(position)) {
            holder.tvName.setSelected(true);
        } else {
            holder.tvName.setSelected(false);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPositionList.contains(position)) {
                    // Boxing to Integer makes remove(Object) delete the value itself. remove(int)
                    // would delete by index instead; for example, removing position 3 from the
                    // list [3] would then go out of bounds.
                    selectedPositionList.remove(Integer.valueOf(position));
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                } else {
                    selectedPositionList.add(position);
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                }
                // Every row is redrawn, so the tapped row shows its new selected state.
                HobbyListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return nameList == null ? 0 : nameList.size();
    }

    public void setSelectChangeListener(OnSelectChangeListener listener) {
        mListener = listener;
    }

    class HobbyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public HobbyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills tvName through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
