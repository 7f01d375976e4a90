/*
 * Checks a reply message end to end across two accounts: the patient opens a reply from the
 * message centre, answers it, then the second account logs in and finds the answer as a message.
 * openMessage does the path each account takes: the home screen's message entry, the message
 * centre's row with the given title, then the reply screen it starts. Unlike the other community
 * tests, this class builds on MainSupport.
 */
package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainSupport;
import com.lanmeria.capp.ui.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplyDetailTest extends MainSupport {

    /**
     * C66: a reply message about an article opens the reply under the article; the answer shows under it
     * and reaches the other account as a message about the same article.
     */
    @Test
    public void answerAReply() throws Exception {
        ReplyDetailActivity detail = openMessage(loginToMain(PATIENT), "评论回复");
        RecyclerView list = detail.findViewById(R.id.recyclerViewReply);
        waitShown(list, "回复@张小明：我也是轻度拥挤，戴了十个月。");
        ((EditText) detail.findViewById(R.id.editComment)).setText("谢谢鼓励");
        tap(detail.findViewById(R.id.btnSend));
        // The answer is prefixed with the name of the reply's author, 李小红.
        waitShown(list, "回复@李小红：谢谢鼓励");

        // A fresh login screen built by Robolectric logs in the second account within the same
        // test.
        MainActivity other = login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000002");
        ReplyDetailActivity answer = openMessage(other, "评论收到回复");
        // The received-reply message opens the screen with MESSAGE_TYPE 1; a missing extra would
        // read as 0.
        assertEquals(1, answer.getIntent().getIntExtra(ReplyDetailActivity.MESSAGE_TYPE, 0));
        waitShown(answer.findViewById(R.id.recyclerViewReply), "回复@李小红：谢谢鼓励");
    }

    private static ReplyDetailActivity openMessage(MainActivity main, String title) throws Exception {
        // The message centre is reached from the message entry on the home fragment.
        tap(main.findFragment(HomeFragment.class).getView().findViewById(R.id.message_layout));
        MessageActivity centre = launch(waitForStart(main, MessageActivity.class));
        // The message row is found by its title, so each account picks its own kind of message.
        tap(row(centre.findViewById(R.id.message_list), title));
        return launch(waitForStart(centre, ReplyDetailActivity.class));
    }
}
