/*
 * Collects an amount and a remark for a bill entry in one book, filed under a second-level
 * category the user picks, and saves it through BookRepository. onCreate reads the book id and
 * loads that book asynchronously. The load callback fills a five-column grid with the categories
 * that belong to the book's first-level class. Keyboard Done and the menu's complete item both
 * call submitRecord. That method reads the bound amount and remark, takes the selected category,
 * sends the record, and closes the screen once the save succeeds.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import app.common.CommonUtils
import app.config.AppGlobals
import app.repository.BookRepository
import app.util.setHomeAsUpEnabled
import app.util.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardalia.library.setActionListener
import com.gardalia.library.setContentsComparator
import com.gardalia.library.setGridLayoutManager
import com.solvolia.jkm.adapter.BookClass2Adapter
import com.solvolia.jkm.data.BookClass2Data
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.databinding.ActivityLayoutAddMyRecordsBinding
import com.yiwan.qxb.R

class AddMyRecordsActivity : BaseActivity() {

    private var bookId = -1
    private lateinit var mBinding: ActivityLayoutAddMyRecordsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLayoutAddMyRecordsBinding>(
            this,
            R.layout.activity_layout_add_my_records
        ).apply {
            initBinding(this)
            viewModel = OnClickProxy()
        }
        mBinding = binding

        // A start intent without this extra yields 0.
        bookId = intent.getIntExtra("bookId", 0)

        title = "添加账单"
        setHomeAsUpEnabled(true)

        // The category grid stays empty until this callback fires; if loading fails, only a toast
        // is shown.
        BookRepository.getBook(bookId, { data ->
            populateClass2List(data)
        }, { error ->
            showToast(error)
        })

        // The amount field gets focus and the keyboard opens right away, so the user can start
        // typing the amount immediately.
        CommonUtils.requestFocusAndShowKeyboard(mActivity, mBinding.numberEditText)

        mBinding.numberEditText.setActionListener(EditorInfo.IME_ACTION_DONE) {
            submitRecord()
        }

        // The complete item returns submitRecord's result; every other item returns false, meaning
        // it is left unhandled.
        setOptionsMenu(R.menu.menu_submit) { itemId ->
            if (itemId == R.id.complete) {
                submitRecord()
            } else {
                false
            }
        }
    }

    private fun populateClass2List(data: UserBookData) {
        // For example, a category with id 20015 gives 20015 / 10000 = 2, so it is listed only when
        // the book's class1 is 2.
        val class2List = ArrayList<BookClass2Data>()
        AppGlobals.getClass2Types().forEach { _, value ->
            // A second-level class id carries its first-level class in the ten-thousands
            if (value.id / 10000 == data.class1) {
                class2List.add(
                    BookClass2Data(
                        AppGlobals.getClass1TypeById(data.class1),
                        value,
                    )
                )
            }
        }
        // Pre-selecting the first category means a save without any tap still sends a category; an
        // empty list selects nothing.
        class2List.firstOrNull()?.isSelected = true

        classAdapter.addData(class2List)
        classAdapter.setContentsComparator { oldItem, newItem ->
            oldItem == newItem
        }
        // Each tap clears every selected row, then selects the tapped one, so exactly one row
        // stays selected. Only the rows that changed are redrawn. Tapping the row that is already
        // selected clears it and selects it again.
        classAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            classAdapter.data.forEachIndexed { index, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    classAdapter.notifyItemChanged(index)
                }
            }
            val item = classAdapter.data[position]
            item.isSelected = true
            classAdapter.notifyItemChanged(position)
        }

        mBinding.class2RecyclerView.adapter = classAdapter
        mBinding.class2RecyclerView.setGridLayoutManager(5)
    }

    /**
     * This is built when the activity is constructed, so it already exists when onCreate and the
     * load callback use it.
     */
    private val classAdapter = BookClass2Adapter(null)

    private fun submitRecord(): Boolean {
        // An empty amount, or one that is not a number such as a lone ".", stops here with a
        // toast; returning true still marks the menu or editor action as handled.
        val amount = mBinding.amountText?.toFloatOrNull()
        if (amount == null) {
            showToast("请输入金额")
            return true
        }

        val remark = mBinding.remarkText ?: ""
        // If no category is selected, for example because the book has no matching categories, id
        // 0 is sent.
        val id = classAdapter.data.firstOrNull { it.isSelected }?.class2Type?.id ?: 0

        // On failure the screen stays open with its input intact, so the user can submit again.
        BookRepository.addRecord(bookId, "1", id, remark, amount, {
            finish()
        }, { error ->
            showToast(error)
        })

        // The action counts as handled as soon as the request is sent, before its result arrives.
        return true
    }

    inner class OnClickProxy
    {

    }

    companion object {
        /**
         * The bookId is passed under the same key that onCreate reads.
         */
        fun start(activity: BaseActivity, bookId: Int)
        {
            activity.navigateWithBundle(AddMyRecordsActivity::class.java, bundleOf("bookId" to bookId))
        }
    }
}
