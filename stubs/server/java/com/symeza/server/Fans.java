// Replacement for the app's backend, which can't be had (stubs/README.md): the share domain and each user's fans (users whose referrer is the user).
package com.symeza.server;

import com.google.gson.JsonElement;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Fans {
    /** where the invite pages are served (the poster's QR opens share-app/#/?parentId=<userId> there) */
    static final String SHARE_DOMAIN = "https://cdn.example/mini/share-app/";
    private final Backend b;

    Fans(Backend b) {
        this.b = b;
        b.route("GET", "/uc/getShareDomainApp", req -> Backend.ok(SHARE_DOMAIN));
        b.route("POST", "/u/team/queryPage", this::queryPage);
        b.route("POST", "/pc/profit/data/area", this::data);
    }

    /** users whose referrer is the user */
    private List<User> fansOf(int userId) {
        List<User> out = new ArrayList<>();
        for (User u : b.users.values()) {
            if (u.parentUserId == userId && u.id != userId) {
                out.add(u);
            }
        }
        return out;
    }

    /** MyFansBean.result: the user's fans who joined from startTime to endTime (dates), matching searchValue (nickname,
     *  phone or ID), newest first, paged by current/size */
    private Object queryPage(Req req) {
        String search = req.param("searchValue") == null ? "" : req.param("searchValue").trim();
        List<User> fans = inRange(fansOf(req.user.id), req.param("startTime"), req.param("endTime"));
        fans.removeIf(u -> !search.isEmpty() && !String.valueOf(u.id).equals(search)
                && !(u.nickName != null && u.nickName.contains(search)) && !u.phone.contains(search));
        fans.sort(Comparator.comparing((User u) -> u.createTime).reversed());
        int current = Math.max(1, Backend.parse(req.param("current"), 1));
        int size = Math.max(1, Backend.parse(req.param("size"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : fans.subList(Math.min(fans.size(), (current - 1) * size), Math.min(fans.size(), current * size))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.id);
            m.put("nickName", u.nickName);
            m.put("phone", u.phone);
            m.put("headPortrait", u.headPortrait);
            m.put("totalAmount", u.totalAmount);
            m.put("totalPoint", u.userIntegral);
            m.put("createTime", u.createTime);
            rows.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("results", rows);
        page.put("current", current);
        page.put("size", size);
        page.put("total", fans.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pageResult", page);
        return Backend.ok(result);
    }

    /** MyFansDataBean.result: of the fans (direct) and the team (all levels below) who joined from beginTime to endTime,
     *  how many, how many stores they own and those stores' sales */
    private Object data(Req req) {
        String begin = req.param("beginTime");
        String end = req.param("endTime");
        List<User> team = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        Deque<Integer> todo = new ArrayDeque<>();
        todo.add(req.user.id);
        seen.add(req.user.id);
        while (!todo.isEmpty()) {
            for (User u : fansOf(todo.poll())) {
                if (seen.add(u.id)) {
                    team.add(u);
                    todo.add(u.id);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        stats(m, "fans", inRange(fansOf(req.user.id), begin, end));
        stats(m, "team", inRange(team, begin, end));
        return Backend.ok(m);
    }

    private void stats(Map<String, Object> m, String prefix, List<User> users) {
        int stores = 0;
        int sales = 0;
        for (User u : users) {
            for (JsonElement e : b.seed.getAsJsonArray("shops")) {
                if (u.sellerId != null && u.sellerId.equals(e.getAsJsonObject().get("sellerId").getAsString())) {
                    stores++;
                    sales += e.getAsJsonObject().get("saleNum").getAsInt();
                }
            }
        }
        m.put(prefix + "Num", users.size());
        m.put(prefix + "StoreNum", stores);
        m.put(prefix + "StorePv", sales);
    }

    /** the users who joined from start to end: dates (yyyy-MM-dd) or times (yyyy-MM-dd HH:mm:ss), both inclusive */
    private static List<User> inRange(List<User> users, String start, String end) {
        String from = start == null || start.isEmpty() ? "" : start.length() == 10 ? start + " 00:00:00" : start;
        String to = end == null || end.isEmpty() ? "9999" : end.length() == 10 ? end + " 23:59:59" : end;
        List<User> out = new ArrayList<>();
        for (User u : users) {
            if (u.createTime.compareTo(from) >= 0 && u.createTime.compareTo(to) <= 0) {
                out.add(u);
            }
        }
        return out;
    }
}
