/*
 * Carries a page address and an optional title between screens as a Parcelable; writeToParcel
 * writes url and then title, and the Parcel constructor reads them back in that same order.
 */
package com.solvolia.jkm.activity

import android.os.Parcel
import android.os.Parcelable

/** What WebActivity opens: the page address and the title shown above it. */
class WebActivityParamData(val url: String, val title: String? = null) : Parcelable {

    /**
     * A null url read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebActivityParamData> {
        override fun createFromParcel(parcel: Parcel): WebActivityParamData = WebActivityParamData(parcel)

        override fun newArray(size: Int): Array<WebActivityParamData?> = arrayOfNulls(size)
    }
}
