/*
 * Renders each UserRecordsData in an adapter_layout_my_records row. The record is passed to the
 * row's data binding, and the base adapter handles inflation, recycling and list storage.
 */
package com.solvolia.jkm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.database.UserRecordsData
import com.solvolia.jkm.databinding.AdapterLayoutMyRecordsBinding
import com.yiwan.qxb.R

class MyRecordsAdapter(list: MutableList<UserRecordsData>?) :
    BaseQuickAdapter<UserRecordsData, BaseDataBindingHolder<AdapterLayoutMyRecordsBinding>>(
        R.layout.adapter_layout_my_records,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutMyRecordsBinding>,
        item: UserRecordsData
    ) {
        // This is called on every bind of a recycled holder, so it must set the full item each
        // time.
        holder.dataBinding?.setUserRecords(item)
    }
}
