/*
 * capp's wear endpoints (wear/...): products, one current stage per account (aligner count, days per
 * aligner, hours per day, the aligner worn now and the day it started), the timer (3 = set, not
 * started; 2 = running with the aligners in or out; 1 = the stage has run out), one daily per stage
 * and date holding the time worn and not worn (the running timer is booked into the dailies, split
 * at midnight, on every call), and the records of a daily (1 taken off, 2 mood, 3 duration changed).
 * Seeded from data.json "wearProducts".
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static com.lanmeria.stubs.server.StubServer.str;

final class CappWearRoutes extends CappRouteKit {

    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final List<JsonObject> products;
    /** stageId, accountId, current, productName, total, should, newDay, hours, phase, phaseStart, braces[], started, wearing, since, stageStartDate, stageEndDate, stageFinishFlag. */
    private final List<JsonObject> stages = new ArrayList<>();
    /** dailyId, stageId, accountId, date, phase, day, wearMs, offMs. */
    private final List<JsonObject> dailies = new ArrayList<>();
    /** recordId, dailyId, recordType and the record fields of the app's DailyRecord. */
    private final List<JsonObject> records = new ArrayList<>();

    CappWearRoutes(CappApi capp, JsonObject seed) {
        super(capp);
        products = objects(seed, "wearProducts");
        route("wear/getProductList", (a, b) -> ok(one("productList", products)));
        route("wear/saveWear", this::saveWear);
        route("wear/getCurrentStageWearStatus", (a, b) -> ok(status(a)));
        route("wear/updateCurrentWearStatus", this::updateStatus);
        route("wear/getWearStage", (a, b) -> {
            JsonObject s = current(a);
            return s == null ? fail("暂无佩戴阶段") : ok(stageView(s));
        });
        route("wear/updateWearBraces", (a, b) -> change(a, s -> {
            int phase = num(b, "bracesPresentPhase");
            int day = num(b, "bracesRealWearDay");
            int days = phase == num(s, "phase") ? num(s, "should") : num(s, "newDay");
            if (phase < 1 || phase > num(s, "total") || day < 1 || day > 30) {
                return "佩戴进度超出范围";
            }
            JsonArray braces = array(s, "braces");
            for (int k = braces.size() - 1; k >= 0; k--) {
                if (num(braces.get(k).getAsJsonObject(), "phase") >= phase) {
                    braces.remove(k);
                }
            }
            startAligner(s, phase, Math.max(days, day), LocalDate.now().minusDays(day - 1));
            return null;
        }));
        route("wear/updateBracesWearDay", (a, b) -> change(a, s -> {
            int days = num(b, "bracesShouldWearDay");
            if (days < dayOf(s, LocalDate.now()) || days > 30) {
                return "佩戴天数超出范围";
            }
            s.addProperty("should", days);
            aligner(s).addProperty("should", days);
            return null;
        }));
        route("wear/updateNewBracesWearDay", (a, b) -> change(a, s -> {
            int days = num(b, "bracesShouldWearDay");
            if (days < 1 || days > 30) {
                return "佩戴天数超出范围";
            }
            s.addProperty("newDay", days);
            return null;
        }));
        route("wear/startNewWearBraces", (a, b) -> change(a, s -> {
            if (num(s, "phase") >= num(s, "total")) {
                return "已经是最后一副牙套了";
            }
            JsonObject now = aligner(s);
            now.addProperty("advanceFlag", dayOf(s, LocalDate.now()) < num(s, "should") ? 1 : 0);
            startAligner(s, num(s, "phase") + 1, num(s, "newDay"), LocalDate.now());
            return null;
        }));
        route("wear/returnPreviousWearBraces", (a, b) -> {
            JsonObject s = current(a);
            if (s == null || num(s, "phase") <= 1) {
                return fail(s == null ? "暂无佩戴阶段" : "已经是第一副牙套了");
            }
            settle(s);
            JsonArray braces = array(s, "braces");
            int phase = num(s, "phase") - 1;
            int should = num(aligner(s), "should");
            braces.remove(braces.size() - 1);
            // The aligner that comes back goes on after the days it was worn before today (none
            // when the stage has no record of it, as when it was set up at the aligner just
            // dropped): today is the next of them.
            LocalDate today = LocalDate.now();
            long worn = 0;
            if (braces.size() > 0 && num(aligner(s), "phase") == phase) {
                JsonObject prev = aligner(s);
                LocalDate start = LocalDate.parse(str(prev, "startDate"));
                LocalDate end = prev.has("endDate") ? LocalDate.parse(str(prev, "endDate")) : today;
                worn = ChronoUnit.DAYS.between(start, end.isBefore(today) ? end.plusDays(1) : today);
                should = num(prev, "should");
                braces.remove(braces.size() - 1);
            }
            startAligner(s, phase, should, today.minusDays(worn));
            s.addProperty("stageFinishFlag", 0);
            s.remove("stageEndDate");
            return ok(null);
        });
        route("wear/startNewWearStage", (a, b) -> {
            JsonObject s = current(a);
            if (s == null) {
                return fail("暂无佩戴阶段");
            }
            settle(s);
            if (num(s, "stageFinishFlag") == 0) {
                s.addProperty("stageFinishFlag", 1);
                s.addProperty("stageEndDate", today());
            }
            s.addProperty("current", 0);
            return ok(null);
        });
        route("wear/deleteCurrentWearStage", (a, b) -> {
            JsonObject s = current(a);
            if (s == null) {
                return fail("暂无佩戴阶段");
            }
            stages.remove(s);
            for (JsonObject d : new ArrayList<>(dailies)) {
                if (num(d, "stageId") == num(s, "stageId")) {
                    dailies.remove(d);
                    records.removeIf(r -> num(r, "dailyId") == num(d, "dailyId"));
                }
            }
            return ok(null);
        });
        route("wear/getHistoryWearStageList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : stages) {
                if (mine(s, a)) {
                    settle(s);
                    JsonObject v = new JsonObject();
                    v.addProperty("stageId", num(s, "stageId"));
                    v.addProperty("productName", str(s, "productName"));
                    v.addProperty("stagePresentPhase", list.size() + 1);
                    v.addProperty("bracesNumber", num(s, "phase"));
                    v.addProperty("realWearDay", ChronoUnit.DAYS.between(LocalDate.parse(str(s, "stageStartDate")),
                            num(s, "stageFinishFlag") == 1 ? LocalDate.parse(str(s, "stageEndDate")) : LocalDate.now()) + 1);
                    v.addProperty("stageFinishFlag", num(s, "stageFinishFlag"));
                    v.addProperty("stageAdvanceFlag", num(s, "stageFinishFlag") == 1 && num(s, "phase") < num(s, "total") ? 1 : 0);
                    v.addProperty("stageStartDate", str(s, "stageStartDate"));
                    v.addProperty("stageEndDate", str(s, "stageEndDate"));
                    list.add(0, v);
                }
            }
            return ok(one("historyStageList", list));
        });
        route("wear/getStageHistoryCompletionRate", (a, b) -> {
            JsonObject s = stage(a, num(b, "stageId"));
            return s == null ? fail("阶段不存在") : ok(rates(s));
        });
        route("wear/getStageHistory", (a, b) -> {
            JsonObject s = stage(a, num(b, "stageId"));
            return s == null ? fail("阶段不存在") : ok(history(s));
        });
        route("wear/getStageHistoryUndoneList", (a, b) -> {
            JsonObject s = stage(a, num(b, "stageId"));
            if (s == null) {
                return fail("阶段不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : dailiesOf(s)) {
                if (str(d, "date").compareTo(today()) < 0 && !standard(s, d)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("wearDate", str(d, "date"));
                    v.addProperty("stagePresentPhase", num(s, "phase"));
                    v.addProperty("bracesPresentPhase", num(d, "phase"));
                    v.addProperty("dailyPresentPhase", num(d, "day"));
                    v.addProperty("wearDuration", duration(minutes(d)));
                    v.addProperty("dailyWearDuration", minutes(d));
                    list.add(v);
                }
            }
            return ok(one("undoneList", list));
        });
        route("wear/getWearStatusList", (a, b) -> {
            String month = String.format("%04d-%02d", num(b, "year"), num(b, "month"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : stages) {
                if (mine(s, a)) {
                    settle(s);
                    for (JsonObject d : dailiesOf(s)) {
                        if (str(d, "date").startsWith(month)) {
                            JsonObject v = new JsonObject();
                            v.addProperty("dailyWearDateTime", str(d, "date"));
                            v.addProperty("dailyId", num(d, "dailyId"));
                            v.addProperty("hour", minutes(d) / 60);
                            v.addProperty("minute", minutes(d) % 60);
                            v.addProperty("dailyWearDuration", String.valueOf(minutes(d)));
                            v.addProperty("isStandard", standard(s, d) ? "1" : "0");
                            v.addProperty("bracesCreateFlag", num(d, "day") == 1 ? "1" : "0");
                            list.add(v);
                        }
                    }
                }
            }
            return ok(one("dailyStatusList", list));
        });
        route("wear/getDailyWearDurationAndRecordList", this::dayRecords);
        route("wear/updateNoCurrentWearDuration", (a, b) -> {
            JsonObject d = byId(dailies, "dailyId", num(b, "dailyId"));
            int min = num(b, "wearDuration");
            if (d == null || !mine(d, a)) {
                return fail("当日没有佩戴记录");
            }
            if (str(d, "date").compareTo(today()) >= 0) {
                return fail("只能修改今天以前的佩戴时长");
            }
            if (min < 0 || min > 24 * 60) {
                return fail("佩戴时长超出范围");
            }
            d.addProperty("wearMs", min * 60_000);
            JsonObject r = record(d, 3);
            r.addProperty("recordWearAdjustmentTime", LocalTime.now().withNano(0).withSecond(0).toString());
            r.addProperty("recordWearAdjustment", "佩戴时长修改为" + duration(min));
            return ok(null);
        });
        route("wear/getWearDaily", (a, b) -> {
            JsonObject r = myRecord(a, num(b, "recordId"));
            return r == null ? fail("记录不存在") : ok(recordView(r));
        });
        route("wear/saveWearDaily", (a, b) -> {
            JsonObject d = byId(dailies, "dailyId", num(b, "recordDailyId"));
            if (d == null || !mine(d, a)) {
                return fail("当日没有佩戴记录");
            }
            String bad = checkRecord(b);
            if (bad != null) {
                return fail(bad);
            }
            fill(record(d, num(b, "recordType")), b);
            return ok(null);
        });
        route("wear/updateWearDaily", (a, b) -> {
            JsonObject r = myRecord(a, num(b, "recordId"));
            if (r == null || num(r, "recordType") != num(b, "recordType")) {
                return fail("记录不存在");
            }
            String bad = checkRecord(b);
            if (bad != null) {
                return fail(bad);
            }
            fill(r, b);
            return ok(null);
        });
        route("wear/deleteWearDaily", (a, b) -> {
            JsonObject r = myRecord(a, num(b, "recordId"));
            if (r == null || num(r, "recordType") != num(b, "recordType")) {
                return fail("记录不存在");
            }
            records.remove(r);
            return ok(null);
        });
    }

    private interface Change {
        /** Changes the stage; a message when the change is refused. */
        String apply(JsonObject stage);
    }

    /** A change to the caller's current, unfinished stage, after booking the timer. */
    private Object change(JsonObject account, Change change) {
        JsonObject s = current(account);
        if (s == null) {
            return fail("暂无佩戴阶段");
        }
        settle(s);
        if (num(s, "stageFinishFlag") == 1) {
            return fail("本阶段已结束");
        }
        String refused = change.apply(s);
        return refused == null ? ok(null) : fail(refused);
    }

    private static boolean mine(JsonObject o, JsonObject account) {
        return num(o, "accountId") == num(account, "accountId");
    }

    private JsonObject current(JsonObject account) {
        for (JsonObject s : stages) {
            if (mine(s, account) && num(s, "current") == 1) {
                return s;
            }
        }
        return null;
    }

    private JsonObject stage(JsonObject account, int stageId) {
        JsonObject s = byId(stages, "stageId", stageId);
        if (s == null || !mine(s, account)) {
            return null;
        }
        settle(s);
        return s;
    }

    /** The aligner worn now: the last of the stage's aligners. */
    private static JsonObject aligner(JsonObject s) {
        JsonArray braces = array(s, "braces");
        return braces.get(braces.size() - 1).getAsJsonObject();
    }

    /** Puts aligner phase on (its days, started on start), ending the one before; today's daily moves to it. */
    private void startAligner(JsonObject s, int phase, int should, LocalDate start) {
        if (s.has("braces") && array(s, "braces").size() > 0 && !aligner(s).has("endDate")) {
            LocalDate begun = LocalDate.parse(str(aligner(s), "startDate"));
            aligner(s).addProperty("endDate", (start.isAfter(begun) ? start.minusDays(1) : begun).toString());
        }
        JsonObject row = new JsonObject();
        row.addProperty("bracesId", newId());
        row.addProperty("phase", phase);
        row.addProperty("should", should);
        row.addProperty("startDate", start.toString());
        row.addProperty("advanceFlag", 0);
        if (!s.has("braces")) {
            s.add("braces", new JsonArray());
        }
        s.getAsJsonArray("braces").add(row);
        s.addProperty("phase", phase);
        s.addProperty("should", should);
        s.addProperty("phaseStart", start.toString());
        JsonObject d = daily(s, LocalDate.now(), false);
        if (d != null) {
            d.addProperty("phase", phase);
            d.addProperty("day", dayOf(s, LocalDate.now()));
        }
    }

    /** The day of the current aligner that a date is (1 = its first day). */
    private static int dayOf(JsonObject s, LocalDate date) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(str(s, "phaseStart")), date) + 1;
    }

    private JsonObject daily(JsonObject s, LocalDate date, boolean create) {
        for (JsonObject d : dailies) {
            if (num(d, "stageId") == num(s, "stageId") && date.toString().equals(str(d, "date"))) {
                return d;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject d = new JsonObject();
        d.addProperty("dailyId", newId());
        d.addProperty("stageId", num(s, "stageId"));
        d.addProperty("accountId", num(s, "accountId"));
        d.addProperty("date", date.toString());
        d.addProperty("phase", num(s, "phase"));
        d.addProperty("day", dayOf(s, date));
        d.addProperty("wearMs", 0);
        d.addProperty("offMs", 0);
        dailies.add(d);
        return d;
    }

    private List<JsonObject> dailiesOf(JsonObject s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dailies) {
            if (num(d, "stageId") == num(s, "stageId")) {
                list.add(d);
            }
        }
        list.sort((x, y) -> str(x, "date").compareTo(str(y, "date")));
        return list;
    }

    private static int minutes(JsonObject d) {
        return num(d, "wearMs") / 60_000;
    }

    private static boolean standard(JsonObject s, JsonObject d) {
        return minutes(d) >= num(s, "hours") * 60;
    }

    private static String duration(int minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * Books the running timer into the dailies up to now (split at midnight), then ends the stage
     * once its last aligner is past its days.
     */
    private void settle(JsonObject s) {
        if (num(s, "started") == 0 || num(s, "stageFinishFlag") == 1) {
            return;
        }
        long now = System.currentTimeMillis();
        long t = s.get("since").getAsLong();
        while (t < now) {
            LocalDate date = java.time.Instant.ofEpochMilli(t).atZone(ZONE).toLocalDate();
            long end = Math.min(now, date.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli());
            JsonObject d = daily(s, date, true);
            String key = num(s, "wearing") == 1 ? "wearMs" : "offMs";
            d.addProperty(key, num(d, key) + (int) (end - t));
            t = end;
        }
        s.addProperty("since", now);
        if (num(s, "phase") == num(s, "total") && dayOf(s, LocalDate.now()) > num(s, "should")) {
            s.addProperty("stageFinishFlag", 1);
            s.addProperty("stageEndDate", LocalDate.parse(str(s, "phaseStart")).plusDays(num(s, "should") - 1).toString());
        }
    }

    /**
     * Moves the account's current stage days back in time, as if it had been set up and run that
     * much earlier: its dates, its aligners', its dailies' and the timer's start. The timer then
     * books the days in between in the state it is in (aligners in or out).
     */
    void moveBack(JsonObject account, int days) {
        JsonObject s = current(account);
        settle(s);
        List<JsonObject> dated = dailiesOf(s);
        dated.add(s);
        for (JsonElement e : array(s, "braces")) {
            dated.add(e.getAsJsonObject());
        }
        for (JsonObject o : dated) {
            for (String key : new String[] {"date", "phaseStart", "stageStartDate", "stageEndDate", "startDate", "endDate"}) {
                if (o.has(key) && !o.get(key).isJsonNull()) {
                    o.addProperty(key, LocalDate.parse(str(o, key)).minusDays(days).toString());
                }
            }
        }
        if (num(s, "started") == 1) {
            s.addProperty("since", s.get("since").getAsLong() - days * 86_400_000L);
        }
    }

    private Object saveWear(JsonObject account, JsonObject b) {
        JsonObject product = StubServer.find(products, "productId", str(b, "productId"));
        int total = num(b, "bracesTotalNumber");
        int should = num(b, "bracesShouldWearDay");
        int hours = num(b, "dailyShouldWearDuration");
        int phase = num(b, "bracesPresentPhase");
        int day = num(b, "bracesRealWearDay");
        if (product == null) {
            return fail("请选择产品");
        }
        if (total < 1 || should < 1 || should > 30 || hours < 1 || hours > 24 || phase < 1 || phase > total || day < 1 || day > should) {
            return fail("佩戴设置超出范围");
        }
        JsonObject old = current(account);
        if (old != null) {
            settle(old);
            if (num(old, "stageFinishFlag") == 0) {
                return fail("当前阶段尚未结束");
            }
            old.addProperty("current", 0);
        }
        JsonObject s = new JsonObject();
        s.addProperty("stageId", newId());
        s.addProperty("accountId", num(account, "accountId"));
        s.addProperty("current", 1);
        s.addProperty("productName", str(product, "productName"));
        s.addProperty("total", total);
        s.addProperty("newDay", should);
        s.addProperty("hours", hours);
        s.addProperty("started", 0);
        s.addProperty("wearing", 0);
        s.addProperty("stageFinishFlag", 0);
        s.addProperty("stageStartDate", LocalDate.now().minusDays(day - 1).toString());
        stages.add(s);
        startAligner(s, phase, should, LocalDate.now().minusDays(day - 1));
        return ok(null);
    }

    /** status 1 puts the aligners in (the first time it starts the timer), 0 takes them out with a record. */
    private Object updateStatus(JsonObject account, JsonObject b) {
        JsonObject s = current(account);
        if (s == null) {
            return fail("请先设置佩戴阶段");
        }
        settle(s);
        if (num(s, "stageFinishFlag") == 1) {
            return fail("本阶段已结束");
        }
        if (num(b, "status") == 1) {
            if (num(s, "started") == 0) {
                s.addProperty("since", System.currentTimeMillis());
            }
            s.addProperty("started", 1);
            s.addProperty("wearing", 1);
        } else {
            if (num(s, "started") == 0) {
                return fail("请先开始计时");
            }
            s.addProperty("wearing", 0);
            JsonElement off = b.get("wearDailyRecord");
            if (off != null && off.isJsonObject()) {
                JsonObject r = record(daily(s, LocalDate.now(), true), 1);
                r.addProperty("recordReasonDid", num(off.getAsJsonObject(), "recordReasonDid"));
                r.addProperty("recordNotDuration", num(off.getAsJsonObject(), "recordNotDuration"));
                r.addProperty("recordRemark", str(off.getAsJsonObject(), "recordRemark"));
            }
        }
        return ok(status(account));
    }

    /** The timer as StageWearStatusBO: currentStatus 0 none, 1 the stage ran out, 2 running, 3 set and not started. */
    private JsonObject status(JsonObject account) {
        JsonObject s = current(account);
        JsonObject v = new JsonObject();
        if (s == null) {
            v.addProperty("currentStatus", 0);
            return v;
        }
        settle(s);
        boolean started = num(s, "started") == 1;
        int phase = num(s, "phase");
        int total = num(s, "total");
        int should = num(s, "should");
        int day = dayOf(s, LocalDate.now());
        JsonObject d = started && num(s, "stageFinishFlag") == 0 ? daily(s, LocalDate.now(), true) : null;
        v.addProperty("currentStatus", num(s, "stageFinishFlag") == 1 ? 1 : started ? 2 : 3);
        v.addProperty("bracesSuspendDid", 0);
        v.addProperty("todayWearStatus", num(s, "wearing"));
        v.addProperty("bracesPresentPhase", String.valueOf(phase));
        v.addProperty("bracesRealWearDay", day);
        v.addProperty("dailyPhase", String.valueOf(day));
        v.addProperty("dailyId", d == null ? null : str(d, "dailyId"));
        v.addProperty("currentDate", today());
        v.addProperty("todayWearDuration", d == null ? 0 : num(d, "wearMs") / 1000);
        v.addProperty("todayNotWearDuration", d == null ? 0 : num(d, "offMs") / 1000);
        v.addProperty("needEndDays", String.valueOf(Math.max(0, should - day) + (total - phase) * num(s, "newDay")));
        v.addProperty("lastDayHint", day < should ? null : phase == total ? "今天是本阶段的最后一天"
                : day == should ? "今天是第" + phase + "副牙套的最后一天，明天记得更换下一副哦"
                : "第" + phase + "副牙套已超过计划佩戴天数，请及时更换下一副");
        return v;
    }

    private JsonObject stageView(JsonObject s) {
        settle(s);
        int phase = num(s, "phase");
        int total = num(s, "total");
        int day = dayOf(s, LocalDate.now());
        boolean finished = num(s, "stageFinishFlag") == 1;
        JsonArray braces = array(s, "braces");
        int worn = 0;
        int planned = num(s, "should") + (total - phase) * num(s, "newDay");
        for (int k = 0; k < braces.size() - 1; k++) {
            JsonObject row = braces.get(k).getAsJsonObject();
            int w = (int) ChronoUnit.DAYS.between(LocalDate.parse(str(row, "startDate")), LocalDate.parse(str(row, "endDate"))) + 1;
            worn += w;
            planned += w;
        }
        JsonObject v = new JsonObject();
        v.addProperty("stageId", num(s, "stageId"));
        v.addProperty("stageBracesNumber", total);
        v.addProperty("stagePresentPhase", phase);
        v.addProperty("bracesPresentPhase", phase);
        v.addProperty("dailyPhase", day);
        v.addProperty("bracesRealWearDay", day);
        v.addProperty("bracesShouldWearDay", num(s, "should"));
        v.addProperty("avgBracesWearDay", braces.size() > 1 ? worn / (braces.size() - 1) : num(s, "should"));
        v.addProperty("stagePlanWearDay", planned);
        v.addProperty("stageNewBracesDay", num(s, "newDay"));
        v.addProperty("stageNewBracesDayShowFlag", phase < total ? 1 : 0);
        v.addProperty("startNewBracesFlag", !finished && phase < total ? 1 : 0);
        v.addProperty("returnFlag", phase > 1 ? 1 : 0);
        v.addProperty("stageFinishFlag", finished ? 1 : 0);
        v.addProperty("stageStartDate", str(s, "stageStartDate"));
        v.addProperty("stageEndDate", str(s, "stageEndDate"));
        return v;
    }

    private JsonObject rates(JsonObject s) {
        List<JsonObject> days = dailiesOf(s);
        int good = 0;
        int worn = 0;
        for (JsonObject d : days) {
            good += standard(s, d) ? 1 : 0;
            worn += minutes(d);
        }
        int due = days.size() * num(s, "hours") * 60;
        int done = num(s, "stageFinishFlag") == 1 ? num(s, "phase") : num(s, "phase") - 1;
        JsonObject v = new JsonObject();
        v.addProperty("stageId", num(s, "stageId"));
        v.addProperty("dayCompletionRate", String.format("%.2f", days.isEmpty() ? 0.0 : (double) good / days.size()));
        v.addProperty("dayCompletion", good + "/" + days.size() + "天");
        v.addProperty("bracesCompletionRate", String.format("%.2f", (double) done / num(s, "total")));
        v.addProperty("bracesCompletion", done + "/" + num(s, "total") + "副");
        v.addProperty("durationCompletionRate", String.format("%.2f", due == 0 ? 0.0 : Math.min(1.0, (double) worn / due)));
        v.addProperty("durationCompletion", worn / 60 + "/" + due / 60 + "小时");
        return v;
    }

    private JsonObject history(JsonObject s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(s, "braces")) {
            JsonObject row = e.getAsJsonObject();
            JsonArray days = new JsonArray();
            for (JsonObject d : dailiesOf(s)) {
                if (num(d, "phase") == num(row, "phase")) {
                    JsonObject v = new JsonObject();
                    v.addProperty("wearDate", str(d, "date"));
                    v.addProperty("wearDuration", duration(minutes(d)));
                    v.addProperty("dailyWearDuration", minutes(d));
                    days.add(v);
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("bracesId", num(row, "bracesId"));
            v.addProperty("stagePresentPhase", num(s, "phase"));
            v.addProperty("bracesPresentPhase", num(row, "phase"));
            v.addProperty("bracesShouldWearDay", num(row, "should"));
            v.addProperty("wearDays", days.size());
            v.addProperty("advanceFlag", num(row, "advanceFlag"));
            v.add("dailyList", days);
            list.add(v);
        }
        JsonObject v = new JsonObject();
        v.addProperty("stageBracesNumber", String.valueOf(num(s, "total")));
        v.add("bracesList", list);
        return v;
    }

    /** A date's daily of the caller with its records; today's takes new records, past ones a corrected duration. */
    private Object dayRecords(JsonObject account, JsonObject b) {
        LocalDate date;
        try {
            date = LocalDate.parse(text(b, "wearDate"));
        } catch (DateTimeParseException e) {
            return fail("日期格式错误");
        }
        JsonObject d = null;
        JsonObject s = null;
        for (JsonObject st : stages) {
            if (mine(st, account)) {
                settle(st);
                JsonObject found = daily(st, date, false);
                if (found != null && (d == null || num(st, "current") == 1)) {
                    d = found;
                    s = st;
                }
            }
        }
        JsonObject v = new JsonObject();
        JsonArray list = new JsonArray();
        int min = d == null ? 0 : minutes(d);
        boolean past = date.isBefore(LocalDate.now());
        v.addProperty("dailyId", d == null ? 0 : num(d, "dailyId"));
        v.addProperty("hour", min / 60);
        v.addProperty("minute", min % 60);
        v.addProperty("saveRecordFlag", d != null && date.equals(LocalDate.now()) ? 1 : 0);
        v.addProperty("isModifyDurationFlag", d != null && past ? 1 : 0);
        v.addProperty("isShowCompleteFlag", d != null && past ? 1 : 0);
        v.addProperty("isCompleteFlag", d != null && standard(s, d) ? 1 : 0);
        v.addProperty("dailyWearDurationDesc", d == null ? "暂无佩戴记录" : "已佩戴" + duration(min));
        for (int k = records.size() - 1; k >= 0 && d != null; k--) {
            if (num(records.get(k), "dailyId") == num(d, "dailyId")) {
                list.add(recordView(records.get(k)));
            }
        }
        v.add("recordList", list);
        return ok(v);
    }

    private JsonObject record(JsonObject daily, int type) {
        JsonObject r = new JsonObject();
        r.addProperty("recordId", newId());
        r.addProperty("dailyId", num(daily, "dailyId"));
        r.addProperty("recordType", type);
        records.add(r);
        return r;
    }

    private JsonObject myRecord(JsonObject account, int recordId) {
        JsonObject r = byId(records, "recordId", recordId);
        return r != null && mine(byId(dailies, "dailyId", num(r, "dailyId")), account) ? r : null;
    }

    private static String checkRecord(JsonObject b) {
        int type = num(b, "recordType");
        if (type == 1) {
            int reason = num(b, "recordReasonDid");
            return reason < 1 || reason > 5 ? "请选择摘下原因" : num(b, "recordNotDuration") < 0 ? "时长有误" : null;
        }
        return type == 2 ? (text(b, "recordMood").isEmpty() && text(b, "recordPhotoPath").isEmpty() ? "请输入心情或上传照片" : null)
                : "记录类型有误";
    }

    private static void fill(JsonObject r, JsonObject b) {
        for (String key : new String[] {"recordReasonDid", "recordNotDuration", "recordRemark", "recordMood", "recordPhotoPath"}) {
            r.add(key, b.has(key) ? b.get(key) : null);
        }
    }

    private static JsonObject recordView(JsonObject r) {
        JsonObject v = r.deepCopy();
        int off = num(r, "recordNotDuration");
        v.addProperty("recordReason", num(r, "recordReasonDid"));
        v.addProperty("hour", off / 60);
        v.addProperty("minute", off % 60);
        v.addProperty("recordNotWearDuration", off >= 60 ? duration(off) : off + "分钟");
        return v;
    }
}
