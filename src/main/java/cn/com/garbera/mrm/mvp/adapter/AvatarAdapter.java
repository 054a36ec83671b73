/*
 * Shows the members in a like list as round avatar images. The adapter reads each member's photo
 * address and loads it with Glide. Tapping an avatar passes its bound position to an
 * OnClickItemListener. The host can replace the member list through refresh, which redraws every
 * row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.FabulousListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

    private final Context mContext;
    private List<FabulousListBean.DataBean.UserListBean> mList;
    private OnClickItemListener mListener;

    public AvatarAdapter(Context context, List<FabulousListBean.DataBean.UserListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Keeps the given list reference; it must not be null, since getItemCount reads its size.
     */
    public void refresh(List<FabulousListBean.DataBean.UserListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_avatar, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        FabulousListBean.DataBean.UserListBean userListBean = mList.get(position);
        // The image is loaded as a static bitmap and cropped to a circle. If loading fails, the
        // pay module's placeholder appears. dontAnimate turns off the fade when the image is set.
        Glide.with(mContext).asBitmap().load(userListBean.getMemPhoto())
                .circleCrop().error(com.garbera.pay.R.drawable.root_logo_placeholder_default).dontAnimate().into(holder.iv);
        // The listener is looked up on each tap, so it can be registered after rows are bound.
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
        return mList.size();
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_iv);
        }
    }

}
