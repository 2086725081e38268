/*
 * Shows the about screen. It binds the app name and a fixed version string into the layout, then
 * requests page "1" from the API. When that succeeds, the page's ctn text is put into the
 * binding's linkText. If the request fails, the link text is left unset.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.solvolia.jkm.data.PageData
import com.solvolia.jkm.databinding.ActivityLayoutAboutUsBinding
import com.yiwan.qxb.R
import app.net.RequestSubscriber
import app.net.ApiClient
import app.util.setHomeAsUpEnabled

class AboutUsActivity : BaseActivity() {
    lateinit var mBinding: ActivityLayoutAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_about_us)
        binding = mBinding
        // The empty OnClickProxy is passed to the layout's viewModel variable.
        mBinding.viewModel = OnClickProxy()
        title = "关于我们"
        mBinding.appName = getString(R.string.app_name)
        mBinding.versionName = "2.0.1"
        setHomeAsUpEnabled(true)

        ApiClient.getService().getPage("1")
            .sendWithoutLoading2(object : RequestSubscriber.ResultCallback<PageData> {
                override fun onSuccess(data: PageData, msg: String) {
                    mBinding.linkText = data.ctn
                }

                // Failure is ignored, so the screen shows no link text and no error.
                override fun onFail(code: Int, msg: String) {
                }
            })
    }

    inner class OnClickProxy
}
