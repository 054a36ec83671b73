// Stand-in for the LinkAccount one-tap login SDK (sign-in service, not served): it signs nobody in; the token callback reports failure.
package cc.lkme.linkaccount.callback;

public interface TokenResultListener {
    void onSuccess(int resultType, TokenResult tokenResult, String result);

    void onFailed(int resultType, String info);
}
