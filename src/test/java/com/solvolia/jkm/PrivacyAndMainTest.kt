/*
 * Covers the privacy prompt, the main screen's tabs and service entry, and the about page. The
 * prompt test checks that agreeing is locked during a countdown, that each policy link opens an
 * HttpTextActivity with its id, and that agreeing after the countdown stores the choice. The main
 * tests check the tabs built from the server menu and the fallback when the menu request fails.
 */
package com.solvolia.jkm

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.gardalia.library.util.InnerPagerAdapter
import com.solvolia.jkm.activity.AboutUsActivity
import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.HttpTextActivity
import com.solvolia.jkm.activity.JustFragment2Activity
import com.solvolia.jkm.activity.MainActivity
import com.solvolia.jkm.fragment.A1_HomeFragment
import com.solvolia.jkm.fragment.A2_ZhenxuanFragment
import com.solvolia.jkm.fragment.A3_UserFragment
import com.solvolia.jkm.fragment.H5Fragment
import com.solvolia.jkm.fragment.ProductFragment
import com.umeng.commonsdk.UMConfigure
import com.yiwan.qxb.R
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Jobs 2 (privacy prompt), 3 (main), 15 (about us), 16 (text pages). */
class PrivacyAndMainTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waits for the text page, checks which id it was opened with, then finishes it and waits for
     * the prompt, so the next link can be tapped on it.
     */
    private fun openedPage(id: String, text: String) {
        host.settle(5000) { host.top is HttpTextActivity && Host.texts(host.top!!).any { text in it } }
        assertEquals(id, host.top!!.intent.getStringExtra("id"))
        host.top!!.finish()
        host.settle { host.top is AgreePrivacy2Activity }
    }

    @Test
    fun privacyPromptShowsServerText_agreeLockedFiveSeconds_linksOpenTextPages() {
        host.start(Intent(app, AgreePrivacy2Activity::class.java), null, -1)
        val prompt = host.top as AgreePrivacy2Activity
        val agree = prompt.mBinding.confirmButton
        // While locked, the label carries a countdown in parentheses.
        host.settle { agree.text.startsWith("同意并继续 (") }
        click(prompt, agree.text.toString())
        // A click during the countdown is ignored: 200 ms later nothing is stored.
        host.settle(200)
        assertFalse(AgreePrivacy2Activity.isAgreed(app))
        host.settle(5000) { Host.texts(prompt).any { it.startsWith("感谢您使用记账") } }

        click(prompt, "《隐私政策》")
        openedPage("3", "我们非常重视您的个人信息和隐私保护")
        click(prompt, "《用户协议》")
        openedPage("2", "欢迎使用记账")

        // Within 8 s the countdown ends and the label loses its parenthesised count.
        host.settle(8000) { agree.text == "同意并继续" }
        click(prompt, agree.text.toString())
        host.settle { AgreePrivacy2Activity.isAgreed(app) }
    }

    @Test
    fun mainTabsFromMenu_tabClickSwitchesAndReports_serviceEntryOpensSelection_oaidStored() {
        AgreePrivacy2Activity.setAgreed(app, true)
        AppConfig.setShowFuwu(true)
        host.start(Intent(app, MainActivity::class.java), null, -1)
        val main = host.top as MainActivity
        // The adapter is set only once the menu request has finished.
        host.settle(5000) { main.mBinding.viewPager.adapter != null }
        assertTrue(Host.texts(main).containsAll(listOf("首页", "服务", "我的", "活动")))
        val pages = main.mBinding.viewPager.adapter as InnerPagerAdapter
        // The four menu entries map in order to the home, product, user and H5 fragments.
        assertEquals(listOf(A1_HomeFragment::class, ProductFragment::class, A3_UserFragment::class, H5Fragment::class),
            (0 until pages.count).map { pages.getItem(it)::class })

        val before = server.events().size
        click(main, "服务")
        // The tab click's event has the code, the id, the tab label and an empty fourth field,
        // since no user is logged in here.
        host.settle(5000) { server.events().drop(before).any { it.toList() == listOf("button", "102", "服务", "") } }
        assertEquals(1, main.mBinding.viewPager.currentItem)
        // Only the tapped tab is marked selected.
        assertEquals(listOf(false, true, false, false), main.tabAdapter!!.data.map { it.selected })

        // The OAID passed to the callback is the one stored in AppConfig.
        UMConfigure.getOaid(app) { assertEquals(it, AppConfig.getOaid()) }
        assertTrue(AppConfig.getOaid().isNotEmpty())

        val entry = serviceEntry(main)
        assertTrue(entry.isShown)
        entry.performClick()
        host.settle { host.top is JustFragment2Activity }
        val page = host.top as JustFragment2Activity
        assertEquals("甄选服务", page.title)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.containerLayout) is A2_ZhenxuanFragment)
    }

    @Test
    fun failedMenuGivesOneHomePageAndTheEmptyState_noServiceEntryWithoutShowFuwu() {
        AgreePrivacy2Activity.setAgreed(app, true)
        // With the menu failing, a single home page is shown, the tab bar is hidden, and the
        // service entry stays hidden because ShowFuwu is not set.
        server.failNext("api/menu", 500)
        host.start(Intent(app, MainActivity::class.java), null, -1)
        val main = host.top as MainActivity
        host.settle(5000) { main.mBinding.viewPager.adapter != null }
        assertEquals(1, main.mBinding.viewPager.adapter!!.count)
        assertTrue(main.supportFragmentManager.fragments.single() is A1_HomeFragment)
        assertFalse(main.mBinding.recyclerView.isShown)
        assertFalse(serviceEntry(main).isShown)
    }

    private fun serviceEntry(main: MainActivity): View {
        // Unlike tap, this search ignores visibility, so it also finds the hidden entry that the
        // failed-menu test asserts is not shown.
        fun find(v: View): View? = if (v.contentDescription == "甄选服务") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(main.window.decorView)!!
    }

    @Test
    fun aboutUsShowsNameVersionAndServerLinkText() {
        host.start(Intent(app, AboutUsActivity::class.java), null, -1)
        val about = host.top!!
        // The support line comes from the server, so the page waits for it.
        host.settle(5000) { "客服邮箱：service@ledger.example" in Host.texts(about) }
        assertTrue(Host.texts(about).containsAll(listOf("记账", "2.0.1")))
    }
}
