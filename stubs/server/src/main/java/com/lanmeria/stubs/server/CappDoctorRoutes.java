/*
 * capp's doctor endpoints for the stand-in backend: binding the account to a case (my doctor), the
 * message board and feedbacks of the case, muscle training (status, media, check-ins; the older
 * flow with a training doctor, a chosen plan and clock-ins), video Q&A, and the doctor's side of
 * the video consultations (face/doctor/*, signed in with the doctor's userToken). Registered on
 * CappApi's routes.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.CappAccountRoutes.empty;
import static com.lanmeria.stubs.server.CappAccountRoutes.one;
import static com.lanmeria.stubs.server.CappApi.fail;
import static com.lanmeria.stubs.server.CappApi.ok;
import static com.lanmeria.stubs.server.CappInfoRoutes.TIME;
import static com.lanmeria.stubs.server.CappInfoRoutes.num;
import static com.lanmeria.stubs.server.CappInfoRoutes.paged;
import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappDoctorRoutes {

    private static final String NOT_STARTED = "未开始";
    private static final String STARTED = "已开始";
    private static final String ENDED = "已结束";

    private final CappApi api;
    private final CappInfoRoutes info;
    private final List<JsonObject> cases = new ArrayList<>();
    /** Board messages: adviceId, caseGuid, type (1 doctor, 2 patient), content, createTime. */
    private final List<JsonObject> chats = new ArrayList<>();
    private int lastAdviceId;
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final String newFeedbackPage;
    private final JsonArray media;
    /** Check-ins: accountId, recordTime (yyyy-MM-dd), recordCount (1 or 2). */
    private final List<JsonObject> clockIns = new ArrayList<>();
    private final List<JsonObject> trainingDoctors = new ArrayList<>();
    private final JsonArray planContents;
    /** The older training flow per accountId: doctorGuid, plan. */
    private final Map<String, JsonObject> mrc = new HashMap<>();
    private final JsonObject face;
    private final List<JsonObject> appointments = new ArrayList<>();

    CappDoctorRoutes(CappApi api, JsonObject seed, CappInfoRoutes info) {
        this.api = api;
        this.info = info;
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject c = s.deepCopy();
            c.remove("chat");
            c.remove("feedbacks");
            cases.add(c);
            for (JsonElement m : s.getAsJsonArray("chat")) {
                addChat(c, 1, m.getAsString());
            }
            for (JsonElement f : s.getAsJsonArray("feedbacks")) {
                JsonObject sf = f.getAsJsonObject();
                int id = feedbacks.size() + 1;
                JsonObject fb = new JsonObject();
                fb.addProperty("feedbackId", id);
                fb.add("caseGuid", c.get("caseGuid"));
                fb.addProperty("saveFeedbackNum", 1);
                fb.add("feedbackWearBraces", sf.get("braces"));
                fb.add("feedbackWearDaily", sf.get("day"));
                fb.add("feedbackCreateTime", sf.get("time"));
                fb.addProperty("feedbackInfoUrl", info.page("feedback/" + id, "中期反馈",
                        "佩戴进度：第" + str(sf, "braces") + "副第" + str(sf, "day") + "天\n反馈时间：" + str(sf, "time")));
                feedbacks.add(fb);
            }
        }
        newFeedbackPage = info.page("feedback/new", "新的中期反馈", "请拍摄口内照片并填写佩戴情况。");
        media = seed.getAsJsonArray("trainingMedia");
        for (JsonElement e : seed.getAsJsonArray("trainingDoctors")) {
            trainingDoctors.add(e.getAsJsonObject());
        }
        planContents = seed.getAsJsonArray("planContents");
        face = seed.getAsJsonObject("face");
        for (JsonElement e : face.getAsJsonArray("appointments")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject ap = new JsonObject();
            ap.addProperty("appointId", appointments.size() + 1);
            ap.add("doctor", s.get("doctor"));
            JsonObject patient = find(api.accounts, "accountMobile", str(s, "mobile"));
            ap.add("accountId", patient == null ? null : patient.get("accountId"));
            ap.addProperty("appointDate", LocalDate.now().toString());
            ap.add("appointTimeBegin", s.get("begin"));
            ap.add("appointTimeEnd", s.get("end"));
            ap.addProperty("appointType", NOT_STARTED);
            appointments.add(ap);
        }
        Map<String, CappApi.Route> r = api.routes;
        r.put("smemrc/bindCase/getCaseStatus", (a, b) -> ok(one("accountCaseGuid", a.has("accountCaseGuid") ? 1 : 0)));
        r.put("smemrc/mrc/findPatientInfo", (a, b) -> {
            JsonObject c = find(cases, "caseGuid", b.has("accountCaseGuid") ? str(b, "accountCaseGuid") : str(a, "accountCaseGuid"));
            if (c == null) {
                return fail("未找到病例");
            }
            JsonObject v = c.deepCopy();
            v.add("ID", c.get("caseGuid"));
            v.add("avatarPath", null);
            v.add("patientPhotoPath", null);
            return ok(v);
        });
        r.put("smemrc/bindCase/html/onlineBindCase", (a, b) -> bindCase(a, str(b, "caseMainId")));
        r.put("berp/case/getMedicalInterationList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject c = myCase(a);
            for (JsonObject m : chats) {
                if (c != null && m.get("caseGuid").equals(c.get("caseGuid"))) {
                    JsonObject v = m.deepCopy();
                    v.add("doctorName", c.get("doctorName"));
                    v.add("accountName", a.get("accountName"));
                    v.add("accountHeadPath", a.get("accountHeadPath"));
                    v.addProperty("deleteStatus", num(m, "type") == 1 ? 0 : 1);
                    list.add(v);
                }
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("accountCaseGuid", a.get("accountCaseGuid"));
            vo.put("list", list);
            return ok(vo);
        });
        r.put("berp/case/saveMedicalInteration", (a, b) -> {
            JsonObject c = myCase(a);
            if (c == null || !str(c, "caseGuid").equals(str(b, "caseGuid"))) {
                return fail("请先绑定您的医生");
            }
            if (empty(str(b, "content"))) {
                return fail("请输入内容");
            }
            addChat(c, 2, str(b, "content"));
            return ok(null);
        });
        r.put("berp/case/deleteMedicalInteration", (a, b) -> {
            JsonObject m = find(chats, "adviceId", str(b, "adviceId"));
            JsonObject c = myCase(a);
            if (m == null || c == null || num(m, "type") == 1 || !m.get("caseGuid").equals(c.get("caseGuid"))) {
                return fail("消息不存在");
            }
            chats.remove(m);
            return ok(null);
        });
        r.put("wear/getFeedbackList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : feedbacks) {
                if (f.get("caseGuid").equals(a.get("accountCaseGuid"))) {
                    JsonObject v = f.deepCopy();
                    v.addProperty("feedbackInfoUrl", info.url(str(f, "feedbackInfoUrl")));
                    list.add(v);
                }
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("feedbackList", list);
            vo.put("saveFeedbackUrl", info.url(newFeedbackPage));
            return ok(vo);
        });
        r.put("smemrc/mrc/findPatientTrainState", (a, b) -> {
            JsonObject c = trainingCase(a, b);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("trainingStatus", c == null ? 0 : num(c, "trainingStatus"));
            vo.put("punchCardDay", String.valueOf(clockInsOf(a, "").size()));
            return ok(vo);
        });
        r.put("smemrc/mrc/listTrainingMedia", (a, b) -> {
            JsonObject c = trainingCase(a, b);
            JsonArray list = new JsonArray();
            for (JsonElement e : media) {
                if (c != null && num(c, "trainingStatus") == 1 && num(e.getAsJsonObject(), "lockStatus") == 0) {
                    list.add(mediaView(e.getAsJsonObject()));
                }
            }
            return ok(one("listTrainingMedia", one("mediaList", list)));
        });
        r.put("smemrc/mrc/findTrainingMediaDetail", (a, b) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : trainingCase(a, b) == null ? new JsonArray() : media) {
                list.add(mediaView(e.getAsJsonObject()));
            }
            return ok(one("muscleFunctionVideoItems", list));
        });
        r.put("smemrc/mrc/getRecordList", (a, b) -> {
            List<JsonObject> list = clockInsOf(a, String.format("%04d-%02d-", num(b, "year"), num(b, "month")));
            int stars = 0;
            for (JsonObject d : list) {
                stars += num(d, "recordCount");
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("recordStars", stars);
            vo.put("recordTime", num(b, "year") + "年" + num(b, "month") + "月");
            vo.put("recordList", list);
            return ok(vo);
        });
        r.put("berp/doctor/getDoctor", (a, b) -> {
            JsonObject d = find(trainingDoctors, "ID", str(b, "doctorGuid"));
            return d == null ? fail("未找到医生") : ok(d);
        });
        r.put("mrc/bindingDoctor", (a, b) -> {
            if (find(trainingDoctors, "ID", str(b, "adDoctorGuid")) == null) {
                return fail("未找到医生");
            }
            mrcOf(a).add("doctorGuid", b.get("adDoctorGuid"));
            return ok(null);
        });
        r.put("mrc/getContentList", (a, b) -> ok(one("typeList", planContents)));
        r.put("mrc/savePlan", (a, b) -> savePlan(a, b));
        r.put("mrc/getPlanList", (a, b) -> {
            JsonArray list = new JsonArray();
            JsonObject m = mrcOf(a);
            for (JsonElement e : m.has("plan") ? m.getAsJsonArray("plan") : new JsonArray()) {
                JsonObject v = mediaView(e.getAsJsonObject());
                v.add("mediaName", v.get("contentName"));
                list.add(v);
            }
            return ok(one("planList", list));
        });
        r.put("mrc/getRecord", (a, b) -> {
            List<JsonObject> all = clockInsOf(a, "");
            int stars = 0;
            for (JsonObject d : all) {
                stars += num(d, "recordCount");
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("recordStatus", all.isEmpty() ? 0 : find(all, "recordTime", LocalDate.now().toString()) != null ? 2 : 1);
            vo.put("recordStars", String.valueOf(stars));
            vo.put("recordDays", String.valueOf(all.size()));
            vo.put("doctorGuid", mrcOf(a).get("doctorGuid"));
            return ok(vo);
        });
        r.put("mrc/saveRecord", (a, b) -> {
            if (!mrcOf(a).has("plan")) {
                return fail("请先设置训练计划");
            }
            JsonObject today = find(clockInsOf(a, ""), "recordTime", LocalDate.now().toString());
            if (today == null) {
                today = new JsonObject();
                today.add("accountId", a.get("accountId"));
                today.addProperty("recordTime", LocalDate.now().toString());
                today.addProperty("recordCount", 0);
                clockIns.add(today);
            }
            today.addProperty("recordCount", Math.min(2, num(today, "recordCount") + 1));
            info.earn(a, 3);
            return ok(null);
        });
        r.put("face/getDoctorList", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("doctorList", face.get("doctors"));
            vo.put("tips", face.get("tips"));
            vo.put("attentionMatters", face.get("attentionMatters"));
            return ok(vo);
        });
        r.put("face/reservation", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("status", 1);
            vo.put("customerServiceYunXinId", face.get("serviceYunXinId"));
            return ok(vo);
        });
        r.put("face/videoChat", (a, b) -> videoChat(a));
        r.put("face/doctor/getAppointList", (d, b) -> {
            List<JsonObject> list = new ArrayList<>();
            long minutes = 0;
            for (JsonObject ap : appointments) {
                if (ap.get("doctor").equals(d.get("userMobile")) && LocalDate.now().toString().equals(str(ap, "appointDate"))) {
                    list.add(appointView(ap));
                    minutes += ENDED.equals(str(ap, "appointType")) ? 0 : Duration.between(
                            LocalTime.parse(str(ap, "appointTimeBegin")), LocalTime.parse(str(ap, "appointTimeEnd"))).toMinutes();
                }
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("userRealName", d.get("userRealName"));
            vo.put("userHeadPath", d.get("userHeadPath"));
            vo.put("userYunxinId", d.get("userYunxinId"));
            vo.put("appointCount", list.size());
            vo.put("appointValidTime", minutes);
            vo.put("appointList", list);
            return ok(vo);
        });
        r.put("face/doctor/startAppoint", (d, b) -> {
            JsonObject ap = appointment(d, b);
            if (ap == null || ENDED.equals(str(ap, "appointType"))) {
                return fail(ap == null ? "预约不存在" : "问诊已结束");
            }
            ap.addProperty("appointType", STARTED);
            return ok(null);
        });
        r.put("face/doctor/closeAppoint", (d, b) -> {
            JsonObject ap = appointment(d, b);
            if (ap == null) {
                return fail("预约不存在");
            }
            ap.addProperty("appointType", ENDED);
            return ok(null);
        });
        r.put("face/doctor/getAppointAccountList", (d, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ap : appointments) {
                if (ap.get("doctor").equals(d.get("userMobile"))) {
                    JsonObject v = appointView(ap);
                    v.addProperty("appointTime", LocalDateTime.parse(str(ap, "appointDate") + "T" + str(ap, "appointTimeBegin"))
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    v.addProperty("appointType", NOT_STARTED.equals(str(ap, "appointType")) ? "未参与" : "已参与");
                    list.add(v);
                }
            }
            return ok(paged(list, b));
        });
    }

    private void addChat(JsonObject c, int type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("adviceId", String.valueOf(++lastAdviceId));
        m.add("caseGuid", c.get("caseGuid"));
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("createTime", LocalDateTime.now().format(TIME));
        chats.add(m);
    }

    private JsonObject myCase(JsonObject a) {
        return find(cases, "caseGuid", str(a, "accountCaseGuid"));
    }

    /** The caller's case if uid names it, else null. */
    private JsonObject trainingCase(JsonObject a, JsonObject b) {
        JsonObject c = myCase(a);
        return c != null && str(c, "caseGuid").equals(str(b, "uid")) ? c : null;
    }

    private Object bindCase(JsonObject a, String guid) {
        JsonObject c = find(cases, "caseGuid", guid);
        if (a.has("accountCaseGuid")) {
            return fail("您的医生已绑定");
        }
        if (c == null) {
            return fail("未找到病例");
        }
        if (find(api.accounts, "accountCaseGuid", guid) != null) {
            return fail("该病例已被其他账号绑定");
        }
        a.addProperty("accountCaseGuid", guid);
        info.earn(a, 1);
        return ok(null);
    }

    private JsonObject mediaView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("mediaPath", info.url("upload/" + str(m, "mediaPath")));
        if (m.has("coverPath")) {
            v.addProperty("coverPath", info.url("upload/" + str(m, "coverPath")));
        }
        return v;
    }

    /** The account's check-in days whose date starts with the prefix, oldest first. */
    private List<JsonObject> clockInsOf(JsonObject a, String prefix) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : clockIns) {
            if (d.get("accountId").equals(a.get("accountId")) && str(d, "recordTime").startsWith(prefix)) {
                list.add(d);
            }
        }
        return list;
    }

    private JsonObject mrcOf(JsonObject a) {
        return mrc.computeIfAbsent(str(a, "accountId"), k -> new JsonObject());
    }

    /** contentIdList holds the chosen rows (objects with contentId) or bare ids. */
    private Object savePlan(JsonObject a, JsonObject b) {
        JsonArray plan = new JsonArray();
        JsonElement ids = b.get("contentIdList");
        for (JsonElement e : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "contentId") : e.getAsString();
            for (JsonElement t : planContents) {
                JsonObject content = find(contents(t), "contentId", id);
                if (content != null) {
                    plan.add(content);
                }
            }
        }
        if (plan.size() == 0) {
            return fail("请选择训练内容");
        }
        mrcOf(a).add("plan", plan);
        return ok(null);
    }

    private static List<JsonObject> contents(JsonElement type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : type.getAsJsonObject().getAsJsonArray("contentList")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The caller's video consultation that has not ended: reachable once the doctor has started it. */
    private Object videoChat(JsonObject a) {
        JsonObject ap = null;
        for (JsonObject x : appointments) {
            if (x.get("accountId").equals(a.get("accountId")) && !ENDED.equals(str(x, "appointType"))) {
                ap = x;
            }
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("reservationFlag", ap == null ? 0 : 1);
        vo.put("reachFlag", ap != null && STARTED.equals(str(ap, "appointType")) ? 1 : 0);
        if (ap != null) {
            JsonObject doctor = find(api.doctors, "userMobile", str(ap, "doctor"));
            LocalTime begin = LocalTime.parse(str(ap, "appointTimeBegin"));
            LocalTime end = LocalTime.parse(str(ap, "appointTimeEnd"));
            vo.put("doctorYunXinId", doctor == null ? null : doctor.get("userYunxinId"));
            vo.put("reservationStartTime", str(ap, "appointDate") + " " + begin);
            vo.put("reservationEndTime", str(ap, "appointDate") + " " + end);
            vo.put("reservationDuration", Duration.between(begin, end).toMinutes());
        }
        return ok(vo);
    }

    private JsonObject appointment(JsonObject doctor, JsonObject b) {
        JsonObject ap = find(appointments, "appointId", str(b, "appointId"));
        return ap != null && ap.get("doctor").equals(doctor.get("userMobile")) ? ap : null;
    }

    /** An appointment with its patient's name, head and IM id as they are now. */
    private JsonObject appointView(JsonObject ap) {
        JsonObject v = ap.deepCopy();
        JsonObject account = find(api.accounts, "accountId", str(ap, "accountId"));
        v.add("accountName", account == null ? null : account.get("accountName"));
        v.add("accountHeadPath", account == null ? null : account.get("accountHeadPath"));
        v.add("accountYunxinId", account == null ? null : account.get("accountYunXinId"));
        return v;
    }
}
