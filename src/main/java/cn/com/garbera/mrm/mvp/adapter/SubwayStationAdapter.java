/*
 * Shows subway stations from SiteBean objects and marks one of them by name as selected. The
 * adapter keeps its own ArrayList copy of the rows, so later changes to the caller's list are not
 * seen. updateStationList replaces the rows. A row tap sets the selected name, redraws all rows,
 * and reports the row's position, name, latitude and longitude to the listener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.SubwayBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:地铁站点适配器
 */
public class SubwayStationAdapter extends RecyclerView.Adapter<SubwayStationAdapter.StationViewHolder> {

    private final Context mContext;
    /**
     * Never null, so getItemCount and binding need no null check.
     */
    private List<SubwayBean.SiteBean> mStationList = new ArrayList<>();

    public SubwayStationAdapter(Context context, List<SubwayBean.SiteBean> list) {
        this.mContext = context;
        if (list != null) {
            mStationList.addAll(list);
        }
    }

    /**
     * A null list is ignored, keeping the old rows and skipping the redraw. The selected name
     * survives a replacement, so a station with the same name in the new list shows as selected.
     */
    public void updateStationList(List<SubwayBean.SiteBean> list) {
        if (list != null) {
            mStationList.clear();
            mStationList.addAll(list);
            notifyDataSetChanged();
        }

    }

    private String mSelectStation;

    /**
     * pos is the position captured when the row was bound; la and lo come from the bean's latitude
     * and longitude getters.
     */
    public interface OnSelectStationListener {
        void onSelectStation(int pos, String station, String la, String lo);
    }

    private OnSelectStationListener mListener;

    public void setOnSelectStationListener(OnSelectStationListener listener) {
        this.mListener = listener;
    }

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_subwaystation, parent, false);
        return new StationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StationViewHolder holder, final int position) {
        final SubwayBean.SiteBean siteBean = mStationList.get(position);
        holder.tvStation.setText(siteBean.getName());
        // Matching is by name, so equal names in different rows are marked together.
        if (!TextUtils.isEmpty(mSelectStation) && mSelectStation.equals(siteBean.getName())) {
            holder.tvStation.setTextColor(Color.parseColor("#EC50C6"));
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.tvStation.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c));
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored and redrawn before the listener runs, so the listener
                // already sees the updated state.
                mSelectStation = siteBean.getName();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelectStation(position, siteBean.getName(), siteBean.getLatitude(), siteBean.getLongitude());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mStationList.size();
    }

    class StationViewHolder extends RecyclerView.ViewHolder {
        TextView tvStation;
        ImageView ivChecked;

        public StationViewHolder(View itemView) {
            super(itemView);
            tvStation = itemView.findViewById(R.id.tvStation);
            ivChecked = itemView.findViewById(R.id.ivChecked);
        }
    }
}
