/*
 * Lets the user rename or delete one book, chosen by the "bookId" extra read in onCreate. onCreate
 * binds the layout and installs DeleteConfirmHelper as the click handler. It also registers a
 * property callback that sends each name change to BookRepository. onResume reloads the book's
 * name into the binding every time the screen is shown. Deleting goes through a confirm dialog; on
 * success it closes this screen and open MyRecordsActivity screens.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.repository.BookRepository
import app.util.setHomeAsUpEnabled
import app.util.showToast
import app.http.ActivityStack
import com.chad.library.BR
import com.solvolia.jkm.databinding.ActivityLayoutSetMyBookBinding
import com.yiwan.qxb.R

class MyBookSettingActivity : BaseActivity() {

    companion object {
        /**
         * 参数,1:bookId
         * */
        fun start(baseActivity: BaseActivity, bookId: Int) {
            baseActivity.navigateWithBundle(
                MyBookSettingActivity::class.java, bundleOf("bookId" to bookId))
        }
    }

    lateinit var mBinding: ActivityLayoutSetMyBookBinding
    var bookId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_set_my_book)
        initBinding(mBinding)
        mBinding.setClickHandler(DeleteConfirmHelper())
        title = "账本设置"
        setHomeAsUpEnabled(true)
        // If the extra is missing this stays 0, and every repository call below then uses id 0.
        bookId = intent.getIntExtra("bookId", 0)

        // Every bound property change arrives here, but only the id matched below saves the name;
        // a failed save is shown as a toast.
        mBinding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    // 账本名字被修改
                    BR.name -> {
                        // The name is saved as soon as it changes, and the success callback does
                        // nothing. The !! throws if the binding's name is null when this fires.
                        BookRepository.updateBookName(bookId, mBinding.getBookName()!!, {
                        }, {
                            showToast(it)
                        })
                    }
                }
            }
        })

        setOptionsMenu(R.menu.menu_submit) {
            when (it) {
                R.id.complete -> {
                    // This item only closes the screen, because edits were already saved as they
                    // happened.
                    finish()
                    true
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume. A failed load is ignored and leaves whatever name the binding
        // already had.
        BookRepository.getBook(bookId, {
            mBinding.setBookName(it.book_name)
        }, {

        })
    }

    /**
     * An inner class, so the dialog can use the activity's bookId and mActivity; onCreate binds it
     * as the click handler.
     */
    inner class DeleteConfirmHelper {
        fun onConfirmClick() {
            AlertDialog.Builder(mActivity, R.style.DefaultDialogStyle)
                .setTitle("确认删除")
                .setMessage("删除后数据将无法找回")
                .setPositiveButton("确定") { _, _ ->
                    BookRepository.deleteBookById(bookId, { // 删除成功
                        finish()
                        // 关闭账本记录页面
                        ActivityStack.getInstance().finishActivitiesByClass(MyRecordsActivity::class.java)
                    }, { // 删除失败
                        showToast(it)
                    })
                }
                .setNegativeButton("取消") { _, _ -> }
                .create().show()
        }
    }

}
