/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): the brace wearing timer of an
 * account (WearStatusVo). The plan (set by the wear H5 pages; seeded here) gives pairs of braces
 * worn pairDays days each (type 2, a retainer: pairDays days in all). wearStatus: 1 no plan, 2 plan
 * not started yet, 3 paused, 4 wearing, 5 taken off today (remind after recordTakeOffDuration
 * minutes), 6 plan over. Durations are seconds, worn time is counted per day.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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
