/*
 * capp's account and contact ("我的地址") endpoints for the stand-in backend: the signed-in account's
 * name, head, password and phone, an uploaded head photo, the account's contacts with the relation
 * and sex lists and the area tree they pick from. Registered on CappApi's routes.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.CappApi.fail;
import static com.lanmeria.stubs.server.CappApi.ok;
import static com.lanmeria.stubs.server.CappInfoRoutes.num;
import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappAccountRoutes {

    private static final String[] CUSTOMER_FIELDS = {"customerRelationDid", "customerName", "customerHeadPath",
            "customerMobile", "customerEmail", "customerAge", "customerArea1Id", "customerArea2Id", "customerArea3Id",
            "customerArea4Id", "customerAddress", "customerSexDid"};

    private final CappApi api;
    private final JsonArray relations;
    private final JsonArray sexes;
    private final List<JsonObject> areas = new ArrayList<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private int lastCustomerId;

    CappAccountRoutes(CappApi api, JsonObject seed) {
        this.api = api;
        relations = seed.getAsJsonArray("relations");
        sexes = seed.getAsJsonArray("sexes");
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            areas.add(e.getAsJsonObject());
        }
        Map<String, CappApi.Route> r = api.routes;
        r.put("cdc/account/getAppHidden", (a, b) -> ok(one("appHidden", a.get("appHidden"))));
        r.put("cdc/account/updateAccount", (a, b) -> updateAccount(a, b));
        r.put("cdc/account/updateAccountPassword", (a, b) -> {
            if (empty(str(b, "accountPassword"))) {
                return fail("请输入密码");
            }
            a.addProperty("accountPassword", str(b, "accountPassword"));
            return ok(null);
        });
        r.put("berp/case/updateAccountMobile", (a, b) -> modifyMobile(a, str(b, "accountMobile"), str(b, "verificationCode")));
        r.put("cdc/account/uploadImage", (a, b) -> b.has("file") ? ok(one("ossfile", b.get("file"))) : fail("请选择图片"));
        r.put("cdc/customer/getCustomerList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : customers) {
                if (c.get("customerAccountId").equals(a.get("accountId"))) {
                    list.add(familyItem(c));
                }
            }
            return ok(one("list", list));
        });
        r.put("cdc/customer/initCustomer", (a, b) -> ok(dicts(new LinkedHashMap<>())));
        r.put("cdc/customer/getCustomer", (a, b) -> {
            JsonObject c = customer(a, b);
            if (c == null) {
                return fail("联系人不存在");
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("customer", c);
            return ok(dicts(vo));
        });
        r.put("cdc/customer/saveCustomer", (a, b) -> {
            JsonObject c = new JsonObject();
            String error = fill(c, b);
            if (error != null) {
                return fail(error);
            }
            c.addProperty("customerId", ++lastCustomerId);
            c.add("customerAccountId", a.get("accountId"));
            customers.add(c);
            return ok(null);
        });
        r.put("cdc/customer/updateCustomer", (a, b) -> {
            JsonObject c = customer(a, b);
            if (c == null) {
                return fail("联系人不存在");
            }
            JsonObject changed = c.deepCopy();
            String error = fill(changed, b);
            if (error != null) {
                return fail(error);
            }
            customers.set(customers.indexOf(c), changed);
            return ok(null);
        });
        r.put("cdc/customer/deleteCustomer", (a, b) -> customers.remove(customer(a, b)) ? ok(null) : fail("联系人不存在"));
        r.put("mytooth/sys/getAreaList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject area : areas) {
                if (num(area, "parentId") == num(b, "areaId")) {
                    list.add(area);
                }
            }
            return ok(one("list", list));
        });
    }

    private Object updateAccount(JsonObject a, JsonObject b) {
        if (str(b, "accountId") != null && !str(b, "accountId").equals(str(a, "accountId"))) {
            return fail("账号不匹配");
        }
        String name = str(b, "accountName");
        if (empty(name)) {
            return fail("请输入昵称");
        }
        a.addProperty("accountName", name);
        if (str(b, "accountHeadPath") != null) {
            a.addProperty("accountHeadPath", str(b, "accountHeadPath"));
        }
        return ok(null);
    }

    /** A new phone for the account, checked by the code texted to it; the account then signs in again. */
    private Object modifyMobile(JsonObject a, String mobile, String code) {
        if (!isMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        if (find(api.accounts, "accountMobile", mobile) != null) {
            return fail("该手机号已注册");
        }
        if (!api.server.useSmsCode(mobile, code)) {
            return fail("验证码错误");
        }
        a.addProperty("accountMobile", mobile);
        a.remove("accountToken");
        return ok(null);
    }

    /** The caller's contact named by the body's customerId, or null. */
    private JsonObject customer(JsonObject a, JsonObject b) {
        JsonObject c = find(customers, "customerId", str(b, "customerId"));
        return c != null && c.get("customerAccountId").equals(a.get("accountId")) ? c : null;
    }

    /** Copies the form into the contact with the names of its relation, sex and areas; an error text or null. */
    private String fill(JsonObject c, JsonObject b) {
        for (String field : CUSTOMER_FIELDS) {
            if (b.has(field)) {
                c.add(field, b.get(field));
            }
        }
        if (empty(str(c, "customerName"))) {
            return "请输入姓名";
        }
        JsonObject relation = dict(relations, c, "customerRelationDid");
        JsonObject sex = dict(sexes, c, "customerSexDid");
        if (relation == null || sex == null) {
            return "请选择关系和性别";
        }
        c.add("customerRelationName", relation.get("dictName"));
        c.add("customerSexName", sex.get("dictName"));
        for (int level = 2; level <= 4; level++) {
            JsonObject area = find(areas, "areaId", str(c, "customerArea" + level + "Id"));
            c.addProperty("customerArea" + level + "Name", area == null ? "" : str(area, "areaName"));
        }
        return null;
    }

    private static JsonObject dict(JsonArray list, JsonObject c, String field) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), "dictId") == num(c, field)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject familyItem(JsonObject c) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"customerId", "customerAccountId", "customerHeadPath", "customerName", "customerMobile", "customerEmail"}) {
            item.add(f, c.get(f));
        }
        item.add("customerRelation", c.get("customerRelationName"));
        item.add("customerSex", c.get("customerSexName"));
        for (int level = 2; level <= 4; level++) {
            item.add("areaName" + level, c.get("customerArea" + level + "Name"));
        }
        item.add("address", c.get("customerAddress"));
        return item;
    }

    private Map<String, Object> dicts(Map<String, Object> vo) {
        vo.put("relationList", relations);
        vo.put("sexList", sexes);
        return vo;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put(key, value);
        return vo;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
