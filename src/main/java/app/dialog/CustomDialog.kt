/*
 * Wraps an AlertDialog built from a data-binding layout whose title, message and button texts come
 * from the constructor. The init block builds the dialog and wires both buttons; each click
 * dismisses the dialog and then runs its optional callback. show() displays the dialog, then
 * resizes its window and returns itself for chaining.
 */
package app.dialog

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.http.DensityUtil
import com.gardalia.library.R
import com.gardalia.library.databinding.FrameCustomLayoutMyDialogBinding

/**
 * App 自定义dialog。
 *
 * 共两个按键：confirmView(确定)、cancelView(取消)。
 */
class CustomDialog(
    val activity: Activity,
    val showCancelButton: Boolean = true,
    val cancelable: Boolean = false,
    gravity: Int = Gravity.CENTER,
    val title: CharSequence? = null,
    val message: CharSequence? = null,
    val onConfirm: (()->Unit)? = null,
    val onCancel: (()->Unit)? = null,
    val confirmText: CharSequence? = "确定",
    val cancelText: CharSequence? = "取消"
) {
    private val dialog: AlertDialog
    /**
     * Inflated with no parent and without attaching, because the view is handed to the AlertDialog
     * builder as its content.
     */
    private val binding: FrameCustomLayoutMyDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.frame_custom_layout_my_dialog, null, false
    )

    init {
        dialog = AlertDialog.Builder(activity, R.style.FrameDialogStyle)
            .setView(binding.root).setCancelable(cancelable).create()

        // 设置居中
        dialog.window?.apply {
            // The window is always centered; the gravity constructor argument applies only to the
            // message text.
            setGravity(Gravity.CENTER)
        }

        binding.apply {
            setTitleText(title)
            setMessageText(message)
            setConfirmText(confirmText)
            setCancelText(this@CustomDialog.cancelText)
            setShowCancelButton(showCancelButton)

            messageView.gravity = gravity
            // Needed so that link spans in a Spanned message respond to taps instead of only being
            // displayed.
            messageView.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.confirmView.setOnClickListener {
            onConfirmClick(it)
        }
        binding.cancelView.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Dismisses before calling onConfirm, so the dialog is already closing when the callback runs;
     * the callback runs even if the dialog was not showing.
     */
    private fun onConfirmClick(v: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onConfirm?.invoke()
    }

    private fun onCancelClick(v: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onCancel?.invoke()
    }

    fun getDialog(): AlertDialog {
        return dialog
    }

    /**
     * 显示dialog，并设置宽度。
     */
    fun show(): CustomDialog {
        if (!dialog.isShowing) {
            dialog.show()
        }
        // The width is set after dialog.show(); reassigning attributes is what makes the window
        // apply the changed width, since editing the fields alone is not enough.
        dialog.window?.apply window@{
            attributes.apply {
                width = DensityUtil.getBaseWidth()
                this@window.attributes = this
            }
        }
        return this
    }
}
