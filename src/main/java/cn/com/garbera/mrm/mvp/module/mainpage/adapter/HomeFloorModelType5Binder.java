/*
 * Fills a floor of up to five fixed image slots, iv_1 to iv_5, from the floor's list. The title
 * view is hidden when the title is empty. Each bind first makes all five slots INVISIBLE and then
 * shows one per list entry, loading its image and attaching a click that passes that entry's
 * params to MessageClickUtils.bannerClickJump.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorModelType5Binder extends CommonItemViewBinder<HomeIndexBean.FloorsBean> {

    OnItemClickListener onItemClickListener;

    /**
     * 设置item监听事件
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 赋值和事件监听
     * @param holder
     * @param item
     */
    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.FloorsBean item) {
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setVisible(R.id.tv_name, false);
        } else {
            holder.setText(R.id.tv_name, item.getTitle());
            holder.setVisible(R.id.tv_name, true);
        }
        ImageView imgView1 = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_1);
        ImageView imgView2 = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_2);
        ImageView imgView3 = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_3);
        ImageView imgView4 = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_4);
        ImageView imgView5 = (ImageView) holder.getView(com.galnovex.ykly.R.id.iv_5);
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(imgView1);
        imageViews.add(imgView2);
        imageViews.add(imgView3);
        imageViews.add(imgView4);
        imageViews.add(imgView5);
        // Resetting every slot first keeps a reused holder from showing images left from a floor
        // that had more entries. INVISIBLE still keeps each slot's space in the layout.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(View.INVISIBLE);
        }
        final List<HomeIndexBean.FloorsBean.ListBean> listBeans = item.getList();
        // Entries beyond the five slots are ignored. For example, 3 entries show iv_1 to iv_3, and
        // 7 entries show only the first five.
        for (int i = 0; i < listBeans.size() && i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(View.VISIBLE);
            // The lambda needs an effectively final copy of the loop index so each slot opens its
            // own entry.
            int finalI = i;
            imageViews.get(i).setOnClickListener(v -> {
                MessageClickUtils.bannerClickJump(holder.getContext(), (listBeans.get(finalI).getParams()));
            });
            GlideUtils.load(imageViews.get(i), listBeans.get(i).getImage());
        }
    }

    /**
     * 获取item的view id
     * @return
     */
    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_model_type_5;
    }
}
