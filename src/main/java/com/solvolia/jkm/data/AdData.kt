package com.solvolia.jkm.data

import androidx.databinding.BaseObservable

/**
 * One ad from api/ad. jump_type 0: jump is an in-app page key, 1: jump is a web address.
 * Observable because the item bindings register it.
 */
data class AdData(
    val id: String = "",
    val name: String = "",
    val pic: String = "",
    val jump_type: Int = 0,
    val jump: String = ""
) : BaseObservable()
