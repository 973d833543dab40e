// Replacement for the app's backend, which can't be had (stubs/README.md): carts, trades, the cashier and payment.
package com.symeza.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private final Backend b;
    /** each user's carts by cart type (BUY_NOW: what "buy now" chose), read by checkout */
    private final Map<Integer, Map<String, List<CartLine>>> carts = new HashMap<>();

    Orders(Backend b) {
        this.b = b;
        b.route("POST", "/t/carts/buyNow", this::buyNow);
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
        Mall.Sku sku = b.mall.sku(skuCode);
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
}
