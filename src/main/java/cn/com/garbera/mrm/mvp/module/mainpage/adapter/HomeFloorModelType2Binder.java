/*
 * Binds a home floor of template 2: a title and a single image taken from the floor's first entry.
 * The image is scaled to the row's width inside its margins, and a click jumps through
 * MessageClickUtils.bannerClickJump with that entry's params.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class HomeFloorModelType2Binder extends CommonItemViewBinder<HomeIndexBean.FloorsBean> {

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_model_type_2;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.FloorsBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle());

        ImageView iv = holder.getView(com.galnovex.ykly.R.id.iv_home_seckill);
        // Only the first entry is shown. With a null or empty list, the image and its click are
        // cleared.
        if(!ListUtil.isEmpty(bean.getList())){
            HomeIndexBean.FloorsBean.ListBean listBean = bean.getList().get(0);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
            // The target width is the DensityUtils width minus the image's left and right margins.
            // For example, 1080 with margins of 30 and 30 gives 1020.
            int imgWidth = DensityUtils.getDensityWidth()-layoutParams1.leftMargin-layoutParams1.rightMargin;
            // The image is loaded sized to that computed width.
            GlideUtils.loadFitSizeImageBySelfWidth(iv, listBean.getImage(), imgWidth);
            iv.setOnClickListener(view->{
                MessageClickUtils.bannerClickJump(holder.getContext(), listBean.getParams());
            });
        } else {
            // Clearing both the image and the click is needed because a recycled holder would
            // otherwise show the last floor's image and jump to its target.
            iv.setImageDrawable(null);
            iv.setOnClickListener(null);
        }
    }
}
