// Replacement for the app's backend, which can't be had (stubs/README.md): red packets, their shares and grabs, balances and transactions.
package com.symeza.server;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.IMStore;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A red packet is granted to the buyer of a paid red-packet good (status 0, to be sent). The owner sets its number of
 * shares once: the amount is split at random into that many shares of at least MIN_SHARE each (in cents, summing to
 * the amount), and it expires EXPIRE_HOURS later (status 2). Each other user grabs one of the shares left, at random,
 * once; the share goes to the grabber's balance as a transaction. The store group (one per shop and sender, in the IM
 * stand-in) is created by the sender and joined by those who claimed one of the sender's red packets of that shop.
 */
class RedPackets {
    static final int EXPIRE_HOURS = 24;
    /** seconds of the ad to watch before grabbing: a video, a picture */
    static final int AD_SECONDS = 15;
    static final int AD_PICTURE_SECONDS = 5;
    static final double MIN_SHARE = 0.1;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class RedPacket {
        int id;
        String orderNo;
        /** the trade it was paid in (the pay result page asks by it) */
        String tradeNo;
        int userId;
        int shopId;
        String categoryName;
        String goodsCode;
        double amount;
        String redPacketAd;
        LocalDateTime createTime;
        /** set when the shares are set (sent) */
        LocalDateTime sentTime;
        final List<Share> shares = new ArrayList<>();
    }

    static class Share {
        int id;
        double amount;
        /** the user who claimed it, null while unclaimed */
        Integer attainUserId;
        LocalDateTime attainTime;
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    /** each user's red-packet balance (yuan); a user not listed has 0 */
    final Map<Integer, Double> balances = new HashMap<>();
    private final List<RedPacket> redPackets = new ArrayList<>();
    /** each user's balance changes, oldest first */
    private final Map<Integer, List<Map<String, Object>>> transactions = new HashMap<>();
    /** how often each good's ad was watched */
    private final Map<String, Integer> adViews = new HashMap<>();
    private int lastShareId;
    private int lastTransaction;

