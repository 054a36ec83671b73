/*
 * Generic response envelope whose data type is chosen by the caller; isSuccess tests only the
 * flag.
 */
package cn.com.garbera.basenetmodel.bean;

import java.io.Serializable;

/**
 * 服务器返回的统一外壳：{"flag":0,"msg":"...","data":{...}}
 * flag 为 0 表示成功，1001 表示登录失效，其余为服务器给出的错误码。
 */
public class BaseBean<T> implements Serializable {

    private int flag;
    private String msg;
    private T data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Only 0 counts as success. If the parser leaves the field unset, the int stays 0 and also
        // reads as success.
        return flag == 0;
    }
}
