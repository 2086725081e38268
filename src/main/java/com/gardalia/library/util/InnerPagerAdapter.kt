/*
 * Serves a fixed list of fragments and their titles to a ViewPager, and only the visible page is
 * resumed. Both pages and titles are looked up by the same position. Because of this, the titles
 * array must be at least as long as the fragment list, or getPageTitle will throw.
 */
package com.gardalia.library.util

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * The manager is force-unwrapped, so passing null throws as soon as the adapter is built.
 */
class InnerPagerAdapter(manager: FragmentManager?, fragments: ArrayList<Fragment>, titles: Array<String>)
    : FragmentStatePagerAdapter(manager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles: Array<String> = titles
    private var fragments: ArrayList<Fragment> = fragments

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    // Pages are never torn down here, so the fragments stay alive.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    // Forces every page to be recreated on notifyDataSetChanged().
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
