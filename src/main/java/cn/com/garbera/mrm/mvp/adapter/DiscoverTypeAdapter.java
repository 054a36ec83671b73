/*
 * Binds discovery article rows into a RecyclerView, using one layout, chosen at construction, for
 * every row. getItemViewType returns that fixed type, onCreateViewHolder inflates the matching
 * layout into a shared holder, and onBindViewHolder fills the title, comment count and first image
 * from each row's article entity. refresh swaps the list and redraws, and taps report the bound
 * position to an optional OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.DiscoverHomeBean.DataBean.ReturnMapBean.MapListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class DiscoverTypeAdapter extends RecyclerView.Adapter<DiscoverTypeAdapter.Type1ViewHolder> {

    /**
     * These codes serve both as the constructor's itemViewType argument and as RecyclerView view
     * types; 1 to 3 select their own layout and any other value falls back to the fourth.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;

    private int mItemViewType;
    private Context mContext;
    private List<MapListBean> mList;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Swaps in the caller's list by reference and redraws every row; the adapter keeps no copy, so
     * later edits to that list show on the next bind.
     */
    public void refresh(List<MapListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public DiscoverTypeAdapter(Context context, int itemViewType, List<MapListBean> list) {
        this.mContext = context;
        this.mItemViewType = itemViewType;
        this.mList = list;
    }

    @Override
    public Type1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch inflates a different layout into the same holder class, so all four layouts
        // need the item_iv, item_tv_title and item_tv_comments ids the holder looks up.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertype1, parent, false);
            return new Type1ViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertype2, parent, false);
            return new Type1ViewHolder(view);
        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertype3, parent, false);
            return new Type1ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertype4, parent, false);
        return new Type1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Type1ViewHolder holder, final int position) {
        MapListBean bean = mList.get(position);
        // Rows without an article entity skip all text and image binding; only the click listener
        // below is attached.
        if (bean.getYkAppArticleEntity() != null) {
            holder.tvTitle.setText(bean.getYkAppArticleEntity().getTitle());
            holder.tvComments.setText(bean.getYkAppArticleEntity().getCommentCount() + "评论");
            // Only the first image of the article is shown. With a null or empty list the
            // placeholder is shown instead.
            if (bean.getYkAppArticleEntity().getImageList() != null && bean.getYkAppArticleEntity().getImageList().size() > 0) {
                Glide.with(mContext).load(bean.getYkAppArticleEntity().getImageList().get(0).getImage())
                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .into(holder.uriv);
            } else {
                Glide.with(mContext).load((String) null)
                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .into(holder.uriv);
            }
        }

        // The listener is read at click time, so one set after binding still receives taps; the
        // position reported is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public int getItemViewType(int position) {
        // Position is ignored. Example: built with itemViewType 2, every row returns 2 and gets
        // item_adapter_discovertype2; built with 0 or 7, every row returns 4.
        if (mItemViewType == TYPE_ONE) {
            return TYPE_ONE;
        } else if (mItemViewType == TYPE_TWO) {
            return TYPE_TWO;
        } else if (mItemViewType == TYPE_THREE) {
            return TYPE_THREE;
        } else {
            return TYPE_FOUR;
        }
    }

    /**
     * Shared by all four layouts; views are looked up once per inflated row and reused on each
     * rebind.
     */
    class Type1ViewHolder extends RecyclerView.ViewHolder {

        UpRoundImageView uriv;
        TextView tvTitle;
        TextView tvComments;

        public Type1ViewHolder(View itemView) {
            super(itemView);
            uriv = itemView.findViewById(R.id.item_iv);
            tvTitle = itemView.findViewById(R.id.item_tv_title);
            tvComments = itemView.findViewById(R.id.item_tv_comments);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

}
