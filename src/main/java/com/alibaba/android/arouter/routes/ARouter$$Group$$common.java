/*
 * Registers three activity routes of the "common" group in the router's shared path-to-RouteMeta
 * map when that group is loaded. Each entry pairs a case-preserving path key with a RouteMeta
 * whose stored path is the lowercased copy of that key.
 */
package com.alibaba.android.arouter.routes;

import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;
import com.galnovex.ykly.ui.home.mine.login.view.VerifyCodeLoginActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/FastLoginActivity", RouteMeta.build(RouteType.ACTIVITY, FastLoginActivity.class, "/common/fastloginactivity", "common", null, -1, -2147483648));
    atlas.put("/common/VerifyCodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeLoginActivity.class, "/common/verifycodeloginactivity", "common", null, -1, -2147483648));
    // The extra "core" segment belongs only to the path. The group argument is still "common", so
    // this route loads together with the other two.
    atlas.put("/common/core/DataWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, DataWebViewActivity.class, "/common/core/datawebviewactivity", "common", null, -1, -2147483648));
  }
}
