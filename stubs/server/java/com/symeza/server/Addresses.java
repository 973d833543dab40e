// Replacement for the app's backend, which can't be had (stubs/README.md): the users' shipping addresses — list, add,
// edit, detail, delete, each only on the token user's own addresses, at most one default address per user.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Addresses {
    private static final Gson GSON = new Gson();

    /** one address, in the field names of AddrInfoBean.result (AddListBean.result[] reads a part of them) */
    static class Address {
        int id;
        int userId;
        String name;
        String phone;
        Long areaCode1;
        Long areaCode2;
        Long areaCode3;
        Long areaCode4;
        String addressText;
        String detailAddress;
        Double lat;
        Double lon;
        int defaultPosition;
        int positionType = 1;
    }

    private final Backend b;
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private int lastId;

    Addresses(Backend b) {
        this.b = b;
        if (b.seed.has("addresses")) {
            for (Address a : GSON.fromJson(b.seed.get("addresses"), Address[].class)) {
                addresses.put(a.id, a);
                lastId = Math.max(lastId, a.id);
            }
        }
        b.route("GET", "/uc/address/getAddressList", this::list);
        b.route("POST", "/uc/address/add", req -> save(req, new Address()));
        b.route("POST", "/uc/address/edit", this::edit);
        b.route("POST", "/uc/address/addOrEdit", req -> req.param("id") == null ? save(req, new Address()) : edit(req));
        b.route("GET", "/uc/address/detail/{id}", this::detail);
        b.route("POST", "/uc/address/delete/{id}", this::delete);
    }

    /** the user's address of that id, else null (for checkout and the other areas) */
    Address of(int userId, int id) {
        Address a = addresses.get(id);
        return a == null || a.userId != userId ? null : a;
    }

    /** the user's default address, else null (checkout's address until one is chosen) */
    Address defaultOf(int userId) {
        return addresses.values().stream().filter(a -> a.userId == userId && a.defaultPosition == 1).findFirst().orElse(null);
    }

    /** the user's addresses, the default first, then in the order they were added */
    private Object list(Req req) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == req.user.id) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingInt(a -> a.defaultPosition == 1 ? 0 : 1));
        return Backend.ok(out);
    }

    private Object detail(Req req) {
        Object refused = refuse(req);
        return refused != null ? refused : Backend.ok(addresses.get(Integer.parseInt(req.param("id"))));
    }

    private Object delete(Req req) {
        Object refused = refuse(req);
        if (refused != null) {
            return refused;
        }
        addresses.remove(Integer.parseInt(req.param("id")));
        return Backend.ok(true);
    }

    private Object edit(Req req) {
        Object refused = refuse(req);
        return refused != null ? refused : save(req, addresses.get(Integer.parseInt(req.param("id"))));
    }

    /** a missing address, or one of another user, is refused */
    private Object refuse(Req req) {
        Address a = addresses.get(Integer.parseInt(req.param("id")));
        if (a == null) {
            return Backend.fail(404, "地址不存在");
        }
        return a.userId == req.user.id ? null : Backend.fail(403, "无权操作他人的地址");
    }

    /** checks the body and writes it into the address (a new one gets an id); a default one clears the others */
    private Object save(Req req, Address a) {
        JsonObject j = req.json();
        String name = text(j, "name");
        String phone = text(j, "phone");
        Long areaCode3 = number(j, "areaCode3");
        String addressText = text(j, "addressText");
        Double lat = decimal(j, "lat");
        Double lon = decimal(j, "lon");
        if (name.isEmpty()) {
            return Backend.fail(400, "请输入联系人信息");
        }
        if (!phone.matches("1\\d{10}")) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        if (areaCode3 == null || addressText.isEmpty() || lat == null || lon == null) {
            return Backend.fail(400, "请选择收货地址");
        }
        if (text(j, "detailAddress").isEmpty()) {
            return Backend.fail(400, "请输入门牌号信息");
        }
        if (a.id == 0) {
            a.id = ++lastId;
            a.userId = req.user.id;
            addresses.put(a.id, a);
        }
        a.name = name;
        a.phone = phone;
        a.areaCode1 = number(j, "areaCode1");
        a.areaCode2 = number(j, "areaCode2");
        a.areaCode3 = areaCode3;
        a.areaCode4 = number(j, "areaCode4");
        a.addressText = addressText;
        a.detailAddress = text(j, "detailAddress");
        a.lat = lat;
        a.lon = lon;
        a.defaultPosition = "1".equals(text(j, "defaultPosition")) ? 1 : 0;
        if (a.defaultPosition == 1) {
            for (Address other : addresses.values()) {
                if (other.userId == a.userId && other != a) {
                    other.defaultPosition = 0;
                }
            }
        }
        return Backend.ok(a.id);
    }

    private static String text(JsonObject j, String name) {
        return j.has(name) && !j.get(name).isJsonNull() ? j.get(name).getAsString().trim() : "";
    }

    /** a number the app sends as a string ("null" or "" when it has none) */
    private static Double decimal(JsonObject j, String name) {
        try {
            return Double.valueOf(text(j, name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long number(JsonObject j, String name) {
        Double d = decimal(j, name);
        return d == null ? null : d.longValue();
    }
}
