/*
 * Holds the list of menu modules. Each ModuleBean is an AllBannerBean with an added icon string,
 * so it carries every banner field as well.
 */
package cn.com.garbera.mrm.mvp.bean;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import java.util.List;

/**
 * 首页菜单
 */
public class HomeMenuBean {
    private List<ModuleBean> module;

    /**
     * Returns the held list itself, which may be null when no modules were set.
     */
    public List<ModuleBean> getModule() {
        return module;
    }

    public static class ModuleBean extends AllBannerBean {
        // 点击时按轮播的跳转规则处理
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
