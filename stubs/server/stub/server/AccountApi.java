// Part of the stand-in for the app's HTTP backend (stubs/server): the account screens of "我的" - profile edits,
// the nickname text check (CatalogApi's block list), the phone change in two steps, account deletion and feedback.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AccountApi {
    private final StubServer server;
    /** Users whose old phone passed its code (step 1 of the phone change). */
    private final Set<String> phoneVerified = new HashSet<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    AccountApi(StubServer server) {
        this.server = server;
    }

    private static String id(JsonObject u) {
        return u.get("userId").getAsString();
    }

    void register(Routes r) {
        // The text moderation stand-in: blank text is refused, and text with a word of the block list.
        r.get("admin/aip/content", q -> {
            JsonObject check = server.catalog.check(q.need("text"));
            if (check.get("conclusionType").getAsInt() != 1) throw new ApiError(check.getAsJsonArray("data").get(0).getAsJsonObject().get("msg").getAsString());
            return "合规";
        });
        r.post("admin/user/personal/edit", q -> {
            JsonObject u = q.user();
            for (String k : new String[] {"avatar", "nickname", "birthDay", "gender"}) {
                String v = q.str(k);
                if (v == null) continue;
                if (v.isBlank() && k.equals("nickname")) throw new ApiError("昵称不能为空");
                u.addProperty(k, v.trim());
            }
            return true;
        });
        r.post("admin/user/phone/edit/verifyCode", q -> {
            JsonObject u = q.user();
            if (!server.useSms(u.get("phone").getAsString(), "pre_edit_phone", q.str("smsCode"))) throw new ApiError("验证码错误或已失效");
            phoneVerified.add(id(u));
            return "验证成功";
        });
        r.post("admin/user/phone/edit", q -> {
            JsonObject u = q.user();
            String phone = q.need("newPhone");
            if (!phoneVerified.contains(id(u))) throw new ApiError("请先验证原手机号");
            if (server.users.values().stream().anyMatch(o -> phone.equals(o.get("phone").getAsString())))
                throw new ApiError("该手机号已被使用");
            if (!server.useSms(phone, "sms_code_change_phone", q.str("smsCode"))) throw new ApiError("验证码错误或已失效");
            u.addProperty("phone", phone);
            phoneVerified.remove(id(u));
            return "手机号码更换成功";
        });
        r.post("admin/user/account/disable", q -> {
            JsonObject u = q.user();
            q.need("reason");
            server.disabledPhones.add(u.get("phone").getAsString());
            server.tokens.values().removeIf(id(u)::equals);
            return "注销成功";
        });
        r.post("admin/appfeedback/saveAppFeedback", q -> {
            JsonObject u = q.user(), f = q.obj().deepCopy();
            q.need("content");
            q.need("feedbackCode");
            f.addProperty("id", String.valueOf(feedback.size() + 1));
            f.addProperty("userId", id(u));
            feedback.add(f);
            return f;
        });
    }
}
