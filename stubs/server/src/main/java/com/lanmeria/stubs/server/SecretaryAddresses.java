/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): each account's delivery
 * addresses (AddressVO/ReceiveAddressVO names), at most one of them the default.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lanmeria.stubs.server.SecretaryApi.fail;
import static com.lanmeria.stubs.server.SecretaryApi.ok;
import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryAddresses {

    private static final String[] FIELDS = {"receiveName", "mobile", "countrySeqId", "provinceSeqId", "citySeqId", "regionSeqId", "address"};

    private final SecretaryContent content;
    /** Account seqId → its addresses, oldest first. */
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private int lastId;

    SecretaryAddresses(SecretaryContent content, Map<String, SecretaryApi.Route> routes) {
        this.content = content;
        routes.put("receiveAddress/getReceiveAddressList", (a, b) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list(a)) {
                out.add(o.get("isDefault").getAsBoolean() ? 0 : out.size(), view(o));
            }
            return ok(out);
        });
        routes.put("receiveAddress/getReceiveAddress", (a, b) -> {
            JsonObject o = find(list(a), "seqId", str(b, "seqId"));
            return o == null ? fail("地址不存在") : ok(view(o));
        });
        routes.put("receiveAddress/saveReceiveAddress", (a, b) -> save(a, b, null));
        routes.put("receiveAddress/updateReceiveAddress", (a, b) -> {
            JsonObject o = find(list(a), "seqId", str(b, "seqId"));
            return o == null ? fail("地址不存在") : save(a, b, o);
        });
        routes.put("receiveAddress/deleteReceiveAddress", (a, b) -> {
            JsonObject o = find(list(a), "seqId", str(b, "seqId"));
            return o == null || !list(a).remove(o) ? fail("地址不存在") : ok(null);
        });
    }

    private List<JsonObject> list(JsonObject account) {
        return lists.computeIfAbsent(str(account, "seqId"), k -> new ArrayList<>());
    }

    /** A new address (o null) or new values for o; a default address takes the flag from the others. */
    private Object save(JsonObject account, JsonObject b, JsonObject o) {
        if (isBlank(str(b, "receiveName"))) {
            return fail("请输入收货人");
        }
        if (!isMobile(str(b, "mobile"))) {
            return fail("请输入正确的手机号");
        }
        if (!content.isArea(b)) {
            return fail("请选择省市区");
        }
        if (isBlank(str(b, "address"))) {
            return fail("请输入详细地址");
        }
        if (o == null) {
            o = new JsonObject();
            o.addProperty("seqId", String.valueOf(++lastId));
            list(account).add(o);
        }
        for (String f : FIELDS) {
            o.addProperty(f, str(b, f));
        }
        boolean isDefault = "true".equals(str(b, "isDefault"));
        if (isDefault) {
            for (JsonObject other : list(account)) {
                other.addProperty("isDefault", false);
            }
        }
        o.addProperty("isDefault", isDefault);
        return ok(null);
    }

    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        content.addAreaNames(v);
        return v;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
