/*
 * Turns taps on ads, menu entries and products into navigation, and shows a dialog that downloads
 * an APK from a URL. Each click handler first sends a tracking request through ApiClient with the
 * category advertise, button or product; the success and failure callbacks of that request do
 * nothing. The handler then branches on jump_type. A value of 0 passes the jump string to
 * jumpToPage. A value of 1 opens a web page for ads and menus, or the product detail screen for
 * products. Any other jump_type records the event without navigating.
 */
package app.image

import android.Manifest.permission
import android.os.Build
import app.http.InstallDialogBuilder
import app.http.showToast
import app.net.RequestSubscriber
import app.net.ApiClient
import app.util.PermissionCallback
import com.solvolia.jkm.activity.AboutUsActivity
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.JustFragment2Activity
import com.solvolia.jkm.activity.ProductDetailActivity
import com.solvolia.jkm.activity.SettingActivity
import com.solvolia.jkm.activity.WebActivity
import com.solvolia.jkm.activity.WebActivityParamData
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.data.MenuData
import com.solvolia.jkm.data.ProductData
import com.solvolia.jkm.fragment.A2_ZhenxuanFragment

/**
 * 与跳转有关的操作
 */
class JumpHelper {

    companion object{

        /**
         * 提示安装的dialog
         */
        fun promptInstall(activity: BaseActivity, url: String){
            // The dialog has no OK button and downloads the file itself. The FileProvider
            // authority is the package name plus .myfileprovider, which has to match a provider
            // declared in the app manifest.
            InstallDialogBuilder(activity)
                    .setShowOkButton(false)
                    .setDownloadOnBack(true)
                    .setDraggable(true)
                    .setMessage("即将安装APP") //对话框的文本
                    .setFileProviderAuthority(activity.packageName + ".myfileprovider") // FileProvider的配置
                    .setMessageTextSize(8)
                    .setOkButtonText("")
                    .setUrl(url)
                    .setOnDownloadListener { builder ->
                        // Android 10 及以上无需申请写入权限即可直接下载
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Android 10 (API 29) and above the download starts at once; below
                            // that it starts only after WRITE_EXTERNAL_STORAGE is granted.
                            builder.startDownload()
                        } else {
                            activity.checkPermissions("下载更新需要文件写入权限", object : PermissionCallback {
                                override fun onGranted() {
                                    showToast("正在下载中...")
                                    builder.startDownload()
                                }

                                override fun onDenied(errMsg: String): Boolean {
                                    showToast("\"您没有通过\\\"读取文件\\\"权限申请，\\n我们无法为您更新安装包哦~\"")
                                    return true
                                }
                            }, permission.WRITE_EXTERNAL_STORAGE)

                        }
                    }
                    .show()

        }

        fun jumpToPage(s: String, activity: BaseActivity){
            // Maps a page key to a screen; any key other than Fuwu, Setting or AboutUs does
            // nothing.
            when(s){
                "Fuwu" -> JustFragment2Activity.start(activity, A2_ZhenxuanFragment::class.java, "甄选服务")
                "Setting" -> activity.navigateTo(SettingActivity::class.java)
                "AboutUs" -> activity.navigateTo(AboutUsActivity::class.java)
            }
        }

        fun handleAdClick(baseActivity: BaseActivity, data: AdData) {
            // The tracking request is sent before navigation, and both of its callbacks are empty,
            // so neither outcome changes what happens next.
            val call =ApiClient.getService().recordEvent("advertise", data.id, data.name)
            baseActivity.sendWithoutLoading2(call, object : RequestSubscriber.ResultCallback<Any>{
                override fun onSuccess(data: Any, msg: String) {

                }

                override fun onFail(code: Int, msg: String) {

                }
            })

            // For example, an ad with jump_type 0 and jump "Setting" opens SettingActivity, while
            // jump_type 1 passes jump and the ad name to WebActivity instead.
            if(data.jump_type == 0){
                jumpToPage(data.jump, baseActivity)
            }
            else if(data.jump_type == 1){
                WebActivityParamData(data.jump, data.name).let { WebActivity.start(baseActivity, it) }
            }
        }

        fun handleMenuClick(baseActivity: BaseActivity, data: MenuData) {
            val call =ApiClient.getService().recordEvent("button", data.id, data.name)
            baseActivity.sendWithoutLoading2(call, object : RequestSubscriber.ResultCallback<Any> {
                override fun onSuccess(data: Any, msg: String) {

                }

                override fun onFail(code: Int, msg: String) {

                }
            })

            // Same branching as handleAdClick, using the menu entry's jump and name.
            if (data.jump_type == 0) {
                jumpToPage(data.jump, baseActivity)
            } else if (data.jump_type == 1) {
                WebActivityParamData(data.jump, data.name).let { WebActivity.start(baseActivity, it) }
            }
        }

        fun handleProductClick(baseActivity: BaseActivity, data: ProductData.ProductsBean) {
            // The product id is converted with toString for the event call, whereas the ad and
            // menu ids are passed unchanged.
            val call =ApiClient.getService().recordEvent("product", data.id.toString(), data.name)
            baseActivity.sendWithoutLoading2(call, object : RequestSubscriber.ResultCallback<Any> {
                override fun onSuccess(data: Any, msg: String) {

                }

                override fun onFail(code: Int, msg: String) {

                }
            })

            if (data.jump_type == 0) {
                jumpToPage(data.jump, baseActivity)
            } else if (data.jump_type == 1) {
                // For products, jump_type 1 passes jump to ProductDetailActivity rather than to
                // WebActivity.
                ProductDetailActivity.start(baseActivity, data.jump)
            }
        }
    }
}
