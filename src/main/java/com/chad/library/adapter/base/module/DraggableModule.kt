/*
 * Gives implementing adapters a default method that wraps the passed adapter in a new
 * BaseDraggableModule on every call.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 需要依赖BaseDraggableModule的接口
 */
interface DraggableModule {

    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

}
