/*
 * Shows MenuData entries in adapter_layout_user_menu rows through data binding. A diff callback
 * registered in init lets a new menu list be applied incrementally, with rows paired by id and
 * redrawn only when their data differs.
 */
package com.solvolia.jkm.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.MenuData
import com.solvolia.jkm.databinding.AdapterLayoutUserMenuBinding
import com.yiwan.qxb.R

class UserMenuAdapter(list: MutableList<MenuData>?) :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<AdapterLayoutUserMenuBinding>>(
        R.layout.adapter_layout_user_menu,
        list
    ) {

    init {
        setDiffCallback(
            object : DiffUtil.ItemCallback<MenuData>() {
                override fun areItemsTheSame(oldItem: MenuData, newItem: MenuData): Boolean {
                    // The id alone decides identity, so a menu keeps its row when its label or
                    // other fields change.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: MenuData, newItem: MenuData): Boolean {
                    // Relies on MenuData's equals. Whatever that method compares decides whether
                    // the row is rebound.
                    return oldItem == newItem
                }
            }
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutUserMenuBinding>,
        item: MenuData
    ) {
        holder.dataBinding?.setMenu(item)
    }
}
