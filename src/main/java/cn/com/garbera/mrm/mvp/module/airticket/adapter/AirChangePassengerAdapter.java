/*
 * Lists the passengers of a ticket change, one row per bean, showing name, ID card type and
 * number, and optionally the ticket number. Whether the ticket number appears is fixed when the
 * adapter is built and applies to every row. Rows are separated by a divider that the first row
 * hides.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 改签-乘机人
 */
public class AirChangePassengerAdapter extends RecyclerView.Adapter<AirChangePassengerAdapter.ChangePassengerViewHolder> {

    private final Context mContext;
    private List<AirPassengersBean> mList;
    /**
     * Set only in the constructor and applied to all rows alike.
     */
    private boolean showTicketNo;

    public AirChangePassengerAdapter(Context context, List<AirPassengersBean> list, boolean showTicketNo) {
        this.mContext = context;
        this.mList = list;
        this.showTicketNo = showTicketNo;
    }

    @Override
    public ChangePassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangepassenger, parent, false);
        return new ChangePassengerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChangePassengerViewHolder holder, int position) {
        AirPassengersBean bean = mList.get(position);
        // The first row hides its divider so the list starts without a line above it; every later
        // row shows it again, since holders are recycled.
        holder.viewDivide.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        String childTag = "";
        // The child tag is added only when the age type text contains 儿童 (child). A null or empty
        // age type is checked first, so contains is never called on null.
        if (!TextUtils.isEmpty(bean.getAge_type()) && bean.getAge_type().contains("儿童")) {
            childTag = "(儿童)";
        }
        String str = childTag.isEmpty() ? bean.getName() : bean.getName() + childTag;
        holder.tvName.setText(str);
        holder.tvIdNum.setText(bean.getCard_no());
        holder.tvIdnumFlag.setText(bean.getCard_type());
        if (showTicketNo) {
            // A non-empty new ticket number wins over the original. If it is null or empty, the
            // original ticket number is shown instead.
            String ticket_no = TextUtils.isEmpty(bean.getTicket_no_new()) ? bean.getTicket_no() : bean.getTicket_no_new();
            holder.tvTicketNo.setText(ticket_no);
            holder.tvTicketNoFlag.setVisibility(View.VISIBLE);
            holder.tvTicketNo.setVisibility(View.VISIBLE);
        } else {
            // Both ticket views are hidden with GONE so the row shrinks when ticket numbers are
            // off.
            holder.tvTicketNoFlag.setVisibility(View.GONE);
            holder.tvTicketNo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ChangePassengerViewHolder extends RecyclerView.ViewHolder {
        View viewDivide;
        TextView tvName;
        TextView tvIdNum;
        TextView tvIdnumFlag;
        TextView tvTicketNoFlag;
        TextView tvTicketNo;

        public ChangePassengerViewHolder(View itemView) {
            super(itemView);
            viewDivide = itemView.findViewById(R.id.view_divide);
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvIdNum = itemView.findViewById(R.id.tv_idnum);
            tvIdnumFlag = itemView.findViewById(R.id.tv_idnum_flag);
            tvTicketNoFlag = itemView.findViewById(R.id.tv_ticket_no_flag);
            tvTicketNo = itemView.findViewById(R.id.tv_ticket_no);
        }
    }
}
