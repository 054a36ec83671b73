/*
 * Registers four hotel activity routes under the group "garbera_hotel" in the router's shared path
 * map. Each entry maps the path as written to a RouteMeta holding the target class, the lowercased
 * path and the group name. All entries share a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$garbera_hotel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/garbera_hotel/HotelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HotelDetailActivity.class, "/garbera_hotel/hoteldetailactivity", "garbera_hotel", null, -1, -2147483648));
    atlas.put("/garbera_hotel/HotelHomeActivity", RouteMeta.build(RouteType.ACTIVITY, HotelHomeActivity.class, "/garbera_hotel/hotelhomeactivity", "garbera_hotel", null, -1, -2147483648));
    // The key carries the class's "New" in its name. A request for
    // "/garbera_hotel/HotelListActivity" therefore finds no entry here.
    atlas.put("/garbera_hotel/HotelListNewActivity", RouteMeta.build(RouteType.ACTIVITY, HotelListNewActivity.class, "/garbera_hotel/hotellistnewactivity", "garbera_hotel", null, -1, -2147483648));
    atlas.put("/garbera_hotel/HotelOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HotelOrderDetailActivity.class, "/garbera_hotel/hotelorderdetailactivity", "garbera_hotel", null, -1, -2147483648));
  }
}
