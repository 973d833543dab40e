// Replacement for the app's backend, which can't be had (GUIDE "Stand-ins and replacements", stubs/README.md):
// a small HTTP server on 127.0.0.1, its in-memory state seeded from seed.json, routing, the token check and the
// account calls. Every answer is {code, message, result}; a missing or expired token on a path without "/open/" (but
// the GUEST ones) is HTTP 401, an unknown path HTTP 404.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {
    static final long CODE_LIFE = 5 * 60_000L;
    static final long TOKEN_LIFE = 2 * 3600_000L;
    static final long REFRESH_LIFE = 30 * 24 * 3600_000L;
    /** a used refresh token works for this long still: a screen whose calls all got 401 refreshes once per call */
    static final long REFRESH_REUSE = 30_000L;
    private static final Gson GSON = new Gson();
    /** paths without "/open/" that a guest's screens call too (the start, city cards, a store's qualifications) */
    private static final Set<String> GUEST = Set.of("/pc/profit/redpacket/config", "/sp/shopProductPage",
            "/s/shop/getBusinessLicensePic");

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** an HTTP status other than 200, with the usual body */
    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        String method;
        String[] segments;
        boolean open;
        Handler handler;
    }

    /** an SMS code (value) or a token (userId), valid until */
    private static class Ticket {
        final String value;
        final int userId;
        long until;
        /** a used refresh token: the pair it was renewed with, answered again while it is still valid */
        Map<String, Object> renewed;

        Ticket(String value, int userId, long life) {
            this.value = value;
            this.userId = userId;
            this.until = System.currentTimeMillis() + life;
        }

        boolean expired() {
            return System.currentTimeMillis() >= until;
        }
    }

    private static class StoredFile {
        String contentType;
        byte[] data;
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger busy = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    /** shops, goods, categories, group-buy items, banners per area (for the areas' calls) */
    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** the last user id given (ids of deleted accounts are not given again) */
    private int lastUserId;
    /** SMS codes by purpose and phone ("login|138..."), one store for the login and the other purposes */
    private final Map<String, Ticket> codes = new HashMap<>();
    private final Map<String, Ticket> tokens = new HashMap<>();
    private final Map<String, Ticket> refreshTokens = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    /** run alone, the SMS codes go to stdout */
    private boolean printCodes;
    /** the areas (GUIDE "Making each job work"): each registers its routes; state two areas share has one owner here */
    final Favourites favourites;
    final Mall mall;
    final Life life;
    final Addresses addresses;
    final Fans fans;
    final Mine mine;
    final Im im;
    final Orders orders;
    final GroupBuy groupBuy;
    final RedPackets redPackets;
    final County county;
    final Find find;
    final Contribution contribution;

    private Backend(int port) throws IOException {
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (User u : GSON.fromJson(seed.get("users"), User[].class)) {
            users.put(u.id, u);
            lastUserId = Math.max(lastUserId, u.id);
        }
        route("POST", "/uc/open/getAppLoginAuthCode", this::getCode);
        route("POST", "/uc/open/appLogin", this::login);
        route("POST", "/uc/open/flushTokenApp", this::flush);
        route("GET", "/sms/im/register/user", this::imLogin);
        route("GET", "/uc/getUserInfo", this::currentUser);
        route("GET", "/uc/mineHomePage", this::mineHomePage);
        route("POST", "/uc/updateUserInfo", this::updateUserInfo);
        route("POST", "/uc/uploadFile", this::uploadFile);
        route("GET", "/open/files/{name}", this::file);
        favourites = new Favourites(this);
        mall = new Mall(this);
        life = new Life(this);
        addresses = new Addresses(this);
        fans = new Fans(this);
        mine = new Mine(this);
        im = new Im(this);
        orders = new Orders(this);
        groupBuy = new GroupBuy(this);
        redPackets = new RedPackets(this);
        county = new County(this);
        find = new Find(this);
        contribution = new Contribution(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    /** starts a server on 127.0.0.1 (port 0: a free one) with the seed state */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        b.printCodes = true;
        System.out.println("backend replacement at " + b.url());
    }

    /** the base URL, ending in "/" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** the code last sent to a phone and still valid, as the phone gets it by SMS; null if none */
    public synchronized String smsCode(String phone) {
        Ticket last = null;
        for (Map.Entry<String, Ticket> e : codes.entrySet()) {
            if (e.getKey().endsWith("|" + phone) && !e.getValue().expired() && (last == null || e.getValue().until > last.until)) {
                last = e.getValue();
            }
        }
        return last == null ? null : last.value;
    }

    /** the codes of the group-buy vouchers a user holds, oldest first, as the user's order page shows them */
    public synchronized List<String> voucherCodes(String phone) {
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        return u == null ? new ArrayList<>() : groupBuy.codes(u.id);
    }

    /** whether a request is being answered */
    public boolean busy() {
        return busy.get() > 0;
    }

    /** lets a token or a refresh token run out, as if its time had passed */
    public synchronized void expireToken(String token) {
        Ticket t = tokens.containsKey(token) ? tokens.get(token) : refreshTokens.get(token);
        if (t != null) {
            t.until = 0;
        }
    }

    /** the operator's review of a spokesperson's waiting promo upload (smType PICTURE or VIDEO): approved, or rejected
     *  with the reason and pictures showing it; answers its number (Find) */
    public synchronized String reviewPromo(int userId, String smType, boolean approved, String reason, List<String> reasonPictures) {
        return find.review(userId, smType, approved, reason, reasonPictures);
    }

    void route(String method, String pattern, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.segments = pattern.split("/");
        r.open = pattern.contains("/open/") || GUEST.contains(pattern);
        r.handler = handler;
        routes.add(r);
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", "操作成功");
        m.put("result", result);
        return m;
    }

    /** one page of the rows by the current/size the app sends (1 and 10 unless sent): {results, total, current, size} */
    static Map<String, Object> page(List<?> rows, Req req) {
        String c = req.param("current");
        String z = req.param("size");
        int current = c == null || c.isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(c));
        int size = z == null || z.isEmpty() ? 10 : Math.max(1, (int) Double.parseDouble(z));
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", rows.subList(from, Math.min(rows.size(), from + size)));
        m.put("total", rows.size());
        m.put("current", current);
        m.put("size", size);
        return m;
    }

    /** a field of a seed record as text, null when missing */
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** a field of a seed record as a number, 0 when missing */
    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** a number the app sent, null when missing or not a number */
    static Double toDouble(String s) {
        try {
            return s == null || s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** a whole number the app sent (a decimal one cut), else the default */
    static int toInt(String s, int otherwise) {
        Double d = toDouble(s);
        return d == null ? otherwise : d.intValue();
    }

    /** an integer the app sent, else the default */
    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req req = new Req(ex);
            Route route = match(req);
            if (route == null) {
                throw new HttpError(404, "接口不存在");
            }
            synchronized (this) {
                Ticket t = req.token == null ? null : tokens.get(req.token);
                req.user = t == null || t.expired() ? null : users.get(t.userId);
                if (!route.open && req.user == null) {
                    throw new HttpError(401, "登录已过期，请重新登录");
                }
                out = route.handler.handle(req);
            }
        } catch (HttpError e) {
            status = e.status;
            out = fail(e.status, e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        byte[] bytes;
        if (out instanceof StoredFile) {
            ex.getResponseHeaders().set("Content-Type", ((StoredFile) out).contentType);
            bytes = ((StoredFile) out).data;
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Route match(Req req) {
        String[] parts = req.path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.segments.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String s = r.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), parts[i]);
                } else {
                    same = s.equals(parts[i]);
                }
            }
            if (same) {
                req.vars.putAll(vars);
                return r;
            }
        }
        return null;
    }

    // ---- account ----

    private Object getCode(Req req) {
        return sendCode("login", req.param("phone"));
    }

    /** sends a new code for a purpose (login, user_changPhone, user_cancel_account, pay...) to a phone */
    Object sendCode(String purpose, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + "|" + phone, new Ticket(code, 0, CODE_LIFE));
        if (printCodes) {
            System.out.println("SMS " + phone + " (" + purpose + "): " + code);
        }
        return ok(true);
    }

    /** checks and uses up the code sent to a phone for a purpose: null when right, else the refusal to answer */
    Map<String, Object> useCode(String purpose, String phone, String code) {
        Ticket sent = phone == null ? null : codes.get(purpose + "|" + phone);
        if (sent == null || !sent.value.equals(code)) {
            return fail(400, "验证码错误");
        }
        if (sent.expired()) {
            return fail(400, "验证码已过期，请重新获取");
        }
        codes.remove(purpose + "|" + phone);
        return null;
    }

    /** ends every token and refresh token of a user */
    void endSessions(int userId) {
        tokens.values().removeIf(t -> t.userId == userId);
        refreshTokens.values().removeIf(t -> t.userId == userId);
    }

    private Object login(Req req) {
        String phone = req.param("phone");
        Map<String, Object> refused = useCode("login", phone, req.param("authCode"));
        if (refused != null) {
            return refused;
        }
        User user = users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = ++lastUserId;
            user.phone = phone;
            user.nickName = "用户" + phone.substring(7);
            users.put(user.id, user);
        }
        return ok(session(user.id));
    }

    private Object flush(Req req) {
        String refreshToken = req.param("refreshToken");
        Ticket t = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (t == null || t.expired()) {
            throw new HttpError(401, "登录已过期，请重新登录");
        }
        if (t.renewed == null) {
            t.until = Math.min(t.until, System.currentTimeMillis() + REFRESH_REUSE);
            t.renewed = session(t.userId);
        }
        return ok(t.renewed);
    }

    /** a new token and refresh token for a user (LoginBean.result) */
    private Map<String, Object> session(int userId) {
        String token = hex(16);
        String refreshToken = hex(16);
        tokens.put(token, new Ticket(token, userId, TOKEN_LIFE));
        refreshTokens.put(refreshToken, new Ticket(refreshToken, userId, REFRESH_LIFE));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("refreshToken", refreshToken);
        m.put("userId", userId);
        return m;
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** the IM token, "rcim1.<userId>.<16 hex digits>" (stubs/README.md), read by the IM stand-in */
    private Object imLogin(Req req) {
        im.register(req.user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", "rcim1." + req.user.id + "." + hex(8));
        return ok(m);
    }

    /** CurrentUserBean.result */
    private Object currentUser(Req req) {
        User u = req.user;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", u.name);
        m.put("phone", u.phone);
        m.put("idCard", u.idCard);
        m.put("idCardStartDate", u.idCardStartDate);
        m.put("idCardEndDate", u.idCardEndDate);
        m.put("auth", u.auth);
        return ok(m);
    }

    /** MineBean.result */
    private Object mineHomePage(Req req) {
        User u = req.user;
        User parent = users.get(u.parentUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("nickName", u.nickName);
        m.put("headPortrait", u.headPortrait);
        m.put("phone", u.phone);
        m.put("vipLevel", u.vipLevel);
        m.put("parentUserId", u.parentUserId);
        m.put("parentNickName", parent == null ? null : parent.nickName);
        m.put("partNerBusinessStatus", u.partNerBusinessStatus);
        m.put("userCurrency", u.userCurrency);
        m.put("userIntegral", u.userIntegral);
        m.put("userMoney", u.userMoney);
        m.put("sellerId", u.sellerId);
        m.put("beSeller", u.beSeller);
        return ok(m);
    }

    /** nickName and headPortrait; an empty one stays as it was (the app sends "" for the one it doesn't change) */
    private Object updateUserInfo(Req req) {
        String nickName = req.param("nickName");
        String headPortrait = req.param("headPortrait");
        if (nickName != null && !nickName.isEmpty()) {
            req.user.nickName = nickName;
        }
        if (headPortrait != null && !headPortrait.isEmpty()) {
            req.user.headPortrait = headPortrait;
        }
        return ok(true);
    }

    /** keeps the part "file" and answers the URL it is served at */
    private Object uploadFile(Req req) {
        Req.Part p = req.parts.get("file");
        if (p == null || p.data.length == 0) {
            return fail(400, "请选择文件");
        }
        String name = p.filename == null ? "" : p.filename;
        return ok(saveFile(name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')),
                p.contentType == null ? "application/octet-stream" : p.contentType, p.data));
    }

    /** keeps a file (uploaded or made here) and answers the URL it is served at */
    String saveFile(String extension, String contentType, byte[] data) {
        String name = (files.size() + 1) + extension;
        StoredFile f = new StoredFile();
        f.contentType = contentType;
        f.data = data;
        files.put(name, f);
        return url() + "open/files/" + name;
    }

    /** the bytes of a file served at this URL, null if it is not one of ours */
    byte[] fileData(String url) {
        StoredFile f = url.startsWith(url() + "open/files/") ? files.get(url.substring(url().length() + 11)) : null;
        return f == null ? null : f.data;
    }

    private Object file(Req req) {
        StoredFile f = files.get(req.param("name"));
        if (f == null) {
            throw new HttpError(404, "文件不存在");
        }
        return f;
    }
}
