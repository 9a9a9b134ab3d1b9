// Stands in for JVerification's RequestCallback (cn.jiguang.verifysdk.api): the answer to init().
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
