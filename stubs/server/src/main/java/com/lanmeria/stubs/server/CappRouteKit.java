/*
 * What capp's route groups (CappClubRoutes, CappWearRoutes, CappDeliveryRoutes) share: they put
 * their endpoints on CappApi's route map and keep their state as JsonObjects named as the app's beans.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class CappRouteKit {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final CappApi capp;
    private int lastId = 100;

    CappRouteKit(CappApi capp) {
        this.capp = capp;
    }

    void route(String path, CappApi.Route route) {
        capp.routes.put(path, route);
    }

    int newId() {
        return ++lastId;
    }

    /** The account with this id, or null. */
    JsonObject account(int id) {
        for (JsonObject a : capp.accounts) {
            if (num(a, "accountId") == id) {
                return a;
            }
        }
        return null;
    }

    /** The data another capp endpoint answers the caller, or null when it fails or is not there. */
    JsonObject dataOf(String path, JsonObject account, JsonObject body) {
        CappApi.Route r = capp.routes.get(path);
        if (r == null) {
            return null;
        }
        JsonObject answer = StubServer.GSON.toJsonTree(r.answer(account, body)).getAsJsonObject();
        JsonElement data = answer.get("data");
        return num(answer, "status") == 1 && data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** A member as an int: absent, null, "" and non-numbers read 0. */
    static int num(JsonObject o, String key) {
        String s = o == null ? null : StubServer.str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String key) {
        String s = StubServer.str(o, key);
        return s == null ? "" : s.trim();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(seed, key)) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    static JsonObject byId(List<JsonObject> list, String key, int id) {
        return StubServer.find(list, key, String.valueOf(id));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String nowMinute() {
        return LocalDateTime.now().format(MINUTE);
    }

    /** One page of rows for {currPage, pageSize} (10 when absent): list, currPage, pages, total. */
    static Map<String, Object> page(List<?> rows, JsonObject body) {
        int size = num(body, "pageSize") > 0 ? num(body, "pageSize") : 10;
        int curr = Math.max(1, num(body, "currPage"));
        int from = Math.min(rows.size(), (curr - 1) * size);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        vo.put("currPage", curr);
        vo.put("pages", (rows.size() + size - 1) / size);
        vo.put("total", rows.size());
        return vo;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put(key, value);
        return vo;
    }

    static Map<String, Object> ok(Object data) {
        return CappApi.ok(data);
    }

    static Map<String, Object> fail(String msg) {
        return CappApi.fail(msg);
    }
}
