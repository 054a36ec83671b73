/*
 * Shows recommended tour lines as rows with a title, an image loaded through GlideUtils and at
 * most two tag chips, shortening any tag longer than five characters. Rows are bound from the
 * current list, which refresh swaps wholesale before redrawing, and clicks go to an optional
 * listener with the bound position.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.FlowViewGroup;

import java.util.List;

public class DIYTouRecommondAdapter extends RecyclerView.Adapter<DIYTouRecommondAdapter.DestinationViewHolder> {

    private final Context mContext;
    private List<DIYTourRecommondBean.DataBean.ListBean> mDataList;
    private OnClickItemListener mListener;

    public DIYTouRecommondAdapter(Context context, List<DIYTourRecommondBean.DataBean.ListBean> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
    }

    public void refresh(List<DIYTourRecommondBean.DataBean.ListBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DestinationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tour_local_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(DestinationViewHolder holder, final int position) {
        // Reached only for positions below getItemCount, which treats a null list as empty.
        DIYTourRecommondBean.DataBean.ListBean data = mDataList.get(position);
        holder.tvName.setText(data.getLine_title());
        GlideUtils.loadImg(holder.ivPic, data.getImg());
        // Clearing first stops a recycled row from keeping the previous row's tags, alongside the
        // new ones or in place of a missing list.
        holder.flowViewGroup.removeAllViews();
        if (data.getTag_list() != null) {
            // With more than two tags only the first two are shown, and with two or fewer all are
            // shown, so a row never carries more than two chips.
            if (data.getTag_list().size() > 2) {
                for (int i = 0; i < 2; i++) {
                    // Inflated with the flow group as parent but not attached, so the chip takes
                    // its layout params from the tag layout and addView below attaches it exactly
                    // once.
                    TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_tour, holder.flowViewGroup, false);
                    String str = data.getTag_list().get(i);
                    // A tag longer than five characters keeps its first six characters and gains
                    // an ellipsis, so "ABCDEFGH" becomes "ABCDEF...", while "ABCDE" is shown as it
                    // is.
                    if (str.length() > 5) {
                        tvTag.setText(str.substring(0, 5 + 1) + "...");
                    } else {
                        tvTag.setText(str);
                    }
                    holder.flowViewGroup.addView(tvTag);
                }
            } else {
                // Handles each tag the same way as above, but over the whole list. An empty list
                // leaves the group cleared.
                for (int i = 0; i < data.getTag_list().size(); i++) {
                    TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_tour, holder.flowViewGroup, false);
                    String str = data.getTag_list().get(i);
                    if (str.length() > 5) {
                        tvTag.setText(str.substring(0, 5 + 1) + "...");
                    } else {
                        tvTag.setText(str);
                    }
                    holder.flowViewGroup.addView(tvTag);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each click, so rows bound before setOnClickItemListener still report
                // once a listener exists.
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnClickItemListener(OnClickItemListener li) {
        mListener = li;
    }

    class DestinationViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivPic;
        FlowViewGroup flowViewGroup;

        public DestinationViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_tittle);
            flowViewGroup = itemView.findViewById(R.id.tagFlowVG);
        }
    }
}
