/*
 * Lists MeiLiCollectBean data entries in a RecyclerView, each row showing a rounded avatar loaded
 * from the entry's head image plus its title and content. The list is given once at construction,
 * and this class has no method to replace it. Tapping a row reports its position to the
 * OnClickItemListener set through setOnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.MeiLiCollectBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class MeiLiCollectAdapter extends RecyclerView.Adapter<MeiLiCollectAdapter.MeiLiCollectViewHolder> {
    private List<MeiLiCollectBean.DataBeanX.DataBean> mList;
    private final Context mContext;
    /**
     * 点击监听
     */
    private OnClickItemListener mListener;

    public MeiLiCollectAdapter(Context context, List<MeiLiCollectBean.DataBeanX.DataBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 接口回调
     *
     * @param listener 点击监听
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    public MeiLiCollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_meilicollect, parent, false);
        return new MeiLiCollectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeiLiCollectViewHolder holder, final int position) {
        MeiLiCollectBean.DataBeanX.DataBean dataBean = mList.get(position);
        // A null entry is skipped entirely: no image, text or click listener is set for that row.
        if (dataBean != null) {
            // Failed avatar loads show the pay module's default placeholder drawable.
            Glide.with(mContext).load(dataBean.getHeadImg()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.urivAvatar);
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvDesc.setText(dataBean.getContent());
            // The listener must be registered before rows bind for their taps to be delivered.
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickItem(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MeiLiCollectViewHolder extends RecyclerView.ViewHolder {

        UpRoundImageView urivAvatar;

        TextView tvTitle;

        TextView tvDesc;

        public MeiLiCollectViewHolder(View itemView) {
            super(itemView);
            // The field names differ from the layout ids: urivAvatar is view upiv, tvTitle is
            // tvGoodsRecom and tvDesc is tvGoodsDesc.
            urivAvatar = (UpRoundImageView) itemView.findViewById(R.id.upiv);
            tvTitle = (TextView) itemView.findViewById(R.id.tvGoodsRecom);
            tvDesc = (TextView) itemView.findViewById(R.id.tvGoodsDesc);
        }
    }
}
