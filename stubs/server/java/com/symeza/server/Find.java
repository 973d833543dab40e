// Replacement for the app's backend, which can't be had (stubs/README.md): the city spokesperson — areas, bids, occupation, deposits and funds, promo uploads and their review.
package com.symeza.server;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Find {
    static final long DAY = 24 * 3600_000L;
    /** a bid waits this long for its payment; meanwhile no one else may bid on the area */
    static final long PAY_LIFE = 15 * 60_000L;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> SUBJECTS = Map.of("DISMISS", "城市代言人出局", "BID", "城市代言人出价",
            "DEPOSIT", "充值", "WITHDRAW", "提现支出");

    static class Area {
        String areaCode;
        String areaName;
        double lat;
        double lon;
        double startAmount;
        double step;
        String smVideoSpecial;
        String smPictureSpecial;
        /** the paid bid holding the area, null while it is free */
        Bid holder;
    }

    static class Bid {
        String bidNo;
        int userId;
        String areaCode;
        double amount;
        long time;
        /** PENDING (waiting for its payment until {@code until}), PAID, CLOSED (its time ran out) */
        String status;
        long until;
    }

    /** a line of a user's spokesperson funds (代言金): DEPOSIT, WITHDRAW, BID (paid), DISMISS (the amount back when outbid) */
    static class Trans {
        int userId;
        String trade;
        String tradeDesc;
        double amount;
        long time;
    }

    /** the vouchers (抵用券) a spokesperson got from the area */
    static class Income {
        int userId;
        String areaCode;
        double amount;
        long time;
    }

    static class Promo {
        String applyNo;
        int userId;
        String smType;
        String smUrl;
        /** PENDING, APPROVED, REJECTED */
        String status;
        String rejectReason;
        List<String> rejectReasonUrl;
        long time;
    }

    private final Backend b;
    private final long start = System.currentTimeMillis();
    private final JsonObject config;
    private final Map<String, Area> areas = new TreeMap<>();
    private final Map<String, String> regionNames = new HashMap<>();
    private final List<Bid> bids = new ArrayList<>();
    private final List<Trans> funds = new ArrayList<>();
    private final List<Income> incomes = new ArrayList<>();
    private final List<Promo> promos = new ArrayList<>();
    /** whether others may add the spokesperson as IM friend (1) or not (0), by user id */
    private final Map<Integer, Integer> friend = new HashMap<>();

    Find(Backend b) {
        this.b = b;
        config = b.seed.getAsJsonObject("findConfig");
        for (JsonElement e : b.seed.getAsJsonArray("findAreas")) {
            Area a = GSON.fromJson(e, Area.class);
            areas.put(a.areaCode, a);
        }
        for (JsonElement e : b.seed.getAsJsonArray("findRegions")) {
            regionNames.put(e.getAsJsonObject().get("areaCode").getAsString(), e.getAsJsonObject().get("areaName").getAsString());
        }
        for (JsonElement e : b.seed.getAsJsonArray("findFunds")) {
            JsonObject o = e.getAsJsonObject();
            trans(o.get("userId").getAsInt(), o.get("trade").getAsString(), null, o.get("amount").getAsDouble(), day(o));
        }
        for (JsonElement e : b.seed.getAsJsonArray("findBids")) {
            JsonObject o = e.getAsJsonObject();
            Bid bid = bid(o.get("userId").getAsInt(), o.get("areaCode").getAsString(), o.get("amount").getAsDouble(), day(o));
            occupy(bid);
        }
        for (JsonElement e : b.seed.getAsJsonArray("findIncomes")) {
            Income i = GSON.fromJson(e, Income.class);
            i.time = day(e.getAsJsonObject());
            incomes.add(i);
        }
        for (JsonElement e : b.seed.getAsJsonArray("findPromos")) {
            Promo p = GSON.fromJson(e, Promo.class);
            p.applyNo = "SA" + (10001 + promos.size());
            p.time = day(e.getAsJsonObject());
            promos.add(p);
        }
        for (JsonElement e : b.seed.getAsJsonArray("findSettings")) {
            friend.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject().get("friend").getAsInt());
        }
        b.route("GET", "/uc/open/position/selectList/{code}", this::regions);
        b.route("GET", "/mk/sm/city/getInfo/{areaCode}", this::homeInfo);
        b.route("GET", "/mk/sm/city/getAreaListAll", this::mapList);
        b.route("GET", "/mk/sm/cofig/cyclic", req -> ok(config));
        b.route("GET", "/mk/sm/city/getCyclicBidList", this::cyclic);
        b.route("GET", "/mk/sm/city/list", this::cityList);
        b.route("GET", "/mk/sm/city/detail/{areaCode}", this::cityDetail);
        b.route("GET", "/mk/sm/city/bidLog/page", this::bidLog);
        b.route("POST", "/mk/sm/city/confirmBid", this::confirmBid);
        b.route("GET", "/mk/sm/city/bidDetail/{bidNo}", this::bidDetail);
        b.route("POST", "/mk/sm/city/bid/pay", this::pay);
        b.route("GET", "/mk/sm/city/myOccupyInfo", this::myOccupyInfo);
        b.route("GET", "/mk/sm/city/myCityList", this::myCities);
        b.route("GET", "/mk/sm/info/getInfoIsSet", req -> ok(promos.stream().anyMatch(p -> p.userId == req.user.id)));
        b.route("GET", "/mk/sm/info/getStatus", this::uploadStatus);
        b.route("POST", "/mk/sm/info/apply", this::apply);
        b.route("GET", "/mk/sm/info/getRejectReason", this::rejectReason);
        b.route("POST", "/mk/sm/uploadFile", this::upload);
        b.route("GET", "/mk/sm/deposit", this::mySpoke);
        b.route("POST", "/mk/sm/deposit/trans", this::spokeList);
        b.route("GET", "/mk/sm/cofig/settings", req -> ok(Map.of("friend", friend.getOrDefault(req.user.id, 0))));
        b.route("POST", "/mk/sm/cofig/settings", this::setFriend);
    }

    private long day(JsonObject o) {
        return start + o.get("day").getAsLong() * DAY;
    }

    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(TIME);
    }

    private Bid bid(int userId, String areaCode, double amount, long time) {
        Bid bid = new Bid();
        bid.bidNo = "BD" + (100001 + bids.size());
        bid.userId = userId;
        bid.areaCode = areaCode;
        bid.amount = amount;
        bid.time = time;
        bid.status = "PENDING";
        bid.until = time + PAY_LIFE;
        bids.add(bid);
        return bid;
    }

    private void trans(int userId, String trade, String desc, double amount, long time) {
        Trans t = new Trans();
        t.userId = userId;
        t.trade = trade;
        t.tradeDesc = desc;
        t.amount = amount;
        t.time = time;
        funds.add(t);
    }

    /** a paid bid takes the area: its amount leaves the bidder's funds, the one outbid gets theirs back */
    private void occupy(Bid bid) {
        Area a = areas.get(bid.areaCode);
        bid.status = "PAID";
        trans(bid.userId, "BID", a.areaName, -bid.amount, bid.time);
        if (a.holder != null) {
            trans(a.holder.userId, "DISMISS", a.areaName, a.holder.amount, bid.time);
        }
        a.holder = bid;
    }

    /** a pending bid whose time ran out is closed */
    private Bid pending(Bid bid) {
        if ("PENDING".equals(bid.status) && System.currentTimeMillis() >= bid.until) {
            bid.status = "CLOSED";
        }
        return "PENDING".equals(bid.status) ? bid : null;
    }

    /** the bid of the area waiting for its payment, if any */
    private Bid pendingOf(String areaCode) {
        for (Bid bid : bids) {
            if (bid.areaCode.equals(areaCode) && pending(bid) != null) {
                return bid;
            }
        }
        return null;
    }

    double balance(int userId) {
        return funds.stream().filter(t -> t.userId == userId).mapToDouble(t -> t.amount).sum();
    }

    private static double current(Area a) {
        return a.holder == null ? a.startAmount : a.holder.amount;
    }

    private static double minBid(Area a) {
        return a.holder == null ? a.startAmount : a.holder.amount + a.step;
    }

    /** the vouchers of the area in the last three months */
    private double recentSubsidy(Area a) {
        long since = System.currentTimeMillis() - 90 * DAY;
        return incomes.stream().filter(i -> i.areaCode.equals(a.areaCode) && i.time >= since).mapToDouble(i -> i.amount).sum();
    }

    private double earnings(int userId, String areaCode) {
        return incomes.stream().filter(i -> i.userId == userId && (areaCode == null || i.areaCode.equals(areaCode)))
                .mapToDouble(i -> i.amount).sum();
    }

    private String cityCode(String areaCode) {
        return areaCode.substring(0, 4) + "00000000";
    }

    private String provinceCode(String areaCode) {
        return areaCode.substring(0, 2) + "0000000000";
    }

    private Area area(String areaCode) {
        Area a = areaCode == null ? null : areas.get(areaCode);
        if (a == null) {
            throw new Backend.HttpError(404, "该区县暂未开放城市代言人");
        }
        return a;
    }

    private User user(int userId) {
        User u = b.users.get(userId);
        return u == null ? new User() : u;
    }

    private Promo latest(int userId, String smType, String status) {
        Promo out = null;
        for (Promo p : promos) {
            if (p.userId == userId && p.smType.equals(smType) && (status == null || status.equals(p.status))) {
                out = p;
            }
        }
        return out;
    }

    /** AreaCodeBean.result: the cities of a province, or the districts of a city */
    private Object regions(Req req) {
        String code = req.param("code");
        Map<String, Map<String, Object>> out = new TreeMap<>();
        for (Area a : areas.values()) {
            String child = code.endsWith("0000000000") && provinceCode(a.areaCode).equals(code) ? cityCode(a.areaCode)
                    : cityCode(a.areaCode).equals(code) ? a.areaCode : null;
            if (child != null) {
                out.put(child, Map.of("areaCode", child, "areaName", regionNames.getOrDefault(child, a.areaName)));
            }
        }
        return ok(new ArrayList<>(out.values()));
    }

    /** FindHomeBean.result: the area's spokesperson, price and approved promo picture and video */
    private Object homeInfo(Req req) {
        Area a = area(req.param("areaCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", a.holder == null ? 0 : 1);
        m.put("areaName", a.areaName);
        m.put("amount", current(a));
        m.put("smVideoSpecial", a.smVideoSpecial);
        m.put("smPictureSpecial", a.smPictureSpecial);
        m.put("friend", 0);
        if (a.holder != null) {
            User u = user(a.holder.userId);
            Promo video = latest(u.id, "VIDEO", "APPROVED");
            Promo picture = latest(u.id, "PICTURE", "APPROVED");
            m.put("userId", String.valueOf(u.id));
            m.put("nickName", u.nickName);
            m.put("headPortrait", u.headPortrait);
            m.put("friend", friend.getOrDefault(u.id, 0));
            m.put("smVideo", video == null ? null : video.smUrl);
            m.put("smPicture", picture == null ? null : picture.smUrl);
        }
        return ok(m);
    }

    /** MapListBean.result: the province's areas on the map, with their spokesperson */
    private Object mapList(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Area a : areas.values()) {
            if (provinceCode(a.areaCode).equals(req.param("provinceCode"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("areaCode", a.areaCode);
                m.put("areaName", a.areaName);
                m.put("lat", a.lat);
                m.put("lon", a.lon);
                m.put("userId", a.holder == null ? null : String.valueOf(a.holder.userId));
                m.put("headPortrait", a.holder == null ? null : user(a.holder.userId).headPortrait);
                out.add(m);
            }
        }
        return ok(out);
    }

    /** CyclicBidBean.result: the last ten paid bids and the last ten vouchers, newest first */
    private Object cyclic(Req req) {
        List<Map<String, Object>> bidList = new ArrayList<>();
        bids.stream().filter(bid -> "PAID".equals(bid.status)).sorted(Comparator.comparingLong((Bid bid) -> bid.time).reversed())
                .limit(10).forEach(bid -> {
                    Map<String, Object> m = userInfo(bid.userId);
                    m.put("areaName", areas.get(bid.areaCode).areaName);
                    bidList.add(m);
                });
        List<Map<String, Object>> incomeList = new ArrayList<>();
        incomes.stream().sorted(Comparator.comparingLong((Income i) -> i.time).reversed()).limit(10).forEach(i -> {
            Map<String, Object> m = userInfo(i.userId);
            m.put("areaName", areas.get(i.areaCode).areaName);
            m.put("incomingAmount", i.amount);
            incomeList.add(m);
        });
        return ok(Map.of("cyclicBidList", bidList, "cyclicIncomeList", incomeList));
    }

    private Map<String, Object> userInfo(int userId) {
        User u = user(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", String.valueOf(userId));
        m.put("nickName", u.nickName);
        m.put("headPortrait", u.headPortrait);
        return m;
    }

    /** SpokeCityBean.result: the districts of the city (the current one first), all or by status (0 free, 1 held);
     *  count = the free ones */
    private Object cityList(Req req) {
        String status = req.param("status");
        String current = req.param("currAreaCode");
        List<Area> inCity = new ArrayList<>();
        for (Area a : areas.values()) {
            if (cityCode(a.areaCode).equals(req.param("cityCode"))) {
                inCity.add(a);
            }
        }
        inCity.sort(Comparator.comparing((Area a) -> !a.areaCode.equals(current)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Area a : inCity) {
            if (status == null || status.isEmpty() || status.equals(a.holder == null ? "0" : "1")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("areaCode", a.areaCode);
                m.put("areaName", a.areaName);
                m.put("userId", a.holder == null ? null : String.valueOf(a.holder.userId));
                m.put("currentAmount", current(a));
                m.put("recentSubsidyAmount", recentSubsidy(a));
                list.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", inCity.stream().filter(a -> a.holder == null).count());
        m.put("list", list);
        return ok(m);
    }

    /** CityDetailBean.result: the district, its price and the lowest next bid; the user's bid waiting for payment, or
     *  the time left on another user's (remainingTime, HH:mm:ss), until which no one else may bid */
    private Object cityDetail(Req req) {
        Area a = area(req.param("areaCode"));
        Bid pending = pendingOf(a.areaCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaCode", a.areaCode);
        m.put("areaName", a.areaName);
        m.put("status", a.holder == null ? 0 : 1);
        m.put("userId", a.holder == null ? null : String.valueOf(a.holder.userId));
        m.put("headPortrait", a.holder == null ? null : user(a.holder.userId).headPortrait);
        m.put("currentAmount", current(a));
        m.put("minBidAmount", minBid(a));
        m.put("recentSubsidyAmount", recentSubsidy(a));
        m.put("hasPendingBidOrder", pending != null && pending.userId == req.user.id);
        m.put("bidNo", pending != null && pending.userId == req.user.id ? pending.bidNo : null);
        m.put("remainingTime", pending != null && pending.userId != req.user.id ? left(pending) : null);
        return ok(m);
    }

    private static String left(Bid bid) {
        long seconds = Math.max(0, (bid.until - System.currentTimeMillis()) / 1000);
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** BidLogBean.result: the area's paid bids (queryType 1: the user's own), newest first, paged by current/size */
    private Object bidLog(Req req) {
        Area a = area(req.param("areaCode"));
        boolean mine = "1".equals(req.param("queryType"));
        List<Bid> log = new ArrayList<>();
        for (Bid bid : bids) {
            if (bid.areaCode.equals(a.areaCode) && "PAID".equals(bid.status) && (!mine || bid.userId == req.user.id)) {
                log.add(0, bid);
            }
        }
        int current = Math.max(1, Backend.parse(req.param("current"), 1));
        int size = Math.max(1, Backend.parse(req.param("size"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Bid bid : log.subList(Math.min(log.size(), (current - 1) * size), Math.min(log.size(), current * size))) {
            Bid next = null;
            for (Bid later : bids) {
                if (later.areaCode.equals(bid.areaCode) && "PAID".equals(later.status) && later.time > bid.time
                        && (next == null || later.time < next.time)) {
                    next = later;
                }
            }
            long end = next == null ? Long.MAX_VALUE : next.time;
            Map<String, Object> m = userInfo(bid.userId);
            m.put("amount", bid.amount);
            m.put("profitAmount", incomes.stream().filter(i -> i.userId == bid.userId && i.areaCode.equals(bid.areaCode)
                    && i.time >= bid.time && i.time < end).mapToDouble(i -> i.amount).sum());
            m.put("createTime", time(bid.time));
            rows.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("results", rows);
        page.put("current", current);
        page.put("size", size);
        page.put("total", log.size());
        return ok(page);
    }

    /** ConfirmBidBean.result: a bid at least the lowest next bid (the start price, or the price plus the step), waiting
     *  PAY_LIFE for its payment */
    private Object confirmBid(Req req) {
        Area a = area(req.param("areaCode"));
        Bid pending = pendingOf(a.areaCode);
        if (a.holder != null && a.holder.userId == req.user.id) {
            return fail(400, "您已是该区县的城市代言人");
        }
        if (pending != null) {
            return fail(400, pending.userId == req.user.id ? "您有待支付的出价，请先完成支付" : "该区县有待支付的出价，请稍后再出价");
        }
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (RuntimeException e) {
            return fail(400, "请输入出价金额");
        }
        if (amount < minBid(a)) {
            return fail(400, String.format("出价不能低于%s元", minBid(a)));
        }
        return ok(Map.of("bidNo", bid(req.user.id, a.areaCode, amount, System.currentTimeMillis()).bidNo));
    }

    private Bid ownBid(Req req) {
        for (Bid bid : bids) {
            if (bid.bidNo.equals(req.param("bidNo")) && bid.userId == req.user.id) {
                return bid;
            }
        }
        throw new Backend.HttpError(404, "出价单不存在");
    }

    /** BidDetailBean.result: the amount, the user's funds and the time left to pay (00:00:00 once it ran out) */
    private Object bidDetail(Req req) {
        Bid bid = ownBid(req);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", bid.amount);
        m.put("depositAmount", balance(req.user.id));
        m.put("remainingTime", pending(bid) == null ? "00:00:00" : left(bid));
        return ok(m);
    }

    /** pays a waiting bid from the funds (payType DEPOSIT) with the payment password; the bid takes the area */
    private Object pay(Req req) {
        Bid bid = ownBid(req);
        if ("PAID".equals(bid.status)) {
            return fail(400, "该出价已支付");
        }
        if (pending(bid) == null) {
            return fail(400, "支付已超时，请重新出价");
        }
        if (req.user.payPassword == null) {
            return fail(400, "请先设置支付密码");
        }
        if (!req.user.payPassword.equals(sha256(req.param("payPassword")))) {
            return fail(400, "支付密码错误");
        }
        if (balance(req.user.id) < bid.amount) {
            return fail(400, "您的代言金不足");
        }
        bid.time = System.currentTimeMillis();
        occupy(bid);
        return ok(true);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MyOccupyBean.result: the areas the user holds and the vouchers earned */
    private Object myOccupyInfo(Req req) {
        Map<String, Object> m = userInfo(req.user.id);
        m.put("cityCount", areas.values().stream().filter(a -> a.holder != null && a.holder.userId == req.user.id).count());
        m.put("totalAmount", earnings(req.user.id, null));
        return ok(m);
    }

    /** OccupyBean.result: type 1 the areas the user holds, type 2 those the user held and lost; by name */
    private Object myCities(Req req) {
        boolean held = !"2".equals(req.param("type"));
        String name = req.param("areaName") == null ? "" : req.param("areaName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Area a : areas.values()) {
            boolean holds = a.holder != null && a.holder.userId == req.user.id;
            boolean bidHere = bids.stream().anyMatch(bid -> bid.areaCode.equals(a.areaCode) && bid.userId == req.user.id
                    && "PAID".equals(bid.status));
            if ((held ? holds : bidHere && !holds) && a.areaName.contains(name)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("areaCode", a.areaCode);
                m.put("areaName", a.areaName);
                m.put("headPortrait", a.holder == null ? null : user(a.holder.userId).headPortrait);
                m.put("status", a.holder == null ? 0 : 1);
                m.put("currentAmount", current(a));
                m.put("recentAmount", recentSubsidy(a));
                m.put("earningsAmount", earnings(req.user.id, a.areaCode));
                out.add(m);
            }
        }
        return ok(out);
    }

    /** UploadStatusBean.result: the user's last promo picture and video and their review state */
    private Object uploadStatus(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String type : new String[]{"PICTURE", "VIDEO"}) {
            Promo p = latest(req.user.id, type, null);
            m.put(type.toLowerCase(), p == null ? null : Map.of("url", p.smUrl, "serviceApplyNo", p.applyNo, "status", p.status));
        }
        return ok(m);
    }

    /** submits an uploaded picture or video (smType PICTURE / VIDEO, smUrl) for review; for spokespersons only */
    private Object apply(Req req) {
        String type = req.param("smType");
        String url = req.param("smUrl");
        if (!"PICTURE".equals(type) && !"VIDEO".equals(type)) {
            return fail(400, "类型错误");
        }
        if (url == null || url.isEmpty()) {
            return fail(400, "请先上传文件");
        }
        if (areas.values().stream().noneMatch(a -> a.holder != null && a.holder.userId == req.user.id)) {
            return fail(403, "您还不是城市代言人");
        }
        Promo p = new Promo();
        p.applyNo = "SA" + (10001 + promos.size());
        p.userId = req.user.id;
        p.smType = type;
        p.smUrl = url;
        p.status = "PENDING";
        p.time = System.currentTimeMillis();
        promos.add(p);
        return ok(true);
    }

    /** the operator's review of the user's waiting upload of that type: approved, or rejected with the reason and
     *  pictures showing it; answers its number, null when none waits */
    String review(int userId, String smType, boolean approved, String reason, List<String> reasonPictures) {
        Promo p = latest(userId, smType, "PENDING");
        if (p == null) {
            return null;
        }
        p.status = approved ? "APPROVED" : "REJECTED";
        p.rejectReason = approved ? null : reason;
        p.rejectReasonUrl = approved ? null : reasonPictures;
        return p.applyNo;
    }

    /** RejectReasonBean.result: why the user's upload was rejected */
    private Object rejectReason(Req req) {
        for (Promo p : promos) {
            if (p.applyNo.equals(req.param("applyNo")) && p.userId == req.user.id && "REJECTED".equals(p.status)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("rejectReason", p.rejectReason);
                m.put("url", p.smUrl);
                m.put("rejectReasonUrl", p.rejectReasonUrl);
                return ok(m);
            }
        }
        return fail(404, "审核记录不存在");
    }

    /** keeps the promo file (part "file") and answers the URL it is served at */
    private Object upload(Req req) {
        Req.Part p = req.parts.get("file");
        if (p == null || p.data.length == 0) {
            return fail(400, "请选择文件");
        }
        String name = p.filename == null ? "" : p.filename;
        return ok(b.saveFile(name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')),
                p.contentType == null ? "application/octet-stream" : p.contentType, p.data));
    }

    /** MySpokeBean.result: the funds, the amounts held by the areas the user holds, and what was withdrawn */
    private Object mySpoke(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", balance(req.user.id));
        m.put("biddingAmount", areas.values().stream().filter(a -> a.holder != null && a.holder.userId == req.user.id)
                .mapToDouble(a -> a.holder.amount).sum());
        m.put("succAmount", -funds.stream().filter(t -> t.userId == req.user.id && "WITHDRAW".equals(t.trade))
                .mapToDouble(t -> t.amount).sum());
        return ok(m);
    }

    /** SpokeListBean.result: the user's fund lines of a trade (empty: all) from startDate to endDate, newest first,
     *  paged by current/size */
    private Object spokeList(Req req) {
        String trade = req.param("trade") == null ? "" : req.param("trade");
        String from = req.param("startDate") == null ? "" : req.param("startDate");
        String to = req.param("endDate") == null || req.param("endDate").isEmpty() ? "9999" : req.param("endDate") + " 23:59:59";
        List<Trans> lines = new ArrayList<>();
        for (Trans t : funds) {
            String at = time(t.time);
            if (t.userId == req.user.id && (trade.isEmpty() || trade.equals(t.trade)) && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) {
                lines.add(t);
            }
        }
        lines.sort(Comparator.comparingLong((Trans t) -> t.time).reversed());
        int current = Math.max(1, Backend.parse(req.param("current"), 1));
        int size = Math.max(1, Backend.parse(req.param("size"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Trans t : lines.subList(Math.min(lines.size(), (current - 1) * size), Math.min(lines.size(), current * size))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tradeSubject", SUBJECTS.get(t.trade));
            m.put("tradeDesc", t.tradeDesc);
            m.put("amount", t.amount);
            m.put("createTime", time(t.time));
            rows.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("results", rows);
        page.put("total", lines.size());
        return ok(page);
    }

    private Object setFriend(Req req) {
        String value = req.param("friend");
        if (!"0".equals(value) && !"1".equals(value)) {
            return fail(400, "参数错误");
        }
        friend.put(req.user.id, Integer.parseInt(value));
        return ok(true);
    }
}
