package com.lanmeria.secretary.ui.login

import android.os.Looper
import com.lanmeria.secretary.StartSupport
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** S03–S06: signing in, registering and resetting the password from the login screen. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : StartSupport() {

    /** The account the stored token opens on the server. */
    private fun signedInMobile() = runBlocking {
        val account = Api.service.getAccount().data
        assertEquals(UserLocalRepository.getUserId(), account.seqId)
        account.mobile
    }

    /** S03: the code texted to the phone, a 60 s wait before 重新获取 sends a new one, which logs in. */
    @Test
    fun logInWithAnSmsCode() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        login.mBinding.phoneEdit.edit.setText(PHONE)
        tap(login.mBinding.commitButton)
        val verify = waitForScreen<VerificationCodeFragment>(activity)
        assertEquals("短信验证码已发送至 138****0001", verify.mBinding.tipTextview.text.toString())
        val resend = verify.mBinding.verifyCodeButton
        waitFor("the 60 s countdown") { resend.takeIf { it.text.toString() == "59 s" && !it.isEnabled } }
        val first = server.lastSmsCode(PHONE)

        // The countdown runs on coroutine delays, in real time: a minute passes before 重新获取.
        val end = System.currentTimeMillis() + 65_000
        while (!resend.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("重新获取", resend.text.toString())
        tap(resend)
        val second = waitFor("a second code") { server.lastSmsCode(PHONE)?.takeIf { it != first } }
        verify.mBinding.verifyCodeEdit.setText(second)
        tap(verify.mBinding.commitButton)

        waitForScreen<MainFragment>(activity)
        assertEquals(PHONE, signedInMobile())
    }

    /** S04: phone and password (sent as Encryption's MD5) log in. */
    @Test
    fun logInWithAPassword() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        tap(login.mBinding.passwordLoginTextview)
        val form = waitForScreen<PasswordFragment>(activity)
        form.mBinding.phoneEdit.edit.setText(PHONE)
        form.mBinding.passwordEdt.edit.setText(PASSWORD)
        tap(form.mBinding.commitButton)

        waitForScreen<MainFragment>(activity)
        assertEquals(PHONE, signedInMobile())
    }

    /** S05: a new account with its texted code; 注册成功 and back to login, where its password works. */
    @Test
    fun registerAnAccount() {
        val activity = firstStart()
        register(activity, NEW_PHONE, "secret99")
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        tap(waitForScreen<LoginFragment>(activity).mBinding.passwordLoginTextview)
        val password = waitForScreen<PasswordFragment>(activity)
        password.mBinding.phoneEdit.edit.setText(NEW_PHONE)
        password.mBinding.passwordEdt.edit.setText("secret99")
        tap(password.mBinding.commitButton)
        waitForScreen<MainFragment>(activity)
        assertEquals(NEW_PHONE, signedInMobile())
    }

    /** S06: a texted code sets a new password: 重置成功, back to the password form, where it logs in. */
    @Test
    fun resetAForgottenPassword() {
        val activity = firstStart()
        val login = waitForScreen<LoginFragment>(activity)
        tap(login.mBinding.passwordLoginTextview)
        tap(waitForScreen<PasswordFragment>(activity).mBinding.forgetTextview)
        val form = waitForScreen<ResetPasswordFragment>(activity)
        form.mBinding.phoneEdit.edit.setText(PHONE)
        tap(form.mBinding.verifyCodeButton)
        form.mBinding.verifyCodeEdit.setText(waitFor("the texted code") { server.lastSmsCode(PHONE) })
        form.mBinding.passwordEdt.edit.setText("newpass1")
        tap(form.mBinding.commitButton)

        val password = waitForScreen<PasswordFragment>(activity)
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
        password.mBinding.phoneEdit.edit.setText(PHONE)
        password.mBinding.passwordEdt.edit.setText("newpass1")
        tap(password.mBinding.commitButton)
        waitForScreen<MainFragment>(activity)
        assertEquals(PHONE, signedInMobile())
    }

    private companion object {
        const val PASSWORD = "abc12345"
        const val NEW_PHONE = "13900000009"
    }
}
