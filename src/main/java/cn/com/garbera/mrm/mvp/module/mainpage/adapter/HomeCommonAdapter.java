/*
 * Turns a list of floor content entries into product rows of a RecyclerView, each showing an
 * image, a product type name, a name and a price. The list is held by reference, and refresh swaps
 * it and redraws every row. A row click reports its adapter position to the listener from
 * setOnClickItemListener. The listener is read only when a click happens, so it can be set before
 * or after binding.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * 首页商品列表
 */
public class HomeCommonAdapter extends RecyclerView.Adapter<HomeCommonAdapter.StarViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so later changes made by the caller show up on the next bind.
     * It must not be null, because getItemCount calls size on it.
     */
    public List<HomeBean.DataBean.FloorContentVoListBean> mDataList;
    private OnClickItemListener mListener;

    /**
     * May be set or replaced at any time, since each click handler reads the field when the click
     * happens rather than at bind time.
     */
    public void setOnClickItemListener(OnClickItemListener itemListener) {
        this.mListener = itemListener;
    }

    public HomeCommonAdapter(Context context, List<HomeBean.DataBean.FloorContentVoListBean> dataList) {
        mContext = context;
        this.mDataList = dataList;
    }

    /**
     * Replaces the list reference and rebinds all rows, with no item-level change notices, so
     * every visible row redraws.
     */
    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_common, parent, false));
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, final int position) {
        // A row whose entry has no product is hidden and loses its click handler, so a recycled
        // row does not show or report a previous product.
        HomeBean.DataBean.FloorContentVoListBean.ProductVoBean productVo = mDataList.get(position).getProductVo();
        if (productVo != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            String images = productVo.getImage();
            // The image field may hold several comma-separated URLs, and only the first is loaded:
            // "a.jpg,b.jpg" becomes "a.jpg". A null, empty or single URL is passed on unchanged.
            if (!TextUtils.isEmpty(images) && images.contains(",")){
                images = images.split(",") [0];
            }
            GlideUtils.loadImg(holder.iv_pic, images);
            // The numeric product type is turned into display text by CommonUtils before it is
            // shown.
            String productTypeNameFromNumber = CommonUtils.getProductTypeNameFromNumber(productVo.getProductType());
            holder.tv_type.setText(productTypeNameFromNumber);
            holder.tv_desc.setText(productVo.getName());
            holder.moneyView.setMoneyText(CommonUtils.getPriceValue(productVo.getPrice()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // Reports the position captured at bind time; a null listener makes the
                        // click do nothing.
                        mListener.onClickItem(position);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
            // INVISIBLE, unlike GONE, keeps the row's space in the layout, so the grid keeps its
            // shape.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
       
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class StarViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_type, tv_desc;
        MoneyView moneyView;

        public StarViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.item_adapter_star_iv_pic);
            tv_type = itemView.findViewById(R.id.item_star_tv_type);
            tv_desc = itemView.findViewById(R.id.item_star_tv_desc);
            moneyView = itemView.findViewById(R.id.item_money);
        }
    }

}
