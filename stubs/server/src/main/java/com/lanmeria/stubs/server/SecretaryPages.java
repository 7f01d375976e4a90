/*
 * Part of the stand-in for secretary's backend (see SecretaryApi): what secretary's H5 pages (the
 * "Online3H5" host, /h5/<path>) show below the title and text that data.json "pages" gives them.
 * Lists show this server's items: the home page's videos and articles, the activities, and (by a
 * script that calls the API with the token from the app's LanmeriaWebview bridge, as the app's
 * pages do) the account's uploads, worn days and case. The wear plan pages and the account cancelling
 * page are forms whose script posts to the API and then tells the app through the bridge.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonObject;

import static com.lanmeria.stubs.server.SecretaryContent.objects;
import static com.lanmeria.stubs.server.StubServer.str;

final class SecretaryPages {

    /** A file key on this server's UPLOADF host, as the app's pages link it. */
    private static final String FILE = "/upload/?appID=2022&path=";

    /** api(url, body): the page's call as the user; a refused token sends the app to login, a refusal shows its msg. */
    private static final String API = "<p id=\"msg\"></p><script>\n"
            + "function api(url, body) {\n"
            + "  return fetch(url, {method: 'POST', headers: {'Content-Type': 'application/json', accountToken: LanmeriaWebview.getToken()},\n"
            + "      body: JSON.stringify(body || {})}).then(function (r) { return r.json(); }).then(function (r) {\n"
            + "    if (r.code == 401) { LanmeriaWebview.tokenInvalid(); throw r.msg; }\n"
            + "    if (r.status != 1) { document.getElementById('msg').textContent = r.msg; throw r.msg; }\n"
            + "    return r.data;\n"
            + "  });\n"
            + "}\n</script>";

    private final JsonObject data;

    SecretaryPages(JsonObject data) {
        this.data = data;
    }

    /** The part of the page of a key ("h5/<path>") below its title and text; "" for a plain page. */
    String body(String key) {
        switch (key) {
            case "h5/home/video-list":
                return items("videoList", "videoUrl");
            case "h5/home/article-list":
                return items("articleList", "articleUrl");
            case "h5/home/treatment-info":
                return "<ul id=\"list\"></ul>" + API + "<script>\n"
                        + "api('/secretaryapp/bind/getBindStatus').then(function (s) {\n"
                        + "  var ul = document.getElementById('list'), p = s.patientDto;\n"
                        + "  if (!s.isBind) { ul.textContent = '暂未绑定医生'; return; }\n"
                        + "  [['病例号', p.caseMainSeqId], ['医生', p.doctorName], ['医院', p.hospitalName], ['产品系列', p.productSeriesCode]]\n"
                        + "      .forEach(function (f) { var li = document.createElement('li'); li.textContent = f[0] + '：' + f[1]; ul.appendChild(li); });\n"
                        + "});\n</script>";
            case "h5/activity/list":
                StringBuilder list = new StringBuilder("<ul>");
                for (JsonObject a : objects(data.getAsJsonArray("activities"))) {
                    list.append("<li><a href=\"#\" onclick=\"LanmeriaWebview.activityDetail('").append(str(a, "seqId"))
                            .append("'); return false;\"><img src=\"").append(FILE).append(str(a, "ossCoverPath"))
                            .append("\" width=\"96\" height=\"64\" alt=\"\"> ").append(str(a, "title")).append("</a></li>");
                }
                return list.append("</ul>").toString();
            case "h5/upload/list":
                return listed("/secretaryapp/upload/getUploadList",
                        "'<img src=\"" + FILE + "' + f.path + '\" width=\"96\" height=\"96\" alt=\"\">'", "暂无上传");
            case "h5/wear/wear-diary":
                return listed("/secretaryapp/wear/getWearDiary",
                        "f.date + ' 佩戴 ' + Math.floor(f.duration / 3600) + '小时' + Math.floor(f.duration % 3600 / 60) + '分钟'", "暂无佩戴记录");
            case "h5/wear/wear-phase/step1":
                return form("wear/saveWearPhase", "<p><label>类型 <select name=\"type\"><option value=\"1\" selected>矫治器</option>"
                                + "<option value=\"2\">保持器</option></select></label></p>"
                                + number("pairs", "矫治器共几副", 20) + number("pairDays", "每副戴几天（保持器：共戴几天）", 10)
                                + number("pair", "现在戴第几副", 1) + number("day", "这一副戴到第几天", 1),
                        "保存", "LanmeriaWebview.finish();");
            case "h5/wear/wear-phase/setting":
                return form("wear/saveWearPhase", hidden("type", 1) + number("pairs", "矫治器共几副", 20)
                                + number("pairDays", "每副戴几天", 10) + number("pair", "现在戴第几副", 1) + number("day", "这一副戴到第几天", 1),
                        "保存", "LanmeriaWebview.finish();");
            case "h5/wear/wear-phase/setting-retainer":
                return form("wear/saveWearPhase", hidden("type", 2) + number("pairDays", "保持器共戴几天", 180)
                                + number("day", "现在戴到第几天", 1),
                        "保存", "LanmeriaWebview.finish();");
            case "h5/cancel-account/verify":
                return form("account/cancelAccount", "", "确认注销", "LanmeriaWebview.tokenInvalid();");
            default:
                return "";
        }
    }

    /** The home page's videos or articles: cover, title and counts, each linking its file. */
    private String items(String listName, String urlName) {
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonObject i : objects(data.getAsJsonObject("home").getAsJsonArray(listName))) {
            list.append("<li><a href=\"").append(FILE).append(str(i, urlName)).append("\"><img src=\"").append(FILE)
                    .append(str(i, "ossCoverPath")).append("\" width=\"96\" height=\"64\" alt=\"\"> ").append(str(i, "title"))
                    .append("</a> 观看 ").append(str(i, "watchCount")).append(" · 点赞 ").append(str(i, "approveCount")).append("</li>");
        }
        return list.append("</ul>").toString();
    }

    /** A list that the page's script fills from an API answer, each item f shown by the expression. */
    private static String listed(String url, String item, String none) {
        return "<ul id=\"list\"></ul>" + API + "<script>\n"
                + "api('" + url + "').then(function (list) {\n"
                + "  var ul = document.getElementById('list');\n"
                + "  list.forEach(function (f) { var li = document.createElement('li'); li.innerHTML = " + item + "; ul.appendChild(li); });\n"
                + "  if (list.length == 0) { ul.textContent = '" + none + "'; }\n"
                + "});\n</script>";
    }

    /** A form that the page's script posts (its fields by name, as JSON) to the action, then runs done. */
    private static String form(String path, String fields, String button, String done) {
        return "<form id=\"form\" method=\"post\" action=\"/secretaryapp/" + path + "\">" + fields
                + "<p><button type=\"submit\">" + button + "</button></p></form>" + API + "<script>\n"
                + "var form = document.getElementById('form');\n"
                + "form.onsubmit = function (e) {\n"
                + "  e.preventDefault();\n"
                + "  var body = {};\n"
                + "  new FormData(form).forEach(function (v, k) { body[k] = v; });\n"
                + "  api(form.getAttribute('action'), body).then(function () { " + done + " });\n"
                + "};\n</script>";
    }

    private static String number(String name, String label, int value) {
        return "<p><label>" + label + " <input type=\"number\" min=\"1\" name=\"" + name + "\" value=\"" + value + "\"></label></p>";
    }

    private static String hidden(String name, int value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + value + "\">";
    }
}
