package com.lanmeria.secretary

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.Result
import com.lanmeria.secretary.net.services.LanmeriaService
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.main.MainFragment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs' steps a user takes past the start: tabs, screens opened from screens, dialogs, toasts. */
abstract class JobSupport : StartSupport() {

    lateinit var root: RootActivity

    /** FileProvider keeps its roots statically, those of an earlier test's app dir among them. */
    @Before
    fun freshFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Taps a bottom-bar tab (0 home … 3 account) of a logged-in start and returns its page. */
    inline fun <reified T : Fragment> tab(index: Int, phone: String = PHONE): T {
        root = startLoggedIn(phone)
        val main = waitForScreen<MainFragment>(root)
        tap(main.mBinding.nagigationBn.findViewById(main.mBinding.nagigationBn.menu.getItem(index).itemId))
        return waitFor("tab $index") { fragments(root).filterIsInstance<T>().firstOrNull { it.tag == "f$index" && it.isResumed && it.view != null } }
    }

    /** The screen the activity (or a page of it) started next, of that class, set up as the system would. */
    inline fun <reified A : Activity> opened(from: Activity): A {
        val intent = waitFor("${A::class.java.simpleName} started") {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == A::class.java.name }
        }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    fun returnResult(from: Activity, to: Activity) {
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    /** Taps a button of the alert dialog that shows the message. */
    fun answer(message: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        val dialog = waitFor("dialog $message") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).message?.toString() == message }
        }
        tap(dialog.getButton(button))
    }

    /** A row's view once the list holds at least `row + 1` rows, scrolled to as a user does. */
    fun rowView(list: RecyclerView, row: Int, id: Int): View = waitFor("row $row") {
        if (row < (list.adapter?.itemCount ?: 0)) list.scrollToPosition(row)
        list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(id)
    }

    /** Taps the toolbar's back arrow (the editors save on it). */
    fun back(activity: Activity) {
        fun find(v: View): Toolbar? = v as? Toolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val bar = find(activity.window.decorView)!!
        tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
    }

    /** Picks an area level by level in the area dialog, as its rows are tapped. */
    fun pickArea(vararg names: String) {
        val dialog = waitFor("the area dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val list = dialog.findViewById<RecyclerView>(R.id.address_recyclerview)
        for (name in names) {
            tap(waitFor(name) {
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.address_item_tv).text == name }
            })
        }
    }

    /** The JS object the app gives an H5 page (LanmeriaWebview). */
    fun bridge(page: H5Activity) = shadowOf(page.mBinding.webView).getJavascriptInterface("LanmeriaWebview") as H5Activity.WebAppInterface

    /**
     * What the script of the page that the H5 screen loaded does with its form (Robolectric's web
     * view runs none): the page read from the server, its fields as typed (the others keep the
     * page's values) posted as JSON to the form's action with the token from the app's bridge.
     * The server's answer.
     */
    fun submitPageForm(page: H5Activity, typed: Map<String, String> = emptyMap()): JSONObject {
        val url = URL(shadowOf(page.mBinding.webView).lastLoadedUrl)
        val form = Regex("<form[^>]*action=\"([^\"]+)\"[^>]*>(.*?)</form>", RegexOption.DOT_MATCHES_ALL)
            .find(url.readText()) ?: throw AssertionError("no form on $url")
        val fields = JSONObject()
        for (input in Regex("<input[^>]*name=\"(\\w+)\"[^>]*value=\"([^\"]*)\"").findAll(form.groupValues[2])) {
            fields.put(input.groupValues[1], input.groupValues[2])
        }
        for (select in Regex("<select name=\"(\\w+)\">.*?<option value=\"([^\"]*)\" selected", RegexOption.DOT_MATCHES_ALL).findAll(form.groupValues[2])) {
            fields.put(select.groupValues[1], select.groupValues[2])
        }
        typed.forEach { (name, value) ->
            assertTrue("the form has $name", fields.has(name))
            fields.put(name, value)
        }
        val post = URL(url, form.groupValues[1]).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("accountToken", bridge(page).getToken())
        post.outputStream.use { it.write(fields.toString().toByteArray()) }
        return JSONObject(post.inputStream.reader().readText())
    }

    /** What the server holds, asked through the app's own service with the app's token. */
    fun <T> held(call: suspend LanmeriaService.() -> Result<T>): T = runBlocking { Api.service.call() }.data!!
}
