// Stand-in for the JPush SDK (push service, not served): calls are accepted and do nothing; no push arrives.
package cn.jpush.android.api;

public class CmdMessage {
}
