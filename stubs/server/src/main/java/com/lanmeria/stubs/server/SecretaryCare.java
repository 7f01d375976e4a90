/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): case mains and their doctors,
 * binding an account to a case (the app scans {"seqId":"<case>"}), and the case's muscle training:
 * opening the day's training videos is the day's check-in (a second one gives the day two stars),
 * the training phase follows the days checked in, and later phases' videos stay locked.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.lanmeria.stubs.server.SecretaryApi.fail;
import static com.lanmeria.stubs.server.SecretaryApi.ok;
import static com.lanmeria.stubs.server.SecretaryContent.objects;
import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryCare {

    private final List<JsonObject> accounts;
    private final List<JsonObject> cases;
    private final List<JsonObject> doctors;
    private final JsonObject training;
    private final SecretaryContent content;
    /** Case seqId → day → check-ins that day (1 or 2). */
    private final Map<String, TreeMap<LocalDate, Integer>> checkIns = new HashMap<>();

    SecretaryCare(JsonObject data, List<JsonObject> accounts, SecretaryContent content, Map<String, SecretaryApi.Route> routes) {
        this.accounts = accounts;
        this.content = content;
        cases = objects(data.getAsJsonArray("caseMains"));
        doctors = objects(data.getAsJsonArray("doctors"));
        training = data.getAsJsonObject("training");
        for (JsonObject c : cases) {
            TreeMap<LocalDate, Integer> days = new TreeMap<>();
            for (JsonObject s : objects(c.getAsJsonArray("signs"))) {
                days.put(LocalDate.now().minusDays(s.get("daysAgo").getAsLong()), s.get("count").getAsInt());
            }
            checkIns.put(str(c, "seqId"), days);
        }
        routes.put("bind/getBindStatus", (a, b) -> {
            JsonObject c = find(cases, "seqId", str(a, "caseMainSeqId"));
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("isBind", c != null);
            vo.put("patientDto", c == null ? null : patient(c, true));
            return ok(vo);
        });
        routes.put("bind/findPatientInfo", (a, b) -> {
            JsonObject c = find(cases, "seqId", str(b, "caseMainSeqId"));
            return c == null ? fail("未找到该病例") : ok(patient(c, false));
        });
        routes.put("bind/bindCaseMain", (a, b) -> bind(a, str(b, "caseMainSeqId"), str(b, "patientContact")));
        routes.put("mrc/findPatientTrainState", (a, b) -> {
            String id = ownCase(a, str(b, "caseMainSeqId"));
            if (id == null) {
                return fail("请先绑定医生");
            }
            int days = checkIns.get(id).size();
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("trainingStatus", days == 0 ? 0 : days >= training.get("days").getAsInt() ? 2 : 1);
            vo.put("punchCardDay", days);
            vo.put("todayIsCard", checkIns.get(id).containsKey(LocalDate.now()));
            return ok(vo);
        });
        routes.put("mrc/listTrainingMedia", (a, b) -> {
            String id = ownCase(a, str(b, "caseMainSeqId"));
            if (id == null) {
                return fail("请先绑定医生");
            }
            checkIns.get(id).merge(LocalDate.now(), 1, (x, y) -> Math.min(2, x + y));
            return ok(media(id, false));
        });
        routes.put("mrc/findTrainingMediaDetail", (a, b) -> {
            String id = ownCase(a, str(b, "caseMainSeqId"));
            return id == null ? fail("请先绑定医生") : ok(media(id, true));
        });
        routes.put("mrc/getRecordList", (a, b) -> records(a, str(b, "year"), str(b, "month")));
    }

    /** The case id if it is the account's own case, else null. */
    private static String ownCase(JsonObject account, String caseMainSeqId) {
        return caseMainSeqId != null && caseMainSeqId.equals(str(account, "caseMainSeqId")) ? caseMainSeqId : null;
    }

    /** PatientDto (productSeriesCode a number) or PatientInfoBO (a string): the case's patient and doctor. */
    private Map<String, Object> patient(JsonObject c, boolean codeAsNumber) {
        JsonObject d = find(doctors, "seqId", str(c, "doctorSeqId"));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("caseMainSeqId", str(c, "seqId"));
        vo.put("patientName", str(c, "patientName"));
        vo.put("patientContact", str(c, "patientContact"));
        vo.put("patientPhotoPath", str(c, "patientPhotoPath"));
        vo.put("doctorSeqId", str(c, "doctorSeqId"));
        vo.put("doctorName", d == null ? null : str(d, "doctorName"));
        vo.put("hospitalName", d == null ? null : str(d, "hospitalName"));
        vo.put("avatarPath", d == null ? null : str(d, "avatarPath"));
        vo.put("isProductSeriesOfT0", c.get("isProductSeriesOfT0"));
        vo.put("productSeriesCode", codeAsNumber ? c.get("productSeriesCode") : str(c, "productSeriesCode"));
        return vo;
    }

    private Object bind(JsonObject account, String caseMainSeqId, String patientContact) {
        JsonObject c = find(cases, "seqId", caseMainSeqId);
        if (c == null) {
            return fail("未找到该病例");
        }
        if (patientContact == null || !patientContact.equals(str(c, "patientContact"))) {
            return fail("患者联系方式不符");
        }
        JsonObject owner = find(accounts, "caseMainSeqId", caseMainSeqId);
        if (owner != null && owner != account) {
            return fail("该病例已被其他账号绑定");
        }
        account.addProperty("caseMainSeqId", caseMainSeqId);
        account.add("isT0", c.get("isProductSeriesOfT0"));
        return ok(null);
    }

    /** The phase the case has reached: one more for each phaseDays days checked in, at most the last media phase. */
    private int phase(String caseId) {
        int last = 1;
        for (JsonObject m : objects(training.getAsJsonArray("media"))) {
            last = Math.max(last, m.get("phase").getAsInt());
        }
        return Math.min(last, checkIns.get(caseId).size() / training.get("phaseDays").getAsInt() + 1);
    }

    /** The current phase's videos (TrainingMediaBO), or all of them with lockStatus (TrainingMediaDetailBO). */
    private Map<String, Object> media(String caseId, boolean all) {
        int phase = phase(caseId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objects(training.getAsJsonArray("media"))) {
            int p = m.get("phase").getAsInt();
            if (all || p == phase) {
                JsonObject v = m.deepCopy();
                v.addProperty("mediaPath", content.link(str(m, "mediaPath")));
                if (all) {
                    v.addProperty("lockStatus", p > phase ? 1 : 0);
                    v.addProperty("trainPhase", phase);
                }
                list.add(v);
            }
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("mediaList", list);
        return vo;
    }

    /** SignRecordVO of a month: the days checked in, their stars and the month's title. */
    private Object records(JsonObject account, String year, String month) {
        LocalDate first;
        try {
            first = LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), 1);
        } catch (RuntimeException e) {
            return fail("月份不正确");
        }
        TreeMap<LocalDate, Integer> days = checkIns.getOrDefault(str(account, "caseMainSeqId"), new TreeMap<>());
        List<Map<String, Object>> list = new ArrayList<>();
        int stars = 0;
        for (Map.Entry<LocalDate, Integer> e : days.subMap(first, first.plusMonths(1)).entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("recordDate", e.getKey().toString());
            r.put("recordCount", e.getValue());
            list.add(r);
            stars += e.getValue();
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("recordList", list);
        vo.put("recordStars", stars);
        vo.put("recordDate", first.getYear() + "年" + first.getMonthValue() + "月");
        return ok(vo);
    }
}
