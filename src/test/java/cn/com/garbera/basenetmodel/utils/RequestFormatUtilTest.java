/*
 * Recomputes the request signature independently and compares it with the body
 * RequestFormatUtil.getRequestBody builds, for a map of mixed values and for a bare string. The
 * body is read back as text through RequestBodies.text and parsed as JSON. The expected sign uses
 * the time taken from that same body, so the test does not depend on the clock.
 */
package cn.com.garbera.basenetmodel.utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求签名：参数放在 data 里，sign = md5(md5(按键排序展开的 data) + 密钥 + time)
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFormatUtilTest {

    @Test
    public void bodyCarriesDataTimeAndSignOverSortedFlattenedData() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sku_id", 7);
        params.put("num", "2");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("city", "北京");
        address.put("area", "朝阳");
        params.put("address", address);
        // Insertion order here (sku_id, num, address, tags) is not sorted, so matching the
        // flattened string below shows the keys get sorted, nested ones too.
        params.put("tags", new int[]{3, 4});

        JSONObject body = new JSONObject(RequestBodies.text(RequestFormatUtil.getRequestBody(params)));

        JSONObject data = body.getJSONObject("data");
        assertEquals(7, data.getInt("sku_id"));
        assertEquals("2", data.getString("num"));
        String time = body.getString("time");
        // keys sorted; nested objects as key[sub], arrays as key[index]
        String flattened = "address[area]=朝阳&address[city]=北京&num=2&sku_id=7&tags[0]=3&tags[1]=4&";
        // The signed text keeps the trailing &; the inner md5 hex, SIGN_KEY and time are joined
        // before the outer hash.
        assertEquals(md5(md5(flattened) + RequestFormatUtil.SIGN_KEY + time), body.getString("sign"));
    }

    @Test
    public void plainStringParameterIsSignedAsItsText() throws Exception {
        JSONObject body = new JSONObject(RequestBodies.text(RequestFormatUtil.getRequestBody("中国")));

        assertEquals("中国", body.getString("data"));
        String time = body.getString("time");
        // A string payload goes into data unchanged and is hashed without any key=value
        // flattening.
        assertEquals(md5(md5("中国") + RequestFormatUtil.SIGN_KEY + time), body.getString("sign"));
    }

    /**
     * Lowercase hex of the UTF-8 MD5 digest; b & 0xff stops bytes above 127 from printing as
     * negative, so every byte yields two characters.
     */
    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
