/*
 * Holds an optional access token, refresh token, token type, email-verified flag and Entitlement,
 * and copies them to and from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. The strings go through writeString directly, while the
 * Boolean and the Entitlement first get a 0/1 presence int.
 */
package air.ITVMobilePlayer.data.user

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val accessToken: String? = null,
    val emailVerified: Boolean? = null,
    val entitlement: Entitlement? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // A presence int of 0 gives null, and a nonzero second int gives true; the
            // Entitlement's fields are read inline from the same parcel.
            return Content(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Entitlement.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        if (emailVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1,1, false as 1,0 and null as a lone 0.
            parcel.writeInt(if (emailVerified!!) 1 else 0)
        }
        if (entitlement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            entitlement!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(refreshToken)
        parcel.writeString(tokenType)
    }
}
