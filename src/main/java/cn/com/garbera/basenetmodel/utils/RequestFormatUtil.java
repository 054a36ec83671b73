/*
 * Wraps request parameters in CommonRequestBean with a millisecond timestamp and a signature, then
 * serialises the result with one shared Gson instance into a UTF-8 JSON body. The signature covers
 * the Gson form of the parameters alone. SignUtils flattens that form into a shared static buffer,
 * which is why getSign is synchronized.
 */
package cn.com.garbera.basenetmodel.utils;

import cn.com.garbera.basenetmodel.bean.CommonRequestBean;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把请求参数转成接口要的 JSON 请求体。
 */
public class RequestFormatUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * 签名密钥
     */
    public static final String SIGN_KEY = "ykly";
    private static final Gson gson = new Gson();

    /**
     * 参数放进 CommonRequestBean 的 data，并带上时间(毫秒)和签名：
     * {"data":参数,"time":"...","sign":"..."}
     * 参数可以是 bean、Map、JsonObject 或字符串。
     */
    public static RequestBody getRequestBody(Object params) {
        CommonRequestBean<Object> bean = new CommonRequestBean<>();
        bean.setData(params);
        String time = String.valueOf(System.currentTimeMillis());
        bean.setTime(time);
        // Signs the parameters' own JSON rather than the envelope, using the same time string that
        // goes into the body.
        bean.setSign(getSign(gson.toJson(params), time));
        return getRequestBodyByJustToJson(bean);
    }

    /**
     * 不加外壳，参数直接转成 JSON
     */
    public static RequestBody getRequestBodyByJustToJson(Object object) {
        return RequestBody.create(JSON, gson.toJson(object));
    }

    /**
     * data 的 JSON 按键排序展开成 "k=v&"（嵌套为 k[子键]、数组为 k[下标]），
     * 再由 SignUtils.sign 算 md5(md5(展开串) + SIGN_KEY + time)。
     * data 不是对象或数组时，展开串就是它的文字。
     */
    static synchronized String getSign(String dataJson, String time) {
        // SignUtils keeps its output in a static buffer, so each signature starts with a fresh
        // one. The synchronized keyword stops two threads from writing into the same buffer.
        SignUtils.stringBuffer = new StringBuffer();
        try {
            // nextValue decides the kind of JSON: the JSON string "abc" yields abc without quotes,
            // and a number yields its text.
            Object value = new JSONTokener(dataJson).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                SignUtils.formatJSONObj("", value);
            } else {
                SignUtils.stringBuffer.append(String.valueOf(value));
            }
        } catch (Exception e) {
            // A parse error keeps whatever was flattened so far, and a signature is still produced
            // from it.
            e.printStackTrace();
        }
        return SignUtils.sign(SIGN_KEY, time, SignUtils.stringBuffer);
    }
}
