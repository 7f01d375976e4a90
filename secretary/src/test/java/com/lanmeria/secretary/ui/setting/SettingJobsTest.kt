package com.lanmeria.secretary.ui.setting

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.request.LoginRequest
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.home.HomeFragment
import com.lanmeria.secretary.ui.login.LoginFragment
import com.lanmeria.secretary.ui.login.PasswordFragment
import com.lanmeria.secretary.utils.Encryption
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S19–S23 from the account tab's 设置, for the seeded account. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : JobSupport() {

    lateinit var setting: SettingActivity

    @Before
    fun openSettings() {
        tap(tab<AccountFragment>(3).mBinding.settingLayout)
        setting = opened(root)
    }

    fun security(): SecurityCentreActivity {
        tap(setting.mBinding.safetyLayout)
        return opened(setting)
    }

    /** The system hands a screen's CLEAR_TOP start of RootActivity to the one under it, which shows login. */
    fun backToLogin(from: Activity) {
        val intent = waitFor("RootActivity") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == RootActivity::class.java.name } }
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(root, intent)
        waitForScreen<LoginFragment>(root)
    }

    /** S19: the new password twice; the session ends, and the new password logs in. */
    @Test
    fun changePassword() {
        val centre = security()
        tap(centre.mBinding.modifyPasswordLayout)
        val modify = opened<ModifyPasswordActivity>(centre)
        modify.mBinding.oldEdt.edit.setText("newpass1")
        modify.mBinding.newEdt.edit.setText("newpass1")
        tap(modify.mBinding.commitButton)
        toast("密码修改成功")
        backToLogin(modify)
        val login = runBlocking { Api.service.loginWithPassword(LoginRequest(mobile = PHONE, password = Encryption.md5("newpass1"))) }
        assertNotNull(login.data.token)
    }

    /** S20: a new number confirmed by the code texted to it; the session ends, and the new number logs in. */
    @Test
    fun changePhoneNumber() {
        val centre = security()
        tap(centre.mBinding.modifyPhoneNumLayout)
        val modify = opened<ModifyPhoneNumActivity>(centre)
        modify.mBinding.telInputEdt.setText("13900000009")
        tap(modify.mBinding.codeTextview)
        modify.mBinding.codeEdt.setText(waitFor("the code") { server.lastSmsCode("13900000009") })
        tap(modify.mBinding.commitButton)
        toast("手机号修改成功")
        backToLogin(modify)
        logIn(root, "13900000009")
    }

    /**
     * S21: the cancel page's form cancels the account and its tokenInvalid() goes back to login;
     * the token is refused from then on, and the phone no longer logs in.
     */
    @Test
    fun cancelAccount() {
        val centre = security()
        tap(centre.mBinding.commitButton)
        val page = opened<H5Activity>(centre)
        assertEquals("http://127.0.0.1:${server.port()}/h5/cancel-account/verify", shadowOf(page.mBinding.webView).lastLoadedUrl)
        assertEquals(1, submitPageForm(page).getInt("status"))
        bridge(page).tokenInvalid()
        backToLogin(page)
        assertEquals(401, runBlocking { Api.service.getAccount() }.code)

        tap(waitForScreen<LoginFragment>(root).mBinding.passwordLoginTextview)
        val form = waitForScreen<PasswordFragment>(root)
        form.mBinding.phoneEdit.edit.setText(PHONE)
        form.mBinding.passwordEdt.edit.setText("abc12345")
        tap(form.mBinding.commitButton)
        toast("手机号或密码错误")
        assertEquals(form, screen(root))
    }

    /** S22: the version label, and about us with the published version's id (none published: 0 and this version). */
    @Test
    fun aboutUs() {
        assertEquals("版本5.0.1", setting.mBinding.versionNameTextview.text)
        tap(setting.mBinding.aboutUsLayout)
        val page = opened<H5Activity>(setting)
        assertEquals("http://127.0.0.1:${server.port()}/h5/about-page/introduction-page?seqId=0&version=5.0.1", page.intent.getStringExtra("extra_url"))
    }

    /** S23: 退出 and 确定 clear the token and go to login; the next start goes there too. Logged in again, the main screen has one home page, not the old one too. */
    @Test
    fun logOut() {
        tap(setting.mBinding.exitButton)
        answer("确定退出该账号？")
        backToLogin(setting)
        assertEquals("", runBlocking { UserLocalRepository.getUserToken() })
        waitForScreen<LoginFragment>(launch())
        logIn(root)
        waitFor("the new home page") { fragments(root).filterIsInstance<HomeFragment>().firstOrNull { it.view?.isAttachedToWindow == true } }
        assertEquals(1, fragments(root).filterIsInstance<HomeFragment>().size)
    }
}
