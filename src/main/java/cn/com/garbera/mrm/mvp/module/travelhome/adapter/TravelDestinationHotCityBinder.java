/*
 * Binds a hot-destination card that shows the city's title, a converted English title and a
 * rounded image. A tap records the title in the travel search history and then opens the line
 * search result list with that title. It also passes along the localCity given to the constructor.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.bean.TravelDestinationCityBean;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

/**
 * 目的地-热门城市
 */

public class TravelDestinationHotCityBinder extends CommonItemViewBinder<TravelDestinationCityBean.CityListBean.CityListItemBean> {

    OnItemClickListener onItemClickListener;
    private String localCity;

    /**
     * localCity is fixed at construction and forwarded unchanged on every tap.
     */
    public TravelDestinationHotCityBinder(String localCity) {
        this.localCity = localCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final TravelDestinationCityBean.CityListBean.CityListItemBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(com.galnovex.ykly.R.id.tv_en_name, Utils.getConvert(item.getEncode_title()));

        GlideUtils.loadRoundImg(((ImageView) holder.getView(com.galnovex.ykly.R.id.up_round_image_view_img)), item.getImg(), 10);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history entry is saved first, then the result list opens with the same
                // title, null, 0 and localCity.
                SpHelper.addTravelSearchHistory(item.getTitle());
                LineSearchResultListActivity.into(holder.getContext(), null, item.getTitle(), 0, localCity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_destination_hot_city;
    }
}
