/*
 * Computes a raw HMAC-SHA1 signature of a string under a string key, using the JCA Mac service.
 */
package com.galnovex.ykly.utils.youtu;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMACSHA1 {
    private static final String HMAC_SHA1 = "HmacSHA1";

    public static byte[] getSignature(String data, String key)
            throws Exception {
        Mac mac = Mac.getInstance(HMAC_SHA1);
        // Both key and data are encoded with the platform default charset.
        mac.init(new SecretKeySpec(key.getBytes(), mac.getAlgorithm()));
        return mac.doFinal(data.getBytes());
    }
}