    RedPackets(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("redPacketBalances")) {
            balances.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject().get("balance").getAsDouble());
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : b.seed.getAsJsonArray("redPackets")) {
            JsonObject s = e.getAsJsonObject();
            RedPacket rp = grant(s.get("userId").getAsInt(), s.get("orderNo").getAsString(), null, s.get("shopId").getAsInt(),
                    s.get("categoryName").getAsString(), s.get("goodsCode").getAsString(), s.get("amount").getAsDouble(),
                    s.get("redPacketAd").getAsString());
            rp.createTime = now.minusHours(s.get("hoursAgo").getAsInt());
            if (s.has("shares")) {
                rp.sentTime = rp.createTime;
                for (JsonElement amount : s.getAsJsonArray("shares")) {
                    rp.shares.add(share(amount.getAsDouble()));
                }
                for (int i = 0; s.has("claimedBy") && i < s.getAsJsonArray("claimedBy").size(); i++) {
                    rp.shares.get(i).attainUserId = s.getAsJsonArray("claimedBy").get(i).getAsInt();
                    rp.shares.get(i).attainTime = rp.sentTime.plusMinutes(10L * (i + 1));
                }
            }
        }
        for (JsonElement e : b.seed.getAsJsonArray("redPacketTransactions")) {
            JsonObject t = e.getAsJsonObject();
            record(t.get("userId").getAsInt(), t.get("bizSubject").getAsString(), t.get("amount").getAsDouble(),
                    now.minusHours(t.get("hoursAgo").getAsInt()));
        }
        b.route("POST", "/pc/asset/red/balance", this::balance);
        b.route("POST", "/pc/asset/red/transactions", this::transactions);
        b.route("GET", "/pc/profit/redpacket/config", this::config);
        b.route("GET", "/pc/profit/redpacket/info", this::info);
        b.route("POST", "/pc/profit/redpacket/list", this::list);
        b.route("POST", "/pc/profit/redpacket/send", this::send);
        b.route("POST", "/pc/profit/redpacket/records", this::records);
        b.route("POST", "/pc/profit/redpacket/grab", this::grab);
        b.route("POST", "/sp/groupon/adWatch", this::adWatch);
        b.route("POST", "/sms/group/create", this::createGroup);
        b.route("POST", "/sms/group/join", this::joinGroup);
    }

    /** a new red packet (to be sent) for the buyer of a paid red-packet good */
    RedPacket grant(int userId, String orderNo, String tradeNo, int shopId, String categoryName, String goodsCode,
                    double amount, String redPacketAd) {
        RedPacket rp = new RedPacket();
        rp.id = redPackets.size() + 1;
        rp.orderNo = orderNo;
        rp.tradeNo = tradeNo;
        rp.userId = userId;
        rp.shopId = shopId;
        rp.categoryName = categoryName;
        rp.goodsCode = goodsCode;
        rp.amount = amount;
        rp.redPacketAd = redPacketAd;
        rp.createTime = LocalDateTime.now();
        redPackets.add(rp);
        return rp;
    }

    /** a paid trade: each of its red-packet goods grants the buyer a red packet (the trade's number, "-2".. after the first) */
    void paid(Orders.Trade t) {
        int n = 0;
        for (Orders.CartLine line : t.lines) {
            Mall.Goods g = line.sku.goods;
            if (g.redPacketRate > 0) {
                grant(t.buyerId, ++n == 1 ? t.tradeNo : t.tradeNo + "-" + n, t.tradeNo, g.shopId, g.goodsName,
                        String.valueOf(g.id), Math.round(g.redPacketAmt(line.sku) * line.quantity * 100) / 100.0,
                        g.images.isEmpty() ? null : b.mall.url(g.images.get(0)));
            }
        }
    }

    /** a change of the user's balance (a share claimed, a payment, one given back), as a transaction */
    void credit(int userId, double amount, String bizSubject) {
        balances.put(userId, Math.round((balances.getOrDefault(userId, 0.0) + amount) * 100) / 100.0);
        record(userId, bizSubject, amount, LocalDateTime.now());
    }

    /** the red packet of an order or trade number, null when there is none */
    private RedPacket find(String no) {
        return no == null ? null : redPackets.stream()
                .filter(rp -> no.equals(rp.orderNo) || no.equals(rp.tradeNo)).findFirst().orElse(null);
    }

    private Share share(double amount) {
        Share s = new Share();
        s.id = ++lastShareId;
        s.amount = amount;
        return s;
    }

    private static LocalDateTime expiry(RedPacket rp) {
        return rp.sentTime == null ? null : rp.sentTime.plusHours(EXPIRE_HOURS);
    }

    /** 0 to be sent, 1 sent, 2 expired */
    private static int status(RedPacket rp) {
        return rp.sentTime == null ? 0 : LocalDateTime.now().isBefore(expiry(rp)) ? 1 : 2;
    }

    private static List<Share> left(RedPacket rp) {
        return rp.shares.stream().filter(s -> s.attainUserId == null).collect(Collectors.toList());
    }

    private void record(int userId, String bizSubject, double amount, LocalDateTime time) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", String.format("HB%s%04d", time.format(DateTimeFormatter.ofPattern("yyyyMMdd")), ++lastTransaction));
        t.put("bizSubject", bizSubject);
        t.put("amount", String.format("%.2f", amount));
        t.put("createTime", time.format(TIME));
        transactions.computeIfAbsent(userId, k -> new ArrayList<>()).add(t);
    }

    private static <T> Map<String, Object> page(List<T> all, String listName, Req req) {
        int current = Math.max(1, Integer.parseInt(req.param("current")));
        int size = Math.max(1, Integer.parseInt(req.param("size")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(listName, all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size)));
        m.put("total", all.size());
        m.put("current", current);
        m.put("size", size);
        return m;
    }

    /** RPBalanceBean.result */
    private Object balance(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", balances.getOrDefault(req.user.id, 0.0));
        return ok(m);
    }

    /** TransactionsBean.result: the user's balance changes, newest first */
    private Object transactions(Req req) {
        List<Map<String, Object>> all = new ArrayList<>(transactions.getOrDefault(req.user.id, List.of()));
        Collections.reverse(all);
        return ok(page(all, "records", req));
    }

    /** RPConfigBean.result */
    private Object config(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expireDuration", EXPIRE_HOURS);
        m.put("adDuration", AD_SECONDS);
        m.put("adDurationPic", AD_PICTURE_SECONDS);
        m.put("minAmount", MIN_SHARE);
        return ok(m);
    }

    /** the fields of a red packet the lists and the detail show */
    private Map<String, Object> fields(RedPacket rp) {
        JsonObject shop = b.life.shop(rp.shopId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rp.id);
        m.put("orderNo", rp.orderNo);
        m.put("status", status(rp));
        m.put("userId", rp.userId);
        m.put("orderShopId", rp.shopId);
        m.put("orderShopName", shop == null ? null : shop.get("shopName").getAsString());
        m.put("orderShopDoorPic", shop == null ? null : shop.get("shopDoorPic").getAsString());
        m.put("categoryName", rp.categoryName);
        m.put("goodsCode", rp.goodsCode);
        m.put("amount", rp.amount);
        m.put("count", rp.sentTime == null ? null : rp.shares.size());
        m.put("remainCount", rp.sentTime == null ? null : left(rp).size());
        m.put("expiryTime", rp.sentTime == null ? null : expiry(rp).format(TIME));
        m.put("redPacketAd", rp.redPacketAd);
        return m;
    }

    /** RPInfoBean.result of an order or trade number; null while the paid order has none (yet) */
    private Object info(Req req) {
        RedPacket rp = find(req.param("orderNo"));
        return ok(rp == null ? null : fields(rp));
    }

    /** RedPackageBean.result: the user's own red packets, newest first */
    private Object list(Req req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = redPackets.size() - 1; i >= 0; i--) {
            if (redPackets.get(i).userId == req.user.id) {
                all.add(fields(redPackets.get(i)));
            }
        }
        return ok(page(all, "results", req));
    }

    /** setRpnum: the owner splits the red packet into count shares, once; SendBean.result */
    private Object send(Req req) {
        RedPacket rp = find(req.param("orderNo"));
        if (rp == null || rp.userId != req.user.id) {
            return fail(404, "红包不存在");
        }
        if (rp.sentTime != null) {
            return fail(400, "红包个数已设置，不能修改");
        }
        int cents = (int) Math.round(rp.amount * 100);
        int min = (int) Math.round(MIN_SHARE * 100);
        int max = (int) Math.floor(rp.amount / MIN_SHARE * 0.8);
        int count = req.param("count") == null ? 0 : Integer.parseInt(req.param("count"));
        if (count < 1 || count > Math.max(1, max)) {
            return fail(400, String.format("红包个数需为1~%d个", Math.max(1, max)));
        }
        // each share takes at least min and at most twice the mean of what is left; the last one takes the rest
        for (int k = count; k > 1; k--) {
            int most = Math.min(cents - (k - 1) * min, 2 * cents / k);
            int share = min + random.nextInt(Math.max(1, most - min + 1));
            rp.shares.add(share(share / 100.0));
            cents -= share;
        }
        rp.shares.add(share(cents / 100.0));
        rp.sentTime = LocalDateTime.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expiryTime", expiry(rp).format(TIME));
        return ok(m);
    }

    /**
     * one path, two calls: with attain (rpRecords) the claimed (1) or unclaimed (0) shares of a red packet, as
     * RPRecordsBean.result; else (otherRp) the shares the user claimed of others' red packets, newest first, as
     * RedPackageBean.result
     */
    private Object records(Req req) {
        if (req.param("attain") == null) {
            String attainUserId = req.param("attainUserId");
            if (attainUserId != null && !attainUserId.equals(String.valueOf(req.user.id))) {
                return fail(403, "无权查看");
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (RedPacket rp : redPackets) {
                for (Share s : rp.shares) {
                    if (s.attainUserId != null && s.attainUserId == req.user.id) {
                        Map<String, Object> m = fields(rp);
                        m.put("id", s.id);
                        m.put("redPacketId", rp.id);
                        m.put("redPacketAmount", rp.amount);
                        m.put("amount", s.amount);
                        m.put("attainTime", s.attainTime.format(TIME));
                        all.add(m);
                    }
                }
            }
            all.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("attainTime")).reversed());
            return ok(page(all, "results", req));
        }
        String id = req.param("redPacketId");
        RedPacket rp = id == null ? null : redPackets.stream()
                .filter(r -> String.valueOf(r.id).equals(id)).findFirst().orElse(null);
        if (rp == null) {
            return fail(404, "红包不存在");
        }
        boolean attained = "1".equals(req.param("attain"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Share s : rp.shares) {
            if ((s.attainUserId != null) == attained) {
                User u = attained ? b.users.get(s.attainUserId) : null;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("attainUserId", s.attainUserId);
                m.put("attainUserName", attained ? (u == null ? null : u.nickName) : "待领取");
                m.put("attainUserHeadPortrait", u == null ? null : u.headPortrait);
                m.put("attainTime", s.attainTime == null ? "" : s.attainTime.format(TIME));
                m.put("amount", s.amount);
                all.add(m);
            }
        }
        if (attained) {
            all.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("attainTime")));
        }
        Map<String, Object> page = page(all, "results", req);
        page.put("totalRecord", all.size());
        return ok(page);
    }

    /** one of the shares left, at random, to the grabber's balance; the amount */
    private Object grab(Req req) {
        RedPacket rp = find(req.param("orderNo"));
        if (rp == null || rp.sentTime == null) {
            return fail(404, "红包不存在");
        }
        if (status(rp) == 2) {
            return fail(400, "红包已过期");
        }
        if (rp.userId == req.user.id) {
            return fail(400, "不能领取自己的红包");
        }
        if (rp.shares.stream().anyMatch(s -> s.attainUserId != null && s.attainUserId == req.user.id)) {
            return fail(400, "您已领取过该红包");
        }
        List<Share> left = left(rp);
        if (left.isEmpty()) {
            return fail(400, "红包已被领完");
        }
        Share s = left.get(random.nextInt(left.size()));
        s.attainUserId = req.user.id;
        s.attainTime = LocalDateTime.now();
        credit(req.user.id, s.amount, "领取红包");
        return ok(s.amount);
    }

    /** a view of a good's ad, before the grab */
    private Object adWatch(Req req) {
        String goodsCode = req.param("goodsCode");
        if (goodsCode == null || redPackets.stream().noneMatch(rp -> goodsCode.equals(rp.goodsCode))) {
            return fail(404, "广告不存在");
        }
        adViews.merge(goodsCode, 1, Integer::sum);
        return ok(true);
    }

    /** the IM group of a shop's red packets sent by a user */
    static String groupId(Object shopId, Object senderId) {
        return "rp_" + shopId + "_" + senderId;
    }

    /** the sender of a red packet of the shop makes its store group (the IM stand-in's), once; the group id */
    private Object createGroup(Req req) {
        String shopId = req.param("shopId");
        if (!String.valueOf(req.user.id).equals(req.param("redPacketSenderId"))) {
            return fail(403, "无权创建该群");
        }
        if (redPackets.stream().noneMatch(rp -> rp.userId == req.user.id && String.valueOf(rp.shopId).equals(shopId))) {
            return fail(400, "您没有该店铺的红包");
        }
        String groupId = groupId(shopId, req.user.id);
        if (IMStore.group(groupId) == null) {
            String head = req.param("shopHeadUrl");
            IMStore.createGroup(groupId, req.param("shopName"), head == null || head.isEmpty() ? null : head,
                    String.valueOf(req.user.id), List.of());
        }
        return ok(groupId);
    }

    /** one who claimed a red packet of the sender and shop joins their store group */
    private Object joinGroup(Req req) {
        String shopId = req.param("shopId");
        String sender = req.param("redPacketSenderId");
        if (!String.valueOf(req.user.id).equals(req.param("joinPersonId"))) {
            return fail(403, "无权加入该群");
        }
        boolean claimed = redPackets.stream().anyMatch(rp -> String.valueOf(rp.userId).equals(sender)
                && String.valueOf(rp.shopId).equals(shopId)
                && rp.shares.stream().anyMatch(s -> s.attainUserId != null && s.attainUserId == req.user.id));
        if (!claimed) {
            return fail(400, "领取红包后才能入群");
        }
        String groupId = groupId(shopId, sender);
        if (!IMStore.joinGroup(groupId, String.valueOf(req.user.id))) {
            JsonObject shop = b.life.shop(Integer.parseInt(shopId));
            IMStore.createGroup(groupId, shop == null ? groupId : shop.get("shopName").getAsString(), null, sender,
                    List.of(String.valueOf(req.user.id)));
        }
        return ok(true);
    }
}
