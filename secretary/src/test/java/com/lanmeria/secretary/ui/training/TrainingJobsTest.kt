package com.lanmeria.secretary.ui.training

import android.view.View
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.R
import com.lanmeria.secretary.net.bean.request.PatientTrainStateRequest
import com.lanmeria.secretary.ui.home.HomeFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S08–S11 from the home tab's "teaching case" button, for the seeded account with case C1001 (two days checked in). */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest : JobSupport() {

    lateinit var home: TrainingHomeActivity

    @Before
    fun openTrainingHome() {
        val page = tab<HomeFragment>(0)
        waitFor("the teaching case button") { page.mBinding.layoutBtnVideo.takeIf { it.isShown } }
        waitFor("training home") {
            tap(page.mBinding.layoutBtnVideo)
            shadowOf(root).peekNextStartedActivity()
        }
        home = opened(root)
    }

    /** S08: stars and days as checked in, today not yet; the doctor icon shows the bound doctor. */
    @Test
    fun trainingHomeShowsProgressAndTheDoctor() {
        waitFor("the state") { home.mBinding.starsTextview.text.takeIf { it == "2" } }
        assertEquals("2", home.mBinding.daysTextview.text)
        tap(home.mBinding.doctorImg)
        val card = waitFor("the doctor card") { home.supportFragmentManager.findFragmentByTag("DoctorOverViewDialog") as DoctorOverViewDialog? }
        assertEquals("王医生", card.mBinding.doctorNameTextview.text)
        assertEquals("上海口腔医院", card.mBinding.hospitalNameTextview.text)
    }

    /** S09: the phase's videos listed, the first in the player; opening them is today's check-in. */
    @Test
    fun trainingVideosLoadTheFirstAndCountToday() {
        tap(home.mBinding.centerImg)
        val videos = opened<VideoListActivity>(home)
        waitFor("the first video") { videos.mBinding.titleTextview.text.takeIf { it == "唇肌训练" } }
        assertEquals(1, videos.mBinding.rightMediaListRl.adapter!!.itemCount)
        assertEquals(true, held { findPatientTrainState(PatientTrainStateRequest("C1001")) }.todayIsCard)
    }

    /** S10: all phases' videos, later ones locked; a locked one does not open, an open one plays with its cover. */
    @Test
    fun myVideosOpenOnlyUnlockedOnes() {
        tap(home.mBinding.myVideosImg)
        val mine = opened<MyVideosActivity>(home)
        val list = mine.mBinding.myVideoRl
        assertEquals(View.VISIBLE, rowView(list, 2, R.id.covering_layer_view).visibility)
        tap(rowView(list, 2, R.id.video_img).parent as View)
        assertNull(shadowOf(mine).nextStartedActivity)
        val play = waitFor("the player") { // taps within the debounce time count once
            tap(rowView(list, 0, R.id.video_img).parent as View)
            shadowOf(mine).nextStartedActivity
        }
        assertEquals("唇肌训练", play.getStringExtra("name"))
        assertEquals("http://127.0.0.1:${server.port()}/upload/training/m1.mp4", play.getStringExtra("path"))
        assertEquals("training/m1.png", play.getStringExtra("cover"))
    }

    /** S11: this month's stars in the header; yesterday's two check-ins mark it with two stars. */
    @Test
    fun signRecordShowsTheMonthsStars() {
        tap(home.mBinding.myRecordImg)
        val record = opened<SignRecordActivity>(home)
        val yesterday = LocalDate.now().minusDays(1)
        val stars = if (yesterday.monthValue == LocalDate.now().monthValue) "3" else "0"
        waitFor("the month") { record.mBinding.starCountText.text.takeIf { it == stars } }
        record.mBinding.calendarView.scrollToCalendar(yesterday.year, yesterday.monthValue, yesterday.dayOfMonth)
        waitFor("yesterday's stars") { record.mBinding.calendarView.selectedCalendar.scheme.takeIf { it == "2" } }
    }
}
