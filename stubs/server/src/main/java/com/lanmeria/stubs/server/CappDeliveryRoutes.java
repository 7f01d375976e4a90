/*
 * capp's delivery endpoints (mytooth/...): impression kits sent by express or online (a sender from
 * the caller's contacts, a kit number from the valid ones, a model colour, intraoral photos
 * uploaded as multipart), their progress steps, parcels sent back, hospitals, one hospital
 * reservation per delivery (or none wanted), and doctor appointments; a photo check on an uploaded
 * picture. A new delivery sends its owner a progress message (type 0). Contacts and area names come
 * from the contact and area endpoints. Seeded from data.json "delivery" and "hospitals".
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.isMobile;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappDeliveryRoutes extends CappRouteKit {

    private static final String[] PHOTOS = {"intraoralFacePath", "intraoralFaceSmilePath", "intraoralProfilePath",
            "intraoralRightOcclusionPath", "intraoralLeftOcclusionPath", "intraoralNormotopiaPath",
            "intraoralMaxillaryPath", "intraoralMandiblePath"};

    /** WorkFlow.flowButton values as WorkFlowFragment acts on them, and the path each stands for. */
    private static final int RESERVE = 1;
    private static final int APPOINT_NONE_HOSPITAL = 2;
    private static final int CANCEL_NONE_HOSPITAL = 3;
    private static final String[] PATHS = {null, "appointHospital", "appointNoneHospital", "cancelNoneHospital"};
    private static final int PHOTO_MIN_SIDE = 480;
    private static final int PHOTO_MIN_BRIGHTNESS = 60;

    private final JsonObject setting;
    private final List<JsonObject> expresses;
    private final List<JsonObject> colors;
    private final List<JsonObject> kits;
    private final List<JsonObject> receives;
    private final List<JsonObject> hospitals;
    private final JsonObject conf;
    /** deliveryId, accountId, online, customerId, expressId, courierNo, modelSn, modelStatus, colorId, the photo paths, noneHospital, createTime. */
    private final List<JsonObject> deliveries = new ArrayList<>();
    /** accountId, deliveryId, hospitalId, date, createTime. */
    private final List<JsonObject> reservations = new ArrayList<>();
    /** appointId, accountId and the fields of the app's ReservationInfoVO and MyHospital. */
    private final List<JsonObject> appointments = new ArrayList<>();

    CappDeliveryRoutes(CappApi capp, JsonObject seed) {
        super(capp);
        conf = seed.getAsJsonObject("delivery");
        setting = conf.getAsJsonObject("setting");
        expresses = objects(conf, "expressList");
        colors = objects(conf, "colorList");
        kits = objects(conf, "modelSns");
        receives = objects(conf, "receives");
        hospitals = objects(seed, "hospitals");
        route("mytooth/delivery/initDelivery", (a, b) -> {
            JsonObject vo = config();
            JsonObject contacts = dataOf("cdc/customer/getCustomerList", a, new JsonObject());
            vo.add("customerList", contacts == null ? new JsonArray() : array(contacts, "list"));
            vo.add("photoSample", conf.get("photoSample"));
            return ok(vo);
        });
        route("mytooth/delivery/checkDeliveryModelSn", (a, b) -> {
            Object refused = checkKit(text(b, "deliveryModelSn"), num(b, "deliveryId"));
            return refused != null ? refused : ok(one("result", num(find(kits, "sn", text(b, "deliveryModelSn")), "needColor")));
        });
        route("mytooth/delivery/saveDelivery", (a, b) -> save(a, b, null, false));
        route("mytooth/delivery/saveDeliveryV1", (a, b) -> {
            Object answer = save(a, b, null, true);
            if (answer != null) {
                return answer;
            }
            JsonObject vo = conf.getAsJsonObject("onlineResult").deepCopy();
            vo.addProperty("status", 1);
            return ok(vo);
        });
        route("mytooth/delivery/updateDelivery", (a, b) -> {
            JsonObject d = delivery(a, num(b, "deliveryId"));
            return d == null ? fail("寄件不存在") : save(a, b, d, num(d, "online") == 1);
        });
        route("mytooth/delivery/getDelivery", (a, b) -> {
            JsonObject d = deliveryOrLatest(a, b);
            if (d == null) {
                return fail("寄件不存在");
            }
            JsonObject vo = config();
            vo.add("delivery", detail(a, d));
            return ok(vo);
        });
        route("mytooth/delivery/getDeliveryList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int k = deliveries.size() - 1; k >= 0; k--) {
                JsonObject d = deliveries.get(k);
                if (mine(d, a)) {
                    JsonObject v = detail(a, d);
                    v.addProperty("customerHeadPath", str(contact(a, d), "customerHeadPath"));
                    v.addProperty("recordModelStatus", num(d, "online") == 1 ? "已提交" : "已寄出");
                    list.add(v);
                }
            }
            return ok(one("list", list));
        });
        route("mytooth/receive/getReceiveList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : receives) {
                if (str(a, "accountMobile").equals(str(r, "mobile"))) {
                    list.add(r);
                }
            }
            return ok(one("list", list));
        });
        route("mytooth/delivery/uploadIntraoralImage", (a, b) -> b.has("file") ? ok(one("ossfile", str(b, "file"))) : fail("请选择图片"));
        route("mytooth/sys/checkPhoto", (a, b) -> b.has("file") ? ok(checkPhoto(capp.server.uploaded(str(b, "file")))) : fail("请选择图片"));
        route("mytooth/delivery/getDeliveryFlow", (a, b) -> {
            JsonObject d = deliveryOrLatest(a, b);
            return d == null ? fail("寄件不存在") : ok(flow(a, d));
        });
        route("mytooth/delivery/appointNoneHospital", (a, b) -> noneHospital(a, b, 1));
        route("mytooth/delivery/cancelNoneHospital", (a, b) -> noneHospital(a, b, 0));
        route("mytooth/hospital/getHospitalList", (a, b) -> {
            String field = "hospitalName".equals(str(b, "orderField")) ? "hospitalName" : "hospitalLevel";
            Comparator<JsonObject> order = Comparator.comparing(h -> str(h, field));
            if ("hospitalLevel".equals(field)) {
                order = Comparator.comparingInt(h -> num(h, field));
            }
            List<JsonObject> list = new ArrayList<>(hospitals);
            list.sort("desc".equals(str(b, "orderType")) ? order.reversed() : order);
            return ok(page(list, b));
        });
        route("mytooth/hospital/getHospital", (a, b) -> {
            JsonObject h = byId(hospitals, "hospitalId", num(b, "hospitalId"));
            return h == null ? fail("医院不存在") : ok(one("hospital", h));
        });
        route("mytooth/delivery/appointHospital", this::appointHospital);
        route("mytooth/hospital/getReservedHospital", (a, b) -> {
            JsonObject r = reservation(a, b);
            if (r == null) {
                return fail("预约不存在");
            }
            JsonObject d = delivery(a, num(r, "deliveryId"));
            JsonObject h = byId(hospitals, "hospitalId", num(r, "hospitalId")).deepCopy();
            h.addProperty("customerName", str(contact(a, d), "customerName"));
            h.addProperty("modelSn", str(d, "modelSn"));
            h.addProperty("resultHospitalTimeString", str(r, "date"));
            h.addProperty("cancelHospital", str(r, "date").compareTo(today()) > 0 ? 1 : 0);
            return ok(one("hospital", h));
        });
        route("mytooth/delivery/cancelHospital", (a, b) -> {
            JsonObject r = reservation(a, b);
            if (r == null) {
                return fail("预约不存在");
            }
            reservations.remove(r);
            return ok(null);
        });
        route("mytooth/hospital/getReservedHospitalList", (a, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : reservations) {
                if (mine(r, a)) {
                    JsonObject h = byId(hospitals, "hospitalId", num(r, "hospitalId"));
                    JsonObject v = new JsonObject();
                    v.addProperty("appointType", 0);
                    v.addProperty("accountId", num(a, "accountId"));
                    v.addProperty("hospitalId", num(h, "hospitalId"));
                    v.addProperty("resultDeliveryId", num(r, "deliveryId"));
                    v.addProperty("hospitalName", str(h, "hospitalName"));
                    v.addProperty("hospitalImage", str(h, "hospitalImage"));
                    v.addProperty("customerName", str(contact(a, delivery(a, num(r, "deliveryId"))), "customerName"));
                    v.addProperty("resultHospitalTimeString", str(r, "date"));
                    v.addProperty("createTime", str(r, "createTime"));
                    list.add(v);
                }
            }
            for (JsonObject p : appointments) {
                if (mine(p, a)) {
                    JsonObject v = p.deepCopy();
                    v.addProperty("appointType", 1);
                    v.addProperty("createTime", str(p, "appointCreateTime"));
                    list.add(v);
                }
            }
            list.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ok(one("list", list));
        });
        route("mytooth/hospitalAppoint/saveAppoint", this::saveAppoint);
        route("mytooth/hospitalAppoint/getAppoint", (a, b) -> {
            JsonObject p = byId(appointments, "appointId", num(b, "appointId"));
            return p == null || !mine(p, a) ? fail("预约不存在") : ok(p);
        });
    }

    private static boolean mine(JsonObject o, JsonObject account) {
        return num(o, "accountId") == num(account, "accountId");
    }

    private JsonObject delivery(JsonObject account, int deliveryId) {
        JsonObject d = byId(deliveries, "deliveryId", deliveryId);
        return d != null && mine(d, account) ? d : null;
    }

    /** The delivery named in the body, else the caller's newest. */
    private JsonObject deliveryOrLatest(JsonObject account, JsonObject b) {
        if (num(b, "deliveryId") != 0) {
            return delivery(account, num(b, "deliveryId"));
        }
        for (int k = deliveries.size() - 1; k >= 0; k--) {
            if (mine(deliveries.get(k), account)) {
                return deliveries.get(k);
            }
        }
        return null;
    }

    /** The caller's contact (FamilyItem/CustomerVO names) a delivery is sent by, or an empty object. */
    private JsonObject contact(JsonObject account, JsonObject d) {
        JsonObject body = new JsonObject();
        body.addProperty("customerId", num(d, "customerId"));
        JsonObject vo = d == null ? null : dataOf("cdc/customer/getCustomer", account, body);
        JsonElement c = vo == null ? null : vo.get("customer");
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
    }

    private JsonObject config() {
        JsonObject vo = new JsonObject();
        vo.add("setting", setting);
        vo.add("expressList", StubServer.GSON.toJsonTree(expresses));
        vo.add("colorList", StubServer.GSON.toJsonTree(colors));
        return vo;
    }

    /** A refusal when the kit number is not one of ours or another delivery holds it, else null. */
    private Object checkKit(String sn, int deliveryId) {
        if (find(kits, "sn", sn) == null) {
            return fail("模型编号不存在，请重新输入");
        }
        for (JsonObject d : deliveries) {
            if (sn.equals(str(d, "modelSn")) && num(d, "deliveryId") != deliveryId) {
                return fail("该模型编号已被使用");
            }
        }
        return null;
    }

    /** Creates (d null) or updates a delivery; null for a successful online create (its caller answers). */
    private Object save(JsonObject account, JsonObject b, JsonObject d, boolean online) {
        String sn = text(b, "deliveryModelSn");
        Object refused = checkKit(sn, d == null ? 0 : num(d, "deliveryId"));
        if (refused != null) {
            return refused;
        }
        int needColor = num(find(kits, "sn", sn), "needColor");
        JsonObject probe = new JsonObject();
        probe.addProperty("customerId", num(b, "deliveryCustomerId"));
        if (capp.routes.containsKey("cdc/customer/getCustomer") && dataOf("cdc/customer/getCustomer", account, probe) == null) {
            return fail("请选择寄件人");
        }
        if (!online && (byId(expresses, "expressId", num(b, "deliveryCompanyId")) == null || text(b, "deliveryCourierNo").isEmpty())) {
            return fail("请填写快递信息");
        }
        if (needColor == 1 && byId(colors, "dictId", num(b, "deliveryPrototypeColorDid")) == null) {
            return fail("请选择模型颜色");
        }
        boolean create = d == null;
        if (create) {
            d = new JsonObject();
            d.addProperty("deliveryId", newId());
            d.addProperty("accountId", num(account, "accountId"));
            d.addProperty("online", online ? 1 : 0);
            d.addProperty("createTime", System.currentTimeMillis());
            deliveries.add(d);
            capp.info.send(account, 0, num(d, "deliveryId"), "交付进度",
                    online ? "您的照片已提交，点击查看交付进度。" : "您的模型已寄出，点击查看交付进度。");
        }
        d.addProperty("customerId", num(b, "deliveryCustomerId"));
        d.addProperty("modelSn", sn);
        d.addProperty("modelStatus", needColor);
        d.addProperty("colorId", needColor == 1 ? num(b, "deliveryPrototypeColorDid") : 0);
        if (!online) {
            d.addProperty("expressId", num(b, "deliveryCompanyId"));
            d.addProperty("courierNo", text(b, "deliveryCourierNo"));
        }
        for (String key : PHOTOS) {
            if (b.has(key) || create) {
                d.addProperty(key, str(b, key));
            }
        }
        d.addProperty("updateTime", System.currentTimeMillis());
        return create && online ? null : ok(null);
    }

    /** A delivery as DeliveryDetail and DeliveryItem read it. */
    private JsonObject detail(JsonObject account, JsonObject d) {
        JsonObject c = contact(account, d);
        JsonObject express = byId(expresses, "expressId", num(d, "expressId"));
        JsonObject color = byId(colors, "dictId", num(d, "colorId"));
        JsonObject v = new JsonObject();
        v.addProperty("deliveryId", num(d, "deliveryId"));
        v.addProperty("deliveryOnlineDid", num(d, "online"));
        v.addProperty("customerId", num(d, "customerId"));
        v.addProperty("customerName", str(c, "customerName"));
        v.addProperty("customerAddress", String.join("", text(c, "customerArea2Name"), text(c, "customerArea3Name"),
                text(c, "customerArea4Name"), text(c, "customerAddress")));
        v.addProperty("expressId", num(d, "expressId"));
        v.addProperty("expressName", express == null ? "" : str(express, "expressName"));
        v.addProperty("deliveryCourierNo", text(d, "courierNo"));
        v.addProperty("deliveryModelSn", str(d, "modelSn"));
        v.addProperty("modelStatus", num(d, "modelStatus"));
        v.addProperty("modelColorId", num(d, "colorId"));
        v.addProperty("modelColor", color == null ? null : str(color, "dictName"));
        v.addProperty("settingReceiveAddress", str(setting, "settingReceiveAddress"));
        for (String key : PHOTOS) {
            v.add(key, d.get(key));
        }
        return v;
    }

    /** WorkFlowVO: sent, then the hospital step (reserve, or say none is wanted). */
    private JsonObject flow(JsonObject account, JsonObject d) {
        JsonObject detail = detail(account, d);
        JsonObject c = contact(account, d);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("deliveryId", num(d, "deliveryId"));
        delivery.addProperty("deliveryAccountId", num(d, "accountId"));
        delivery.addProperty("deliveryCompanyId", num(d, "expressId"));
        delivery.addProperty("deliveryCompanyName", str(detail, "expressName"));
        delivery.addProperty("deliveryCourierNo", str(detail, "deliveryCourierNo"));
        delivery.addProperty("deliveryCustomerId", num(d, "customerId"));
        delivery.addProperty("deliveryCustomerName", str(c, "customerName"));
        delivery.addProperty("deliveryCustomerHeadPath", str(c, "customerHeadPath"));
        delivery.addProperty("deliveryModelSn", str(d, "modelSn"));
        delivery.addProperty("deliveryPrototypeColorDid", num(d, "colorId"));
        delivery.addProperty("deliveryPrototypeColorDname", str(detail, "modelColor"));
        delivery.addProperty("deliveryStatus", num(d, "online"));
        delivery.add("deliveryCreateTime", d.get("createTime"));
        delivery.add("deliveryUpdateTime", d.get("updateTime"));
        JsonObject r = null;
        for (JsonObject x : reservations) {
            r = num(x, "deliveryId") == num(d, "deliveryId") ? x : r;
        }
        JsonObject h = r == null ? null : byId(hospitals, "hospitalId", num(r, "hospitalId"));
        boolean none = num(d, "noneHospital") == 1;
        String sent = LocalDateTime.ofInstant(Instant.ofEpochMilli(d.get("createTime").getAsLong()), ZoneId.systemDefault()).format(MINUTE);
        JsonArray list = new JsonArray();
        list.add(step(1, num(d, "online") == 1 ? "已提交照片" : "模型已寄出", 1, sent,
                num(d, "online") == 1 ? "等待审核" : str(detail, "expressName") + " " + str(d, "courierNo"), null, 0));
        list.add(step(2, r != null ? "已预约医院" : "预约医院", r != null ? 1 : 0, r == null ? null : str(r, "date"),
                h == null ? null : str(h, "hospitalName"), r != null || none ? null : "去预约", RESERVE));
        list.add(step(3, none ? "已选择不到医院" : "不需要到医院", none ? 1 : 0, null, null,
                r != null ? null : none ? "撤销" : "不需要", none ? CANCEL_NONE_HOSPITAL : APPOINT_NONE_HOSPITAL));
        list.get(list.size() - 1).getAsJsonObject().addProperty("itemType", 2);
        JsonObject vo = new JsonObject();
        vo.add("delivery", delivery);
        vo.add("list", list);
        vo.addProperty("faceCode", 0);
        return vo;
    }

    /** A step; its button (text, else none) is one of WorkFlowFragment's: RESERVE, APPOINT_ or CANCEL_NONE_HOSPITAL. */
    private static JsonObject step(int id, String title, int light, String time, String content, String button, int action) {
        JsonObject s = new JsonObject();
        s.addProperty("flowId", id);
        s.addProperty("flowTitle", title);
        s.addProperty("flowTitleLight", light);
        s.addProperty("flowTime", time);
        s.addProperty("flowContent", content);
        s.addProperty("flowButton", button == null ? 0 : action);
        s.addProperty("flowButtonLight", button == null || light == 1 ? 0 : 1);
        s.addProperty("flowButtonTxt", button);
        s.addProperty("flowButtonPath", button == null ? null : PATHS[action]);
        s.addProperty("itemType", 1);
        return s;
    }

    /** CheckPicVO for a kept photo: status 1 when it is a picture large and bright enough to work from, else 0 and why. */
    private static Map<String, Object> checkPhoto(byte[] bytes) {
        BufferedImage image = null;
        try {
            image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            // not a picture: refused below
        }
        String refused = null;
        if (image == null) {
            refused = "无法识别照片，请重新拍摄";
        } else if (Math.min(image.getWidth(), image.getHeight()) < PHOTO_MIN_SIDE) {
            refused = "照片太小，请靠近后重新拍摄";
        } else if (brightness(image) < PHOTO_MIN_BRIGHTNESS) {
            refused = "照片太暗，请在光线充足处重新拍摄";
        }
        Map<String, Object> vo = one("status", refused == null ? 1 : 0);
        vo.put("content", refused == null ? "照片合格" : refused);
        return vo;
    }

    /** The mean luma (0–255) over a grid of the picture's pixels. */
    private static int brightness(BufferedImage image) {
        long sum = 0;
        int n = 0;
        for (int y = 0; y < image.getHeight(); y += 8) {
            for (int x = 0; x < image.getWidth(); x += 8, n++) {
                int rgb = image.getRGB(x, y);
                sum += (299 * (rgb >> 16 & 0xff) + 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000;
            }
        }
        return (int) (sum / n);
    }

    private Object noneHospital(JsonObject account, JsonObject b, int none) {
        JsonObject d = deliveryOrLatest(account, b);
        if (d == null) {
            return fail("寄件不存在");
        }
        for (JsonObject r : reservations) {
            if (num(r, "deliveryId") == num(d, "deliveryId")) {
                return fail("该寄件已预约医院");
            }
        }
        d.addProperty("noneHospital", none);
        return ok(null);
    }

    private JsonObject reservation(JsonObject account, JsonObject b) {
        for (JsonObject r : reservations) {
            if (mine(r, account) && num(r, "deliveryId") == num(b, "resultDeliveryId") && num(r, "hospitalId") == num(b, "resultHospitalId")) {
                return r;
            }
        }
        return null;
    }

    private Object appointHospital(JsonObject account, JsonObject b) {
        JsonObject d = delivery(account, num(b, "resultDeliveryId"));
        if (d == null) {
            return fail("寄件不存在");
        }
        if (byId(hospitals, "hospitalId", num(b, "resultHospitalId")) == null) {
            return fail("医院不存在");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(text(b, "appointHospitalTime"));
        } catch (DateTimeParseException e) {
            return fail("请选择预约日期");
        }
        if (!date.isAfter(LocalDate.now())) {
            return fail("请选择今天以后的日期");
        }
        for (JsonObject r : reservations) {
            if (num(r, "deliveryId") == num(d, "deliveryId")) {
                return fail("该寄件已预约医院");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("accountId", num(account, "accountId"));
        r.addProperty("deliveryId", num(d, "deliveryId"));
        r.addProperty("hospitalId", num(b, "resultHospitalId"));
        r.addProperty("date", date.toString());
        r.addProperty("createTime", nowMinute());
        reservations.add(r);
        d.addProperty("noneHospital", 0);
        return ok(null);
    }

    private Object saveAppoint(JsonObject account, JsonObject b) {
        int gender = num(b, "appointGender");
        int person = num(b, "appointPersonType");
        if (text(b, "appointName").isEmpty()) {
            return fail("请输入姓名");
        }
        if (!isMobile(text(b, "appointMobile"))) {
            return fail("请输入正确的手机号");
        }
        if (gender < 1 || gender > 2 || person < 1 || person > 2) {
            return fail("请选择性别和就诊人类型");
        }
        if (num(b, "appointArea2Id") == 0) {
            return fail("请选择所在地区");
        }
        JsonObject p = new JsonObject();
        p.addProperty("appointId", newId());
        p.addProperty("accountId", num(account, "accountId"));
        p.addProperty("appointName", text(b, "appointName"));
        p.addProperty("appointMobile", text(b, "appointMobile"));
        p.addProperty("appointGender", gender == 1 ? "男" : "女");
        p.addProperty("appointPersonType", person == 2 ? "成人" : "儿童");
        for (int level = 1; level <= 4; level++) {
            p.addProperty("appointArea" + level + "Id", num(b, "appointArea" + level + "Id"));
            p.addProperty("appointArea" + level + "Name", level == 1 ? null
                    : areaName(account, num(b, "appointArea" + (level - 1) + "Id"), num(b, "appointArea" + level + "Id")));
        }
        p.addProperty("appointDetails", text(b, "appointDetails"));
        p.addProperty("appointCreateTime", nowMinute());
        appointments.add(p);
        return ok(null);
    }

    /** The name of area id among the children of parent, from the area endpoint. */
    private String areaName(JsonObject account, int parent, int id) {
        JsonObject body = new JsonObject();
        body.addProperty("areaId", parent);
        JsonObject vo = dataOf("mytooth/sys/getAreaList", account, body);
        JsonObject area = vo == null ? null : byId(objects(vo, "list"), "areaId", id);
        return area == null ? null : str(area, "areaName");
    }
}
