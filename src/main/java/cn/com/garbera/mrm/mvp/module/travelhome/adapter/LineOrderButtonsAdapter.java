/*
 * Lists the action buttons of a line order, one RecyclerView row per LineButtonBean, with the
 * bean's text in tv_button. The type given to the constructor sets the button's side margins. A
 * tap passes the row position and bean to the listener set through setOnClickLineButtonListener.
 * Each click reads the current listener field, so a listener set after binding still receives
 * clicks.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.LineButtonBean;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

import java.util.List;

public class LineOrderButtonsAdapter extends RecyclerView.Adapter<LineOrderButtonsAdapter.LineButtonViewHolder> {
    private final Context mContext;
    private List<LineButtonBean> mList;
    private OnClickLineButtonListener mListener;
    /**
     * A value of 0 gives px30 horizontal margins; any other value gives zero margins.
     */
    private int type;

    public LineOrderButtonsAdapter(Context context, List<LineButtonBean> list, int type) {
        mContext = context;
        // The list is kept by reference and getItemCount reads its size on every call, so outside
        // changes show only after a notify call.
        mList = list;
        this.type = type;
    }

    public void setOnClickLineButtonListener(OnClickLineButtonListener listener) {
        mListener = listener;
    }
    @NonNull
    @Override
    public LineButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_lineorderbutton, viewGroup, false);
        return new LineButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineButtonViewHolder holder, final int position) {
        final LineButtonBean bean = mList.get(position);
        if (type == 0) {
            Utils.setRellayMargin(holder.tvButton, (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px30), 0, (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px30), 0);
        } else {
            Utils.setRellayMargin(holder.tvButton, 0, 0, 0, 0);
        }
        holder.tvButton.setText(bean.getStr());
        // The position is captured at bind time. If rows move without being rebound, the listener
        // gets the old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before a listener is set are dropped.
                if (mListener != null) {
                    mListener.onClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class LineButtonViewHolder extends RecyclerView.ViewHolder {
        TextView tvButton;
        public LineButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            tvButton = (TextView) itemView.findViewById(R.id.tv_button);
        }
    }

    public interface OnClickLineButtonListener {
        void onClick(int position, LineButtonBean bean);
    }
}
