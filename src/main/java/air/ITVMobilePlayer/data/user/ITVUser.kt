/*
 * Wraps an optional Content and writes it as a presence int followed, when that int is 1, by
 * Content's own fields inline; createFromParcel reads them back through Content.CREATOR.
 */
package air.ITVMobilePlayer.data.user

import android.os.Parcel
import android.os.Parcelable

data class ITVUser(
    val content: Content? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ITVUser> = Creator()
    }

    class Creator : Parcelable.Creator<ITVUser> {
        override fun createFromParcel(parcel: Parcel): ITVUser {
            return ITVUser(if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ITVUser?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With no content only the single 0 is written, so ITVUser() takes up one int in the
        // parcel.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content!!.writeToParcel(parcel, flags)
        }
    }
}
