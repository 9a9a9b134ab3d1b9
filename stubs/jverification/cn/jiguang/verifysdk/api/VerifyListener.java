// Stands in for JVerification's VerifyListener (cn.jiguang.verifysdk.api): the answer to loginAuth().
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public abstract class VerifyListener {
    public abstract void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
