// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package cn.udesk.config;

import java.util.Map;

import cn.udesk.model.UdeskCommodityItem;

public class UdeskConfig {

    /**
     * Every setter here ignores its argument and returns the same builder, and build() returns a
     * bare UdeskConfig. The title-bar colours, group, commodity card, media switches and user info
     * that callers set are therefore dropped. The Udesk builder, by contrast, keeps each of them
     * for the chat it opens.
     */
    public static class Builder {
        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarMiddleTextResId(int resId) {
            return this;
        }

        public Builder setUdeskIMLeftTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMRightTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMAgentNickNameColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMTimeTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMTipTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int resId) {
            return this;
        }

        public Builder setUdeskCommityBgResId(int resId) {
            return this;
        }

        public Builder setUdeskCommityTitleColorResId(int resId) {
            return this;
        }

        public Builder setUdeskCommitysubtitleColorResId(int resId) {
            return this;
        }

        public Builder setUdeskCommityLinkColorResId(int resId) {
            return this;
        }

        public Builder setGroupId(String groupId, boolean force) {
            return this;
        }

        public Builder setCommodity(UdeskCommodityItem commodity) {
            return this;
        }

        public Builder setUseVoice(boolean useVoice) {
            return this;
        }

        public Builder setUsephoto(boolean usePhoto) {
            return this;
        }

        public Builder setUsecamera(boolean useCamera) {
            return this;
        }

        public Builder setUsefile(boolean useFile) {
            return this;
        }

        public Builder setUseEmotion(boolean useEmotion) {
            return this;
        }

        public Builder setUserForm(boolean userForm) {
            return this;
        }

        public Builder setCustomerUrl(String customerUrl) {
            return this;
        }

        public Builder setDefaultUserInfo(Map<String, String> userInfo) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
