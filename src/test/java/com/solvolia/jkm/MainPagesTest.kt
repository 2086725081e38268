/*
 * Drives the main screen's pages through the test host and checks where each ad, product, menu
 * entry and link leads. openMain stores the privacy agreement, then starts MainActivity. fragment
 * settles until a fragment of the asked type has a view. tap clicks the nearest clickable ancestor
 * of a shown view that carries the text. follow wraps one click: it notes the server's event
 * count, settles until the expected screen is on top and a matching new event has arrived, runs
 * the check, then finishes that screen and settles back to the screen it started from, so later
 * taps find the same views.
 */
package com.solvolia.jkm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiClient
import com.solvolia.jkm.activity.AboutUsActivity
import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.HttpTextActivity
import com.solvolia.jkm.activity.JustFragment2Activity
import com.solvolia.jkm.activity.MainActivity
import com.solvolia.jkm.activity.ProductDetailActivity
import com.solvolia.jkm.activity.SettingActivity
import com.solvolia.jkm.activity.WebActivity
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.databinding.FragmentLayoutA3UserBindingImpl
import com.solvolia.jkm.fragment.A1_HomeFragment
import com.solvolia.jkm.fragment.A2_ZhenxuanFragment
import com.solvolia.jkm.fragment.A3_UserFragment
import com.solvolia.jkm.fragment.H5Fragment
import com.solvolia.jkm.fragment.ProductFragment
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The pages of the main screen and what their ads, products, menus and links lead to. */
class MainPagesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The agreement is stored before the start, so each test begins from the main screen rather
     * than from the privacy prompt.
     */
    private fun openMain(): MainActivity {
        AgreePrivacy2Activity.setAgreed(app, true)
        host.start(Intent(app, MainActivity::class.java), null, -1)
        return host.top as MainActivity
    }

    private inline fun <reified F : Fragment> fragment(activity: Activity): F {
        var f: F? = null
        // The fragment is looked up again on every settle pass because the fragment manager may
        // add it later. The wait ends only once the fragment's view exists, so the callers'
        // requireView does not throw.
        host.settle(timeoutMs = 5000) { f = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f?.view != null }
        return f!!
    }

    /** Taps what shows [text] (words or description) inside [root]: the nearest view that takes the click. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? {
            // isShown is false if this view or any ancestor is hidden, so labels on hidden pages
            // and their whole subtrees are never matched.
            if (!v.isShown) return null
            if ((v as? TextView)?.text?.toString() == text || v.contentDescription?.toString() == text) return v
            // The search is depth first in child order, so when the text appears twice, the first
            // shown match wins.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The failure lists the texts the root did hold, to show what was on screen instead.
        var v = find(root) ?: throw AssertionError("no \"$text\" in ${Host.texts(root)}")
        // A label inside a card or row is clicked through the first parent that owns a listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** [click] must report the event to the server and open [screen]; [check] it, then go back. */
    private fun <T : Activity> follow(code: String, id: String, screen: Class<T>, click: () -> Unit, check: (T) -> Unit = {}) {
        val from = host.top
        // Only events that arrive after this count. With 5 earlier events, drop(before) on the
        // settle line searches from the sixth onward, so an older identical event cannot satisfy
        // the wait.
        val before = server.events().size
        click()
        // Index 0 of an event is compared with the code and index 1 with the id.
        host.settle(timeoutMs = 5000) { screen == host.top?.javaClass && server.events().drop(before).any { it[0] == code && it[1] == id } }
        check(screen.cast(host.top)!!)
        host.top!!.finish()
        // Returning to the starting screen lets the next follow or tap act on the same page.
        host.settle { host.top === from }
    }

    /**
     * The URL last passed to the shadow WebView's loadUrl, null before any load.
     */
    private fun url(web: WebActivity) = shadowOf(web.mBinding.webView).lastLoadedUrl

    /** Job 4. */
    @Test
    fun homeAds_clickReportsAdvertiseAndOpensWebOrAppPage() {
        val home = fragment<A1_HomeFragment>(openMain()).requireView()
        // Home ads arrive from the server, so their label must appear before it can be tapped.
        host.settle(timeoutMs = 5000) { "理财小课堂" in Host.texts(home) }
        follow("advertise", "12", WebActivity::class.java, { tap(home, "理财小课堂") }) {
            assertEquals(server.baseUrl() + "h5/class", url(it))
            assertTrue("理财小课堂" in Host.texts(it))
        }
        follow("advertise", "11", JustFragment2Activity::class.java, { tap(home, "甄选服务") }) {
            assertTrue(it.supportFragmentManager.fragments.any { f -> f is A2_ZhenxuanFragment })
        }
    }

    /** Job 10: opened from the main screen's service entry. */
    @Test
    fun serviceSelection_bannerGridsAndProducts_eachClickReportedAndFollowed() {
        // The service entry in the toolbar exists only with this flag on; without it the entry is
        // not shown.
        AppConfig.setShowFuwu(true)
        tap(openMain().mBinding.toolbar, "甄选服务")
        host.settle { host.top is JustFragment2Activity }
        val page = fragment<A2_ZhenxuanFragment>(host.top!!)
        // Both the grid labels and the two hot items must be present before any of them is
        // clicked.
        host.settle(timeoutMs = 5000) { Host.texts(page.requireView()).containsAll(listOf("信用卡", "关于我们", "法律咨询")) && page.binding.hotList.childCount == 2 }
        val banner = page.binding.banner
        assertEquals(2, banner.realCount)
        val pager = banner.viewPager2
        // The pager's current item is mapped through getRealPosition to a data index. That ad's id
        // and jump are what the click must report and load.
        val shown = banner.adapter.getData(banner.adapter.getRealPosition(pager.currentItem)) as AdData
        // ViewPager2's first child is its inner RecyclerView, and the current page is clicked
        // through its view holder.
        follow("advertise", shown.id, WebActivity::class.java, {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        }) { assertEquals(shown.jump, url(it)) }
        follow("advertise", "34", AboutUsActivity::class.java, { tap(page.binding.mainList, "关于我们") })
        follow("advertise", "41", WebActivity::class.java, { page.binding.hotList.getChildAt(0).performClick() }) {
            assertEquals(server.baseUrl() + "h5/sign", url(it))
        }
        follow("product", "2003", ProductDetailActivity::class.java, { tap(page.requireView(), "法律咨询") })
    }

    /** Job 11 (with job 17's product page: the waiting overlay, then the page). */
    @Test
    fun products_topProductOpensDetailAfterWaiting_inAppProduct_articlePage() {
        val main = openMain()
        tap(main.mBinding.recyclerView, "服务")
        val products = fragment<ProductFragment>(main).requireView()
        host.settle(timeoutMs = 5000) { Host.texts(products).containsAll(listOf("安心借", "200000", "快易贷")) }
        // Before the delay, the waiting text shows twice (title and overlay) and no URL is loaded.
        // Within 6 s the product's URL loads and only the title keeps the text.
        follow("product", "1001", ProductDetailActivity::class.java, { tap(products, "安心借") }) {
            val waiting = "正在跳转第三方平台..."
            assertEquals(2, Host.texts(it).count { t -> t == waiting })  // the title and the overlay
            assertNull(url(it))
            host.settle(timeoutMs = 6000) { url(it) == server.baseUrl() + "h5/product/1001" }
            assertEquals(1, Host.texts(it).count { t -> t == waiting })
        }
        follow("product", "1004", JustFragment2Activity::class.java, { tap(products, "甄选服务") })
        // The article link reports no event, so it is tapped directly and not through follow.
        tap(products, "查看借款须知")
        host.settle(timeoutMs = 5000) { host.top is HttpTextActivity && Host.texts(host.top!!).any { "借款前请比较年化利率" in it } }
    }

    /** Job 12. */
    @Test
    fun mine_maskedPhone_menusReported_twoAds_settings() {
        val phone = "13812345678"
        // The login goes through the real API: an SMS code is requested, the code the server
        // issued logs in, and the token is stored so that later requests carry it.
        ApiClient.getService().sendSms(phone).toBlocking().first()
        AppConfig.setAccessToken(ApiClient.getService().login(phone, server.issuedCode(phone)).toBlocking().first().data2.token)
        AppConfig.setUserLoginPhone(phone)
        val main = openMain()
        tap(main.mBinding.recyclerView, "我的")
        val mine = fragment<A3_UserFragment>(main)
        // The phone shows masked: the first three and last four digits are kept.
        host.settle(timeoutMs = 5000) { Host.texts(mine.requireView()).containsAll(listOf("138****5678", "甄选服务", "关于我们")) }
        follow("button", "203", AboutUsActivity::class.java, { tap(mine.binding.list, "关于我们") })
        // The event's fourth field is the logged-in phone.
        assertEquals(phone, server.events().last { it[1] == "203" }[3])  // sent with the login token
        // The binding is cast to its generated Impl class to reach the two ad image fields.
        follow("advertise", "51", WebActivity::class.java, { (mine.binding as FragmentLayoutA3UserBindingImpl).topAdImage.performClick() }) {
            assertEquals(server.baseUrl() + "h5/gift", url(it))
        }
        follow("advertise", "52", JustFragment2Activity::class.java, { (mine.binding as FragmentLayoutA3UserBindingImpl).bottomAdImage.performClick() })
        tap(mine.requireView(), "设置")
        host.settle { host.top is SettingActivity }
    }

    /** Job 17: the H5 tab's page (a menu entry of jump_type 1). */
    @Test
    fun h5Tab_telLinkToasts_webLinksStayInside_closeSchemeFinishes() {
        val main = openMain()
        tap(main.mBinding.recyclerView, "活动")
        val web = fragment<H5Fragment>(main).mBinding.webView
        assertEquals(server.baseUrl() + "h5/event", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // Builds a WebResourceRequest for the non-deprecated override; only the URL varies between
        // calls.
        fun link(url: String) = client.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        // tel links are consumed (true) and answered with a toast.
        assertTrue(link("tel:10086"))
        assertEquals("不支持拨打电话", (ShadowToast.getLatestToast().view as TextView).text)
        // Ordinary links load in the same WebView.
        link(server.baseUrl() + "h5/next")
        assertEquals(server.baseUrl() + "h5/next", shadowOf(web).lastLoadedUrl)
        // After a page finishes, a javascript: URL is loaded that retargets links to _self.
        client.onPageFinished(web, server.baseUrl() + "h5/next")  // then _blank links open in place
        assertTrue(shadowOf(web).lastLoadedUrl.let { it.startsWith("javascript:") && "setAttribute('target','_self')" in it })
        assertTrue(host.external.isEmpty())
        // The close scheme is consumed and finishes the activity, leaving no screen on top.
        assertTrue(link("demoapp://close-webview"))
        host.settle { host.top == null }
    }
}
