/*
 * Builds the root index that maps each of eight group names to its group class. The router can
 * then load one group's routes by name, at the point a path in that group is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string used inside that class's RouteMeta entries and the
    // first segment of its paths.
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("garbera", ARouter$$Group$$garbera.class);
    routes.put("garbera_admission", ARouter$$Group$$garbera_admission.class);
    routes.put("garbera_airticket", ARouter$$Group$$garbera_airticket.class);
    routes.put("garbera_grouptour", ARouter$$Group$$garbera_grouptour.class);
    routes.put("garbera_hotel", ARouter$$Group$$garbera_hotel.class);
    routes.put("garbera_shop", ARouter$$Group$$garbera_shop.class);
    routes.put("garbera_train", ARouter$$Group$$garbera_train.class);
  }
}
