/*
 * Adds a toast shortcut to Fragment that passes its context to ToastUtil.
 */
package app.fragment.util

import androidx.fragment.app.Fragment
import app.http.ToastUtil

fun Fragment.toast(msg: String){
    ToastUtil.showToast(context, msg)
}
