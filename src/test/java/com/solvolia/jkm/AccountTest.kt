/*
 * Robolectric tests of the account screens: login with its code countdown and input toasts, the
 * settings page's text pages, logout, account cancellation and the handling of a not-logged-in
 * answer. They drive screens by clicking visible texts through the host and read toasts and
 * dialogs through Robolectric's shadows. Codes and events come from the server, and the checks
 * read the token and phone AppConfig stores.
 */
package com.solvolia.jkm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.net.ApiClient
import app.net.error.ApiException
import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.HttpTextActivity
import com.solvolia.jkm.activity.LoginActivity
import com.solvolia.jkm.activity.MainActivity
import com.solvolia.jkm.activity.SettingActivity
import com.yiwan.qxb.R
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 13 (login), 14 (settings: pages, logout, cancel account), 18 (session expiry). */
class AccountTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agreed() {
        AgreePrivacy2Activity.setAgreed(app, true)
    }

    /**
     * Returns the view followed by all its descendants, depth first; a leaf gives a list of one.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The text of the toast last shown (its own view's text when it has one). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> all(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
        ?: ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * single fails the test unless exactly one EditText carries that hint.
     */
    private fun field(activity: Activity, hint: String) =
        all(activity.window.decorView).filterIsInstance<EditText>().single { it.hint == hint }

    /**
     * Waits until the newest dialog shows the text, then clicks the one TextView whose text equals
     * it; none or several fail.
     */
    private fun confirmDialog(text: String) {
        // The let gives null while no dialog exists, hence the comparison with true.
        host.settle { ShadowDialog.getLatestDialog()?.let { text in Host.texts(it.window!!.decorView) } == true }
        all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().single { it.text == text }.performClick()
    }

    /** Main with the settings page on top of it. */
    private fun openSettings(): Activity {
        host.start(Intent(app, MainActivity::class.java), null, -1)
        host.start(Intent(host.top, SettingActivity::class.java), host.top, -1)
        host.settle { host.top is SettingActivity }
        return host.top!!
    }

    @Test
    fun loginSendsCodeWithCountdown_emptyInputsAndAgreementToast_storesTokenPhoneShowFuwu() {
        val phone = "13800138000"
        host.start(Intent(app, LoginActivity::class.java), null, -1)
        val login = host.top as LoginActivity
        // With no phone entered, asking for a code must bring the invalid-number toast within 5 s.
        // Logging in then toasts the phone prompt.
        click(login, "获取验证码")
        host.settle(5000) { toast() == "invalid phone number" }
        click(login, "登录")
        assertEquals("请输入手机号码", toast())

        field(login, "请输入手机号").setText(phone)
        click(login, "获取验证码")
        // A valid number starts the countdown at 60s with the button disabled, and within 3 s it
        // must read 59s.
        host.settle(5000) { "60s" in Host.texts(login) }
        assertTrue(!all(login.window.decorView).filterIsInstance<TextView>().single { it.text == "60s" }.isEnabled)
        host.settle(3000) { "59s" in Host.texts(login) }
        click(login, "登录")
        assertEquals("请输入验证码", toast())

        // Entering the code the server issued for this number lets the code check pass.
        field(login, "请输入验证码").setText(server.issuedCode(phone))
        click(login, "登录")
        // With both inputs filled, login still stops with a toast until the agreement box beside
        // img1 is ticked.
        assertEquals("请先同意《注册协议》《隐私协议》", toast())
        (login.findViewById<View>(R.id.img1).parent as ViewGroup).getChildAt(0).performClick()
        click(login, "登录")
        // A successful login leaves main as the only activity and stores the login state, the
        // phone and the flag read by getShowFuwu.
        host.settle(5000) { host.top is MainActivity && host.activities.size == 1 }
        assertTrue(AppConfig.isLogin())
        assertEquals(phone, AppConfig.getUserLoginPhone())
        assertTrue(AppConfig.getShowFuwu())
    }

    @Test
    fun settingsOpenTextPages_logoutClearsAndLeavesLoginAlone() {
        AppConfig.setAccessToken("some-token")
        AppConfig.setUserLoginPhone("13800138001")
        val settings = openSettings()
        // Each row opens HttpTextActivity titled with the row text and carrying the matching "id"
        // extra, "3" or "2".
        for ((row, id) in listOf("隐私政策" to "3", "用户协议" to "2")) {
            click(settings, row)
            host.settle(5000) { host.top is HttpTextActivity && host.top!!.title?.toString() == row }
            assertEquals(id, host.top!!.intent.getStringExtra("id"))
            host.top!!.finish()
            // The loop goes back to the same settings instance before the next row.
            host.settle { host.top === settings }
        }

        click(settings, "退出登录")
        // Confirming logout empties token and phone and leaves LoginActivity alone in the stack.
        confirmDialog("确定")
        host.settle { host.top is LoginActivity && host.activities.size == 1 }
        assertEquals("", AppConfig.getAccessToken())
        assertEquals("", AppConfig.getUserLoginPhone())
    }

    @Test
    fun cancelAccountReportsAndCancelsOnServer_clearsLogin_backToMain() {
        val phone = "13800138002"
        // A real token comes from the server's send-code and login calls, so the server accepts
        // the cancel request.
        ApiClient.getService().sendSms(phone).toBlocking().first()
        val token = ApiClient.getService().login(phone, server.issuedCode(phone)).toBlocking().first().data2.token
        AppConfig.setAccessToken(token)
        // Only events after this count are checked.
        val before = server.events().size
        val settings = openSettings()

        click(settings, "注销账户")
        confirmDialog("确定")
        // The settings page must also be destroyed, with main the only activity left.
        host.settle(5000) { host.top is MainActivity && host.activities.size == 1 && settings.isDestroyed }
        assertTrue(server.events().drop(before).any { it[0] == "cancel" })
        assertEquals("", AppConfig.getAccessToken())

        // The cancelled token is refused with LOAD_ERR_NOT_LOGIN afterwards; the token is emptied
        // again at the end.
        AppConfig.setAccessToken(token)
        val e = assertThrows(ApiException::class.java) { ApiClient.getService().cancel().toBlocking().first() }
        assertEquals(ApiException.LOAD_ERR_NOT_LOGIN, e.code)
        AppConfig.setAccessToken("")
    }

    @Test
    fun answerNotLoggedInClearsLoginAndLeavesLoginPageAlone() {
        AppConfig.setAccessToken("expired-token")
        AppConfig.setUserLoginPhone("13800138003")
        val settings = openSettings()
        // With an expired token the cancel request is answered as not logged in. A successful
        // cancel ends on main, but this ends on LoginActivity alone with token and phone emptied.
        click(settings, "注销账户")
        confirmDialog("确定")
        host.settle(5000) { host.top is LoginActivity && host.activities.size == 1 }
        assertEquals("", AppConfig.getAccessToken())
        assertEquals("", AppConfig.getUserLoginPhone())
    }
}
