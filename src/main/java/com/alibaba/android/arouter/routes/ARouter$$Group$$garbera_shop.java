package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductDetailsActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DestinationHomeActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DestinationSearchActivity;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The two activities from the order package are also registered under "garbera_shop". The group
 * follows the path's first segment, not the Java package.
 */
public class ARouter$$Group$$garbera_shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored lowercase path for this route is
    // "/garbera_shop/destinationproductorderdetailactivity".
    atlas.put("/garbera_shop/DestinationProductOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationProductOrderDetailActivity.class, "/garbera_shop/destinationproductorderdetailactivity", "garbera_shop", null, -1, -2147483648));
    atlas.put("/garbera_shop/DestinationRefundOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationRefundOrderDetailActivity.class, "/garbera_shop/destinationrefundorderdetailactivity", "garbera_shop", null, -1, -2147483648));
    // The routes under "/garbera_shop/destination/" and the two top-level ones share one group, so
    // a single load brings in all five.
    atlas.put("/garbera_shop/destination/DesMallProductDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DesMallProductDetailsActivity.class, "/garbera_shop/destination/desmallproductdetailsactivity", "garbera_shop", null, -1, -2147483648));
    atlas.put("/garbera_shop/destination/DestinationHomeActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationHomeActivity.class, "/garbera_shop/destination/destinationhomeactivity", "garbera_shop", null, -1, -2147483648));
    atlas.put("/garbera_shop/destination/DestinationSearchActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationSearchActivity.class, "/garbera_shop/destination/destinationsearchactivity", "garbera_shop", null, -1, -2147483648));
  }
}
