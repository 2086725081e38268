/*
 * Lists products from the API in a linear list below a separately bound top product, and opens a
 * product's page when that product or a list item is tapped. onCreateView binds the layout and
 * attaches the adapter. onResume fetches the data every time the fragment resumes, without a
 * loading dialog, and on success sets the top product, sets the has-products flag and diffs the
 * new list into the adapter.
 */
package com.solvolia.jkm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.http.setLinearLayout
import app.image.JumpHelper
import app.net.ApiClient
import app.net.RequestSubscriber
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.HttpTextActivity
import com.solvolia.jkm.adapter.ProductAdapter
import com.solvolia.jkm.data.ProductData
import com.solvolia.jkm.databinding.FragmentLayoutProductBinding

class ProductFragment : BaseFragment() {

    private lateinit var mBinding: FragmentLayoutProductBinding

    inner class ProductCallback {

        /**
         * Needs the host activity that setActivity stores in onCreateView.
         */
        fun openArticle() {
            HttpTextActivity.start(requireBaseActivity(), "4")
        }

        fun openProduct() {
            // product stays null until the first successful fetch, so a tap before then does
            // nothing.
            val bean = mBinding.product
            if (bean != null) {
                JumpHelper.handleProductClick(requireBaseActivity(), bean)
            }
        }
    }

    private fun onProductItemClick(
        adapter: ProductAdapter,
        current: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // pos indexes the adapter's current data, which setDiffNewData replaces on each successful
        // fetch.
        val bean = adapter.data[pos]
        JumpHelper.handleProductClick(requireBaseActivity(), bean)
    }

    /**
     * The adapter is built when the fragment is constructed, before any view exists, so each new
     * view gets this same adapter and its current items.
     */
    private val adapter = ProductAdapter(null).apply {
        setOnItemClickListener { current, view, i ->
            onProductItemClick(this, current, view, i)
        }
    }

    fun getAdapter(): ProductAdapter = adapter
    fun getBinding(): FragmentLayoutProductBinding = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActivity(activity as BaseActivity)

        val binding = FragmentLayoutProductBinding.inflate(inflater)
        setDataBinding(binding)
        binding.setListener(ProductCallback())
        mBinding = binding
        binding.list.adapter = getAdapter()
        getBinding().list.setLinearLayout()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        RequestSubscriber.subscribeWithoutDialog(
            ApiClient.getService().getProduct("dk"),
            object : RequestSubscriber.ResultCallback<ProductData> {
                override fun onSuccess(data: ProductData, msg: String) {
                    mBinding.product = data.top
                    // An empty product list sets the flag to false; any item sets it to true.
                    mBinding.setHasProducts(data.products.isNotEmpty())
                    adapter.setDiffNewData(data.products)
                }

                // A failure changes nothing, so the screen keeps whatever the last successful
                // fetch put there.
                override fun onFail(code: Int, msg: String) {
                }
            })
    }
}
