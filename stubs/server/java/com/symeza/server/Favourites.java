// Replacement for the app's backend, which can't be had (stubs/README.md): each user's favourites — stores and group-buy
// items — the one state that shopLike (Life), groupBuyLike (GroupBuy) and the favourites lists (myCollectShop,
// myCollectGoods, batchDel) share.
package com.symeza.server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class Favourites {
    private final Backend b;
    private final Map<Integer, Set<Integer>> shops = new HashMap<>();
    private final Map<Integer, Set<Integer>> groupBuys = new HashMap<>();

    Favourites(Backend b) {
        this.b = b;
    }

    /** the user's favourite shop ids, in the order they were added */
    Set<Integer> shops(int userId) {
        return shops.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** the user's favourite group-buy item ids, in the order they were added */
    Set<Integer> groupBuys(int userId) {
        return groupBuys.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
