/*
 * Shows a single-choice list of refund reasons in a RecyclerView and remembers which one the user
 * tapped. Each bound row shows the reason's name_desc, plus a selected or unselected picture
 * depending on whether its key_name matches the stored choice. A tap stores that row's reason and
 * redraws every row, so the earlier choice loses its highlight. The caller reads the choice back
 * through getSelect, which stays null until the first tap. updateRecycler swaps the list but keeps
 * the stored choice.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsRefundReasonAdapter extends RecyclerView.Adapter<AdmissionTicketsRefundReasonAdapter.MyViewHolder> {
    private Context context;
    private List<AdmissionRefundInfoBean.RefundReasonBean> list;
    /**
     * The one reason chosen across all rows; while it is null, every row binds with the unselected
     * picture.
     */
    private AdmissionRefundInfoBean.RefundReasonBean selectedReson;

    public AdmissionTicketsRefundReasonAdapter(Context context, List<AdmissionRefundInfoBean.RefundReasonBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateRecycler(List<AdmissionRefundInfoBean.RefundReasonBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AdmissionRefundInfoBean.RefundReasonBean getSelect() {
        return selectedReson;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_tickets_refund_reason, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.checkBox.setText(list.get(position).getName_desc());

        // Selection is matched by key_name rather than by position, so a row's highlight depends
        // only on which reason it holds.
        if (selectedReson!=null && list.get(position).getKey_name() == selectedReson.getKey_name()) {
            holder.iv_pic.setImageResource(R.drawable.ticket_refund_selected);
            holder.checkBox.setSelected(true);
        } else {
            holder.iv_pic.setImageResource(R.drawable.ticket_refund_unselected);
            holder.checkBox.setSelected(false);
        }
        holder.rl_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the reason that is already chosen returns early, so tapping it again
                // cannot clear the choice.
                if(selectedReson != null && list.get(position).getKey_name() == selectedReson.getKey_name()) {
                    return;
                }
                selectedReson = list.get(position);
                // A full refresh is needed because the previously chosen row, wherever it is, must
                // be rebound with the unselected picture.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null, since its size is read directly.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView checkBox;
        private final RelativeLayout rl_reason;
        private final ImageView iv_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.reason_ticket);
            rl_reason = itemView.findViewById(R.id.rl_reason);
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
