/*
 * capp's community endpoints (club/...): labels, topics, diaries (type 0) and posts (type 1) with one
 * draft of each per account, comments (top level on an item, replies under a top comment; each
 * leaves the other account a message), likes per account, shares; and cdc/oss/getOssSts, which
 * points the app's OSS client at this server's upload store. The comment threads under the content
 * routes' articles (item type 3) and videos (4) are kept here too. Seeded from data.json "club".
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.lanmeria.stubs.server.StubServer.find;
import static com.lanmeria.stubs.server.StubServer.str;

final class CappClubRoutes extends CappRouteKit {

    /** Field prefixes of the two item types, as the app's beans name them. */
    private static final String[] KIND = {"diary", "dynamic"};

    private final StubServer server;
    private final List<JsonObject> labels;
    private final List<JsonObject> topics;
    private final String topicSquareImagePath;
    /** Diaries and posts: id, type, accountId, title, content, images, topicId, labels, publicDid, issueDid, issueTime, readCount, disposeDid, shareCount. */
    private final List<JsonObject> items = new ArrayList<>();
    /** commentId, accountId, itemType (0 diary, 1 post, 3 article, 4 video), itemId, parentId (0 = top level), commentDataType, commentDataId, passiveAccountId, passiveCommentId, commentContent, commentCreateTime. */
    private final List<JsonObject> comments = new ArrayList<>();
    /** "accountId:typeDid:dataId" */
    private final Set<String> likes = new HashSet<>();

    CappClubRoutes(StubServer server, CappApi capp, JsonObject seed) {
        super(capp);
        this.server = server;
        JsonObject club = seed.getAsJsonObject("club");
        labels = objects(club, "labels");
        topics = objects(club, "topics");
        topicSquareImagePath = str(club, "topicSquareImagePath");
        for (JsonObject it : objects(club, "items")) {
            it.addProperty("accountId", num(find(capp.accounts, "accountMobile", str(it, "author")), "accountId"));
            for (JsonElement m : array(it, "likedBy")) {
                likes.add(num(find(capp.accounts, "accountMobile", m.getAsString()), "accountId") + ":" + num(it, "type") + ":" + num(it, "id"));
            }
            items.add(it);
        }
        for (JsonObject c : objects(club, "comments")) {
            JsonObject it = item(num(c, "itemType"), num(c, "itemId"));
            c.addProperty("accountId", num(find(capp.accounts, "accountMobile", str(c, "author")), "accountId"));
            JsonObject replied = byId(comments, "commentId", num(c, "passiveCommentId"));
            c.addProperty("passiveAccountId", num(replied != null ? replied : it, "accountId"));
            comments.add(c);
        }
        route("club/label/getLabelList", (a, b) -> ok(one("labelList", labelList(num(b, "labelType"), null))));
        route("club/topic/getTopicImageList", (a, b) -> ok(page(topicRows(b), b)));
        route("club/topic/getTopicNumList", (a, b) -> ok(page(topicRows(b), b)));
        route("club/topic/getTopicShare", (a, b) -> topicShare(num(b, "topicId")));
        for (int type = 0; type < 2; type++) {
            final int t = type;
            String p = KIND[t];
            route("club/" + p + "/get" + (t == 0 ? "Diary" : "Dynamic") + "List", (a, b) -> feed(t, a, b));
            route("club/" + p + "/getTopic" + (t == 0 ? "Diary" : "Dynamic") + "List", (a, b) -> ok(page(rows(t, a,
                    i -> num(i, "topicId") == num(b, p + "TopicId") && num(i, "publicDid") == 0,
                    num(b, p + "Status") == 0), b)));
            route("club/" + p + "/getMy" + (t == 0 ? "Diary" : "Dynamic") + "List", (a, b) -> ok(page(rows(t, a,
                    i -> num(i, "accountId") == num(a, "accountId"), false), b)));
            route("club/" + p + "/get" + (t == 0 ? "Diary" : "Dynamic"), (a, b) -> detail(t, a, num(b, p + "Id")));
            route("club/" + p + "/get" + (t == 0 ? "Diary" : "Dynamic") + "Draft", (a, b) -> ok(draftView(t, a)));
            route("club/" + p + "/save" + (t == 0 ? "Diary" : "Dynamic"), (a, b) -> save(t, a, b));
            route("club/" + p + "/share" + (t == 0 ? "Diary" : "Dynamic"), (a, b) -> share(t, a, num(b, p + "Id")));
        }
        route("club/content/updateLike", this::updateLike);
        route("club/content/deleteMyContent", this::deleteMyContent);
        route("club/comment/getCommentList", this::commentList);
        route("club/comment/saveComment", this::saveComment);
        route("club/comment/getComment", (a, b) -> {
            JsonObject c = byId(comments, "commentId", num(b, "dataId"));
            return ok(c == null ? null : comment(c, a));
        });
        route("club/comment/getSecondCommentList", (a, b) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments) {
                if (num(c, "parentId") == num(b, "dataId") && num(b, "dataId") != 0) {
                    rows.add(comment(c, a));
                }
            }
            return ok(page(rows, b));
        });
        route("club/comment/getMyCommentList", (a, b) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (num(comments.get(i), "accountId") == num(a, "accountId")) {
                    rows.add(comment(comments.get(i), a));
                }
            }
            return ok(page(rows, b));
        });
        route("club/comment/getPassiveComment", (a, b) -> {
            JsonObject c = byId(comments, "commentId", num(b, "dataId"));
            if (c == null || messageType(c) != num(b, "dataType")) {
                Map<String, Object> gone = fail("该评论已被删除");
                gone.put("code", 2001);
                return gone;
            }
            JsonObject v = comment(c, a);
            JsonObject passive = account(num(c, "passiveAccountId"));
            v.addProperty("passivePersonName", passive == null ? null : str(passive, "accountName"));
            List<JsonObject> list = new ArrayList<>();
            list.add(v);
            return ok(one("list", list));
        });
        route("cdc/oss/getOssSts", (a, b) -> {
            String name = text(b, "fileName");
            String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            JsonObject sts = new JsonObject();
            sts.addProperty("appKey", "stub-key-" + num(a, "accountId"));
            sts.addProperty("appSecret", server.newToken());
            sts.addProperty("securityToken", server.newToken());
            sts.addProperty("endpoint", "http://127.0.0.1:" + server.port());
            sts.addProperty("bucket", "upload");
            sts.addProperty("fileName", server.newToken() + ext.toLowerCase());
            return ok(sts);
        });
    }

    private JsonObject item(int type, int id) {
        for (JsonObject i : items) {
            if (num(i, "type") == type && num(i, "id") == id) {
                return i;
            }
        }
        return null;
    }

    /**
     * The message type that tells of a comment, as the app's message centre routes it: 1 a reply
     * under an article, 2 under a video, 8 a comment on a diary, 9 on a post, 10 a reply to a
     * comment on either.
     */
    private static int messageType(JsonObject c) {
        int itemType = num(c, "itemType");
        return itemType == 3 || itemType == 4 ? itemType - 2 : num(c, "parentId") != 0 ? 10 : 8 + itemType;
    }

    /** The article (item type 3) or video (4) that a comment is under: its id, or 0. */
    int commentedItem(int commentId, int itemType) {
        JsonObject c = byId(comments, "commentId", commentId);
        return c != null && num(c, "itemType") == itemType ? num(c, "itemId") : 0;
    }

    private static boolean mine(JsonObject o, JsonObject caller) {
        return num(o, "accountId") == num(caller, "accountId");
    }

    /** Published, and public or the caller's own. */
    private static boolean visible(JsonObject i, JsonObject caller) {
        return i != null && num(i, "issueDid") == 1 && (num(i, "publicDid") == 0 || mine(i, caller));
    }

    private boolean liked(JsonObject caller, int type, int id) {
        return likes.contains(num(caller, "accountId") + ":" + type + ":" + id);
    }

    private int likeCount(int type, int id) {
        int n = 0;
        for (String l : likes) {
            n += l.endsWith(":" + type + ":" + id) ? 1 : 0;
        }
        return n;
    }

    /** The labels of a type (without 0, the "hot" tab, when marking a selection), as TypeBeans. */
    private JsonArray labelList(int labelType, JsonArray selected) {
        JsonArray list = new JsonArray();
        for (JsonObject l : labels) {
            if (num(l, "labelType") == labelType && (selected == null || num(l, "labelId") != 0)) {
                JsonObject v = new JsonObject();
                v.addProperty("labelId", num(l, "labelId"));
                v.addProperty("labelName", str(l, "labelName"));
                if (selected != null) {
                    v.addProperty("selected", selected.contains(l.get("labelId")) ? 1 : 0);
                }
                list.add(v);
            }
        }
        return list;
    }

    private List<JsonObject> topicRows(JsonObject b) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : topics) {
            if (num(t, "topicType") == num(b, "topicType") && (num(b, "status") == 0 || num(t, "topicValidDid") == 1)) {
                int n = 0;
                for (JsonObject i : items) {
                    n += num(i, "topicId") == num(t, "topicId") && num(i, "issueDid") == 1 && num(i, "publicDid") == 0 ? 1 : 0;
                }
                JsonObject v = t.deepCopy();
                v.addProperty("topicCareNum", n);
                v.addProperty("topicNum", n);
                v.addProperty("validFlag", num(t, "topicValidDid"));
                rows.add(v);
            }
        }
        return rows;
    }

    private Object topicShare(int topicId) {
        JsonObject t = byId(topics, "topicId", topicId);
        if (t == null) {
            return fail("话题不存在");
        }
        JsonObject v = new JsonObject();
        v.addProperty("title", "#" + str(t, "topicCategoryContent"));
        v.addProperty("content", str(t, "topicContent"));
        v.addProperty("imgUrl", str(t, "topicImagePath"));
        v.addProperty("shareUrl", "topicShare.html?topicId=" + topicId);
        return ok(v);
    }

    /** Visible items of a type that pass the filter as rows: hot (likes, then newest) or newest first. */
    private List<JsonObject> rows(int type, JsonObject caller, Predicate<JsonObject> filter, boolean hot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) {
            if (num(i, "type") == type && visible(i, caller) && filter.test(i)) {
                list.add(i);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparingInt(i -> -num(i, "id"));
        list.sort(hot ? Comparator.<JsonObject>comparingInt(i -> -likeCount(type, num(i, "id"))).thenComparing(newest) : newest);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : list) {
            rows.add(view(i, caller));
        }
        return rows;
    }

    /** The public feed of a label; label 0 is the hot tab, whose diary page 1 starts with the topic square tile. */
    private Object feed(int type, JsonObject caller, JsonObject b) {
        int labelId = num(b, "labelId");
        List<JsonObject> rows = rows(type, caller, i -> num(i, "publicDid") == 0
                && (labelId == 0 || array(i, "labels").contains(b.get("labelId"))), labelId == 0);
        Map<String, Object> page = page(rows, b);
        if (type == 0 && labelId == 0 && num(page, "currPage") == 1 && topicSquareImagePath != null) {
            JsonObject tile = new JsonObject();
            tile.addProperty("topicSquareImagePath", topicSquareImagePath);
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) page.get("list");
            list.add(0, tile);
        }
        return ok(page);
    }

    private static int num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).intValue();
    }

    /** An item as every diary or post bean of the app reads it. */
    private JsonObject view(JsonObject i, JsonObject caller) {
        int type = num(i, "type");
        int id = num(i, "id");
        String p = KIND[type];
        JsonObject author = account(num(i, "accountId"));
        JsonObject topic = byId(topics, "topicId", num(i, "topicId"));
        JsonArray images = array(i, "images");
        int commentCount = 0;
        for (JsonObject c : comments) {
            commentCount += num(c, "itemType") == type && num(c, "itemId") == id ? 1 : 0;
        }
        JsonObject v = new JsonObject();
        v.addProperty(p + "Id", id);
        v.addProperty("accountId", num(i, "accountId"));
        v.addProperty("accountName", author == null ? null : str(author, "accountName"));
        v.addProperty("accountHeadPath", author == null ? null : str(author, "accountHeadPath"));
        v.addProperty(p + "Title", str(i, "title"));
        v.addProperty(p + "Content", str(i, "content"));
        v.add(p + "ImagePathList", images);
        v.addProperty(p + "ImagePath", images.size() > 0 ? images.get(0).getAsString() : null);
        v.addProperty(p + "PictureDid", images.size() > 0 ? 1 : 0);
        v.addProperty(p + "LikeCount", likeCount(type, id));
        v.addProperty(p + "LikeStatus", liked(caller, type, id) ? 1 : 0);
        v.addProperty(p + "CommentCount", commentCount);
        v.addProperty(p + "ReadCount", num(i, "readCount"));
        v.addProperty(p + "IssueTime", str(i, "issueTime"));
        v.addProperty(p + "IssueDid", num(i, "issueDid"));
        v.addProperty(p + "DisposeDid", num(i, "disposeDid"));
        v.addProperty(p + "PublicDid", num(i, "publicDid"));
        v.addProperty(p + "PrivateDid", num(i, "publicDid"));
        v.add(p + "LabelList", chosenLabels(i));
        v.addProperty(p + "TopicId", topic == null ? 0 : num(topic, "topicId"));
        v.addProperty("topicId", topic == null ? 0 : num(topic, "topicId"));
        v.addProperty("topicCategoryContent", topic == null ? null : str(topic, "topicCategoryContent"));
        v.addProperty("topicImagePath", topic == null ? null : str(topic, "topicImagePath"));
        v.addProperty("deleteShowFlag", mine(i, caller) ? 1 : 0);
        return v;
    }

    private JsonArray chosenLabels(JsonObject i) {
        JsonArray list = new JsonArray();
        for (JsonElement id : array(i, "labels")) {
            JsonObject l = byId(labels, "labelId", id.getAsInt());
            if (l != null) {
                JsonObject v = new JsonObject();
                v.addProperty("labelId", num(l, "labelId"));
                v.addProperty("labelName", str(l, "labelName"));
                v.addProperty("selected", 1);
                list.add(v);
            }
        }
        return list;
    }

    /** A visible item with its share fields and count; the read count goes up. Null data when it is gone. */
    private Object detail(int type, JsonObject caller, int id) {
        JsonObject i = item(type, id);
        if (!visible(i, caller)) {
            return ok(null);
        }
        i.addProperty("readCount", num(i, "readCount") + 1);
        JsonObject v = view(i, caller);
        String content = text(i, "content");
        v.addProperty("title", type == 0 ? str(i, "title") : str(v, "accountName") + "的动态");
        v.addProperty("content", content.length() > 50 ? content.substring(0, 50) : content);
        v.addProperty("imgUrl", str(v, KIND[type] + "ImagePath"));
        v.addProperty("shareUrl", KIND[type] + "Share.html?" + KIND[type] + "Id=" + id);
        v.addProperty(KIND[type] + "ShareCount", num(i, "shareCount"));
        return ok(v);
    }

    private JsonObject draft(int type, JsonObject caller) {
        for (JsonObject i : items) {
            if (num(i, "type") == type && num(i, "issueDid") == 0 && mine(i, caller)) {
                return i;
            }
        }
        return null;
    }

    /** The caller's draft (draftFlag 1) or none (0); the label list always holds every label, marked. */
    private JsonObject draftView(int type, JsonObject caller) {
        JsonObject d = draft(type, caller);
        JsonObject v = d == null ? new JsonObject() : view(d, caller);
        v.addProperty("draftFlag", d == null ? 0 : 1);
        v.add(KIND[type] + "LabelList", labelList(type, d == null ? new JsonArray() : array(d, "labels")));
        return v;
    }

    /** Saves a diary or post: issue 0 keeps it as the caller's one draft, 1 publishes it and clears the draft. */
    private Object save(int type, JsonObject caller, JsonObject b) {
        String p = KIND[type];
        int issue = num(b, p + "IssueDid");
        int pub = num(b, p + "PublicDid");
        JsonArray chosen = new JsonArray();
        if (pub == 0) {
            for (JsonElement id : array(b, type == 0 ? "diaryLabelIdList" : "dynamicLabelList")) {
                JsonObject l = byId(labels, "labelId", id.getAsInt());
                if (l != null && num(l, "labelType") == type && num(l, "labelId") != 0 && !chosen.contains(id)) {
                    chosen.add(num(l, "labelId"));
                }
            }
        }
        int topicId = pub == 0 ? num(b, p + "TopicId") : 0;
        if (topicId != 0 && (byId(topics, "topicId", topicId) == null || num(byId(topics, "topicId", topicId), "topicType") != type)) {
            return fail("话题不存在");
        }
        if (issue == 1 && type == 0 && text(b, "diaryTitle").isEmpty()) {
            return fail("请输入日记标题");
        }
        if (issue == 1 && text(b, p + "Content").isEmpty()) {
            return fail(type == 0 ? "请输入日记内容" : "请输入动态内容");
        }
        if (issue == 1 && type == 0 && pub == 0 && chosen.size() == 0) {
            return fail("日记必须选择一个标签");
        }
        JsonObject i = null;
        if (num(b, p + "Id") != 0) {
            i = item(type, num(b, p + "Id"));
            if (i == null || !mine(i, caller)) {
                return fail("内容不存在");
            }
        }
        JsonObject old = draft(type, caller);
        if (i == null && issue == 0) {
            i = old;
        }
        if (issue == 1 && old != null && old != i) {
            items.remove(old);
        }
        if (i == null) {
            i = new JsonObject();
            i.addProperty("id", newId());
            i.addProperty("type", type);
            i.addProperty("accountId", num(caller, "accountId"));
            items.add(i);
        }
        if (issue == 1 && num(i, "issueDid") != 1) {
            i.addProperty("issueTime", nowMinute());
        }
        i.addProperty("title", text(b, "diaryTitle"));
        i.addProperty("content", text(b, p + "Content"));
        i.add("images", array(b, type == 0 ? "diaryImagePathList" : "dynamicImageList"));
        i.addProperty("topicId", topicId);
        i.add("labels", chosen);
        i.addProperty("publicDid", pub);
        i.addProperty("issueDid", issue);
        return ok(null);
    }

    private Object share(int type, JsonObject caller, int id) {
        JsonObject i = item(type, id);
        if (!visible(i, caller)) {
            return fail(type == 0 ? "该日记已删除" : "该动态已删除");
        }
        i.addProperty("shareCount", num(i, "shareCount") + 1);
        return ok(null);
    }

    private Object updateLike(JsonObject caller, JsonObject b) {
        int type = num(b, "typeDid");
        int id = num(b, "dataId");
        boolean exists = type == 2 ? byId(comments, "commentId", id) != null : type < 2 && visible(item(type, id), caller);
        if (!exists) {
            return fail("内容已被删除");
        }
        String key = num(caller, "accountId") + ":" + type + ":" + id;
        if (num(b, "status") == 1) {
            likes.add(key);
        } else {
            likes.remove(key);
        }
        return ok(null);
    }

    /** Deletes the caller's own diary, post or comment (a comment with its replies). */
    private Object deleteMyContent(JsonObject caller, JsonObject b) {
        int type = num(b, "typeDid");
        int id = num(b, "dataId");
        JsonObject o = type == 2 ? byId(comments, "commentId", id) : item(type, id);
        if (o == null) {
            return fail("内容已被删除");
        }
        if (!mine(o, caller)) {
            return fail("只能删除自己的内容");
        }
        if (type == 2) {
            comments.removeIf(c -> c == o || num(c, "parentId") == id);
        } else {
            items.remove(o);
        }
        return ok(null);
    }

    /** Top comments of an item, hot (status 0: likes, then newest) or newest first, each with its replies. */
    private Object commentList(JsonObject caller, JsonObject b) {
        List<JsonObject> top = new ArrayList<>();
        for (int k = comments.size() - 1; k >= 0; k--) {
            JsonObject c = comments.get(k);
            if (num(c, "parentId") == 0 && num(c, "itemType") == num(b, "dataType") && num(c, "itemId") == num(b, "dataId")) {
                top.add(c);
            }
        }
        if (num(b, "status") == 0) {
            top.sort(Comparator.comparingInt(c -> -likeCount(2, num(c, "commentId"))));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : top) {
            JsonObject v = comment(c, caller);
            JsonArray replies = new JsonArray();
            for (JsonObject r : comments) {
                if (num(r, "parentId") == num(c, "commentId")) {
                    replies.add(comment(r, caller));
                }
            }
            v.add("secondCommentList", replies);
            rows.add(v);
        }
        return ok(page(rows, b));
    }

    /** dataType 0/1 comments on a diary/post, 2 replies to a comment (filed under its top comment). */
    private Object saveComment(JsonObject caller, JsonObject b) {
        int dataType = num(b, "dataType");
        int dataId = num(b, "dataId");
        if (text(b, "commentContent").isEmpty()) {
            return fail("请输入评论内容");
        }
        JsonObject c = new JsonObject();
        if (dataType == 2) {
            JsonObject target = byId(comments, "commentId", dataId);
            if (target == null) {
                return fail("评论已被删除");
            }
            c.addProperty("itemType", num(target, "itemType"));
            c.addProperty("itemId", num(target, "itemId"));
            c.addProperty("parentId", num(target, "parentId") == 0 ? dataId : num(target, "parentId"));
            c.addProperty("passiveAccountId", num(b, "commentPassivePersonId") != 0
                    ? num(b, "commentPassivePersonId") : num(target, "accountId"));
            c.addProperty("passiveCommentId", dataId);
        } else if (dataType == 0 || dataType == 1) {
            JsonObject i = item(dataType, dataId);
            if (!visible(i, caller)) {
                return fail(dataType == 0 ? "该日记已删除" : "该动态已删除");
            }
            c.addProperty("itemType", dataType);
            c.addProperty("itemId", dataId);
            c.addProperty("parentId", 0);
            c.addProperty("passiveAccountId", num(i, "accountId"));
        } else {
            return fail("无法评论该内容");
        }
        c.addProperty("commentId", newId());
        c.addProperty("accountId", num(caller, "accountId"));
        c.addProperty("commentDataType", dataType);
        c.addProperty("commentDataId", dataId);
        c.addProperty("commentContent", text(b, "commentContent"));
        c.addProperty("commentCreateTime", nowMinute());
        comments.add(c);
        JsonObject passive = account(num(c, "passiveAccountId"));
        if (passive != null && passive != caller) {
            capp.info.send(passive, messageType(c), num(c, "commentId"),
                    dataType == 2 ? "评论收到回复" : dataType == 0 ? "日记收到评论" : "动态收到评论",
                    str(caller, "accountName") + "：" + text(b, "commentContent"));
        }
        return ok(comment(c, caller));
    }

    /** A comment as the app's Comment and reply beans read it; "回复@" names only a reply to a reply. */
    private JsonObject comment(JsonObject c, JsonObject caller) {
        int id = num(c, "commentId");
        int parent = num(c, "parentId");
        JsonObject person = account(num(c, "accountId"));
        JsonObject passive = account(num(c, "passiveAccountId"));
        JsonObject target = byId(comments, "commentId", num(c, "passiveCommentId"));
        JsonObject i = item(num(c, "itemType"), num(c, "itemId"));
        JsonObject v = new JsonObject();
        v.addProperty("commentId", id);
        v.addProperty("personId", num(c, "accountId"));
        v.addProperty("personType", 1);
        v.addProperty("personName", person == null ? null : str(person, "accountName"));
        v.addProperty("personHeadPath", person == null ? null : str(person, "accountHeadPath"));
        v.addProperty("commentContent", str(c, "commentContent"));
        v.addProperty("commentCreateTime", str(c, "commentCreateTime"));
        v.addProperty("commentDataType", parent == 0 ? num(c, "itemType") : 2);
        v.addProperty("commentDataId", parent == 0 ? num(c, "itemId") : num(c, "passiveCommentId"));
        v.addProperty("commentParentId", parent);
        v.addProperty("parentId", parent);
        v.addProperty("commentLikeCount", likeCount(2, id));
        v.addProperty("commentLikeStatus", liked(caller, 2, id) ? 1 : 0);
        v.addProperty("likeShowFlag", 1);
        v.addProperty("deleteShowFlag", mine(c, caller) ? 1 : 0);
        v.addProperty("passivePersonHeadPath", passive == null ? null : str(passive, "accountHeadPath"));
        v.addProperty("passivePersonName", parent != 0 && parent != num(c, "passiveCommentId") && passive != null
                ? str(passive, "accountName") : null);
        v.addProperty("passiveCommentContent", target != null ? str(target, "commentContent")
                : i == null ? null : str(i, num(i, "type") == 0 ? "title" : "content"));
        v.addProperty("noExist", num(c, "itemType") < 2 && (i == null || num(i, "issueDid") != 1) ? num(c, "itemType") + 1 : 0);
        return v;
    }
}
