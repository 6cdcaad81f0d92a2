/*
 * Carries one optional synopsis string mapped by Gson from JSON, and makes it Parcelable by
 * writing and reading that single string.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Synopses(
    @SerializedName("ninety")
    val ninety: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(ninety)
    }


    companion object CREATOR : Parcelable.Creator<Synopses> {


        override fun createFromParcel(parcel: Parcel): Synopses {

            // Reads the one string back in the position it was written, so a null written by
            // writeString comes back as null.
            return Synopses(parcel.readString())
        }


        override fun newArray(newSize: Int): Array<Synopses?> {
            return arrayOfNulls(newSize)
        }
    }

}
