/*
 * Registers five air-ticket activity routes, all in the group "garbera_airticket", in the router's
 * path map. Three sit directly under the group and two under an "order" segment. The plain and GJ
 * screens get separate keys and classes, so each path opens exactly one activity.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.airticket.view.AirListActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirListGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirticketHomeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$garbera_airticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes "garbera_airticket" as its group, whether or not the path has an extra
    // segment. That string matches the key this class is stored under in the root table.
    atlas.put("/garbera_airticket/AirListActivity", RouteMeta.build(RouteType.ACTIVITY, AirListActivity.class, "/garbera_airticket/airlistactivity", "garbera_airticket", null, -1, -2147483648));
    // The GJ variant has its own path and class. A request for "/garbera_airticket/AirListActivity"
    // never reaches it.
    atlas.put("/garbera_airticket/AirListGJActivity", RouteMeta.build(RouteType.ACTIVITY, AirListGJActivity.class, "/garbera_airticket/airlistgjactivity", "garbera_airticket", null, -1, -2147483648));
    atlas.put("/garbera_airticket/AirticketHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AirticketHomeActivity.class, "/garbera_airticket/airtickethomeactivity", "garbera_airticket", null, -1, -2147483648));
    // "order" is only a path segment, so the group stays "garbera_airticket". The stored path is
    // "/garbera_airticket/order/airorderdetailactivity".
    atlas.put("/garbera_airticket/order/AirOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AirOrderDetailActivity.class, "/garbera_airticket/order/airorderdetailactivity", "garbera_airticket", null, -1, -2147483648));
    // This entry uses the same "order" segment as the one above. The GJ detail screen differs from
    // it only in its key, its class and its stored path.
    atlas.put("/garbera_airticket/order/AirOrderDetailGJActivity", RouteMeta.build(RouteType.ACTIVITY, AirOrderDetailGJActivity.class, "/garbera_airticket/order/airorderdetailgjactivity", "garbera_airticket", null, -1, -2147483648));
  }
}
