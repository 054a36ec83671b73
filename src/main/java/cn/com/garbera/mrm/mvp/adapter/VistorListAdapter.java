/*
 * Shows a list of visitors with a round avatar, nickname, signature and a point marker. It reports
 * taps with the visitor's id rather than the row position. The list is stored by reference and
 * replaced by refresh, which redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.VisitorListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class VistorListAdapter extends RecyclerView.Adapter<VistorListAdapter.AgreeViewHolder> {

    /**
     * The empty list set here is always overwritten by the constructor argument, so a null
     * argument leaves the field null.
     */
    List<VisitorListBean.DataBean.MemberListBean>
            mlist = new ArrayList<>();
    private Context mContext;
    private OnClickItemListener mListener;

    public VistorListAdapter(Context context, List<VisitorListBean.DataBean.MemberListBean> list) {
        mlist = list;
        mContext = context;
    }

    @Override
    public AgreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_agree, parent, false));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(AgreeViewHolder holder, final int position) {
        // The header mipmap serves as both the loading placeholder and the error image, so a
        // missing or failing photo still shows the default header.
        Glide.with(MyApp.getContext())
                .asBitmap()
                .load(mlist.get(position).getMemPhoto())
                .circleCrop()
                .error(R.mipmap.header)
                .placeholder(R.mipmap.header)
                .into(holder.ivAvatar);
        holder.tvNickname.setText(mlist.get(position).getNickName());
        holder.tvSignature.setText(mlist.get(position).getSignature());
        // Every visitor gets the same point background on every bind.
        holder.vPoint.setBackgroundResource(R.drawable.design_green_point);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Passes getId() of the tapped visitor, so the listener receives an id that
                    // stays correct even if the row order changes.
                    mListener.onClickItem(mlist.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
       return mlist.size();
    }

    public void refresh(List<VisitorListBean.DataBean.MemberListBean> list) {
        this.mlist = list;
       notifyDataSetChanged();
    }

    class AgreeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        View vPoint;
        TextView tvLevel;
        TextView tvNickname;
        TextView tvSignature;

        public AgreeViewHolder(View itemView) {
            super(itemView);

            ivAvatar = itemView.findViewById(R.id.item_iv_avatar);
            vPoint = itemView.findViewById(R.id.item_view_point);
            tvLevel = itemView.findViewById(R.id.item_tv_level);
            tvNickname = itemView.findViewById(R.id.item_tv_nickname);
            tvSignature = itemView.findViewById(R.id.item_tv_signature);
        }

    }

    /**
     * The int argument is the tapped visitor's getId() value, not a row position.
     */
    public interface OnClickItemListener {
        void onClickItem(int accountid);
    }
}
