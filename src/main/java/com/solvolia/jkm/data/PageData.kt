package com.solvolia.jkm.data

/** A text page from api/page; ctn is its text. */
data class PageData(
    val id: Int = 0,
    val title: String = "",
    val ctn: String = ""
)
