/*
 * Shows nearby and around-town tour products as rows, each with a cover image, a product type
 * label, the product name and a minimum price. The host builds the adapter with a product list and
 * may replace that list later through refresh. It also registers an OnClickItemListener, which
 * gets the bound row position when a row is tapped. Images go through Glide and use a shared
 * placeholder drawable from the pay module.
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
import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

//周边游 / 附近
public class AroundNearbyAdapter extends RecyclerView.Adapter<AroundNearbyAdapter.StarViewHolder> {

    private Context mContext;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<CommonProductListBean.DataBean.ProductSolrListBean> mList;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public AroundNearbyAdapter(Context context, List<CommonProductListBean.DataBean.ProductSolrListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps the list reference rather than copying its items, then redraws every row.
     */
    public void refresh(List<CommonProductListBean.DataBean.ProductSolrListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public AroundNearbyAdapter.StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_around_nearby, parent, false);
        return new AroundNearbyAdapter.StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AroundNearbyAdapter.StarViewHolder holder, int position) {
        CommonProductListBean.DataBean.ProductSolrListBean bean = mList.get(position);
        // Only the first picture is loaded. With no pictures, the image view shows the placeholder.
        if(bean.getProductPics() != null && bean.getProductPics().size() > 0) {
            Glide.with(mContext).load(bean.getProductPics().get(0))
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.iv_pic);
        } else {
            Glide.with(mContext).load(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.iv_pic);
        }


        // Starts empty, so a class id outside 1 to 6 leaves the type label blank. For example, an
        // id of 7 matches no case and shows "".
        String name = "";
        switch (bean.getClass_id_1()){
            case 1:
                name = "跟团游";
                break;
            case 2:
                name = "邮轮";
                break;
            case 3:
                name = "商务考察";
                break;
            case 4:
                name = "自由行";
                break;
            case 5:
                name = "定制游";
                break;
            case 6:
                name = "周边游";
                break;
        }
        holder.tv_type.setText(name);
        holder.tv_desc.setText(bean.getProductName());
        // The minimum out price goes through CommonUtils.getPriceValue before the MoneyView
        // displays it.
        holder.mv_price.setMoneyText(CommonUtils.getPriceValue(bean.getMinOutPrice()));

        // mListener is read when the tap happens, so a listener set after binding still gets
        // clicks. The position reported is the one from this bind.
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
        // Throws if the list is null, so the constructor and refresh need a non-null list.
        return mList.size();
    }

    /**
     * Caches the four child views once per inflated row so binding doesn't look them up again.
     */
    class StarViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_type;
        TextView tv_desc;
        MoneyView mv_price;

        public StarViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.item_adapter_star_iv_pic);
            tv_type = itemView.findViewById(R.id.item_star_tv_type);
            tv_desc = itemView.findViewById(R.id.item_star_tv_desc);
            mv_price = itemView.findViewById(R.id.item_mv_price);
        }
    }
}
