/*
 * Shows floor-content entries as image-only rows, loading each entry's image with Glide behind a
 * shared placeholder, and reports row clicks by adapter position to an optional listener. The list
 * is swapped wholesale by refresh, which redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class CruiseActivityAdapter extends RecyclerView.Adapter<CruiseActivityAdapter.GroupViewHolder> {

    private final Context mContext;
    /**
     * Must be non-null whenever the RecyclerView asks for a count, because getItemCount reads its
     * size directly.
     */
    private List<HomeBean.DataBean.FloorContentVoListBean> mList;
    private OnClickItemListener mListener;

    public CruiseActivityAdapter(Context context, List<HomeBean.DataBean.FloorContentVoListBean> mDataList) {
        mContext = context;
        this.mList = mDataList;
    }

    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> mDataList) {
        this.mList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_cruise_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        // The same default drawable shows while loading and when loading fails, so a recycled row
        // does not keep showing the previous row's picture.
        Glide.with(mContext).load(mList.get(position).getImg()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.iv_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. The reported position is the one captured when this row was bound.
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnClickItemListener(OnClickItemListener li) {
        mListener = li;
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;

        public GroupViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.item_adapter_star_iv_pic);
        }
    }
}
