package com.solvolia.jkm.data

/** Answer of api/users/login; show_fw 1 shows the service entry. */
data class LoginData(
    val token: String = "",
    val show_fw: Int = 0
)
