/*
 * Robolectric tests of the ad layer: the splash flow, the four facades that load, show and report
 * an ad, the config view model, the eCPM comparison that keeps one winner per ad type in
 * AdServiceFactory's cache, and the platform services' latch. Fills are driven through setTestFill
 * on GDTAdSdk and KsAdSDK. A price of 0 gives no fill, and a non-zero price fills with a reported
 * cpm equal to it. Shows are read back from the server's ad backend. CompareADUtil and the ad
 * cache are shared static state, so resetAds zeroes every fill and clears them after each test and
 * between the steps of one test.
 */
package com.evvanor.adsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evvanor.adsdk.api.ApiService
import com.evvanor.adsdk.facade.EABannerAd
import com.evvanor.adsdk.facade.EAFullScreenAd
import com.evvanor.adsdk.facade.EAInterstitialAd
import com.evvanor.adsdk.facade.EARewardVideoAd
import com.evvanor.adsdk.facade.IEALoadAdvert
import com.evvanor.adsdk.service.AdServiceFactory
import com.evvanor.adsdk.service.EAADListener
import com.evvanor.adsdk.service.GDTBannerAdService
import com.evvanor.adsdk.service.GDTRewardAdService
import com.evvanor.adsdk.task.CompareADPriceTask
import com.evvanor.adsdk.util.CompareADUtil
import com.evvanor.adsdk.util.Constant
import com.evvanor.adsdk.util.IPUtils
import com.evvanor.adsdk.viewModel.AdConfigViewModel
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.GDTAdSdk
import com.solvolia.jkm.AppTest
import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.MainActivity
import com.solvolia.jkm.activity.SplashActivity
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch

class AdsTest : AppTest() {
    /**
     * A getter, so every use reads the application of the test now running rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetAds() {
        // These are the five type names setTestFill takes; 0 is the no-fill setting every test
        // starts from.
        for (type in listOf("splash", "banner", "interstitial", "reward", "fullscreen")) {
            GDTAdSdk.setTestFill(type, 0)
            KsAdSDK.setTestFill(type, 0)
        }
        // Without these resets the next comparison would start from the previous test's winner,
        // platform, type and position.
        CompareADUtil.clearAllProperty()
        CompareADUtil.mAdPlatform = 0
        CompareADUtil.mAdType = 0
        CompareADUtil.mPosId = null
        // Types 1 to 5 are the numbers these tests use for splash, reward, interstitial, banner
        // and fullscreen. Removing them means a later wait on getAdCache(type) != null can only be
        // met by a newly cached ad.
        for (type in 1..5) AdServiceFactory.removeAdCache(type)
    }

    /**
     * Reads the newest reported show as strings in the order adType, adPlatform, posId, cpm; a GDT
     * splash filled at 500 gives ["1", "1", "1000101", "500"]. With no report yet, last() throws.
     */
    private fun lastShow() = server.adBackend().showResults().last().let { s ->
        listOf("adType", "adPlatform", "posId", "cpm").map { s[it].asString }
    }

    /**
     * Three launches run in a row. With no fill the splash gives up at once. With fromPage "push"
     * no ad is asked for and the 5 s fallback opens main. With a splash fill of 500 the ad is
     * shown and reported, and its end opens main.
     */
    @Test
    fun splash_noFillOpensMainAtOnce_noAnswerFallsBackAfter5s_aFilledAdIsShownAndItsEndOpensMain() {
        AgreePrivacy2Activity.setAgreed(app, true)
        host.launchApp()
        // The 8 s limit is longer than the 5 s fallback, so the assertion below, not the wait,
        // tells an early close apart from the fallback.
        host.settle(timeoutMs = 8000, stepMs = 10) { host.top is MainActivity }
        // The splash closed itself on onAdFailedToLoad: the 5 s fallback would leave it below.
        assertEquals(listOf(MainActivity::class.java), host.activities.map { it.javaClass })

        // Another fromPage requests no ad: after 5 s the fallback opens MainActivity and closes the splash.
        val quiet = Host()
        // A new Host per launch keeps each run's activity list apart; the splash is started
        // directly with its fromPage extra.
        quiet.start(Intent(app, SplashActivity::class.java).putExtra("fromPage", "push"), null, -1)
        quiet.settle(timeoutMs = 8000, stepMs = 100) { quiet.top is MainActivity }
        // One more settle after main is on top lets the splash finish, so the list holds main
        // alone.
        quiet.settle()
        assertEquals(listOf(MainActivity::class.java), quiet.activities.map { it.javaClass })

        GDTAdSdk.setTestFill("splash", 500)
        // The count taken before the launch makes the wait below require a show reported by this
        // launch.
        val shows = server.adBackend().showResults().size
        val later = Host()
        later.start(Intent(app, SplashActivity::class.java).putExtra("fromPage", "AgreePrivacy2Activity"), null, -1)
        later.settle(timeoutMs = 8000, stepMs = 10) { later.top is MainActivity && server.adBackend().showResults().size > shows }
        assertEquals(listOf(MainActivity::class.java), later.activities.map { it.javaClass })
        // The report shows type 1, platform 1, the splash position and a cpm equal to the 500
        // fill.
        assertEquals(listOf("1", "1", "1000101", "500"), lastShow())
        // The shown ad left the cache; its presentation prefetched the next one.
        later.settle(timeoutMs = 5000) { AdServiceFactory.getAdCache(1) != null }
    }

