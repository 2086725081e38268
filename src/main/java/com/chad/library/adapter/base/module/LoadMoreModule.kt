/*
 * Gives implementing adapters a default method that builds a fresh BaseLoadMoreModule around the
 * passed adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 需要依赖BaseLoadMoreModule的接口
 */
interface LoadMoreModule {

    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
