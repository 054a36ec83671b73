/*
 * Presenter contract: bind and unbind a view, start and destroy hooks, and an HTTP error callback
 * keyed by view id.
 */
package cn.com.garbera.basecoremodel.base;

public interface IPresenter<T extends IView> {

    /**
     *绑定UI接口
     */
    void attachView(T view);

    /**
     *解绑UI接口
     */
    void detachView();

    void onDestroy();

    void onStart();

    // http 错误回调，可以通过viewid区分接口
    boolean httpError(int statuCode, String msg,int viewid);

}
