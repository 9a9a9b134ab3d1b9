// Part of the stand-in for the app's HTTP backend (stubs/server): login (one-key login refused, SMS login),
// SMS codes, the slider captcha and the logged-in user's details.
package stub.server;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

final class AuthApi {
    /** Codes a phone+event may get before each further one needs a passed captcha (the app's screens count the same). */
    static final int FREE_SENDS = 3;

    private final StubServer server;
    private final Captcha captcha;
    /** Authorization values (the client) holding a passed captcha not yet spent on a code. */
    private final Set<String> passed = new HashSet<>();

    AuthApi(StubServer server) {
        this.server = server;
        this.captcha = new Captcha(server);
    }

    void register(Routes r) {
        r.post("admin/mobile/login", q -> {
            throw new ApiError("一键登录不可用：未检测到运营商网络，请使用手机号码登录");
        });
        r.post("admin/mobile/sms_code/send", q -> {
            String phone = q.need("phone");
            if (!phone.matches("\\+?\\d{5,15}")) throw new ApiError("手机号码格式不正确");
            return send(q, phone, q.need("event"));
        });
        r.post("admin/mobile/sms_code/send/pre_edit_phone", q -> send(q, q.user().get("phone").getAsString(), "pre_edit_phone"));
        r.post("admin/login/sms", q -> {
            String phone = q.need("phone");
            if (!server.useSms(phone, "sms_code_login", q.need("smsCode"))) throw new ApiError("验证码错误或已失效");
            var login = server.login(phone);
            JsonObject info = new JsonObject();
            for (String k : new String[] {"userId", "nickname", "phone"}) info.add(k, login.getValue().get(k));
            JsonObject o = new JsonObject();
            o.addProperty("access_token", login.getKey());
            o.addProperty("token_type", "bearer");
            o.add("user_info", info);
            return o;
        });
        r.get("admin/code/create", q -> captcha.create());
        r.post("admin/code/check", q -> {
            if (!captcha.check(q.need("token"), q.need("pointJson"))) throw new ApiError("验证失败，请重试");
            passed.add(String.valueOf(q.header("Authorization")));
            return "验证成功";
        });
        r.get("admin/user/details/my", Req::user);
    }

    private String send(Req q, String phone, String event) {
        boolean free = server.smsSends.getOrDefault(phone + "|" + event, 0) < FREE_SENDS;
        if (!free && !passed.remove(String.valueOf(q.header("Authorization")))) throw new ApiError("请先完成滑块验证");
        server.sendSms(phone, event);
        return "验证码已发送";
    }
}
