/*
 * Runs the settings screen, whose layout buttons call into an OnClickProxy attached through data
 * binding. Two entries open HttpTextActivity with different string codes. Two open confirmation
 * dialogs that end the session: logout clears local login data and keeps only LoginActivity, while
 * account cancellation calls the server and clears data only on success.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.dialog.CustomDialog
import app.http.ActivityStack
import app.net.ApiClient
import app.net.RequestSubscriber
import app.util.setHomeAsUpEnabled
import app.util.showToast
import com.solvolia.jkm.AppConfig
import com.solvolia.jkm.databinding.ActivityLayoutSettingBinding
import com.yiwan.qxb.R

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingVal = DataBindingUtil.setContentView<ActivityLayoutSettingBinding>(
            this, R.layout.activity_layout_setting
        )
        binding = bindingVal
        initBinding(bindingVal)
        // The layout's click expressions resolve against this proxy, so each button maps to one of
        // its methods.
        bindingVal.setClickHandler(OnClickProxy())
        setTitle("系统设置")
        setHomeAsUpEnabled(true)
    }

    inner class OnClickProxy {
        fun openPrivacyPage() {
            HttpTextActivity.start(mActivity, "3")
        }

        fun openAgreementPage() {
            HttpTextActivity.start(mActivity, "2")
        }

        fun confirmLogout() {
            CustomDialog(
                mActivity,
                true, false, 0,
                "确认退出登录", "退出登录后,您的账号信息依然保留,仅清空本台手机的登录信息", {
                    AppConfig.clearLoginData()
                    navigateTo(LoginActivity::class.java)
                    // LoginActivity is left out of the cleanup, so the login screen opened just
                    // above survives while the other tracked activities, this one included, are
                    // finished.
                    ActivityStack.getInstance().finishAllExcept(LoginActivity::class.java)
                },
                {}, "确定", "取消"
            ).show()
        }

        fun confirmCancelAccount() {
            CustomDialog(
                mActivity, true, false, 0, "确认注销账户",
                "注销后将清空您的所有账号信息,并且无法恢复", {
                    // This event call is fire-and-forget: both callbacks are empty and nothing
                    // waits for it, so the cancel request below runs whether or not it succeeds.
                    ApiClient.getService().recordEvent(
                        "cancel",
                        "",
                        ""
                    ).sendWithoutLoading2(object : RequestSubscriber.ResultCallback<Any> {
                        override fun onSuccess(data: Any, msg: String) {
                        }

                        override fun onFail(code: Int, msg: String) {
                        }
                    })

                    ApiClient.getService().cancel()
                        .sendWithoutLoading2(object : RequestSubscriber.ResultCallback<Any> {
                            // On success the whole stack is finished and MainActivity is started
                            // fresh. On failure local login data is kept and only the server's
                            // message is shown.
                            override fun onSuccess(data: Any, msg: String) {
                                AppConfig.clearLoginData()
                                ActivityStack.getInstance().finishAll()
                                navigateTo(MainActivity::class.java)
                            }

                            override fun onFail(code: Int, msg: String) {
                                showToast(msg)
                            }
                        })
                },
                {}, "确定", "取消"
            ).show()
        }
    }
}
