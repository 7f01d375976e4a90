/*
 * Drives the JS object that H5Activity registers on its web view under "LanmeriaWebview", calling
 * its methods in one ordered test against the local test server. The steps share one page, so
 * their order matters. Credentials are read before the page leaves the app's host. The sign-in
 * alarm is set, fired and cancelled in turn. Back is pressed in landscape and then in portrait,
 * and tokenInvalid ends the run by sending the app to login.
 */
package com.lanmeria.secretary.ui.h5

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.core.view.WindowCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.login.LoginFragment
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S24: what the app gives its H5 pages, through the JS object a page of the account tab gets. */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest : JobSupport() {

    @Test
    fun pagesActAsTheUser() {
        val account = tab<AccountFragment>(3)
        // The row is tapped only once it has a click listener, which means the account tab has
        // bound it.
        tap(waitFor("the sign-in row") { account.mBinding.signInLayout.takeIf { it.hasOnClickListeners() } })
        val page = opened<H5Activity>(root)
        val host = "http://127.0.0.1:${server.port()}"
        assertEquals("$host/h5/daily-sign-in", shadowOf(page.mBinding.webView).lastLoadedUrl)
        // Robolectric's web view runs no script, so the test calls the object's methods directly,
        // as a page script would.
        val js = shadowOf(page.mBinding.webView).getJavascriptInterface("LanmeriaWebview") as H5Activity.WebAppInterface

        assertEquals(runBlocking { UserLocalRepository.getUserToken() }, js.getToken())
        assertEquals("1", js.getUserId())
        // Once the last loaded address is on another site, both getters answer empty strings
        // instead of the session's values.
        page.mBinding.webView.loadUrl("https://other.example/") // a link to another site
        assertEquals("", js.getToken())
        assertEquals("", js.getUserId())
        js.setStatusBarColor(true)
        waitFor("dark status bar text") { WindowCompat.getInsetsController(page.window, page.window.decorView)!!.isAppearanceLightStatusBars.takeIf { it } }

        js.activityDetail("ACT1")
        assertEquals("$host/h5/daily-sign-in", waitFor("the activity page") { shadowOf(page).nextStartedActivity }.getStringExtra("extra_url"))
        js.openVideo("$host/upload/training/m1.mp4")
        assertEquals("$host/upload/training/m1.mp4", shadowOf(page).nextStartedActivity.getStringExtra("extra_url"))
        js.jumpExternalClick("doc/guide.pdf")
        // A relative path is joined onto the server's upload address with appID=2022, and the
        // result goes into the intent's data, not an extra.
        assertEquals("$host/upload/?appID=2022&path=doc/guide.pdf", shadowOf(page).nextStartedActivity.dataString)
        js.shareInfo()
        waitFor("the share sheet") { page.supportFragmentManager.findFragmentByTag("home_share_dialog") }

        js.remindSignIn(true)
        toast("已设置每天9点签到提醒")
        val alarms = shadowOf(page.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.nextScheduledAlarm!!
        // Calendar reads the trigger time in the default time zone, so the hour is local.
        assertEquals(9, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        // The alarm's saved intent is handed straight to the receiver to stand for the alarm
        // firing; single() fails unless exactly one notification results.
        SignInAlarmReceiver().onReceive(page, shadowOf(alarm.operation).savedIntent)
        val notes = shadowOf(page.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("签到提醒", notes.single().extras.getString("android.title"))
        js.remindSignIn(false)
        toast("签到提醒已关闭")
        assertTrue(alarms.scheduledAlarms.isEmpty())

        js.setOrientation(true)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        page.onBackPressedDispatcher.onBackPressed()
        // While the page is in landscape, back does not finish it.
        assertFalse(page.isFinishing)
        js.setOrientation(false)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)

        js.tokenInvalid()
        val login = shadowOf(page).nextStartedActivity
        assertEquals(RootActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Robolectric does not route the CLEAR_TOP start to the activity below, so the test
        // delivers it to root itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(root, login)
        waitForScreen<LoginFragment>(root)
    }
}
