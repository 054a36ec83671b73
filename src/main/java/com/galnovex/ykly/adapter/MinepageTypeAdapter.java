/*
 * Lists menu entries, each with a name and an icon, and reports which one was tapped. Each row
 * reads dataList at its own position. A tap forwards that position to the OnClickItemLisener if
 * one is set, and the adapter keeps no selection of its own.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.bean.MineMenuBean;
import com.galnovex.ykly.R;

import java.util.List;

public class MinepageTypeAdapter extends RecyclerView.Adapter<MinepageTypeAdapter.ProductTypeViewHolder> {

    private List<MineMenuBean> dataList;

    private Activity ctx;

    public MinepageTypeAdapter(Activity context, List<MineMenuBean> dateList) {
        this.dataList = dateList;
        this.ctx = context;
    }
    /**
     * Replaces the list reference and redraws every row; the list is not copied.
     */
    public void setDataList(List<MineMenuBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ProductTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflater = LayoutInflater.from(ctx).inflate(R.layout.item_mine_type, parent, false);
            return new ProductTypeViewHolder(inflater);
    }



    @Override
    public void onBindViewHolder(ProductTypeViewHolder holder, final int position) {
        holder.itemView.setClickable(true);
        holder.mTvProductType.setText(dataList.get(position).getName());
        // getIcon must return a drawable resource id, because the value goes to setImageResource.
        holder.mIvProducttypePic.setImageResource(dataList.get(position).getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onClickItemLisener!=null){
                    // Sends the position captured at bind time; a full refresh binds the row again
                    // with its current position.
                    onClickItemLisener.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return dataList == null ? 0 : dataList.size();
    }

    class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        TextView mTvProductType;
        ImageView mIvProducttypePic;
        View viewLine,viewDivide;
        public ProductTypeViewHolder(View itemView) {
            super(itemView);
            mTvProductType = itemView.findViewById(R.id.tv_product_type);
            mIvProducttypePic = itemView.findViewById(R.id.iv_producttype_pic);
            viewDivide=itemView.findViewById(R.id.view_divide);
            viewLine=itemView.findViewById(R.id.view_line);
        }
    }

    private OnClickItemLisener onClickItemLisener;
    public interface OnClickItemLisener{
        void clickItem(int position);
    }
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener=onClickItemLisener;
    }
}
