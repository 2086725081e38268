/*
 * Gates app start behind the privacy agreement and a splash ad before MainActivity opens. onCreate
 * arms a 5000 ms fallback, then either hands off to AgreePrivacy2Activity or calls handleIntent.
 * handleIntent loads the ad through EASplashAd with one shared listener. The listener's failure
 * and end callbacks and the fallback all lead to the same step: finish and open MainActivity.
 * isFinishing keeps the load callbacks from launching it twice.
 */
package com.solvolia.jkm.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.evvanor.adsdk.facade.EASdk
import com.evvanor.adsdk.facade.EASplashAd
import com.evvanor.adsdk.service.EAADListener
import com.yiwan.qxb.R

class SplashActivity : BaseActivity() {
    /**
     * The same runnable reference kept in splashRunnable is needed to remove the fallback from
     * this handler later.
     */
    private val handler: Handler = Handler()
    private var splashRunnable: Runnable? = null
    private var adContainer: ViewGroup? = null
    private var splashContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        splashRunnable = Runnable {
            finish()
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }

        // Fallback: if no ad result arrives within 5000 ms, MainActivity is opened anyway and the
        // splash closes. Loading or showing an ad removes this callback; a result that comes after
        // the splash closed is ignored.
        handler.postDelayed(splashRunnable!!, 5000)
        splashContext = this
        adContainer = findViewById(R.id.splash_ad_container)
        setFullScreenImmersive()

        // Without agreement the fallback is cancelled first, because this activity finishes at
        // once and MainActivity must not open behind the agreement screen.
        if (!AgreePrivacy2Activity.isAgreed(mActivity)) {
            if (splashRunnable != null) {
                handler.removeCallbacks(splashRunnable!!)
            }
            navigateForResult(AgreePrivacy2Activity::class.java, null, 3)
            finish()
        } else {
            handleIntent(intent)
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        if (splashRunnable != null) {
            handler.removeCallbacks(splashRunnable!!)
        }
        adContainer = null
        splashContext = null
        splashRunnable = null
    }

    /**
     * A new intent reruns the whole ad flow, so a fromPage extra delivered here can start SDK
     * initialization and another load.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    fun handleIntent(intent: Intent?) {
        try {
            val eaadListener: EAADListener = object : EAADListener() {
                public override fun onError(i: Int, s: String) {
                }

                public override fun onAdFailedToLoad() {
                    // If the fallback has already fired, the activity is finishing, and this
                    // return stops a second MainActivity launch.
                    if (isFinishing) return
                    finish()
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                }

                public override fun onAdLoaded() {
                    if (isFinishing) return
                    // Showing the ad removes the fallback so the 5000 ms timer cannot cut the ad
                    // short. Leaving the splash is then handled by showEnd.
                    EASplashAd.getInstance().setContext(splashContext)
                        .setPosId("YOUR_SPLASH_POS_ID")
                        .setViewGroup(adContainer)
                        .showAd()
                    splashRunnable?.let {
                        handler.removeCallbacks(it)
                    }
                }

                public override fun onAdClicked() {
                }

                public override fun showEnd() {
                    finish()
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                }
            }

            // There are four cases. If fromPage equals "AgreePrivacy2Activity", the SDK is
            // initialized and the load runs 1000 ms later. Any other non-null fromPage loads
            // nothing, leaving only the 5000 ms fallback. A missing extra loads right away. A null
            // intent also loads nothing.
            intent?.let {
                val fromPage = it.getStringExtra("fromPage")
                if (fromPage != null) {
                    if (fromPage == "AgreePrivacy2Activity") {
                        EASdk.initialize(
                            this.applicationContext as Application,
                            "YOUR_EASDK_APP_KEY"
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            EASplashAd.getInstance()
                                .setContext(splashContext)
                                .setPosId("YOUR_SPLASH_POS_ID")
                                .setEaadListener(eaadListener)
                                .setViewGroup(adContainer)
                                .load()
                        }, 1000)
                    }
                } else {
                    // Normal loading flow
                    EASplashAd.getInstance().setContext(splashContext).setPosId(
                        "YOUR_SPLASH_POS_ID"
                    ).setEaadListener(eaadListener).setViewGroup(adContainer).load()
                }
            }
        } catch (e: Exception) {
            // Ad setup errors are ignored
        }
    }
}
