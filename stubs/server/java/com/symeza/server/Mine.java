// Replacement for the app's backend, which can't be had (stubs/README.md): the Mine hub and the account settings — referrer, real name, phone change, account deletion, notices.
package com.symeza.server;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Mine {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final Backend b;
    /** merchant applications by user id: status (1 in review, 2 refused, 3/4 shop open) and entStatus (signing) */
    private final Map<Integer, JsonObject> applications = new LinkedHashMap<>();
    /** a shop's assets by seller id (store money, points, income) */
    private final Map<String, JsonObject> shopAssets = new LinkedHashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();

    Mine(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("merchantApplications")) {
            applications.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : b.seed.getAsJsonArray("shopAssets")) {
            shopAssets.put(e.getAsJsonObject().get("sellerId").getAsString(), e.getAsJsonObject());
        }
        b.seed.getAsJsonArray("notices").forEach(e -> notices.add(e.getAsJsonObject()));
        notices.sort(Comparator.comparing((JsonObject n) -> n.get("createTime").getAsString()).reversed());
        b.route("POST", "/u/sms/sendSmsCode", this::sendSmsCode);
        b.route("GET", "/uc/qryRefUserById", this::refUser);
        b.route("GET", "/pc/user/bindParent/{parentId}", this::bindParent);
        b.route("GET", "/s/shop/queryWaitAudit", this::waitAudit);
        b.route("GET", "/uc/checkExistPayPassword", req -> ok(req.user.payPassword != null));
        b.route("POST", "/sms/im/update/user/info", this::imUpdate);
        b.route("POST", "/uc/realNameAuth", this::realName);
        b.route("POST", "/uc/changPhone", this::changePhone);
        b.route("POST", "/uc/cancelAccount", this::cancelAccount);
        b.route("POST", "/s/shop/qryShopAssetsInfo", this::shopAssets);
        b.route("POST", "/sms/announcement/getPage", this::notices);
    }

    /** getCodeCommon: a code for the purpose named by bizPrefix (user_changPhone, user_cancel_account) */
    private Object sendSmsCode(Req req) {
        String purpose = req.param("bizPrefix");
        if (purpose == null || purpose.isEmpty()) {
            return fail(400, "业务类型不能为空");
        }
        return b.sendCode(purpose, req.param("mobile"));
    }

    /** MineBean.result of the user with that id, null when there is none */
    private Object refUser(Req req) {
        User u = user(req.param("pId"));
        if (u == null) {
            return ok(null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("nickName", u.nickName);
        m.put("headPortrait", u.headPortrait);
        m.put("phone", u.phone.substring(0, 3) + "****" + u.phone.substring(7));
        return ok(m);
    }

    private Object bindParent(Req req) {
        User parent = user(req.param("parentId"));
        if (parent == null) {
            return fail(400, "推荐人不存在");
        }
        if (parent.id == req.user.id) {
            return fail(400, "不能绑定自己为推荐人");
        }
        if (req.user.parentUserId != -1) {
            return fail(400, "您已绑定推荐人");
        }
        req.user.parentUserId = parent.id;
        return ok(true);
    }

    /** ShopQueryBean.result: the user's merchant application; a seller without one has an open shop (3); else null */
    private Object waitAudit(Req req) {
        JsonObject a = applications.get(req.user.id);
        if (a == null && req.user.beSeller) {
            a = new JsonObject();
            a.addProperty("status", 3);
        }
        return ok(a);
    }

    /** the IM server's copy of the user's name and portrait (the IM stand-in's service side) */
    private Object imUpdate(Req req) {
        String portrait = req.param("portraitUri");
        IMStore.putUser(new UserInfo(String.valueOf(req.user.id), req.param("name"),
                portrait == null || portrait.isEmpty() ? null : Uri.parse(portrait)));
        return ok(true);
    }

    private Object realName(Req req) {
        String name = req.param("realName");
        String idCard = req.param("idCard");
        if (name == null || name.trim().isEmpty()) {
            return fail(400, "请输入真实姓名");
        }
        if (idCard == null || !validIdCard(idCard.toUpperCase())) {
            return fail(400, "身份证号码不正确");
        }
        req.user.name = name.trim();
        req.user.idCard = idCard.toUpperCase();
        req.user.auth = true;
        return ok(true);
    }

    /** 18 characters: 17 digits with a real birth date at 7..14, then the ISO 7064 MOD 11-2 check character */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECK.charAt(sum % 11);
    }

    /** the new phone with its user_changPhone code; a phone another account uses is refused */
    private Object changePhone(Req req) {
        String newPhone = req.param("newPhone");
        if (!req.user.phone.equals(req.param("oldPhone"))) {
            return fail(400, "原手机号不正确");
        }
        if (newPhone == null || !newPhone.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号");
        }
        if (b.users.values().stream().anyMatch(u -> newPhone.equals(u.phone))) {
            return fail(400, "该手机号已被使用");
        }
        Map<String, Object> refused = b.useCode("user_changPhone", newPhone, req.param("authCode"));
        if (refused != null) {
            return refused;
        }
        req.user.phone = newPhone;
        return ok(true);
    }

    /** the account goes with its user_cancel_account code; its tokens stop working */
    private Object cancelAccount(Req req) {
        if (!req.user.phone.equals(req.param("phone"))) {
            return fail(400, "手机号不正确");
        }
        Map<String, Object> refused = b.useCode("user_cancel_account", req.user.phone, req.param("authCode"));
        if (refused != null) {
            return refused;
        }
        b.users.remove(req.user.id);
        b.endSessions(req.user.id);
        return ok(true);
    }

    /** SellerBean.result of the caller's own shop */
    private Object shopAssets(Req req) {
        String shopId = req.param("shopId");
        if (shopId == null || !shopId.equals(req.user.sellerId)) {
            return fail(400, "店铺不存在");
        }
        JsonObject m = shopAssets.containsKey(shopId) ? shopAssets.get(shopId).deepCopy() : new JsonObject();
        m.remove("sellerId");
        m.addProperty("userId", req.user.id);
        m.addProperty("parentUserId", req.user.parentUserId);
        m.addProperty("vipLevel", req.user.vipLevel);
        m.addProperty("userCurrency", (int) req.user.userCurrency);
        m.addProperty("fansNum", b.users.values().stream().filter(u -> u.parentUserId == req.user.id).count());
        return ok(m);
    }

    /** NoticeBean.result: newest first, titles containing the title sent, page current of size */
    private Object notices(Req req) {
        String title = req.param("title") == null ? "" : req.param("title");
        int current = Math.max(1, Integer.parseInt(req.param("current")));
        int size = Math.max(1, Integer.parseInt(req.param("size")));
        List<JsonObject> found = new ArrayList<>();
        notices.stream().filter(n -> n.get("title").getAsString().contains(title)).forEach(found::add);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", found.subList(Math.min(found.size(), (current - 1) * size), Math.min(found.size(), current * size)));
        m.put("total", found.size());
        m.put("current", current);
        m.put("size", size);
        return ok(m);
    }

    private User user(String id) {
        try {
            return id == null ? null : b.users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
