package com.lanmeria.secretary.ui.account

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.R
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.ui.RootActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.LocalDate
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** S14, S15 from the account tab's edit icon, for the seeded account with a full profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : JobSupport() {

    lateinit var info: PersonalInformationActivity

    @Before
    fun openProfile() {
        tap(tab<AccountFragment>(3).mBinding.editImg)
        info = opened(root)
        waitFor("the profile") { info.mBinding.nameEdt.resultText.takeIf { it == "张小明" } }
    }

    /** Opens an editor from its row, makes the change, and hands its RESULT_OK back (the profile reloads). */
    inline fun <reified A : Activity> edit(row: View, change: (A) -> Unit) {
        tap(row)
        val editor = opened<A>(info)
        change(editor)
        waitFor("${A::class.java.simpleName} saved") { editor.isFinishing.takeIf { it } }
        returnResult(editor, info)
    }

    fun pickRow(list: androidx.recyclerview.widget.RecyclerView, row: Int) = tap(rowView(list, row, R.id.content_textview).parent as View)

    /** S14: each editor saves its own field; the profile shows what the server now holds. */
    @Test
    fun editorsSaveEachField() {
        edit<NickNameActivity>(info.mBinding.nameEdt) { it.mBinding.nickNameEdt.setText("小明"); tap(it.findViewById(R.id.save_menu)) }
        edit<GenderActivity>(info.mBinding.sexEdt) { pickRow(it.mBinding.genderTypeRl, 1); back(it) }
        edit<BirthdayActivity>(info.mBinding.birthdayEdt) {
            tap(it.mBinding.birthdayLayout)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2000, 0, 2)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
            back(it)
        }
        edit<RegionActivity>(info.mBinding.areaEdt) { back(it) } // unchanged: saved as it was
        edit<RegionActivity>(info.mBinding.areaEdt) { tap(it.mBinding.areaLayout); pickArea("中国", "广东省", "广州市", "天河区"); back(it) }
        edit<TargetOfCorrectionActivity>(info.mBinding.targetEdt) { pickRow(it.mBinding.targetRl, 1); back(it) }
        edit<StageOfCorrectionActivity>(info.mBinding.stageEdt) { pickRow(it.mBinding.stageRl, 0); back(it) }

        waitFor("the new profile") { info.mBinding.stageEdt.resultTv.hint?.takeIf { it == "矫治前" } }
        assertEquals("小明", info.mBinding.nameEdt.resultText)
        assertEquals("女", info.mBinding.sexEdt.resultText)
        assertEquals("2000-01-02", info.mBinding.birthdayEdt.resultText)
        assertEquals("中国/广东省/广州市/天河区", info.mBinding.areaEdt.resultText)
        assertEquals("改善咬合", info.mBinding.targetEdt.resultTv.hint)
        val held = held { getAccount() }
        assertEquals(listOf("小明", 2, "2000-01-02", "1", "44", "4401", "440106", "602", "701"), listOf(held.name, held.sex, held.birthday,
            held.countrySeqId, held.provinceSeqId, held.citySeqId, held.regionSeqId, held.correctTargetCategorySeqId, held.correctStageCategorySeqId))
    }

    /** A birthday after today is refused with the server's message; the editor stays open and the birthday is kept. */
    @Test
    fun aBirthdayInTheFutureIsRefused() {
        tap(info.mBinding.birthdayEdt)
        val editor = opened<BirthdayActivity>(info)
        tap(editor.mBinding.birthdayLayout)
        val tomorrow = LocalDate.now().plusDays(1)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        back(editor)
        toast("生日不能晚于今天")
        assertFalse(editor.isFinishing)
        assertEquals("1996-05-20", held { getAccount() }.birthday)
    }

    /** A session that ended elsewhere: the stage editor's save says so and goes back to login. */
    @Test
    fun aStageSavedAfterTheSessionEndedGoesBackToLogin() {
        tap(info.mBinding.stageEdt)
        val editor = opened<StageOfCorrectionActivity>(info)
        pickRow(editor.mBinding.stageRl, 0)
        runBlocking { UserLocalRepository.setUserToken("stale") }
        back(editor)
        toast("Token失效")
        waitFor("RootActivity") { shadowOf(editor).nextStartedActivity?.takeIf { it.component?.className == RootActivity::class.java.name } }
    }

    /** S15: a photo, cropped, goes to the server's OSS store under the granted key, which becomes the avatar. */
    @Test
    fun aNewAvatarIsUploadedAndSaved() {
        shadowOf(info.application).grantPermissions(Manifest.permission.CAMERA)
        tap(info.mBinding.headImg)
        tap(waitFor("拍照") { ShadowAlertDialog.getLatestAlertDialog()?.listView?.getChildAt(0) }) // 拍照
        val camera = shadowOf(info).nextStartedActivityForResult
        val photo = File(info.cacheDir, "temp.jpg") // where the camera and then the crop screen write
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val crop = shadowOf(info).nextStartedActivityForResult
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.intent.component!!.className)
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null)

        val key = waitFor("the new avatar") { held { getAccount() }.ossHeadPath?.takeIf { it.startsWith("secretary/updateAccount/") } }
        assertArrayEquals(photo.readBytes(), URL("http://127.0.0.1:${server.port()}/upload/$key").readBytes())
    }
}
