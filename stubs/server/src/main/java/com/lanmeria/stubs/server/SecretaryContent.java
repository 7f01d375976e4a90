/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): the home page, the area tree,
 * the group categories, activities, the OSS upload grant (and the account's uploads) and the
 * address recognition. Seed lists from data.json "secretary"; a link that starts with "/" is served
 * by this server.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.lanmeria.stubs.server.SecretaryApi.fail;
import static com.lanmeria.stubs.server.SecretaryApi.ok;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryContent {

    /** The four levels of the area tree, as the id members of accounts and addresses are named. */
    private static final String[] LEVELS = {"country", "province", "city", "region"};

    private final StubServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> areas = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>();
    /** File keys handed out by getAliImageUploadPath, in order, and the seqId of the account that asked (or null). */
    private final Map<String, String> granted = new LinkedHashMap<>();

    SecretaryContent(StubServer server, JsonObject data, Map<String, SecretaryApi.Route> routes) {
        this.server = server;
        this.data = data;
        index(data.getAsJsonArray("areaTree"), null);
        routes.put("home/getHome", (a, b) -> home());
        routes.put("public/getAreaTree", (a, b) -> ok(data.get("areaTree")));
        routes.put("public/getGroupCategory", (a, b) -> {
            JsonElement list = data.getAsJsonObject("categories").get(String.valueOf(str(b, "group")));
            return ok(list != null ? list : new JsonArray());
        });
        routes.put("accountActivity/getActivity", (a, b) -> {
            JsonObject act = StubServer.find(objects(data.getAsJsonArray("activities")), "seqId", str(b, "seqId"));
            if (act == null) {
                return fail("活动不存在");
            }
            JsonObject v = act.deepCopy();
            v.addProperty("activityUrl", link(str(act, "activityUrl")));
            return ok(v);
        });
        routes.put("public/getAliImageUploadPath", (a, b) -> uploadGrant(a, b));
        routes.put("upload/getUploadList", (a, b) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> g : granted.entrySet()) {
                if (g.getValue() != null && g.getValue().equals(str(a, "seqId")) && server.uploaded(g.getKey()) != null) {
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("path", g.getKey());
                    list.add(f);
                }
            }
            return ok(list);
        });
        routes.put("public/address", (a, b) -> recognise(str(b, "content"), str(b, "type")));
    }

    private void index(JsonArray nodes, String parent) {
        for (JsonObject n : objects(nodes)) {
            areas.put(str(n, "seqId"), n);
            parents.put(str(n, "seqId"), parent);
            if (n.has("childList")) {
                index(n.getAsJsonArray("childList"), str(n, "seqId"));
            }
        }
    }

    /** True if o's country, province, city and region ids are one path from the tree's root down. */
    boolean isArea(JsonObject o) {
        String parent = null;
        for (String level : LEVELS) {
            String id = str(o, level + "SeqId");
            if (id == null || !areas.containsKey(id) || !String.valueOf(parent).equals(String.valueOf(parents.get(id)))) {
                return false;
            }
            parent = id;
        }
        return true;
    }

    /** Sets countryName … regionName of o from its ids (null for an unknown id). */
    void addAreaNames(JsonObject o) {
        for (String level : LEVELS) {
            JsonObject area = areas.get(str(o, level + "SeqId"));
            o.addProperty(level + "Name", area == null ? null : str(area, "name"));
        }
    }

    /** The title of a category of a group (6 targets, 7 stages), or null. */
    String categoryTitle(int group, String seqId) {
        JsonElement list = data.getAsJsonObject("categories").get(String.valueOf(group));
        JsonObject c = list == null ? null : StubServer.find(objects(list.getAsJsonArray()), "seqId", seqId);
        return c == null ? null : str(c, "title");
    }

    /** A link served here ("/…") made absolute; other text as it is. */
    String link(String url) {
        return url != null && url.startsWith("/") ? "http://127.0.0.1:" + server.port() + url : url;
    }

    private Object home() {
        JsonObject home = data.getAsJsonObject("home").deepCopy();
        for (JsonObject o : objects(home.getAsJsonArray("bannerList"))) {
            o.addProperty("contentUrl", link(str(o, "contentUrl")));
        }
        for (JsonObject o : objects(home.getAsJsonArray("homeItemList"))) {
            o.addProperty("itemUrl", link(str(o, "itemUrl")));
        }
        return ok(home);
    }

    /**
     * A key for the file under the caller's method; the OSS client puts it to /upload/<key> here.
     * The files put under an account's keys are its uploads (upload/getUploadList).
     */
    private Object uploadGrant(JsonObject account, JsonObject b) {
        String method = str(b, "method");
        String name = str(b, "fileName");
        if (method == null || method.isEmpty() || name == null || name.isEmpty()) {
            return fail("参数错误");
        }
        int dot = name.lastIndexOf('.');
        String path = "secretary/" + method + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + server.newToken() + (dot >= 0 ? name.substring(dot).toLowerCase() : "");
        granted.put(path, account == null ? null : str(account, "seqId"));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("endPoint", "http://127.0.0.1:" + server.port());
        vo.put("bucket", "upload");
        vo.put("path", path);
        vo.put("accessKeyId", "STS.stub");
        vo.put("accessKeySecret", server.newToken());
        vo.put("securityToken", server.newToken());
        vo.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3_600_000)));
        vo.put("missSecond", 3600);
        vo.put("regionID", str(b, "uploadRegionID"));
        vo.put("serverTime", iso.format(new Date()));
        vo.put("syncRegionID", str(b, "syncRegionID"));
        return ok(vo);
    }

    /**
     * Type 1: the phone number, the areas named in the text (with or without 省/市/区/县) and what
     * follows them as the street address, the rest as the person. Type 2 (an uploaded picture): no
     * text is read from pictures here, so an uploaded key gives an empty result.
     */
    private Object recognise(String content, String type) {
        if (content == null || content.trim().isEmpty()) {
            return fail("请输入地址信息");
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        if ("2".equals(type)) {
            return granted.containsKey(content) ? ok(vo) : fail("图片不存在");
        }
        String text = content;
        Matcher m = Pattern.compile("1\\d{10}").matcher(text);
        if (m.find()) {
            vo.put("mobile", m.group());
            text = text.substring(0, m.start()) + " " + text.substring(m.end());
        }
        String person = null;
        String address = null;
        for (String part : text.split("[\\s,，;；]+")) {
            part = part.replaceFirst("^(收货人|收件人|姓名|联系人|电话|手机|手机号|地址|详细地址)[:：]?", "");
            if (part.isEmpty()) {
                continue;
            }
            String rest = matchAreas(part, vo);
            if (rest != null && address == null) {
                address = rest;
            } else if (person == null) {
                person = part;
            }
        }
        vo.put("person", person);
        vo.put("address", address);
        return ok(vo);
    }

    /**
     * Reads the areas the text starts with, level by level; a level left out (the country, the
     * province, a city named as its province) is the one below which the text names an area. Puts their names and ids
     * and returns the rest of the text, or null if it names no area.
     */
    private String matchAreas(String text, Map<String, Object> vo) {
        String rest = text;
        JsonArray level = data.getAsJsonArray("areaTree");
        boolean named = false;
        for (String name : LEVELS) {
            JsonObject hit = null;
            String[] prefix = prefix(level, rest);
            if (prefix != null) {
                hit = areas.get(prefix[0]);
                rest = rest.substring(prefix[1].length());
                named = true;
            } else {
                for (JsonObject n : objects(level)) {
                    if (names(n, rest)) {
                        hit = n;
                    }
                }
            }
            if (hit == null) {
                break;
            }
            vo.put(name + "Name", str(hit, "name"));
            vo.put(name + "SeqId", str(hit, "seqId"));
            if (!hit.has("childList")) {
                break;
            }
            level = hit.getAsJsonArray("childList");
        }
        return named ? rest : null;
    }

    /** True if the text starts with the name of an area below n. */
    private static boolean names(JsonObject n, String text) {
        if (!n.has("childList")) {
            return false;
        }
        for (JsonObject c : objects(n.getAsJsonArray("childList"))) {
            if (written(c, text) != null || names(c, text)) {
                return true;
            }
        }
        return false;
    }

    /** {seqId, name as written} of the area of the list that the text starts with, or null. */
    private static String[] prefix(JsonArray list, String text) {
        for (JsonObject n : objects(list)) {
            if (written(n, text) != null) {
                return new String[]{str(n, "seqId"), written(n, text)};
            }
        }
        return null;
    }

    /** The area's name as the text starts with it (with or without 省/市/区/县), or null. */
    private static String written(JsonObject n, String text) {
        String name = str(n, "name");
        String shortName = name.replaceFirst("(自治区|省|市|区|县)$", "");
        return text.startsWith(name) ? name : shortName.length() > 1 && text.startsWith(shortName) ? shortName : null;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
