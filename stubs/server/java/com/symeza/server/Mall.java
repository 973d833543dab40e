// Replacement for the app's backend, which can't be had (stubs/README.md): the mall — home sections, goods search, city cards, red-packet goods, product detail, SKUs and reviews.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

class Mall {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** one SKU of a goods item: its spec values (spec name → value), price and stock */
    static class Sku {
        String goodsSkuCode;
        LinkedHashMap<String, String> specs;
        double sellPrice;
        double oriPrice;
        int stockNum;
        /** the goods it belongs to */
        transient Goods goods;
    }

    /** a mall goods item as seed.json holds it; without "skus" it is one SKU made of its own code, price and stock */
    static class Goods {
        int id;
        int shopId;
        int supplierId;
        String goodsName;
        String goodsSkuCode;
        String categoryCode;
        double sellPrice;
        double oriPrice;
        double concessionRate;
        double redPacketRate;
        int salesVolume;
        int stockNum;
        List<String> images = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        String descDetail = "";
        List<Map<String, String>> labels;
        List<Sku> skus;
        int shelvesStatus = 1;

        /** the SKU shown first: the first one in stock, else the first */
        Sku defaultSku() {
            return skus.stream().filter(s -> s.stockNum > 0).findFirst().orElse(skus.get(0));
        }

        double lowestPrice() {
            return skus.stream().mapToDouble(s -> s.sellPrice).min().orElse(sellPrice);
        }

        double redPacketAmt(Sku sku) {
            return Math.round(sku.sellPrice * redPacketRate) / 100.0;
        }

        String skuName(Sku sku) {
            return goodsName + " " + String.join(" ", sku.specs.values());
        }
    }

    static class Review {
        int id;
        int productId;
        int userId;
        int rating;
        String reviewContent;
        List<String> images = new ArrayList<>();
        boolean anonymous;
        String createTime;
        Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static class Welfare {
        int userId;
        double redPacketAmount;
        int minutesAgo;
    }

    private final Backend b;
    /** the goods by id; their SKUs' stock is the one state of stock (checkout reads it through sku(..)) */
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final List<Review> reviews;
    private final List<Welfare> welfare;
    private final LocalDateTime started = LocalDateTime.now();

    Mall(Backend b) {
        this.b = b;
        for (Goods g : GSON.fromJson(b.seed.get("goods"), Goods[].class)) {
            if (g.skus == null) {
                Sku s = new Sku();
                s.goodsSkuCode = g.goodsSkuCode;
                s.specs = new LinkedHashMap<>(Map.of("规格", "默认"));
                s.sellPrice = g.sellPrice;
                s.oriPrice = g.oriPrice;
                s.stockNum = g.stockNum;
                g.skus = new ArrayList<>(List.of(s));
            }
            g.skus.forEach(s -> s.goods = g);
            goods.put(g.id, g);
        }
        reviews = new ArrayList<>(Arrays.asList(GSON.fromJson(b.seed.get("productReviews"), Review[].class)));
        welfare = Arrays.asList(GSON.fromJson(b.seed.get("welfare"), Welfare[].class));
        b.route("POST", "/us/open/mall/main/{effectType}", this::home);
        b.route("POST", "/us/open/mall/queryProductPage", this::feed);
        b.route("POST", "/sp/open/productSearch", this::search);
        b.route("POST", "/sp/open/redPacketProductPage", this::redPacketGoods);
        b.route("POST", "/sp/redPacketProductPage", this::redPacketGoods);
        b.route("POST", "/us/open/mall/queryShopPage", this::cardShops);
        b.route("POST", "/sp/shopProductPage", this::shopGoods);
        b.route("POST", "/sp/open/productDetail", this::detail);
        b.route("POST", "/sp/open/productSkuDetail", this::skuDetail);
        b.route("POST", "/r/open/review/product/count/{productId}", this::reviewCount);
        b.route("POST", "/r/open/review/product/pageByProductId", this::reviewPage);
        b.route("POST", "/r/review/product/like/{reviewId}", this::like);
        b.route("GET", "/pc/open/redPacketWelfare/queryTopList", this::welfareTop);
    }

    /** a SKU of a goods on the shelf; null when there is none */
    Sku sku(String skuCode) {
        return onShelf().stream().flatMap(g -> g.skus.stream()).filter(s -> s.goodsSkuCode.equals(skuCode))
                .findFirst().orElse(null);
    }

