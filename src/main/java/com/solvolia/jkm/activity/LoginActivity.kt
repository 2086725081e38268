/*
 * Signs a user in with a phone number and an SMS code. onCreate binds the layout and hands it a
 * LoginClickProxy, so the layout's actions call proxy methods that read the phone, code and
 * agreement state straight from the binding. A successful SMS request sets the binding's countdown
 * to 60 and starts a loop between startCountdown and tickCountdown. The pending step of that loop
 * is held in countdownDisposable, so a restart or onDestroy can cancel it. A successful login
 * stores the token, phone and service flag in AppConfig, then moves on to MainActivity.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.http.Logger
import app.net.ApiClient
import app.net.RequestSubscriber
import app.util.setHomeAsUpEnabled
import app.util.showToast
import app.common.CommonUtils
import com.solvolia.jkm.AppConfig
import com.solvolia.jkm.data.LoginData
import com.solvolia.jkm.databinding.ActivityLayoutLoginBinding
import com.yiwan.qxb.R
import io.reactivex.rxjava3.observers.DisposableObserver

class LoginActivity : BaseActivity() {
    lateinit var mBinding: ActivityLayoutLoginBinding

    // 保存倒计时任务，便于重新计时或销毁时取消
    private var countdownDisposable: DisposableObserver<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLayoutLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_login)
        initBinding(binding)
        binding.setClickHandler(LoginClickProxy())
        mBinding = binding
        mBinding.setWelcomeName(getString(R.string.app_name))
        setHomeAsUpEnabled(true)
        setFullScreenImmersive()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在Activity销毁的时候，检查并取消订阅
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    /**
     * Each call runs one step of the countdown. It stops once the value is 0 or below, drops any
     * pending tick so that only one is ever queued, then asks postDelayed2 for a tick with a 1000
     * ms delay. Starting at 60, the value goes 60, 59 and on down to 0 over 60 ticks, and the call
     * after the last tick returns here.
     */
    fun startCountdown() {
        if (mBinding.countdown <= 0) {
            return
        }
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
        val activity = this
        countdownDisposable = postDelayed2(1000L) { activity.tickCountdown(activity) }
    }

    /**
     * Lowers the bound countdown by one for the layout to show, then re-enters startCountdown,
     * which either queues the next tick or stops.
     */
    private fun tickCountdown(activity: LoginActivity) {
        Logger.info("自动计数   " + activity.mBinding.countdown)
        activity.mBinding.countdown = activity.mBinding.countdown - 1
        activity.startCountdown()
    }

    /**
     * Inner class, so its methods can reach mBinding, mActivity and the activity's request
     * helpers; the layout calls these methods directly.
     */
    inner class LoginClickProxy {


        fun toggleAgreement() {
            mBinding.isAgreed = !mBinding.isAgreed
        }

        fun sendSmsCode() {
            // 仅上报事件，结果无需处理
            sendWithoutLoading2(ApiClient.getService().recordEvent("sms-code", "", ""), object : RequestSubscriber.ResultCallback<Any> {
                override fun onSuccess(data: Any, msg: String) {
                }

                override fun onFail(code: Int, msg: String) {
                }

            })

            // The countdown starts only after the server accepts the number; on failure the
            // server's message is shown and no countdown runs.
            sendWithLoading(ApiClient.getService().sendSms(mBinding.phoneText), object : RequestSubscriber.ResultCallback<Any> {
                override fun onSuccess(data: Any, msg: String) {
                    showToast(msg)
                    mBinding.countdown = 60
                    startCountdown()
                }

                override fun onFail(code: Int, msg: String) {
                    showToast(msg)
                }
            })
        }

        fun submitLogin() {
            // 仅上报事件，结果无需处理
            sendWithoutLoading2(ApiClient.getService().recordEvent("login", "", ""), object : RequestSubscriber.ResultCallback<Any> {
                override fun onSuccess(data: Any, msg: String) {

                }

                override fun onFail(code: Int, msg: String) {

                }

            })
            // The checks run in the order phone, code, agreement. The first one that fails shows
            // its toast and returns before any login request is sent.
            if (TextUtils.isEmpty(mBinding.phoneText)) {
                showToast("请输入手机号码")
                return
            }
            if (TextUtils.isEmpty(mBinding.codeText)) {
                showToast("请输入验证码")
                return
            }
            if (!mBinding.isAgreed) {
                showToast("请先同意《注册协议》《隐私协议》")
                CommonUtils.toggleSoftInput(mActivity, mBinding.phoneInput, false)
                return
            }
            sendWithLoading(ApiClient.getService().login(mBinding.phoneText, mBinding.codeText), object : RequestSubscriber.ResultCallback<LoginData> {
                override fun onSuccess(data: LoginData, msg: String) {
                    finish()
                    AppConfig.setAccessToken(data.token)
                    AppConfig.setUserLoginPhone(
                        mBinding.phoneText)
                    // A show_fw of exactly 1 turns the service flag on, and any other value turns
                    // it off; MainActivity reads this flag in onResume.
                    AppConfig.setShowFuwu(data.show_fw == 1)
                    navigateTo(MainActivity::class.java)
                }

                override fun onFail(code: Int, msg: String) {
                    showToast(msg)
                }
            })
        }

        /**
         * The string argument picks which text page HttpTextActivity shows: "3" here and "2" for
         * the privacy page.
         */
        fun openRegisterAgreement() {
            HttpTextActivity.start(mActivity, "3")
        }

        fun openPrivacyAgreement() {
            HttpTextActivity.start(mActivity, "2")
        }
    }
}
