package com.solvolia.jkm.data

/** A first-level type offered on the add-book page; isSelected marks a type already used. */
class BookClass1Data(@JvmField val class1Type: Class1Type) {
    /**
     * Local state that starts false; class1Type cannot change after construction.
     */
    @JvmField
    var isSelected = false
}
