/*
 * Stands in for secretary's backend (com.lanmeria.secretary.net.services.LanmeriaService, paths
 * under /secretaryapp/): JSON bodies in, the Result envelope {code, status, success, msg, extData,
 * data} out; every call outside "/public/" needs a known accountToken header (else code 401); a
 * "/public/" call with one is the account's too. A cancelled account is gone: its token and phone
 * are unknown from then on.
 * Passwords arrive as the app's MD5 (Encryption.md5) and are kept so. Accounts keep AccountBO's names.
 * The other endpoints live in the Secretary* classes next to this one, seeded from data.json "secretary".
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryApi {

    interface Route {
        Object answer(JsonObject account, JsonObject body);
    }

    private final StubServer server;
    private final List<JsonObject> accounts = new ArrayList<>();
    /** The newest Android release (VersionControlVo), or JSON null when none is published. */
    JsonElement androidVersion;
    private final Map<String, Route> routes = new HashMap<>();
    /** The last seqId given to an account (cancelled ones keep theirs). */
    private int lastSeqId;

    private final SecretaryContent content;
    private final SecretaryPages pages;

    SecretaryApi(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject s = e.getAsJsonObject();
            addAccount(str(s, "mobile"), md5(str(s, "password"))).addProperty("name", str(s, "name"));
        }
        JsonObject data = seed.getAsJsonObject("secretary");
        content = new SecretaryContent(server, data, routes);
        pages = new SecretaryPages(data);
        new SecretaryAddresses(content, routes);
        new SecretaryCare(data, accounts, content, routes);
        SecretaryWear wear = new SecretaryWear(routes);
        for (JsonElement e : data.getAsJsonArray("profiles")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject a = find(accounts, "mobile", str(p, "mobile"));
            for (String key : p.keySet()) {
                a.add(key, p.get(key));
            }
            JsonElement plan = a.remove("wear");
            if (plan != null) {
                wear.plan(str(a, "seqId"), plan.getAsJsonObject());
            }
        }
        androidVersion = seed.get("androidVersion");
        routes.put("account/public/getVerification", (a, b) -> sendCode(str(b, "mobile")));
        routes.put("account/public/login", (a, b) -> codeLogin(str(b, "mobile"), str(b, "code")));
        routes.put("account/public/loginWithPassword", (a, b) -> passwordLogin(str(b, "mobile"), str(b, "password")));
        routes.put("account/public/saveAccount", (a, b) -> register(b));
        routes.put("account/public/resetPassword", (a, b) -> resetPassword(str(b, "mobile"), str(b, "code"), str(b, "password")));
        routes.put("account/getAccount", (a, b) -> {
            JsonObject v = a.deepCopy();
            v.remove("password");
            content.addAreaNames(v);
            v.addProperty("correctTargetCategoryName", content.categoryTitle(6, str(a, "correctTargetCategorySeqId")));
            v.addProperty("correctStageCategoryName", content.categoryTitle(7, str(a, "correctStageCategorySeqId")));
            return ok(v);
        });
        routes.put("account/updateAccount", this::updateAccount);
        routes.put("account/getAccountPatient", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("patientName", str(a, "patientName") != null ? str(a, "patientName") : str(a, "name"));
            vo.put("patientSn", str(a, "patientSn") != null ? str(a, "patientSn") : "");
            return ok(vo);
        });
        routes.put("account/editPassword", (a, b) -> editPassword(a, str(b, "password"), str(b, "confirmPassword")));
        routes.put("account/restMobile", (a, b) -> changeMobile(a, str(b, "mobile"), str(b, "code")));
        routes.put("account/cancelAccount", (a, b) -> {
            accounts.remove(a);
            return ok(null);
        });
        routes.put("version/public/getAndroidNewVersion", (a, b) -> newVersion(str(b, "currentVersion")));
    }

    /** The envelope for a path, or null if there is no such endpoint. */
    Object call(String path, String token, JsonObject body) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        JsonObject account = find(accounts, "token", token);
        if (account == null && !("/" + path).contains("/public/")) {
            return reply(401, 0, "Token失效", null);
        }
        return route.answer(account, body);
    }

    private JsonObject addAccount(String mobile, String passwordMd5) {
        JsonObject a = new JsonObject();
        a.addProperty("seqId", String.valueOf(++lastSeqId));
        a.addProperty("mobile", mobile);
        a.addProperty("password", passwordMd5);
        accounts.add(a);
        return a;
    }

    /** What secretary's H5 page of a key ("h5/<path>") shows below its title and text. */
    String pageBody(String key) {
        return pages.body(key);
    }

    private Object sendCode(String mobile) {
        if (!isMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        server.sendSms(mobile);
        return ok(null);
    }

    private Object codeLogin(String mobile, String code) {
        JsonObject a = find(accounts, "mobile", mobile);
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        return signIn(a);
    }

    private Object passwordLogin(String mobile, String password) {
        JsonObject a = find(accounts, "mobile", mobile);
        if (a == null || password == null || !password.equalsIgnoreCase(str(a, "password"))) {
            return fail("手机号或密码错误");
        }
        return signIn(a);
    }

    private Object register(JsonObject b) {
        String mobile = str(b, "mobile");
        String password = str(b, "password");
        if (find(accounts, "mobile", mobile) != null) {
            return fail("该手机号已注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!server.useSmsCode(mobile, str(b, "code"))) {
            return fail("验证码错误");
        }
        JsonObject a = addAccount(mobile, password.toUpperCase());
        a.addProperty("patientName", str(b, "patientName"));
        a.addProperty("patientSn", str(b, "patientSn"));
        Map<String, Object> back = new LinkedHashMap<>();
        back.put("status", 0);
        back.put("success", "true");
        return ok(back);
    }

    private Object resetPassword(String mobile, String code, String password) {
        JsonObject a = find(accounts, "mobile", mobile);
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        a.addProperty("password", password.toUpperCase());
        return ok(null);
    }

    /** Changes only the fields the body holds (Gson leaves nulls out); mobile and seqId are not changed here. */
    private Object updateAccount(JsonObject a, JsonObject b) {
        String name = str(b, "name");
        if (name != null && name.trim().isEmpty()) {
            return fail("请输入昵称");
        }
        String sex = str(b, "sex");
        if (sex != null && !sex.equals("1") && !sex.equals("2")) {
            return fail("性别不正确");
        }
        String birthday = str(b, "birthday");
        if (birthday != null) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    return fail("生日不能晚于今天");
                }
            } catch (DateTimeParseException e) {
                return fail("生日格式不正确");
            }
        }
        if ((b.has("countrySeqId") || b.has("provinceSeqId") || b.has("citySeqId") || b.has("regionSeqId")) && !content.isArea(b)) {
            return fail("请选择完整的地区");
        }
        if (b.has("correctTargetCategorySeqId") && content.categoryTitle(6, str(b, "correctTargetCategorySeqId")) == null
                || b.has("correctStageCategorySeqId") && content.categoryTitle(7, str(b, "correctStageCategorySeqId")) == null) {
            return fail("选项不存在");
        }
        for (String key : new String[]{"name", "sex", "birthday", "ossHeadPath", "countrySeqId", "provinceSeqId", "citySeqId",
                "regionSeqId", "correctTargetCategorySeqId", "correctStageCategorySeqId"}) {
            JsonElement v = b.get(key);
            if (v != null && !v.isJsonNull()) {
                a.add(key, v);
            }
        }
        return ok(null);
    }

    /** A new password ends the session: the app signs in again. */
    private Object editPassword(JsonObject a, String password, String confirm) {
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!password.equalsIgnoreCase(confirm)) {
            return fail("两次输入的密码不一致");
        }
        a.addProperty("password", password.toUpperCase());
        a.remove("token");
        return ok(null);
    }

    /** The new number needs the code texted to it and must be free; the session ends as with a new password. */
    private Object changeMobile(JsonObject a, String mobile, String code) {
        if (!isMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        if (find(accounts, "mobile", mobile) != null) {
            return fail("该手机号已注册");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        a.addProperty("mobile", mobile);
        a.remove("token");
        return ok(null);
    }

    /** A new token for the account (LoginVO); the one it had before stops working. */
    private Object signIn(JsonObject a) {
        a.addProperty("token", server.newToken());
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("token", a.get("token"));
        vo.put("userSeqId", a.get("seqId"));
        vo.put("account", a.get("mobile"));
        vo.put("fullName", a.get("name"));
        return ok(vo);
    }

    /** The published release if it is newer than the caller's, else null (no update). */
    private Object newVersion(String current) {
        if (androidVersion == null || !androidVersion.isJsonObject()) {
            return ok(null);
        }
        String latest = str(androidVersion.getAsJsonObject(), "currentVersion");
        return ok(compareVersions(latest, current) > 0 ? androidVersion : null);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }

    /** The app's Encryption.md5: MD5 of the password plus "@lanmeria@", upper-case hex. */
    private static String md5(String password) {
        return StubServer.hex(StubServer.digest("MD5", (password + "@lanmeria@").getBytes(StandardCharsets.UTF_8)));
    }

    static Map<String, Object> ok(Object data) {
        return reply(200, 1, "success", data);
    }

    static Map<String, Object> fail(String msg) {
        return reply(500, 0, msg, null);
    }

    private static Map<String, Object> reply(int code, int status, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("status", status);
        r.put("success", status == 1);
        r.put("msg", msg);
        r.put("extData", null);
        r.put("data", data);
        return r;
    }
}
