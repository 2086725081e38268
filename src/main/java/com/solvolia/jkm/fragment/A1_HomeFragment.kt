/*
 * Shows a home screen with an optional two-column ad grid and a two-column grid of books, with an
 * add-book entry appended last. onCreateView must run first, since it inflates the lateinit
 * binding, wires both adapters and reads the showProduct argument set by newInstance. Each
 * onResume refetches ads with getAds("1") and books with BookRepository.getBooks, and pushes both
 * results into their adapters by diff. The initialLoad flag lets only the first book result apply
 * at once; later results are delayed and followed by a scroll to the end.
 */
package com.solvolia.jkm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.repository.BookRepository
import app.image.JumpHelper
import app.net.ApiClient
import app.net.RequestSubscriber
import com.gardalia.library.setContentsComparator
import com.gardalia.library.setGridLayoutManager
import com.solvolia.jkm.activity.AddBookActivity
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.MyRecordsActivity
import com.solvolia.jkm.adapter.HomeBookAdapter
import com.solvolia.jkm.adapter.HomeProductAdapter
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.databinding.FragmentLayoutA1HomeBinding

class A1_HomeFragment : BaseFragment() {

    lateinit var binding: FragmentLayoutA1HomeBinding

    companion object {
        /**
         * Stores showProduct in the arguments bundle so it is kept across fragment re-creation;
         * onCreateView reads it back, and a missing argument counts as false.
         */
        fun newInstance(showProduct: Boolean): A1_HomeFragment {
            return A1_HomeFragment().apply {
                arguments = bundleOf("showProduct" to showProduct)
            }
        }
    }

    /**
     * Clicks hand the tapped ad from the adapter's current data to JumpHelper.handleAdClick; the
     * data itself is filled in onResume.
     */
    val productAdapter = HomeProductAdapter(null).apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = data[pos]
            JumpHelper.handleAdClick(requireBaseActivity(), item)
        }
    }

    private val bookAdapter = HomeBookAdapter(null)

    /**
     * True until the first book result arrives; after that, every result takes the delayed path
     * with a scroll.
     */
    var initialLoad = true

    /**
     * Bound into the layout as its handler; the add-book action opens AddBookActivity.
     */
    inner class AddBookClickHandler {
        fun onAddBookClick() {
            startActivity(AddBookActivity::class.java)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        setActivity(activity as BaseActivity)

        binding = FragmentLayoutA1HomeBinding.inflate(inflater).apply {
            setDataBinding(this)
            setHandler(AddBookClickHandler())
        }

        binding.setShowProduct(arguments?.getBoolean("showProduct") == true)
        binding.productRecyclerView.run {
            adapter = productAdapter
            setGridLayoutManager(2)
        }

        setupBookList()
        return binding.root
    }

    fun setupBookList() {
        binding.bookRecyclerView.apply {
            adapter = bookAdapter
            // Items count as unchanged when they are equal by ==, so the diff only rebinds rows
            // whose data differs.
            bookAdapter.setContentsComparator { o, n -> o == n }
            bookAdapter.setOnItemClickListener { adapter, view, pos ->
                val data = bookAdapter.data[pos]
                // id 为 99999999 的是“新增账本”占位项
                if (data.id == 99999999) {
                    startActivity(AddBookActivity::class.java)
                } else {
                    // A book with a null id opens MyRecordsActivity with -1.
                    MyRecordsActivity.start(requireBaseActivity(), data.id ?: -1)
                }
            }
            setGridLayoutManager(2)
        }
    }

    override fun onResume() {
        super.onResume()

        ApiClient.getService().getAds("1").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<AdData>> {
                    override fun onSuccess(list: List<AdData>, msg: String) {
                        binding.setHasAds(list.size > 0)
                        productAdapter.setDiffNewData(list.toMutableList())
                    }

                    // Failures are ignored, so the ads and hasAds flag from the last success stay
                    // shown.
                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }

        BookRepository.getBooks("1", { list ->
            if (initialLoad) {
                initialLoad = false
                // The count is taken before the placeholder is added, so it counts only real
                // books; a null list gives 0 and, because toMutableList is then skipped, no
                // placeholder either.
                binding.setBookCount(list?.size ?: 0)

                // The placeholder is appended after the books, so with 3 books it sits at index 3.
                bookAdapter.setDiffNewData(list?.toMutableList()?.apply {
                    add(
                        UserBookData(
                            id = 99999999,
                            user_id = "1",
                            class1 = 1,
                            create_time = System.currentTimeMillis(),  // 使用系统时间戳
                            total = 0f,
                            book_name = null,
                            sort_level = null,
                            is_income = null
                        )
                    )
                }, null)
            } else {
                // Results on later resumes wait 500 ms, then update the count and list the same
                // way as the first load.
                postDelay(500) {
                    binding.setBookCount(list?.size ?: 0)
                    bookAdapter.setDiffNewData(list?.toMutableList()?.apply {
                        add(
                            UserBookData(
                                id = 99999999,
                                user_id = "1",
                                class1 = 1,
                                create_time = System.currentTimeMillis(),  // 使用系统时间戳
                                total = 0f,
                                book_name = null,
                                sort_level = null,
                                is_income = null
                            )
                        )
                    }, null)
                    // After a further 500 ms it scrolls to index list.size, the placeholder's
                    // position, for example index 4 for four books.
                    binding.bookRecyclerView.postDelayed({
                        binding.bookRecyclerView.smoothScrollToPosition(list?.size ?: 0)
                    }, 500)
                }
            }
        }, {
        })
    }
}
