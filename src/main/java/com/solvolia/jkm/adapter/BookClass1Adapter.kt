/*
 * Renders each BookClass1Data in its own adapter_layout_book_class1 row. The layout's data binding
 * maps the item's fields to views, and a null starting list leaves the adapter empty.
 */
package com.solvolia.jkm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.BookClass1Data
import com.solvolia.jkm.databinding.AdapterLayoutBookClass1Binding
import com.yiwan.qxb.R

class BookClass1Adapter(list: MutableList<BookClass1Data>?) :
    BaseQuickAdapter<BookClass1Data, BaseDataBindingHolder<AdapterLayoutBookClass1Binding>>(
        R.layout.adapter_layout_book_class1,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutBookClass1Binding>,
        item: BookClass1Data
    ) {
        // The holder's binding is nullable, and if it is absent the safe call leaves the row
        // unbound instead of throwing.
        holder.dataBinding?.setBookClass1Data(item)
    }
}
