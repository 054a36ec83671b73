// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served): only the members this app calls; WeChat is never installed here.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
