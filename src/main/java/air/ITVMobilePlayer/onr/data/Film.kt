/*
 * Holds one film record filled by Gson from its four JSON keys, and parcels it as four strings in
 * the order backgroundImage, description, image, name.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Film(@field:SerializedName("backgroundImage") val backgroundImage: String? = null,
                @field:SerializedName("description") val description: String? = null,
                @field:SerializedName("image") val image: String? = null,
                @field:SerializedName("name") val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.backgroundImage)
        parcel.writeString(this.description)
        parcel.writeString(this.image)
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Film> = object : Parcelable.Creator<Film> {
            override fun createFromParcel(parcel: Parcel): Film {
                // Positional arguments take the four reads as backgroundImage, description, image,
                // name, which is the write order. Reordering either side would silently swap
                // fields. Null strings round-trip as null through writeString and readString.
                return Film(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<Film?> {
                return arrayOfNulls(i)
            }
        }
    }
}
