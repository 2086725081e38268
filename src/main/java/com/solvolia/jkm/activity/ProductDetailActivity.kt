/*
 * Opens a product URL in WebActivity but covers the page with a waiting view first. start packs
 * the URL into a WebActivityParamData parcel under "data". init adds the full-page overlay and,
 * after 2500 ms, removes it and runs WebActivity's own init. The web page therefore starts loading
 * only after the delay.
 */
package com.solvolia.jkm.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.yiwan.qxb.R

class ProductDetailActivity : WebActivity() {

    companion object {
        fun start(activity: BaseActivity, url: String) {
            var intent = Intent(activity, ProductDetailActivity::class.java)
            var bundle = Bundle()
            bundle.putParcelable("data", WebActivityParamData(url))
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun init() {
        setTitle("正在跳转第三方平台...")

        // 加载提示
        val waitingView: View = View.inflate(this, R.layout.layuot_product_waiting, null)
        var parent = findViewById<RelativeLayout>(R.id.parentLayout)
        // The waiting view covers the whole page.
        parent.addView(waitingView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // WebActivity's initialization is held back until the overlay is removed 2.5 seconds
        // later.
        postDelayed2(2500) {
            parent.removeView(waitingView)
            // This is the base WebActivity init; called here it runs after the overlay is gone.
            super.init()
        }

    }
}
