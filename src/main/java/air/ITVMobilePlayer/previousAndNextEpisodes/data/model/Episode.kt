/*
 * Holds one episode's two identifiers, filled by Gson from the "ccid" and "legacyId" JSON keys,
 * and carries them through an Android Parcel.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Episode(
    @SerializedName("ccid") val ccId: String? = null,
    @SerializedName("legacyId") val legacyId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ccId)
        parcel.writeString(legacyId)
    }

    companion object CREATOR : Parcelable.Creator<Episode> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; swapping either side would
         * swap the two ids.
         */
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

}
