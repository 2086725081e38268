/*
 * Presents AdData items in adapter_layout_zhenxuan_ad rows through data binding. A DiffUtil
 * callback in init pairs old and new ads by id and compares them by equals, so that an updated
 * list changes only the rows that differ.
 */
package com.solvolia.jkm.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.AdData
import com.solvolia.jkm.databinding.AdapterLayoutZhenxuanAdBinding
import com.yiwan.qxb.R

class ZhenxuanAdAdapter(list: MutableList<AdData>?) :
    BaseQuickAdapter<AdData, BaseDataBindingHolder<AdapterLayoutZhenxuanAdBinding>>(
        R.layout.adapter_layout_zhenxuan_ad,
        list
    ) {
    init {
        setDiffCallback(
            object : DiffUtil.ItemCallback<AdData>() {
                override fun areItemsTheSame(oldItem: AdData, newItem: AdData): Boolean {
                    // The id is the sole key, so an ad whose fields change still keeps its
                    // position.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AdData, newItem: AdData): Boolean {
                    // Any difference reported by equals causes that row to be bound again through
                    // convert.
                    return oldItem == newItem
                }
            }
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutZhenxuanAdBinding>,
        item: AdData
    ) {
        // The safe call skips binding when the holder has none, so no exception is thrown.
        holder.dataBinding?.setAd(item)
    }
}
