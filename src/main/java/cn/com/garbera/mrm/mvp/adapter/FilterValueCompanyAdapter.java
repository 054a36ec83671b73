/*
 * Shows airline-company filter values, one row per AirListFilterBean in the base class's mData,
 * with a check mark and a highlight color for checked values. Each row except the first also shows
 * a logo loaded from HttpMode.staticImgAir plus the value's names and ".png". A tap passes the row
 * view and its current adapter position to mOnItemClickListener from the base class. The adapter
 * never changes isChecked itself.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.adapter.base.BaseAirFilterValueAdapter;
import cn.com.garbera.mrm.mvp.bean.AirListFilterBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.ArrayList;

public class FilterValueCompanyAdapter extends BaseAirFilterValueAdapter<FilterValueCompanyAdapter.ItemHolder> {

    public FilterValueCompanyAdapter(Context context, ArrayList<AirListFilterBean> data) {
        super(context, data);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_list_filter_value_company, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        AirListFilterBean airListFilterBean = mData.get(position);

        // Visibility is set in both branches because holders are recycled between row 0 and the
        // other rows.
        if (0 == position) {
            holder.iv_logo.setVisibility(View.GONE);
        } else {
            holder.iv_logo.setVisibility(View.VISIBLE);
        }


        // Both branches set the selection and the color, so a recycled holder drops the look of
        // the row it showed before.
        if (airListFilterBean.isChecked()) {
            holder.iv_check.setSelected(true);
            holder.tv_name.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_ec50c6));
        } else {
            holder.iv_check.setSelected(false);
            holder.tv_name.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_111111));
        }

        holder.tv_name.setText(airListFilterBean.getValue());

        // The URL is built and loaded even for row 0, whose logo view is hidden.
        String logoUrl = HttpMode.staticImgAir + airListFilterBean.getNames() + ".png";
        Glide.with(mContext).load(logoUrl).into(holder.iv_logo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves made after
                    // binding, unlike a position captured during the bind.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        // bound by FilterValueCompanyAdapter$ItemHolder_ViewBinding
        TextView tv_name;
        ImageView iv_check;
        ImageView iv_logo;

        public ItemHolder(View itemView) {
            super(itemView);
            // This call fills the fields through FilterValueCompanyAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);



        }
    }

}
