// Stands in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk.api): events of the
// authorisation page, which stubs/jverification never shows.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
