/*
 * Stands in for capp's backend (com.lanmeria.capp.module.api.AppApis): JSON bodies in, the envelope
 * {status, code, msg, data} out (status 1 = ok, 401 = log in again); every call outside "/anon/"
 * needs a known accountToken header (for face/doctor/* a doctor's userToken). Accounts and doctor
 * users keep the apps' bean field names. The Capp*Routes classes add the other endpoints.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappApi {

    interface Route {
        Object answer(JsonObject account, JsonObject body);
    }

    final StubServer server;
    final List<JsonObject> accounts = new ArrayList<>();
    final List<JsonObject> doctors = new ArrayList<>();
    final Map<String, Route> routes = new HashMap<>();
    final CappWearRoutes wear;
    /** The comment threads, for the messages that name a comment under an article or a video. */
    final CappClubRoutes club;
    /** The message store, for routes that send the caller a message. */
    CappInfoRoutes info;

    CappApi(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject s = e.getAsJsonObject();
            addAccount(str(s, "mobile"), str(s, "password")).addProperty("accountName", str(s, "name"));
        }
        for (JsonElement e : seed.getAsJsonArray("doctors")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("userMobile", str(s, "mobile"));
            d.addProperty("userRealName", str(s, "name"));
            d.addProperty("userYunxinId", "doctor" + (doctors.size() + 1));
            doctors.add(d);
        }
        club = new CappClubRoutes(server, this, seed);
        wear = new CappWearRoutes(this, seed);
        new CappDeliveryRoutes(this, seed);
        routes.put("cdc/anon/getVerification", (a, b) -> sendCode(str(b, "verificationMobile"), false));
        routes.put("cdc/user/anon/getVerification", (a, b) -> sendCode(str(b, "verificationMobile"), true));
        routes.put("cdc/anon/login", (a, b) -> quickLogin(str(b, "verificationMobile"), str(b, "verificationCode")));
        routes.put("cdc/anon/loginWithPassword", (a, b) -> passwordLogin(str(b, "accountMobile"), str(b, "accountPassword")));
        routes.put("cdc/anon/saveAccount", (a, b) -> register(str(b, "accountMobile"), str(b, "verificationCode"), str(b, "accountPassword")));
        routes.put("cdc/anon/resetPassword", (a, b) -> resetPassword(str(b, "accountMobile"), str(b, "verificationCode"), str(b, "accountPassword")));
        routes.put("cdc/user/anon/doctorLogin", (a, b) -> doctorLogin(str(b, "verificationMobile"), str(b, "verificationCode")));
        routes.put("cdc/account/getAccount", (a, b) -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("account", view(a));
            vo.put("appHidden", a.get("appHidden"));
            return ok(vo);
        });
        info = new CappInfoRoutes(this, seed);
        new CappAccountRoutes(this, seed);
        new CappDoctorRoutes(this, seed, info);
    }

    /** The envelope for a path, or null if there is no such endpoint. */
    Object call(String path, String token, JsonObject body) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        JsonObject account = null;
        if (!path.contains("/anon/")) {
            boolean doctor = path.startsWith("face/doctor/");
            account = find(doctor ? doctors : accounts, doctor ? "userToken" : "accountToken", token);
            if (account == null) {
                return reply(401, 401, "登录失效，请重新登录", null);
            }
        }
        return route.answer(account, body);
    }

    private JsonObject addAccount(String mobile, String password) {
        JsonObject a = new JsonObject();
        int id = accounts.size() + 1;
        a.addProperty("accountId", id);
        a.addProperty("accountMobile", mobile);
        a.addProperty("accountPassword", password);
        a.addProperty("accountYunXinId", "patient" + id);
        a.addProperty("appHidden", 0);
        accounts.add(a);
        return a;
    }

    private Object sendCode(String mobile, boolean doctor) {
        if (!isMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        if (doctor && find(doctors, "userMobile", mobile) == null) {
            return fail("该手机号不是医生账号");
        }
        server.sendSms(mobile);
        return ok(null);
    }

    private Object quickLogin(String mobile, String code) {
        JsonObject a = find(accounts, "accountMobile", mobile);
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        return signIn(a);
    }

    private Object passwordLogin(String mobile, String password) {
        JsonObject a = find(accounts, "accountMobile", mobile);
        if (a == null || password == null || !password.equals(str(a, "accountPassword"))) {
            return fail("手机号或密码错误");
        }
        return signIn(a);
    }

    private Object register(String mobile, String code, String password) {
        if (find(accounts, "accountMobile", mobile) != null) {
            return fail("该手机号已注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        return ok(loginVo(addAccount(mobile, password)));
    }

    private Object resetPassword(String mobile, String code, String password) {
        JsonObject a = find(accounts, "accountMobile", mobile);
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        a.addProperty("accountPassword", password);
        return ok(null);
    }

    private Object doctorLogin(String mobile, String code) {
        JsonObject d = find(doctors, "userMobile", mobile);
        if (d == null) {
            return fail("该手机号不是医生账号");
        }
        if (!server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        d.addProperty("userToken", server.newToken());
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userToken", d.get("userToken"));
        vo.put("userYunxinId", d.get("userYunxinId"));
        return ok(vo);
    }

    /** A new token for the account; the one it had before stops working. */
    private Object signIn(JsonObject a) {
        a.addProperty("accountToken", server.newToken());
        return ok(loginVo(a));
    }

    private Map<String, Object> loginVo(JsonObject a) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("account", view(a));
        return vo;
    }

    /** An account as the app reads it: without its password and the app settings kept beside it. */
    static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("accountPassword");
        v.remove("appHidden");
        return v;
    }

    static Map<String, Object> ok(Object data) {
        return reply(1, 200, "success", data);
    }

    static Map<String, Object> fail(String msg) {
        return reply(0, 500, msg, null);
    }

    private static Map<String, Object> reply(int status, int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }
}
