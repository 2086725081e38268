/*
 * Shows the records of one book and refreshes the list and title in onResume. Returning from the
 * add, summary or settings screens therefore shows fresh data. A long press asks for confirmation,
 * deletes the record through BookRepository, and removes the row only when that succeeds. The menu
 * opens the summary or settings screen for the same bookId. The bound click handler opens
 * AddMyRecordsActivity.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.repository.BookRepository
import app.util.setHomeAsUpEnabled
import app.util.showToast
import com.gardalia.library.setContentsComparator
import com.gardalia.library.setLinearLayoutManager
import com.solvolia.jkm.adapter.MyRecordsAdapter
import com.solvolia.jkm.databinding.ActivityLayoutMyRecordsBinding
import com.yiwan.qxb.R

class MyRecordsActivity : BaseActivity() {

    companion object {

        /**
         * 参数: 1,账本ID
         * */
        fun start(baseActivity: BaseActivity, bookId: Int) {
            baseActivity.navigateWithBundle(MyRecordsActivity::class.java,
                bundleOf("bookId" to bookId)
            )
        }
    }

    lateinit var mBinding: ActivityLayoutMyRecordsBinding
    /**
     * The adapter starts with no data; onResume fills it.
     */
    val adapter = MyRecordsAdapter(null)
    /**
     * onCreate always overwrites this, and a missing extra gives 0, not -1.
     */
    var bookId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_my_records)
        initBinding(mBinding)
        mBinding.setClickHandler(AddRecordClickHandler())
        bookId = intent.getIntExtra("bookId" , 0)
        setHomeAsUpEnabled(true)

        mBinding.recyclerView.adapter = adapter
        // The diff in onResume uses equals to decide whether an item's content changed and needs
        // rebinding.
        adapter.setContentsComparator { oldItem, newItem ->
            return@setContentsComparator oldItem == newItem
        }
        mBinding.recyclerView.setLinearLayoutManager()
        adapter.setOnItemLongClickListener { _, _, position ->
            AlertDialog.Builder(mActivity, R.style.DefaultDialogStyle)
                .setTitle("确认删除这条账单")
                .setPositiveButton("确定") { _, _ ->
                    val data = adapter.data[position]
                    // The item is read when "确定" is pressed, at the position captured by the long
                    // press.
                    BookRepository.deleteRecordById(data, {
                        // The row is removed only after the repository reports success. On failure
                        // a toast is shown and the list is unchanged.
                        this.adapter.removeAt(position)
                    }, {
                        showToast(it)
                    })
                }
                .setNegativeButton("取消") { _, _ -> }
                .create().show()
            true
        }

        setOptionsMenu(R.menu.my_record_menu) {
            when (it) {
                R.id.seedetail -> {
                    // The title is the book name loaded in onResume, so a book named "Travel"
                    // opens a summary titled "Travel-汇总".
                    MyBookDetailActivity.start(mActivity, bookId, "$title-汇总")
                    true
                }
                R.id.setting -> {
                    MyBookSettingActivity.start(mActivity, bookId)
                    true
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BookRepository.getRecords("1", bookId, {
            // A null result clears the list and gives an empty state of 0.
            adapter.setDiffNewData(it?.toMutableList())
            mBinding.setEmptyState(it?.size ?: 0)
        }, {

        })
        BookRepository.getBook(bookId, {
            // The title is refreshed on each resume, so a rename made in MyBookSettingActivity
            // shows on return.
            title = it.book_name
        }, {

        })
    }

    inner class AddRecordClickHandler {
        fun onAddClick() {
            AddMyRecordsActivity.start(mActivity, bookId)
        }
    }
}
