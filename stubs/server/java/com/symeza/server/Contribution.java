// Replacement for the app's backend, which can't be had (stubs/README.md): contribution points and levels, rewards and claims, tasks, reward orders and logistics.
package com.symeza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Points: a ledger per user; 100 points are a star, 5 stars a moon, 5 moons a sun (the level counts stars to a tenth).
 * Task periods, tasks, progress and records are seeded with days counted from the server's start, so that the second
 * period is always running. A reward is claimed once per user, when the level reaches it and stock is left; a claim
 * makes a physical reward record, which is the reward order (waiting for shipment); shipped orders carry a trail.
 */
class Contribution {
    private static final Gson GSON = new Gson();
    private static final double POINTS_PER_STAR = 100;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Period {
        int id;
        String taskPeriodName;
        int startDay;
        int endDay;
        double balance;
        int minLevel;
        int dailyTaskStatus;
        int activeTaskStatus;
        String rules;
    }

    static class Task {
        int id;
        int type;
        String taskName;
        String taskDescription;
        String jump;
        int taskTotalCount;
        /** days after its period's start */
        int startDay;
    }

    static class Progress {
        int userId;
        int taskId;
        int day;
        int count;
    }

    static class Points {
        int userId;
        double points;
        int day;
    }

    static class Reward {
        int id;
        String goodsName;
        String pic;
        String advertVideo;
        /** 3: an "empty" prize, nothing to claim */
        int status;
        int inventory;
        int sunNum;
        int monthNum;
        double starNum;
        String ruleDetail;

        double need() {
            return sunNum * 25 + monthNum * 5 + starNum;
        }
    }

    static class Step {
        String status;
        int day;
        String context;
        String areaCenter;
    }

    /** a reward record; a physical one is also the reward order */
    static class Record {
        int userId;
        String rewardType;
        Integer rewardId;
        int taskPeriodId;
        String orderNo;
        String status;
        String goodsName;
        Integer goodsNum;
        Double amount;
        String ruleDetail;
        int rewardDay;
        Integer deliverDay;
        Integer receiveDay;
        Integer expireDay;
        String rewardTime;
        String receiveTime;
        String receiverName;
        String receiverPhone;
        String address;
        String buyerRemark;
        Integer logisticsType;
        String expressName;
        String nu;
        String from;
        String to;
        List<Step> trail;
    }

    private final Backend b;
    /** the day the seed's day numbers count from */
    private final LocalDate day0 = LocalDate.now();
    private final List<Period> periods;
    private final List<Task> tasks;
    private final List<Progress> progress;
    private final List<Points> points;
    private final List<Reward> rewards;
    private final List<Record> records;

    Contribution(Backend b) {
        this.b = b;
        periods = list("cbPeriods", Period[].class);
        tasks = list("cbTasks", Task[].class);
        progress = list("cbProgress", Progress[].class);
        points = list("cbPoints", Points[].class);
        rewards = list("cbRewards", Reward[].class);
        records = list("cbRecords", Record[].class);
        b.route("GET", "/mk/cb/level/getUserCbLevel", this::level);
        b.route("GET", "/mk/cb/reward", this::reward);
        b.route("GET", "/mk/cb/reward/queryProgressList", this::rewardList);
        b.route("GET", "/mk/cb/taskRecord/queryList", this::taskList);
        b.route("GET", "/mk/cb/taskRecord/queryTaskCount", this::taskCount);
        b.route("POST", "/mk/cb/taskPeriod/queryNamePage", this::periodPage);
        b.route("POST", "/mk/cb/rewardRecord/receiveAward", this::receiveAward);
        b.route("GET", "/mk/cb/rewardRecord/page", this::recordPage);
        b.route("GET", "/mk/cb/rewardRecord/physical/page", this::orderPage);
        b.route("POST", "/mk/cb/rewardRecord/confirmReceive/{orderNo}", this::confirmReceive);
        b.route("POST", "/sp/logisticsTracking", this::logistics);
    }

