/*
 * Robolectric tests of the public and personal question screens. They cover browsing questions by
 * label from the message centre, asking a question with an uploaded photo, and re-sending then
 * deleting one's own question. A question without a title is checked as well. The tests drive the
 * UI, then read the server back through myQuestions and api(). confirm presses the app's confirm
 * dialog that 发布 and long-press deletion both raise. row climbs from a found view to its list row.
 */
package com.lanmeria.capp.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.message.MessageActivity;
import com.lanmeria.capp.ui.question.model.AskQuestionParams;
import com.lanmeria.capp.ui.question.model.MyAskQuestionBean;
import com.lanmeria.capp.ui.question.model.QuestionParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest extends CareSupport {

    /** C80: the message centre's 在线问答 link: questions by label, one opens; 提问 asks a new one. */
    @Test
    public void browsePublicQuestionsByLabel() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        click(main.findViewById(R.id.message_layout));
        MessageActivity centre = launch(waitForStart(main, MessageActivity.class));
        RecyclerView messages = centre.findViewById(R.id.message_list);
        // Each try scrolls the message list a quarter of its height before searching again. A
        // RecyclerView only holds views for the rows near the screen, so the 在线问答 row may not
        // exist yet.
        click(row(waitFor(() -> {
            messages.scrollBy(0, messages.getHeight() / 4);
            return find(messages, "在线问答");
        })));
        OnlineAnswerActivity answers = launch(waitForStart(centre, OnlineAnswerActivity.class));
        waitShown(answers, "护理");
        waitShown(answers, "戴上矫治器牙齿酸痛正常吗");

        click(row(find(answers.getWindow().getDecorView(), "戴上矫治器牙齿酸痛正常吗")));
        // The question opens as a web page, and its URL must contain "problem".
        assertTrue(waitForStart(answers, H5Activity.class).getStringExtra("url").contains("problem"));
        click(find(answers.getWindow().getDecorView(), "提问"));
        waitForStart(answers, AskQuestionIssueActivity.class);
    }

    /** C81: + → 提问: title, description, a photo uploaded, then 发布 sends it for review. */
    @Test
    public void askAQuestionWithAPhoto() throws Exception {
        MainActivity main = loginToMain(OTHER_PATIENT);
        click(main.findViewById(R.id.center_img));
        click(main.findViewById(R.id.linearLayout2));
        AskQuestionIssueActivity ask = launch(waitForStart(main, AskQuestionIssueActivity.class));
        type(ask.findViewById(R.id.editQuestion), "晚上可以摘下吗");
        type(ask.findViewById(R.id.etQuestionDescribe), "睡觉时有点不舒服");
        grantCamera();
        RecyclerView photos = ask.findViewById(R.id.recyclePhoto);
        // Position 0 of the photo grid holds the add button, which starts the image picker for a
        // result.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAdd));
        // The picker's intent is kept so that a result can be delivered to it by hand.
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        File photo = new File(ask.getCacheDir(), "tooth.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picked photo is a real 8×8 PNG written to the cache directory, so the upload has
            // a file to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the chosen paths as a string list under "selectItems".
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The item count reaching 2 shows that the photo was taken into the grid.
        waitFor(() -> photos.getAdapter().getItemCount() == 2 ? true : null);

        click(find(ask.getWindow().getDecorView(), "发布"));
        confirm(ask);
        waitForToast("提交成功，请耐心等待审核");
        // get(0) is taken to be the question just sent.
        MyAskQuestionBean asked = myQuestions().get(0);
        assertEquals("晚上可以摘下吗", asked.getProblemTitle());
        QuestionParams params = new QuestionParams();
        params.setProblemId(asked.getProblemId());
        String image = api().getProblem(params).blockingFirst().getData().getProblem().getImageList().get(0).getImagePath();
        // The uploaded image is stored under a "tooth/info/" path with a ".png" ending, so the
        // server copy is checked and not the local file.
        assertTrue(image, image.startsWith("tooth/info/") && image.endsWith(".png"));
    }

    /** C82: 我的 → 我的提问: a rejected question is reopened, edited and sent again, then deleted; the empty page asks anew. */
    @Test
    public void openEditAndDeleteMyQuestion() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        MyAskQuestionActivity mine = openFromMyTab(main, PATIENT, R.id.ask_question_layout, MyAskQuestionActivity.class);
        waitShown(mine, "牙套");
        click(row(find(mine.getWindow().getDecorView(), "牙套")));
        QuestionDetailsActivity details = launch(waitForStart(mine, QuestionDetailsActivity.class));
        waitShown(details, "请问");
        click(find(details.getWindow().getDecorView(), "重新提问"));
        AskQuestionIssueActivity edit = launch(waitForStart(details, AskQuestionIssueActivity.class));
        waitShown(edit, "牙套");
        type(edit.findViewById(R.id.editQuestion), "牙套会影响说话吗");
        click(find(edit.getWindow().getDecorView(), "发布"));
        confirm(edit);
        waitShown(mine, "牙套会影响说话吗");
        // After re-sending, the audit field of the question reads 0.
        assertEquals(0, myQuestions().get(0).getProblemAuditDid());

        // A long press on the row raises the confirm dialog, and pressing its positive button
        // deletes the question.
        longPress(row(find(mine.getWindow().getDecorView(), "牙套会影响说话吗")));
        confirm(mine);
        // With no questions left the page shows 去提问, which leads back to the form.
        waitShown(mine, "去提问");
        assertTrue(myQuestions().isEmpty());
        click(find(mine.getWindow().getDecorView(), "去提问"));
        waitForStart(mine, AskQuestionIssueActivity.class);
    }

    /** 发布 without a title is refused on the form; nothing reaches the server. */
    @Test
    public void aQuestionNeedsATitle() throws Exception {
        loginToMain(OTHER_PATIENT);
        int before = myQuestions().size();
        // The form is opened directly, since only its own check is under test and no navigation is
        // needed.
        AskQuestionIssueActivity ask = launch(new Intent(RuntimeEnvironment.getApplication(), AskQuestionIssueActivity.class));
        click(find(ask.getWindow().getDecorView(), "发布"));
        confirm(ask);
        waitForToast("请填写标题");
        // The same count as before proves the refused form sent nothing.
        assertEquals(before, myQuestions().size());
    }

    /**
     * Reads the first page, up to ten, of the signed-in user's questions from the server.
     */
    private static List<MyAskQuestionBean> myQuestions() {
        AskQuestionParams params = new AskQuestionParams();
        params.setCurrPage(1);
        params.setPageSize(10);
        return api().getMyAskQuestionData(params).blockingFirst().getData().getList();
    }

    /** The positive button of the app's confirm dialog. */
    private static void confirm(FragmentActivity activity) throws Exception {
        // The confirm dialog is a DialogFragment tagged "s" in the activity's fragment manager.
        // Its getDialog stays null until the dialog is created, so that value is waited for too.
        DialogFragment dialog = waitFor(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("s"));
        click(((AlertDialog) waitFor(dialog::getDialog)).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // Climbs parents until the view sits directly in a RecyclerView. The view must lie inside
        // a list, since the cast to View needs every parent on the way to be a View.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
