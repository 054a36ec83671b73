/*
 * Binds followed-content entries to rows that show a cover picture, a title and a count label, and
 * reports row taps by position to the shared OnClickItemListener. refresh replaces the list and
 * redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.MyFollowBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class DiscoverMyFollowAdapter extends RecyclerView.Adapter<DiscoverMyFollowAdapter.Type1ViewHolder> {
    private Context mContext;
    private List<MyFollowBean.DataBean> mList;
    /**
     * Set through setOnClickItemListener and read when a tap happens, so it may be set after rows
     * are bound.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener=listener;
    }

    public DiscoverMyFollowAdapter(Context context, List<MyFollowBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the given list reference and redraws all rows; the list must not be null, because
     * getItemCount reads its size.
     */
    public void refresh(List<MyFollowBean.DataBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }

    @Override
    public Type1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Type1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertype3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Type1ViewHolder holder, final int position) {
        MyFollowBean.DataBean bean = mList.get(position);
        // Only the first image is shown. With no images the view is cleared, so a recycled
        // holder does not keep its earlier picture.
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            GlideUtils.loadImg(holder.uriv, bean.getImageList().get(0).getImage());
        } else {
            holder.uriv.setImageDrawable(null);
        }
        holder.tvTitle.setText(bean.getTitle());
        // The label is getReadNumber with the fixed suffix appended; string concatenation turns
        // the number into text, so 7 becomes "7" followed by the suffix.
        holder.tvComments.setText(bean.getReadNumber() + "评论");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    // Reports the adapter position at bind time; nothing happens while no listener
                    // is set.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the picture, title and count views once per inflated row.
     */
    class Type1ViewHolder extends RecyclerView.ViewHolder {
        UpRoundImageView uriv;
        TextView tvTitle;
        TextView tvComments;

        public Type1ViewHolder(@NonNull View itemView) {
            super(itemView);
            uriv = itemView.findViewById(R.id.item_iv);
            tvTitle = itemView.findViewById(R.id.item_tv_title);
            tvComments = itemView.findViewById(R.id.item_tv_comments);
        }
    }
}
