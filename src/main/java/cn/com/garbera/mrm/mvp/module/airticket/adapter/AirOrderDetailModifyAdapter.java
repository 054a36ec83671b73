/*
 * Shows a fixed number of rows of the item_adapter_airorderdetailmodify layout, each wrapped in a
 * holder that finds its six text views once when it is created. The row count is a constant and is
 * not taken from any list.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class AirOrderDetailModifyAdapter extends RecyclerView.Adapter<AirOrderDetailModifyAdapter.AirModifyViewHolder> {

    private final Context mContext;

    public AirOrderDetailModifyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public AirModifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the view type; attachToRoot false leaves
        // attaching the row to RecyclerView.
        return new AirModifyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airorderdetailmodify, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always two rows, with no backing list.
        return 2;
    }

    @Override
    public void onBindViewHolder(AirModifyViewHolder holder, int position) {

    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its adapter; an id missing
     * from the layout leaves its field null.
     */
    class AirModifyViewHolder extends RecyclerView.ViewHolder {

        TextView tvModifyType;
        TextView tvStatus;
        TextView tvMoney;
        TextView tvPassenter;
        TextView tvTime;
        TextView tvPay;

        public AirModifyViewHolder(View itemView) {
            super(itemView);
            tvModifyType = (TextView) itemView.findViewById(R.id.modifyTvType);
            tvStatus = (TextView) itemView.findViewById(R.id.modifyTvStatus);
            tvMoney = (TextView) itemView.findViewById(R.id.modifyTvMoney);
            tvPassenter = (TextView) itemView.findViewById(R.id.modifyTvPassenger);
            tvTime = (TextView) itemView.findViewById(R.id.modifyTvTime);
            tvPay = (TextView) itemView.findViewById(R.id.modifyTvToPay);
        }
    }
}
