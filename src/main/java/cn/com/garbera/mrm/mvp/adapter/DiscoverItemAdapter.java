/*
 * Shows a list of image entries with one grid cell per image, loading each as a bitmap with a
 * placeholder, and reports taps by cell position to a single OnClickInnerListener.
 * DiscoverHomeAdapter creates one of these for each row and forwards its taps.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.mrm.mvp.bean.BoListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class DiscoverItemAdapter extends RecyclerView.Adapter<DiscoverItemAdapter.ItemViewHolder> {
    private Context mContext;
    private List<BoListBean.DataBean.ListAllBean.YkAppArticleEntityBean.ImageListBean> mlist;
    private OnClickInnerListener mListener;

    public DiscoverItemAdapter(Context mContext, List<BoListBean.DataBean.ListAllBean.YkAppArticleEntityBean.ImageListBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discover_item, parent, false));
    }

    /**
     * A placeholder shows while the image loads and an error image shows if it fails, so a
     * recycled cell never keeps the previous cell's picture.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        Glide.with(MyApp.getContext()).asBitmap().load(mlist.get(position).getImage()).error(R.mipmap.header).placeholder(R.mipmap.header).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Passes the position within this image list at bind time; taps are ignored
                    // while no listener is set.
                    mListener.onClickInner(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read here.
        return mlist.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_item_iv);
        }
    }

    public void setOnClickInnerListener(OnClickInnerListener listener) {
        this.mListener = listener;
    }

    public interface OnClickInnerListener {
        void onClickInner(int position);

    }
}
