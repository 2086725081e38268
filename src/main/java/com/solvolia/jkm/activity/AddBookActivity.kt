/*
 * Lets the user add a new book by choosing a book type from a three-column grid. It first builds
 * one entry per type found in AppGlobals. It then loads the user's books and marks the types that
 * are already in use. Tapping an unmarked type saves a new book of that type and closes the
 * screen. Tapping a marked type does nothing.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.gardalia.library.setGridLayoutManager
import com.solvolia.jkm.adapter.BookClass1Adapter
import com.solvolia.jkm.data.BookClass1Data
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.databinding.ActivityLayoutAddBookBinding
import com.yiwan.qxb.R
import app.config.AppGlobals
import app.repository.BookRepository
import app.util.setHomeAsUpEnabled
import app.util.showToast

@Suppress("DuplicatedCode")
class AddBookActivity : BaseActivity() {
    private val list: ArrayList<BookClass1Data> = arrayListOf()
    private lateinit var mBinding: ActivityLayoutAddBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_add_book)
        binding = mBinding
        mBinding.viewModel = OnClickProxy()
        this.title = "添加账本"
        setHomeAsUpEnabled(true)

        val sparseArray = AppGlobals.getClass1Types()
        // The SparseArray is walked by index, so the entries keep the array's key order.
        for (index in 0 until sparseArray.size()) {
            val value = sparseArray.valueAt(index)
            list.add(BookClass1Data(value))
        }
        // A book type counts as already added when one or more of the user's books use it.
        BookRepository.getBooks("1", {
            for (item in list) {
                // A null book list leaves every type unmarked.
                item.isSelected = it?.let {
                    it.count { book ->
                        book.class1 == item.class1Type.id
                    } >= 1
                } ?: false
            }
        }, { })
        val bookClass1Adapter = BookClass1Adapter(list)
        mBinding.recyclerView.adapter = bookClass1Adapter
        mBinding.recyclerView.setGridLayoutManager(3)
        bookClass1Adapter.setOnItemClickListener { _, _, position ->
            if (!list[position].isSelected) {
                // The new book takes the type id of the tapped entry and the current time in
                // milliseconds.
                BookRepository.addBook(UserBookData(null, "1", list[position].class1Type.id,
                    System.currentTimeMillis(), 0.0f, null, is_income = null), {
                    finish()
                }, {
                    // On failure the screen stays open and shows the returned message as a toast.
                    showToast(it)
                })
            }
        }
    }

    inner class OnClickProxy {
    }
}
