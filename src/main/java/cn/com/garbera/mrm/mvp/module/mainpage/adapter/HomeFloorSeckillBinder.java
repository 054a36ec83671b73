/*
 * Binds the flash-sale block: a title and one banner image sized to the screen width minus the
 * image's left and right margins, so its height follows the picture's aspect ratio. Tapping the
 * banner opens the web page activity through ARouter with the bean's URL, or does nothing when the
 * URL is empty.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

/**
 * 秒杀抢购
 */
public class HomeFloorSeckillBinder extends CommonItemViewBinder<HomeIndexBean.SeckillBean> {

    OnItemClickListener onItemClickListener;

    /**
     * 设置item监听事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 赋值和事件监听
     *
     * @param holder
     * @param item
     */
    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.SeckillBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        ImageView ivSeckill = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_home_seckill);
        // The cast assumes the image's parent gives it margin layout params, which the margins
        // below depend on.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivSeckill.getLayoutParams();
        // For example, a density width of 1080 with 30 px margins on each side gives 1020 px for
        // the image.
        int itemWidth = DensityUtils.getDensityWidth()-layoutParams.leftMargin-layoutParams.rightMargin;
        // 按图片宽度等比例缩放加载
        GlideUtils.loadFitSizeImageBySelfWidth(ivSeckill, item.getImage(), itemWidth);
        ivSeckill.setOnClickListener(v -> {
            // The URL is read at click time from the bound item, and an empty one makes the tap a
            // no-op.
            if (!TextUtils.isEmpty(item.getUrl())) {
                // The URL travels under Constant.DATA_URL to the
                // "/common/core/DataWebViewActivity" route.
                ARouter.getInstance()
                        .build("/common/core/DataWebViewActivity")
                        .withString(Constant.DATA_URL, item.getUrl())
                        .navigation();
            }
        });
    }

    /**
     * 获取item的view id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_seck;
    }
}
