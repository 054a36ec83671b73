/*
 * A RecyclerView adapter for the hot-area list. It inflates a row per HotAreaBean, sets the name,
 * and loads the image with Glide, using the same default drawable as the placeholder and the error
 * image. When a listener is set, a row tap reports the position that row was bound at.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HotAreaBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeHotAreaAdapter extends RecyclerView.Adapter<HomeHotAreaAdapter.HotViewHolder> {


    private Context mContext;
    private List<HotAreaBean.DataBean> mList;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    private OnClickItemListener mListener;

    public HomeHotAreaAdapter(Context context, List<HotAreaBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }



    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_hotarea, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotViewHolder holder, final int position) {
        holder.tv_name.setText(mList.get(position).getName());
        Glide.with(mContext)
                .load(mList.get(position).getImg())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.iv_pic);

        // The listener is checked at bind time, so it has to be set before rows are bound; rows
        // bound earlier get no click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This reports the position captured when the row was bound, not one re-read
                    // at click time.
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mList is used directly, so the constructor needs a non-null list.
        return mList.size();
    }

    class HotViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;

        public HotViewHolder(View itemView) {
            super(itemView);
            // The rows use the ids item_hot_iv_pic and item_hot_tv_name, so
            // item_adapter_home_hotarea must contain both.
            iv_pic = (ImageView) itemView.findViewById(R.id.item_hot_iv_pic);
            tv_name = (TextView) itemView.findViewById(R.id.item_hot_tv_name);
        }
    }
}
