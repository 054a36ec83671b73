/*
 * Single-method callback, so callers can pass a lambda to receive each result.
 */
package cn.com.garbera.basenetmodel.network;

/**
 * ProgressSubscriber 收到结果时的回调
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
