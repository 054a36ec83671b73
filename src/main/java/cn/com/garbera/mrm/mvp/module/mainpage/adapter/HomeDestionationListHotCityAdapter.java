/*
 * Shows a fixed eight rows and highlights at most one of them as selected. Nothing is written into
 * the text view here. The field index holds the selected position, and -1 selects none.
 * updateRecycler stores a new index and rebinds every row, so the old highlight is cleared in the
 * same pass. Each row click reports its position to the listener set through
 * setOnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class HomeDestionationListHotCityAdapter extends RecyclerView.Adapter<HomeDestionationListHotCityAdapter.CityViewHolder> {
    private Context ctx;
    private OnClickItemListener mListener;
    /**
     * Selected row position. The value -1 matches no adapter position, so no row is highlighted at
     * first.
     */
    private int index = -1;

    public HomeDestionationListHotCityAdapter(Context ctx) {
        this.ctx = ctx;
        index = -1;
    }

    /**
     * A full rebind is needed because both the old and the new selected rows change colour.
     */
    public void updateRecycler(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_adapter_product_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // Both branches set a colour, because a recycled holder keeps the colour from its last
        // bind.
        if (index == position) {
            holder.tv.setTextColor(Color.parseColor("#c6169d"));
        } else {
            holder.tv.setTextColor(Color.parseColor("#2c3038"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at eight and does not depend on any data.
        return 8;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public CityViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_tv);
        }
    }

}
