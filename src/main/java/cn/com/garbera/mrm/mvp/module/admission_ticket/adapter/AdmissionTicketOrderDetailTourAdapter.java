/*
 * Lists the travellers on a ticket order detail page, one BaseQuickAdapter row per
 * TourEditInputBean. Each row is titled with its 1-based number. Each contact field is shown only
 * when its value is non-empty, and a null item hides the whole contact block.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.text.TextUtils;

import cn.com.garbera.mrm.mvp.bean.TourEditInputBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

public class AdmissionTicketOrderDetailTourAdapter extends BaseQuickAdapter<TourEditInputBean, BaseViewHolder> {
    // Fully qualified to avoid BaseQuickAdapter's own OnItemClickListener
    cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener;

    public AdmissionTicketOrderDetailTourAdapter() {
        super(R.layout.item_adapter_admission_ticket_order_detail_tour);
    }

    public void setOnItemClickListener(cn.com.garbera.basecoremodel.listener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TourEditInputBean item) {
        // Keeps this holder out of the recycle pool, so the many visibility switches set here are
        // never carried into another traveller's row.
        holder.setIsRecyclable(false);
        // Numbering comes from the adapter position plus one. For example, position 0 shows 游玩人1
        // and position 2 shows 游玩人3.
        holder.setText(R.id.tv_position, "游玩人" + (holder.getAdapterPosition() + 1));
        if (item != null) {
            holder.setVisible(R.id.ll_link_man, true);
            if (!TextUtils.isEmpty(item.getName())) {
                holder.setVisible(R.id.ll_user_name, true);
                holder.setText(R.id.tv_link_name, item.getName());
            } else {
                // setGone with false hides the view as GONE, so an empty name takes no space in
                // the row.
                holder.setGone(R.id.ll_user_name, false);
            }
            if (!TextUtils.isEmpty(item.getEn_name())) {
                holder.setVisible(R.id.ll_user_en_name, true);
                holder.setText(R.id.tv_link_en_name, item.getEn_name());
            } else {
                holder.setGone(R.id.ll_user_en_name, false);
            }
            if (!TextUtils.isEmpty(item.getMobile())) {
                holder.setVisible(R.id.ll_user_phone, true);
                holder.setText(R.id.tv_link_phone, item.getMobile());
            } else {
                holder.setGone(R.id.ll_user_phone, false);
            }
            // Card type and card number are shown or hidden together. Both must be non-empty, and
            // a number without a type hides both rows.
            if (!TextUtils.isEmpty(item.getCard_type_name()) && !TextUtils.isEmpty(item.getCard_number())) {
                holder.setVisible(R.id.ll_user_card_type, true);
                holder.setVisible(R.id.ll_user_card_number, true);
                holder.setText(R.id.tv_card_type, item.getCard_type_name());
                holder.setText(R.id.tv_card_number, item.getCard_number());
            } else {
                holder.setGone(R.id.ll_user_card_type, false);
                holder.setGone(R.id.ll_user_card_number, false);
            }
            if (!TextUtils.isEmpty(item.getEmail())) {
                holder.setVisible(R.id.ll_user_email, true);
                holder.setText(R.id.tv_link_email, item.getEmail());
            } else {
                holder.setGone(R.id.ll_user_email, false);
            }
        } else {
            // A null item keeps the numbered title but hides all the contact rows.
            holder.setGone(R.id.ll_link_man, false);
        }
    }

}
