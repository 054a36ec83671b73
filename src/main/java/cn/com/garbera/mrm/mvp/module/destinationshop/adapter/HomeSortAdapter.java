/*
 * Binds category tiles for a home screen. Both item types use the same home_sort_item layout, and
 * convert picks what to show by the item's class rather than its view type. A HomeSortBean shows
 * its name and loads its image URL with Glide behind an oval placeholder. A HomeAllSortBean shows
 * a fixed label and a local drawable, and any other item leaves the recycled row's views
 * unchanged.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.adapter;

import android.widget.ImageView;

import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeAllSortBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeSortAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HomeSortAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 0 and 1 share one layout; type 1 matches HomeAllSortBean.getItemType.
        addItemType(0, R.layout.home_sort_item);
        addItemType(1, R.layout.home_sort_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof HomeSortBean) {
            HomeSortBean bean = (HomeSortBean) item;
            helper.setText(R.id.home_sort_tv, bean.getName());
            Glide.with(mContext).load(bean.getImg_url())
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_oval)
                    .into((ImageView)helper.getView(R.id.home_sort_iv));
        } else if (item instanceof HomeAllSortBean){
            // Fixed label meaning see more, shown instead of a category name.
            helper.setText(R.id.home_sort_tv, "查看更多");
            Glide.with(mContext).load(R.drawable.destination_home_all).into((ImageView)helper.getView(R.id.home_sort_iv));
        }
    }
}
