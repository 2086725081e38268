/*
 * Gives implementing adapters a default method that builds a fresh BaseUpFetchModule around the
 * passed adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 需要依赖BaseUpFetchModule的接口
 */
interface UpFetchModule {

    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }

}