    private <T> List<T> list(String key, Class<T[]> type) {
        JsonElement e = b.seed.get(key);
        List<T> l = new ArrayList<>();
        if (e != null) {
            l.addAll(List.of(GSON.fromJson(e, type)));
        }
        return l;
    }

    // ---- days and periods ----

    private int today() {
        return (int) ChronoUnit.DAYS.between(day0, LocalDate.now());
    }

    private LocalDate date(int day) {
        return day0.plusDays(day);
    }

    /** 1 not started, 2 running, 3 ended */
    private int status(Period p) {
        int t = today();
        return t < p.startDay ? 1 : t > p.endDay ? 3 : 2;
    }

    /** the running period, else the next one, else null */
    private Period current() {
        return periods.stream().filter(p -> status(p) != 3).min(Comparator.comparingInt(p -> p.startDay)).orElse(null);
    }

    // ---- level ----

    /** the level in stars, to a tenth, from the points earned before the given day (exclusive) */
    private double level(int userId, int beforeDay) {
        double sum = points.stream().filter(p -> p.userId == userId && p.day < beforeDay).mapToDouble(p -> p.points).sum();
        return Math.floor(sum / POINTS_PER_STAR * 10) / 10;
    }

    /** the user's contribution points (GroupBuy's red-packet rule reads them) */
    double points(int userId) {
        return points.stream().filter(p -> p.userId == userId).mapToDouble(p -> p.points).sum();
    }

    private double level(int userId) {
        return level(userId, Integer.MAX_VALUE);
    }

    /** CBLevelBean.result */
    private Object level(Req req) {
        int userId = req.user.id;
        double level = level(userId);
        int sun = (int) (level / 25);
        int moon = (int) ((level - sun * 25) / 5);
        Period period = current();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", points.stream().filter(p -> p.userId == userId).mapToDouble(p -> p.points).sum());
        m.put("sunCount", sun);
        m.put("moonCount", moon);
        m.put("starCount", Math.round((level - sun * 25 - moon * 5) * 10) / 10.0);
        m.put("sunImg", "");
        m.put("moonImg", "");
        m.put("starImg", "");
        m.put("beforeLevel", period == null ? level : level(userId, period.startDay));
        if (period != null) {
            Map<String, Object> tp = new LinkedHashMap<>();
            tp.put("dailyTaskStatus", period.dailyTaskStatus);
            tp.put("activeTaskStatus", period.activeTaskStatus);
            // 1: the user has a sun, so the active tasks are open to him
            tp.put("status", level >= 25 ? 1 : 0);
            m.put("taskPeriod", tp);
        }
        return Backend.ok(m);
    }

    // ---- rewards ----

