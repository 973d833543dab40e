// Replacement for the app's backend, which can't be had (stubs/README.md): local life — the category tree, shops by category, distance and sort, hot shops, address history, store detail and reviews.
package com.symeza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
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

class Life {
    private final Backend b;
    /** each user's searched addresses (searchText, addressText), newest first */
    private final Map<Integer, List<Map<String, String>>> hisAddr = new HashMap<>();

    Life(Backend b) {
        this.b = b;
        b.route("GET", "/us/open/mainHomePage/{effectType}", this::lifeMenu);
        b.route("POST", "/us/open/queryShopPluginData", this::shopList);
        b.route("GET", "/us/open/getHotShopList", this::hotShops);
        b.route("GET", "/us/open/getGroupBuyList", this::groupBuyEntries);
        b.route("POST", "/us/open/queryShopById", this::shopById);
        b.route("POST", "/r/open/shopOrder/review/count/{shopId}", this::reviewCount);
        b.route("POST", "/r/open/shopOrder/review/listByShopId", this::reviews);
        b.route("POST", "/sp/open/queryShopGrouponPage", this::shopGroupBuys);
        b.route("POST", "/u/favorite/shop", this::shopLike);
        b.route("GET", "/s/shop/getBusinessLicensePic", this::licensePic);
        b.route("POST", "/us/positionSearch/add", this::addHisAddr);
        b.route("GET", "/us/positionSearch/findListByUserId", this::hisAddrList);
        b.route("POST", "/us/positionSearch/clearAll", this::clearHisAddr);
    }

    // ---- seed access ----

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = b.seed.getAsJsonArray(key);
        if (a != null) {
            a.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    JsonObject shop(int id) {
        return all("shops").stream().filter(s -> (int) num(s, "id") == id).findFirst().orElse(null);
    }

    /** the category ids from the top level down to the shop's own (1 to 3 of them) */
    private List<JsonObject> categoryPath(JsonObject shop) {
        Map<String, JsonObject> byId = new HashMap<>();
        all("lifeCategories").forEach(c -> byId.put(str(c, "id"), c));
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = byId.get(str(shop, "categoryCode")); c != null; c = byId.get(str(c, "parentId"))) {
            path.add(0, c);
        }
        return path;
    }

