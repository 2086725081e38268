package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.net.ApiClient
import app.net.RequestSubscriber
import app.util.setHomeAsUpEnabled
import app.util.showToast
import com.solvolia.jkm.data.PageData
import com.solvolia.jkm.databinding.ActivityLayoutHttpTextBinding
import com.yiwan.qxb.R

/**
 * Shows the text of the page api/page?id=<id>; its title becomes the page title.
 */
class HttpTextActivity : BaseActivity() {
    lateinit var mBinding: ActivityLayoutHttpTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_http_text)
        initBinding(mBinding)
        mBinding.setClickHandler(OnClickProxy())
        setHomeAsUpEnabled(true)

        sendWithoutLoading2(ApiClient.getService().getPage(intent.getStringExtra("id")),
            object : RequestSubscriber.ResultCallback<PageData> {
                override fun onSuccess(data: PageData, msg: String) {
                    title = data.title
                    mBinding.setContentText(data.ctn)
                }

                override fun onFail(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    inner class OnClickProxy

    companion object {
        fun start(activity: BaseActivity, id: String) {
            activity.navigateWithBundle(HttpTextActivity::class.java, bundleOf("id" to id))
        }
    }
}
