/*
 * Small UI helpers for short toasts, tagged logging, RecyclerView layout-manager shortcuts and a
 * single-button confirmation dialog built on CustomDialog.
 */
package app.http

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CustomDialog
import com.blankj.utilcode.util.ToastUtils

fun showToast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * The tag defaults to an empty string, so callers can pass only the message.
 */
fun logDebug(tag: String = "", msg: String) {
    Logger.infoTagged(tag, msg)
}

fun RecyclerView.setGridLayout(num: Int) {
    layoutManager = GridLayoutManager(context, num)
}

fun RecyclerView.setLinearLayout() {
    layoutManager = LinearLayoutManager(context)
}

/**
 * Shows a CustomDialog with an empty title and msg as its message. onConfirm defaults to null and
 * is passed straight through.
 */
fun showConfirmDialog(activity: Activity, msg: String, onConfirm: (() -> Unit)?=null) {
    CustomDialog(activity,
        false,
        true,
        title = "",
        message = msg,
        confirmText = "确定",
        onConfirm = onConfirm).show()

}
