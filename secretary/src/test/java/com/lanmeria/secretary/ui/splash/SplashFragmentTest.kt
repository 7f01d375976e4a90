package com.lanmeria.secretary.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.lanmeria.secretary.R
import com.lanmeria.secretary.StartSupport
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.data.UserRepository
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.login.LoginFragment
import com.lanmeria.secretary.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest : StartSupport() {

    /** S01: the policy shows over the splash, links the privacy page; declining closes the app. */
    @Test
    fun firstStartAsksForThePolicy() {
        val activity = launch()
        val dialog = policyDialog(activity)
        assertTrue(screen(activity) is SplashFragment)

        val text = dialog.findViewById<TextView>(R.id.textContent)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        val h5 = Robolectric.buildActivity(H5Activity::class.java, page).setup().get()
        assertEquals("http://127.0.0.1:${server.port()}/h5/static-page/app-privacy-protocol",
            shadowOf(h5.mBinding.webView).lastLoadedUrl)

        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(activity.isFinishing)
    }

    /** S01 then S02 with no update: agreeing leads to login, and a second start goes straight there. */
    @Test
    fun agreeingLeadsToLoginOnEveryStart() {
        val first = launch()
        tap(policyDialog(first).getButton(DialogInterface.BUTTON_POSITIVE))
        waitForScreen<LoginFragment>(first)

        val second = launch()
        waitForScreen<LoginFragment>(second)
        assertNull(second.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_root)!!
            .childFragmentManager.findFragmentByTag("policyDialog"))
    }

    /** With a token from a real log-in, a start lands on the main screen's home tab. */
    @Test
    fun withATokenTheStartLandsOnTheHomeTab() {
        startLoggedIn()
        val main = waitForScreen<MainFragment>(launch())
        assertEquals(0, main.mBinding.contentVp.currentItem)
        assertEquals(R.id.navigation_home, main.mBinding.nagigationBn.selectedItemId)
    }

    /** d18: a token the server dropped (a log-in on another phone) is cleared at once and the app goes back to login. */
    @Test
    fun anExpiredTokenLeadsBackToLogin() {
        startLoggedIn()
        runBlocking { UserRepository().loginWithPassword(PHONE, "abc12345") }
        val activity = launch()
        val back = waitFor("RootActivity reopened") {
            shadowOf(activity).nextStartedActivity?.takeIf { it.component!!.className == RootActivity::class.java.name }
        }
        assertFalse(runBlocking { UserLocalRepository.hasToken() })
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, back)
        waitForScreen<LoginFragment>(activity)
    }

    /** S02: an optional update shows its note; 稍后更新 goes on to login. */
    @Test
    fun anOptionalUpdateCanWait() {
        server.publishAndroidVersion(release(2))
        val activity = launch()
        tap(policyDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE))
        val dialog = waitFor("the update dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message?.toString() == NOTE && it.isShowing }
        }
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        waitForScreen<LoginFragment>(activity)
    }

    /** S02: a forced update's 去更新 opens the download in the browser and closes the app. */
    @Test
    fun aForcedUpdateOpensTheDownload() {
        server.publishAndroidVersion(release(3))
        val activity = launch()
        tap(policyDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE))
        val dialog = waitFor("the forced update dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message?.toString() == "您必须更新到最新版本，才能继续。" }
        }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(URL, browser.dataString)
        assertTrue(activity.isFinishing)
    }

    /** S02: an optional update without a download link has nothing to offer; the start goes on to login. */
    @Test
    fun anOptionalUpdateWithoutALinkGoesOn() {
        server.publishAndroidVersion(release(2).replace("\"$URL\"", "null"))
        waitForScreen<LoginFragment>(firstStart())
    }

    private fun release(upgradeType: Int) = """{"seqId": "7", "currentVersion": "5.0.2", "auditVersion": "5.0.2",
        "minSupportVersion": "5.0.0", "publishStatus": 1, "upgradeType": $upgradeType,
        "upgradeNote": "$NOTE", "downloadUrl": "$URL"}"""

    private companion object {
        const val NOTE = "修复了佩戴记录的问题"
        const val URL = "http://127.0.0.1:18686/upload/secretary-5.0.2.apk"
    }
}
