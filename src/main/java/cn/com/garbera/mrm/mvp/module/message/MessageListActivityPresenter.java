/*
 * Loads one message type's mail list page by page and hands each result to the view along with the
 * refresh mode that triggered it. init stores the type and makes the first load; later
 * getMessageData calls advance or reset the shared page counter. Each new request disposes the
 * previous one.
 */
package cn.com.garbera.mrm.mvp.module.message;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.MessageTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表：按消息类型分页请求邮箱列表
 */
public class MessageListActivityPresenter extends BasePresenter<MessageListActivityModel, MessageListActivityContract.View> {

    private static final int PAGE_SIZE = 20;

    private String type;
    /**
     * 1-based page number sent as "page"; advanced before a load-more and rolled back if that
     * request fails.
     */
    private int page = 1;
    private Disposable mMailDisposable;

    @Override
    protected MessageListActivityModel setModel() {
        return new MessageListActivityModel();
    }

    public void init(String type) {
        this.type = type;
        getMessageData(-1);
    }

    /**
     * refreshType 1 加载下一页，其余从第一页开始
     */
    public void getMessageData(final int refreshType) {
        if (refreshType == 1) {
            page++;
        } else {
            page = 1;
        }
        // Cancels any earlier request, so a slow reply for an old page cannot reach the view after
        // a newer refresh.
        RxUtils.dispose(mMailDisposable);
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("page", page);
        maps.put("page_size", PAGE_SIZE);
        // The loading indicator is shown only for the first load (refreshType -1), not for
        // pull-to-refresh or load-more.
        mMailDisposable = getModel().getMyMail(RequestFormatUtil.getRequestBody(maps)).subscribeWith(new BaseSubscriber<MessageTypeBean>() {
            @Override
            protected void onSuccess(MessageTypeBean data) {
                // A null body is passed on as a null list, the same as on failure, and the view
                // decides from refreshType how to treat it.
                mView.setMessageList(data == null ? null : data.getList(), refreshType);
            }

            @Override
            protected void onFail(int flag, String message, MessageTypeBean data) {
                // Undoes the increment so the next load-more asks for the same page again; e.g. a
                // failed request for page 3 puts page back to 2, and the retry requests 3.
                if (refreshType == 1 && page > 1) {
                    page--;
                }
                mView.setMessageList(null, refreshType);
            }
        }.setShowLoading(refreshType == -1, mView));
    }

    @Override
    public boolean httpError(int statuCode, String msg, int viewid) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending request so no callback reaches the view after the presenter is
        // destroyed.
        RxUtils.dispose(mMailDisposable);
    }
}
