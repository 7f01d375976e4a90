/*
 * Drives the address jobs through the app's screens against the in-process server: the account
 * tab, settings, the address list, then a new or existing form filled by smart recognition of
 * typed text. Each form's save is waited for and its result handed back to the list, whose rows
 * are then read by position. Most jobs end by asking the server what it holds, so both screens and
 * stored addresses must agree. The points job reaches the list through the H5 bridge instead, and
 * the picked address returns to that page as a new intent.
 */
package com.lanmeria.secretary.ui.address

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.lanmeria.secretary.JobSupport
import com.lanmeria.secretary.R
import com.lanmeria.secretary.ui.account.AccountFragment
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.setting.SettingActivity
import com.lanmeria.secretary.widget.address.LanmeriaAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S17, S18 and the address form's rules, for the seeded account (no addresses yet). */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest : JobSupport() {

    /**
     * The settings screen is what starts the list, so opened looks for it on that screen rather
     * than on root.
     */
    fun openAddresses(): AddressActivity {
        tap(tab<AccountFragment>(3).mBinding.settingLayout)
        val setting = opened<SettingActivity>(root)
        tap(setting.mBinding.addressLayout)
        return opened(setting)
    }

    /** A new address form from the list's 新增 (the empty list's own one while there is none). */
    fun newForm(list: AddressActivity): AddressDetailActivity {
        // While the list is refreshing or its 新增 button is hidden, the probe falls back to the
        // empty list's own commit button; if neither exists yet it yields null and the wait goes
        // on.
        tap(waitFor("新增") {
            list.mBinding.addNewButton.takeIf { !list.mBinding.refreshLayout.isRefreshing && it.visibility == View.VISIBLE }
                ?: list.mBinding.receiveAddressRl.findViewById(R.id.commit_button)
        })
        return opened(list)
    }

    /** Smart fill from text on the form's card. */
    fun recognise(form: AddressDetailActivity, text: String) {
        val card = form.findViewById<LanmeriaAddress>(R.id.lanmeriaAddress)
        card.mBinding.editAddress.setText(text)
        tap(card.mBinding.btnTextIdentify)
        // The wait ends only when the card's text field reports enabled, which these jobs take as
        // recognition having finished.
        waitFor("recognised") { card.mBinding.editAddress.isEnabled.takeIf { it } }
    }

    fun add(list: AddressActivity, text: String) {
        val form = newForm(list)
        recognise(form, text)
        tap(form.mBinding.commitButton)
        waitFor("saved") { form.isFinishing.takeIf { it } }
        // Handing the form's result back is how the list learns the form it started has finished,
        // as the system would report it.
        returnResult(form, list)
    }

    /**
     * Reads a row's name-and-phone line, e.g. "赵六 13800000003", after scrolling to it.
     */
    fun rowText(list: AddressActivity, row: Int) = (rowView(list.mBinding.receiveAddressRl, row, R.id.person_info_textview) as android.widget.TextView).text.toString()

    /** S17: two addresses added by recognised text, one made the default, copied, edited, the other deleted. */
    @Test
    fun manageAddresses() {
        val list = openAddresses()
        val form = newForm(list)
        // The recogniser splits this text into name, phone, area and street; the area comes back
        // as a four-level path that starts at 中国.
        recognise(form, "王五，13912345678，广东省广州市天河区体育西路1号")
        assertEquals("中国/广东省/广州市/天河区", form.mBinding.areaEdt.resultText)
        assertEquals(listOf("王五", "13912345678", "体育西路1号"),
            listOf(form.mBinding.receiveNameEdt.getResult(), form.mBinding.mobileEdt.getResult(), form.mBinding.addressEdt.getResult()))
        tap(form.mBinding.commitButton)
        toast("地址添加成功")
        returnResult(form, list)
        add(list, "赵六 13800000003 上海市浦东新区世纪大道2号")
        // The second address lands after the first, so row 1 holds it until it is made the
        // default.
        waitFor("two rows") { rowText(list, 1).takeIf { it == "赵六 13800000003" } }

        tap(rowView(list.mBinding.receiveAddressRl, 1, R.id.default_cb))
        // Making row 1 the default moves it to row 0.
        waitFor("the default first") { rowText(list, 0).takeIf { it == "赵六 13800000003" } }
        tap(rowView(list.mBinding.receiveAddressRl, 0, R.id.copy_textview))
        val clip = (list.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("收件人:赵六\n手机号码:13800000003\n所在地区:中国/上海市/上海市/浦东新区\n详细地址:世纪大道2号", clip)

        tap(rowView(list.mBinding.receiveAddressRl, 0, R.id.edit_img))
        val edit = opened<AddressDetailActivity>(list)
        // The form fills in the address after opening, so the name is waited for before it is
        // changed.
        waitFor("the address") { edit.mBinding.receiveNameEdt.getResult().takeIf { it == "赵六" } }
        edit.mBinding.receiveNameEdt.setResult("赵七")
        tap(edit.mBinding.commitButton)
        waitFor("saved") { edit.isFinishing.takeIf { it } }
        returnResult(edit, list)
        waitFor("the edited row") { rowText(list, 0).takeIf { it == "赵七 13800000003" } }

        // Row 1 now holds 王五's address; deleting it asks for confirmation in an alert dialog
        // before the toast.
        tap(rowView(list.mBinding.receiveAddressRl, 1, R.id.delete_textview))
        answer("确定要删除该地址吗?")
        toast("地址删除成功")
        assertEquals(1, list.mBinding.receiveAddressRl.adapter!!.itemCount)
        assertEquals("赵七 13800000003", rowText(list, 0))
        // The server keeps one address: the renamed one, still the default.
        val held = held { getReceiveAddressList() }.single()
        assertEquals(listOf("赵七", true, "310115"), listOf(held.receiveName, held.isDefault, held.regionSeqId))
    }

    /** S18: the points page's selectAddress() opens the list; tapping an address hands its id back to the page. */
    @Test
    fun pickAnAddressForThePointsPage() {
        val list = openAddresses()
        add(list, "王五，13912345678，广东省广州市天河区体育西路1号")
        tap(waitFor("the points row") { root.findViewById<View>(R.id.redeem_layout) })
        val page = opened<H5Activity>(root)
        (shadowOf(page.mBinding.webView).getJavascriptInterface("LanmeriaWebview") as H5Activity.WebAppInterface).selectAddress()
        val pick = opened<AddressActivity>(page)
        tap(rowView(pick.mBinding.receiveAddressRl, 0, R.id.area_panel))
        // Tapping a row while picking starts an intent back toward the page and finishes the list.
        val back = waitFor("back to the page") { shadowOf(pick).nextStartedActivity }
        assertTrue(pick.isFinishing)
        // The intent is delivered to the page's onNewIntent by hand; the page then runs
        // onAddressSelected in its web view with the address's seqId.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page, back)
        assertEquals("javascript:onAddressSelected({\"seqId\":\"1\"})", shadowOf(page.mBinding.webView).lastEvaluatedJavascript)
    }

    /** A recognised address without a city or region id is flagged, and the form holds it back until the area is picked. */
    @Test
    fun anAddressRecognisedWithoutItsAreaIsHeldBack() {
        val form = newForm(openAddresses())
        // The text names only a province, so there is no city or region id and the form flags it.
        recognise(form, "李四 13912345678 广东省体育西路1号")
        toast("地址识别失败，省市区信息不全无法正确识别")
        tap(form.mBinding.commitButton)
        toast("请补充省市区")
        assertTrue(held { getReceiveAddressList() }.isEmpty())
    }

    /** A form left empty is not sent. */
    @Test
    fun anEmptyFormIsNotSent() {
        val form = newForm(openAddresses())
        tap(form.mBinding.commitButton)
        toast("请补充省市区")
        // The refused form stays open and the server still holds no address.
        assertTrue(!form.isFinishing && held { getReceiveAddressList() }.isEmpty())
    }
}
