package com.solvolia.jkm.data

/** A second-level type offered on the add-record page, with its first-level type. */
data class BookClass2Data(@JvmField val class1Type: Class1Type?, @JvmField val class2Type: Class2Type) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @JvmField
    var isSelected = false
}
