/*
 * Unchecked exception that carries a numeric code in a public mutable field; with no constructor
 * declared, the code is assigned after creation.
 */
package cn.com.garbera.basenetmodel.network;

/**
 * 服务器与客户端约定的错误，code 即错误码。
 */
public class ApiException extends RuntimeException {

    public int code;
}
