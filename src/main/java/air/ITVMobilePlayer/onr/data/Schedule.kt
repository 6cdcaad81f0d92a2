/*
 * Parcelable schedule row that Gson fills from JSON under the names in @SerializedName. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor, and fields
 * missing from the JSON keep their defaults.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One live channel of the schedule: its name, number, logo, network and station ids, and its slots.
 */
data class Schedule(@field:SerializedName("channel") val channel: String? = null,
                    @field:SerializedName("displayNumber") val displayNumber: Int = 0,
                    @field:SerializedName("logo") val logo: String? = null,
                    @field:SerializedName("networkId") val networkId: Int = 0,
                    @field:SerializedName("lci_station_id") val lci_station_id: String? = null,
                    @field:SerializedName("slots") val slots: List<Slot>? = null
) : Parcelable {
    /**
     * Writes the fields in constructor order: string, int, string, int, string, list.
     * createFromParcel reads them back in that same order, so changing only one side misreads
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.channel)
        parcel.writeInt(this.displayNumber)
        parcel.writeString(this.logo)
        parcel.writeInt(this.networkId)
        parcel.writeString(this.lci_station_id)
        // A null list is written as length -1, which createTypedArrayList reads back as null.
        parcel.writeTypedList(this.slots)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Schedule> = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel): Schedule {
                // The arguments are positional and follow the write order, with each slot rebuilt
                // through Slot.CREATOR.
                return Schedule(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                        parcel.readString(), parcel.createTypedArrayList(Slot.CREATOR))
            }

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
