/*
 * Activity helpers: show or hide the up arrow if an action bar exists, toast through ToastUtil,
 * and test for API 23 or later.
 */
package app.util

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.http.ToastUtil.showToast

fun AppCompatActivity.setHomeAsUpEnabled(enable: Boolean){
    this.supportActionBar?.setDisplayHomeAsUpEnabled(enable)
}
fun Activity.showToast(msg: String){
    showToast(this, msg)
}
fun isApi23OrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
