/*
 * Builds request signatures from nested MD5 hex digests, and flattens JSON into sorted key=value&
 * text. formatJSONObj and convertTreeMap2String call each other. Each nesting level is gathered
 * into a TreeMap so keys come out in ascending order. Leaf pairs are appended to the static
 * stringBuffer, which callers must assign before flattening and which every flattening run shares.
 * sign does not use that buffer.
 */
package cn.com.garbera.basenetmodel.utils;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUtils {
    private static final String TAG = "SignUtils";
    /**
     * Shared by getMd5 and set once at class load; if the lookup fails, the exception is swallowed
     * and this stays null.
     */
    private static MessageDigest md5;

    static {
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
        }
    }

    public static StringBuffer stringBuffer;

    /**
     * key is the path prefix. With an empty key, object entries keep their own names and raw
     * values; otherwise names become key[name] and leaf values are stringified. For example, key
     * "a" with {"b":1,"c":[2]} yields a[b]=1& then a[c][0]=2&.
     */
    public static void formatJSONObj(String key,Object obj) throws Exception {
        TreeMap<String, Object> tmapSon = new TreeMap<>();
        if(obj instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) obj;
            for(Iterator<String> it = jsonObject.keys(); it.hasNext();){
                String keyO = it.next();
                Object valueO = jsonObject.get(keyO);
                Log.i(TAG, "buildSingleJSONString JSONObject  key---"+keyO+"------"+valueO.getClass()+" / "+valueO);

                if(valueO instanceof JSONObject || valueO instanceof JSONArray) {
                    Log.i(TAG, "buildSingleJSONString JSONObject -------------------------- ");

                    if(TextUtils.isEmpty(key)){
                        tmapSon.put(keyO,valueO);
                    }else {
                        tmapSon.put(key+"["+keyO+"]",valueO);
                    }
                } else {
                    if(TextUtils.isEmpty(key)){
                        tmapSon.put(keyO,valueO);
                    }else {
                        tmapSon.put(key+"["+keyO+"]",String.valueOf(valueO));
                    }

                }
            }
        } else if(obj instanceof JSONArray){
            JSONArray jsonArray = (JSONArray) obj;
            // Elements are keyed by index, and those keys sort as strings, so key[10] precedes
            // key[2].
            for (int indexA = 0; indexA < jsonArray.length();indexA++){
                Object arr_o = jsonArray.get(indexA);
                Log.i(TAG, "buildSingleJSONString JSONArray  arr_o---"+arr_o+" / "+arr_o.getClass());

                if(arr_o instanceof JSONObject || arr_o instanceof JSONArray) {
                    Log.i(TAG, "buildSingleJSONString JSONArray --------------------------  ");
                    tmapSon.put(key+"["+indexA+"]",arr_o);
                } else {
                    tmapSon.put(key+"["+indexA+"]",String.valueOf(arr_o));
                }
            }
        }
        convertTreeMap2String(tmapSon);
    }

    /**
     * Nested containers are expanded depth-first before the next sibling in key order.
     */
    public static void convertTreeMap2String(TreeMap<String, Object> tmapSon) throws Exception {
        for (Map.Entry<String,Object> entry : tmapSon.entrySet()){
            String keyTmap = entry.getKey();
            Object valueTmap = entry.getValue();
            if(valueTmap instanceof JSONObject || valueTmap instanceof JSONArray) {
                formatJSONObj(keyTmap,valueTmap);
            } else {
                stringBuffer.append(keyTmap);
                stringBuffer.append("=");
                stringBuffer.append(String.valueOf(valueTmap));
                stringBuffer.append("&");
            }
        }
    }

    /**
     * The result is the MD5 of the hex MD5 of json.toString(), followed by signkey and time.
     */
    public static String sign(String signkey, String time, Object json) {
        String str = "";
        String md5 = "";
        try {
            str = json.toString();
            Log.i(TAG, "json-- "+json.toString());
            Log.i(TAG, "str-- "+str);
            Log.i(TAG, "time-- "+time);
            md5 = getMd5(getMd5(str) + signkey + time);
            Log.i(TAG, "md5-- " + md5);
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the unsigned content is returned instead
            md5 = str;
        }
        return md5;
    }

    /**
     * Synchronized because the single MessageDigest is shared; the text is encoded with the
     * platform default charset, and the result is 32 lowercase hex characters.
     */
    public static synchronized String getMd5(String text) {
        byte[] bs = md5.digest(text.getBytes());
        StringBuilder stringBuilder = new StringBuilder(40);
        for (byte b : bs) {
            // Masking maps negative bytes to 0–255 so no sign-extended hex is printed; values
            // below 16 get a leading zero, e.g. 0x0A becomes "0a".
            int bt = b & 0xFF;
            if (bt >> 4 == 0) {
                stringBuilder.append("0").append(Integer.toHexString(bt));
            } else {
                stringBuilder.append(Integer.toHexString(bt));
            }
        }
        return stringBuilder.toString();
    }
}
