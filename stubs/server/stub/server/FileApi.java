// Part of the stand-in for the app's HTTP backend (stubs/server): file uploads (admin/sys-file/upload,
// terminal/open/upload-file) kept in memory and served back by GET files/{name}, plus the images seed.json
// names (plain generated PNGs for adverts and the like).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class FileApi {
    private final StubServer server;
    final Map<String, Routes.Raw> files = new ConcurrentHashMap<>();

    FileApi(StubServer server) {
        this.server = server;
        // "name.png": [width, height, "#top colour", "#bottom colour"]
        JsonObject images = server.seed.getAsJsonObject("images");
        if (images != null) images.entrySet().forEach(e -> {
            JsonArray a = e.getValue().getAsJsonArray();
            BufferedImage img = new BufferedImage(a.get(0).getAsInt(), a.get(1).getAsInt(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setPaint(new GradientPaint(0, 0, Color.decode(a.get(2).getAsString()), 0, img.getHeight(),
                    Color.decode(a.get(3).getAsString())));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            files.put(e.getKey(), new Routes.Raw("image/png", png(img)));
        });
    }

    static byte[] png(BufferedImage img) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register(Routes r) {
        r.post("admin/sys-file/upload", this::upload);
        r.post("terminal/open/upload-file", this::upload);
        r.get("files/{name}", q -> {
            Routes.Raw f = files.get(q.str("name"));
            if (f == null) throw new ApiError(404, "文件不存在");
            return f;
        });
    }

    /** Part "file" -> {fileName, filename, url, url_hw, firstFramePicUrl}; the URLs serve the bytes back. */
    private Object upload(Req q) {
        Req.Part part = q.file("file");
        if (part == null || part.bytes().length == 0) throw new ApiError("请选择要上传的文件");
        String original = part.filename(), ext = original.replaceAll("^.*?(\\.[A-Za-z0-9]{1,8})?$", "$1").toLowerCase();
        String name = server.randomId(8) + ext;
        String type = part.type() != null ? part.type() : URLConnection.guessContentTypeFromName(original);
        files.put(name, new Routes.Raw(type != null ? type : "application/octet-stream", part.bytes()));
        String url = server.baseUrl() + "files/" + name;
        JsonObject o = new JsonObject();
        o.addProperty("fileName", name);
        o.addProperty("filename", name);
        o.addProperty("url", url);
        o.addProperty("url_hw", url);
        o.addProperty("firstFramePicUrl", "");   // no video decoding here: the app shows its placeholder
        return o;
    }
}
