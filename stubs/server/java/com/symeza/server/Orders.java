// Replacement for the app's backend, which can't be had (stubs/README.md): carts, trades, the cashier and payment.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

class Orders {
    /** one line of a cart: a mall SKU (its goods through sku.goods) and how many */
    static class CartLine {
        final Mall.Sku sku;
        final int quantity;

        CartLine(Mall.Sku sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }
    }

    /** a trade the cashier takes payment for: a mall order (ESHOP) or a payment at a store (AGGREGATION) */
    static class Trade {
        String tradeNo;
        /** who pays */
        int userId;
        /** whose purchase it is (a store payment on behalf of a friend: the friend) */
        int buyerId;
        String orderType;
        /** the mall goods (ESHOP) */
        List<CartLine> lines = new ArrayList<>();
        Addresses.Address address;
        /** the store paid at (AGGREGATION) */
        JsonObject shop;
        double amount;
        String remark;
        /** the cashier's countdown ends here; a trade still unpaid then is closed */
        long until;
        /** PAYING (open), PAID, CANCELLED, CLOSED (expired) */
        String status = "PAYING";
        /** the red packet the paid order grants (red-packet goods), for the red-packet area; rule 1 mall, 2 group verification */
        double redPacketAmt;
        int redPacketRule;
        /** the pay orders made for it by number */
        final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    }

    /** one payment of a trade (its whole amount, or one part of a combined payment) */
    static class PayOrder {
        String payNo;
        String payWay;
        double amount;
        boolean paid;
        /** the other part of a combined payment (paid outside), else null */
        PayOrder combinedWith;
    }

    static final long TRADE_LIFE = 15 * 60_000L;
    static final String MIX_PAY_URL = "/t/cashier/mixPay";
    private static final double MAX_PAY = 50000;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter NUMBER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Backend b;
    /** each user's carts by cart type (BUY_NOW: what "buy now" chose), read by checkout */
    private final Map<Integer, Map<String, List<CartLine>>> carts = new HashMap<>();
    /** the shipping address chosen for a user's cart ("userId|cartType") */
    private final Map<String, Addresses.Address> shipping = new HashMap<>();
    /** a store payment a user filled in (payLife), made a trade by create/trade with cartType AGG_PAY */
    private final Map<Integer, Trade> storePayments = new HashMap<>();
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private int lastNumber;

    Orders(Backend b) {
        this.b = b;
        b.route("POST", "/t/carts/buyNow", this::buyNow);
        b.route("GET", "/t/carts/checkout", this::checkout);
        b.route("POST", "/t/carts/setupShippingAddress", this::setupShippingAddress);
        b.route("POST", "/t/carts/pay", this::payAtStore);
        b.route("POST", "/t/carts/create/trade", this::createTrade);
        b.route("POST", "/t/cashier/trade/{tradeNo}", this::cashier);
        b.route("POST", "/t/cashier/pay/{tradeNo}", this::pay);
        b.route("POST", MIX_PAY_URL, this::mixPay);
        b.route("GET", "/t/cashier/check/{tradeNo}", this::check);
        b.route("POST", "/t/cashier/cancel/{tradeNo}", this::cancel);
        b.route("POST", "/uc/sms/sendPaySMSCode", req -> b.sendCode("pay", req.user.phone));
        b.route("POST", "/uc/setPayPassword", this::setPayPassword);
        b.route("GET", "/uc/findFriend", this::findFriend);
    }

    /** a trade by number (the red-packet area reads a paid one's redPacketAmt), null when there is none */
    Trade trade(String tradeNo) {
        Trade t = trades.get(tradeNo);
        if (t != null) {
            status(t);
        }
        return t;
    }

    /** how many of the user's trades are paid (GroupBuy's red-packet rule counts them) */
    int paidTrades(int userId) {
        return (int) trades.values().stream().filter(t -> t.userId == userId && status(t).equals("PAID")).count();
    }

    /** the user's cart of a type (empty when nothing was put in) */
    List<CartLine> cart(int userId, String cartType) {
        return carts.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(cartType, k -> new ArrayList<>());
    }

