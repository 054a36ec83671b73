/*
 * Binds a feed of articles, each read through getYkAppArticleEntity(), into rows showing the
 * title, comment and like counts, a like icon, and a nested three-column grid of the article's
 * images. Each bind builds a new GridLayoutManager and DiscoverItemAdapter for that grid. All taps
 * go through the adapter's own OnClickItemListener: the row or any image opens the article by id
 * and user id, the support area passes the id to onClickZan, the avatar container asks for the
 * like list, and the avatar reports a null URL. refresh swaps the whole list and redraws.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.BoListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

@Deprecated
public class MineHomeAdapter extends RecyclerView.Adapter<MineHomeAdapter.DiscoverHomeViewHolder> {
    /**
     * Held by reference; refresh replaces it, and every click handler reads it through the
     * position captured at bind time.
     */
    private List<BoListBean.DataBean.ListAllBean> mlist;
    /**
     * Overwritten with the like count of each row as it binds, so it holds the value of the row
     * bound most recently.
     */
    private int fabulousCount;

    /**
     * Callbacks the host implements; all but onClickAvatar pass article or user ids rather than
     * row positions.
     */
    public interface OnClickItemListener {
        //点击内容
        void onClickItem(int id, int userId);

        void onClickZan(int id);
        //        点赞列表
        void onClickZanll(int id);

        //点击头像
        void onClickAvatar(String avatarUrl);
    }

    private OnClickItemListener mListener;
    private Context mContext;


    public MineHomeAdapter(Context context, List<BoListBean.DataBean.ListAllBean> datas) {
        mContext = context;
        mlist = datas;
    }

    @Override
    public DiscoverHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscoverHomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_minehome, parent, false));
    }

    @Override
    public void onBindViewHolder(final DiscoverHomeViewHolder holder, final int position) {

//        是否点赞
        if ("T".equals(mlist.get(position).getYkAppArticleEntity().getIsFabulous())) {
            // An article whose isFabulous value is exactly "T" gets the pink like icon; any other
            // value, null included, gets the white one. Both are local mipmaps loaded as
            // circle-cropped bitmaps, with the header image as placeholder and error fallback.
            Glide.with(MyApp.getContext())
                    .asBitmap()
                    .load(R.mipmap.zanpink)
                    .circleCrop()
                    .error(R.mipmap.header)
                    .placeholder(R.mipmap.header)
                    .into(holder.iv_zan);

        } else {
            Glide.with(MyApp.getContext())
                    .asBitmap()
                    .load(R.mipmap.zanwhite)
                    .circleCrop()
                    .error(R.mipmap.header)
                    .placeholder(R.mipmap.header)
                    .into(holder.iv_zan);
        }

        holder.tvDesc.setText(mlist.get(position).getYkAppArticleEntity().getTitle());
        // Appending an empty string turns the counts into text; an int passed straight to setText
        // would be read as a string resource id.
        holder.pl_number.setText(mlist.get(position).getYkAppArticleEntity().getCommentCount()+"");
        holder.zan_number.setText(mlist.get(position).getYkAppArticleEntity().getFabulousCount()+"");

        // 头像数据
        mlist.get(position).getUserList();

        //设置其布局管理器
        holder.itemRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new inner adapter is built on every bind, so the nested grid is rebuilt each time the
        // row is bound or recycled.
        DiscoverItemAdapter userAdapter = new DiscoverItemAdapter(mContext, mlist.get(position).getYkAppArticleEntity().getImageList());
        userAdapter.setOnClickInnerListener(new DiscoverItemAdapter.OnClickInnerListener() {
            @Override
            public void onClickInner(int posi) {
                // An image tap inside the grid ignores which image was hit and opens the whole
                // article, the same as tapping the row.
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(),mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });
//        点赞折叠
        holder.llAvatarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickZanll(mlist.get(position).getYkAppArticleEntity().getId());
                }
            }
        });
        //设置其生产的每一个item内容
        holder.itemRecycleView.setAdapter(userAdapter);
//        设置点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(),mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });

        fabulousCount = mlist.get(position).getYkAppArticleEntity().getFabulousCount();
        holder.llSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickZan(mlist.get(position).getYkAppArticleEntity().getId());//改点赞数量，ID点赞取消赞
                }
            }
        });

        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The avatar handler always passes null rather than a URL.
                    mListener.onClickAvatar(null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class DiscoverHomeViewHolder extends RecyclerView.ViewHolder {

        //        头像部分
        ImageView ivAvatar;
        TextView tvNickname;
        TextView tvCity;
        TextView tvDistance;
        TextView tvDesc;

        /**
         * Nested grid for the article's image list, given a new three-column layout manager on
         * every bind.
         */
        RecyclerView itemRecycleView;

        //        折叠部分
        LinearLayout llAvatarContainer;
        LinearLayout llSupport;
        LinearLayout llComment;
        ImageView iv_zan;
        TextView pl_number;
        TextView zan_number;


        public DiscoverHomeViewHolder(View itemView) {
            super(itemView);

            iv_zan = (ImageView) itemView.findViewById(R.id.iv_zan);
            pl_number = (TextView) itemView.findViewById(R.id.pl_number);
            zan_number = (TextView) itemView.findViewById(R.id.zan_number);

            itemRecycleView = (RecyclerView) itemView.findViewById(R.id.item_discover_recycleView);
            ivAvatar = (ImageView) itemView.findViewById(R.id.item_discover_iv_avatar);
            tvNickname = (TextView) itemView.findViewById(R.id.item_discover_tv_nickname);
            tvCity = (TextView) itemView.findViewById(R.id.item_discover_tv_city);
            tvDistance = (TextView) itemView.findViewById(R.id.item_discover_tv_distance);
            tvDesc = (TextView) itemView.findViewById(R.id.item_discover_tv_desc);

            llAvatarContainer = (LinearLayout) itemView.findViewById(R.id.item_ll_avatarContainer);
            llSupport = (LinearLayout) itemView.findViewById(R.id.item_ll_support);
            llComment = (LinearLayout) itemView.findViewById(R.id.item_ll_comment);
        }
    }

    /**
     * Replaces the list reference and redraws every row without computing changes.
     */
    public void refresh(List<BoListBean.DataBean.ListAllBean> list) {
        mlist = list;
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }
}
