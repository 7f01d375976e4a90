package com.lanmeria.secretary.ui.login

import com.lanmeria.secretary.StartSupport
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.data.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the sign-in forms and the server's answers hold the user to. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest : StartSupport() {

    private fun toast(text: String) = waitFor("the toast $text") { ShadowToast.getTextOfLatestToast().takeIf { it == text } }

    /** A code other than the one texted is refused with the server's message; no session starts. */
    @Test
    fun aWrongSmsCodeIsRefused() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        login.mBinding.phoneEdit.edit.setText(PHONE)
        tap(login.mBinding.commitButton)
        val verify = waitForScreen<VerificationCodeFragment>(activity)
        verify.mBinding.verifyCodeEdit.setText(if (server.lastSmsCode(PHONE) == "000000") "111111" else "000000")
        tap(verify.mBinding.commitButton)

        toast("验证码错误")
        assertTrue(screen(activity) is VerificationCodeFragment)
        assertFalse(runBlocking { UserLocalRepository.hasToken() })
    }

    /** A number that is not 11 digits starting with 1 is refused by the form; nothing is texted. */
    @Test
    fun aMalformedPhoneIsRefusedByTheForm() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        login.mBinding.phoneEdit.edit.setText("2380000000")
        tap(login.mBinding.commitButton)

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(screen(activity) is LoginFragment)
        assertNull(server.lastSmsCode("2380000000"))
    }

    /** A password under 6 characters is refused by the form before any call. */
    @Test
    fun aShortPasswordIsRefusedByTheForm() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        tap(login.mBinding.passwordLoginTextview)
        val form = waitForScreen<PasswordFragment>(activity)
        form.mBinding.phoneEdit.edit.setText(PHONE)
        form.mBinding.passwordEdt.edit.setText("abc12")
        tap(form.mBinding.commitButton)

        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast())
        assertTrue(screen(activity) is PasswordFragment)
    }

    /** d14: a failed reset shows the server's message, not 重置成功, and the form stays. */
    @Test
    fun aFailedCallShowsItsMessage() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        tap(login.mBinding.passwordLoginTextview)
        tap(waitForScreen<PasswordFragment>(activity).mBinding.forgetTextview)
        val form = waitForScreen<ResetPasswordFragment>(activity)
        form.mBinding.phoneEdit.edit.setText(UNKNOWN)
        tap(form.mBinding.verifyCodeButton)
        form.mBinding.verifyCodeEdit.setText(waitFor("the texted code") { server.lastSmsCode(UNKNOWN) })
        form.mBinding.passwordEdt.edit.setText("newpass1")
        tap(form.mBinding.commitButton)

        toast("该手机号未注册")
        assertTrue(screen(activity) is ResetPasswordFragment)
    }

    /** A log-in elsewhere ends this token: the next start's calls get code 401, Token失效, and login. */
    @Test
    fun anExpiredTokenLeadsBackToLogin() {
        startLoggedIn()
        runBlocking { UserRepository().loginWithPassword(PHONE, "abc12345") }
        val activity = launch()

        val back = waitFor("the way back to login") { shadowOf(activity).nextStartedActivity }
        assertEquals("Token失效", ShadowToast.getTextOfLatestToast())
        assertFalse(runBlocking { UserLocalRepository.hasToken() })
        controller.newIntent(back)
        waitForScreen<LoginFragment>(activity)
    }

    private companion object {
        const val UNKNOWN = "13700000000"
    }
}
