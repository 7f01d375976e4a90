package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.common.util.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the community jobs rest on: the editors' own checks, a refused call's message, the 401 path. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRuleTest extends CommunitySupport {

    /**
     * A public diary without a label and a post without text are not sent; a diary without content is
     * refused by the server, whose message shows while the editor stays open.
     */
    @Test
    public void editorChecksAndRefusal() throws Exception {
        logIn("13800000001");
        DiaryEditActivity diary = launch(intent(DiaryEditActivity.class));
        View label = row(diary.findViewById(R.id.diary_tips_recyclerview), 0).findViewById(R.id.tvFlag);
        tap(label);
        ((EditText) diary.findViewById(R.id.diary_title_textview)).setText("复诊");
        tap(diary.findViewById(R.id.issue_textview));
        confirm(diary, null);
        waitForToast("日记必须选择一个标签");
        tap(label);
        tap(diary.findViewById(R.id.issue_textview));
        confirm(diary, null);
        waitForToast("请输入日记内容");
        assertFalse(diary.isFinishing());

        DynamicEditActivity post = launch(intent(DynamicEditActivity.class));
        tap(post.findViewById(R.id.tvIssue));
        confirm(post, "s");
        waitForToast("动态内容不能为空");
    }

    /** On a community screen a token the server no longer knows is answered 401: it is dropped and login opens. */
    @Test
    public void unknownTokenOnDiaryOpensLogin() throws Exception {
        logIn("13800000002");
        TokenUtils.saveToken("expired-token");
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "2"));
        waitForStart(detail, LoginActivity.class);
        assertEquals("登录失效，请重新登录", toast());
        assertFalse(TokenUtils.hasToken());
    }
}
