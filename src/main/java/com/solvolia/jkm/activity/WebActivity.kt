package com.solvolia.jkm.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.util.setHomeAsUpEnabled
import com.solvolia.jkm.databinding.ActivityWebBinding
import com.yiwan.qxb.R

/**
 * Shows the web page handed over as a WebActivityParamData under "data".
 */
open class WebActivity : BaseActivity() {
    lateinit var mBinding: ActivityWebBinding
    var paramData: WebActivityParamData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        initBinding(mBinding)
        paramData = intent.getParcelableExtra("data")
        title = paramData?.title
        setHomeAsUpEnabled(true)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                mBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        init()
    }

    /** Loads the page; subclasses may do their part first. */
    open fun init() {
        paramData?.let { mBinding.webView.loadUrl(it.url) }
    }

    companion object {
        fun start(activity: BaseActivity, data: WebActivityParamData) {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }
}
