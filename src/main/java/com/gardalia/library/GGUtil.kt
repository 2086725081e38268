/*
 * Small standalone helpers for text fallback, keyboard action handling, adapter diffing and
 * RecyclerView layout setup. They share no state and can be called in any order.
 */
package com.gardalia.library

import android.text.TextUtils
import android.widget.EditText
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// Returns text unless it is null or empty, otherwise the fallback (or "" if that is null too).
fun firstNonEmpty(text: String?, fallback: String?): String {
    // TextUtils.isEmpty treats both null and "" as empty, so text "" with fallback "x" gives "x".
    return if (TextUtils.isEmpty(text)) {
        fallback ?: ""
    } else {
        text ?: ""
    }
}

/**
 * Only the matching IME action is consumed. Any other action returns false, so the default
 * handling still runs.
 */
fun EditText.setActionListener(imeAction: Int, callback: (String) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == imeAction) {
            callback(text.toString())
            true
        } else {
            false
        }
    }
}

fun <T : Any, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setContentsComparator(areContentsTheSame: (T, T) -> Boolean) {
    setDiffCallback(object : DiffUtil.ItemCallback<T>() {
        // Every old and new pair counts as the same item, so only the content check decides
        // whether a row is rebound.
        override fun areItemsTheSame(oldItem: T, newItem: T) = true

        override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame.invoke(oldItem, newItem)
    })
}

fun RecyclerView.setGridLayoutManager(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.setLinearLayoutManager() {
    // Vertical and not reversed, so the first item sits at the top.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}
