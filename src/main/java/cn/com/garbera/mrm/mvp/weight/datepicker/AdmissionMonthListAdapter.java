package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 门票可订日期的按月日历列表(与火车票日历同样的月视图)
 */
public class AdmissionMonthListAdapter extends RecyclerView.Adapter<TrainMonthListAdapter.MonthHolder> {

    public interface OnClickMonthViewDayListener {
        void onClickMonthDay(MonthViewModel day);
    }

    private Context mContext;
    private List<String> mKeys;
    private LinkedHashMap<String, List<MonthViewModel>> mMap;
    private OnClickMonthViewDayListener mListener;

    public AdmissionMonthListAdapter(Context context, LinkedHashMap<String, List<MonthViewModel>> map) {
        mContext = context;
        mMap = map;
        mKeys = new ArrayList<>(map.keySet());
    }

    public void setOnClickMonthViewDayListener(OnClickMonthViewDayListener listener) {
        mListener = listener;
    }

    @Override
    public TrainMonthListAdapter.MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainMonthListAdapter.MonthHolder(TrainMonthListAdapter.MonthHolder.createItem(mContext));
    }

    @Override
    public void onBindViewHolder(TrainMonthListAdapter.MonthHolder holder, int position) {
        holder.bind(mKeys.get(position), mMap.get(mKeys.get(position)), day -> {
            if (mListener != null) {
                mListener.onClickMonthDay(day);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mKeys.size();
    }
}
