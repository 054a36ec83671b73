/*
 * Provides the row layout for one logistics detail entry in a CommonItemViewBinder list; the bind
 * step writes nothing to the holder, so each row shows the layout as inflated.
 */
package cn.com.garbera.mrm.mvp.adapter;

import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsInfoListBean;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

public class LogisticsInfoListBinder extends CommonItemViewBinder<LogisticsInfoListBean.ExpressListBean.OrderLogisticsDetailBean> {
    @Override
    protected void onBindViewHolder(CommonViewHolder holder, LogisticsInfoListBean.ExpressListBean.OrderLogisticsDetailBean logisticsInfoListItem) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_logistics_product;
    }

}
