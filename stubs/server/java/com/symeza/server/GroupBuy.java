// Replacement for the app's backend, which can't be had (stubs/README.md): group-buy items, their eligibility rules, reviews and vouchers.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.num;
import static com.symeza.server.Backend.ok;
import static com.symeza.server.Backend.str;
import static com.symeza.server.Backend.toDouble;
import static com.symeza.server.Backend.toInt;

/**
 * The seed's group-buy items (on sale: shelvesStatus 1), each with the one SKU a cart and a trade hold (the item's stock
 * and sales). A paid trade gives one voucher per item bought, valid expireDay days; the owner of the item's store
 * checks it, once. Red-packet items (productType 3) are for users with the rule's contribution points and paid orders.
 */
class GroupBuy {
    /** the shops rated at least this are the "high score" ones */
    static final double HIGH_SCORE = 4.5;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** a voucher of a paid group-buy order, used once at the item's store */
    static class Voucher {
        String code;
        int userId;
        JsonObject item;
        String tradeNo;
        LocalDateTime until;
        String usedTime;
    }

    private final Backend b;
    /** the items by id, and each one's SKU (the state of its stock and sales) */
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<Integer, Mall.Sku> skus = new LinkedHashMap<>();
    private final List<Mall.Review> reviews = new ArrayList<>();
    private final List<Voucher> vouchers = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    GroupBuy(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("groupBuys")) {
            JsonObject g = e.getAsJsonObject();
            Mall.Goods goods = new Mall.Goods();
            goods.id = g.get("id").getAsInt();
            goods.shopId = g.get("shopId").getAsInt();
            goods.supplierId = (int) num(g, "supplierId");
            goods.goodsName = str(g, "goodsName");
            goods.salesVolume = (int) num(g, "virtualSalesVolume");
            goods.shelvesStatus = (int) num(g, "shelvesStatus");
            // no picture of our own: the carts show the item by its name
            goods.images.add("");
            // red-packet items give their red packet when paid
            goods.redPacketRate = num(g, "productType") == 3 ? num(g, "redPacket") * 100 / num(g, "sellPrice") : 0;
            Mall.Sku sku = new Mall.Sku();
            sku.goodsSkuCode = str(g, "goodsSkuCode");
            sku.specs = new LinkedHashMap<>(Map.of("规格", String.valueOf(str(g, "goodsSkuTitle"))));
            sku.sellPrice = num(g, "sellPrice");
            sku.oriPrice = num(g, "oriPrice");
            sku.stockNum = (int) num(g, "stock");
            sku.goods = goods;
            goods.skus = new ArrayList<>(List.of(sku));
            items.put(goods.id, g);
            skus.put(goods.id, sku);
        }
        if (b.seed.has("groupBuyReviews")) {
            reviews.addAll(List.of(GSON.fromJson(b.seed.get("groupBuyReviews"), Mall.Review[].class)));
        }
        b.route("POST", "/dp/open/sp/groupon/queryPage", this::page);
        b.route("GET", "/dp/open/sp/groupon/suggestions", this::suggestions);
        b.route("POST", "/dp/open/sp/groupon/listRandomGroupon", this::random);
        b.route("GET", "/sp/open/groupon/{id}", this::detail);
        b.route("POST", "/u/favorite/groupBuy", this::like);
        b.route("POST", "/r/open/review/product/groupBuy/count/{productId}", this::reviewCount);
        b.route("POST", "/r/open/review/product/groupBuy/pageByProductId", this::reviewPage);
        b.route("GET", "/t/group/checkEnableBuyGood", this::checkEnable);
        b.route("POST", "/t/group/offset/{offsetCode}", this::check);
    }

    private static int intOr(JsonObject o, String k, int otherwise) {
        return o.has(k) ? o.get(k).getAsInt() : otherwise;
    }

    /** an item by its id or its productId (the favourites list opens an item by its productId), null if none */
    private JsonObject item(String id) {
        int n = toInt(id, -1);
        return items.containsKey(n) ? items.get(n)
                : items.values().stream().filter(g -> num(g, "productId") == n).findFirst().orElse(null);
    }

    private static boolean onSale(JsonObject g) {
        return num(g, "shelvesStatus") == 1;
    }

    private Mall.Sku sku(JsonObject g) {
        return skus.get(g.get("id").getAsInt());
    }

    /** the SKU of an item on sale, for the carts (Orders.buyNow); null when there is none */
    Mall.Sku sku(String skuCode) {
        return items.values().stream().filter(g -> onSale(g) && sku(g).goodsSkuCode.equals(skuCode))
                .map(this::sku).findFirst().orElse(null);
    }

    /** whether a cart's SKU is a group-buy item's (no shipping; vouchers when paid) */
    boolean owns(Mall.Sku sku) {
        return skus.containsValue(sku);
    }

    private JsonObject shop(JsonObject g) {
        return b.life.shop(g.get("shopId").getAsInt());
    }

    /** the ids of the shop's category and its parents, the top one first */
    private List<String> categories(JsonObject shop) {
        List<String> path = new ArrayList<>();
        String id = str(shop, "categoryCode");
        while (id != null && !id.equals("0")) {
            path.add(0, id);
            String parent = null;
            for (JsonElement c : b.seed.getAsJsonArray("lifeCategories")) {
                parent = id.equals(str(c.getAsJsonObject(), "id")) ? str(c.getAsJsonObject(), "parentId") : parent;
            }
            id = parent;
        }
        return path;
    }

    /** a row of the lists (GroupBuyGoodsBean / GroupBuyGoodsRBean) */
    private Map<String, Object> row(JsonObject g, JsonObject s) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "productId", "productType", "groupStatus", "shelvesStatus", "points"}) {
            m.put(k, (int) num(g, k));
        }
        for (String k : new String[]{"redPacket", "discount", "oriPrice", "sellPrice"}) {
            m.put(k, num(g, k));
        }
        m.put("goodsName", str(g, "goodsName"));
        m.put("shopName", str(s, "shopName"));
        m.put("scoreNum", num(s, "scoreNum"));
        m.put("virtualSalesVolume", sku(g).goods.salesVolume);
        m.put("imageList", g.get("imageList"));
        return m;
    }

    // ---- lists ----

    /**
     * RequestGroup → GroupBuyGoodsBean.result: items on sale by category (first and second level ids), name keyword,
     * distance (metres of the lat/lon sent), red-packet items, high-score shops; sorted 1 sales, 2 rating, 3 nearest;
     * the item asked for by id (the life home's entry) first, whatever its distance; paged by current/size
     */
    private Object page(Req req) {
        Double lat = toDouble(req.param("latitude")), lon = toDouble(req.param("longitude"));
        int distance = toInt(req.param("distance"), 0);
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim().toLowerCase();
        String[] levels = {req.param("categoryFirst"), req.param("categorySecond")};
        boolean redPacket = toInt(req.param("redPacket"), 0) == 1, highScore = toInt(req.param("highScore"), 0) == 1;
        int first = toInt(req.param("id"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : items.values()) {
            JsonObject s = shop(g);
            if (!onSale(g) || s == null) {
                continue;
            }
            List<String> path = categories(s);
            boolean match = true;
            for (int i = 0; i < levels.length; i++) {
                if (levels[i] != null && !levels[i].isEmpty()) {
                    match &= path.size() > i && path.get(i).equals(levels[i]);
                }
            }
            match &= (str(g, "goodsName") + str(s, "shopName")).toLowerCase().contains(keyword);
            Double d = Life.distance(lat, lon, num(s, "latitude"), num(s, "longitude"));
            match &= d == null || distance <= 0 || d <= distance || num(g, "id") == first;
            match &= !redPacket || num(g, "productType") == 3;
            match &= !highScore || num(s, "scoreNum") >= HIGH_SCORE;
            if (match) {
                Map<String, Object> m = row(g, s);
                m.put("distanceM", d == null ? null : (double) Math.round(d));
                rows.add(m);
            }
        }
        int sortType = toInt(req.param("sortType"), 1);
        Comparator<Map<String, Object>> order = sortType == 3
                ? Comparator.comparingDouble(m -> m.get("distanceM") == null ? 0 : (Double) m.get("distanceM"))
                : Comparator.comparingDouble(m -> -((Number) m.get(sortType == 2 ? "scoreNum" : "virtualSalesVolume")).doubleValue());
        rows.sort(order.thenComparingInt(m -> (Integer) m.get("id")));
        rows.sort(Comparator.comparing(m -> !m.get("id").equals(first)));
        return ok(Backend.page(rows, req));
    }

    /** the names of the items on sale that hold the keyword, best sellers first, ten at most */
    private Object suggestions(Req req) {
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim().toLowerCase();
        return ok(keyword.isEmpty() ? List.of() : items.values().stream()
                .filter(g -> onSale(g) && str(g, "goodsName").toLowerCase().contains(keyword))
                .sorted(Comparator.comparingInt(g -> -sku(g).goods.salesVolume))
                .map(g -> str(g, "goodsName")).distinct().limit(10).collect(Collectors.toList()));
    }

    /** RequestGroup (lat/lon, id) → GroupBuyGoodsRBean.result: up to four other items on sale in the item's city, in random order */
    private Object random(Req req) {
        JsonObject item = item(req.param("id"));
        JsonObject at = item == null ? null : shop(item);
        Double lat = toDouble(req.param("latitude")), lon = toDouble(req.param("longitude"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : items.values()) {
            JsonObject s = shop(g);
            if (onSale(g) && g != item && s != null && (at == null || str(at, "cityCode").equals(str(s, "cityCode")))) {
                Map<String, Object> m = row(g, s);
                Double d = Life.distance(lat, lon, num(s, "latitude"), num(s, "longitude"));
                m.put("distance", d == null ? null : (double) Math.round(d));
                rows.add(m);
            }
        }
        Collections.shuffle(rows, random);
        return ok(rows.subList(0, Math.min(4, rows.size())));
    }

    // ---- the item ----

    /** the user's vouchers of an item not used yet and still valid */
    private List<Voucher> available(User u, JsonObject g) {
        return vouchers.stream().filter(v -> u != null && v.userId == u.id && v.item == g && v.usedTime == null
                && LocalDateTime.now().isBefore(v.until)).collect(Collectors.toList());
    }

    /**
     * GroupGoodItem.result (null for an unknown item): the item, its rules, the token user's favourite and unused
     * vouchers; buyStatus 1 on sale, 2 sold out, 3 off the shelf
     */
    private Object detail(Req req) {
        JsonObject g = item(req.param("id"));
        if (g == null) {
            return ok(null);
        }
        JsonObject s = shop(g);
        Mall.Sku sku = sku(g);
        Map<String, Object> m = row(g, s);
        m.put("shopId", g.get("shopId").getAsInt());
        m.put("supplierId", (int) num(g, "supplierId"));
        m.put("goodsSkuCode", sku.goodsSkuCode);
        for (String k : new String[]{"goodsSkuTitle", "goodsCharacteristic", "availableTimeSlots", "reservationNote", "ruleText"}) {
            m.put(k, str(g, k));
        }
        m.put("disAmount", Orders.round(sku.oriPrice - sku.sellPrice));
        m.put("favoriteStatus", req.user != null && b.favourites.groupBuys(req.user.id).contains((int) num(g, "productId")));
        m.put("buyStatus", !onSale(g) ? 3 : sku.stockNum <= 0 ? 2 : 1);
        m.put("availableCount", available(req.user, g).size());
        m.put("expireDay", (int) num(g, "expireDay"));
        // an item without its own notes: any time in business hours, no booking, no limit, no other offers with it
        m.put("availableTimeType", intOr(g, "availableTimeType", 1));
        m.put("reservationType", intOr(g, "reservationType", 1));
        m.put("couponLimitType", intOr(g, "couponLimitType", 1));
        m.put("couponLimitCount", intOr(g, "couponLimitCount", 0));
        m.put("discountPolicy", intOr(g, "discountPolicy", 2));
        m.put("comboItems", GSON.toJson(List.of(Map.of("categoryName", "套餐内容", "items", g.get("items")))));
        m.put("videoList", List.of());
        return ok(m);
    }

    /** query shopId, productId (an item's id or productId): the item in or out of the user's favourites; answers the new state */
    private Object like(Req req) {
        JsonObject g = item(req.param("productId"));
        if (g == null) {
            return fail(404, "团购商品不存在");
        }
        Set<Integer> mine = b.favourites.groupBuys(req.user.id);
        int productId = (int) num(g, "productId");
        if (!mine.remove(productId)) {
            mine.add(productId);
        }
        return ok(mine.contains(productId));
    }

    // ---- reviews ----

    private List<Mall.Review> reviewsOf(JsonObject g) {
        return reviews.stream().filter(r -> g != null && r.productId == num(g, "productId"))
                .sorted(Comparator.comparing((Mall.Review r) -> r.createTime).reversed()).collect(Collectors.toList());
    }

    /** ProductCountBean.result: the item's review counts and the share of good ones in percent */
    private Object reviewCount(Req req) {
        return ok(Mall.counts(reviewsOf(item(req.param("productId")))));
    }

    /** JSON productId, type, current, size → GoodsCommentBean.result: the item's reviews of the type, newest first */
    private Object reviewPage(Req req) {
        JsonObject g = item(req.param("productId"));
        int type = toInt(req.param("type"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Mall.Review r : reviewsOf(g)) {
            if (!Mall.kind(r, type)) {
                continue;
            }
            User u = b.users.get(r.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", String.valueOf(r.userId));
            m.put("nickName", u == null ? null : u.nickName);
            m.put("headPortrait", u == null ? null : u.headPortrait);
            m.put("isAnonymous", r.anonymous);
            m.put("rating", r.rating);
            m.put("createTime", r.createTime);
            m.put("reviewContent", r.reviewContent);
            m.put("likeCount", 0);
            m.put("product", Map.of("productName", str(g, "goodsName")));
            m.put("imageList", r.images.stream().map(i -> Map.of("imgUrl", i)).collect(Collectors.toList()));
            rows.add(m);
        }
        int current = Math.max(1, toInt(req.param("current"), 1)), size = Math.max(1, toInt(req.param("size"), 10));
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalRecord", rows.size());
        result.put("results", rows.subList(from, Math.min(rows.size(), from + size)));
        return ok(result);
    }

    // ---- buying and vouchers ----

    /**
     * CheckResult.result: whether the user may buy red-packet items — the contribution points and the paid orders the
     * rule (seed groupBuyRule) asks for against the user's, and what is still missing of each
     */
    private Object checkEnable(Req req) {
        JsonObject rule = b.seed.getAsJsonObject("groupBuyRule");
        double limitPoints = num(rule, "limitPoints"), points = b.contribution.points(req.user.id);
        int limitOrders = (int) num(rule, "limitOrderCount"), orders = b.orders.paidTrades(req.user.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("limitPoints", limitPoints);
        m.put("limitOrderCount", limitOrders);
        m.put("currentPoints", points);
        m.put("currentOrderCount", orders);
        m.put("needPoints", Math.max(0, limitPoints - points));
        m.put("needOrderCount", Math.max(0, limitOrders - orders));
        m.put("enable", points >= limitPoints && orders >= limitOrders);
        return ok(m);
    }

    /** a trade is paid: a voucher for each group-buy item it holds (Orders.mixPay) */
    void paid(Orders.Trade t) {
        for (Orders.CartLine line : t.lines) {
            JsonObject g = owns(line.sku) ? items.get(line.sku.goods.id) : null;
            for (int i = 0; g != null && i < line.quantity; i++) {
                Voucher v = new Voucher();
                v.code = String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L);
                v.userId = t.buyerId;
                v.item = g;
                v.tradeNo = t.tradeNo;
                v.until = LocalDateTime.now().plusDays((long) num(g, "expireDay"));
                vouchers.add(v);
            }
        }
    }

    /** the codes of the user's vouchers, oldest first (Backend.voucherCodes) */
    List<String> codes(int userId) {
        return vouchers.stream().filter(v -> v.userId == userId).map(v -> v.code).collect(Collectors.toList());
    }

    /** a voucher checked at the store: only by the item's store owner, once, while valid */
    private Object check(Req req) {
        Voucher v = vouchers.stream().filter(x -> x.code.equals(req.param("offsetCode"))).findFirst().orElse(null);
        if (v == null) {
            return fail(404, "券码不存在");
        }
        String seller = str(shop(v.item), "sellerId");
        if (req.user.sellerId == null || !req.user.sellerId.equals(seller)) {
            return fail(403, "非本店券码，无法核销");
        }
        if (v.usedTime != null) {
            return fail(400, "券码已于" + v.usedTime + "核销");
        }
        if (!LocalDateTime.now().isBefore(v.until)) {
            return fail(400, "券码已过期");
        }
        v.usedTime = LocalDateTime.now().format(TIME);
        return ok(true);
    }
}
