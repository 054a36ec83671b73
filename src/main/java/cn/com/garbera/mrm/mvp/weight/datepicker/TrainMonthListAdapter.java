/*
 * Shows one row per month key of a LinkedHashMap, in the map's iteration order. Each row is a
 * vertical layout built in code with a title TextView and a TrainMonthView. Binding fills both
 * from the month's day list and routes day clicks through the adapter to a single
 * OnClickMonthViewDayListener.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 按月分组的日历列表：每项为“yyyy年M月”标题 + 该月的 TrainMonthView；
 * 项的 contentDescription 为该月标题，供列表滚动时显示在顶部
 */
public class TrainMonthListAdapter extends RecyclerView.Adapter<TrainMonthListAdapter.MonthHolder> {

    public interface OnClickMonthViewDayListener {
        void onClickMonthDay(MonthViewModel day);
    }

    private Context mContext;
    private List<String> mKeys;
    private LinkedHashMap<String, List<MonthViewModel>> mMap;
    private OnClickMonthViewDayListener mListener;

    public TrainMonthListAdapter(Context context, LinkedHashMap<String, List<MonthViewModel>> map) {
        mContext = context;
        mMap = map;
        // Snapshots the keys so each position maps to a key. Keys added to or removed from the map
        // later are not reflected, while replaced values are.
        mKeys = new ArrayList<>(map.keySet());
    }

    public void setOnClickMonthViewDayListener(OnClickMonthViewDayListener listener) {
        mListener = listener;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(MonthHolder.createItem(mContext));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // The click lambda reads mListener when a day is clicked, so a listener set after binding
        // still receives clicks.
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

    static class MonthHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TrainMonthView monthView;

        MonthHolder(LinearLayout itemView) {
            super(itemView);
            // createItem fixes the child order, with the title at index 0 and the month view at
            // index 1; changing one requires changing the other.
            tvTitle = (TextView) itemView.getChildAt(0);
            monthView = (TrainMonthView) itemView.getChildAt(1);
        }

        static LinearLayout createItem(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Full width, with height wrapping the month grid.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            layout.addView(title);
            layout.addView(new TrainMonthView(context));
            return layout;
        }

        void bind(String key, List<MonthViewModel> days, TrainMonthView.OnDayClickListener listener) {
            // The list must be non-empty; the first day's year and month form the title text.
            MonthViewModel first = days.get(0);
            String title = first.year + "年" + first.month + "月";
            tvTitle.setText(title);
            itemView.setContentDescription(title);
            monthView.setDayPriceList(days);
            monthView.setOnDayClickListener(listener);
        }
    }
}
