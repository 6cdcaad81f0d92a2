/*
 * Holds a channel's name and dogImageUrl from JSON and copies them through a Parcel as two
 * strings.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Channel (

	@SerializedName("dogImageUrl") val dogImageUrl : String? = null,
	@SerializedName("name") val name : String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<Channel> {
		override fun createFromParcel(parcel: Parcel): Channel {
			return Channel(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<Channel?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order dogImageUrl then name must match the two readString calls in createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dogImageUrl)
		parcel.writeString(name)
	}
}
