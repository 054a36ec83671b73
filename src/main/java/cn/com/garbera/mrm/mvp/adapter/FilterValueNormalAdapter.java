/*
 * Shows plain filter values in a list, one row per AirListFilterBean in the base class's mData,
 * each with its text and a check mark. Checked values get a selected check icon and the highlight
 * text color; all others get the normal color. The adapter never changes isChecked itself. A row
 * tap only passes the row view and its current adapter position to the base class's
 * mOnItemClickListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.base.BaseAirFilterValueAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListFilterBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class FilterValueNormalAdapter extends BaseAirFilterValueAdapter<FilterValueNormalAdapter.ItemHolder> {

    public FilterValueNormalAdapter(Context context, ArrayList<AirListFilterBean> data) {
        super(context, data);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_list_filter_value_time, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        AirListFilterBean airListFilterBean = mData.get(position);

        // Both branches set the selection and the color, so a recycled holder never keeps the
        // checked look of its previous row.
        if (airListFilterBean.isChecked()) {
            holder.iv_check.setSelected(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_ec50c6));
        } else {
            holder.iv_check.setSelected(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_111111));
        }

        holder.tv_name.setText(airListFilterBean.getValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time through getAdapterPosition, so it stays
                    // correct even after items move.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        // bound by FilterValueNormalAdapter$ItemHolder_ViewBinding
        TextView tv_name;
        ImageView iv_check;

        public ItemHolder(View itemView) {
            super(itemView);
            // The fields are filled here by FilterValueNormalAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
