package com.solvolia.jkm.data

import androidx.databinding.BaseObservable

/** Answer of api/product: the top product and the list. */
data class ProductData(
    val top: ProductsBean? = null,
    val products: MutableList<ProductsBean> = ArrayList()
) {

    /** jump_type 0: jump is an in-app page key, 1: jump is the product's web address. */
    data class ProductsBean(
        val id: Int = 0,
        val name: String = "",
        val desc: String = "",
        val logo: String = "",
        val money: String = "",
        val jump_type: Int = 0,
        val jump: String = ""
    ) : BaseObservable()
}
