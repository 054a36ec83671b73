/*
 * An RxJava Observer base that hands each subscription's Disposable to an owner: a presenter, or a
 * CompositeDisposable when no presenter is given. The owner can then dispose of it with its other
 * subscriptions. Each item goes to the subclass through setOnReceiveMessageNextDo, while errors
 * are only logged and completion is ignored.
 */
package cn.com.garbera.basecoremodel.helper;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.utils.MLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxBusObserver<T> implements Observer<T> {
    private BasePresenter mPresenter;
    private CompositeDisposable mDisposableMap;

    public RxBusObserver(BasePresenter presenter) {
        this.mPresenter = presenter;
    }

    public RxBusObserver(CompositeDisposable disposable) {
        this.mDisposableMap = disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter wins whenever one is set. If both are null, the call on mPresenter below
        // throws a NullPointerException.
        if (mPresenter==null&&mDisposableMap!=null) {
            mDisposableMap.add(d);
            return;
        }
        mPresenter.addDispose(d);
    }

    @Override
    public void onNext(T t) {

        setOnReceiveMessageNextDo(t);
    }

    @Override
    public void onError(Throwable e) {

        // Only the message is logged. Under the RxJava contract the stream ends after onError, so
        // no further items arrive.
        MLog.e(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void setOnReceiveMessageNextDo(T t);
}
