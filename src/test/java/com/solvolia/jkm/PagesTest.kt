/*
 * Opens the text, fragment and web pages from a SettingActivity caller, then checks their titles,
 * contents and link handling. The web checks read the shadow WebView's last loaded URL and call
 * the installed WebViewClient directly.
 */
package com.solvolia.jkm

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.JustFragment2Activity
import com.solvolia.jkm.activity.SettingActivity
import com.solvolia.jkm.activity.TextAssetActivity
import com.solvolia.jkm.activity.WebActivity
import com.solvolia.jkm.activity.WebActivityParamData
import com.solvolia.jkm.fragment.SettingFragment
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PagesTest : AppTest() {
    /**
     * SettingActivity is started as a BaseActivity, so its navigation helpers can open the pages
     * under test.
     */
    private fun caller(): BaseActivity {
        host.start(Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java), null, -1)
        return host.top as BaseActivity
    }

    /** Job 16: an asset file's text under its title; SettingFragment hosted in JustFragment2Activity. */
    @Test
    fun assetTextPage_andSettingFragmentPage() {
        val caller = caller()
        // fileName picks the asset file; title is shown as the heading.
        caller.navigateWithBundle(TextAssetActivity::class.java, bundleOf("fileName" to "help.html", "title" to "使用说明"))
        host.settle { host.top is TextAssetActivity }
        val texts = Host.texts(host.top!!)
        assertTrue(texts.toString(), "使用说明" in texts)
        // The asset's whole text sits in one view, so the check looks at its start and at a later
        // line.
        assertTrue(texts.toString(), texts.any { it.startsWith("记账使用说明\n1. 在首页点击添加账本") && "\n3. 长按一条账单可以删除" in it })

        JustFragment2Activity.start(caller, SettingFragment::class.java, "个人设置")
        host.settle { host.top is JustFragment2Activity }
        val page = host.top as JustFragment2Activity
        assertTrue("个人设置" in Host.texts(page))
        val fragment = page.supportFragmentManager.fragments.single() as SettingFragment
        // The fragment's own view holds exactly one text.
        assertEquals(listOf("设置"), Host.texts(fragment.requireView()))
    }

    /** Job 17: the web page loads its address in MyWebView under its title; links load once, the app link leaves. */
    @Test
    fun webPageLoadsItsUrlUnderItsTitle_linksLoadOnceInside_appLinkOpensOutside() {
        val url = server.baseUrl() + "img/banner1.png"
        WebActivity.start(caller(), WebActivityParamData(url, "活动详情"))
        host.settle { host.top is WebActivity }
        val page = host.top as WebActivity
        assertEquals(url, shadowOf(page.mBinding.webView).lastLoadedUrl)
        assertTrue("活动详情" in Host.texts(page))

        val web = page.mBinding.webView
        val client = shadowOf(web).webViewClient
        val next = server.baseUrl() + "img/banner2.png"
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(web, next))
        assertEquals(next, shadowOf(web).lastLoadedUrl)
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc"))
        host.settle()
        assertEquals(Uri.parse("weixin://dl/business/?t=abc"), host.external.last().data)
    }
}
