/*
 * Installs app-wide SmartRefreshLayout defaults through a lazily created singleton. After
 * setSmartRefreshDefault has run, layouts built later get a RefreshPandaHeader and a
 * LoadMoreThreePointFooter unless they set their own, so it should run before any such layout is
 * created.
 */
package cn.com.garbera.mrm.helper;

import cn.com.garbera.mrm.mvp.weight.smartrefresh.LoadMoreThreePointFooter;
import cn.com.garbera.mrm.mvp.weight.smartrefresh.RefreshPandaHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InitHelper {

    private InitHelper() {
    }

    private static class InstanceHolder {
        private static InitHelper instance = new InitHelper();
    }

    public static InitHelper getInstance() {
        return InstanceHolder.instance;
    }

    public void setSmartRefreshDefault() {
        //设置默认刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshPandaHeader(context));
        //设置默认加载尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new LoadMoreThreePointFooter(context));
    }
}
