/*
 * Shows a read-only text screen whose title and body come from the launching intent's "title" and
 * "fileName" extras, with the body read from app assets.
 */
package com.solvolia.jkm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.CommonUtils
import app.util.setHomeAsUpEnabled
import com.solvolia.jkm.databinding.ActivityLayoutTextAssetBinding
import com.yiwan.qxb.R

class TextAssetActivity : BaseActivity() {
    lateinit var mBinding: ActivityLayoutTextAssetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingVal = DataBindingUtil.setContentView<ActivityLayoutTextAssetBinding>(
            this, R.layout.activity_layout_text_asset
        )
        mBinding = bindingVal
        initBinding(bindingVal)
        bindingVal.setClickHandler(ClickProxy())

        setTitle(intent.getStringExtra("title"))
        setHomeAsUpEnabled(true)
        // The asset is read once here in onCreate and handed to the layout through the binding.
        // Nothing reloads it later.
        mBinding.setTextContent(CommonUtils.readAssetFile(this, intent.getStringExtra("fileName")))
    }

    inner class ClickProxy {
    }

    companion object {
    }
}
