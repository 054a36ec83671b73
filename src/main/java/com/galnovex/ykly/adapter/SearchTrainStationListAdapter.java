/*
 * Shows train stations as a multi-select list: each row displays the station name, a label saying
 * which train kinds stop there, and a highlighted border when its position is selected. Selection
 * lives only in mSelectedPositions, a list of adapter positions; tapping a row toggles its entry,
 * notifies the listener and redraws the list. Callers can clear the selection, replace the data,
 * or rebuild the selection from a list of station beans matched by station name.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.TrainListBean;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTrainStationListAdapter extends RecyclerView.Adapter<SearchTrainStationListAdapter.ViewHolder> {

    private Context ctx;
    private List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> list;

    /**
     * Holds positions, not beans, and updateData leaves it untouched, so after new data a
     * selection refers to whatever item now sits at that index until updateSelectState or
     * setClearSelectState runs.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();
    private OnSelectChangeListener mListener;

    public SearchTrainStationListAdapter(Context context, List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> list) {
        ctx = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_train_list_station_two_line, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TrainListBean.DataBean.SearchTrainStationInfoItemBean bean = list.get(position);

        holder.tvName.setText(bean.getStation());

        if (mSelectedPositions.contains(position)) {
            holder.ll_select.setBackgroundResource(R.drawable.shape_rounded_rect_border_logocolor_w_2px_r_8px);
        } else {
            holder.ll_select.setBackgroundResource(R.drawable.shape_rounded_rect_border_ebebeb_w_2px_r_8px);
        }

        // Builds the stop label: G writes 高铁, D adds 动车 after a 、 separator when needed, and 停靠 is
        // appended only if something was written; both flags give 高铁、动车停靠, only D gives 动车停靠, and
        // neither leaves the label empty.
        StringBuffer sb = new StringBuffer();

        if (bean.isG()) {
            sb.append("高铁");
        }

        if (bean.isD()) {
            sb.append((sb.length() > 0 ? "、" : "") + "动车");
        }

        sb.append(sb.length() > 0 ? "停靠" : "");
        holder.tv_description.setText(sb.toString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mSelectedPositions.contains(position)) {
                    // The cast makes remove match the value rather than the index; with selection
                    // [5], remove(5) as an int would look for index 5 in a one-element list and
                    // throw.
                    mSelectedPositions.remove((Integer) position);
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                } else {
                    mSelectedPositions.add(position);
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                }


                // A full refresh redraws the tapped row's border from the updated
                // mSelectedPositions.
                notifyDataSetChanged();
            }
        });


    }

    public void setClearSelectState() {
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateSelectState(List<TrainListBean.DataBean.SearchTrainStationInfoItemBean> selectedList) {

        // A null or empty selection still runs the loop below, which then marks no position, so
        // the result is an empty selection.
        if (ListUtil.isEmpty(selectedList)) {
            selectedList = new ArrayList<>();
        }


        // sync data
        mSelectedPositions.clear();

        // For each shown station, a linear scan of selectedList by station name decides selection,
        // so the work grows with rows times selected items.
        for (int i = 0; i < this.list.size(); i++) {
            String station = this.list.get(i).getStation();

            boolean isSelected = false;

            for (int j = 0; j < selectedList.size(); j++) {
                if (station.equals(selectedList.get(j).getStation())) {
                    isSelected = true;
                    break;
                }
            }

            if (isSelected) {
                mSelectedPositions.add(i);
            }
        }

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View ll_select;
        TextView tvName;
        TextView tv_description;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickItemListener(OnSelectChangeListener listener) {
        this.mListener = listener;
    }

}
