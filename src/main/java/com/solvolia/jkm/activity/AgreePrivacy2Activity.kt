/*
 * Shows a privacy consent screen whose agree button stays disabled for five seconds. Meanwhile it
 * loads the privacy policy text from the server page with id 3. Agreeing stores a flag in SpUtils
 * and hands control back to SplashActivity. Declining closes this screen and every activity in
 * ActivityStack. isAgreed and setAgreed share one preference key, so the stored choice can be read
 * on later launches.
 */
package com.solvolia.jkm.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.http.ActivityStack
import app.http.SpUtils
import app.net.RequestSubscriber
import app.net.ApiClient
import app.util.showToast
import com.solvolia.jkm.data.PageData
import com.solvolia.jkm.databinding.ActivityLayoutAgreePrivacy2Binding
import com.yiwan.qxb.R

class AgreePrivacy2Activity : BaseActivity() {

    lateinit var mBinding: ActivityLayoutAgreePrivacy2Binding
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLayoutAgreePrivacy2Binding>(
            this,
            R.layout.activity_layout_agree_privacy2
        ).apply {
            initBinding(this)
            setClickHandler(ClickHandler())
        }
        mBinding = binding

        title = getString(R.string.app_name) + "隐私保护提示"
        mBinding.setPrivacyTitle("《隐私政策》")
        mBinding.setAgreementTitle("《用户协议》")

        // Keeps the agree button disabled and grey for five seconds, showing whole seconds left,
        // e.g. 4999 ms shows 4. Cancelled when the screen is destroyed.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            // The button is looked up once, and every tick reuses that reference.
            val button: TextView = mBinding.confirmButton

            override fun onTick(millisUntilFinished: Long) {
                button.text = "同意并继续 (${millisUntilFinished / 1000})"
                // This is set again on every tick, so the button stays unclickable for the whole
                // countdown.
                button.isClickable = false
                button.setBackgroundResource(R.drawable.color_button_grey)
            }

            override fun onFinish() {
                button.text = "同意并继续"
                button.isClickable = true
                button.setBackgroundResource(R.drawable.color_button)
            }
        }.start()


        // Page "3" is the same id that openPrivacyPolicy opens in full. If the request fails, only
        // a toast appears and the text stays unset.
        val call = ApiClient.getService().getPage("3")
        sendWithoutLoading2(call, object : RequestSubscriber.ResultCallback<PageData> {

            override fun onSuccess(data: PageData, msg: String) {
                mBinding.setPrivacyText(data.ctn)
            }

            override fun onFail(code: Int, msg: String) {
                showToast(msg)
            }

        })
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from touching the views of a
        // destroyed screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    inner class ClickHandler {

        fun onDisagreeClick() {
            // This screen closes with no exit animation before finishAll closes every other
            // tracked activity.
            finish()
            overridePendingTransition(0, 0)
            ActivityStack.getInstance().finishAll()
        }

        fun onAgreeClick() {
            // The flag is stored before leaving, so isAgreed returns true from now on.
            setAgreed(mActivity, true)
            setResult(RESULT_OK)
            val intent = Intent(this@AgreePrivacy2Activity, SplashActivity::class.java)
            intent.putExtra("fromPage", "AgreePrivacy2Activity")
            // If a SplashActivity is already in the task, every activity above it, including this
            // one, is closed. That existing instance then receives this intent instead of a new
            // one being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        fun openPrivacyPolicy() {
            HttpTextActivity.start(mActivity, "3")
        }

        fun openUserAgreement() {
            HttpTextActivity.start(mActivity, "2")
        }
    }


    companion object {
        fun isAgreed(context: Context): Boolean {
            // This returns false when the key was never stored or reads as null.
            return SpUtils["IS_AGREE_AGREEMENT", false] ?: false
        }

        fun setAgreed(context: Context, isAgreed: Boolean) {
            SpUtils.put("IS_AGREE_AGREEMENT", isAgreed)
        }
    }
}
