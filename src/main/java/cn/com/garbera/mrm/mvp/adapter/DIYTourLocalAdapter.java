/*
 * Shows local tour lines as rows with a title, a product-type label chosen by the type passed at
 * construction, and at most three tag chips shown in full. The type applies to every row. refresh
 * swaps the list wholesale and redraws, and row clicks go to an optional listener with the bound
 * position.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.DIYLocalTourBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.FlowViewGroup;

import java.util.List;

public class DIYTourLocalAdapter extends RecyclerView.Adapter<DIYTourLocalAdapter.DestinationViewHolder> {

    private final Context mContext;
    private List<DIYLocalTourBean.DataBean.ListBean> mDataList;
    private OnClickItemListener mListener;
    /**
     * Set only in the constructor, so all rows share one product-type label.
     */
    private int type;

    public DIYTourLocalAdapter(Context context, List<DIYLocalTourBean.DataBean.ListBean> mDataList, int type) {
        mContext = context;
        this.mDataList = mDataList;
        this.type = type;
    }

    public void refresh(List<DIYLocalTourBean.DataBean.ListBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DestinationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tour_days_adapter_270px, parent, false));
    }

    @Override
    public void onBindViewHolder(DestinationViewHolder holder, final int position) {
        // Bound only for positions below getItemCount, which counts a null list as zero rows.
        DIYLocalTourBean.DataBean.ListBean data = mDataList.get(position);
        holder.tvName.setText(data.getLine_title());
        // Only exactly 1 picks the first label; every other value, such as 0 or 2, shows the
        // second.
        if (type == 1) {
            holder.tvType.setText("自由行");
        } else {
            holder.tvType.setText("跟团游");
        }
        // Cleared before refilling, so a recycled row does not keep the previous row's tags,
        // alongside the new ones or in place of a missing list.
        holder.tagFlow.removeAllViews();
        if (data.getTag_list() != null) {
            // With more than three tags only the first three are shown, and with three or fewer
            // all are shown; for example, five tags give three chips and two tags give two.
            if (data.getTag_list().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    // Inflated against the flow group for its layout params but left unattached
                    // until addView. The text is shown at full length however long it is.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_tour, holder.tagFlow, false);
                    textView.setText(data.getTag_list().get(i));
                    holder.tagFlow.addView(textView);
                }
            } else {
                for (int i = 0; i < data.getTag_list().size(); i++) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_tour, holder.tagFlow, false);
                    textView.setText(data.getTag_list().get(i));
                    holder.tagFlow.addView(textView);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up on each click, so one set after binding still works.
                // The position reported is the one captured at bind time.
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
        TextView tvType;
        ImageView ivPic;
        FlowViewGroup tagFlow;

        public DestinationViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_tittle);
            tvType = itemView.findViewById(R.id.tv_product_type);
            tagFlow = itemView.findViewById(R.id.tagFlowVG);
        }
    }
}
