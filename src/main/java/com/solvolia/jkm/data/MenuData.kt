package com.solvolia.jkm.data

import androidx.databinding.BaseObservable
import com.chad.library.BR

/**
 * One menu entry from api/menu. jump_type 0: jump is an in-app page key, 1: jump is a web address.
 * selected is local state; the tab binding listens for it.
 */
data class MenuData(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val icon_hover: String = "",
    val jump_type: Int = 0,
    val jump: String = ""
) : BaseObservable() {

    /**
     * Declared in the body, so equals and copy ignore it; the getter keeps the name isSelected for
     * Java and the bindings.
     */
    @get:JvmName("isSelected")
    var selected: Boolean = false
        set(value) {
            field = value
            // Notifies on every set, even when the value is unchanged.
            notifyPropertyChanged(BR.selected)
        }
}
