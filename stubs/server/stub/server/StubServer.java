// Stands in for the app's HTTP backend, which can't be had here: a small server on the JDK's HttpServer with
// in-memory state seeded from seed.json (beside this class on the class path). Endpoint groups live in their own
// classes (ConfigApi, FileApi, AuthApi, ...), each registering its routes in start(). It is also the SMS gateway:
// codes are printed to standard output.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    public static final String EXPIRED = "用户凭证已过期";

    private HttpServer http;
    private String baseUrl;
    final SecureRandom random = new SecureRandom();
    /** seed.json with every "{base}" replaced by the base URL. */
    JsonObject seed;
    /** userId -> {userId, nickname, avatar, phone, birthDay, gender}. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** access token -> userId. */
    final Map<String, String> tokens = new HashMap<>();
    /** Codes sent per phone+event since the code was last used (the captcha rule counts them). */
    final Map<String, Integer> smsSends = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Users' messages: other endpoints send them with messages.send(...). */
    public MessageApi messages;
    /** Phones of deleted accounts: their login is refused. */
    final Set<String> disabledPhones = new HashSet<>();
    /** Uploaded files (the OCR stand-in reads them). */
    FileApi files;
    /** The material categories and the text check's block list (release.json), which several endpoints read. */
    final CatalogApi catalog = new CatalogApi();

    /** Starts on 127.0.0.1 at the given port (0: a free one) and returns the base URL, ending in '/'. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stub/server/seed.json is not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl))
                    .getAsJsonObject();
        }
        Routes routes = new Routes(this);
        new HomeApi(this).register(routes);
        new ConfigApi(this).register(routes);
        (files = new FileApi(this)).register(routes);
        new AuthApi(this).register(routes);
        (messages = new MessageApi()).register(routes);
        new AccountApi(this).register(routes);
        new CertApi(this).register(routes);
        new UpdateApi().register(routes);
        catalog.register(routes);
        PostApi posts = new PostApi(this);
        GoodsApi goods = new GoodsApi(this, posts);
        goods.register(routes);
        posts.register(routes);
        new MarketApi().register(routes);
        MineApi mine = new MineApi(this, posts, goods);
        mine.register(routes);
        new ShopApi(mine, goods).register(routes);
        new SubscriptionApi(mine).register(routes);
        http.createContext("/", routes);
        http.start();
        return baseUrl;
    }

    /** Stops outside the lock that requests take, as the server waits for the request in hand. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) running.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last code sent to phone for event (e.g. "sms_code_login", "pre_edit_phone"), or null. */
    public String lastSmsCode(String phone, String event) {
        return smsCodes.get(phone + "|" + event);
    }

    /** Sends a fresh 6-digit code: the SMS gateway is this console line. */
    String sendSms(String phone, String event) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + event, code);
        smsSends.merge(phone + "|" + event, 1, Integer::sum);
        System.out.println("[SMS] to " + phone + " (" + event + "): code " + code);
        return code;
    }

    /** Checks a code and uses it up; false when it is wrong or none was sent. */
    boolean useSms(String phone, String event, String code) {
        String key = phone + "|" + event;
        if (code == null || !code.trim().equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        smsSends.remove(key);
        return true;
    }

    /** Random hex, e.g. for tokens and file names. */
    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The user a request's Authorization header stands for; "Basic ..." is the logged-out client. */
    JsonObject user(String authorization) {
        String auth = authorization == null ? "" : authorization.trim();
        if (auth.startsWith("Basic")) throw new ApiError(401, "请先登录");
        String id = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (id == null || !users.containsKey(id)) throw new ApiError(401, EXPIRED);
        return users.get(id);
    }

    /** Finds or creates the user with this phone and issues a new access token: {access_token, user}. */
    Map.Entry<String, JsonObject> login(String phone) {
        if (disabledPhones.contains(phone)) throw new ApiError("该账号已注销");
        JsonObject user = users.values().stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst()
                .orElseGet(() -> {
                    JsonObject u = new JsonObject();
                    u.addProperty("userId", String.valueOf(10001 + users.size()));
                    u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                    u.addProperty("avatar", "");
                    u.addProperty("phone", phone);
                    u.addProperty("birthDay", "");
                    u.addProperty("gender", "");
                    users.put(u.get("userId").getAsString(), u);
                    messages.welcome(u);
                    return u;
                });
        String token = randomId(16);
        tokens.put(token, user.get("userId").getAsString());
        return Map.entry(token, user);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
