/*
 * Holds the list of titles found under the JSON key "titles" and parcels it as a presence flag, a
 * count, then each title in list order.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreviousAndNextTitles(
    @SerializedName("titles") val titles: List<PreviousAndNextEpisodes>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many nested titles follow, since each takes a
            // variable number of slots.
            parcel.writeInt(titles.size)
            titles.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PreviousAndNextTitles> {
        override fun createFromParcel(parcel: Parcel): PreviousAndNextTitles {
            return PreviousAndNextTitles(
                if (parcel.readInt() == 0) null
                else {
                    // Flag 1 with count 2 reads two titles; flag 1 with count 0 gives an empty
                    // list, unlike the null that flag 0 yields.
                    val count = parcel.readInt()
                    val list = ArrayList<PreviousAndNextEpisodes>(count)
                    for (i in 0 until count) list.add(PreviousAndNextEpisodes.createFromParcel(parcel))
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<PreviousAndNextTitles?> {
            return arrayOfNulls(size)
        }
    }

}