    /**
     * form shopId, skuCode, supplierId, quantity, cartType: the SKU and quantity become the user's cart of that type
     * (replacing what it held); no SKU, one not on the shelf or of another shop, or a quantity under 1 or over the
     * SKU's stock is refused. BuyNowInfoBean.result: the cart as checkout will show it.
     */
    private Object buyNow(Req req) {
        String skuCode = req.param("skuCode");
        if (skuCode == null || skuCode.isEmpty()) {
            return fail(400, "请选择商品规格");
        }
        Mall.Sku sku = b.mall.sku(skuCode) != null ? b.mall.sku(skuCode) : b.groupBuy.sku(skuCode);
        if (sku == null || !String.valueOf(sku.goods.shopId).equals(req.param("shopId"))
                || !String.valueOf(sku.goods.supplierId).equals(req.param("supplierId"))) {
            return fail(404, "商品规格不存在，请重新选择");
        }
        int quantity = Integer.parseInt(req.param("quantity"));
        if (quantity < 1) {
            return fail(400, "购买数量至少1件");
        }
        if (quantity > sku.stockNum) {
            return fail(400, sku.stockNum == 0 ? "商品已售罄" : "库存不足，仅剩" + sku.stockNum + "件");
        }
        String cartType = req.param("cartType") == null ? "BUY_NOW" : req.param("cartType");
        List<CartLine> cart = cart(req.user.id, cartType);
        cart.clear();
        cart.add(new CartLine(sku, quantity));

        List<Map<String, Object>> lines = new ArrayList<>();
        double amount = 0;
        for (CartLine line : cart) {
            Map<String, Object> goodsSku = new LinkedHashMap<>();
            goodsSku.put("goodsSkuCode", line.sku.goodsSkuCode);
            goodsSku.put("goodsName", line.sku.goods.goodsName);
            goodsSku.put("goodsSkuName", line.sku.goods.skuName(line.sku));
            goodsSku.put("sellPrice", line.sku.sellPrice);
            goodsSku.put("imageList", List.of(Map.of("imgUrl", b.mall.url(line.sku.goods.images.get(0)))));
            lines.add(Map.of("quantity", line.quantity, "goodsSku", goodsSku));
            amount += line.sku.sellPrice * line.quantity;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartType", cartType);
        m.put("quantity", quantity);
        m.put("amount", Math.round(amount * 100) / 100.0);
        m.put("goods", lines);
        return ok(m);
    }

    /** CheckOrderBean.result: the cart's lines, the bill and the delivery (the chosen address, else the default) */
    private Object checkout(Req req) {
        String cartType = req.param("type") == null ? "BUY_NOW" : req.param("type");
        List<CartLine> cart = cart(req.user.id, cartType);
        if (cart.isEmpty()) {
            return fail(400, "购物车为空");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        int quantity = 0;
        for (CartLine line : cart) {
            Map<String, Object> goodsSku = new LinkedHashMap<>();
            goodsSku.put("goodsName", line.sku.goods.goodsName);
            goodsSku.put("goodsSkuName", line.sku.goods.skuName(line.sku));
            goodsSku.put("sellPrice", line.sku.sellPrice);
            goodsSku.put("imageList", List.of(Map.of("imgUrl", b.mall.url(line.sku.goods.images.get(0)))));
            lines.add(Map.of("quantity", line.quantity, "goodsSku", goodsSku));
            quantity += line.quantity;
        }
        // the seed has no freight: every mall order ships free
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("amount", total(cart));
        bill.put("freightAmount", 0.0);
        bill.put("discountAmount", 0.0);
        Map<String, Object> delivery = new LinkedHashMap<>();
        delivery.put("freeShipping", true);
        delivery.put("freightAmount", 0.0);
        delivery.put("address", address(req.user.id, cartType));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("quantity", quantity);
        m.put("billDetail", bill);
        m.put("delivery", delivery);
        m.put("goods", lines);
        return ok(m);
    }

    private static double total(List<CartLine> lines) {
        double amount = 0;
        for (CartLine line : lines) {
            amount += line.sku.sellPrice * line.quantity;
        }
        return round(amount);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Addresses.Address address(int userId, String cartType) {
        Addresses.Address chosen = shipping.get(userId + "|" + cartType);
        // an address deleted since it was chosen no longer counts
        chosen = chosen == null ? null : b.addresses.of(userId, chosen.id);
        return chosen != null ? chosen : b.addresses.defaultOf(userId);
    }

    /** query addressId, cartType: one of the user's own addresses */
    private Object setupShippingAddress(Req req) {
        Addresses.Address a = b.addresses.of(req.user.id, Integer.parseInt(req.param("addressId")));
        if (a == null) {
            return fail(404, "收货地址不存在");
        }
        shipping.put(req.user.id + "|" + req.param("cartType"), a);
        return ok(true);
    }

    /**
     * form shopId, buyerId ("" for oneself, else the friend paid for), amount, remark: the store payment create/trade
     * (cartType AGG_PAY) makes a trade of; an unknown or closed store, an unknown friend and an amount that is not
     * above 0 with at most two decimals are refused
     */
    private Object payAtStore(Req req) {
        String shopId = req.param("shopId") == null ? "" : req.param("shopId");
        JsonObject shop = shopId.matches("\\d{1,9}") ? b.life.shop(Integer.parseInt(shopId)) : null;
        if (shop == null) {
            return fail(404, "店铺不存在");
        }
        // 3 open, 4 closed (the store page's 营业中 / 已停业)
        if (shop.get("status").getAsInt() != 3) {
            return fail(400, "店铺已停业");
        }
        String amount = req.param("amount") == null ? "" : req.param("amount").trim();
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0 || Double.parseDouble(amount) > MAX_PAY) {
            return fail(400, "请输入正确的金额");
        }
        String buyerId = req.param("buyerId") == null ? "" : req.param("buyerId").trim();
        User buyer = buyerId.isEmpty() ? req.user : user(buyerId);
        if (buyer == null) {
            return fail(404, "代付好友不存在");
        }
        Trade t = new Trade();
        t.userId = req.user.id;
        t.buyerId = buyer.id;
        t.orderType = "AGGREGATION";
        t.shop = shop;
        t.amount = Double.parseDouble(amount);
        t.remark = req.param("remark");
        storePayments.put(req.user.id, t);
        return ok(true);
    }

    /**
     * form source, cartType, remark: BUY_NOW makes a mall trade of the cart (each SKU still on the shelf and in stock,
     * shipped to the chosen or default address), AGG_PAY one of the store payment filled in; the cart is emptied.
     * TradeBean.result: the trade number.
     */
    private Object createTrade(Req req) {
        String cartType = req.param("cartType");
        Trade t;
        if ("AGG_PAY".equals(cartType)) {
            t = storePayments.remove(req.user.id);
            if (t == null) {
                return fail(400, "请先输入买单金额");
            }
        } else {
            List<CartLine> cart = cart(req.user.id, cartType);
            if (cart.isEmpty()) {
                return fail(400, "购物车为空");
            }
            for (CartLine line : cart) {
                if (b.mall.sku(line.sku.goodsSkuCode) == null && b.groupBuy.sku(line.sku.goodsSkuCode) == null) {
                    return fail(400, line.sku.goods.goodsName + "已下架");
                }
                if (line.quantity > line.sku.stockNum) {
                    return fail(400, line.sku.goods.goodsName + "库存不足");
                }
            }
            t = new Trade();
            t.address = address(req.user.id, cartType);
            // group-buy items are used at their store: no shipping
            if (t.address == null && !cart.stream().allMatch(l -> b.groupBuy.owns(l.sku))) {
                return fail(400, "请选择收货地址");
            }
            t.userId = req.user.id;
            t.buyerId = req.user.id;
            t.orderType = "ESHOP";
            t.lines.addAll(cart);
            t.amount = total(cart);
            t.remark = req.param("remark");
            for (CartLine line : cart) {
                if (line.sku.goods.redPacketRate > 0) {
                    t.redPacketAmt = round(t.redPacketAmt + line.sku.goods.redPacketAmt(line.sku) * line.quantity);
                    t.redPacketRule = b.groupBuy.owns(line.sku) ? 2 : 1;
                }
            }
            cart.clear();
            shipping.remove(req.user.id + "|" + cartType);
        }
        t.tradeNo = number("T");
        t.until = System.currentTimeMillis() + TRADE_LIFE;
        trades.put(t.tradeNo, t);
        return ok(Map.of("tradeNo", t.tradeNo));
    }

    private String number(String prefix) {
        return prefix + LocalDateTime.now().format(NUMBER_TIME) + String.format("%04d", ++lastNumber % 10000);
    }

    /** the trade's state now: an open one past its countdown is closed and its paid parts given back */
    private String status(Trade t) {
        if (t.status.equals("PAYING") && System.currentTimeMillis() >= t.until) {
            end(t, "CLOSED");
        }
        return t.status;
    }

    /** cancels or closes an open trade; the balance parts of a combined payment already paid go back */
    private void end(Trade t, String status) {
        for (PayOrder p : t.payOrders.values()) {
            if (p.paid) {
                credit(b.users.get(t.userId), p.payWay, p.amount);
                p.paid = false;
            }
        }
        t.status = status;
    }

    /** the token user's trade, else null */
    private Trade own(Req req) {
        Trade t = trades.get(req.param("tradeNo"));
        return t == null || t.userId != req.user.id ? null : t;
    }

    /** why a trade can't be paid now (the refusal to answer), null when it can */
    private Map<String, Object> unpayable(Trade t) {
        if (t == null) {
            return fail(404, "订单不存在");
        }
        switch (status(t)) {
            case "PAID":
                return fail(400, "订单已支付");
            case "CANCELLED":
                return fail(400, "订单已取消");
            case "CLOSED":
                return fail(400, "订单已超时关闭");
            default:
                return null;
        }
    }

    /** what is left to pay: the amount less the balance parts of a combined payment already paid */
    private static double due(Trade t) {
        double paid = 0;
        for (PayOrder p : t.payOrders.values()) {
            paid += p.paid ? p.amount : 0;
        }
        return round(t.amount - paid);
    }

    /** the user's balance a balance pay method takes from: 零钱 (userMoney), 抵用券 (userCurrency), the red-packet balance */
    private double balance(User u, String payWay) {
        switch (payWay) {
            case "dyhCoinPay":
                return u.userMoney;
            case "dyhCouponPay":
                return u.userCurrency;
            case "dyhRedPacketPay":
                return b.redPackets.balances.getOrDefault(u.id, 0.0);
            default:
                return -1;
        }
    }

    private void credit(User u, String payWay, double amount) {
        switch (payWay) {
            case "dyhCoinPay":
                u.userMoney = round(u.userMoney + amount);
                break;
            case "dyhCouponPay":
                u.userCurrency = round(u.userCurrency + amount);
                break;
            case "dyhRedPacketPay":
                b.redPackets.credit(u.id, amount, amount < 0 ? "红包抵扣" : "红包退回");
                break;
            default:
                break;
        }
    }

    /**
     * headers X-PAY-SOURCE, X-PAY-EXT. PayWayBean.result: what is left to pay, the seconds left, and the pay methods —
     * WeChat (mini program) and Alipay (H5), then the balances; 零钱 and 抵用券 short of the amount but above 0 combine
     * with WeChat or Alipay for the rest
     */
    private Object cashier(Req req) {
        Trade t = own(req);
        Map<String, Object> refused = unpayable(t);
        if (refused != null) {
            return refused;
        }
        double due = due(t);
        List<Map<String, Object>> types = new ArrayList<>();
        types.add(payType("miniPay", "微信支付", "WECHAT", null, false, due));
        types.add(payType("h5Pay", "支付宝支付", "ALIPAY", null, false, due));
        types.add(payType("dyhCoinPay", "零钱支付", "MONEY", req.user.userMoney, true, due));
        types.add(payType("dyhCouponPay", "抵用券支付", "COUPON", req.user.userCurrency, true, due));
        types.add(payType("dyhRedPacketPay", "红包余额支付", "RED_PACKET", balance(req.user, "dyhRedPacketPay"), false, due));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", due);
        m.put("remainSeconds", Math.max(0, (t.until - System.currentTimeMillis()) / 1000));
        m.put("payTypes", types);
        return ok(m);
    }

    private static Map<String, Object> payType(String payType, String name, String target, Double balance, boolean combines, double due) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payType", payType);
        m.put("payTypeName", name);
        m.put("source", "SymeZa");
        m.put("target", target);
        m.put("balance", balance == null ? null : round(balance));
        m.put("minPayLimitAmount", 0.01);
        m.put("maxPayLimitAmount", MAX_PAY);
        boolean combine = combines && balance > 0 && balance < due;
        m.put("supportCombinePay", combine);
        if (combine) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("payWay", "combinePay");
            config.put("beCombineAmount", round(due - balance));
            config.put("combinePaySubConfigs", List.of(
                    Map.of("target", "WECHAT", "payWay", "miniPay", "payWayDesc", "微信支付"),
                    Map.of("target", "ALIPAY", "payWay", "h5Pay", "payWayDesc", "支付宝支付")));
            m.put("combinePayConfig", config);
        }
        return m;
    }

