/*
 * Shows a list of users as RecyclerView rows, each with a circular avatar, a nickname, a signature
 * and a green dot, and reports a tap on a row through an optional listener that gets the user's
 * id. The caller passes the backing list to the constructor and can replace it later with refresh,
 * which makes the RecyclerView rebind every row. getItemCount reads the current list's size, so
 * the list passed in must not be null.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.FabulousListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class AgreeListAdapter extends RecyclerView.Adapter<AgreeListAdapter.AgreeViewHolder> {
    /**
     * The empty list assigned here is replaced in the constructor body, so the adapter works on
     * the caller's list by reference rather than on a copy.
     */
    List<FabulousListBean.DataBean.UserListBean> mlist = new ArrayList<>();
    private Context mContext;
    private OnClickItemListener mListener;

    public AgreeListAdapter(Context context, List<FabulousListBean.DataBean.UserListBean> mlist) {
        this.mlist = mlist;
        mContext = context;

    }

    @NonNull
    @Override
    public AgreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToRoot false, so the row's root layout params are
        // resolved for the RecyclerView while the RecyclerView itself attaches the view.
        return new AgreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_agree, parent, false));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AgreeViewHolder holder, int position) {
        // The avatar is loaded through the application context, cropped to a circle, and shows the
        // header mipmap both while loading and when the load fails.
        Glide.with(MyApp.getContext()).asBitmap().load(mlist.get(position).getMemPhoto()).circleCrop().error(R.mipmap.header).placeholder(R.mipmap.header).into(holder.ivAvatar);
        holder.tvNickname.setText(mlist.get(position).getNickName());
        holder.tvSignature.setText(mlist.get(position).getSignature());
        holder.vPoint.setBackgroundResource(R.drawable.design_green_point);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after binding still receives taps.
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Swaps the list reference and rebinds all rows without diffing, so every visible row is
     * redrawn even if only one entry changed.
     */
    public void refresh(List<FabulousListBean.DataBean.UserListBean> lis) {
        this.mlist = lis;
        notifyDataSetChanged();
    }

    public interface OnClickItemListener {
        void onClickItem(int id);
    }

    class AgreeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        View vPoint;
        TextView tvLevel, tvNickname, tvSignature;

        /**
         * The child views are looked up once per holder, and onBindViewHolder reuses them each
         * time the holder is recycled.
         */
        public AgreeViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.item_iv_avatar);
            vPoint = view.findViewById(R.id.item_view_point);
            tvLevel = view.findViewById(R.id.item_tv_level);
            tvNickname = view.findViewById(R.id.item_tv_nickname);
            tvSignature = view.findViewById(R.id.item_tv_signature);
        }
    }
}
