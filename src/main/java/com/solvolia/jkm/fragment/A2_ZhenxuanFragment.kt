/*
 * Builds a page of four ad and product sections: a banner, a four-column ad grid, a two-column ad
 * grid and a vertical product list, each filled from its own request on every onResume.
 * onCreateView must run first: it inflates the lateinit binding, attaches the banner to the
 * activity lifecycle and sets the adapters and layout managers. The five requests run without a
 * dialog and may finish in any order. Each success sets only its own section's flag and data, and
 * every failure is ignored, so the previous content stays.
 */
package com.solvolia.jkm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.JumpHelper
import app.net.ApiClient
import app.net.RequestSubscriber
import app.http.setLinearLayout
import com.gardalia.library.setGridLayoutManager
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.adapter.ImageAdapter
import com.solvolia.jkm.adapter.ProductAdapter
import com.solvolia.jkm.adapter.ZhenxuanAd3Adapter
import com.solvolia.jkm.adapter.ZhenxuanAdAdapter
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.data.ProductData
import com.solvolia.jkm.databinding.FragmentLayoutA2ZhenxuanBinding
import com.youth.banner.indicator.CircleIndicator

class A2_ZhenxuanFragment : BaseFragment() {

    lateinit var binding: FragmentLayoutA2ZhenxuanBinding

    /**
     * Set as the layout's listener; it declares no functions.
     */
    inner class ButtonHandler() {
    }

    /**
     * Ads in the four-column mainList; clicks pass the tapped AdData to JumpHelper.handleAdClick.
     */
    val adAdapter = ZhenxuanAdAdapter(null).apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = data[pos]
            JumpHelper.handleAdClick(requireBaseActivity(), item)
        }
    }
    /**
     * Ads in the two-column hotList, handled the same way as adAdapter.
     */
    val ad3Adapter = ZhenxuanAd3Adapter(null).apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = data[pos]
            JumpHelper.handleAdClick(requireBaseActivity(), item)
        }
    }
    /**
     * Products in the bottom linear list; clicks go to JumpHelper.handleProductClick instead.
     */
    val productAdapter = ProductAdapter(null).apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = data[pos]
            JumpHelper.handleProductClick(requireBaseActivity(), item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        setActivity(activity as BaseActivity)

        binding = FragmentLayoutA2ZhenxuanBinding.inflate(inflater).apply {
            setDataBinding(this)
            setListener(ButtonHandler())
        }
        // The banner follows the activity's lifecycle through one observer for this view.
        binding.banner.addBannerLifecycleObserver(requireBaseActivity())

        binding.mainList.run {
            adapter = adAdapter
            setGridLayoutManager(4)
        }

        binding.hotList.run {
            adapter = ad3Adapter
            setGridLayoutManager(2)
        }

        binding.bottomList.run {
            adapter = productAdapter
            setLinearLayout()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        ApiClient.getService().getAds("2").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<AdData>> {
                    override fun onSuccess(list: List<AdData>, msg: String) {
                        // The banner flag is true for any non-empty list; an empty list still gets
                        // an adapter, and only the flag turns false.
                        binding.setBannerFlag(list.size > 0)
                        // Each resume installs a new ImageAdapter and CircleIndicator; the click
                        // listener indexes the list captured by this callback, so pos matches the
                        // images that adapter shows.
                        binding.banner.setAdapter(ImageAdapter(list)).setIndicator(
                            CircleIndicator(requireBaseActivity())).setOnBannerListener { _, pos ->
                            JumpHelper.handleAdClick(requireBaseActivity(), list[pos])
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }

        ApiClient.getService().getAds("3").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<AdData>> {
                    override fun onSuccess(list: List<AdData>, msg: String) {
                        // Results of getAds("3") go to mainList through adAdapter, with
                        // setListFlag set from whether the list is empty.
                        binding.setListFlag(list.size > 0)
                        adAdapter.setDiffNewData(list.toMutableList())
                    }

                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }

        ApiClient.getService().getAds("4").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<AdData>> {
                    override fun onSuccess(list: List<AdData>, msg: String) {
                        // Results of getAds("4") fill hotList through ad3Adapter, and this
                        // section's flag is setTopFlag.
                        binding.setTopFlag(list.size > 0)
                        ad3Adapter.setDiffNewData(list.toMutableList())
                    }

                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }

        ApiClient.getService().getProduct("fw").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<ProductData> {
                    override fun onSuccess(data: ProductData, msg: String) {
                        // The bottom flag reflects data.products, and that list is passed to the
                        // adapter as is, without the toMutableList copy the ad sections make.
                        binding.setBottomFlag(data.products.size > 0)
                        productAdapter.setDiffNewData(data.products)
                    }

                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }
    }
}
