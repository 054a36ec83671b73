/*
 * Holds the app-wide API and API_C objects in public static fields, which stay null until
 * assigned.
 */
package cn.com.garbera.mrm.helper;

public class HttpHelper {

    public static API api;

    /**
     * API的协助类，最好不要继续使用
    * */
    @Deprecated
    public static API_C api_c;

}
