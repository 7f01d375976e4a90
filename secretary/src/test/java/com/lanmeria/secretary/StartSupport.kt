package com.lanmeria.secretary

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.login.LoginFragment
import com.lanmeria.secretary.ui.login.RegisterFragment
import com.lanmeria.secretary.ui.login.VerificationCodeFragment
import com.lanmeria.secretary.ui.main.MainFragment
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.stubs.server.StubServer
import java.net.BindException
import java.net.URI
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts secretary as a user does: stubs/server in-process (a fresh one per test) on the port of
 * the packaged hosts asset (the build's server.port), RootActivity from its launcher intent, the
 * policy accepted on a first start, a log-in with the SMS code the server texted.
 */
abstract class StartSupport {

    lateinit var server: StubServer

    @Before
    fun startFresh() {
        // Robolectric keeps app statics from test to test: each test gets fresh DataStores (in
        // its own app dir) and no hosts yet.
        val stores = Class.forName("com.lanmeria.secretary.utils.DataStoreKt")
        for (field in stores.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            field.isAccessible = true
            val delegate = field.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
        val hosts = UrlLocal::class.java.getDeclaredField("mSP").apply { isAccessible = true }
        (hosts.get(null) as SharedPreferences).edit().clear().commit()

        val asset = RuntimeEnvironment.getApplication().assets.open(UrlLocal.JSON_FILE_PRODUCT)
        val port = URI(JSONObject(asset.reader().readText()).getString(UrlLocal.BASE_API_1)).port
        // Another run on this machine may hold the port for a while (up to five minutes here).
        repeat(1500) {
            try {
                server = StubServer.start(port)
                return
            } catch (e: BindException) {
                Thread.sleep(200)
            }
        }
        server = StubServer.start(port)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The last launch's controller: to stop it, or hand it an intent as the system would. */
    lateinit var controller: ActivityController<RootActivity>

    /** RootActivity started from the launcher. */
    fun launch(): RootActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), RootActivity::class.java)
        controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * Runs the main looper, its clock too (the splash waits a second), until the probe answers;
     * replies arrive from the io threads meanwhile.
     */
    fun <T> waitFor(what: String, probe: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * A user's tap: a finger put down on the middle of the view's shown part and lifted, handed
     * to its window as the screen does, then what the tap posts (a dialog's buttons post theirs).
     * While the finger lands on something else (a loading cover, another view on top), or the
     * view shows nothing, the finger is taken away and put down again a moment later.
     */
    fun tap(view: View) {
        waitFor("a touch on $view") {
            val shown = Rect()
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            if (!view.isShown || !view.getGlobalVisibleRect(shown)) return@waitFor null
            val root = view.rootView
            val down = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout().toLong()))
            val pressed = view.isPressed
            val up = if (pressed) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), up, shown.exactCenterX(), shown.exactCenterY(), 0))
            pressed.takeIf { it }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every fragment the activity holds, those that fragments hold too. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** The screen the nav host shows. */
    fun screen(activity: RootActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_root)?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> waitForScreen(activity: RootActivity): T =
        waitFor(T::class.java.simpleName) { (screen(activity) as? T)?.takeIf { it.isResumed } }

    /** The first start's policy dialog. */
    fun policyDialog(activity: RootActivity): AlertDialog = waitFor("the policy dialog") {
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_root)!!
        ((nav.childFragmentManager.findFragmentByTag("policyDialog") as DialogFragment?)?.dialog as AlertDialog?)
            ?.takeIf { it.isShowing }
    }

    /** Logs in with an SMS code from the login screen; returns the main screen. */
    fun logIn(activity: RootActivity, phone: String = PHONE): MainFragment {
        val login = waitForScreen<LoginFragment>(activity)
        login.mBinding.phoneEdit.edit.setText(phone)
        tap(login.mBinding.commitButton)
        val verify = waitForScreen<VerificationCodeFragment>(activity)
        verify.mBinding.verifyCodeEdit.setText(server.lastSmsCode(phone))
        tap(verify.mBinding.commitButton)
        return waitForScreen(activity)
    }

    /** S05 from the login screen: a new account with the code texted to its phone; back on login after 注册成功. */
    fun register(activity: RootActivity, phone: String, password: String) {
        tap(waitForScreen<LoginFragment>(activity).mBinding.registerImg)
        val form = waitForScreen<RegisterFragment>(activity)
        form.mBinding.phoneEdit.edit.setText(phone)
        tap(form.mBinding.verifyCodeButton)
        form.mBinding.verifyCodeEdit.setText(waitFor("the texted code") { server.lastSmsCode(phone) })
        form.mBinding.passwordEdt.edit.setText(password)
        form.mBinding.patientNameEdit.edit.setText("王小华")
        form.mBinding.patientCodeEdit.edit.setText("SN2024001")
        tap(form.mBinding.checkBox)
        tap(form.mBinding.commitButton)
        waitForScreen<LoginFragment>(activity)
    }

    /** A first start with the policy accepted; RootActivity on its way to login. */
    fun firstStart(): RootActivity {
        val activity = launch()
        tap(policyDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE))
        return activity
    }

    /** A first start: policy accepted, logged in; RootActivity on the main screen. */
    fun startLoggedIn(phone: String = PHONE): RootActivity {
        val activity = firstStart()
        logIn(activity, phone)
        return activity
    }

    companion object {
        /** A seeded account (password abc12345). */
        const val PHONE = "13800000001"
    }
}
