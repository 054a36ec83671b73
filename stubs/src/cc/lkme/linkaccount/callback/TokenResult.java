// Stand-in for the LinkAccount one-tap login SDK (sign-in service, not served): it signs nobody in; the token callback reports failure.
package cc.lkme.linkaccount.callback;

/**
 * 取号从不成功，不会有实例到达调用方
 */
public class TokenResult {
    public String getOperatorType() {
        return null;
    }

    public String getGwAuth() {
        return null;
    }

    public String getAccessToken() {
        return null;
    }

    public String getPlatform() {
        return null;
    }
}
