/*
 * Request envelope that Gson serialises field by field. time and sign have no getters, and while
 * unset they are null, which Gson leaves out of the JSON by default.
 */
package cn.com.garbera.basenetmodel.bean;

/**
 * 请求的统一外壳：{"data":{...},"time":"...","sign":"..."}
 * RequestFormatUtil.getRequestBody 填入时间与签名；只放 data 时两者都不发送。
 */
public class CommonRequestBean<T> {

    private T data;
    private String time;
    private String sign;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
