package com.lanmeria.capp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.LoginFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CappStartTest extends StartSupport {

    /** C01: the first start asks for consent and, without a token, lands on the login screen. */
    @Test
    public void consentThenLoginScreenWithoutToken() throws Exception {
        Intent next = startThroughConsent();

        assertTrue(SPUtils.contains(SplashAcitivity.PROTOCOL_SHOWN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = launch(next);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment);
    }

    /** C07: a token the server no longer knows is answered 401: it is cleared and login opens. */
    @Test
    public void expiredTokenSendsToLogin() throws Exception {
        TokenUtils.saveToken("expired-token");
        Intent next = startThroughConsent();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(next);

        waitForStart(main, LoginActivity.class);
        assertFalse(TokenUtils.hasToken());
    }
}
