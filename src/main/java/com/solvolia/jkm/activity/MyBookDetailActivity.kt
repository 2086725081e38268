/*
 * Shows statistics fetched for one book id. The screen is opened through start, which packs the
 * bookId and title that onCreate reads back from the intent. onCreate requests the stats from
 * BookRepository. On success it feeds the same record list to both a list adapter and a circle
 * chart; on failure it shows the error message as a toast.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.config.AppGlobals
import app.repository.BookRepository
import app.text.TextConfig
import app.util.setHomeAsUpEnabled
import app.util.showToast
import com.gardalia.library.setLinearLayoutManager
import com.solvolia.jkm.adapter.MyBookStaticAdapter
import com.solvolia.jkm.data.RecordStaticData
import com.solvolia.jkm.databinding.ActivityLayoutMyBookDetailBinding
import com.yiwan.qxb.R

class MyBookDetailActivity : BaseActivity() {
    private lateinit var mBinding: ActivityLayoutMyBookDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLayoutMyBookDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_my_book_detail)
        initBinding(binding)
        binding.setClickHandler(BookDetailClickProxy())
        mBinding = binding
        title = this.getIntent().getStringExtra("title")
        setHomeAsUpEnabled(true)
        // A missing bookId extra arrives as 0.
        BookRepository.getRecordsStats("1", this.getIntent().getIntExtra("bookId", 0),
            { recordStatic: RecordStaticData ->
                mBinding.setRecordData(recordStatic)
                mBinding.recyclerView.adapter = MyBookStaticAdapter(recordStatic.list)
                mBinding.recyclerView.setLinearLayoutManager()
                mBinding.circleView.setDataList(recordStatic.list.map { record ->
                    val type = AppGlobals.getClass2TypeById(record.class2)
                    // Each chart label is the class2 type name, a space and the share as a whole
                    // percent, cut off rather than rounded: a percent of 0.256 gives "25%". The
                    // size of each slice comes from total.
                    val text = StringBuilder().append(type?.typeName).append(' ').append((record.percent * 100).toInt()).append('%').toString()
                    TextConfig(text, record.total)
                })
            },{
                showToast(it)
            })
    }

    inner class BookDetailClickProxy

    companion object {

        fun start(baseActivity: BaseActivity, bookId: Int, title: String) {
            baseActivity.navigateWithBundle(
                MyBookDetailActivity::class.java, bundleOf(
                    "bookId" to bookId,
                    "title" to title
                )
            )
        }
    }
}
