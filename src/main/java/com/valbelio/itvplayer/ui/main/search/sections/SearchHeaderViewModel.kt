/*
 * Holds a search header's section type and title, and lets it travel in an Android Parcel.
 * writeToParcel writes the type's ordinal, then the title. CREATOR calls the Parcel constructor,
 * which reads them back in that same order.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import android.os.Parcel
import android.os.Parcelable

data class SearchHeaderViewModel(
    override val type: SearchSectionType,
    val title: String
) : SearchSectionViewModel, Parcelable {

    // The section type is parcelled by its ordinal
    constructor(source: Parcel) : this(
        SearchSectionType.values()[source.readInt()],
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Ordinals follow SearchSectionType's declaration order, so reordering the enum changes
        // what already-parcelled values decode to.
        dest.writeInt(type.ordinal)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHeaderViewModel> =
            object : Parcelable.Creator<SearchHeaderViewModel> {
                override fun createFromParcel(source: Parcel): SearchHeaderViewModel =
                    SearchHeaderViewModel(source)

                override fun newArray(size: Int): Array<SearchHeaderViewModel?> = arrayOfNulls(size)
            }
    }
}
