/*
 * Wraps the optional titles payload found under the JSON key "data" and parcels it behind a
 * presence flag, so a null payload survives the round trip.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreviousAndNextData(
    @SerializedName("data") val data: PreviousAndNextTitles? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing payload; a 1 is followed by the nested titles written inline, which
        // createFromParcel reads back in that same order.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreviousAndNextData> {
        override fun createFromParcel(parcel: Parcel): PreviousAndNextData {
            return PreviousAndNextData(
                if (parcel.readInt() == 0) null else PreviousAndNextTitles.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreviousAndNextData?> {
            return arrayOfNulls(size)
        }
    }

}