    /** great-circle distance in metres, null when either point is unknown */
    static Double distance(Double lat1, Double lon1, double lat2, double lon2) {
        if (lat1 == null || lon1 == null) {
            return null;
        }
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static <T> List<T> page(List<T> list, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    // ---- life home ----

    /** LifeMenuBean.result: the plugins of the life home for an effect type (SHOP_CATEGORY tree, BANNER) */
    private Object lifeMenu(Req req) {
        String effectType = req.param("effectType");
        List<JsonObject> cats = all("lifeCategories").stream()
                .filter(c -> effectType.equals(str(c, "effectType"))).collect(Collectors.toList());
        List<Map<String, Object>> tree = children(cats, "0", 1);
        List<Map<String, Object>> plugins = new ArrayList<>();
        plugins.add(plugin("SHOP_CATEGORY", tree));
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonObject o : all("banners")) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"title", "imageUrl", "redirectUrl", "categoryCode", "categoryName"}) {
                m.put(k, str(o, k));
            }
            m.put("id", (int) num(o, "id"));
            m.put("redirectType", (int) num(o, "redirectType"));
            banners.add(m);
        }
        plugins.add(plugin("BANNER", banners));
        return ok(plugins);
    }

    private static Map<String, Object> plugin(String name, List<?> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pluginName", name);
        m.put("on", !data.isEmpty());
        m.put("data", data);
        return m;
    }

    /** ShopDataBean / ChildDTO / ChildDTO2: a level's categories; "child" only where there are some */
    private List<Map<String, Object>> children(List<JsonObject> cats, String parentId, int level) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : cats) {
            if (!parentId.equals(str(c, "parentId"))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", (int) num(c, "id"));
            m.put("typeName", str(c, "typeName"));
            if (level < 3) {
                m.put("icon", str(c, "icon"));
            }
            if (level == 2) {
                m.put("entrance", (int) num(c, "entrance"));
            }
            List<Map<String, Object>> sub = level < 3 ? children(cats, str(c, "id"), level + 1) : new ArrayList<>();
            if (!sub.isEmpty()) {
                m.put("child", sub);
            }
            list.add(m);
        }
        return list;
    }

    /**
     * LifeShopBean.result: shops of a category level (ids; "0" or none for all), a name keyword, within a distance
     * (metres) of the lat/lon sent, sorted 1 smart (nearest first), 2 rating, 3 sales; paged by current/size
     */
    private Object shopList(Req req) {
        Double lat = toDouble(req.param("latitude")), lon = toDouble(req.param("longitude"));
        String keyword = req.param("shopName");
        int maxDistance = toInt(req.param("distance"), 0);
        String[] levels = {req.param("categoryFirst"), req.param("categorySecond"), req.param("categoryThird")};
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject s : all("shops")) {
            List<JsonObject> path = categoryPath(s);
            boolean match = true;
            for (int i = 0; i < 3; i++) {
                if (levels[i] != null && !levels[i].isEmpty() && !levels[i].equals("0")) {
                    match &= path.size() > i && levels[i].equals(str(path.get(i), "id"));
                }
            }
            if (keyword != null && !keyword.trim().isEmpty()) {
                match &= str(s, "shopName").toLowerCase().contains(keyword.trim().toLowerCase());
            }
            Double d = distance(lat, lon, num(s, "latitude"), num(s, "longitude"));
            if (d != null && maxDistance > 0) {
                match &= d <= maxDistance;
            }
            if (match) {
                Map<String, Object> m = shopRow(s, path);
                m.put("distanceM", d == null ? null : String.valueOf(Math.round(d)));
                m.put("_d", d == null ? 0 : d);
                rows.add(m);
            }
        }
        int sortType = toInt(req.param("sortType"), 1);
        String key = sortType == 2 ? "scoreNum" : sortType == 3 ? "saleNum" : "_d";
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(m -> ((Number) m.get(key)).doubleValue());
        rows.sort((key.equals("_d") ? order : order.reversed()).thenComparingInt(m -> (Integer) m.get("id")));
        rows.forEach(m -> m.remove("_d"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalRecord", rows.size());
        data.put("results", page(rows, toInt(req.param("current"), 1), toInt(req.param("size"), 10)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return ok(result);
    }

    /** the fields a shop row (LifeShopBean) and the store page (LifeShopItemBean) read */
    private Map<String, Object> shopRow(JsonObject s, List<JsonObject> path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (int) num(s, "id"));
        for (String k : new String[]{"shopName", "shopDoorPic", "shopAddress", "shopMobile", "bizBeginTime", "bizEndTime"}) {
            m.put(k, str(s, k));
        }
        m.put("status", (int) num(s, "status"));
        m.put("saleNum", (int) num(s, "saleNum"));
        m.put("scoreNum", num(s, "scoreNum"));
        m.put("perConsumeAmount", num(s, "perConsumeAmount"));
        m.put("returnRatio", num(s, "returnRatio"));
        String[] names = {"categoryFirstName", "categorySecondName", "categoryThirdName"};
        for (int i = 0; i < path.size() && i < 3; i++) {
            m.put(names[i], str(path.get(i), "typeName"));
        }
        return m;
    }

    /** the first 6 digits of an area code the app sends padded with zeros ("440305000000") */
    private static String code6(String code) {
        return code == null || code.length() < 6 ? "" : code.substring(0, 6);
    }

    /** HotBean.result: the area's open shops, best sellers first */
    private Object hotShops(Req req) {
        String area = code6(req.param("shopAreaCode"));
        List<Map<String, Object>> data = all("shops").stream()
                .filter(s -> area.equals(str(s, "areaCode")) && num(s, "status") == 3)
                .sorted(Comparator.comparing(s -> -num(s, "saleNum")))
                .limit(6)
                .map(s -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", (int) num(s, "id"));
                    m.put("shopName", str(s, "shopName"));
                    m.put("shopDoorPic", str(s, "shopDoorPic"));
                    m.put("scoreNum", num(s, "scoreNum"));
                    m.put("returnRatio", num(s, "returnRatio"));
                    return m;
                }).collect(Collectors.toList());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("on", !data.isEmpty());
        result.put("data", data);
        return ok(result);
    }

    /** GroupBuyBean.result: the city's group-buy items on sale, plain and red-packet ones (productType 3), best sellers first */
    private Object groupBuyEntries(Req req) {
        String city = code6(req.param("shopCityCode"));
        List<Map<String, Object>> normal = new ArrayList<>(), redPacket = new ArrayList<>();
        all("groupBuys").stream()
                .filter(g -> num(g, "shelvesStatus") == 1 && num(g, "groupStatus") == 1)
                .filter(g -> {
                    JsonObject s = shop((int) num(g, "shopId"));
                    return s != null && city.equals(str(s, "cityCode"));
                })
                .sorted(Comparator.comparing(g -> -num(g, "virtualSalesVolume")))
                .forEach(g -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", (int) num(g, "id"));
                    m.put("productName", str(g, "goodsName"));
                    m.put("imageList", g.get("imageList"));
                    (num(g, "productType") == 3 ? redPacket : normal).add(m);
                });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("normalGrouponList", normal);
        data.put("redPacketGrouponList", redPacket);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("on", !normal.isEmpty() || !redPacket.isEmpty());
        result.put("data", data);
        return ok(result);
    }

    // ---- store page ----

    /** LifeShopItemBean.result, with favoriteStatus for the token's user */
    private Object shopById(Req req) {
        JsonObject s = shop(toInt(req.param("shopId"), -1));
        if (s == null) {
            return fail(400, "店铺不存在");
        }
        Map<String, Object> m = shopRow(s, categoryPath(s));
        m.put("id", String.valueOf(m.get("id")));
        m.put("latitude", num(s, "latitude"));
        m.put("longitude", num(s, "longitude"));
        List<String> pics = new ArrayList<>();
        if (s.has("shopInsidePlacePicList")) {
            s.getAsJsonArray("shopInsidePlacePicList").forEach(e -> pics.add(e.getAsString()));
        }
        m.put("shopInsidePlacePicList", pics);
        m.put("favoriteStatus", req.user != null && b.favourites.shops(req.user.id).contains((int) num(s, "id")));
        return ok(m);
    }

    /** GroupBuyGoodsBean.result: the store's group-buy items on sale, paged by current/size */
    private Object shopGroupBuys(Req req) {
        JsonObject s = shop(toInt(req.param("shopId"), -1));
        if (s == null) {
            return fail(400, "店铺不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : all("groupBuys")) {
            if (num(g, "shopId") != num(s, "id") || num(g, "shelvesStatus") != 1) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "productId", "productType", "groupStatus", "shelvesStatus", "points", "virtualSalesVolume"}) {
                m.put(k, (int) num(g, k));
            }
            for (String k : new String[]{"redPacket", "discount", "oriPrice", "sellPrice"}) {
                m.put(k, num(g, k));
            }
            m.put("goodsName", str(g, "goodsName"));
            m.put("shopName", str(s, "shopName"));
            m.put("scoreNum", num(s, "scoreNum"));
            m.put("imageList", g.get("imageList"));
            rows.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("results", page(rows, toInt(req.param("current"), 1), toInt(req.param("size"), 10)));
        return ok(result);
    }

    /** favourite the store, or unfavourite it when it is one already; the result is the new state */
    private Object shopLike(Req req) {
        int id = toInt(req.param("shopId"), -1);
        if (shop(id) == null) {
            return fail(400, "店铺不存在");
        }
        Set<Integer> mine = b.favourites.shops(req.user.id);
        boolean liked = !mine.remove(id);
        if (liked) {
            mine.add(id);
        }
        return ok(liked);
    }

    /** BaseBean.result: the URL of the store's business licence, "" when it has none */
    private Object licensePic(Req req) {
        JsonObject s = shop(toInt(req.param("shopId"), -1));
        if (s == null) {
            return fail(400, "店铺不存在");
        }
        String url = str(s, "businessLicensePic");
        return ok(url == null ? "" : url);
    }

    // ---- reviews ----

    private List<JsonObject> reviewsOf(int shopId) {
        return all("shopReviews").stream().filter(r -> num(r, "shopId") == shopId)
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "updateTime")).reversed())
                .collect(Collectors.toList());
    }

    private static boolean hasImages(JsonObject r) {
        return r.has("images") && r.getAsJsonArray("images").size() > 0;
    }

    /** review type: 0 all, 1 with images, 3 good (4-5 stars), 4 neutral (3), 5 bad (1-2), 9 the store page's preview (all) */
    private static boolean ofType(JsonObject r, int type) {
        double rating = num(r, "rating");
        switch (type) {
            case 1:
                return hasImages(r);
            case 3:
                return rating >= 4;
            case 4:
                return rating >= 3 && rating < 4;
            case 5:
                return rating < 3;
            default:
                return true;
        }
    }

    /** ProductCountBean.result: the store's review counts and the share of good ones in percent */
    private Object reviewCount(Req req) {
        List<JsonObject> list = reviewsOf(toInt(req.param("shopId"), -1));
        long good = list.stream().filter(r -> ofType(r, 3)).count();
        double rate = list.isEmpty() ? 0 : Math.round(good * 10000.0 / list.size()) / 100.0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", list.size());
        m.put("goodsRateText", rate == Math.floor(rate) ? String.valueOf((long) rate) : String.valueOf(rate));
        m.put("imageCountText", String.valueOf(list.stream().filter(r -> ofType(r, 1)).count()));
        m.put("positiveCountText", String.valueOf(good));
        m.put("neutralCountText", String.valueOf(list.stream().filter(r -> ofType(r, 4)).count()));
        m.put("negativeCountText", String.valueOf(list.stream().filter(r -> ofType(r, 5)).count()));
        return ok(m);
    }

    /** CommentBean.result: the store's reviews of a type, newest first, paged by current/size */
    private Object reviews(Req req) {
        int type = toInt(req.param("type"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject r : reviewsOf(toInt(req.param("shopId"), -1))) {
            if (!ofType(r, type)) {
                continue;
            }
            User u = b.users.get((int) num(r, "userId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", str(r, "userId"));
            m.put("nickName", u == null ? null : u.nickName);
            m.put("headPortrait", u == null ? null : u.headPortrait);
            m.put("rating", num(r, "rating"));
            m.put("updateTime", str(r, "updateTime"));
            m.put("reviewContent", str(r, "reviewContent"));
            List<Map<String, String>> images = new ArrayList<>();
            if (hasImages(r)) {
                r.getAsJsonArray("images").forEach(e -> images.add(Map.of("imgUrl", e.getAsString())));
            }
            m.put("imageList", images);
            rows.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalRecord", rows.size());
        result.put("results", page(rows, toInt(req.param("current"), 1), toInt(req.param("size"), 10)));
        return ok(result);
    }

    // ---- address history ----

    private List<Map<String, String>> hisAddr(User u) {
        return hisAddr.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** keeps a picked address at the top of the user's history (once) */
    private Object addHisAddr(Req req) {
        String searchText = req.param("searchText");
        if (searchText == null || searchText.trim().isEmpty()) {
            return fail(400, "地址不能为空");
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("searchText", searchText.trim());
        m.put("addressText", req.param("addressText"));
        List<Map<String, String>> list = hisAddr(req.user);
        list.remove(m);
        list.add(0, m);
        return ok(true);
    }

    /** HisAddrBean.result */
    private Object hisAddrList(Req req) {
        return ok(hisAddr(req.user));
    }

    private Object clearHisAddr(Req req) {
        hisAddr(req.user).clear();
        return ok(true);
    }
}
