/*
 * Registers four group-tour activity routes under "garbera_grouptour" in the shared path map. Each
 * key is the case-preserving path and each RouteMeta holds the lowercased copy, the target class
 * and the same group string. All four lines also share a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.travelhome.view.GroupTourActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineProductDetailActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$garbera_grouptour implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/garbera_grouptour/GroupTourActivity", RouteMeta.build(RouteType.ACTIVITY, GroupTourActivity.class, "/garbera_grouptour/grouptouractivity", "garbera_grouptour", null, -1, -2147483648));
    atlas.put("/garbera_grouptour/LineProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LineProductDetailActivity.class, "/garbera_grouptour/lineproductdetailactivity", "garbera_grouptour", null, -1, -2147483648));
    // The class comes from a linesearch subpackage, but its path has no extra segment. It sits
    // directly under "/garbera_grouptour/" like the other three.
    atlas.put("/garbera_grouptour/LineSearchResultListActivity", RouteMeta.build(RouteType.ACTIVITY, LineSearchResultListActivity.class, "/garbera_grouptour/linesearchresultlistactivity", "garbera_grouptour", null, -1, -2147483648));
    // Each of the four keys is distinct, so the order of the put calls does not change the
    // resulting map.
    atlas.put("/garbera_grouptour/TravelOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TravelOrderDetailActivity.class, "/garbera_grouptour/travelorderdetailactivity", "garbera_grouptour", null, -1, -2147483648));
  }
}
