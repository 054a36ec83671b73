/*
 * Holds one static API_Common reference, which is null until something assigns it.
 */
package cn.com.garbera.basecoremodel.http;

public class CommonHttp {

    public static API_Common api ;

}
