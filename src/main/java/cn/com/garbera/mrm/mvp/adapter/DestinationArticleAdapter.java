/*
 * Lists destination articles. Each row shows the article's title, content, first image, read count
 * and destination, plus the same circular app icon. The holder's @BindView fields are filled by
 * ButterKnife.bind when each holder is created. refresh swaps in a new list and redraws every row.
 * A tap on a row calls this class's own nested OnClickItemListener with the article's id and user
 * id.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.DestinationArticleBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

/**
 * 目的地文章的适配器
 */
public class DestinationArticleAdapter extends RecyclerView.Adapter<DestinationArticleAdapter.DiscoverHomeViewHolder> {
    private Context mContext;
    private List<DestinationArticleBean.DataBean.ListAllBean> mlist;
    private OnClickItemListener mListener;

    public DestinationArticleAdapter(Context context, List<DestinationArticleBean.DataBean.ListAllBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public DiscoverHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false, so the RecyclerView adds the
        // view itself.
        return new DiscoverHomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_destinationarticle, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscoverHomeViewHolder holder, int position) {
        holder.desName.setText(mlist.get(position).getYkAppArticleEntity().getTitle());
        holder.desContext.setText(mlist.get(position).getYkAppArticleEntity().getContent());
        // Only the first entry of the article's image list is loaded. A null or empty list loads
        // null instead, and Glide then shows the header drawable set as error and placeholder.
        Glide.with(MyApp.getContext())
                .load(mlist.get(position).getYkAppArticleEntity().getImageList() == null || mlist.get(position).getYkAppArticleEntity().getImageList().isEmpty() ? null : mlist.get(position).getYkAppArticleEntity().getImageList().get(0).getImage())
                .error(R.mipmap.header)
                .placeholder(R.mipmap.header)
                .into(holder.desPhoto);
        // Every row loads the same launcher icon, circle-cropped, into the small icon view.
        Glide.with(MyApp.getContext())
                .load(R.mipmap.ic_launcher)
                .error(R.mipmap.header)
                .circleCrop()
                .placeholder(R.mipmap.header)
                .into(holder.itemIvIcon);

        // Concatenating with "" makes the argument a String, so setText treats it as text whatever
        // type getRead_number returns.
        holder.readNum.setText(mlist.get(position).getYkAppArticleEntity().getRead_number() + "");
        holder.itemTvAddress.setText(mlist.get(position).getYkAppArticleEntity().getDestination());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens. It receives the id and user id of the
                // article at the position this row was bound with.
                if (mListener != null) {
                    mListener.onClickItem(mlist.get(position).getYkAppArticleEntity().getId(), mlist.get(position).getYkAppArticleEntity().getUserId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is taken straight from the list, so the constructor and refresh must be
        // given a non-null list.
        return mlist.size();
    }

    /**
     * The fields have package access so the binding class can assign and clear them.
     * ButterKnife.bind must run in the constructor, before any bind call reads them.
     */
    class DiscoverHomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.des_photo)
        ImageView desPhoto;
        @BindView(R.id.item_tv_company)
        TextView itemTvCompany;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.des_name)
        TextView desName;
        @BindView(R.id.des_context)
        TextView desContext;
        @BindView(R.id.read_num)
        TextView readNum;
        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;

        public DiscoverHomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only the reference is replaced. notifyDataSetChanged then rebinds every visible row against
     * the new list.
     */
    public void refresh(List<DestinationArticleBean.DataBean.ListAllBean> list) {
        mlist = list;
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Separate from the OnClickItemListener in basecoremodel. This adapter calls only onClickItem,
     * passing the article's id and user id.
     */
    public interface OnClickItemListener {
        void onClickItem(int id, int userId);

        void onClickAvatar(String userId);

        void onClickZanll(int position);
    }

}
