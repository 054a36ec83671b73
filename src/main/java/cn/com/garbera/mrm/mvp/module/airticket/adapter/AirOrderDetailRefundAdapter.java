/*
 * Shows three rows of the item_adapter_airorderdetailrefund layout, each wrapped in a holder that
 * looks up its five text views once at creation. The row count is a constant rather than the size
 * of any list.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class AirOrderDetailRefundAdapter extends RecyclerView.Adapter<AirOrderDetailRefundAdapter.AirRefundViewHolder> {

    private final Context mContext;

    public AirOrderDetailRefundAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public AirRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used for every view type; the row is inflated against parent for its
        // layout params and attached later by RecyclerView.
        return new AirRefundViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airorderdetailrefund, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always three rows, with no backing list.
        return 3;
    }

    @Override
    public void onBindViewHolder(AirRefundViewHolder holder, int position) {

    }

    /**
     * Non-static inner holder, so it keeps a reference to the adapter; a missing id leaves its
     * field null.
     */
    class AirRefundViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMoney;
        TextView tvTicketCode;
        TextView tvTime;
        TextView tvStatus;

        public AirRefundViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.refundTvName);
            tvMoney = (TextView) view.findViewById(R.id.refundTvMoney);
            tvTicketCode = (TextView) view.findViewById(R.id.refundTvTicketCode);
            tvTime = (TextView) view.findViewById(R.id.refundTvTime);
            tvStatus = (TextView) view.findViewById(R.id.refundTvStatus);
        }
    }
}
