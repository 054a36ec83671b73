/*
 * Shows the flights of an air order as one RecyclerView list, outbound flights first and return
 * flights after them. Positions below the outbound count map into mGoList and the rest into
 * mBackList, and getItemData, isGoPosition and onBindViewHolder all use that same split. Callers
 * fill the two lists through getGoList and getBackList and empty them with clear. None of these
 * methods notify the adapter, so the caller must trigger a refresh. A row click reaches the
 * registered listener only when the flight's status is 0.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirChangeDialogAdapter extends RecyclerView.Adapter<AirChangeDialogAdapter.ItemHolder> {
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Outbound flights; their count is the boundary between the two halves, so any change to it
     * shifts every return row's position.
     */
    private ArrayList<AirOrderFlightBean> mGoList = new ArrayList<>();
    private ArrayList<AirOrderFlightBean> mBackList = new ArrayList<>();

    public AirChangeDialogAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_air_change_dialog, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AirOrderFlightBean item = getItemData(position);
        // Checkable rows get the selector drawable and show their checked state through selection;
        // other rows get a fixed icon and are forced unselected, so a recycled view never keeps an
        // old selection.
        if (item.isCanCheck()) {
            holder.iv_check.setImageResource(R.drawable.selector_air_list_filter_button_bg);
            holder.iv_check.setSelected(item.isChecked());
        } else {
            holder.iv_check.setImageResource(R.drawable.icon_air_list_button_not_check);
            holder.iv_check.setSelected(false);
        }
        if (position < mGoList.size()) {
            holder.iv_tag.setImageResource(R.drawable.icon_air_list_go);
        } else {
            holder.iv_tag.setImageResource(R.drawable.icon_air_lis_return);
        }
        // Example: ports A and B with terminals T1 and T2 give "AT1-BT2".
        String flight = item.getDptPort() + item.getDptTerminal() + "-" + item.getArrPort() + item.getArrTerminal();
        holder.tv_station.setText(flight);
        String company = item.getCarrierName() + item.getFlightNo();
        holder.tv_company.setText(company);
        String date = item.getDptDate() + " " + item.getWeek() + " " + item.getDptTime() + "-" + item.getArrTime();
        holder.tv_date.setText(date);
        if (!TextUtils.isEmpty(item.getFlight_status_text())) {
            holder.tvStatus.setText(item.getFlight_status_text());
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not a status
            // is shown.
            holder.tvStatus.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; rows whose flight status is anything
                // other than 0 ignore clicks.
                if (item.getFlight_status() == 0) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            }
        });
    }

    /**
     * With 2 outbound and 3 return flights, position 1 returns mGoList[1] and position 3 returns
     * mBackList[1]; a position at or past the total throws from the return list.
     */
    public AirOrderFlightBean getItemData(int position) {
        if (position < mGoList.size()) {
            return mGoList.get(position);
        } else {
            return mBackList.get(position - mGoList.size());
        }
    }

    @Override
    public int getItemCount() {
        return mGoList.size() + mBackList.size();
    }

    public boolean isGoPosition(int position) {
        return position < mGoList.size();
    }


    /**
     * Returns the live backing list rather than a copy, so additions here change what the adapter
     * shows after the next refresh.
     */
    public List<AirOrderFlightBean> getGoList() {
        return mGoList;
    }

    public List<AirOrderFlightBean> getBackList() {
        return mBackList;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.tv_station)
        TextView tv_station;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Empties both halves but does not notify the adapter, so the caller must refresh before the
     * list is drawn again.
     */
    public void clear() {
        mGoList.clear();
        mBackList.clear();
    }


}
