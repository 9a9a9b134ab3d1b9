// Part of the stand-in for the app's HTTP backend (stubs/server): market quotations. The categories come from
// market.json; each second-level category is quoted weekly in a few places over the last months, the prices
// worked out from its base price (so the chart and the filters always have recent data to compute from).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class MarketApi {
    private final JsonObject data;
    /** {firstCategoryId, secondCategoryName, productName, specs, price, provinceName, cityName, quotationDate, remark}. */
    private final List<JsonObject> quotes = new ArrayList<>();

    MarketApi() {
        try (InputStream in = MarketApi.class.getResourceAsStream("market.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDate today = LocalDate.now();
        JsonArray places = data.getAsJsonArray("places");
        for (JsonElement first : data.getAsJsonArray("categories")) {
            int n = 0;
            for (JsonElement e : first.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject second = e.getAsJsonObject();
                n++;
                for (int week = data.get("weeks").getAsInt() - 1; week >= 0; week--)
                    for (int p = 0; p < places.size(); p++) {
                        double swing = Math.sin((week + n) / 3.0) * 0.04 + p * 0.01;
                        JsonObject q = new JsonObject();
                        q.add("firstCategoryId", first.getAsJsonObject().get("id"));
                        q.add("productName", second.get("categoryName"));
                        q.add("specs", second.get("specs"));
                        q.addProperty("price", String.valueOf(Math.round(second.get("base").getAsInt() * (1 + swing))));
                        q.add("provinceName", places.get(p).getAsJsonArray().get(0));
                        q.add("cityName", places.get(p).getAsJsonArray().get(1));
                        q.addProperty("quotationDate", today.minusWeeks(week).toString());
                        q.add("remark", data.get("remark"));
                        quotes.add(q);
                    }
            }
        }
    }

    void register(Routes r) {
        r.get("admin/marketMaterialCategory/getCategoryList", q -> {
            String id = blank(q.str("id")) ? null : q.str("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                JsonObject first = e.getAsJsonObject();
                if (id == null) out.add(node(first, "0"));
                else if (id.equals(first.get("id").getAsString()))
                    for (JsonElement c : first.getAsJsonArray("children")) out.add(node(c.getAsJsonObject(), id));
            }
            return out;
        });
        r.get("admin/appMarketQuotation/getMarketInfo", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                JsonObject first = e.getAsJsonObject(), o = latest(first.get("id").getAsString(), null);
                o.add("categoryName", first.get("categoryName"));
                out.add(o);
            }
            return out;
        });
        // The average price per day of one second-level category between the two dates (yyyy-MM-dd, either may be empty).
        r.get("admin/appMarketQuotation/getQuotationStatistics", q -> {
            String from = q.str("quotationDateStart"), to = q.str("quotationDateEnd");
            Map<String, double[]> days = new TreeMap<>();
            for (JsonObject x : select(q.need("firstCategoryId"), q.str("secondCategoryName"), null, null)) {
                String day = x.get("quotationDate").getAsString();
                if (!blank(from) && day.compareTo(date(from)) < 0 || !blank(to) && day.compareTo(date(to)) > 0) continue;
                double[] sum = days.computeIfAbsent(day, k -> new double[2]);
                sum[0] += x.get("price").getAsDouble();
                sum[1]++;
            }
            JsonArray out = new JsonArray();
            days.forEach((day, sum) -> {
                JsonObject o = new JsonObject();
                o.addProperty("quotationDate", day);
                o.addProperty("price", String.valueOf(Math.round(sum[0] / sum[1])));
                out.add(o);
            });
            return out;
        });
        r.get("admin/appMarketQuotation/getMarketStatisticsList", q -> latest(q.need("firstCategoryId"), q.str("secondCategoryName")));
        r.get("admin/appMarketQuotation/getMarketQuotationProvince", q -> {
            Set<String> provinces = new LinkedHashSet<>();
            for (JsonObject x : select(q.need("firstCategoryId"), null, null, null)) provinces.add(x.get("provinceName").getAsString());
            return provinces;
        });
        r.get("admin/appMarketQuotation/getMarketQuotationByCategoryId", q -> {
            List<JsonObject> rows = select(q.need("firstCategoryId"), q.str("secondCategoryName"), q.str("provinceName"),
                    blank(q.str("quotationDate")) ? null : date(q.str("quotationDate")));
            Collections.reverse(rows);
            return rows;
        });
    }

    /** Quotes of a first-level category, optionally of one product, province and day; oldest first. */
    private List<JsonObject> select(String firstId, String product, String province, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : quotes)
            if (x.get("firstCategoryId").getAsString().equals(firstId)
                    && (blank(product) || x.get("productName").getAsString().equals(product))
                    && (blank(province) || x.get("provinceName").getAsString().equals(province))
                    && (day == null || x.get("quotationDate").getAsString().equals(day)))
                out.add(x);
        return out;
    }

    /** {quotationDate, quotationItemVOList}: the newest day's quotes, each with its change from the week before. */
    private JsonObject latest(String firstId, String product) {
        List<JsonObject> rows = select(firstId, product, null, null);
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        if (!rows.isEmpty()) {
            String day = rows.get(rows.size() - 1).get("quotationDate").getAsString();
            o.addProperty("quotationDate", day);
            for (JsonObject x : rows) {
                if (!x.get("quotationDate").getAsString().equals(day)) continue;
                JsonObject item = x.deepCopy();
                String before = LocalDate.parse(day).minusWeeks(1).toString();
                for (JsonObject y : rows)
                    if (y.get("quotationDate").getAsString().equals(before) && y.get("provinceName").equals(x.get("provinceName"))
                            && y.get("productName").equals(x.get("productName"))) {
                        long diff = x.get("price").getAsLong() - y.get("price").getAsLong();
                        item.addProperty("diffStr", diff > 0 ? "+" + diff : String.valueOf(diff));
                    }
                items.add(item);
            }
        }
        o.add("quotationItemVOList", items);
        return o;
    }

    private static JsonObject node(JsonObject c, String parentId) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("categoryName", c.get("categoryName"));
        o.addProperty("parentId", parentId);
        o.addProperty("updateTime", LocalDate.now().toString());
        return o;
    }

    /** A day written y-M-d (the app's date picker leaves out zero padding) as yyyy-MM-dd. */
    private static String date(String text) {
        return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("y-M-d")).toString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
