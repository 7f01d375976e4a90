package com.lanmeria.secretary

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lanmeria.secretary.ui.home.HomeFragment
import com.lanmeria.secretary.ui.login.LoginFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts secretary from its launcher against stubs/server: the policy dialog over the splash, the
 * login screen it lands on, a real SMS-code log-in, the main screen's home tab. Saves
 * target/secretary-policy.png, target/secretary-login.png and target/secretary-main.png.
 * Run: mvn -B -pl secretary -am verify -Dtest=SecretaryStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecretaryStart : StartSupport() {

    @Test
    fun start() {
        val activity = launch()
        val policy = policyDialog(activity)
        save(policy.window!!.decorView, "secretary-policy.png")
        tap(policy.getButton(DialogInterface.BUTTON_POSITIVE))
        waitForScreen<LoginFragment>(activity)
        save(activity.window.decorView, "secretary-login.png")
        logIn(activity)
        waitFor("the home tab's lists") {
            fragments(activity).filterIsInstance<HomeFragment>()
                .firstOrNull { it.view != null }?.mBinding?.rvArticleList?.adapter
        }
        save(activity.window.decorView, "secretary-main.png")
    }

    private fun save(root: View, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
