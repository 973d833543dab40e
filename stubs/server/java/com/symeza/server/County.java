// Replacement for the app's backend, which can't be had (stubs/README.md): the county centre — areas and their codes, roles, team, the development fund, bank cards and withdrawals.
package com.symeza.server;

import static com.symeza.server.Backend.fail;
import static com.symeza.server.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Areas (district codes with their city and province). A county role is held in an area; an area with a county centre
 * has a county record (its state, assessment and fund). Members of a county see its figures, team, fund and withdrawal
 * records; its general manager (GM) adds service directors and withdraws from the fund to one of the own bank cards, with
 * the payment password and an invoice picture. Bank cards belong to a user (personal: the real-named user's own name;
 * corporate: the licence and legal person's ID pictures the OCR stand-in read). Stats and seeded withdrawals count days
 * from the server's start.
 */
class County {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> ROLE_NAMES = Map.of("GM", "总经理", "DGM", "副总经理", "SD", "服务总监", "DSP", "服务专员");

    static class Area {
        String areaCode, areaName, cityCode, cityName, provinceCode, provinceName;
    }

    static class Role {
        int userId;
        String areaCode;
        String roleCode;
        int roleStatus;
        String createTime;
    }

    static class Centre {
        String id;
        String areaCode;
        int status;
        double assessPv;
        double subsidy;
        double balance;
        String ratio;
    }

    static class Stat {
        String areaCode;
        int day;
        int addStoreNum;
        int orderNum;
        double amount;
    }

    static class Branch {
        String bankBranchNo, bankBranchName;
    }

    static class Bank {
        String bankNo, bankName;
        List<Branch> branches;
    }

    static class Card {
        int id;
        int userId;
        String name, idCard, phone, bankCode, bankName, bankBranchCode, bankBranchName, bankCard;
        /** a corporate account: the licence and the legal person's data */
        Map<String, String> company;
    }

    static class Withdrawal {
        int id;
        String areaCode;
        int applicantId;
        int cardId;
        double amount;
        double feeAmount;
        String status;
        String rejectNote;
        String invoiceImg;
        Integer day;
        String createTime;
        String updateTime;
    }

    /** a refusal from a helper: answered as {code, message} (HTTP 200), as the screens expect */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Backend b;
    private final Map<String, Area> areas = new LinkedHashMap<>();
    /** every role, in the order given (a user may hold roles in several areas) */
    final List<Role> roles;
    private final List<Centre> counties;
    private final List<Stat> stats;
    private final List<Bank> banks;
    private final List<Card> cards;
    private final List<Withdrawal> withdrawals;
    /** what the OCR stand-in read each uploaded picture as: licence, front or back */
    private final Map<String, String> read = new HashMap<>();
    private int lastCardId;
    private int lastWithdrawalId;

    County(Backend b) {
        this.b = b;
        list("areas", Area[].class).forEach(a -> areas.put(a.areaCode, a));
        roles = list("countyRoles", Role[].class);
        counties = list("counties", Centre[].class);
        stats = list("countyStats", Stat[].class);
        banks = list("banks", Bank[].class);
        cards = list("bankCards", Card[].class);
        withdrawals = list("withdrawals", Withdrawal[].class);
        lastCardId = cards.stream().mapToInt(c -> c.id).max().orElse(0);
        lastWithdrawalId = withdrawals.stream().mapToInt(w -> w.id).max().orElse(0);
        for (Withdrawal w : withdrawals) {
            w.createTime = LocalDate.now().plusDays(w.day).format(DAY) + " 10:00:00";
            w.updateTime = w.createTime;
        }
        route("GET", "/uc/open/position/getNameAndCode/{areaCode}", this::nameAndCode);
        route("POST", "/mk/county/checkUserRole", this::checkUserRole);
        route("GET", "/mk/county/selectList", this::myCounties);
        route("GET", "/mk/county/getUserCountyInfo/{countyId}", this::roleInfo);
        route("POST", "/mk/data/area", this::areaData);
        route("POST", "/mk/county/qryCountyTeamPage", this::team);
        route("POST", "/mk/county/searchUserInfo/{userId}", this::searchUser);
        route("POST", "/mk/county/addServiceDirector", this::addServiceDirector);
        route("GET", "/mk/fund/account/{areaCode}", this::fund);
        route("GET", "/mk/fund/bankCards/{areaCode}", this::bankCards);
        route("POST", "/u/bankcard/del/{bankId}", this::delBank);
        route("GET", "/pay/open/bank/qryBankList", this::bankList);
        route("GET", "/pay/open/bank/qryBankBranchList", this::branchList);
        route("POST", "/u/bankcard/add", this::addCard);
        route("POST", "/u/bankcard/public/add", this::addCompanyCard);
        route("POST", "/s/ocrIdCard", req -> ocr(req, "front"));
        route("POST", "/s/ocrIdCardBack", req -> ocr(req, "back"));
        route("POST", "/s/ocrBusinessLicense", req -> ocr(req, "licence"));
        route("POST", "/mk/fund/withdraw", this::withdraw);
        route("GET", "/mk/fund/withdraws", this::withdrawals);
        route("GET", "/mk/fund/withdraw-summary", this::summary);
    }

    private void route(String method, String path, Backend.Handler handler) {
        b.route(method, path, req -> {
            try {
                return handler.handle(req);
            } catch (Refused e) {
                return fail(e.code, e.getMessage());
            }
        });
    }

    private <T> List<T> list(String key, Class<T[]> type) {
        JsonElement e = b.seed.get(key);
        return e == null ? new ArrayList<>() : new ArrayList<>(List.of(GSON.fromJson(e, type)));
    }

    /** the area of a district code, null if unknown (for the other areas too) */
    Area area(String areaCode) {
        return areaCode == null ? null : areas.get(areaCode);
    }

    private Centre county(String id) {
        return counties.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private Centre countyOf(String areaCode) {
        return counties.stream().filter(c -> c.areaCode.equals(areaCode)).findFirst().orElse(null);
    }

    private Role role(int userId, String areaCode) {
        return roles.stream().filter(r -> r.userId == userId && r.areaCode.equals(areaCode)).findFirst().orElse(null);
    }

    /** the county of that area code whose member the user is, else the refusal thrown */
    private Centre member(Req req, String areaCode) {
        Centre c = countyOf(areaCode);
        if (c == null || role(req.user.id, areaCode) == null) {
            throw new Refused(403, "您不是该区县中心的成员");
        }
        return c;
    }

    private static String areaName(Area a) {
        return a.provinceName + a.cityName + a.areaName;
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DAY);
    }

    /** a date (yyyy-MM-dd at the start of the text) within [from, to], compared as text ("-31" of a short month works) */
    private static boolean within(String time, String from, String to) {
        String d = time.substring(0, 10);
        return (from == null || from.isEmpty() || d.compareTo(from.substring(0, 10)) >= 0)
                && (to == null || to.isEmpty() || d.compareTo(to.substring(0, 10)) <= 0);
    }

    private static List<?> page(List<?> all, String current, String size) {
        int c = current == null ? 1 : Math.max(1, (int) Double.parseDouble(current));
        int s = size == null ? 10 : Math.max(1, (int) Double.parseDouble(size));
        return all.stream().skip((long) (c - 1) * s).limit(s).collect(Collectors.toList());
    }

    // ---- areas and roles ----

    /** DCItemBean.result: the names of a district code */
    private Object nameAndCode(Req req) {
        Area a = area(req.param("areaCode"));
        if (a == null) {
            return fail(404, "地区不存在");
        }
        return ok(a);
    }

    /** DCBean.result: the role (one in an area with a county centre first), or the progress toward it */
    private Object checkUserRole(Req req) {
        Role role = roles.stream().filter(r -> r.userId == req.user.id)
                .min(Comparator.comparing(r -> countyOf(r.areaCode) == null)).orElse(null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("directShopNum", b.users.values().stream().filter(u -> u.parentUserId == req.user.id && u.beSeller).count());
        m.put("directFansNum", b.users.values().stream().filter(u -> u.parentUserId == req.user.id).count());
        m.put("hasCountyRole", role != null);
        m.put("areaCode", role == null ? null : role.areaCode);
        m.put("countyId", role == null || countyOf(role.areaCode) == null ? null : countyOf(role.areaCode).id);
        return ok(m);
    }

    /** DCAreaBean.result: the counties the user has a role in */
    private Object myCounties(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Role r : roles) {
            Centre c = countyOf(r.areaCode);
            if (r.userId == req.user.id && c != null) {
                Area a = area(r.areaCode);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("areaCode", c.areaCode);
                m.put("provinceName", a.provinceName);
                m.put("cityName", a.cityName);
                m.put("areaName", a.areaName);
                out.add(m);
            }
        }
        return ok(out);
    }

    /** DCRoleBean.result: the user's role in a county, the county's state and this month's assessment */
    private Object roleInfo(Req req) {
        Centre c = county(req.param("countyId"));
        Role r = c == null ? null : role(req.user.id, c.areaCode);
        if (r == null) {
            return fail(403, "您不是该区县中心的成员");
        }
        String month = YearMonth.now().toString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countyId", c.id);
        m.put("roleName", ROLE_NAMES.get(r.roleCode));
        m.put("roleCode", r.roleCode);
        m.put("roleStatus", r.roleStatus);
        m.put("countyStatus", c.status);
        m.put("currentMonthSubsidyAmount", c.subsidy);
        m.put("currentMonthAssesPv", c.assessPv);
        m.put("currentMonthPvTotal", stats.stream().filter(s -> s.areaCode.equals(c.areaCode) && day(s.day).startsWith(month))
                .mapToDouble(s -> s.amount).sum());
        return ok(m);
    }

    /** AreaDataBean.result: the county's new stores, orders and their amount between beginTime and endTime */
    private Object areaData(Req req) {
        Centre c = member(req, req.param("areaCode"));
        List<Stat> in = stats.stream().filter(s -> s.areaCode.equals(c.areaCode)
                && within(day(s.day), req.param("beginTime"), req.param("endTime"))).collect(Collectors.toList());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addStoreNum", in.stream().mapToInt(s -> s.addStoreNum).sum());
        m.put("orderNum", in.stream().mapToInt(s -> s.orderNum).sum());
        m.put("amount", Math.round(in.stream().mapToDouble(s -> s.amount).sum() * 100) / 100.0);
        return ok(m);
    }

    // ---- team ----

    /** DCUserBean.result: the county's members, of a role ("" all) and a user id ("" all), newest first */
    private Object team(Req req) {
        Centre c = county(req.param("countyId"));
        if (c == null || role(req.user.id, c.areaCode) == null) {
            return fail(403, "您不是该区县中心的成员");
        }
        String roleCode = req.param("roleCode");
        String userId = req.param("userId");
        List<Map<String, Object>> rows = new ArrayList<>();
        roles.stream().filter(r -> r.areaCode.equals(c.areaCode)
                        && (roleCode == null || roleCode.isEmpty() || roleCode.equals(r.roleCode))
                        && (userId == null || userId.isEmpty() || userId.equals(String.valueOf(r.userId))))
                .sorted(Comparator.comparing((Role r) -> r.createTime).reversed())
                .forEach(r -> {
                    User u = b.users.get(r.userId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", u.id);
                    m.put("nickName", u.nickName);
                    m.put("headPortrait", u.headPortrait);
                    m.put("mobile", u.phone);
                    m.put("roleName", ROLE_NAMES.get(r.roleCode));
                    m.put("status", r.roleStatus);
                    m.put("createTime", r.createTime);
                    rows.add(m);
                });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", page(rows, req.param("current"), req.param("size")));
        m.put("total", rows.size());
        return ok(m);
    }

    private boolean manager(int userId) {
        return roles.stream().anyMatch(r -> r.userId == userId && r.roleCode.equals("GM") && countyOf(r.areaCode) != null);
    }

    /** DCSearchBean.result: a user a general manager may add, with the direct stores and fans */
    private Object searchUser(Req req) {
        if (!manager(req.user.id)) {
            return fail(403, "只有总经理可以添加服务总监");
        }
        User u = req.param("userId").matches("\\d{1,9}") ? b.users.get(Integer.parseInt(req.param("userId"))) : null;
        if (u == null) {
            return fail(404, "用户不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("nickName", u.nickName);
        m.put("headIcon", u.headPortrait);
        m.put("phone", u.phone);
        m.put("directShopQty", b.users.values().stream().filter(f -> f.parentUserId == u.id && f.beSeller).count());
        m.put("directFansQty", b.users.values().stream().filter(f -> f.parentUserId == u.id).count());
        return ok(m);
    }

    /** the county's general manager adds a user without any county role as its service director (to be confirmed) */
    private Object addServiceDirector(Req req) {
        Centre c = county(req.param("countyId"));
        Role mine = c == null ? null : role(req.user.id, c.areaCode);
        if (mine == null || !mine.roleCode.equals("GM")) {
            return fail(403, "只有总经理可以添加服务总监");
        }
        String id = req.param("userId");
        User u = id != null && id.matches("\\d{1,9}") ? b.users.get(Integer.parseInt(id)) : null;
        if (u == null) {
            return fail(404, "用户不存在");
        }
        if (roles.stream().anyMatch(r -> r.userId == u.id)) {
            return fail(400, "该用户已有区县身份");
        }
        Role r = new Role();
        r.userId = u.id;
        r.areaCode = c.areaCode;
        r.roleCode = "SD";
        r.roleStatus = 0;
        r.createTime = LocalDateTime.now().format(TIME);
        roles.add(r);
        return ok(true);
    }

    // ---- fund and bank cards ----

    /** FundBean.result */
    private Object fund(Req req) {
        Centre c = member(req, req.param("areaCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", c.balance);
        m.put("ratio", c.ratio);
        return ok(m);
    }

    private static Map<String, Object> row(Card c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("idCard", c.idCard);
        m.put("phone", c.phone);
        m.put("bankCode", c.bankCode);
        m.put("bankName", c.bankName);
        m.put("bankBranchCode", c.bankBranchCode);
        m.put("bankBranchName", c.bankBranchName);
        m.put("bankCard", c.bankCard);
        return m;
    }

    /** BankCardBean.result: the user's cards, for a county the user is a member of */
    private Object bankCards(Req req) {
        member(req, req.param("areaCode"));
        return ok(cards.stream().filter(c -> c.userId == req.user.id).map(County::row).collect(Collectors.toList()));
    }

    private Object delBank(Req req) {
        String id = req.param("bankId");
        if (!cards.removeIf(c -> String.valueOf(c.id).equals(id) && c.userId == req.user.id)) {
            return fail(404, "银行卡不存在");
        }
        return ok(true);
    }

    /** BankListBean.result: the banks whose name holds the text */
    private Object bankList(Req req) {
        String name = req.param("bankName");
        return ok(banks.stream().filter(k -> name == null || k.bankName.contains(name)).map(k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankNo", k.bankNo);
            m.put("bankName", k.bankName);
            return m;
        }).collect(Collectors.toList()));
    }

    /** BankZhiBean.result: the bank's branches whose name holds the text */
    private Object branchList(Req req) {
        String name = req.param("bankBranchName");
        Bank bank = banks.stream().filter(k -> k.bankNo.equals(req.param("bankNo"))).findFirst().orElse(null);
        return ok(bank == null ? List.of() : bank.branches.stream()
                .filter(r -> name == null || r.bankBranchName.contains(name)).collect(Collectors.toList()));
    }

    /** a new card of the user after the checks both kinds share (bank, branch, number, then the SMS code sent to the phone) */
    private Card card(Req req, String phone) {
        Bank bank = banks.stream().filter(k -> k.bankNo.equals(req.param("bankCode"))).findFirst().orElse(null);
        Branch branch = bank == null ? null : bank.branches.stream()
                .filter(r -> r.bankBranchNo.equals(req.param("bankBranchCode"))).findFirst().orElse(null);
        if (branch == null) {
            throw new Refused(400, "请选择开户银行和支行");
        }
        String number = req.param("bankCard");
        if (number == null || !number.matches("\\d{12,19}")) {
            throw new Refused(400, "请输入正确的银行卡号");
        }
        if (cards.stream().anyMatch(c -> c.userId == req.user.id && c.bankCard.equals(number))) {
            throw new Refused(400, "该银行卡已绑定");
        }
        Map<String, Object> refused = b.useCode("user_addBankcard", phone, req.param("verifyCode"));
        if (refused != null) {
            throw new Refused((Integer) refused.get("code"), (String) refused.get("message"));
        }
        Card c = new Card();
        c.userId = req.user.id;
        c.phone = phone;
        c.bankCode = bank.bankNo;
        c.bankName = bank.bankName;
        c.bankBranchCode = branch.bankBranchNo;
        c.bankBranchName = branch.bankBranchName;
        c.bankCard = number;
        return c;
    }

    /** a personal card: in the real-named user's own name */
    private Object addCard(Req req) {
        User u = req.user;
        if (!u.auth) {
            return fail(400, "请先完成实名认证");
        }
        if (!u.name.equals(req.param("name"))) {
            return fail(400, "银行账户名称须与实名认证姓名一致");
        }
        Card c = card(req, req.param("phone"));
        c.name = u.name;
        c.idCard = u.idCard;
        return added(c);
    }

    /** a corporate card: the licence and the legal person's ID pictures must be the ones the OCR read as such */
    private Object addCompanyCard(Req req) {
        if (!"licence".equals(read.get(req.param("licensePic"))) || !"front".equals(read.get(req.param("legalCertFrontPic")))
                || !"back".equals(read.get(req.param("legalCertBackPic")))) {
            return fail(400, "请上传营业执照和法人身份证正反面照片");
        }
        Card c = card(req, req.param("legalMobileNo"));
        c.name = req.param("regName");
        c.idCard = req.param("legalCertNo");
        c.company = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("verifyCode")) {
                c.company.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return added(c);
    }

    private Object added(Card c) {
        c.id = ++lastCardId;
        cards.add(c);
        return ok(true);
    }

    /**
     * the OCR stand-in (no OCR engine here): an uploaded ID card reads as the user's real-name record, a licence as the
     * licence of the user's shop; a picture not uploaded is refused
     */
    private Object ocr(Req req, String kind) {
        String url = req.param("url");
        if (url == null || b.fileData(url) == null) {
            return fail(400, "图片未上传，请重新上传");
        }
        User u = req.user;
        Map<String, Object> m = new LinkedHashMap<>();
        if (kind.equals("licence")) {
            JsonObject licence = null;
            for (JsonElement e : b.seed.getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (licence == null && u.sellerId != null && shop.has("license") && u.sellerId.equals(shop.get("sellerId").getAsString())) {
                    licence = shop.getAsJsonObject("license");
                }
            }
            if (licence == null) {
                return fail(400, "未识别到营业执照信息");
            }
            read.put(url, kind);
            return ok(licence);
        }
        if (!u.auth) {
            return fail(400, "未识别到身份证信息");
        }
        if (kind.equals("front")) {
            m.put("name", u.name);
            m.put("idNumber", u.idCard);
        } else {
            m.put("validPeriod", u.idCardStartDate.replace("-", ".") + "-" + u.idCardEndDate.replace("-", "."));
        }
        read.put(url, kind);
        return ok(m);
    }

    // ---- withdrawals ----

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the county's general manager withdraws from its fund to an own card: the balance goes down, the record waits (PENDING) */
    private Object withdraw(Req req) {
        String areaCode = req.param("areaCode");
        Centre c = member(req, areaCode);
        if (!role(req.user.id, areaCode).roleCode.equals("GM")) {
            return fail(403, "只有总经理可以提现");
        }
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (RuntimeException e) {
            return fail(400, "请输入正确的提现金额");
        }
        if (amount <= 0) {
            return fail(400, "请输入正确的提现金额");
        }
        if (amount > c.balance) {
            return fail(400, "提现金额不能大于可提现金额");
        }
        JsonElement bankCard = req.json().get("bankCard");
        int cardId = bankCard != null && bankCard.isJsonObject() && bankCard.getAsJsonObject().has("id")
                ? bankCard.getAsJsonObject().get("id").getAsInt() : 0;
        if (cards.stream().noneMatch(k -> k.id == cardId && k.userId == req.user.id)) {
            return fail(404, "银行卡不存在");
        }
        String invoice = req.param("invoiceImg");
        if (invoice == null || b.fileData(invoice) == null) {
            return fail(400, "请上传发票");
        }
        if (req.user.payPassword == null) {
            return fail(400, "请先设置支付密码");
        }
        if (!req.user.payPassword.equals(sha256(String.valueOf(req.param("password"))))) {
            return fail(400, "支付密码错误");
        }
        c.balance = Math.round((c.balance - amount) * 100) / 100.0;
        Withdrawal w = new Withdrawal();
        w.id = ++lastWithdrawalId;
        w.areaCode = areaCode;
        w.applicantId = req.user.id;
        w.cardId = cardId;
        w.amount = amount;
        w.status = "PENDING";
        w.invoiceImg = invoice;
        w.createTime = LocalDateTime.now().format(TIME);
        w.updateTime = w.createTime;
        withdrawals.add(w);
        return ok(true);
    }

    private List<Withdrawal> applied(Req req) {
        String areaCode = req.param("areaCode");
        member(req, areaCode);
        return withdrawals.stream().filter(w -> w.areaCode.equals(areaCode)
                        && within(w.createTime, req.param("applyDateStart"), req.param("applyDateEnd")))
                .collect(Collectors.toList());
    }

    /** WithDrawListBean.result: the county's withdrawals applied for in the range, of a status (none: all), newest first */
    private Object withdrawals(Req req) {
        String status = req.param("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        applied(req).stream().filter(w -> status == null || status.isEmpty() || status.equals(w.status))
                .sorted(Comparator.comparing((Withdrawal w) -> w.createTime).thenComparingInt(w -> w.id).reversed())
                .forEach(w -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", w.id);
                    m.put("updateTime", w.updateTime);
                    m.put("amount", w.amount);
                    m.put("feeAmount", w.feeAmount);
                    m.put("status", w.status);
                    m.put("rejectNote", w.rejectNote);
                    rows.add(m);
                });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", page(rows, req.param("current"), req.param("size")));
        m.put("total", rows.size());
        return ok(m);
    }

    /** WithDrawSummaryBean.result: the amounts of the range's withdrawals by status */
    private Object summary(Req req) {
        List<Withdrawal> in = applied(req);
        Map<String, Object> summaries = new LinkedHashMap<>();
        for (String status : List.of("PENDING", "PAYING", "SUCC", "REJECTED")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", Math.round(in.stream().filter(w -> w.status.equals(status)).mapToDouble(w -> w.amount).sum() * 100) / 100.0);
            m.put("count", in.stream().filter(w -> w.status.equals(status)).count());
            summaries.put(status.toLowerCase(), m);
        }
        return ok(Map.of("summaries", summaries));
    }
}
