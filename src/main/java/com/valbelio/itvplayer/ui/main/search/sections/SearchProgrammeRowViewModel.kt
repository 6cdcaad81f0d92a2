/*
 * Holds one programme row of the search screen: its programme, display title and side padding. It
 * can travel in an Android Parcel. CREATOR rebuilds rows through the Parcel constructor, which
 * must read fields in exactly the order writeToParcel writes them: type ordinal, programme, title,
 * padding.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import android.os.Parcel
import android.os.Parcelable
import com.valbelio.itvplayer.entities.feed.Programme
import java.io.Serializable

data class SearchProgrammeRowViewModel(
    override val type: SearchSectionType,
    val programme: Programme,
    val programmeTitle: String,
    val sidePadding: Int
) : SearchSectionViewModel, Parcelable {

    // The section type is parcelled by its ordinal, the programme as a Serializable
    constructor(source: Parcel) : this(
        SearchSectionType.values()[source.readInt()],
        source.readSerializable() as Programme,
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type.ordinal)
        // This cast requires the Programme instance to implement Serializable; otherwise
        // writeToParcel throws ClassCastException.
        dest.writeSerializable(programme as Serializable)
        dest.writeString(programmeTitle)
        // Padding is 0 for top-show rows and the resource dimension for search results.
        dest.writeInt(sidePadding)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchProgrammeRowViewModel> =
            object : Parcelable.Creator<SearchProgrammeRowViewModel> {
                override fun createFromParcel(source: Parcel): SearchProgrammeRowViewModel =
                    SearchProgrammeRowViewModel(source)

                override fun newArray(size: Int): Array<SearchProgrammeRowViewModel?> = arrayOfNulls(size)
            }
    }
}
