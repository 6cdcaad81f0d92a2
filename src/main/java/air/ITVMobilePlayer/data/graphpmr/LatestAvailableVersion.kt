/*
 * Holds a duration string from JSON and copies it through a Parcel as a single string.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LatestAvailableVersion (

	@SerializedName("duration") val duration : String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<LatestAvailableVersion> {
		override fun createFromParcel(parcel: Parcel): LatestAvailableVersion {
			return LatestAvailableVersion(parcel.readString())
		}

		override fun newArray(size: Int): Array<LatestAvailableVersion?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * writeString accepts null, and readString returns null for it, so a missing duration survives
	 * the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(duration)
	}
}
