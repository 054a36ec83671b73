/*
 * Lists local products for a destination. Each row shows the first product picture or a default
 * logo, the minimum out price as given, the product name, and a category label chosen from
 * class_id_1. refresh replaces the list and redraws all rows. The click listener should be set
 * before rows are bound, because binding attaches a click handler only when a listener already
 * exists.
 */
package cn.com.garbera.mrm.mvp.adapter;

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

public class DestinationLocalProductAdapter extends RecyclerView.Adapter<DestinationLocalProductAdapter.StarViewHolder> {

    private Context mContext;
    /**
     * Public, so callers can read it or replace it. A replacement made without refresh leaves the
     * shown rows unchanged until the next notify.
     */
    public List<CommonProductListBean.DataBean.ProductSolrListBean> mList;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener){
        mListener = listener;
    }

    public DestinationLocalProductAdapter(Context context, List<CommonProductListBean.DataBean.ProductSolrListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps the reference and redraws every row. The new list must be non-null because
     * getItemCount reads its size.
     */
    public void refresh(List<CommonProductListBean.DataBean.ProductSolrListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false.
        return new StarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_destination_localproduct, parent, false));
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, final int position) {
        CommonProductListBean.DataBean.ProductSolrListBean bean = mList.get(position);
        // For a picture list of "p1" and "p2", only "p1" is loaded, and the default logo replaces
        // it if the load fails. A null or empty list loads the logo directly, so a recycled row
        // never keeps the previous picture.
        if (bean.getProductPics() != null && bean.getProductPics().size() > 0) {
            Glide.with(mContext).load(bean.getProductPics().get(0)).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.iv_pic);
        } else {
            Glide.with(mContext).load(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.iv_pic);
        }
        // The price string is shown as returned, with no currency prefix or formatting added here.
        holder.tv_price.setText(bean.getMinOutPrice());
        holder.tv_desc.setText(bean.getProductName());
        String productType;
        // Codes 1 through 6 each map to a fixed Chinese category label. Any other code, such as 0
        // or 7, gives an empty string, so a recycled row's old label is still cleared.
        switch (bean.getClass_id_1()) {
            case 1:
                productType = "跟团游";
                break;
            case 2:
                productType = "邮轮";
                break;
            case 3:
                productType = "商务考察";
                break;
            case 4:
                productType = "自由行";
                break;
            case 5:
                productType = "定制游";
                break;
            case 6:
                productType = "周边游";
                break;
            default:
                productType = "";
                break;
        }
        holder.tv_type.setText(productType);
        // The handler is created at bind time and reports the position this row was bound with.
        // Rows bound while no listener is set get no handler from this call.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; an empty one simply shows no rows.
        return mList.size();
    }

    class StarViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_type;
        TextView tv_desc;
        TextView tv_price;

        /**
         * The four views are looked up by id once per holder, so binding does no view lookups.
         */
        public StarViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.item_adapter_star_iv_pic);
            tv_type = itemView.findViewById(R.id.item_star_tv_type);
            tv_desc = itemView.findViewById(R.id.item_star_tv_desc);
            tv_price = itemView.findViewById(R.id.item_star_tv_price);
        }
    }

}