    /**
     * AliPayBean: makes the pay order(s) of the method chosen. AliUrlBean.result: h5Pay the Alipay H5 page's URL; a
     * balance the mix-pay URL of this server (PayUrlBean as JSON) the password is sent to; a combined payment (its
     * subList: a balance and WeChat or Alipay) both parts as a JSON list, the balance taking what it holds
     */
    private Object pay(Req req) {
        Trade t = own(req);
        Map<String, Object> refused = unpayable(t);
        if (refused != null) {
            return refused;
        }
        JsonObject payType = req.json().getAsJsonObject("payType");
        String way = payType == null || !payType.has("payType") ? "" : payType.get("payType").getAsString();
        double due = due(t);
        if (payType != null && payType.has("subList") && payType.has("supportCombinePay") && payType.get("supportCombinePay").getAsBoolean()) {
            String balanceWay = null;
            String outsideWay = null;
            for (JsonElement e : payType.getAsJsonArray("subList")) {
                String w = e.getAsJsonObject().get("payWay").getAsString();
                if (balance(req.user, w) >= 0) {
                    balanceWay = w;
                } else if (w.equals("miniPay") || w.equals("h5Pay")) {
                    outsideWay = w;
                }
            }
            if (balanceWay == null || outsideWay == null) {
                return fail(400, "不支持的支付方式");
            }
            double part = round(Math.min(balance(req.user, balanceWay), due));
            if (part <= 0 || part >= due) {
                return fail(400, "无需组合支付");
            }
            PayOrder inside = payOrder(t, balanceWay, part);
            PayOrder outside = payOrder(t, outsideWay, round(due - part));
            inside.combinedWith = outside;
            List<Map<String, Object>> parts = new ArrayList<>();
            parts.add(payUrl(t, inside, GSON.toJson(Map.of("payUrl", MIX_PAY_URL))));
            parts.add(payUrl(t, outside, outsideWay.equals("h5Pay") ? alipayUrl(outside) : ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payUrl", GSON.toJson(parts));
            return ok(m);
        }
        PayOrder p;
        String url;
        if (way.equals("h5Pay")) {
            p = payOrder(t, way, due);
            url = alipayUrl(p);
        } else if (balance(req.user, way) >= 0) {
            p = payOrder(t, way, due);
            url = GSON.toJson(payUrl(t, p, MIX_PAY_URL));
        } else {
            return fail(400, "不支持的支付方式");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payUrl", url);
        m.put("payOrderNo", p.payNo);
        return ok(m);
    }

    private PayOrder payOrder(Trade t, String payWay, double amount) {
        PayOrder p = new PayOrder();
        p.payNo = number("P");
        p.payWay = payWay;
        p.amount = amount;
        t.payOrders.put(p.payNo, p);
        return p;
    }

    /** PayUrlBean */
    private static Map<String, Object> payUrl(Trade t, PayOrder p, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payWay", p.payWay);
        m.put("tradeNo", p.payNo);
        m.put("orderNo", t.tradeNo);
        m.put("payUrl", url);
        return m;
    }

    /** the Alipay H5 cashier of a pay order (Alipay's own page: outside this server) */
    private static String alipayUrl(PayOrder p) {
        return "https://openapi.alipay.com/gateway.do?method=alipay.trade.wap.pay&out_trade_no=" + p.payNo
                + "&total_amount=" + String.format("%.2f", p.amount);
    }

    /**
     * the mix-pay URL: JSON payNo, tradeNo, password. The balance pay order is paid with the user's payment password
     * (code 9999 when none is set or it is wrong), from the balance its method takes (refused when short); its trade
     * is then paid, or, for the balance part of a combined payment, waits for the other part
     */
    private Object mixPay(Req req) {
        Trade t = own(req);
        Map<String, Object> refused = unpayable(t);
        if (refused != null) {
            return refused;
        }
        PayOrder p = t.payOrders.get(req.param("payNo"));
        if (p == null || p.paid || balance(req.user, p.payWay) < 0) {
            return fail(404, "支付单不存在");
        }
        if (req.user.payPassword == null) {
            return fail(9999, "未设置支付密码");
        }
        if (!req.user.payPassword.equals(hash(req.param("password")))) {
            return fail(9999, "支付密码不正确");
        }
        if (p.combinedWith == null && p.amount != due(t)) {
            return fail(400, "支付金额有误，请重新支付");
        }
        if (balance(req.user, p.payWay) < p.amount) {
            return fail(400, "余额不足");
        }
        for (CartLine line : t.lines) {
            if (line.quantity > line.sku.stockNum) {
                return fail(400, line.sku.goods.goodsName + "库存不足");
            }
        }
        credit(req.user, p.payWay, -p.amount);
        p.paid = true;
        if (p.combinedWith == null) {
            t.status = "PAID";
            for (CartLine line : t.lines) {
                line.sku.stockNum -= line.quantity;
                line.sku.goods.salesVolume += line.quantity;
            }
            User buyer = b.users.get(t.buyerId);
            if (buyer != null) {
                buyer.totalAmount = round(buyer.totalAmount + t.amount);
            }
            b.redPackets.paid(t);
            b.groupBuy.paid(t);
        }
        return ok(true);
    }

    /** CheckPayBean.result: the trade's state, the store or goods, and the red packet a paid one grants */
    private Object check(Req req) {
        Trade t = own(req);
        if (t == null) {
            return fail(404, "订单不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status(t));
        m.put("shopName", t.shop != null ? t.shop.get("shopName").getAsString() : null);
        m.put("itemDesc", t.lines.stream().map(l -> l.sku.goods.goodsName).collect(Collectors.joining("、")));
        m.put("redPacketAmt", t.redPacketAmt);
        m.put("redPacketRule", t.redPacketRule);
        return ok(m);
    }

    /** JSON reason: an open trade is cancelled (a paid part given back); a paid one can't be */
    private Object cancel(Req req) {
        Trade t = own(req);
        if (t == null) {
            return fail(404, "订单不存在");
        }
        if (status(t).equals("PAID")) {
            return fail(400, "订单已支付，无法取消");
        }
        if (t.status.equals("PAYING")) {
            end(t, "CANCELLED");
        }
        return ok(true);
    }

    /** query payPassword, confirmPayPassword, smsCode (sent to the user's phone): six digits, typed twice alike */
    private Object setPayPassword(Req req) {
        String password = req.param("payPassword");
        if (password == null || !password.matches("\\d{6}")) {
            return fail(400, "支付密码为6位数字");
        }
        if (!password.equals(req.param("confirmPayPassword"))) {
            return fail(400, "两次输入的密码不一致");
        }
        Map<String, Object> refused = b.useCode("pay", req.user.phone, req.param("smsCode"));
        if (refused != null) {
            return refused;
        }
        req.user.payPassword = hash(password);
        return ok(true);
    }

    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UserInfoBean.result: the user with that ID or phone, null when there is none */
    private Object findFriend(Req req) {
        String value = req.param("searchValue") == null ? "" : req.param("searchValue").trim();
        User u = b.users.values().stream().filter(x -> value.equals(x.phone)).findFirst().orElse(user(value));
        return ok(u == null ? null : Map.of("userId", u.id));
    }

    private User user(String id) {
        try {
            return b.users.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
