package com.solvolia.jkm.adapter

import com.bumptech.glide.Glide
import com.solvolia.jkm.data.AdData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages, one per AdData, each showing the ad's pic.
 */
class ImageAdapter(list: List<AdData>) : BannerImageAdapter<AdData>(list) {

    override fun onBindView(holder: BannerImageHolder, data: AdData, position: Int, size: Int) {
        // into() drops any earlier request on the same image view, so a recycled page never shows
        // an older pic.
        Glide.with(holder.itemView).load(data.pic).into(holder.imageView)
    }
}
