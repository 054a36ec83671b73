/*
 * Shows up to three recommended route products, each with its title and first picture. The adapter
 * keeps the list from the constructor or the last refresh and caps the count at three. Each bind
 * sets the title and loads the picture with Glide, using the default logo on error. Clicks pass
 * the position to an optional listener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.CommonProductListBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 首页 推荐线路Adapter
 */

public class HomeLineRecomAdapter extends RecyclerView.Adapter<HomeLineRecomAdapter.NearbyViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, so refresh must be called to swap it.
     */
    private List<CommonProductListBean.DataBean.ProductSolrListBean> mList;
    private OnClickItemListener mListener;

    public HomeLineRecomAdapter(Context context, List<CommonProductListBean.DataBean.ProductSolrListBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    /**
     * Swaps the held list and redraws every row.
     */
    public void refresh(List<CommonProductListBean.DataBean.ProductSolrListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public NearbyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the one named for nearby play items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_nearby_play, parent, false);
        return new NearbyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NearbyViewHolder holder, final int position) {
        // The bean comes from the held list at this position, which getItemCount keeps below
        // three.
        CommonProductListBean.DataBean.ProductSolrListBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getProductName());
        // Only the first picture is shown. With no pictures, the row's earlier load is replaced
        // and the default image is shown.
        if (bean.getProductPics() != null && bean.getProductPics().size() > 0) {
            Glide.with(mContext).load(bean.getProductPics().get(0))
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.ivPic);
        } else {
            // Loading null into the view makes Glide show the error drawable there.
            Glide.with(mContext).load((String) null)
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.ivPic);
        }
        // The listener field is read at click time, and with no listener the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: four products give 3 rows, and one gives 1.
        return mList.size() > 3 ? 3 : mList.size();
    }

    /**
     * 监听回调
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * tvDesc is found by id but no bind writes to it.
     */
    class NearbyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvDesc;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.item_iv_pic);
            tvTitle = (TextView) itemView.findViewById(R.id.item_tv_title);
            tvDesc = (TextView) itemView.findViewById(R.id.item_tv_desc);
        }
    }

}
