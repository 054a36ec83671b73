/*
 * Serializes a Serializable object to JSON with a new Gson and wraps it in an OkHttp request body
 * typed as UTF-8 JSON.
 */
package cn.com.garbera.mrm.utils;

import com.google.gson.Gson;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataPackgingHelper {
    public static RequestBody setRequestBody(Serializable object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
    }
}
