/*
 * capp's content endpoints for the stand-in backend: the home feed, article and video types and
 * lists (each item a page under /html/), the account's messages (read and deleted flags), points
 * (tasks earned by the other routes, hidden tasks, history by day), questions (drafts, submitted,
 * public answered ones by label) and the OSS upload credentials. Registered on CappApi's routes.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.lanmeria.stubs.server.CappAccountRoutes.empty;
import static com.lanmeria.stubs.server.CappAccountRoutes.one;
import static com.lanmeria.stubs.server.CappApi.fail;
import static com.lanmeria.stubs.server.CappApi.ok;
import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappInfoRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final CappApi api;
    private final JsonArray types;
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final JsonArray seedMessages;
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private int lastMessageId;
    private final String integralRule;
    private final List<JsonObject> events = new ArrayList<>();
    /** Points earned: accountId, eventId, time. */
    private final List<JsonObject> scoreRecords = new ArrayList<>();
    /** "accountId/eventId" of the tasks an account closed. */
    private final Set<String> hiddenEvents = new HashSet<>();
    private final JsonArray problemLabels;
    private final List<JsonObject> problems = new ArrayList<>();
    private int lastProblemId;

    CappInfoRoutes(CappApi api, JsonObject seed) {
        this.api = api;
        types = seed.getAsJsonArray("infoTypes");
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject s = e.getAsJsonObject();
            articles.add(item(s, "article", str(s, "articleId")));
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject s = e.getAsJsonObject();
            videos.add(item(s, "video", str(s, "videoId")));
        }
        seedMessages = seed.getAsJsonArray("messages");
        JsonObject score = seed.getAsJsonObject("score");
        integralRule = str(score, "rule");
        for (JsonElement e : score.getAsJsonArray("events")) {
            events.add(e.getAsJsonObject());
        }
        for (JsonElement e : score.getAsJsonArray("records")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = find(api.accounts, "accountMobile", str(s, "mobile"));
            scoreRecords.add(scoreRecord(a, num(s, "eventId"), str(s, "time")));
        }
        problemLabels = seed.getAsJsonArray("problemLabels");
        for (JsonElement e : seed.getAsJsonArray("problems")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject owner = find(api.accounts, "accountMobile", str(s, "mobile"));
            JsonObject p = new JsonObject();
            p.addProperty("problemId", ++lastProblemId);
            p.add("accountId", owner == null ? null : owner.get("accountId"));
            p.addProperty("accountName", owner == null ? str(s, "asker") : str(owner, "accountName"));
            p.add("labelId", s.get("labelId"));
            p.addProperty("problemTitle", str(s, "title"));
            p.addProperty("problemExplain", str(s, "explain"));
            p.addProperty("problemIssueDid", 1);
            p.addProperty("problemIssueStatus", 1);
            p.addProperty("problemAuditDid", s.has("audit") ? num(s, "audit") : 1);
            p.addProperty("problemAnswerStatus", s.has("answer") ? 1 : 0);
            p.addProperty("answer", str(s, "answer"));
            p.addProperty("userName", s.has("answer") && !api.doctors.isEmpty() ? str(api.doctors.get(0), "userRealName") : null);
            p.addProperty("problemCreateTime", LocalDateTime.now().minusDays(lastProblemId).format(TIME));
            p.add("imageList", new JsonArray());
            problems.add(p);
            problemPage(p);
        }
        Map<String, CappApi.Route> r = api.routes;
        r.put("info/getInfoHome", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("appHidden", a.get("appHidden"));
            vo.put("faceStatus", 0);
            vo.put("messageStatus", unread(a));
            vo.put("tmailStore", null);
            vo.put("advert", null);
            vo.put("bannerList", new JsonArray());
            vo.put("videoList", views(videos.subList(0, Math.min(2, videos.size())), "videoPath"));
            vo.put("articleList", views(articles.subList(0, Math.min(2, articles.size())), "articlePath"));
            vo.put("styleList", new JsonArray());
            return ok(vo);
        });
        r.put("info/message/getMessageStatus", (a, b) -> ok(one("messageStatus", unread(a))));
        r.put("info/getTypeList", (a, b) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : types) {
                if (num(e.getAsJsonObject(), "typeDid") == num(b, "typeDid")) {
                    list.add(e);
                }
            }
            return ok(one("typeList", list));
        });
        r.put("info/getArticleList", (a, b) -> ok(paged(views(ofType(articles, num(b, "articleTypeId")), "articlePath"), b)));
        r.put("info/getVideoList", (a, b) -> ok(paged(views(ofType(videos, num(b, b.has("videoTypeId") ? "videoTypeId" : "typeId")), "videoPath"), b)));
        r.put("info/message/getMessageList/v3", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : messagesOf(a)) {
                list.add(0, messageView(m));
            }
            return ok(paged(list, b));
        });
        r.put("info/message/getMessage", (a, b) -> {
            JsonObject m = find(messagesOf(a), "messageId", str(b, "messageId"));
            if (m == null) {
                return fail("消息不存在");
            }
            m.addProperty("messageReadStatus", 1);
            return ok(messageView(m));
        });
        r.put("info/message/deleteMessage", (a, b) ->
                messagesOf(a).remove(find(messagesOf(a), "messageId", str(b, "messageId"))) ? ok(null) : fail("消息不存在"));
        r.put("cdc/score/eventList", (a, b) -> scores(a));
        r.put("cdc/score/updateEventHide", (a, b) -> {
            if (find(events, "eventId", str(b, "eventId")) == null) {
                return fail("任务不存在");
            }
            hiddenEvents.add(str(a, "accountId") + "/" + num(b, "eventId"));
            return ok(null);
        });
        r.put("cdc/score/recordList", (a, b) -> ok(paged(scoreDays(a), b)));
        r.put("cdc/oss/getOssSts", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("appKey", "stub");
            vo.put("appSecret", "stub");
            vo.put("securityToken", "stub");
            vo.put("endpoint", "http://127.0.0.1:" + api.server.port());
            vo.put("bucket", "upload");
            String name = str(b, "fileName");
            vo.put("fileName", api.server.newToken() + (name == null ? "" : name.replaceAll("^.*?(\\.\\w+)?$", "$1")));
            return ok(vo);
        });
        r.put("info/getProblemLabelList", (a, b) -> ok(one("list", problemLabels)));
        r.put("info/getProblemList", (a, b) -> {
            String label = str(b, "labelId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : problems) {
                if (num(p, "problemIssueStatus") == 1 && num(p, "problemIssueDid") == 1 && num(p, "problemAuditDid") == 1
                        && (empty(label) || "0".equals(label) || label.equals(str(p, "labelId")))) {
                    list.add(0, problemView(p));
                }
            }
            return ok(paged(list, b));
        });
        r.put("info/getMyProblemList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : problems) {
                if (p.get("accountId").equals(a.get("accountId")) && num(p, "problemIssueStatus") == 1) {
                    list.add(0, problemView(p));
                }
            }
            return ok(paged(list, b));
        });
        r.put("info/getProblem", (a, b) -> {
            JsonObject p = find(problems, "problemId", str(b, "problemId"));
            if (p == null || !(p.get("accountId").equals(a.get("accountId")) || num(p, "problemAuditDid") == 1 && num(p, "problemIssueDid") == 1)) {
                return fail("该问题已被删除");
            }
            return ok(one("problem", problemView(p)));
        });
        r.put("info/compileProblem", (a, b) -> {
            JsonObject p = num(b, "problemId") == 0 ? draft(a) : own(a, b);
            if (p == null && num(b, "problemId") != 0) {
                return fail("该问题已被删除");
            }
            return ok(one("problem", p == null ? null : problemView(p)));
        });
        r.put("info/saveProblem", (a, b) -> saveProblem(a, b));
        r.put("info/deleteProblem", (a, b) -> problems.remove(own(a, b)) ? ok(null) : fail("该问题已被删除"));
    }

    /** Points for a task, unless the account has reached the task's count (per day for daily tasks, type 1). */
    void earn(JsonObject account, int eventId) {
        JsonObject event = find(events, "eventId", String.valueOf(eventId));
        if (event != null && count(account, event) < num(event, "eventMaxCount")) {
            scoreRecords.add(scoreRecord(account, eventId, LocalDateTime.now().format(TIME)));
        }
    }

    /** The absolute address of a path on this server (pages /html/…, files /upload/…). */
    String url(String path) {
        return "http://127.0.0.1:" + api.server.port() + "/" + path;
    }

    /** Publishes a page under /html/<name> and answers its path, for url(). */
    String page(String name, String title, String text) {
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.addProperty("text", text);
        api.server.pages.add("html/" + name, page);
        return "html/" + name;
    }

    private JsonObject item(JsonObject s, String kind, String id) {
        JsonObject i = new JsonObject();
        i.addProperty(kind + "Id", Integer.parseInt(id));
        i.add("typeId", s.get("typeId"));
        i.add(kind + "Title", s.get("title"));
        i.add("userName", s.get("author"));
        i.add("userHeadPath", null);
        i.add(kind + "CoverPath", null);
        i.addProperty(kind + "ReadCount", str(s, "reads"));
        i.addProperty(kind + "LikeCount", str(s, "likes"));
        i.addProperty(kind + "LikeStatus", 0);
        i.addProperty(kind + "Path", page(kind + "/" + id, str(s, "title"), str(s, "text")));
        return i;
    }

    private List<JsonObject> views(List<JsonObject> items, String pathField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) {
            JsonObject v = i.deepCopy();
            v.addProperty(pathField, url(str(i, pathField)));
            list.add(v);
        }
        return list;
    }

    private static List<JsonObject> ofType(List<JsonObject> items, int typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) {
            if (num(i, "typeId") == typeId) {
                list.add(i);
            }
        }
        return list;
    }

    /** The account's messages, oldest first: the seeded ones, given to each account at its first look. */
    private List<JsonObject> messagesOf(JsonObject a) {
        return messages.computeIfAbsent(str(a, "accountId"), k -> {
            List<JsonObject> list = new ArrayList<>();
            LocalDateTime time = LocalDateTime.now().minusDays(seedMessages.size());
            for (JsonElement e : seedMessages) {
                list.add(message(e.getAsJsonObject(), time = time.plusDays(1)));
            }
            return list;
        });
    }

    /** A new unread message from a seed-like {typeDid, dataId, title, content, page or link}. */
    private JsonObject message(JsonObject s, LocalDateTime time) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", ++lastMessageId);
        m.add("messageTypeDid", s.get("typeDid"));
        m.addProperty("messageDataId", num(s, "dataId"));
        m.add("messageTitle", s.get("title"));
        m.add("messageContext", s.get("content"));
        m.addProperty("messageLinkUrl", s.has("page") ? url(str(s, "page")) : str(s, "link"));
        m.addProperty("messageCreateTimeString", time.format(TIME));
        m.addProperty("messageReadStatus", 0);
        return m;
    }

    /** Sends the account a message now (type 0: the progress of its delivery dataId). */
    void send(JsonObject a, int typeDid, int dataId, String title, String content) {
        JsonObject s = new JsonObject();
        s.addProperty("typeDid", typeDid);
        s.addProperty("dataId", dataId);
        s.addProperty("title", title);
        s.addProperty("content", content);
        messagesOf(a).add(message(s, LocalDateTime.now()));
    }

    private int unread(JsonObject a) {
        return find(messagesOf(a), "messageReadStatus", "0") != null ? 1 : 0;
    }

    /**
     * A message with the state of what it points at: the article or video that the comment it
     * names is under (types 1, 2), question (3, 4).
     */
    private JsonObject messageView(JsonObject m) {
        JsonObject v = m.deepCopy();
        String dataId = str(m, "messageDataId");
        int type = num(m, "messageTypeDid");
        String item = type == 1 || type == 2 ? String.valueOf(api.club.commentedItem(num(m, "messageDataId"), type + 2)) : dataId;
        JsonObject article = find(articles, "articleId", item);
        v.addProperty("articleDeleteDid", article == null ? 1 : 0);
        v.addProperty("articleStatusDid", 1);
        v.addProperty("articlePath", article == null ? null : url(str(article, "articlePath")));
        JsonObject video = find(videos, "videoId", item);
        v.addProperty("videoDeleteDid", video == null ? 1 : 0);
        v.addProperty("videoStatusDid", 1);
        v.addProperty("videoPath", video == null ? null : url(str(video, "videoPath")));
        JsonObject problem = find(problems, "problemId", dataId);
        v.addProperty("problemDeleteStatus", problem == null ? 1 : 0);
        v.addProperty("problemPath", problem == null || !problem.has("problemPath") ? null : url(str(problem, "problemPath")));
        return v;
    }

    private JsonObject scoreRecord(JsonObject account, int eventId, String time) {
        JsonObject r = new JsonObject();
        r.add("accountId", account == null ? null : account.get("accountId"));
        r.addProperty("eventId", eventId);
        r.addProperty("time", time);
        return r;
    }

    private int count(JsonObject a, JsonObject event) {
        String today = LocalDateTime.now().format(TIME).substring(0, 10);
        int n = 0;
        for (JsonObject r : scoreRecords) {
            if (r.get("accountId").equals(a.get("accountId")) && num(r, "eventId") == num(event, "eventId")
                    && (num(event, "eventTypeDid") == 0 || str(r, "time").startsWith(today))) {
                n++;
            }
        }
        return n;
    }

    private Object scores(JsonObject a) {
        int total = 0;
        for (JsonObject r : scoreRecords) {
            if (r.get("accountId").equals(a.get("accountId"))) {
                total += num(find(events, "eventId", str(r, "eventId")), "eventNumber");
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject event : events) {
            if (!hiddenEvents.contains(str(a, "accountId") + "/" + num(event, "eventId"))) {
                JsonObject e = event.deepCopy();
                e.addProperty("eventCount", count(a, event));
                e.addProperty("eventStatus", count(a, event) >= num(event, "eventMaxCount") ? 1 : 0);
                list.add(e);
            }
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("accountId", a.get("accountId"));
        vo.put("accountScore", total);
        vo.put("accountHeadPath", a.get("accountHeadPath"));
        vo.put("integralRule", integralRule);
        vo.put("eventList", list);
        return ok(vo);
    }

    /** The account's points by day, newest day first. */
    private List<JsonObject> scoreDays(JsonObject a) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (int i = scoreRecords.size() - 1; i >= 0; i--) {
            JsonObject r = scoreRecords.get(i);
            if (r.get("accountId").equals(a.get("accountId"))) {
                JsonObject event = find(events, "eventId", str(r, "eventId"));
                JsonObject e = new JsonObject();
                e.add("eventName", event.get("eventName"));
                e.addProperty("eventNumber", "+" + num(event, "eventNumber"));
                days.computeIfAbsent(str(r, "time").substring(0, 10), k -> new JsonArray()).add(e);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        days.entrySet().stream().sorted(Map.Entry.<String, JsonArray>comparingByKey().reversed()).forEach(d -> {
            JsonObject day = new JsonObject();
            day.addProperty("recordCreateTime", d.getKey());
            day.add("eventList", d.getValue());
            list.add(day);
        });
        return list;
    }

    private JsonObject own(JsonObject a, JsonObject b) {
        JsonObject p = find(problems, "problemId", str(b, "problemId"));
        return p != null && p.get("accountId").equals(a.get("accountId")) ? p : null;
    }

    private JsonObject draft(JsonObject a) {
        for (JsonObject p : problems) {
            if (p.get("accountId").equals(a.get("accountId")) && num(p, "problemIssueStatus") == 0) {
                return p;
            }
        }
        return null;
    }

    /** problemId 0 makes a new question (a new draft replaces the old one), else edits the caller's own. */
    private Object saveProblem(JsonObject a, JsonObject b) {
        if (empty(str(b, "problemTitle"))) {
            return fail("请输入问题标题");
        }
        JsonObject p;
        if (num(b, "problemId") == 0) {
            problems.remove(draft(a));
            p = new JsonObject();
            p.addProperty("problemId", ++lastProblemId);
            p.add("accountId", a.get("accountId"));
            p.addProperty("problemAnswerStatus", 0);
            p.add("imageList", new JsonArray());
            problems.add(p);
        } else if ((p = own(a, b)) == null) {
            return fail("该问题已被删除");
        }
        p.add("accountName", a.get("accountName"));
        p.add("accountHeadPath", a.get("accountHeadPath"));
        p.add("problemTitle", b.get("problemTitle"));
        p.add("problemExplain", b.get("problemExplain"));
        p.addProperty("problemIssueDid", num(b, "problemIssueDid"));
        p.addProperty("problemIssueStatus", num(b, "problemIssueStatus"));
        p.addProperty("problemAuditDid", 0);
        p.addProperty("problemCreateTime", LocalDateTime.now().format(TIME));
        if (b.has("imageList") && b.get("imageList").isJsonArray()) {
            JsonArray images = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("imageList")) {
                JsonObject image = new JsonObject();
                image.add("imagePath", e.getAsJsonObject().get("imagePath"));
                image.add("imagePathName", e.getAsJsonObject().get("imagePathName"));
                image.addProperty("isFileType", false);
                images.add(image);
            }
            p.add("imageList", images);
        }
        if (num(p, "problemIssueStatus") == 1) {
            problemPage(p);
            earn(a, 2);
        }
        return ok(null);
    }

    private void problemPage(JsonObject p) {
        String answer = str(p, "answer");
        p.addProperty("problemPath", page("problem/" + str(p, "problemId"), str(p, "problemTitle"),
                str(p, "problemExplain") + (answer == null ? "" : "\n" + str(p, "userName") + "：" + answer)));
    }

    /** A question with the fields the lists and the detail read (first image, read/like counts, address). */
    private JsonObject problemView(JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonArray images = p.getAsJsonArray("imageList");
        v.add("imagePath", images.size() == 0 ? null : images.get(0).getAsJsonObject().get("imagePath"));
        v.addProperty("problemCreateTime", str(p, "problemCreateTime").substring(0, 10));
        v.addProperty("problemReadCount", "0");
        v.addProperty("problemLikeCount", "0");
        v.addProperty("problemPath", p.has("problemPath") ? url(str(p, "problemPath")) : null);
        v.remove("answer");
        return v;
    }

    /** A page of a list: {currPage (from 1), pageSize (10 if none)} ⇒ list, pages, currPage. */
    static Map<String, Object> paged(List<?> all, JsonObject b) {
        int size = num(b, "pageSize") > 0 ? num(b, "pageSize") : 10;
        int page = Math.max(1, num(b, "currPage"));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        vo.put("pages", (all.size() + size - 1) / size);
        vo.put("currPage", page);
        return vo;
    }

    /** A member as an int (a number or a numeric string), else 0. */
    static int num(JsonObject o, String key) {
        String s = o == null ? null : str(o, key);
        return s != null && s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }
}
