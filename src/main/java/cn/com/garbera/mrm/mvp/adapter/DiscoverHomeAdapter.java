/*
 * Binds a list of article entries to rows that each show a title, comment and like counts, a like
 * icon, a strip of user avatars and a nested three-column image grid. Each bind builds a fresh
 * DiscoverItemAdapter for that row's images. Taps on an image, the row, the avatar strip, the like
 * area and the avatar view all go to the single OnClickItemListener set by setOnClickItemListener.
 * Every click handler reads mListener at tap time, so the listener can be set before or after
 * binding. refresh swaps the backing list and redraws all rows.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class DiscoverHomeAdapter extends RecyclerView.Adapter<DiscoverHomeAdapter.DiscoverHomeViewHolder> {

    private Context mContext;
    /**
     * Backing list that every row and click handler reads by position; it is replaced by refresh,
     * and any change to its contents needs a notify call so rows match it.
     */
    private List<BoListBean.DataBean.ListAllBean> mlist;
    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are bound still
     * receives their taps; while it is null, taps do nothing.
     */
    private OnClickItemListener mListener;
    private int fabulousCount;

    public DiscoverHomeAdapter(Context context, List<BoListBean.DataBean.ListAllBean> list) {
        mContext = context;
        mlist = list;
    }

    @NonNull
    @Override
    public DiscoverHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscoverHomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discoverhome, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DiscoverHomeViewHolder holder, final int position) {
        // The icon is chosen by string comparison: only an isFabulous value of exactly "T" shows
        // the pink icon, and any other value, including null, shows the white one. Both branches
        // load an icon, so a recycled holder never keeps the previous row's icon.
        if ("T".equals(mlist.get(position).getYkAppArticleEntity().getIsFabulous())) {
            Glide.with(MyApp.getContext()).asBitmap().load(R.mipmap.zanpink).circleCrop().error(R.mipmap.header).placeholder(R.mipmap.header).into(holder.iv_zan);
        }else {
            Glide.with(MyApp.getContext()).asBitmap().load(R.mipmap.zanwhite).circleCrop().error(R.mipmap.header).placeholder(R.mipmap.header).into(holder.iv_zan);
        }
        holder.tvDesc.setText(mlist.get(position).getYkAppArticleEntity().getTitle());
        // Appending an empty string turns each count into its decimal text, so 12 becomes "12"; an
        // int passed straight to setText would be taken as a resource id.
        holder.pl_number.setText(mlist.get(position).getYkAppArticleEntity().getCommentCount() + "");
        holder.zan_number.setText(mlist.get(position).getYkAppArticleEntity().getFabulousCount() + "");

        List<BoListBean.DataBean.ListAllBean.UserListBean> userListBeanList = mlist.get(position).getUserList();
        // The container is emptied before avatars are added, so a recycled holder does not stack
        // earlier rows' avatars onto this one.
        holder.llAvatarContainer.removeAllViews();
        // Adds one ImageView per non-null user, in list order, and skips null entries without
        // leaving a gap; getUserList must not return null because its size is read here.
        for (int i = 0; i < userListBeanList.size(); i++) {
            if (userListBeanList.get(i) != null) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(MyApp.getContext()).load(userListBeanList.get(i).getMemPhoto()).circleCrop().error(R.mipmap.header).placeholder(R.mipmap.header).into(imageView);
                // Each avatar is px60 by px60 from the dimension resource, truncated to whole
                // pixels by the int cast.
                imageView.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px60), (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px60)));
                holder.llAvatarContainer.addView(imageView);
            }
        }

        // A new layout manager and a new inner adapter are created on every bind, so the grid
        // always shows this row's own image list in three columns.
        holder.itemRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        DiscoverItemAdapter adapter = new DiscoverItemAdapter(mContext, mlist.get(position).getYkAppArticleEntity().getImageList());
        // A tap on any image in the grid is reported exactly like a tap on the whole row; the
        // inner position i is not passed on.
        adapter.setOnClickInnerListener(new DiscoverItemAdapter.OnClickInnerListener() {
            @Override
            public void onClickInner(int i) {
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(),mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });
        // Taps on the avatar strip report only the article id, through onClickZanll.
        holder.llAvatarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickZanll(mlist.get(position).getYkAppArticleEntity().getId());
                }
            }
        });
        holder.itemRecycleView.setAdapter(adapter);
        // Row taps pass the article id and its author's user id, both looked up through the
        // bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(),mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });

        fabulousCount = mlist.get(position).getYkAppArticleEntity().getFabulousCount();
        // The like area reports only the article id; the icon and count shown here change only
        // after the list is refreshed and the row is rebound.
        holder.llSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickZan(mlist.get(position).getYkAppArticleEntity().getId());
                }
            }
        });
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickAvatar(null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Keeps the given list reference instead of copying it and redraws every row; later clicks
     * read from this new list.
     */
    public void refresh(List<BoListBean.DataBean.ListAllBean> list) {
        this.mlist = list;
        notifyDataSetChanged();
    }

    /**
     * Holds each row's views, looked up once per inflated layout so that binding does not search
     * the view tree again.
     */
    class DiscoverHomeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        ImageView iv_zan;
        TextView tvNickname;
        TextView tvCity;
        TextView tvDistance;
        TextView tvDesc;
        TextView pl_number;
        TextView zan_number;
        LinearLayout llAvatarContainer;
        LinearLayout llSupport;
        LinearLayout llComment;
        RecyclerView itemRecycleView;

        public DiscoverHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            pl_number = itemView.findViewById(R.id.pl_number);
            zan_number = itemView.findViewById(R.id.zan_number);
            itemRecycleView = itemView.findViewById(R.id.item_discover_recycleView);
            ivAvatar = itemView.findViewById(R.id.item_discover_iv_avatar);
            tvNickname = itemView.findViewById(R.id.item_discover_tv_nickname);
            tvCity = itemView.findViewById(R.id.item_discover_tv_city);
            tvDistance = itemView.findViewById(R.id.item_discover_tv_distance);
            tvDesc = itemView.findViewById(R.id.item_discover_tv_desc);
            llAvatarContainer = itemView.findViewById(R.id.item_ll_avatarContainer);
            llSupport = itemView.findViewById(R.id.item_ll_support);
            llComment = itemView.findViewById(R.id.item_ll_comment);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * articleId and userId come from the entry's article entity; the methods that take a single
     * int receive the article id.
     */
    public interface OnClickItemListener {
        void onClickItem(int articleId,int userId);

        void onClickAvatar(String uniqueId);

        void onClickZanll(int id);

        void onClickZan(int id);
    }
}
