/*
 * Pairs an int event type with an optional payload; the type is fixed once built, the one-argument
 * constructor leaves data null, and setData may replace it later.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * RxBus2 事件：type 为事件编号，data 为事件携带的数据（可为空）
 */
public class EvenTypeBean<T> {

    private int type;
    private T data;

    public EvenTypeBean(int type) {
        this.type = type;
    }

    public EvenTypeBean(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
