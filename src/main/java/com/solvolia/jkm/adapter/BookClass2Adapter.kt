/*
 * Renders each BookClass2Data in an adapter_layout_book_class2 row. The item is passed to the
 * row's data binding, which holds all field-to-view mapping, so this class holds no display logic.
 */
package com.solvolia.jkm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.BookClass2Data
import com.solvolia.jkm.databinding.AdapterLayoutBookClass2Binding
import com.yiwan.qxb.R

class BookClass2Adapter(list: MutableList<BookClass2Data>?) :
    BaseQuickAdapter<BookClass2Data, BaseDataBindingHolder<AdapterLayoutBookClass2Binding>>(
        R.layout.adapter_layout_book_class2,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutBookClass2Binding>,
        item: BookClass2Data
    ) {
        // Any new view wiring belongs in the layout's binding expressions, because the adapter
        // only passes the item through.
        holder.dataBinding?.setBookClass2Data(item)
    }
}
