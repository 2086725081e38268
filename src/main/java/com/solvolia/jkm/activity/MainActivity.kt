/*
 * Hosts the tabbed main screen behind a privacy-consent gate. When consent is missing, onCreate
 * opens AgreePrivacy2Activity with request code 3, and onActivityResult closes this screen unless
 * that activity returns RESULT_OK. Once consent exists, onResume runs init a single time. init
 * sets up analytics, stores the OAID and fetches the menu that setupTabs turns into ViewPager
 * pages and a grid of tabs. The selected flags on the tab items follow the current page both when
 * the user swipes pages and when they tap tabs.
 */
package com.solvolia.jkm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.http.logDebug
import app.net.ApiClient
import app.net.RequestSubscriber
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardalia.library.setGridLayoutManager
import com.gardalia.library.util.InnerPagerAdapter
import com.solvolia.jkm.AppConfig
import com.solvolia.jkm.adapter.HomeTabAdapter
import com.solvolia.jkm.data.MenuData
import com.solvolia.jkm.databinding.ActivityMainBinding
import com.solvolia.jkm.fragment.A1_HomeFragment
import com.solvolia.jkm.fragment.A2_ZhenxuanFragment
import com.solvolia.jkm.fragment.A3_UserFragment
import com.solvolia.jkm.fragment.H5Fragment
import com.solvolia.jkm.fragment.ProductFragment
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.yiwan.qxb.R

class MainActivity : BaseActivity() {
    /**
     * Set on the first onResume after consent, so init and the listener setup inside it run only
     * once for each activity instance.
     */
    private var initialized = false
    lateinit var mBinding: ActivityMainBinding
    var tabAdapter: HomeTabAdapter? = null
    private var delayFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        postDelayed2(1) {
            this.delayFinished = true
        }
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initBinding(binding)
        binding.setHandler(MainClickProxy())
        this.mBinding = binding
        setSupportActionBar(mBinding.toolbar)
        title = this.getString(R.string.app_name)
        if (!AgreePrivacy2Activity.isAgreed(mActivity)) {
            navigateForResult(AgreePrivacy2Activity::class.java, null, 3)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * This also handles the return from the consent screen: after an OK result, this resume is the
     * first one with consent, so it starts init.
     */
    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a value set through AppConfig.setShowFuwu while this
        // screen was hidden shows up on return.
        mBinding.setShowFuwu(AppConfig.getShowFuwu())
        if (AgreePrivacy2Activity.isAgreed(mActivity) && !initialized) {
            initialized = true
            init()
        }
    }

    fun init() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "rongyao", 1, "")
        logDebug(msg = "开始 获取OAID...")
        UMConfigure.getOaid(mActivity, object : OnGetOaidListener {
            override fun onGetOaid(s: String?) {
                logDebug(msg = "获取OAID 成功,OAID= $s")
                AppConfig.setOaid(s ?: "")
            }
        })

        val ls = ApiClient.getService().getMenu("1")
        sendWithoutLoading2(ls, object : RequestSubscriber.ResultCallback<List<MenuData>> {
            override fun onSuccess(data: List<MenuData>, msg: String) {
                setupTabs(data)
            }

            // A failed menu request still builds the screen, using the empty-list layout from
            // setupTabs.
            override fun onFail(code: Int, msg: String) {
                setupTabs(ArrayList<MenuData>())
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (3 == requestCode && Activity.RESULT_OK != resultCode) {
            finish()
        }
    }

    inner class MainClickProxy {
        fun onServiceClick() {
            JustFragment2Activity.start(mActivity, A2_ZhenxuanFragment::class.java, "甄选服务")
        }
    }

    /**
     * Handles a tab tap: it switches the pager to the same index, marks only that tab as selected
     * and records a "button" event with the tapped item's id and name. The same index is used for
     * the pager and for menuData, so tab i is taken to be page i.
     */
    private fun onMenuItemClick(
        activity: MainActivity,
        menuData: List<MenuData>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int) {
        mBinding.viewPager.currentItem = position
        tabAdapter?.let {
            for ((i, datum) in it.data.withIndex()) {
                datum.selected = i == position
            }
        }
        val eventCall =
            ApiClient.getService().recordEvent("button", menuData.get(position).id, menuData.get(position).name)
        // 仅上报事件，结果无需处理
        activity.sendWithoutLoading2(eventCall, object : RequestSubscriber.ResultCallback<Any> {
            override fun onSuccess(data: Any, msg: String) {
            }

            override fun onFail(code: Int, msg: String) {
            }

        })
    }

    /**
     * Builds one page for each usable menu item, in list order. For jump_type 0, the names Home,
     * Fuwu and Mine map to native fragments; jump_type 1 passes jump to an H5Fragment; any other
     * name or type adds no page. An empty list hides the tab bar and shows a single home fragment
     * created with false instead of true.
     */
    private fun setupTabs(list: List<MenuData>) {
        val fragments = ArrayList<Fragment>()
        if (list.size == 0) {
            mBinding.setHideTabs(true)
            fragments.add(A1_HomeFragment.newInstance(false))
        } else {
            // Preselects the first tab to match the pager's starting page, which is 0.
            list.firstOrNull()?.selected = true
            for (menuData in list) {
                if (0 == menuData.jump_type) {
                    when (menuData.jump) {
                        "Home" ->
                            fragments.add(A1_HomeFragment.newInstance(true))

                        "Fuwu" ->
                            fragments.add(ProductFragment())

                        "Mine" ->
                            fragments.add(A3_UserFragment())
                    }
                } else if (1 == menuData.jump_type) {
                    fragments.add(H5Fragment.create(menuData.jump))
                }
            }
        }
        val titles = arrayOf("", "", "")
        mBinding.viewPager.adapter =
            InnerPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabAdapter?.let {
                    for ((i, datum) in it.data.withIndex()) {
                        datum.selected = i == position
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val context = this
        // toMutableList copies the list, but the MenuData objects inside are shared, so the
        // selected flag set above carries into the adapter.
        tabAdapter =  HomeTabAdapter(list.toMutableList())
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            context.onMenuItemClick(
                context,
                list, adapter, view, position
            )
        }
        mBinding.recyclerView.adapter = tabAdapter
        // One grid column per menu item keeps all the tabs in a single row; for example, four
        // items give four columns, and an empty list falls back to 3.
        mBinding.recyclerView.setGridLayoutManager(if (list.size == 0) 3 else list.size)
    }
}
