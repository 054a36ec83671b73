/*
 * Shows destination categories as a vertical tab list in which one row, selectedPosition, has the
 * highlighted style. Each row shows the category name. A tap passes the category id and row
 * position to the listener, even though the listener is named for deleting. Views are bound with
 * ButterKnife through LabelViewHolder. setSelectedPosition only records the index, so the caller
 * must trigger the redraw.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.HomeDestinationCityBean;

import com.galnovex.ykly.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.LabelViewHolder> {

    private final Context mContext;
    private List<HomeDestinationCityBean.DataBean> mList;

    /**
     * Despite its name, this listener gets ordinary row taps, not delete actions.
     */
    private OnClickDeleteListener mListener;

    /**
     * Row drawn as selected. It starts at the position given to the constructor until
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    public CategoryAdapter(Context context, List<HomeDestinationCityBean.DataBean> list, int selectedPosition) {
        mContext = context;
        mList = list;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swaps the list reference without copying it, then redraws every row.
     */
    public void updateData(List<HomeDestinationCityBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.countrylist_item, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {

        holder.textview.setText(mList.get(position).getName());

        // The selected row gets a white background, a visible indicator line, darker text and a
        // 15sp size. Other rows get a grey background, a hidden but space-keeping line, and 14sp
        // lighter text. Both branches set every property, so recycled holders don't keep the old
        // style.
        if(selectedPosition == position){

            holder.textview.setBackgroundColor(Color.WHITE);
            holder.ivLine.setVisibility(View.VISIBLE);
            holder.textview.setTextColor(Color.parseColor("#333333"));
            holder.textview.setTextSize(15);//sp
        }else {
            holder.textview.setBackgroundColor(Color.parseColor("#f7f7f7"));
            holder.ivLine.setVisibility(View.INVISIBLE);
            holder.textview.setTextColor(Color.parseColor("#848484"));
            holder.textview.setTextSize(14);//sp
        }

        // No click handler is attached if the listener is missing at bind time.
        if(mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the id when the tap happens, at the position captured at bind time.
                    mListener.onClickDelete(mList.get(position).getId(),position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Does not notify the adapter. The caller must call updateData or another notify method before
     * the new highlight shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields stay package-visible so the ButterKnife binding class can assign them.
         */
        @BindView(R.id.iv_line)
        ImageView ivLine;
        @BindView(R.id.textview)
        TextView textview;

        public LabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnClickDeleteListener {
        void onClickDelete(int classId, int position);
    }
}
