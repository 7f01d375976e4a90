/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): the brace wearing timer of an
 * account (WearStatusVo). The plan (set by the wear H5 pages through wear/saveWearPhase; seeded
 * here) gives pairs of braces worn pairDays days each (type 2, a retainer: pairDays days in all).
 * wearStatus: 1 no plan, 2 plan not started yet, 3 paused, 4 wearing, 5 taken off today (remind
 * after recordTakeOffDuration minutes), 6 plan over. Durations are seconds, worn time is counted
 * per day (wear/getWearDiary lists the days).
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.lanmeria.stubs.server.SecretaryApi.fail;
import static com.lanmeria.stubs.server.SecretaryApi.ok;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryWear {

    private static final class Wear {
        int type;
        int pairs;
        int pairDays;
        LocalDate start;
        String createTime;
        /** Epoch millis: since when the brace is worn, or null. */
        Long wearingSince;
        /** Epoch millis: since when it is taken off, or null. */
        Long offSince;
        int remindMinutes;
        final Map<LocalDate, Long> worn = new HashMap<>();
    }

    private final Map<String, Wear> plans = new HashMap<>();

    SecretaryWear(Map<String, SecretaryApi.Route> routes) {
        routes.put("wear/getWearStatus", (a, b) -> status(plans.get(str(a, "seqId"))));
        routes.put("wear/startRecordsTime", (a, b) -> start(plans.get(str(a, "seqId"))));
        routes.put("wear/pauseRecordsTime", (a, b) -> pause(plans.get(str(a, "seqId")), str(b, "reason"), str(b, "takeOffDuration")));
        routes.put("wear/saveWearPhase", (a, b) -> save(str(a, "seqId"), b));
        routes.put("wear/getWearDiary", (a, b) -> diary(plans.get(str(a, "seqId"))));
    }

    /** Seeds the plan of an account: type, pairs, pairDays, startDaysAgo. */
    void plan(String accountSeqId, JsonObject seed) {
        Wear w = new Wear();
        w.type = seed.get("type").getAsInt();
        w.pairs = seed.get("pairs").getAsInt();
        w.pairDays = seed.get("pairDays").getAsInt();
        w.start = LocalDate.now().minusDays(seed.get("startDaysAgo").getAsLong());
        w.createTime = w.start.atTime(9, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        plans.put(accountSeqId, w);
    }

    /**
     * Sets up or changes the plan from the wear H5 pages' form: type (1 braces, 2 a retainer), pairs,
     * pairDays (a retainer: its days in all) and where the wearer is now, pair and day (a retainer:
     * day only). A change keeps the time worn and a running timer.
     */
    private Object save(String accountSeqId, JsonObject b) {
        String type = str(b, "type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail("请选择矫治器或保持器");
        }
        boolean retainer = type.equals("2");
        int pairs = retainer ? 1 : number(b, "pairs");
        int pairDays = number(b, "pairDays");
        int pair = retainer ? 1 : number(b, "pair");
        int day = number(b, "day");
        if (pairs < 1 || pairDays < 1) {
            return fail(retainer ? "请输入佩戴天数" : "请输入副数和每副佩戴天数");
        }
        if (pair < 1 || pair > pairs || day < 1 || day > pairDays) {
            return fail(retainer ? "当前天数不能超过佩戴天数" : "当前副数或天数超出计划");
        }
        Wear w = plans.get(accountSeqId);
        if (w == null) {
            w = new Wear();
            w.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            plans.put(accountSeqId, w);
        }
        w.type = Integer.parseInt(type);
        w.pairs = pairs;
        w.pairDays = pairDays;
        w.start = LocalDate.now().minusDays((long) (pair - 1) * pairDays + day - 1);
        return ok(null);
    }

    /** A whole number of the form, or 0 when missing or not one. */
    private static int number(JsonObject b, String key) {
        String v = str(b, key);
        return v != null && v.matches("\\d{1,5}") ? Integer.parseInt(v) : 0;
    }

    /** The days worn, oldest first, with their seconds (today's running time too). */
    private Object diary(Wear w) {
        List<Map<String, Object>> days = new ArrayList<>();
        if (w != null) {
            Map<LocalDate, Long> worn = new TreeMap<>(w.worn);
            if (w.wearingSince != null) {
                worn.merge(LocalDate.now(), (System.currentTimeMillis() - Math.max(w.wearingSince, startOf(LocalDate.now()))) / 1000, Long::sum);
            }
            for (Map.Entry<LocalDate, Long> d : worn.entrySet()) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("date", d.getKey().toString());
                v.put("duration", d.getValue());
                days.add(v);
            }
        }
        return ok(days);
    }

    private static boolean isOver(Wear w) {
        return w.start.plusDays((long) w.pairs * w.pairDays).compareTo(LocalDate.now()) <= 0;
    }

    private Object status(Wear w) {
        Map<String, Object> vo = new LinkedHashMap<>();
        if (w == null) {
            vo.put("wearStatus", 1);
            return ok(vo);
        }
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        int day = (int) (today.toEpochDay() - w.start.toEpochDay());
        long todaySeconds = w.worn.getOrDefault(today, 0L);
        if (w.wearingSince != null) {
            todaySeconds += (now - Math.max(w.wearingSince, startOf(today))) / 1000;
        }
        int state = isOver(w) ? 6
                : w.wearingSince != null ? 4
                : w.offSince != null && date(w.offSince).equals(today) ? 5
                : w.offSince != null || !w.worn.isEmpty() ? 3 : 2;
        vo.put("wearStatus", state);
        vo.put("type", w.type);
        vo.put("pair", w.type == 2 ? 1 : day / w.pairDays + 1);
        vo.put("day", w.type == 2 ? day + 1 : day % w.pairDays + 1);
        vo.put("remainingDay", Math.max(0, w.pairs * w.pairDays - day));
        vo.put("todayDuration", todaySeconds);
        vo.put("takeOffDuration", w.offSince == null ? 0 : (now - w.offSince) / 1000);
        vo.put("recordTakeOffDuration", w.remindMinutes);
        vo.put("createTime", w.createTime);
        return ok(vo);
    }

    private Object start(Wear w) {
        if (w == null) {
            return fail("请先设置佩戴计划");
        }
        if (isOver(w)) {
            return fail("佩戴计划已结束");
        }
        if (w.wearingSince == null) {
            w.wearingSince = System.currentTimeMillis();
            w.offSince = null;
        }
        return ok(null);
    }

    /** Takes the brace off: reason 1-5, remind after 1-120 minutes; the time worn is added to its days. */
    private Object pause(Wear w, String reason, String minutes) {
        if (w == null || w.wearingSince == null) {
            return fail("当前未在佩戴");
        }
        if (reason == null || !reason.matches("[1-5]")) {
            return fail("请选择摘下原因");
        }
        if (minutes == null || !minutes.matches("\\d+") || Integer.parseInt(minutes) < 1 || Integer.parseInt(minutes) > 120) {
            return fail("提醒时间应在1到120分钟之间");
        }
        long now = System.currentTimeMillis();
        for (long from = w.wearingSince; from < now; ) {
            LocalDate d = date(from);
            long to = Math.min(now, startOf(d.plusDays(1)));
            w.worn.merge(d, (to - from) / 1000, Long::sum);
            from = to;
        }
        w.wearingSince = null;
        w.offSince = now;
        w.remindMinutes = Integer.parseInt(minutes);
        return ok(null);
    }

    private static long startOf(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate date(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).toLocalDate();
    }
}
