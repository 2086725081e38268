package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.util.setHomeAsUpEnabled
import com.solvolia.jkm.databinding.ActivityLayoutJustFragment2Binding
import com.yiwan.qxb.R

/**
 * Hosts one fragment, named by class in "fragment", under the title in "title".
 */
class JustFragment2Activity : BaseActivity() {
    lateinit var mBinding: ActivityLayoutJustFragment2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_layout_just_fragment2)
        initBinding(mBinding)
        mBinding.setClickHandler(OnClickProxy())
        title = intent.getStringExtra("title")
        setHomeAsUpEnabled(true)
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra("fragment")!!)
            supportFragmentManager.beginTransaction().add(R.id.containerLayout, fragment).commit()
        }
    }

    inner class OnClickProxy

    companion object {
        fun start(activity: BaseActivity, fragmentClass: Class<out Fragment>, title: String) {
            activity.navigateWithBundle(JustFragment2Activity::class.java,
                bundleOf("fragment" to fragmentClass.name, "title" to title))
        }
    }
}
