/*
 * Renders each RecordStaticData.Bean in an adapter_layout_my_book_static row. The bean is handed
 * to the row's data binding, which maps its fields onto the views, so the adapter has no
 * formatting of its own.
 */
package com.solvolia.jkm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.RecordStaticData
import com.solvolia.jkm.databinding.AdapterLayoutMyBookStaticBinding
import com.yiwan.qxb.R

class MyBookStaticAdapter(list: MutableList<RecordStaticData.Bean>?) :
    BaseQuickAdapter<RecordStaticData.Bean, BaseDataBindingHolder<AdapterLayoutMyBookStaticBinding>>(
        R.layout.adapter_layout_my_book_static,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutMyBookStaticBinding>,
        item: RecordStaticData.Bean
    ) {
        // The binding may be null, and then the row is left unbound. Every display detail lives in
        // the layout.
        holder.dataBinding?.setBean(item)
    }
}