    /**
     * Each facade in turn gets a fill on one platform only, so the winner's platform and price are
     * known in advance and must appear in the report.
     */
    @Test
    fun facadesLoadTheWinnerShowItAndReportTheShow() {
        AgreePrivacy2Activity.setAgreed(app, true)
        host.start(Intent(app, MainActivity::class.java), null, -1)
        host.settle()
        val main = host.top!!
        // The container goes into main's content view so the facades have a view group in a live
        // window to show in.
        val container = FrameLayout(main)
        main.findViewById<ViewGroup>(android.R.id.content).addView(container)
        // The helper counts the reports, loads and shows, then waits for the new report and, for a
        // GDT winner, for the refilled cache. It then checks the report and resets, so the next
        // facade starts with no fills and an empty cache.
        fun show(facade: IEALoadAdvert, type: Int, expected: List<String>) {
            val shows = server.adBackend().showResults().size
            facade.loadAndShow()
            // Reported; a GDT ad calls back the service that loaded it, which then prefetches the
            // next one into the cache (a KS ad calls the show-only service, which knows no position).
            val gdt = expected[1] == "1"
            host.settle(timeoutMs = 8000) { server.adBackend().showResults().size > shows && (!gdt || AdServiceFactory.getAdCache(type) != null) }
            assertEquals(expected, lastShow())
            resetAds()
        }
        // Banner 150 on GDT, interstitial 250 on KS, reward 400 on GDT, fullscreen 350 on KS; only
        // the GDT ones also wait for the cache.
        GDTAdSdk.setTestFill("banner", 150)
        show(EABannerAd.getInstance().setContext(main).setViewGroup(container).setPosId("YOUR_BANNER_POS_ID"), 4, listOf("4", "1", "1000401", "150"))
        // The banner leaves exactly one child view in the container.
        assertEquals(1, container.childCount)
        KsAdSDK.setTestFill("interstitial", 250)
        show(EAInterstitialAd.getInstance().setContext(main).setViewGroup(container).setPosId("YOUR_INTERSTITIAL_POS_ID"), 3, listOf("3", "2", "2000301", "250"))
        GDTAdSdk.setTestFill("reward", 400)
        show(EARewardVideoAd.getInstance().setContext(main).setViewGroup(container).setPosId("YOUR_REWARD_POS_ID"), 2, listOf("2", "1", "1000201", "400"))
        KsAdSDK.setTestFill("fullscreen", 350)
        show(EAFullScreenAd.getInstance().setContext(main).setViewGroup(container).setPosId("YOUR_FULLSCREEN_POS_ID"), 5, listOf("5", "2", "2000501", "350"))
    }

    @Test
    fun adConfigViewModelFetchesThroughApiService() {
        // Callbacks are posted onto the main looper, which the settle below runs, so the LiveData
        // is set from the main thread.
        val api = Retrofit.Builder().baseUrl(Constant.APIHOST).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val model = AdConfigViewModel(api)
        model.fetchData("u1")
        host.settle(timeoutMs = 5000) { model.apiResponseMutableLiveData.value != null }
        assertNotNull(model.apiResponseMutableLiveData.value!!.data)
    }

