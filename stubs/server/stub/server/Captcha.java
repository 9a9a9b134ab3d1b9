// Part of the stand-in for the app's HTTP backend (stubs/server): the slider captcha. create() draws a background
// with a gap and the matching piece; check() decrypts the app's point JSON (AES/ECB/PKCS5 with the issued secretKey,
// Base64 - the app's unnamed.CryptoUtil.encode) and accepts an x within TOLERANCE of the gap's left edge.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Captcha {
    /** Background size, piece size (a square, as wide as the jigsaw image) and the accepted error, in image pixels. */
    static final int W = 310, H = 155, PIECE = 47, TOLERANCE = 5;

    private record Issued(int x, String key) {}

    private final Map<String, Issued> issued = new HashMap<>();
    private final StubServer server;

    Captcha(StubServer server) {
        this.server = server;
    }

    /** {repData:{originalImageBase64, jigsawImageBase64, secretKey, token}}; the jigsaw is PIECE x H, piece at the gap's y. */
    JsonObject create() {
        Random rnd = server.random;
        int x = PIECE + 10 + rnd.nextInt(W - 2 * PIECE - 15), y = 4 + rnd.nextInt(H - PIECE - 8);
        BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, new Color(rnd.nextInt(0xffffff)), W, H, new Color(rnd.nextInt(0xffffff))));
        g.fillRect(0, 0, W, H);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256), 140));
            int d = 15 + rnd.nextInt(50);
            g.fillOval(rnd.nextInt(W) - d / 2, rnd.nextInt(H) - d / 2, d, d);
        }
        g.dispose();
        RoundRectangle2D shape = new RoundRectangle2D.Double(1, y + 1, PIECE - 2, PIECE - 2, 12, 12);
        BufferedImage piece = new BufferedImage(PIECE, H, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        p.setClip(shape);
        p.drawImage(bg.getSubimage(x, 0, PIECE, H), 0, 0, null);
        p.setClip(null);
        p.setColor(Color.WHITE);
        p.setStroke(new BasicStroke(2));
        p.draw(shape);
        p.dispose();
        g = bg.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.translate(x, 0);
        g.setColor(new Color(0, 0, 0, 120));
        g.fill(shape);
        g.setColor(new Color(255, 255, 255, 200));
        g.draw(shape);
        g.dispose();
        String token = server.randomId(16), key = server.randomId(8);   // 16 hex characters: an AES-128 key
        issued.put(token, new Issued(x, key));
        JsonObject rep = new JsonObject();
        rep.addProperty("originalImageBase64", Base64.getEncoder().encodeToString(FileApi.png(bg)));
        rep.addProperty("jigsawImageBase64", Base64.getEncoder().encodeToString(FileApi.png(piece)));
        rep.addProperty("secretKey", key);
        rep.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.add("repData", rep);
        return data;
    }

    /** One try per puzzle: the token is used up whatever the result. */
    boolean check(String token, String pointJson) {
        Issued it = issued.remove(token);
        if (it == null) return false;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(it.key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(pointJson));
            double x = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject().get("x").getAsDouble();
            return Math.abs(x - it.x) <= TOLERANCE;
        } catch (Exception e) {
            return false;
        }
    }
}
