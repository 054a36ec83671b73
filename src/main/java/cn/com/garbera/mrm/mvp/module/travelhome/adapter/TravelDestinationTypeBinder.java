/*
 * Binds a list of travel types as a single-select column. The row at selectedPosition is styled
 * with a white background, brand text colour and an indicator line, while the other rows are grey.
 * A tap stores the row's adapter position, reports it to the listener and redraws every row so the
 * previous highlight is cleared.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.graphics.Color;
import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

/**
 * 目的地-搜索旅游类型
 */
public class TravelDestinationTypeBinder extends CommonItemViewBinder<String> {
    OnItemClickListener onItemClickListener;
    /**
     * Defaults to 0, so the first row is highlighted before any tap.
     */
    int selectedPosition;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final String item) {
        holder.setText(R.id.tv_name, item);
        // Selection is tracked by adapter position, so inserting or removing rows changes which
        // item appears selected.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setTextColor(R.id.tv_name, ResUtil.getColor(R.color.root_logo_color));
            holder.setBackgroundColor(R.id.tv_name, Color.WHITE);
            holder.setVisible(com.galnovex.ykly.R.id.iv_line, true);
        } else {
            holder.setTextColor(R.id.tv_name, ResUtil.getColor(R.color.text_color_333333));
            holder.setBackgroundColor(R.id.tv_name, ResUtil.getColor(R.color.bg_color_f6f6f6));
            holder.setVisible(com.galnovex.ykly.R.id.iv_line, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the listener runs, so the listener receives the
                // same value that the redraw will highlight.
                selectedPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, selectedPosition);
                }

                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_travel_destination_type;
    }
}
