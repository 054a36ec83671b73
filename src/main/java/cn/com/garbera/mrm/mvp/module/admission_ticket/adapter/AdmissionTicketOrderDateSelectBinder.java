/*
 * Binds the cells of a booking-date picker for tickets. The cell at the last adapter position with
 * no date becomes a "more" entry, and every other cell shows the weekday, short date and price.
 * The selected date lives in selectedBean, and setSelected redraws every row so only matching
 * cells look selected. Unbookable dates are drawn disabled and ignore taps. Bookable taps pass the
 * adapter position to the OnItemClickListener.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookDateBean;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

public class AdmissionTicketOrderDateSelectBinder extends CommonItemViewBinder<AdmissionTicketBookDateBean> {
    OnItemClickListener onItemClickListener;
    private AdmissionTicketBookDateBean selectedBean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Calls notifyDataSetChanged on the whole adapter so the old and new selected rows both
     * redraw. The binder must already be attached to an adapter.
     */
    public void setSelected(AdmissionTicketBookDateBean bean) {
        this.selectedBean = bean;
        getAdapter().notifyDataSetChanged();
    }

    public AdmissionTicketBookDateBean getSelectedBean() {
        return selectedBean;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, AdmissionTicketBookDateBean item) {
        // Only the last row shows the arrow, whether it holds a real date or the "more" entry.
        holder.setVisible(R.id.iv_arrow, holder.getAdapterPosition() == getAdapter().getItemCount() - 1);
        // The last row shows the "more" layout only when its date is empty. A last row that has a
        // date is drawn as a normal date cell.
        if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1 && TextUtils.isEmpty(item.getDate())) {
            holder.setVisible(R.id.ll_normal_item, false);
            holder.setVisible(R.id.ll_last_more_item, true);
        } else {
            holder.setVisible(R.id.ll_normal_item, true);
            holder.setVisible(R.id.ll_last_more_item, false);
            holder.setText(R.id.tv_week, DateUtils.getCompareDateResult(item.getDate()));
            holder.setText(R.id.tv_date, item.getDate_short());
            holder.setText(R.id.tv_price, "¥ " + CommonUtils.getPriceValue(item.getSales_price()));
        }

        // Unbookable dates get disabled views, and their price text is replaced with the
        // can't-order label. Their selected state is cleared.
        if (!item.isStatus()) {
            holder.getView(R.id.rl_content).setEnabled(false);
            holder.getView(R.id.tv_week).setEnabled(false);
            holder.getView(R.id.tv_date).setEnabled(false);
            holder.getView(R.id.tv_price).setEnabled(false);
            holder.getView(R.id.rl_content).setSelected(false);
            holder.getView(R.id.tv_week).setSelected(false);
            holder.getView(R.id.tv_date).setSelected(false);
            holder.getView(R.id.tv_price).setSelected(false);
            holder.setText(R.id.tv_price, ResUtil.getString(R.string.label_can_not_order));
        } else {
            holder.getView(R.id.rl_content).setEnabled(true);
            holder.getView(R.id.tv_week).setEnabled(true);
            holder.getView(R.id.tv_date).setEnabled(true);
            holder.getView(R.id.tv_price).setEnabled(true);
            // Selection is matched by equal date strings, not by object identity, so a different
            // bean with the same date still highlights this row.
            if (selectedBean != null && selectedBean.getDate().equals(item.getDate())) {
                holder.getView(R.id.rl_content).setSelected(true);
                holder.getView(R.id.tv_week).setSelected(true);
                holder.getView(R.id.tv_date).setSelected(true);
                holder.getView(R.id.tv_price).setSelected(true);
            } else {
                holder.getView(R.id.rl_content).setSelected(false);
                holder.getView(R.id.tv_week).setSelected(false);
                holder.getView(R.id.tv_date).setSelected(false);
                holder.getView(R.id.tv_price).setSelected(false);
            }
        }

        // The position is read when the tap happens, not when the row is bound, so it follows the
        // row after the adapter changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isStatus()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Every cell, the "more" entry included, uses this one layout, and the two sub-layouts inside
     * it are switched on or off.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_admission_ticket_order_date_select;
    }
}
