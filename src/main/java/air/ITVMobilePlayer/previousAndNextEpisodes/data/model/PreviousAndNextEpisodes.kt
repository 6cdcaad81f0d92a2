/*
 * Describes one title by its two identifiers plus the episodes available before and after it, as
 * parsed by Gson. It writes them to a Parcel in a fixed order, with a 0 or 1 flag ahead of each
 * neighbour so a missing one reads back as null.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreviousAndNextEpisodes(
    @SerializedName("ccid") val ccId: String? = null,
    @SerializedName("legacyId") val legacyId: String? = null,
    @SerializedName("previousAvailableTitle") val previousAvailableTitle: Episode? = null,
    @SerializedName("nextAvailableTitle") val nextAvailableTitle: Episode? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ccId)
        parcel.writeString(legacyId)
        // Order written: ccId, legacyId, previous flag and fields, next flag and fields; the
        // reader must match it exactly.
        if (previousAvailableTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previousAvailableTitle.writeToParcel(parcel, flags)
        }
        if (nextAvailableTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextAvailableTitle.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreviousAndNextEpisodes> {
        override fun createFromParcel(parcel: Parcel): PreviousAndNextEpisodes {
            // Kotlin evaluates these arguments left to right, so the reads follow the writing
            // order; flags 1 then 0 give a previous episode and a null next one.
            return PreviousAndNextEpisodes(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Episode.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Episode.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreviousAndNextEpisodes?> {
            return arrayOfNulls(size)
        }
    }

}
