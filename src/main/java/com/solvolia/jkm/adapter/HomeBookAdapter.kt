/*
 * Renders each UserBookData in an adapter_layout_home_book row. The whole object is handed to the
 * row's data binding, and the base adapter reuses holders as the list scrolls.
 */
package com.solvolia.jkm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.database.UserBookData
import com.solvolia.jkm.databinding.AdapterLayoutHomeBookBinding
import com.yiwan.qxb.R

class HomeBookAdapter(list: MutableList<UserBookData>?) :
    BaseQuickAdapter<UserBookData, BaseDataBindingHolder<AdapterLayoutHomeBookBinding>>(
        R.layout.adapter_layout_home_book,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutHomeBookBinding>,
        item: UserBookData
    ) {
        // Rows are recycled, so the item is rebound on every call. This keeps a reused row from
        // showing the book it held before.
        holder.dataBinding?.setUserBook(item)
    }
}