    /** CBRewardBean.result: the running period's contribution pool, its rules and the lowest level that shares it */
    private Object reward(Req req) {
        Period p = current();
        if (p == null) {
            return Backend.ok(null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", status(p) == 2 ? p.balance : 0);
        m.put("rules", p.rules);
        m.put("minLevel", p.minLevel);
        return Backend.ok(m);
    }

    private long used(Reward r) {
        return records.stream().filter(c -> Integer.valueOf(r.id).equals(c.rewardId)).count();
    }

    private boolean claimed(int userId, Reward r) {
        return records.stream().anyMatch(c -> c.userId == userId && Integer.valueOf(r.id).equals(c.rewardId));
    }

    /** CBRewardListBean.result: the ladder by level, receive 0 claimable, 1 claimed, 2 not (level not reached, none left) */
    private Object rewardList(Req req) {
        int userId = req.user.id;
        double level = level(userId);
        List<Map<String, Object>> out = new ArrayList<>();
        rewards.stream().sorted(Comparator.comparingDouble(Reward::need)).forEach(r -> {
            long used = used(r);
            int receive = claimed(userId, r) ? 1
                    : level >= r.need() && (r.status == 3 || used < r.inventory) ? 0 : 2;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("goodsName", r.goodsName);
            m.put("pic", r.pic);
            m.put("advertVideo", r.advertVideo);
            m.put("receive", receive);
            m.put("status", r.status);
            m.put("usedNum", used);
            m.put("inventory", r.inventory);
            m.put("sunNum", r.sunNum);
            m.put("monthNum", r.monthNum);
            m.put("starNum", r.starNum);
            out.add(m);
        });
        return Backend.ok(out);
    }

    /** body {rewardId, addressId, buyerRemark}: one claim per user, of a reached reward with stock left, to his address */
    private Object receiveAward(Req req) {
        int userId = req.user.id;
        String rewardId = req.param("rewardId");
        String addressId = req.param("addressId");
        Reward r = rewards.stream().filter(x -> String.valueOf(x.id).equals(rewardId)).findFirst().orElse(null);
        if (r == null || r.status == 3) {
            return Backend.fail(400, "奖励不存在");
        }
        if (level(userId) < r.need()) {
            return Backend.fail(400, "您的等级不足领取奖励");
        }
        if (claimed(userId, r)) {
            return Backend.fail(400, "该奖励已领取，每个奖励限领一次");
        }
        if (used(r) >= r.inventory) {
            return Backend.fail(400, "奖励已领完");
        }
        Addresses.Address address = addressId == null || !addressId.matches("\\d+") ? null
                : b.addresses.of(userId, Integer.parseInt(addressId));
        if (address == null) {
            return Backend.fail(400, "收货地址不存在");
        }
        Period p = current();
        Record c = new Record();
        c.userId = userId;
        c.rewardType = "PHYSICAL";
        c.rewardId = r.id;
        c.taskPeriodId = p == null ? 0 : p.id;
        c.orderNo = "CB" + System.currentTimeMillis() + records.size();
        c.status = "PENDING_SHIPMENT";
        c.rewardDay = today();
        c.rewardTime = LocalDateTime.now().format(TIME);
        c.receiverName = address.name;
        c.receiverPhone = address.phone;
        c.address = address.addressText + address.detailAddress;
        c.buyerRemark = req.param("buyerRemark");
        records.add(c);
        return Backend.ok(c.orderNo);
    }

    // ---- tasks ----

    private int done(int userId, Task t, int fromDay, int toDay) {
        return progress.stream().filter(x -> x.userId == userId && x.taskId == t.id && fromDay <= x.day && x.day <= toDay)
                .mapToInt(x -> x.count).sum();
    }

    /** done today (a daily task) or in the period (an active one) */
    private int done(int userId, Task t, Period p) {
        return t.type == 1 ? done(userId, t, today(), today()) : done(userId, t, p.startDay, p.endDay);
    }

    /** type 1 daily, 2 active: TaskRecordBean.result of the current period; type 3: TaskRecord2Bean.result, every period */
    private Object taskList(Req req) {
        int type = Integer.parseInt(req.param("type"));
        int userId = req.user.id;
        if (type == 3) {
            return Backend.ok(periods.stream().sorted(Comparator.comparingInt((Period p) -> p.startDay).reversed())
                    .map(p -> periodRecord(userId, p)).collect(Collectors.toList()));
        }
        Period p = current();
        List<Map<String, Object>> out = new ArrayList<>();
        if (p == null) {
            return Backend.ok(out);
        }
        LocalDateTime now = LocalDateTime.now();
        for (Task t : tasks) {
            if (t.type != type) {
                continue;
            }
            int begin = Math.max(p.startDay, p.startDay + t.startDay);
            int count = today() < begin ? 0 : done(userId, t, p);
            LocalDateTime end = t.type == 1 ? now.toLocalDate().plusDays(1).atStartOfDay() : date(p.endDay + 1).atStartOfDay();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskName", t.taskName);
            m.put("taskDescription", t.taskDescription);
            m.put("taskStatus", today() < begin ? "NOSTART" : count >= t.taskTotalCount ? "COMPLETED" : "PROCESSING");
            m.put("jump", t.jump);
            m.put("beginPeriod", date(begin).format(DAY));
            m.put("endPeriod", date(p.endDay).format(DAY));
            m.put("taskCompletedCount", count);
            m.put("taskTotalCount", t.taskTotalCount);
            m.put("timeRemainSeconds", today() < begin ? 0 : ChronoUnit.SECONDS.between(now, end));
            out.add(m);
        }
        // tasks already open first
        out.sort(Comparator.comparing(m -> "NOSTART".equals(m.get("taskStatus"))));
        return Backend.ok(out);
    }

    /** TaskRecord2Bean.ResultDTO: days with every open daily task done, active tasks done */
    private Map<String, Object> periodRecord(int userId, Period p) {
        int days = 0;
        for (int d = p.startDay; d <= Math.min(p.endDay, today()); d++) {
            int day = d;
            List<Task> open = tasks.stream().filter(t -> t.type == 1 && p.startDay + t.startDay <= day).collect(Collectors.toList());
            if (!open.isEmpty() && open.stream().allMatch(t -> done(userId, t, day, day) >= t.taskTotalCount)) {
                days++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskPeriodName", p.taskPeriodName);
        m.put("taskPeriodStatus", status(p));
        m.put("startTime", date(p.startDay).atStartOfDay().format(TIME));
        m.put("endTime", date(p.endDay).atTime(LocalTime.of(23, 59, 59)).format(TIME));
        m.put("dailyTaskCompleteCount", days);
        m.put("dailyTaskTotalCount", p.endDay - p.startDay + 1);
        m.put("activeTaskCompleteCount", tasks.stream().filter(t -> t.type == 2 && done(userId, t, p.startDay, p.endDay) >= t.taskTotalCount).count());
        m.put("activeTaskTotalCount", tasks.stream().filter(t -> t.type == 2).count());
        return m;
    }

    /** TaskCountBean.result: daily tasks done today, active tasks done in the running period */
    private Object taskCount(Req req) {
        Period p = current();
        if (p == null || status(p) != 2) {
            return Backend.ok(null);
        }
        int userId = req.user.id;
        Map<String, Object> m = new LinkedHashMap<>();
        for (int type = 1; type <= 2; type++) {
            int tp = type;
            List<Task> of = tasks.stream().filter(t -> t.type == tp).collect(Collectors.toList());
            String key = type == 1 ? "dailyTask" : "activeTask";
            m.put(key + "CompletedCount", of.stream().filter(t -> done(userId, t, p) >= t.taskTotalCount).count());
            m.put(key + "TotalCount", of.size());
        }
        return Backend.ok(m);
    }

    /** TaskPeriodBean.result: body {taskPeriodName, statusList, current, size} */
    private Object periodPage(Req req) {
        String name = req.param("taskPeriodName");
        List<Integer> statusList = new ArrayList<>();
        if (req.json().has("statusList")) {
            req.json().getAsJsonArray("statusList").forEach(e -> statusList.add(e.getAsInt()));
        }
        List<Map<String, Object>> all = periods.stream()
                .filter(p -> (name == null || p.taskPeriodName.contains(name)) && (statusList.isEmpty() || statusList.contains(status(p))))
                .sorted(Comparator.comparingInt((Period p) -> p.startDay).reversed())
                .map(p -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", String.valueOf(p.id));
                    m.put("taskPeriodName", p.taskPeriodName);
                    return m;
                }).collect(Collectors.toList());
        return Backend.ok(page(all, req.param("current"), req.param("size")));
    }

    // ---- records, orders, logistics ----

    private Map<String, Object> page(List<Map<String, Object>> all, String current, String size) {
        int c = current == null ? 1 : Math.max(1, Integer.parseInt(current));
        int s = size == null ? 10 : Math.max(1, Integer.parseInt(size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", all.subList(Math.min(all.size(), (c - 1) * s), Math.min(all.size(), c * s)));
        m.put("total", all.size());
        return m;
    }

    private String time(Integer day, String at) {
        return day == null ? null : date(day).format(DAY) + " " + at;
    }

    private List<Record> of(int userId) {
        return records.stream().filter(c -> c.userId == userId)
                .sorted(Comparator.comparingInt((Record c) -> c.rewardDay).reversed()).collect(Collectors.toList());
    }

    private Map<String, Object> view(Record c) {
        Reward r = c.rewardId == null ? null : rewards.stream().filter(x -> x.id == c.rewardId).findFirst().orElse(null);
        Period p = periods.stream().filter(x -> x.id == c.taskPeriodId).findFirst().orElse(null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", c.orderNo);
        m.put("rewardType", c.rewardType);
        m.put("status", c.status);
        m.put("goodsName", r != null ? r.goodsName : c.goodsName);
        m.put("goodsImg", r != null ? r.pic : "");
        m.put("goodsNum", r != null ? Integer.valueOf(1) : c.goodsNum);
        m.put("amount", c.amount);
        m.put("taskPeriodName", p == null ? "" : p.taskPeriodName);
        m.put("ruleDetail", r != null ? r.ruleDetail : c.ruleDetail);
        m.put("createTime", time(c.rewardDay, "10:00:00"));
        m.put("expiredTime", time(c.expireDay, "23:59:59"));
        m.put("rewardTime", c.rewardTime != null ? c.rewardTime : time(c.rewardDay, "10:00:00"));
        m.put("deliverTime", time(c.deliverDay, "09:00:00"));
        m.put("receiveTime", c.receiveTime != null ? c.receiveTime : time(c.receiveDay, "18:00:00"));
        m.put("logisticsType", c.logisticsType);
        m.put("receiverName", c.receiverName);
        m.put("receiverPhone", c.receiverPhone);
        m.put("address", c.address);
        return m;
    }

    /** RewardRecordBean.result: the user's records, newest first, by period and type */
    private Object recordPage(Req req) {
        String periodId = req.param("taskPeriodId");
        String type = req.param("rewardType");
        List<Map<String, Object>> all = of(req.user.id).stream()
                .filter(c -> (periodId == null || periodId.equals(String.valueOf(c.taskPeriodId))) && (type == null || type.equals(c.rewardType)))
                .map(this::view).collect(Collectors.toList());
        return Backend.ok(page(all, req.param("current"), req.param("size")));
    }

    /** RewardOrderBean.result: the user's physical rewards, newest first, by status */
    private Object orderPage(Req req) {
        String status = req.param("status");
        List<Map<String, Object>> all = of(req.user.id).stream()
                .filter(c -> "PHYSICAL".equals(c.rewardType) && (status == null || status.equals(c.status)))
                .map(this::view).collect(Collectors.toList());
        return Backend.ok(page(all, req.param("current"), req.param("size")));
    }

    private Record order(Req req, String orderNo) {
        return records.stream().filter(c -> c.userId == req.user.id && c.orderNo != null && c.orderNo.equals(orderNo))
                .findFirst().orElse(null);
    }

    /** a shipped order of the user becomes received, once */
    private Object confirmReceive(Req req) {
        Record c = order(req, req.param("orderNo"));
        if (c == null) {
            return Backend.fail(400, "订单不存在");
        }
        if ("RECEIVED".equals(c.status)) {
            return Backend.fail(400, "该订单已确认收货");
        }
        if (!"DELIVERED".equals(c.status)) {
            return Backend.fail(400, "订单尚未发货");
        }
        c.status = "RECEIVED";
        c.receiveTime = LocalDateTime.now().format(TIME);
        return Backend.ok(true);
    }

    /** LogisticsBean.result: body {orderCode}; the trail of a shipped order of the user, newest first */
    private Object logistics(Req req) {
        Record c = order(req, req.param("orderCode"));
        if (c == null || c.trail == null) {
            return Backend.fail(400, "暂无物流信息");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expressName", c.expressName);
        m.put("nu", c.nu);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("from", Map.of("name", c.from));
        route.put("to", Map.of("name", c.to));
        m.put("routeInfo", route);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < c.trail.size(); i++) {
            Step s = c.trail.get(i);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", s.status);
            d.put("ftime", time(s.day, String.format("%02d:00:00", 20 - i)));
            d.put("context", s.context);
            d.put("areaCenter", s.areaCenter);
            data.add(d);
        }
        m.put("data", data);
        return Backend.ok(m);
    }
}
