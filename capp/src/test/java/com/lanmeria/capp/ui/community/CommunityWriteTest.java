/*
 * Drives each community write through the screens of a logged-in seeded patient, then checks the
 * result on screen and again on the server through ask, which posts JSON with the current token
 * and returns the reply's data object. Every test follows the same order: log in, launch a detail
 * screen with its id extra, wait for seeded content to show, then tap, confirm and poll for text,
 * toasts or server fields. The tests lean on the seeded data, such as diary 2 having no likes and
 * post 3 having one comment. The last test installs a WeChat package so the WeChat SDK will send,
 * and reads Weibo shares from WbShareHandler.SHARED.
 */
package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lanmeria.capp.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community writes: likes, comments, replies, deletes and shares. */
@RunWith(RobolectricTestRunner.class)
public class CommunityWriteTest extends CommunitySupport {

    /** C27: the heart likes a diary and a second tap takes the like back; the server counts it. */
    @Test
    public void likeAndUnlike() throws Exception {
        logIn("13800000001");
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "2"));
        // Waiting for the count "0" means the diary detail has loaded before the heart is tapped.
        waitForText(detail.getWindow().getDecorView(), R.id.comment_like_textview, "0");

        tap(detail.findViewById(R.id.heart_img));
        waitForText(detail.getWindow().getDecorView(), R.id.comment_like_textview, "1");
        // The server is checked twice: the like status after the first tap and the like count
        // after the second, so both the like and its removal are seen as stored.
        assertEquals(1, ask("club/diary/getDiary", "{\"diaryId\":2}").get("diaryLikeStatus").getAsInt());
        tap(detail.findViewById(R.id.heart_img));
        waitForText(detail.getWindow().getDecorView(), R.id.comment_like_textview, "0");
        assertEquals(0, ask("club/diary/getDiary", "{\"diaryId\":2}").get("diaryLikeCount").getAsInt());
    }

    /** C28: a comment sent on a post shows on top of its comments and the server keeps it. */
    @Test
    public void commentOnPost() throws Exception {
        logIn("13800000001");
        // The post screen takes its id as an int extra, while the diary screens take "dirayId" as
        // a string.
        DynamicDetailsActivity detail = launch(intent(DynamicDetailsActivity.class).putExtra(DynamicDetailsActivity.DYNAMIC_ID, 3));
        RecyclerView list = detail.findViewById(R.id.recyclerDynamicDetails);
        // Row 0 holds the post itself (the share test reads its title there), so comments start at
        // row 1, where the seeded comment sits before sending.
        waitForText(list, 1, R.id.tvOneComment, "明天继续。");

        ((EditText) detail.findViewById(R.id.commentEdt)).setText("一起加油");
        tap(detail.findViewById(R.id.btnSend));
        // The sent comment now takes row 1, above the seeded one.
        waitForText(list, 1, R.id.tvOneComment, "一起加油");
        // dataType 1 asks for a post's comments (the delete test uses 0 with a diary id); two
        // means the seeded comment plus the new one.
        assertEquals(2, ask("club/comment/getCommentList", "{\"dataType\":1,\"dataId\":3,\"status\":1}").get("list").getAsJsonArray().size());
    }

    /** C29: a comment's thread shows it first; a reply goes under it; a touch on a reply's words answers that reply. */
    @Test
    public void replyInCommentThread() throws Exception {
        logIn("13800000001");
        // The thread is opened by the comment's id, and its row 0 shows that comment itself.
        CommentDetailActivity thread = launch(intent(CommentDetailActivity.class).putExtra("dataID", 2));
        RecyclerView list = thread.findViewById(R.id.recyclerViewComment);
        waitForText(list, 0, R.id.textView57, "明天继续。");

        ((EditText) thread.findViewById(R.id.editComment)).setText("谢谢鼓励");
        tap(thread.findViewById(R.id.btnSend));
        waitForText(list, 1, R.id.textView57, "谢谢鼓励");
        // With a single reply on comment 2, the server's list has it first.
        assertEquals("谢谢鼓励", ask("club/comment/getSecondCommentList", "{\"dataId\":2}")
                .get("list").getAsJsonArray().get(0).getAsJsonObject().get("commentContent").getAsString());

        // Touching the words of the reply in row 1 makes it the target, so the next send answers
        // that reply rather than the parent comment.
        tap(row(list, 1).findViewById(R.id.textView57));
        ((EditText) thread.findViewById(R.id.editComment)).setText("不客气");
        tap(thread.findViewById(R.id.btnSend));
        // The answer takes row 1, prefixed with 回复@ and the answered reply's author.
        waitForText(list, 1, R.id.textView57, "回复@张小明：不客气");
        JsonArray replies = ask("club/comment/getSecondCommentList", "{\"dataId\":2}").get("list").getAsJsonArray();
        // The answer's commentDataId equals the first reply's commentId, so the server stored it
        // under that reply; in the server's list the first reply comes before its answer.
        assertEquals(replies.get(0).getAsJsonObject().get("commentId"), replies.get(1).getAsJsonObject().get("commentDataId"));
    }

    /**
     * C30: my comments' long-press menu deletes them after the confirm, the older one below the newer
     * first (the newer stays in its row); the server drops them.
     */
    @Test
    public void deleteMyComment() throws Exception {
        logIn("13800000001");
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "2"));
        RecyclerView list = detail.findViewById(R.id.diary_detail_recyclerview);
        // Each send waits for its words in row 1 before the next one, so "也写错了" ends in row 1 and
        // "写错了" in row 2.
        for (String words : new String[] {"写错了", "也写错了"}) {
            ((EditText) detail.findViewById(R.id.comment_edt)).setText(words);
            tap(detail.findViewById(R.id.send_btn));
            waitForText(list, 1, R.id.tvOneComment, words);
        }

        // Row 2 is the older comment; menuRow finds the long-press menu entry by its text.
        longPress(row(list, 2));
        tap(menuRow("删除"));
        // The confirm here is the dialog fragment tagged "delete".
        confirm(detail, "delete");
        waitForToast("评论已删除");
        // The newer comment is still in row 1, so only the pressed row was removed.
        waitForText(list, 1, R.id.tvOneComment, "也写错了");
        longPress(row(list, 1));
        tap(menuRow("删除"));
        confirm(detail, "delete");
        // The server is polled until diary 2 has no comments left, since the second delete's call
        // may finish after the UI moves on.
        waitFor(() -> ask("club/comment/getCommentList", "{\"dataType\":0,\"dataId\":2,\"status\":1}").get("list").getAsJsonArray().size() == 0 ? true : null);
    }

    /** C31: the author deletes a diary after the confirm; the server no longer has it. */
    @Test
    public void deleteMyDiary() throws Exception {
        logIn("13800000002");
        // Diary 1 belongs to 13800000002, the account logged in here, and the author's name
        // showing means the detail has loaded.
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "1"));
        waitForText(detail.getWindow().getDecorView(), R.id.name_textview, "李小红");

        tap(detail.findViewById(R.id.del_textview));
        // With a null tag, confirm presses the latest AlertDialog.
        confirm(detail, null);
        waitFor(() -> detail.isFinishing() ? true : null);
        // ask returns null when the reply's data is not a JSON object, which is how a deleted
        // diary shows.
        assertNull(ask("club/diary/getDiary", "{\"diaryId\":1}"));
    }

    /** C32: the share panel of a post copies the link built from the post. */
    @Test
    public void sharePost() throws Exception {
        logIn("13800000001");
        DynamicDetailsActivity detail = launch(intent(DynamicDetailsActivity.class).putExtra(DynamicDetailsActivity.DYNAMIC_ID, 4));
        // The title in row 0 shows the post has loaded, and the link is built from that post.
        waitForText(detail.findViewById(R.id.recyclerDynamicDetails), 0, R.id.tvTitle, "换第三副牙套前需要注意什么？");

        tap(detail.findViewById(R.id.ivShare));
        DialogFragment panel = waitFor(() -> (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("shareFragment"));
        // The panel's view may not exist yet, so the poll waits for it and then for the entry
        // found by text through withText's depth-first search.
        tap(waitFor(() -> panel.getView() != null ? withText(panel.getView(), "复制链接") : null));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the link is checked: the share page and the post id 4.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("dynamicShare.html?dynamicId=4"));
        // The share count rises to 1 without a signal to the UI, so the server is polled.
        waitFor(() -> ask("club/dynamic/getDynamic", "{\"dynamicId\":4}").get("dynamicShareCount").getAsInt() == 1 ? true : null);
    }

    /**
     * C32 to WeChat and Weibo: on a phone with WeChat (its package, signed as the SDK checks), a diary goes
     * to a WeChat chat as the SDK's request built from the diary and the server counts the share; a
     * topic's page from getTopicShare goes to Weibo.
     */
    @Test
    public void shareDiaryToWeChatAndTopicToWeibo() throws Exception {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The WeChat SDK's signature constant is read by reflection so the fake package carries
        // the signature the SDK checks for.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        wx.signatures = new Signature[] {new Signature((String) signature.get(null))};
        // The package is installed before login so the app finds WeChat present when it shares.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        logIn("13800000001");
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "2"));
        waitForText(detail.getWindow().getDecorView(), R.id.comment_like_textview, "0");

        tap(detail.findViewById(R.id.share_img));
        DialogFragment panel = waitFor(() -> (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("shareFragment"));
        tap(waitFor(() -> panel.getView() != null ? withText(panel.getView(), "微信好友") : null));
        // Robolectric records the started activity instead of running it, so the intent sent to
        // WeChat can be read back.
        Intent toWx = waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // The SDK request is rebuilt from the intent's extras to check the title and the page URL
        // taken from diary 2.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWx.getExtras());
        assertEquals("午餐吃什么", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("diaryShare.html?diaryId=2"));
        waitFor(() -> ask("club/diary/getDiary", "{\"diaryId\":2}").get("diaryShareCount").getAsInt() == 1 ? true : null);

        TopicSquareActivity square = launch(intent(TopicSquareActivity.class));
        // Row 0 of the topic square opens topic 1, whose page is shared below.
        TopicDetailActivity topic = tapTo(square, row(square.findViewById(R.id.topic_square_rl), 0), TopicDetailActivity.class);
        // The share icon is only tapped once it has a click listener, since a tap before that
        // would do nothing.
        View share = waitFor(() -> topic.findViewById(R.id.imgShare).hasOnClickListeners() ? topic.findViewById(R.id.imgShare) : null);
        tap(share);
        // The topic screen tags its share panel "share", not "shareFragment" as the detail screens
        // do.
        DialogFragment topicPanel = waitFor(() -> (DialogFragment) topic.getSupportFragmentManager().findFragmentByTag("share"));
        tap(waitFor(() -> topicPanel.getView() != null ? withText(topicPanel.getView(), "微博") : null));
        // WbShareHandler.SHARED collects shares sent to Weibo; the first entry's media object is
        // the topic's web page.
        WebpageObject page = waitFor(() -> WbShareHandler.SHARED.isEmpty() ? null : WbShareHandler.SHARED.get(0).mediaObject);
        assertEquals("#我的矫正第一周", page.title);
        assertTrue(page.actionUrl.endsWith("topicShare.html?topicId=1"));
    }
}
