/*
 * Holds an off-air and on-air value as strings from JSON, and parcels them as two strings in field
 * order.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The onAir property is filled from the JSON key "program", not "onAir".
 */
data class PlaybackTime(@field:SerializedName("offAir") val offAir: String? = null,
                        @field:SerializedName("program") val onAir: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.offAir)
        parcel.writeString(this.onAir)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlaybackTime> = object : Parcelable.Creator<PlaybackTime> {
            override fun createFromParcel(parcel: Parcel): PlaybackTime {
                // The first read is offAir and the second is onAir, the same order writeToParcel
                // uses.
                return PlaybackTime(parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<PlaybackTime?> {
                return arrayOfNulls(i)
            }
        }
    }
}
