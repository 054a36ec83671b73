/*
 * Binds one scenic area facility as an icon and a name in a shared image-text item layout. Taps
 * are reported to an optional listener together with the row's current adapter position.
 */
package cn.com.garbera.mrm.mvp.adapter;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.mvp.bean.FacilityBean;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

/**
 * 景区设施
 */
public class ScenicAreaFacilityBinder extends CommonItemViewBinder<FacilityBean> {

    /**
     * Optional listener; taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, FacilityBean item) {
        holder.setImageUrl(R.id.iv_img, item.getIcon(), com.garbera.pay.R.drawable.root_logo_placeholder_default);
        holder.setText(com.garbera.pay.R.id.tv_name, item.getName());
        holder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                // The position is read when the tap happens rather than at bind time, so it
                // follows item moves. It can be RecyclerView.NO_POSITION while the row is being
                // removed.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_common_image_text_binder;
    }
}
