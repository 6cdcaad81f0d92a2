/*
 * Holds a programme's backgroundImage, image and name from JSON. It parcels them as three strings
 * and can be nested inline inside an Episode parcel, where Episode writes the presence flag.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ITVProgram(@field:SerializedName("backgroundImage") val backgroundImage: String? = null,
                      @field:SerializedName("image") val image: String? = null,
                      @field:SerializedName("name") val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.backgroundImage)
        parcel.writeString(this.image)
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ITVProgram> = object : Parcelable.Creator<ITVProgram> {
            override fun createFromParcel(parcel: Parcel): ITVProgram {
                // The reads are positional and map to backgroundImage, image, name, matching the
                // order in writeToParcel.
                return ITVProgram(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ITVProgram?> {
                return arrayOfNulls(size)
            }
        }
    }
}
