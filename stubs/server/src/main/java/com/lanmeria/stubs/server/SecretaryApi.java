/*
 * Stands in for secretary's backend (com.lanmeria.secretary.net.services.LanmeriaService, paths
 * under /secretaryapp/): JSON bodies in, the Result envelope {code, status, success, msg, extData,
 * data} out; every call outside "/public/" needs a known accountToken header (else code 401).
 * Passwords arrive as the app's MD5 (Encryption.md5) and are kept so. Accounts keep AccountBO's names.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryApi {

    private interface Route {
        Object answer(JsonObject account, JsonObject body);
    }

    private final StubServer server;
    private final List<JsonObject> accounts = new ArrayList<>();
    /** The newest Android release (VersionControlVo), or JSON null when none is published. */
    private final JsonElement androidVersion;
    private final Map<String, Route> routes = new HashMap<>();

    SecretaryApi(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject s = e.getAsJsonObject();
            addAccount(str(s, "mobile"), md5(str(s, "password"))).addProperty("name", str(s, "name"));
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
            return ok(v);
        });
        routes.put("version/public/getAndroidNewVersion", (a, b) -> newVersion(str(b, "currentVersion")));
    }

    /** The envelope for a path, or null if there is no such endpoint. */
    Object call(String path, String token, JsonObject body) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        JsonObject account = null;
        if (!path.contains("/public/")) {
            account = find(accounts, "token", token);
            if (account == null) {
                return reply(401, 0, "Token失效", null);
            }
        }
        return route.answer(account, body);
    }

    private JsonObject addAccount(String mobile, String passwordMd5) {
        JsonObject a = new JsonObject();
        a.addProperty("seqId", String.valueOf(accounts.size() + 1));
        a.addProperty("mobile", mobile);
        a.addProperty("password", passwordMd5);
        accounts.add(a);
        return a;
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

    private static Map<String, Object> ok(Object data) {
        return reply(200, 1, "success", data);
    }

    private static Map<String, Object> fail(String msg) {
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
