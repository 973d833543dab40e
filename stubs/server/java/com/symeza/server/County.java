// Replacement for the app's backend, which can't be had (stubs/README.md): the county centre — roles, team, the development fund, bank cards and withdrawals.
package com.symeza.server;

import static com.symeza.server.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class County {
    private final Backend b;
    /** county roles by user id: the area of the role and the county assigned (countyId, none yet when absent) */
    final Map<Integer, JsonObject> roles = new HashMap<>();

    County(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("countyRoles")) {
            roles.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject());
        }
        b.route("POST", "/mk/county/checkUserRole", this::checkUserRole);
    }

    /** DCBean.result: the role, or the progress toward it (direct fans, and those of them who have a shop) */
    private Object checkUserRole(Req req) {
        JsonObject role = roles.get(req.user.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("directShopNum", b.users.values().stream().filter(u -> u.parentUserId == req.user.id && u.beSeller).count());
        m.put("directFansNum", b.users.values().stream().filter(u -> u.parentUserId == req.user.id).count());
        m.put("hasCountyRole", role != null);
        m.put("areaCode", role == null ? null : role.get("areaCode").getAsString());
        m.put("countyId", role == null || !role.has("countyId") ? null : role.get("countyId").getAsString());
        return ok(m);
    }
}
