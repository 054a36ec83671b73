/*
 * Adds the one route of the "garbera" group, "/garbera/my/MessageActivity", to the map the router
 * passes in, pointing it at MessageActivity.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.message.MessageActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$garbera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/garbera/my/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/garbera/my/messageactivity", "garbera", null, -1, -2147483648));
  }
}
