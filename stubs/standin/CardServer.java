/*
 * Each request body is read as URL-encoded form pairs, and only the URI query picks a case in
 * route; the path is ignored. The reply map is sent as JSON with status 200, while an unknown
 * query gets 404 and no body. State lives in the public fields and changes across calls: an
 * activation code is removed on first use and moves the card's end_time forward, a praise adds one
 * to a shop's count, and a password change swaps in a fresh random sauth, so the old one stops
 * passing. List results are cut by page and pagesize, which default to page 1 and 10.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the card and forum server that the app calls, which can't be had here. It serves,
 * on a free 127.0.0.1 port, each route the app's requests call, from seeded in-memory data, and
 * points the app at itself through the jiaoling.server system property. Routes are told apart by
 * the URL's query: "/api/..." or "/shopadmin/..." for the card server, "mod=..." for the forum.
 */
public class CardServer {
    public final Map<String, Object> card = map("card_no", "JL0001", "end_time", "2026-12-31");
    /** Unused activation codes and the days each adds. */
    public final Map<String, Integer> codes = new HashMap<>(Map.of("JL-365", 365, "JL-30", 30));
    public final List<Map<String, Object>> cardRecords = new ArrayList<>();
    public final List<Map<String, Object>> buyRecords = new ArrayList<>(List.of(
            map("shop_name", "老街面馆", "money", "50", "save_money", "5"),
            map("shop_name", "江边茶社", "money", "80", "save_money", "16"),
            map("shop_name", "城南影院", "money", "60", "save_money", "20")));
    public final List<Map<String, Object>> areas = List.of(map("id", "1", "name", "城区"), map("id", "2", "name", "新区"));
    public final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
    public final List<Map<String, Object>> threads = new ArrayList<>(List.of(
            map("tid", "1", "subject", "周末去哪玩", "type", "17"),
            map("tid", "2", "subject", "二手自行车", "type", "3")));
    public String adminSauth = "sauth-1", adminPassword = "123456";

    private final HttpServer http;
    private final Gson gson = new Gson();

    private CardServer() throws IOException {
        shop("1", "老街面馆", "百年手擀面", "1", "2026-12-01", "1", "1", 3);
        shop("2", "江边茶社", "临江品茶", "2", "2026-12-01", "2", "1", 9);
        shop("3", "城南影院", "新片每周上映", "2", "2026-12-02", "3", "2", 5);
        shop("4", "新区超市", "日用百货", "1", "2026-12-02", "2", "2", 0);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server and points the app at it. */
    public static CardServer start() throws IOException {
        CardServer server = new CardServer();
        System.setProperty("jiaoling.server", server.base());
        return server;
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void shop(String sid, String name, String des, String level, String date, String category, String area, int praise) {
        shops.put(sid, map("sid", sid, "name", name, "pic", "", "shop_des", des, "level", level, "date", date,
                "category", category, "area_id", area, "praise", praise));
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Object reply = route(String.valueOf(ex.getRequestURI().getQuery()), p);
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        if (reply != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Object route(String route, Map<String, String> p) {
        switch (route) {
            case "/api/card/info":
                return reply(0, "msg", "ok", card);
            case "/api/user/code":
                Integer days = codes.remove(p.getOrDefault("code", ""));
                if (days == null) {
                    return reply(1, "msg", "激活码无效或已使用", null);
                }
                LocalDate end = LocalDate.parse((String) card.get("end_time")).plusDays(days);
                card.put("end_time", end.toString());
                cardRecords.add(map("code", p.get("code"), "end_time", end.toString()));
                return reply(0, "msg", "激活成功", map("end_time", end.toString(),
                        "end_timestamp", String.valueOf(end.atStartOfDay(ZoneOffset.UTC).toEpochSecond())));
            case "/api/user/card_record":
                return reply(0, "msg", "ok", cardRecords);
            case "/api/user/buy_record":
                int saved = 0;
                for (Map<String, Object> record : buyRecords) {
                    saved += Integer.parseInt((String) record.get("save_money"));
                }
                return reply(0, "msg", "ok", map("save_money", String.valueOf(saved), "list", page(buyRecords, p)));
            case "/api/shop/get_list":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> shop : shops.values()) {
                    if (matches(shop, p, "category") && matches(shop, p, "level") && matches(shop, p, "area_id")) {
                        list.add(shop);
                    }
                }
                // order "1": the most praised first; otherwise as seeded
                if ("1".equals(p.get("order"))) {
                    list.sort(Comparator.comparing(shop -> -(Integer) shop.get("praise")));
                }
                return reply(0, "errmsg", "", map("list", page(list, p), "area", areas));
            case "/api/shop/get_level2_list":
                List<Map<String, Object>> level2 = new ArrayList<>();
                for (Map<String, Object> shop : shops.values()) {
                    if ("2".equals(shop.get("level")) && matches(shop, p, "date")) {
                        level2.add(shop);
                    }
                }
                return reply(0, "errmsg", "", page(level2, p));
            case "/api/shop/detail":
                Map<String, Object> shop = shops.get(p.get("sid"));
                return shop == null ? reply(1, "msg", "商家不存在", null) : reply(0, "msg", "ok", shop);
            case "/api/shop/praise":
                Map<String, Object> praised = shops.get(p.get("sid"));
                if (praised == null) {
                    return reply(1, "msg", "商家不存在", null);
                }
                praised.put("praise", (Integer) praised.get("praise") + 1);
                return reply(0, "msg", "点赞成功", null);
            case "/shopadmin/index/password":
                if (!adminSauth.equals(p.get("sauth")) || !adminPassword.equals(p.get("old_password"))) {
                    return reply(1, "msg", "原密码错误", map());
                }
                adminPassword = p.get("new_password");
                adminSauth = UUID.randomUUID().toString();
                return reply(0, "msg", "修改成功", map("sauth", adminSauth));
            case "mod=forum_thread":
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> thread : threads) {
                    if (thread.get("type").equals(p.get("type"))) {
                        found.add(thread);
                    }
                }
                return reply(0, "msg", "", found);
            default:
                return null;
        }
    }

    /** True when the filter named key is unset ("" or "0") or equals the shop's value. */
    private static boolean matches(Map<String, Object> shop, Map<String, String> p, String key) {
        String want = p.getOrDefault(key, "");
        return want.isEmpty() || want.equals("0") || want.equals(shop.get(key));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pagesize", "10"));
        int from = Math.min((Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static Map<String, Object> reply(int code, String msgKey, String msg, Object data) {
        return map("code", String.valueOf(code), msgKey, msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