    @Test
    fun winnerIsTheStrictlyHigherECPM_belowOneThePriceCounts_aTieKeepsTheEarlier() {
        val first = Any()
        val later = Any()
        // The first value counts when it is at least 1, otherwise the price does. Here -1 leaves
        // 300, which wins against an empty state and is cached with priority 3, weight 2 and
        // timeout 300.
        CompareADUtil.setCurrentMaxECPM(-1, 300, 2, 3, first, "2000301")
        // The first value 300 counts, so the 999 price plays no part. 300 only ties the cached
        // 300, and the earlier ad stays.
        CompareADUtil.setCurrentMaxECPM(300, 999, 1, 3, later, "1000301")
        var cached = AdServiceFactory.getAdCache(3)
        assertSame(first, cached.data)
        assertEquals(listOf(3, 2, 300), listOf(cached.priority, cached.weight, cached.timeout))
        // 301 is strictly above 300, so this ad replaces the first and maxECPM becomes 301.
        CompareADUtil.setCurrentMaxECPM(301, 0, 1, 3, later, "1000301")
        cached = AdServiceFactory.getAdCache(3)
        assertSame(later, cached.data)
        assertEquals(listOf(3, 1, 301, "1000301"), listOf(cached.priority, cached.weight, cached.timeout, cached.adUnitId))
        assertEquals(301, CompareADUtil.maxECPM)
    }

    /** Each platform service releases the price task's wait once its answer, fill or none, is in. */
    @Test
    fun servicesCountTheLatchDownOnFillAndOnNoFill() {
        // A bare Activity set up by Robolectric serves as the services' context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CountDownLatch(1)
        GDTAdSdk.setTestFill("banner", 150)
        GDTBannerAdService("YOUR_BANNER_POS_ID", 1000401, 100, 0, activity, null, banner, null).fetchAd()
        // Two services share this latch, so it reaches 0 only when both the filled and the
        // unfilled request have answered.
        val reward = CountDownLatch(2)
        GDTAdSdk.setTestFill("reward", 400)
        GDTRewardAdService("YOUR_REWARD_POS_ID", 1000201, 100, 0, activity, null, reward, null).fetchAd()
        // The 400 asserted below shows the first fetch kept its 400 fill although the fill drops
        // to 0 before the second fetch.
        GDTAdSdk.setTestFill("reward", 0)
        GDTRewardAdService("YOUR_REWARD_POS_ID", 1000202, 100, 0, activity, null, reward, null).fetchAd()
        host.settle { banner.count == 0L && reward.count == 0L }
        // The maximum spans types: the reward's 400 beats the banner's 150.
        assertEquals(400, CompareADUtil.maxECPM)
    }

    /** With Wi-Fi on but not connected, the address is not Wi-Fi's empty one. */
    @Test
    fun ipAddressWithoutAWifiConnectionIsNotTheEmptyOne() {
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        assertNotEquals("0.0.0.0", IPUtils.getIpAddress(app))
    }

    /** Runs the price comparison of the splash list (bidding GDT 1000101; KS 2000101 price 300 group 1; GDT 1000102 price 200 group 2). */
    private fun compareSplash(afterBiddingRequest: () -> Unit = {}): Pair<String, Int> {
        // Either load outcome sets this, so the wait ends on fill and on no fill alike.
        var done = false
        val listener = object : EAADListener() {
            override fun onError(code: Int, msg: String) {}
            override fun onAdFailedToLoad() { done = true }
            override fun onAdLoaded() { done = true }
            override fun onAdClicked() {}
            override fun showEnd() {}
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Running what is already queued lets the idle check below react only to work the task
        // posts.
        looper.idle()
        CompareADPriceTask(app, null, 1, 1, "YOUR_SPLASH_POS_ID", listener).execute()
        val end = System.currentTimeMillis() + 5000
        // This busy-waits in real time, at most 5 s, until the task posts work to the main looper.
        // The hook then runs before that work is processed.
        while (looper.isIdle && System.currentTimeMillis() < end) Thread.sleep(5)
        afterBiddingRequest()
        host.settle(timeoutMs = 8000) { done }
        // The winner's position and price, as CompareADUtil holds them after the task.
        return CompareADUtil.mPosId to CompareADUtil.maxECPM
    }

    @Test
    fun priceTask_biddingFirst_groupsAscending_entriesNotAboveTheMaxSkipped() {
        // The bidding ad's 350 sets the bar: both fixed prices (300, 200) are below it, so KS is not asked.
        GDTAdSdk.setTestFill("splash", 350)
        // KS would fill at 400, above the bid, but its list price of 300 is not above 350, so it
        // is skipped.
        KsAdSDK.setTestFill("splash", 400)
        assertEquals("1000101" to 350, compareSplash())
        resetAds()

        // No bid; group 1 (KS) raises the bar to 250 before group 2, whose price 200 is then skipped
        // although GDT would now fill at 350.
        KsAdSDK.setTestFill("splash", 250)
        // GDT's fill is raised only after the bidding request, so the bid finds no fill.
        assertEquals("2000101" to 250, compareSplash { GDTAdSdk.setTestFill("splash", 350) })
    }
}
