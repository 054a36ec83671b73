/*
 * Feeds a horizontal list of date cells, one per AirListCalendarBean, each showing weekday, date
 * and an optional price. onBindViewHolder fills missing weekday and date text from the bean's date
 * through DateUtils and writes it back into the bean. It then styles the cell as selected or not
 * from the bean's status. Taps are passed on through OnItemClickListener with the holder's current
 * adapter position, so the caller decides which cell becomes selected and updates the shared list.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirListCalendarAdapter extends RecyclerView.Adapter<AirListCalendarAdapter.CalendarHolder> {
    private final LayoutInflater mInflater;
    /**
     * The caller's list itself is kept, not a copy, so getData hands back that same list and
     * changes to it show after a notify call.
     */
    private final ArrayList<AirListCalendarBean> mData;
    private final Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public List<AirListCalendarBean> getData(){
        return mData;
    }

    public AirListCalendarAdapter(Context context, ArrayList<AirListCalendarBean> data){
        mContext = context;
        mData = data;
        this.mInflater = LayoutInflater.from(context);
    }
    @Override
    public CalendarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_list_calendar, parent, false);
        return new CalendarHolder(view);
    }

    @Override
    public void onBindViewHolder(final CalendarHolder holder, int position) {
        // The weekday text is computed only when empty and then stored in the bean, so later binds
        // of the same position skip the date conversion.
        AirListCalendarBean data = mData.get(position);
        if(TextUtils.isEmpty(data.week)){
            data.week = DateUtils.getWeek(data.date);
        }
        holder.tvWeek.setText(data.week);
        if(TextUtils.isEmpty(data.day)){
            data.day = DateUtils.getMonthDay(data.date);
        }
        holder.tvDate.setText(data.day);
        // An empty or null price shows no text at all, not a bare currency sign; for example "680"
        // is shown as "¥680".
        if(!TextUtils.isEmpty(data.prcie)){
            holder.tvPrice.setText("¥" + data.prcie);
        }else{
            holder.tvPrice.setText("");
        }
        // Status 1 is the selected cell, with the checked background and white text; any other
        // status gets the plain style.
        if(data.status == 1){
            holder.llBg.setBackgroundResource(R.drawable.shape_calendar_checked);
            holder.tvWeek.setTextColor(mContext.getResources().getColor(com.cc.library.R.color.white));
            holder.tvDate.setTextColor(mContext.getResources().getColor(com.cc.library.R.color.white));
            holder.tvPrice.setTextColor(mContext.getResources().getColor(com.cc.library.R.color.white));
        }else{
            // Every style value is reset in this branch too, because a reused holder may still
            // carry the selected background and white text.
            holder.llBg.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            holder.tvWeek.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.tvDate.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.tvPrice.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
        }
        // The position is read when the tap happens, not when the cell is bound, so it stays
        // correct after items move; it can be RecyclerView.NO_POSITION (-1) if the item is gone,
        // and the listener receives that value unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v , holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching view binding class, so they
     * are package-private and must keep their names.
     */
    public static class CalendarHolder extends RecyclerView.ViewHolder{
        LinearLayout llBg;
        TextView tvWeek;
        TextView tvDate;
        TextView tvPrice;
        public CalendarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
