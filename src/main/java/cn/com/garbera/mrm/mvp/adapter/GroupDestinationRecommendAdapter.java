/*
 * Shows recommended destination cities as rows with a rounded image, a name and an optional tag
 * label, and reports row taps by position through OnClickItemListener. The list comes from the
 * constructor or from refresh, which replaces the list reference and redraws every row. A null
 * list shows zero rows.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.GroupTourDestionationBean;

import com.galnovex.ykly.R;

import java.util.List;

public class GroupDestinationRecommendAdapter extends RecyclerView.Adapter<GroupDestinationRecommendAdapter.DestinationViewHolder> {

    private final Context mContext;
    private List<GroupTourDestionationBean.ListBean> mDataList;

    private OnClickItemListener mListener;

    public GroupDestinationRecommendAdapter(Context context, List<GroupTourDestionationBean.ListBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void refresh(List<GroupTourDestionationBean.ListBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DestinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.item_adapter_group_destination_recommend, parent, false);
        return new DestinationViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final DestinationViewHolder holder, final int position) {
        // The bean is read at the position given at bind time, and the click listener below
        // reports that same position.
        final GroupTourDestionationBean.ListBean bean = mDataList.get(position);

        /**
         * 给控件赋值
         */
        GlideUtils.loadRoundImg(holder.ivPic,bean.getCity_img(),true,true,true,true,(int) ResUtil.getDimension(com.garbera.pay.R.dimen.px10));
        holder.tvName.setText(bean.getCity_name());
        // Only an exactly empty tag hides the label. A null tag takes the visible branch.
        // INVISIBLE keeps the label's space, so rows keep the same layout.
        if("".equals(bean.getCity_tag())){
            holder.tvLabel.setVisibility(View.INVISIBLE);
        }else {
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText(bean.getCity_tag());
        }
        // The text is set again whichever branch ran, so a hidden label still holds the empty tag.
        holder.tvLabel.setText(bean.getCity_tag());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mDataList ==null ? 0 : mDataList.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * The holder looks up the image, name and label views once, so binds do not search the layout
     * again.
     */
    class DestinationViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;
        TextView tvLabel;

        public DestinationViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.item_iv_pic);
            tvName = itemView.findViewById(R.id.item_tv_name);
            tvLabel = itemView.findViewById(R.id.item_tv_label);
        }
    }
}
