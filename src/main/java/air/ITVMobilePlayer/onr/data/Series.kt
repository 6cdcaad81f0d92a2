/*
 * Parcelable series name and number, mapped by Gson under the JSON keys in @SerializedName, with
 * number staying 0 when absent. The parcel holds the name and then the number, in the same order
 * createFromParcel reads them.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Series(@field:SerializedName("name") val name: String? = null,
                  @field:SerializedName("number") val number: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Series> = object : Parcelable.Creator<Series> {
            override fun createFromParcel(parcel: Parcel): Series {
                return Series(parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Series?> {
                return arrayOfNulls(size)
            }
        }
    }
}
