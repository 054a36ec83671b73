/*
 * Shows a flat list of area entries as one name per row and reports taps by row position to an
 * optional listener. The list is held by reference, so changes the caller makes to it appear only
 * after the adapter is notified.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.AreaViewHolder> {
    private final Context mContext;
    private final List<HotelTagBean.DataBean.AreaBean> mList;
    /**
     * Null until setOnClickItemListener is called. Taps are ignored while it is null.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public AreaListAdapter(Context context, List<HotelTagBean.DataBean.AreaBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_arealist, parent, false);
        return new AreaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, final int position) {
        // The position is final so the click closure can capture it. The listener receives this
        // bind-time index, not the bean.
        final HotelTagBean.DataBean.AreaBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, so a listener set after rows were bound still
                // receives clicks.
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public AreaViewHolder(View itemView) {
            super(itemView);
            // Only the name view is looked up. The click handler is attached to it rather than to
            // the whole row, so taps elsewhere on the row do nothing.
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
