/*
 * Supplies the four activity routes of the "garbera_admission" group and writes them into the
 * router's shared path map when the group is loaded. Each RouteMeta.build call gets the route
 * type, the target class, the lowercased path and the group name. It also gets a null
 * parameter-type map, priority -1 and extra Integer.MIN_VALUE, which are the same on every line.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.admission_ticket.homepage.AdmissionTicketsHomePageActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketSearchResultActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The map key keeps the path's case, while the stored copy is lowercased. For example,
 * "/garbera_admission/ScenicAreaDetailActivity" is stored as
 * "/garbera_admission/scenicareadetailactivity".
 */
public class ARouter$$Group$$garbera_admission implements IRouteGroup {
  /**
   * Map.put replaces any entry under the same key, so calling this twice still leaves the same
   * four routes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path name and the target class differ here. This key opens
    // AdmissionTicketSearchResultActivity, and no other key in the group points to that class.
    atlas.put("/garbera_admission/AdmissionTicketsAllSpotsActivity", RouteMeta.build(RouteType.ACTIVITY, AdmissionTicketSearchResultActivity.class, "/garbera_admission/admissionticketsallspotsactivity", "garbera_admission", null, -1, -2147483648));
    atlas.put("/garbera_admission/AdmissionTicketsHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, AdmissionTicketsHomePageActivity.class, "/garbera_admission/admissionticketshomepageactivity", "garbera_admission", null, -1, -2147483648));
    atlas.put("/garbera_admission/AdmissionTicketsOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AdmissionTicketsOrderDetailActivity.class, "/garbera_admission/admissionticketsorderdetailactivity", "garbera_admission", null, -1, -2147483648));
    atlas.put("/garbera_admission/ScenicAreaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicAreaDetailActivity.class, "/garbera_admission/scenicareadetailactivity", "garbera_admission", null, -1, -2147483648));
  }
}
