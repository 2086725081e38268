/*
 * Lists ProductData.ProductsBean entries in adapter_layout_product rows, each bound through data
 * binding. At construction the adapter installs a DiffUtil callback, so that list updates are
 * reconciled item by item instead of by redrawing everything. Identity comes from the product id,
 * and a redraw is triggered by a change in equals.
 */
package com.solvolia.jkm.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solvolia.jkm.data.ProductData
import com.solvolia.jkm.databinding.AdapterLayoutProductBinding
import com.yiwan.qxb.R

class ProductAdapter(list: MutableList<ProductData.ProductsBean>?) :
    BaseQuickAdapter<ProductData.ProductsBean, BaseDataBindingHolder<AdapterLayoutProductBinding>>(
        R.layout.adapter_layout_product,
        list
    ) {

    init {
        setDiffCallback(
            object : DiffUtil.ItemCallback<ProductData.ProductsBean>() {
                override fun areItemsTheSame(
                    oldItem: ProductData.ProductsBean,
                    newItem: ProductData.ProductsBean
                ): Boolean {
                    // Matching ids mean the same product. If the old and new lists both contain id
                    // 7, that row is kept and at most rebound, never removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ProductData.ProductsBean,
                    newItem: ProductData.ProductsBean
                ): Boolean {
                    // Runs only for pairs that already matched by id. A false result makes the
                    // base adapter call convert for that row again.
                    return oldItem == newItem
                }
            }
        )

    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterLayoutProductBinding>,
        item: ProductData.ProductsBean
    ) {
        // The binding is nullable, and if it is absent the row is skipped without an exception.
        holder.dataBinding?.setProduct(item)
    }
}