    /** a stored picture name as the URL it is served at */
    String url(String name) {
        return name == null || name.isEmpty() ? "" : b.url() + "open/files/" + name;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    // ---- home ----

    /** HomeBean.result: the sections of an effect type, pictures as URLs */
    private Object home(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("mallHome")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            if (!section.get("effectType").getAsString().equals(req.param("effectType"))) {
                continue;
            }
            for (JsonElement item : section.getAsJsonArray("data")) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("imageUrl")) {
                    o.addProperty("imageUrl", url(o.get("imageUrl").getAsString()));
                }
            }
            section.remove("effectType");
            out.add(section);
        }
        return ok(out);
    }

    /** the goods feed of the home page: everything on the shelf, best sellers first */
    private Object feed(Req req) {
        List<Goods> list = onShelf();
        list.sort(Comparator.comparingInt((Goods g) -> -g.salesVolume).thenComparingInt(g -> g.id));
        return page(list, req);
    }

    /** keyword (in the name) and category (and its sub-categories); redPacket true: red-packet goods only */
    private Object search(Req req) {
        return page(sorted(filter(req), req), req);
    }

    /** red-packet goods, sorted by red-packet amount and/or sales as asked */
    private Object redPacketGoods(Req req) {
        List<Goods> list = onShelf().stream().filter(g -> g.redPacketRate > 0).collect(Collectors.toList());
        Comparator<Goods> c = Comparator.comparingInt(g -> 0);
        c = then(c, Comparator.comparingDouble(g -> g.redPacketAmt(g.defaultSku())), req.param("redPacketSort"));
        c = then(c, Comparator.comparingInt(g -> g.salesVolume), req.param("salesVolumeSort"));
        list.sort(c);
        return page(list, req);
    }

    /** CardBean.result: the shops of a city card (a section item with redirectType 5) that sell in the mall */
    private Object cardShops(Req req) {
        JsonObject card = null;
        for (JsonElement e : b.seed.getAsJsonArray("mallHome")) {
            JsonObject section = e.getAsJsonObject();
            if (!section.get("effectType").getAsString().equals(req.param("effectType"))) {
                continue;
            }
            for (JsonElement item : section.getAsJsonArray("data")) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("redirectType") && o.get("redirectType").getAsInt() == 5 && o.get("id").getAsString().equals(req.param("mallStyleId"))) {
                    card = o;
                }
            }
        }
        if (card == null) {
            return fail(404, "城市名片不存在");
        }
        String cityCode = card.get("cityCode").getAsString();
        List<Map<String, Object>> shops = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            int shopId = shop.get("id").getAsInt();
            List<Goods> sold = onShelf().stream().filter(g -> g.shopId == shopId)
                    .sorted(Comparator.comparingInt(g -> -g.salesVolume)).collect(Collectors.toList());
            if (!cityCode.equals(shop.get("cityCode").getAsString()) || sold.isEmpty()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shopId", shopId);
            m.put("shopName", shop.get("shopName").getAsString());
            m.put("coverPic", url(shop.has("coverPic") ? shop.get("coverPic").getAsString() : sold.get(0).images.get(0)));
            m.put("productList", sold.stream().limit(4).map(this::item).collect(Collectors.toList()));
            shops.add(m);
        }
        return ok(Backend.page(shops, req));
    }

    /** a shop's goods (shopId), with the search filters and the price or sales sort */
    private Object shopGoods(Req req) {
        String shopId = req.param("shopId");
        List<Goods> list = filter(req).stream().filter(g -> String.valueOf(g.shopId).equals(shopId))
                .collect(Collectors.toList());
        return page(sorted(list, req), req);
    }

    private List<Goods> onShelf() {
        return goods.values().stream().filter(g -> g.shelvesStatus == 1).collect(Collectors.toList());
    }

    private List<Goods> filter(Req req) {
        String keyword = req.param("keyword");
        String category = req.param("categoryCode");
        boolean redPacket = "true".equals(req.param("redPacket"));
        return onShelf().stream()
                .filter(g -> keyword == null || g.goodsName.toLowerCase().contains(keyword.trim().toLowerCase()))
                .filter(g -> category == null || g.categoryCode.startsWith(category))
                .filter(g -> !redPacket || g.redPacketRate > 0)
                .collect(Collectors.toList());
    }

    private List<Goods> sorted(List<Goods> list, Req req) {
        Comparator<Goods> c = Comparator.comparingInt(g -> 0);
        c = then(c, Comparator.comparingDouble(Goods::lowestPrice), req.param("sellPriceSort"));
        c = then(c, Comparator.comparingInt(g -> g.salesVolume), req.param("salesVolumeSort"));
        list.sort(c.thenComparingInt(g -> g.id));
        return list;
    }

    private static <T> Comparator<T> then(Comparator<T> c, Comparator<T> by, String order) {
        if ("ASC".equals(order)) {
            return c.thenComparing(by);
        }
        return "DESC".equals(order) ? c.thenComparing(by.reversed()) : c;
    }

    /** a page of goods in the list shape (HomeListBean / RedPacketBean) */
    private Object page(List<Goods> list, Req req) {
        return ok(Backend.page(list.stream().map(this::item).collect(Collectors.toList()), req));
    }

    private static int intParam(Req req, String name, int otherwise) {
        String v = req.param(name);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    private Map<String, Object> item(Goods g) {
        Sku sku = g.defaultSku();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("goodsName", g.goodsName);
        m.put("imageList", images(g));
        m.put("sellPrice", g.lowestPrice());
        m.put("sellPriceDesc", money(g.lowestPrice()));
        m.put("oriPriceDesc", money(sku.oriPrice));
        m.put("concessionRate", g.concessionRate);
        m.put("redPacketRate", g.redPacketRate);
        m.put("redPacketAmtDesc", money(g.redPacketAmt(sku)));
        m.put("salesVolume", g.salesVolume);
        return m;
    }

    private List<Map<String, Object>> images(Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < g.images.size(); i++) {
            list.add(Map.of("imgUrl", url(g.images.get(i)), "imgMain", i == 0 ? 1 : 0));
        }
        return list;
    }

    // ---- product detail ----

    /** ShopItemBean.result for {id}: the goods with its first SKU in stock; an item off the shelf is refused */
    private Object detail(Req req) {
        Goods g = goods.get(intParam(req, "id", 0));
        if (g == null) {
            return fail(404, "商品不存在");
        }
        if (g.shelvesStatus != 1) {
            return fail(400, "商品已下架");
        }
        return ok(detail(g, g.defaultSku()));
    }

    /** the same for one SKU (goodsSkuCode) of a shop's goods */
    private Object skuDetail(Req req) {
        Sku sku = sku(req.param("goodsSkuCode"));
        if (sku == null || !String.valueOf(sku.goods.shopId).equals(req.param("shopId"))) {
            return fail(404, "商品规格不存在");
        }
        return ok(detail(sku.goods, sku));
    }

    private Map<String, Object> detail(Goods g, Sku sku) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("shopId", g.shopId);
        m.put("supplierId", g.supplierId);
        m.put("goodsName", g.goodsName);
        m.put("goodsSkuCode", sku.goodsSkuCode);
        m.put("goodsSkuName", g.skuName(sku));
        m.put("descDetail", g.descDetail);
        m.put("sellPrice", sku.sellPrice);
        m.put("sellPriceDesc", money(sku.sellPrice));
        m.put("oriPriceDesc", money(sku.oriPrice));
        m.put("concessionRate", g.concessionRate);
        m.put("redPacketRate", g.redPacketRate);
        m.put("redPacketAmt", g.redPacketAmt(sku));
        m.put("salesVolume", g.salesVolume);
        m.put("stockNum", sku.stockNum);
        m.put("imageList", images(g));
        m.put("videoList", g.videos.stream().map(v -> Map.of("videoUrl", url(v))).collect(Collectors.toList()));
        m.put("labelList", g.labels);
        // one group per spec name; each value lists the SKUs that have it (the app intersects them)
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String name : g.skus.get(0).specs.keySet()) {
            Map<String, List<Map<String, String>>> values = new LinkedHashMap<>();
            for (Sku s : g.skus) {
                values.computeIfAbsent(s.specs.get(name), k -> new ArrayList<>()).add(
                        Map.of("goodsSkuCode", s.goodsSkuCode, "specName", name, "specValue", s.specs.get(name)));
            }
            List<Map<String, Object>> children = new ArrayList<>();
            values.forEach((value, skus) -> children.add(Map.of("name", value, "specList", skus)));
            groups.add(Map.of("name", name, "children", children));
        }
        m.put("specGroup", groups);
        return m;
    }

    // ---- reviews ----

    private List<Review> reviewsOf(String productId) {
        return reviews.stream().filter(r -> String.valueOf(r.productId).equals(productId)).collect(Collectors.toList());
    }

    /** ProductCountBean.result: the counts of the kinds the review tabs filter by */
    private Object reviewCount(Req req) {
        return ok(counts(reviewsOf(req.param("productId"))));
    }

    /** ProductCountBean.result of these reviews: the counts of each kind and the share of positive ones in percent */
    static Map<String, Object> counts(List<Review> list) {
        long positive = list.stream().filter(r -> kind(r, 3)).count();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", list.size());
        m.put("goodsRateText", list.isEmpty() ? "0" : money(positive * 100.0 / list.size()));
        m.put("imageCountText", String.valueOf(list.stream().filter(r -> kind(r, 1)).count()));
        m.put("positiveCountText", String.valueOf(positive));
        m.put("neutralCountText", String.valueOf(list.stream().filter(r -> kind(r, 4)).count()));
        m.put("negativeCountText", String.valueOf(list.stream().filter(r -> kind(r, 5)).count()));
        return m;
    }

    /** type: 1 with pictures, 3 positive (4-5 stars), 4 neutral (3), 5 negative (1-2), 9 featured (5 stars with pictures), else all */
    static boolean kind(Review r, int type) {
        switch (type) {
            case 1:
                return !r.images.isEmpty();
            case 3:
                return r.rating >= 4;
            case 4:
                return r.rating == 3;
            case 5:
                return r.rating <= 2;
            case 9:
                return r.rating == 5 && !r.images.isEmpty();
            default:
                return true;
        }
    }

    /** GoodsCommentBean.result: a page of a product's reviews of one kind, most liked first or newest first */
    private Object reviewPage(Req req) {
        int type = intParam(req, "type", 0);
        List<Review> list = reviewsOf(req.param("productId")).stream().filter(r -> kind(r, type))
                .collect(Collectors.toList());
        Comparator<Review> newest = Comparator.comparing((Review r) -> r.createTime).reversed();
        list.sort(intParam(req, "newest", 0) == 1 ? newest
                : Comparator.comparingInt((Review r) -> -r.likedBy.size()).thenComparing(newest));
        User me = req.user;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Review r : list) {
            User u = b.users.get(r.userId);
            Goods g = goods.get(r.productId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("userId", String.valueOf(r.userId));
            m.put("nickName", u == null ? "" : u.nickName);
            m.put("headPortrait", u == null ? "" : u.headPortrait);
            m.put("isAnonymous", r.anonymous);
            m.put("rating", r.rating);
            m.put("createTime", r.createTime);
            m.put("reviewContent", r.reviewContent);
            m.put("likeCount", r.likedBy.size());
            m.put("like", me != null && r.likedBy.contains(me.id));
            m.put("more", false);
            m.put("product", Map.of("productName", g == null ? "" : g.goodsName));
            m.put("imageList", r.images.stream().map(i -> Map.of("imgUrl", url(i))).collect(Collectors.toList()));
            out.add(m);
        }
        return ok(Backend.page(out, req));
    }

    /** like=true: the user likes the review, false: takes the like back; answers the review's like count */
    private Object like(Req req) {
        Review r = reviews.stream().filter(x -> String.valueOf(x.id).equals(req.param("reviewId"))).findFirst().orElse(null);
        if (r == null) {
            return fail(404, "评价不存在");
        }
        if ("true".equals(req.param("like"))) {
            r.likedBy.add(req.user.id);
        } else {
            r.likedBy.remove(req.user.id);
        }
        return ok(r.likedBy.size());
    }

    /** TopListBean.result: the largest red packets given to welfare, count of them */
    private Object welfareTop(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        welfare.stream().sorted(Comparator.comparingDouble((Welfare w) -> -w.redPacketAmount))
                .limit(intParam(req, "count", 10)).forEach(w -> {
                    User u = b.users.get(w.userId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nickName", u == null ? "" : u.nickName);
                    m.put("createTime", started.minusMinutes(w.minutesAgo).format(TIME));
                    m.put("redPacketAmount", w.redPacketAmount);
                    out.add(m);
                });
        return ok(out);
    }
}
