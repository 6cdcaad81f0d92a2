/*
 * Holds two optional lists of untyped elements and an optional source string, and copies them to
 * and from a Parcel in the order failedAvailabilityChecks, purchased, source. Each list is
 * preceded by a presence int, then its size, then each element through writeValue. Reading uses
 * readValue with this class's class loader.
 */
package air.ITVMobilePlayer.data.user

import android.os.Parcel
import android.os.Parcelable

data class Entitlement(
    val failedAvailabilityChecks: List<Any?>? = null,
    val purchased: List<Any?>? = null,
    val source: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entitlement> = Creator()
    }

    class Creator : Parcelable.Creator<Entitlement> {
        override fun createFromParcel(parcel: Parcel): Entitlement {
            // Reading exactly the stored count of values leaves the parcel positioned at the next
            // field; an empty list, written as 1 then 0, comes back empty rather than null.
            val failedAvailabilityChecks = if (parcel.readInt() == 0) null else {
                val itemCount = parcel.readInt()
                val copiedList = ArrayList<Any?>(itemCount)
                for (i in 0 until itemCount) {
                    copiedList.add(parcel.readValue(Entitlement::class.java.classLoader))
                }
                copiedList
            }
            return Entitlement(
                failedAvailabilityChecks,
                if (parcel.readInt() == 0) null else {
                    val itemCount = parcel.readInt()
                    val copiedList = ArrayList<Any?>(itemCount)
                    for (i in 0 until itemCount) {
                        copiedList.add(parcel.readValue(Entitlement::class.java.classLoader))
                    }
                    copiedList
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Entitlement?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (failedAvailabilityChecks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items because createFromParcel reads it to know how many
            // values to read, e.g. [a, b] becomes 1, 2, a, b.
            parcel.writeInt(failedAvailabilityChecks!!.size)
            for (item in failedAvailabilityChecks!!) {
                parcel.writeValue(item)
            }
        }
        if (purchased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchased!!.size)
            for (item in purchased!!) {
                parcel.writeValue(item)
            }
        }
        parcel.writeString(source)
    }
}
