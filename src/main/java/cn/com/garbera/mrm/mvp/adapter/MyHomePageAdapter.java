/*
 * Binds article cards for a personal home page feed. Each row shows a type label picked from the
 * article's type code, the title, a wrapped row of liker avatars and a three-column image grid.
 * Tapping the card or any image reports the article id and author id through OnClickItemListener.
 * Tapping the like area reports only the article id. The nested avatar and image adapters are
 * built anew on every bind, and refresh replaces the whole list.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.BoListBean;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.ykly.R;

import java.util.List;

public class MyHomePageAdapter extends RecyclerView.Adapter<MyHomePageAdapter.DiscoverHomeViewHolder> {

    private Context mContext;
    //数据
    private List<BoListBean.DataBean.ListAllBean> mlist;

    /**
     * Optional listener; every callback checks it for null, so rows work without one.
     */
    private OnClickItemListener mListener;
    private int fabulousCount;

    public MyHomePageAdapter(Context context, List<BoListBean.DataBean.ListAllBean> list) {

        mContext = context;
        mlist = list;
    }


    @NonNull
    @Override
    public DiscoverHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_myhomepage, parent, false);
        return new DiscoverHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DiscoverHomeViewHolder discoverHomeViewHolder, final int position) {

        // Type codes 0, 1 and 2 each set their own label and gradient background. For any other
        // code none of these branches runs, so a recycled holder keeps the label it last showed.
        if (mlist.get(position).getYkAppArticleEntity().getType() == 0){
            discoverHomeViewHolder.tv_type.setText("攻略");
            discoverHomeViewHolder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rect_gradient_purple_radius_22));
        }
        if (mlist.get(position).getYkAppArticleEntity().getType() == 1){
            discoverHomeViewHolder.tv_type.setText("游记");
            discoverHomeViewHolder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rect_gradient_purple_radius_21));
        }
        if (mlist.get(position).getYkAppArticleEntity().getType() == 2){
            discoverHomeViewHolder.tv_type.setText("晒一晒");
            discoverHomeViewHolder.tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rect_gradient_purple_radius_20));
        }


        //设置信息
        discoverHomeViewHolder.tvDesc.setText(mlist.get(position).getYkAppArticleEntity().getTitle());
        //设置头像列表
        List<BoListBean.DataBean.ListAllBean.UserListBean> list = mlist.get(position).getUserList();
        // A null user list clears the avatar adapter, so a recycled holder does not keep showing
        // another article's avatars.
        if (list != null) {
            //设置头像列表
            AvatarListAdapter adapter = new AvatarListAdapter(mContext, list);
            discoverHomeViewHolder.rl.setAdapter(adapter);
        } else {
            discoverHomeViewHolder.rl.setAdapter(null);
        }
        //点赞事件

        discoverHomeViewHolder.rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Touches on the avatar list are forwarded to the like area's own touch handling.
                // A tap on the avatars therefore behaves like a tap on the like area, and the
                // returned flag tells the avatar list whether the event was consumed.
                return discoverHomeViewHolder.ll_zan.onTouchEvent(motionEvent);
            }
        });
        discoverHomeViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (mListener != null){
                    // position is the final value captured at bind time. The article id is read
                    // from mlist at that index only when the click happens.
                    mListener.onClickZan(mlist.get(position).getYkAppArticleEntity().getId());
                }

            }
        });

        //设置图片列表
        discoverHomeViewHolder.itemRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));


        // A new image adapter is built per bind from the article's image list, laid out by the
        // three-column GridLayoutManager set just above.
        DiscoverItemAdapter discoverItemAdapter = new DiscoverItemAdapter(mContext, mlist.get(position).getYkAppArticleEntity().getImageList());
        //设置图片点击事件回调
        discoverItemAdapter.setOnClickInnerListener(new DiscoverItemAdapter.OnClickInnerListener() {
            @Override
            public void onClickInner(int pos) {

                if (mListener != null) {
                    // The tapped image index pos is not used; an image tap reports the same
                    // article and author ids as a tap on the whole card.
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(), mlist.get(position).getYkAppArticleEntity().getUserId());
                }

            }
        });


        discoverHomeViewHolder.itemRecycleView.setAdapter(discoverItemAdapter);


        // Whole-card tap, reporting the same ids as an image tap.
        discoverHomeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(), mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    //刷新
    public void refresh(List<BoListBean.DataBean.ListAllBean> list) {
        // Replaces the list reference and redraws all rows. Click handlers bound afterwards index
        // into the new list.
        mlist = list;
        notifyDataSetChanged();
    }

    /**
     * Can be set at any time, because each click handler reads mListener when the click happens,
     * not when the row is bound.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    class DiscoverHomeViewHolder extends RecyclerView.ViewHolder {

        RecyclerView itemRecycleView;
        TextView tvDistance;
        TextView tvDesc;
        RecyclerView rl;
        LinearLayout ll_zan;
        TextView tv_type;
        public DiscoverHomeViewHolder(View itemView) {
            super(itemView);
            itemRecycleView = itemView.findViewById(R.id.item_discover_recycleView);
            tvDistance = itemView.findViewById(R.id.item_discover_tv_distance);
            tvDesc = itemView.findViewById(R.id.item_discover_tv_desc);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            rl = itemView.findViewById(R.id.rl_zan);


            // Built once per holder: avatars flow left to right, wrap onto new lines and are
            // centred vertically within each line.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            rl.setLayoutManager(flexboxLayoutManager);

            tv_type = itemView.findViewById(R.id.tv_type);


        }
    }

    /**
     * Callbacks from the card: an item or image tap gives the article and author ids, and a
     * like-area tap gives the article id.
     */
    public interface OnClickItemListener {

        void onClickItem(int articleId, int userId);
        void onClickZan(int articleId);
    }
}
