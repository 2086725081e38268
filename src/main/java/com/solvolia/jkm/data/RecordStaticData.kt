package com.solvolia.jkm.data

/** A book's summary: the total and one Bean per second-level type. */
class RecordStaticData {
    @JvmField
    var total = 0f

    @JvmField
    var list: ArrayList<Bean> = ArrayList()

    /** One second-level type's total and its share of the book's total. */
    class Bean {
        @JvmField
        var class1 = 0

        @JvmField
        var class2 = 0

        @JvmField
        var total = 0f

        // Stored as given: changing total here does not update percent.
        @JvmField
        var percent = 0f
    }
}
