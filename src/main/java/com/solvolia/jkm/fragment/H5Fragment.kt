/*
 * Shows a web page in a WebView, with a progress bar that tracks loading; the URL comes from the
 * arguments that create sets. A WebViewClient routes navigation: tel: links show a toast and are
 * blocked, the close link finishes the host activity, and http and https links load in the same
 * view. After each page finishes, a script changes links with target _blank to _self, so they open
 * in this view and not in a new window.
 */
package com.solvolia.jkm.fragment

import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.fragment.util.toast
import app.http.Logger
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.databinding.FragmentLayoutH5Binding

class H5Fragment : BaseFragment() {
    lateinit var mBinding: FragmentLayoutH5Binding
    var url: String = ""

    inner class H5Callback

    companion object Factory {
        /**
         * The URL is stored in the arguments bundle under "url", the key that onCreateView reads
         * back.
         */
        fun create(url: String): H5Fragment {
            val f = H5Fragment()
            f.arguments = bundleOf("url" to url)
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActivity(activity as BaseActivity)
        val binding = FragmentLayoutH5Binding.inflate(inflater)
        setDataBinding(binding)
        binding.setListener(H5Callback())
        mBinding = binding

        // A missing argument gives an empty URL, which is still passed to loadUrl.
        url = arguments?.getString("url") ?: ""
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {

            // Returns true only for tel: and the close link, and that stops the navigation. For
            // http and https the URL is loaded into the view directly and false is returned, as
            // for every other or null URL.
            private fun overrideUrl(view: WebView?, url: String?): Boolean {
                Logger.infoTagged("overrideUrl", url)
                if (url != null) {
                    if (url.startsWith("tel:")) {
                        toast("不支持拨打电话")
                        return true
                    } else if (url.startsWith("demoapp://close-webview")) {
                        requireBaseActivity().finish()
                        return true
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        view?.loadUrl(url)
                    }
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return overrideUrl(view, url) || super.shouldOverrideUrlLoading(view, url)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which matches none of the prefixes, so
                // overrideUrl returns false.
                val url = request?.url.toString()
                return overrideUrl(view, url) || super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling aborts the load on any certificate error instead of going ahead with
                // it.
                handler.cancel() // Android默认的处理方式
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logger.info("加载把 targer=_blank替换掉的js")
                // The script runs once per finished page, so links the page adds later keep their
                // original target.
                mBinding.webView.loadUrl(
                    "javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.setAttribute('target','_self');}}}"
                )
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // At 100 the bar is hidden. Below 100 it is shown again if it was hidden, so a new
                // load after a finished one brings it back: for example, 100 and then 20 hides it
                // and then shows it at 20.
                if (progress == 100) {
                    mBinding.progressBar.visibility = View.GONE //加载完毕进度条消失
                } else {
                    if (View.GONE == mBinding.progressBar.visibility) {
                        mBinding.progressBar.visibility = View.VISIBLE //开始加载时进度条出现
                    }
                    mBinding.progressBar.progress = progress //更新进度
                }
                super.onProgressChanged(view, progress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

        }
        return mBinding.root
    }

}
