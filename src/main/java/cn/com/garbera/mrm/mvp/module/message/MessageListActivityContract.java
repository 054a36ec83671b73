/*
 * Declares the callbacks the message list presenter drives on its view: delivering a page of mail
 * items with its refresh mode, load-more, empty and non-empty states, alert text and refresh by
 * position and page.
 */
package cn.com.garbera.mrm.mvp.module.message;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.MessageTypeBean;

import java.util.List;

/**
 * 消息列表
 */
public interface MessageListActivityContract {
    interface View extends IView {
        /**
         * refreshType -1 首次加载，0 下拉刷新，1 加载更多
         */
        void setMessageList(List<MessageTypeBean.ListBean> list, int refreshType);

        void setEnableLoadMore(boolean more);

        void setNoData();

        void setHaveData();

        void setAlertText(String alert);

        void refreshData(int position, int page);
    }
}
