/*
 * Draws product cards with an image, a type name, a product name and a price from a list of floor
 * content entries, each of which may carry a product. The list comes from the constructor or from
 * refresh, which swaps the reference and redraws every row. Only rows whose entry has a product
 * respond to taps, and they report the row position through OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import java.util.List;

public class GroupTourCommonAdapter extends RecyclerView.Adapter<GroupTourCommonAdapter.GroupViewHolder> {

    private final Context mContext;
    private List<HomeBean.DataBean.FloorContentVoListBean> mList;
    private OnClickItemListener mListener;

    public GroupTourCommonAdapter(Context context, List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mContext = context;
        mList = list;
    }

    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_group_common, parent, false);
        return new GroupViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupViewHolder holder, final int position) {
        // When the product is null, the row's content and click listener are cleared so a
        // recycled row does not keep what it showed before.
        HomeBean.DataBean.FloorContentVoListBean.ProductVoBean bean = mList.get(position).getProductVo();
        if(bean != null){
            // Only the first of several comma-separated images is loaded; for example
            // "a.jpg,b.jpg" gives "a.jpg". A value with no comma, or an empty or null value, is
            // passed on unchanged.
            String pic = bean.getImage();    //取第一张图片
            if(!TextUtils.isEmpty(pic) && pic.contains(",")){
                String[] imageArr = pic.split(",");
                pic = imageArr[0];
            }
            GlideUtils.loadImg(holder.iv_pic,pic);

            // The numeric product type is turned into display text by CommonUtils; the price below
            // is formatted the same way.
            String typeName = CommonUtils.getProductTypeNameFromNumber(bean.getProductType());
            holder.tv_type.setText(typeName);
            holder.tv_desc.setText(bean.getName());
            holder.tv_price.setText(CommonUtils.getPriceValue(bean.getPrice()));

            // The listener captures the position from bind time and is set only for rows that have
            // a product.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onClickItem(position);
                    }
                }
            });
        } else {
            holder.iv_pic.setImageDrawable(null);
            holder.tv_type.setText(null);
            holder.tv_desc.setText(null);
            holder.tv_price.setText(null);
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // mList is read without a null check, so the constructor and refresh must receive a
        // non-null list.
        return mList.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * The holder looks up the picture, type, description and price views once per row view.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_type;
        TextView tv_desc;
        TextView tv_price;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.item_adapter_star_iv_pic);
            tv_type = itemView.findViewById(R.id.item_star_tv_type);
            tv_desc = itemView.findViewById(R.id.item_star_tv_desc);
            tv_price = itemView.findViewById(R.id.item_star_tv_price);
        }
    }
}
