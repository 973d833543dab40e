// Replacement for the app's backend, which can't be had (stubs/README.md): red packets, their shares and grabs, balances and transactions.
package com.symeza.server;

import static com.symeza.server.Backend.ok;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class RedPackets {
    private final Backend b;
    /** each user's red-packet balance (yuan); a user not listed has 0 */
    final Map<Integer, Double> balances = new HashMap<>();

    RedPackets(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("redPacketBalances")) {
            balances.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject().get("balance").getAsDouble());
        }
        b.route("POST", "/pc/asset/red/balance", this::balance);
    }

    /** RPBalanceBean.result */
    private Object balance(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", balances.getOrDefault(req.user.id, 0.0));
        return ok(m);
    }
}
