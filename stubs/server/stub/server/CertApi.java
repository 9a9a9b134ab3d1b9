// Part of the stand-in for the app's HTTP backend (stubs/server): enterprise and personal certification, the
// enterprise natures (acct.json), and plain stand-ins for the outside services the backend would call: OCR (the
// text entries an uploaded PNG carries, else nothing), the company registry (acct.json's companies and certified
// names containing the keyword, and the keyword itself) and the address lookup (the region of a registry company,
// else of a certification with that name; served under api/, as the app's own URL for it has).
// Review: an ID number that isn't 18 characters is rejected (3) with a reason; else a personal certification, or an
// enterprise the registry knows, passes (2), and an enterprise it doesn't know stays pending (1).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class CertApi {
    private static final String[] ENTERPRISE = {"enterpriseName", "userName", "certificateNumber", "enterpriseNature",
        "businessLicenceUrl", "identityCardFrontUrl", "identityCardBackUrl", "handIdentityCardUrl", "proviceCode", "cityCode"};
    private static final String[] PERSON = {"name", "idCardNo", "frontImgUrl", "backImgUrl", "handImgUrl"};

    private final StubServer server;
    private final JsonArray natures, registry;
    /** userId -> certification, per kind (1 enterprise, 2 personal). */
    private final Map<Integer, Map<String, JsonObject>> certs = Map.of(1, new HashMap<>(), 2, new HashMap<>());
    /** userId -> the kind submitted last. */
    private final Map<String, Integer> latest = new HashMap<>();

    CertApi(StubServer server) {
        this.server = server;
        try (InputStream in = CertApi.class.getResourceAsStream("acct.json")) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            natures = data.getAsJsonArray("enterpriseNatures");
            registry = data.getAsJsonArray("registry");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String id(Req q) {
        return q.user().get("userId").getAsString();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The enterprise certification of another user with this name, or null. */
    private JsonObject holder(String name, String except) {
        return certs.get(1).entrySet().stream().filter(e -> !e.getKey().equals(except) && name.equals(str(e.getValue(), "enterpriseName")))
                .map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /** The registry's company with this name, or null. */
    private JsonObject registered(String name) {
        for (JsonElement e : registry) if (name.equals(str(e.getAsJsonObject(), "companyName"))) return e.getAsJsonObject();
        return null;
    }

    /** A certification, or "none yet" as a code-0 answer without data (the app then keeps its empty form). */
    private JsonObject found(int kind, Req q) {
        JsonObject c = certs.get(kind).get(id(q));
        if (c == null) throw new ApiError(0, "");
        return c;
    }

    void register(Routes r) {
        r.get("admin/enterprisecertification", q -> found(1, q));
        r.get("admin/personalcertificate/getByUserId", q -> found(2, q));
        r.post("admin/enterprisecertification", q -> submit(q, 1));
        r.post("admin/personalcertificate", q -> submit(q, 2));
        r.get("admin/enterprisecertification/info", q -> {
            Integer kind = latest.get(id(q));
            JsonObject o = new JsonObject();
            o.addProperty("auth", false);
            if (kind == null) return o;
            JsonObject c = certs.get(kind).get(id(q));
            int status = c.get(kind == 1 ? "authStatus" : "status").getAsInt();
            o.addProperty("authStatus", status);
            o.addProperty("authReason", str(c, kind == 1 ? "authReason" : "remark"));
            o.addProperty("type", kind);
            o.addProperty("auth", status == 2);
            return o;
        });
        r.get("admin/enterprisecertification/exist", q -> holder(q.need("enterpriseName"), id(q)) != null);
        r.get("admin/basicEnterpriseNature/enterpriseNatureList", q -> natures);
        for (String ocr : new String[] {"ocrBusinessLicense", "ocrIdBack", "ocrIdFace"})
            r.get("admin/aliyunOcr/" + ocr, q -> ocr(q.need("imagePath")));
        r.get("admin/yidun/company/query", q -> {
            String keyword = q.need("keyword");
            Set<String> names = new LinkedHashSet<>();
            registry.asList().stream().map(c -> str(c.getAsJsonObject(), "companyName")).filter(n -> n.contains(keyword)).forEach(names::add);
            certs.get(1).values().stream().map(c -> str(c, "enterpriseName")).filter(n -> n.contains(keyword)).forEach(names::add);
            names.add(keyword);
            JsonArray items = new JsonArray();
            for (String n : names) {
                JsonObject item = new JsonObject();
                item.addProperty("companyName", n);
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return o;
        });
        r.get("api/admin/yidun/company/getBasicAddressInfoExt", q -> {
            String name = q.need("keyword");
            JsonObject c = registered(name), o = new JsonObject();
            if (c == null) c = holder(name, null);
            if (c == null) throw new ApiError("未查询到该企业的地址信息，请手动选择");
            for (String k : new String[] {"proviceCode", "proviceName", "cityCode", "cityName"}) o.addProperty(k, str(c, k));
            return o;
        });
    }

    private String submit(Req q, int kind) {
        JsonObject body = q.obj(), u = q.user();
        String uid = u.get("userId").getAsString();
        for (String k : kind == 1 ? ENTERPRISE : PERSON) if (str(body, k).isBlank()) throw new ApiError("认证信息不完整：" + k);
        if (kind == 1 && holder(str(body, "enterpriseName"), uid) != null) throw new ApiError("该企业已认证");
        JsonObject c = body.deepCopy(), old = certs.get(kind).get(uid);
        c.addProperty("id", old != null ? str(old, "id") : server.randomId(6));
        boolean ok = str(body, kind == 1 ? "certificateNumber" : "idCardNo").matches("\\d{17}[\\dXx]");
        int status = !ok ? 3 : kind == 2 || registered(str(body, "enterpriseName")) != null ? 2 : 1;
        String reason = ok ? "" : "身份证号码无法识别，请重新上传身份证照片";
        if (kind == 1) {
            c.addProperty("authStatus", status);
            c.addProperty("authReason", reason);
            for (JsonElement n : natures)
                if (str(n.getAsJsonObject(), "id").equals(str(body, "enterpriseNature"))) c.add("enterpriseNatureName", n.getAsJsonObject().get("enterpriseNatureName"));
            JsonObject involved = body.has("industryInvolved") ? body.getAsJsonObject("industryInvolved") : new JsonObject();
            JsonElement industry = involved.get("secondNodeIds");   // shown as the industry picker gives it: "first-A/B"
            if (industry != null && industry.isJsonArray()) c.addProperty("industryInvolvedStr", name(str(involved, "rootNodeId")) + "-"
                    + String.join("/", industry.getAsJsonArray().asList().stream().map(e -> name(e.getAsString())).toList()));
            u.addProperty("enterpriseCertification", status);
        } else {
            c.addProperty("status", status);
            c.addProperty("remark", reason);
        }
        certs.get(kind).put(uid, c);
        latest.put(uid, kind);
        return status == 2 ? "认证已通过" : status == 1 ? "认证已提交，等待审核" : "认证未通过";
    }

    /** A material category's name (the industries are those categories), or the id when there is none. */
    private String name(String id) {
        JsonObject c = server.catalog.find(id);
        return c == null ? id : c.get("categoryName").getAsString();
    }

    /** The text entries (keyword: value) of the uploaded image at url; an image without any gives {}. */
    private JsonObject ocr(String url) {
        Routes.Raw file = server.files.files.get(url.substring(url.lastIndexOf('/') + 1));
        if (file == null) throw new ApiError("图片不存在");
        JsonObject o = new JsonObject();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file.bytes()))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return o;
            ImageReader reader = readers.next();
            reader.setInput(in);
            NodeList entries = ((Element) reader.getImageMetadata(0).getAsTree("javax_imageio_1.0")).getElementsByTagName("TextEntry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element e = (Element) entries.item(i);
                o.addProperty(e.getAttribute("keyword"), e.getAttribute("value"));
            }
        } catch (IOException e) {
            throw new ApiError("图片无法识别");
        }
        return o;
    }
}
