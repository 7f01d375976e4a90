package com.lanmeria.secretary.ui.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanmeria.secretary.R
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.services.LanmeriaService
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.home.HomeFragment
import com.lanmeria.secretary.ui.home.PlaceholderFragment
import com.lanmeria.secretary.ui.training.TrainingHomeActivity
import com.lanmeria.secretary.ui.wear.WearFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.http.POST
import android.os.Looper

/** S07, S12, S13, S25: the four tabs of the main screen, logged in as the seeded account (S12 as a new one). */
@RunWith(RobolectricTestRunner::class)
class MainTabsJobsTest : JobSupport() {

    private val h5 get() = "http://127.0.0.1:${server.port()}/h5"

    /** The main screen after a log-in, switched to a tab as the bottom bar does; its page once loaded. */
    private inline fun <reified T : Fragment> openTab(activity: RootActivity, item: Int, position: Int, crossinline loaded: (T) -> Boolean): T {
        tap(waitForScreen<MainFragment>(activity).mBinding.nagigationBn.findViewById(item))
        return waitFor(T::class.java.simpleName) {
            fragments(activity).filterIsInstance<T>().firstOrNull { it.tag == "f$position" && it.view != null && loaded(it) }
        }
    }

    /** The page a tap opens. */
    private fun opened(activity: RootActivity, view: View): Intent {
        tap(view)
        return shadowOf(activity).nextStartedActivity
    }

