/*
 * Keeps one process-wide bus built on a serialized PublishSubject; posters push any object and
 * each subscriber gets only instances of the class it asked for.
 */
package cn.com.garbera.basecoremodel.helper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件发给当时已订阅且类型匹配的观察者，不缓存、不补发。
 * 事件在 post 所在线程送达。
 */
public class RxBus2 {
    private static volatile RxBus2 instance;
    private final Subject<Object> mBus;

    private RxBus2() {
        mBus = PublishSubject.create().toSerialized();
    }

    /**
     * Double-checked locking; volatile on instance makes the fully built bus visible to other
     * threads.
     */
    public static RxBus2 getInstance() {
        if (instance == null) {
            synchronized (RxBus2.class) {
                if (instance == null) {
                    instance = new RxBus2();
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 订阅某一类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with instanceof, so subscribing to a superclass also receives its
        // subclasses.
        return mBus.ofType(eventType);
    }
}
