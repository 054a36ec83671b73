/*
 * Holds a flag and message pair and copies both fields into a new CommonResponse through
 * toLzyResponse.
 */
package com.galnovex.ykly.network.callback;

import java.io.Serializable;

public class SimpleResponse implements Serializable{
    public String flag;
    public String msg;

    public CommonResponse toLzyResponse() {
        CommonResponse commonResponse = new CommonResponse();
        commonResponse.flag = flag;
        commonResponse.msg = msg;
        return commonResponse;
    }
}
