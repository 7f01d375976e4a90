package com.lanmeria.secretary.ui.doctor

import android.Manifest
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.capture.LanmeriaCaptureActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** S16 for the seeded unbound account (13800000002), whose case C1002 has a QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoctorJobsTest : JobSupport() {

    lateinit var bind: BindDoctorActivity

    @Before
    fun openBindDoctor() {
        val account = tab<AccountFragment>(3, "13800000002")
        tap(waitFor("my doctor") { account.mBinding.myDoctorLayout.takeIf { it.visibility == View.VISIBLE } })
        bind = opened(root)
        shadowOf(bind.application).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun noPicture() {
        System.clearProperty("bgaqrcode.image")
    }

    /** Scans a QR code showing the text: the picture the camera sees is put in place for the scanner stand-in. */
    fun scan(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val picture = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(bind.cacheDir, "qr.png").also { ImageIO.write(picture, "png", it) }
        System.setProperty("bgaqrcode.image", file.path)
        tap(bind.mBinding.commitButton)
        val capture = opened<LanmeriaCaptureActivity>(bind)
        waitFor("the scan") { capture.isFinishing.takeIf { it } }
        returnResult(capture, bind)
    }

    /** S16: the scanned case's patient shows with the photo; 确认绑定 on the card and 确定 bind it, and the account now has its doctor. */
    @Test
    fun scanningTheCaseCodeBindsTheDoctor() {
        scan("{\"seqId\":\"C1002\"}")
        val card = waitFor("the patient card") { (bind.supportFragmentManager.findFragmentByTag("bindDoctor") as BindDoctorFragment?)?.takeIf { it.isResumed } }
        val cardView = card.requireView()
        assertEquals("李小红", cardView.findViewById<android.widget.TextView>(com.lanmeria.secretary.R.id.name_textview).text)
        waitFor("the patient's photo") { cardView.findViewById<android.widget.ImageView>(com.lanmeria.secretary.R.id.head_img).drawable as? android.graphics.drawable.BitmapDrawable }
        tap(cardView.findViewById(com.lanmeria.secretary.R.id.bind_button))
        answer("确定要绑定吗？")
        toast("绑定成功")
        assertTrue(bind.isFinishing)
        val status = held { getBindStatus() }
        assertEquals(true, status.isBind)
        assertEquals("王医生", status.patientDto!!.doctorName)
    }

    /** A code whose text names no case is refused before any lookup; the account stays unbound. */
    @Test
    fun aCodeThatIsNotACaseCodeIsRefused() {
        scan("{\"doctorSeqId\":\"D1\"}")
        toast("二维码不正确")
        assertFalse(bind.isFinishing)
        assertFalse(held { getBindStatus() }.isBind)
    }

    /** A code whose text is no JSON at all is refused the same way, and the screen stays open. */
    @Test
    fun aCodeThatIsNotJsonIsRefused() {
        scan("hello")
        toast("二维码不正确")
        assertFalse(bind.isFinishing)
    }
}
