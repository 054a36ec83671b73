/*
 * Registers three train activity routes under "garbera_train" in the map the router passes in when
 * it loads this group. Each entry maps a case-preserving path to a RouteMeta built from the target
 * class, the lowercased path and the group.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.train.view.TrainHomeActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainListActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The group string passed to each RouteMeta must equal "garbera_train", the key this class is
 * registered under in the root table.
 */
public class ARouter$$Group$$garbera_train implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three lines share the same null parameter map, priority -1 and Integer.MIN_VALUE extra.
    // Only the key, the class and the stored path change from line to line.
    atlas.put("/garbera_train/TrainHomeActivity", RouteMeta.build(RouteType.ACTIVITY, TrainHomeActivity.class, "/garbera_train/trainhomeactivity", "garbera_train", null, -1, -2147483648));
    atlas.put("/garbera_train/TrainListActivity", RouteMeta.build(RouteType.ACTIVITY, TrainListActivity.class, "/garbera_train/trainlistactivity", "garbera_train", null, -1, -2147483648));
    atlas.put("/garbera_train/TrainOrderDetailsNewActivity", RouteMeta.build(RouteType.ACTIVITY, TrainOrderDetailsNewActivity.class, "/garbera_train/trainorderdetailsnewactivity", "garbera_train", null, -1, -2147483648));
  }
}
