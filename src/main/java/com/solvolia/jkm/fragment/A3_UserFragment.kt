/*
 * Shows a user page with a masked account title, a settings entry, a four-column menu grid and up
 * to two ads. onCreateView builds the lateinit binding and the menu list. Each onResume then
 * reloads the menu with getMenu("2") and the ads with getAds("5"). Menu failures show the server
 * message as a toast, while ad failures are ignored.
 */
package com.solvolia.jkm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.JumpHelper
import app.net.ApiClient
import app.net.RequestSubscriber
import app.http.setGridLayout
import app.http.showToast
import com.solvolia.jkm.AppConfig
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.SettingActivity
import com.solvolia.jkm.adapter.UserMenuAdapter
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.data.MenuData
import com.solvolia.jkm.databinding.FragmentLayoutA3UserBinding

class A3_UserFragment : BaseFragment() {

    lateinit var binding: FragmentLayoutA3UserBinding

    /**
     * Set as the layout's listener; ad clicks are forwarded to JumpHelper.handleAdClick and the
     * settings action opens SettingActivity.
     */
    inner class UserClickHandler() {
        fun onAdClick(data: AdData) {
            JumpHelper.handleAdClick(requireBaseActivity(), data)
        }

        fun onSettingClick() {
            startActivity(SettingActivity::class.java)
        }
    }

    /**
     * Clicks pass the tapped MenuData to JumpHelper.handleMenuClick.
     */
    val menuAdapter = UserMenuAdapter(null).apply {
        setOnItemClickListener { adapter, view, pos ->
            val item = data[pos]
            JumpHelper.handleMenuClick(requireBaseActivity(), item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        setActivity(activity as BaseActivity)

        binding = FragmentLayoutA3UserBinding.inflate(inflater).apply {
            setDataBinding(this)
            setListener(UserClickHandler())
        }

        // Keeps the first three characters and characters 7 to 10 of the account, so an
        // 11-character "abcdefghijk" becomes "abc****hijk". Shorter values throw, and the catch
        // leaves the title unset, as it does for any exception from AppConfig.
        try {
            val account = AppConfig.getUserLoginPhone()
            binding.setTitle("${account.substring(0, 3)}****${account.substring(7, 11)}")
        } catch (_: Exception){
        }

        binding.list.run {
            adapter = menuAdapter
            setGridLayout(4)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        ApiClient.getService().getMenu("2").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<MenuData>> {
                    override fun onSuccess(list: List<MenuData>, msg: String) {
                        // The menu is replaced by diff with a copy of the result.
                        menuAdapter.setDiffNewData(list.toMutableList())
                    }

                    override fun onFail(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }

        ApiClient.getService().getAds("5").run {
            RequestSubscriber.subscribeWithoutDialog(
                this,
                object : RequestSubscriber.ResultCallback<List<AdData>> {
                    override fun onSuccess(list: List<AdData>, msg: String) {
                        // One ad sets the flag and adTop, while getOrNull makes adBottom null. Two
                        // or more fill both, and any ads beyond the second are not passed to the
                        // layout.
                        binding.setVisibleFlag(list.size > 0)
                        binding.setAdTop(list.getOrNull(0))
                        binding.setAdBottom(list.getOrNull(1))
                    }

                    override fun onFail(code: Int, msg: String) {
                    }
                })
        }
    }
}
