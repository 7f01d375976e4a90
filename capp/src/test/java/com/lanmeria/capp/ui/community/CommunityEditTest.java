/*
 * Exercises the two community editors against the test server. The diary test goes from the center
 * button to the diary editor, answers the photo picker with a small file and the topic screen with
 * its own result, publishes, and reads the newest diary back. The draft test fills the post
 * editor, leaves through the toolbar's back item, confirms saving, and checks the server keeps the
 * post as a draft. Picker and topic results are fed in through Robolectric because no real picker
 * runs.
 */
package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The editors: a diary with a photo and a topic, a post kept as a draft. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEditTest extends CommunitySupport {

    /** C33 with C35: from "+", a diary with a photo (uploaded to the OSS store) and a picked topic is published. */
    @Test
    public void writeDiaryWithPhotoAndTopic() throws Exception {
        MainActivity main = logIn("13800000001");
        tap(main.findViewById(R.id.center_img));
        DiaryEditActivity edit = tapTo(main, main.findViewById(R.id.linearLayout), DiaryEditActivity.class);
        RecyclerView labels = edit.findViewById(R.id.diary_tips_recyclerview);
        row(labels, 0);
        ((EditText) edit.findViewById(R.id.diary_title_textview)).setText("第一次复诊");
        ((EditText) edit.findViewById(R.id.diary_content_textview)).setText("医生说进展不错。");

        // Granted before the add tap, so the photo flow can go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = edit.findViewById(R.id.diary_picture_recyclerview);
        // Row 0 of the photo list holds the add button. Once the picked photo is in, the list is
        // expected to have two items.
        tap(row(photos, 0).findViewById(R.id.ivAdd));
        ShadowActivity.IntentForResult pick = waitFor(() -> shadowOf(edit).getNextStartedActivityForResult());
        // The picker result is faked with a "selectItems" extra listing the file path, so only the
        // path, not the file's content, reaches the editor.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(edit.getCacheDir(), "teeth.jpg");
        // Three bytes suffice because no image is decoded before the result is handed back. Only a
        // file at that path is needed.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        waitFor(() -> photos.getAdapter().getItemCount() == 2 ? true : null);

        tap(edit.findViewById(R.id.add_topic_layout));
        ShadowActivity.IntentForResult topicPick = waitFor(() -> shadowOf(edit).getNextStartedActivityForResult());
        // The topic screen is launched from the captured intent so its result code and intent can
        // be passed back to the editor.
        AddDiaryTopicActivity topics = launch(topicPick.intent);
        tap(row(topics.findViewById(R.id.add_diray_topic_rl), 1));
        shadowOf(edit).receiveResult(topicPick.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // The topic picked at row 1 shows in the editor with a leading '#'.
        assertEquals("#牙套党的午餐", text(edit.getWindow().getDecorView(), R.id.topic_content_textview));

        tap(edit.findViewById(R.id.issue_textview));
        confirm(edit, null);
        // The editor finishing marks the publish as complete, so the server is queried only
        // afterwards.
        waitFor(() -> edit.isFinishing() ? true : null);
        // Index 0 of the returned list is taken as the diary just published. Its image path must
        // carry the upload prefix.
        JsonObject diary = ask("club/diary/getMyDiaryList", "{}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("第一次复诊", diary.get("diaryTitle").getAsString());
        assertEquals("牙套党的午餐", diary.get("topicCategoryContent").getAsString());
        assertTrue(diary.get("diaryImagePath").getAsString().startsWith("tooth/info/"));
    }

    /** C34: a post saved from its editor is kept as my draft and comes back in the editor. */
    @Test
    public void savePostDraft() throws Exception {
        logIn("13800000001");
        DynamicEditActivity edit = launch(intent(DynamicEditActivity.class));
        row(edit.findViewById(R.id.recycleFlag), 0);
        ((EditText) edit.findViewById(R.id.editContent)).setText("今天换了新牙套");

        // The toolbar item is found by its text. Leaving through it brings up the save prompt that
        // confirm answers with "s".
        tap(withText(edit.findViewById(R.id.main_toolbar), "返回"));
        confirm(edit, "s");
        waitForToast("保存成功");
        JsonObject draft = ask("club/dynamic/getDynamicDraft", "{}");
        // draftFlag 1 is how the stored post is marked as a draft.
        assertEquals(1, draft.get("draftFlag").getAsInt());
        assertEquals("今天换了新牙套", draft.get("dynamicContent").getAsString());
    }
}