    /** The address the app asked Glide to load into the view. */
    private fun glideAddress(view: View): String {
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) as String
    }

    /** S07: banner, teaching-case and mall buttons, a video and an article; the icons open their pages and show the seeded pictures; the article opens from its title. */
    @Test
    fun browseTheHomePage() {
        val activity = startLoggedIn()
        val home = openTab<HomeFragment>(activity, R.id.navigation_home, 0) {
            it.mBinding.rvVideoList.adapter != null && it.mBinding.layoutBtnVideo.hasOnClickListeners()
        }
        with(home.mBinding) {
            assertEquals(1, imageViewPager2.adapter!!.itemCount)
            assertEquals("教学病例", txtVideoIcon.text.toString())
            assertEquals("商城", txtViewTmMallIcon.text.toString())
            assertEquals(1, rvVideoList.adapter!!.itemCount)
            assertEquals(1, rvArticleList.adapter!!.itemCount)
            assertEquals(View.GONE, layoutNoVideoData.visibility)
            val icon = URL(glideAddress(imageVideoIcon)).openConnection() as HttpURLConnection
            assertEquals(200, icon.responseCode)
            assertEquals("image/png", icon.contentType)
            assertEquals(64, icon.inputStream.use { BitmapFactory.decodeStream(it) }.width)

            val training = opened(activity, layoutBtnVideo)
            assertEquals(TrainingHomeActivity::class.java.name, training.component!!.className)
            assertEquals("C1001", training.getStringExtra("data"))
            assertEquals("$h5/redeem-points", opened(activity, imageViewTmMall).getStringExtra("extra_url"))
            assertEquals("$h5/message-center/center", opened(activity, iconMessageCenter).getStringExtra("extra_url"))
            tap(txtVideo)
            val video = URL(opened(activity, rowView(rvVideoList, 0, R.id.layoutItemVideo)).data.toString()).openConnection()
            assertEquals("video/mp4", video.contentType)
            tap(txtArticle)
            val article = opened(activity, rowView(rvArticleList, 0, R.id.txtTitle)).data.toString()
            assertTrue(URL(article).readText().contains("<h1>牙套清洁小贴士</h1>"))
        }
    }

    /**
     * S12 for a new account: the start page shows 佩戴说明 and no timer; 设置 on it opens the plan page, whose form sets up the
     * plan (second pair, fourth day); back on the tab the timing page shows. 开始 starts the timer,
     * 结束 takes the brace off with a reason and a remind time; the reminder comes as a dialog in
     * the foreground, then as a notification in the background.
     */
    @Test
    fun timeBraceWearing() {
        val activity = firstStart()
        register(activity, "13900000009", "secret99")
        logIn(activity, "13900000009")
        val wear = openTab<WearFragment>(activity, R.id.navigation_wear, 1) { it.mBinding.wearInitialPage.visibility == View.VISIBLE }
        assertFalse(wear.mBinding.txtTimerView.isShown || wear.mBinding.btnStartRegularTime.isShown)
        assertEquals("$h5/wear/wear-explain", opened(activity, wear.mBinding.txtWearLog).getStringExtra("extra_url"))
        tap(wear.mBinding.btnWearStep)
        val page = opened<H5Activity>(activity)
        assertEquals("$h5/wear/wear-phase/step1", shadowOf(page.mBinding.webView).lastLoadedUrl)
        assertEquals(1, submitPageForm(page, mapOf("type" to "1", "pairs" to "20", "pairDays" to "10", "pair" to "2", "day" to "4")).getInt("status"))
        bridge(page).finish()
        returnResult(page, activity)
        waitFor("the timing page") { wear.mBinding.wearRegularTime1.takeIf { it.visibility == View.VISIBLE } }

        tap(wear.mBinding.btnStartRegularTime)
        waitFor("the running timer") { wear.mBinding.btnEndRegularTime.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("第2副，第4天", wear.mBinding.txtWearDetailed.text.toString())
        assertEquals(4, runBlocking { Api.service.getWearStatus().data.wearStatus })

        tap(wear.mBinding.btnEndRegularTime)
        val dialog = waitFor("the take-off dialog") {
            (wear.childFragmentManager.findFragmentByTag("handbook_dialog") as DialogFragment?)?.view
        }
        tap(dialog.findViewById(R.id.radio_food))
        tap(dialog.findViewById(R.id.txt_15_minute_timer))
        tap(dialog.findViewById(R.id.btn_confirm))
        waitFor("the taken-off page") { wear.mBinding.wearRegularBack.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("我们会在15分钟后提醒您戴回牙套", wear.mBinding.txtCountdownTip.text.toString())
        assertFalse(wear.mBinding.btnEndRegularTime.isShown || wear.mBinding.txtTimerView.isShown)
        val held = runBlocking { Api.service.getWearStatus().data }
        assertEquals(5, held.wearStatus)
        assertEquals(15, held.recordTakeOffDuration)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertEquals("该戴牙套喽~\uD83D\uDE04", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("该戴牙套了\uD83D\uDE32", shadowOf(manager).allNotifications.single().extras.getString("android.text"))
    }

    /** S13: the account's name and masked phone; each service row opens its H5 page, which the server serves. */
    @Test
    fun seeMyAccountAndItsServices() {
        val activity = startLoggedIn()
        val account = openTab<AccountFragment>(activity, R.id.navigation_account, 3) {
            it.mBinding.nameTextview.text.isNotEmpty()
        }
        with(account.mBinding) {
            assertEquals("张小明", nameTextview.text.toString())
            assertEquals("138****0001", phoneTextview.text.toString())
            mapOf(
                redeemLayout to "/redeem-points", signInLayout to "/daily-sign-in", myCorrectLayout to "/home/treatment-info",
                myUploadLayout to "/upload/list", myExchangeLayout to "/exchange", inviteFriendsLayout to "/invite-friends/list",
                myContactLayout to "/contact-page/content-page", uploadImg to "/activity/list"
            ).forEach { (row, path) ->
                val page = opened(activity, row)
                assertEquals(H5Activity::class.java.name, page.component!!.className)
                assertEquals(h5 + path, page.getStringExtra("extra_url"))
                assertEquals(200, (URL(h5 + path).openConnection() as HttpURLConnection).responseCode)
            }
        }
        // 我的矫治's script shows the case that the app's own getBindStatus call answers (the web view runs no script).
        val bindStatus = LanmeriaService::class.java.methods.first { it.name == "getBindStatus" }.getAnnotation(POST::class.java).value
        assertTrue(URL("$h5/home/treatment-info").readText().contains("api('$bindStatus')"))
    }

    /** S25: the upload tab shows the article list page in place, the main screen staying. */
    @Test
    fun openTheUploadTab() {
        val activity = startLoggedIn()
        val upload = openTab<PlaceholderFragment>(activity, R.id.navigation_upload, 2) { true }
        assertEquals(2, waitForScreen<MainFragment>(activity).mBinding.contentVp.currentItem)
        assertEquals("$h5/home/article-list", shadowOf(upload.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
