/*
 * Robolectric tests of two rules in the messaging screens. An unknown patient token in the message
 * centre leads to the log-in screen, clears the token and shows a toast. In the reply screen, the
 * send button follows the text in the box, and the screen closes itself when the comment it was
 * opened for no longer exists.
 */
package com.lanmeria.capp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.ReplyDetailActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.MainSupport;
import com.lanmeria.common.util.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest extends MainSupport {

    /** The message centre answers an unknown token with the login screen and forgets the token. */
    @Test
    public void expiredTokenInMessageCentre() throws Exception {
        // A token the server does not know, saved before anything starts.
        TokenUtils.saveToken("expired-token");
        // Runs the launcher and consent so that the app is set up; the intent it returns is not
        // used, and the centre is opened directly.
        startThroughConsent();
        MessageActivity centre = launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));

        waitForStart(centre, LoginActivity.class);
        assertFalse(TokenUtils.hasToken());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** The send button shows only while there is text; a reply to a comment that is gone says so and closes. */
    @Test
    public void replyScreenRules() throws Exception {
        // Type 10 with data id 9999, an id expected to name no comment, so that the server's
        // answer closes the screen.
        Intent intent = new Intent(loginToMain(PATIENT), ReplyDetailActivity.class)
                .putExtra(ReplyDetailActivity.MESSAGE_TYPE, 10).putExtra(ReplyDetailActivity.MESSAGE_DATA_ID, 9999);
        ReplyDetailActivity reply = launch(intent);
        EditText box = reply.findViewById(R.id.editComment);
        box.setText("好的");
        // Visibility changes synchronously with setText, so it is checked with no waiting.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.btnSend).getVisibility());
        box.setText("");
        assertEquals(View.GONE, reply.findViewById(R.id.btnSend).getVisibility());

        // The activity finishes itself once the server has answered, and the toast says why.
        waitFor(() -> reply.isFinishing() ? true : null);
        assertEquals("该评论已被删除", ShadowToast.getTextOfLatestToast());
    }
}
