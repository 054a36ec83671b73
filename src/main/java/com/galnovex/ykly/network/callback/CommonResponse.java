/*
 * A Serializable response whose public flag and msg strings stay null until they are set.
 */
package com.galnovex.ykly.network.callback;

import java.io.Serializable;

public class CommonResponse implements Serializable {
    public String flag;
    public String msg;
}
