// Replacement for the app's backend, which can't be had (stubs/README.md): each user's favourites — stores and group-buy
// items — the one state that shopLike (Life), groupBuyLike (GroupBuy) and the favourites lists (myCollectShop,
// myCollectGoods, batchDel) share.
package com.symeza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Favourites {
    /** the "nearby" filter: within this distance of the location sent */
    static final double NEAR_METERS = 5000;
    private final Backend b;
    private final Map<Integer, Set<Integer>> shops = new HashMap<>();
    private final Map<Integer, Set<Integer>> groupBuys = new HashMap<>();
    /** the id of each favourite record ("shop:<userId>:<shopId>", "gb:<userId>:<productId>"), given when first listed */
    private final Map<String, Integer> recordIds = new HashMap<>();
    private int lastRecordId;

    Favourites(Backend b) {
        this.b = b;
        if (b.seed.has("favourites")) {
            for (JsonElement e : b.seed.getAsJsonArray("favourites")) {
                JsonObject f = e.getAsJsonObject();
                int userId = f.get("userId").getAsInt();
                f.getAsJsonArray("shops").forEach(id -> shops(userId).add(id.getAsInt()));
                f.getAsJsonArray("groupBuys").forEach(id -> groupBuys(userId).add(id.getAsInt()));
            }
        }
        b.route("GET", "/u/favorite/shop/page", this::shopPage);
        b.route("GET", "/u/favorite/groupBuy/page", this::groupBuyPage);
        b.route("POST", "/u/favorite/batchDel", this::batchDel);
    }

    /** the user's favourite shop ids, in the order they were added */
    Set<Integer> shops(int userId) {
        return shops.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** the user's favourite group-buy items (their productId, as groupBuyLike sends it), in the order they were added */
    Set<Integer> groupBuys(int userId) {
        return groupBuys.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** CollectShopBean.result: the user's favourite shops, newest first, or (near) those near the location, nearest first */
    private Object shopPage(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int shopId : shops(req.user.id)) {
            JsonObject s = find("shops", "id", shopId);
            if (s == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", recordId("shop", req.user.id, shopId));
            m.put("shopId", shopId);
            for (String f : new String[]{"shopName", "shopDoorPic", "shopAddress", "status", "bizBeginTime", "bizEndTime",
                    "saleNum", "scoreNum", "perConsumeAmount", "returnRatio"}) {
                m.put(f, s.get(f));
            }
            List<String> names = categoryNames(s.has("categoryCode") ? s.get("categoryCode").getAsString() : "");
            m.put("categoryFirstName", names.size() > 0 ? names.get(0) : null);
            m.put("categorySecondName", names.size() > 1 ? names.get(1) : null);
            m.put("categoryThirdName", names.size() > 2 ? names.get(2) : null);
            Double d = distance(req, s);
            m.put("distanceM", d == null ? null : String.valueOf(Math.round(d)));
            rows.add(m);
        }
        return page(req, rows, "distanceM");
    }

    /** GroupBuyGoodsBean.result: the user's favourite group-buy items, as shopPage orders them */
    private Object groupBuyPage(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int productId : groupBuys(req.user.id)) {
            JsonObject g = find("groupBuys", "productId", productId);
            JsonObject s = g == null ? null : find("shops", "id", g.get("shopId").getAsInt());
            if (s == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", recordId("gb", req.user.id, productId));
            m.put("productId", productId);
            m.put("shopName", s.get("shopName"));
            for (String f : new String[]{"goodsName", "productType", "groupStatus", "shelvesStatus", "redPacket", "discount",
                    "points", "oriPrice", "sellPrice", "scoreNum", "virtualSalesVolume", "imageList"}) {
                m.put(f, g.get(f));
            }
            Double d = distance(req, s);
            m.put("distanceM", d == null ? null : (double) Math.round(d));
            rows.add(m);
        }
        return page(req, rows, "distanceM");
    }

    /** deletes favourite records of the user by their ids (shops and group-buy items alike); an id not the user's is refused */
    private Object batchDel(Req req) {
        JsonArray ids = req.json().has("ids") ? req.json().getAsJsonArray("ids") : new JsonArray();
        if (ids.isEmpty()) {
            return Backend.fail(400, "请选择要删除的项");
        }
        Map<String, Set<Integer>> owners = new LinkedHashMap<>();
        owners.put("shop", shops(req.user.id));
        owners.put("gb", groupBuys(req.user.id));
        List<String> keys = new ArrayList<>();
        for (JsonElement id : ids) {
            String key = recordIds.entrySet().stream()
                    .filter(e -> e.getValue() == id.getAsInt() && e.getKey().split(":")[1].equals(String.valueOf(req.user.id)))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (key == null) {
                return Backend.fail(400, "收藏记录不存在");
            }
            keys.add(key);
        }
        for (String key : keys) {
            String[] k = key.split(":");
            owners.get(k[0]).remove(Integer.parseInt(k[2]));
            recordIds.remove(key);
        }
        return Backend.ok(keys.size());
    }

    private int recordId(String kind, int userId, int targetId) {
        return recordIds.computeIfAbsent(kind + ":" + userId + ":" + targetId, k -> ++lastRecordId);
    }

    /** near: only rows within NEAR_METERS of the location sent, nearest first; else newest first; then current/size */
    private Object page(Req req, List<Map<String, Object>> rows, String distanceField) {
        Collections.reverse(rows);
        if ("true".equals(req.param("near")) && distance(req, null) != null) {
            rows.removeIf(m -> m.get(distanceField) == null || Double.parseDouble(m.get(distanceField).toString()) > NEAR_METERS);
            rows.sort(Comparator.comparingDouble(m -> Double.parseDouble(m.get(distanceField).toString())));
        }
        return Backend.ok(Backend.page(rows, req));
    }

    /** metres from the lat/lon sent to the shop (shop null: whether a location was sent), null without a location */
    private static Double distance(Req req, JsonObject shop) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(req.param("lat"));
            lon = Double.parseDouble(req.param("lon"));
        } catch (RuntimeException e) {
            return null;
        }
        if (shop == null) {
            return 0d;
        }
        return Life.distance(lat, lon, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    /** the names of a category and its parents, the top one first */
    private List<String> categoryNames(String code) {
        List<String> names = new ArrayList<>();
        JsonObject c = find("categories", "code", code);
        while (c != null) {
            names.add(0, c.get("name").getAsString());
            String parent = c.get("parentCode").getAsString();
            c = parent.isEmpty() ? null : find("categories", "code", parent);
        }
        return names;
    }

    private JsonObject find(String list, String field, Object value) {
        for (JsonElement e : b.seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }
}
