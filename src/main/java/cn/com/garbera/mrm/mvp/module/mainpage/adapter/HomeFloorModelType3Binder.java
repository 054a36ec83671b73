/*
 * Binds a home floor of template 3: an optional title and up to three image slots, filled in order
 * from the floor's list. Entries after the third are ignored, and slots with no entry stay
 * invisible. A click on a filled slot jumps through MessageClickUtils.bannerClickJump with the
 * params of the entry at that index.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorModelType3Binder extends CommonItemViewBinder<HomeIndexBean.FloorsBean> {
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_model_type_3;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.FloorsBean bean) {
        // An empty or null title hides the name view. Both branches set visibility, because a
        // recycled holder keeps its last state.
        if (TextUtils.isEmpty(bean.getTitle())) {
            holder.setVisible(R.id.tv_name, false);
        } else {
            holder.setText(R.id.tv_name, bean.getTitle());
            holder.setVisible(R.id.tv_name, true);
        }
        ImageView iv1 = holder.getView(com.galnovex.ykly.R.id.iv_1);
        ImageView iv2 = holder.getView(com.galnovex.ykly.R.id.iv_2);
        ImageView iv3 = holder.getView(com.galnovex.ykly.R.id.iv_3);
        List<ImageView> list = new ArrayList<>();
        list.add(iv1);
        list.add(iv2);
        list.add(iv3);
        // All three slots are hidden first, so a slot with no entry this time does not keep
        // showing an image from a recycled bind. INVISIBLE keeps each slot's space in the layout.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisibility(View.INVISIBLE);
        }
        List<HomeIndexBean.FloorsBean.ListBean> dataList = bean.getList();
        float width = ResUtil.getDimension(R.dimen.px20);
        // The list must not be null, since size is called on it. For example, with two entries
        // iv_1 and iv_2 are shown and iv_3 stays hidden. With five entries, the loop stops at i =
        // 3.
        for (int i = 0; i < dataList.size(); i++) {
            if (i >= list.size()) {
                break;
            }
            // A lambda can only capture an effectively final local, so the loop index is copied
            // here.
            final int finalPos = i;
            list.get(i).setVisibility(View.VISIBLE);
            list.get(i).setOnClickListener(v->{
                // The entry is looked up in dataList when the click happens, using the index
                // captured at bind time.
                MessageClickUtils.bannerClickJump(holder.getContext(), dataList.get(finalPos).getParams());
            });
            GlideUtils.load(list.get(i), dataList.get(i).getImage());
        }

    }
}
