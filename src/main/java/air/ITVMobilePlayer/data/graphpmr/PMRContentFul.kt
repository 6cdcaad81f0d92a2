/*
 * Top-level object for the parsed JSON response, wrapping an optional Data. Its Parcel form nests
 * every level below it: collections, items and title items.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PMRContentFul (

	@SerializedName("data") val data : Data? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<PMRContentFul> {
		override fun createFromParcel(parcel: Parcel): PMRContentFul {
			return PMRContentFul(if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<PMRContentFul?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A presence flag precedes Data, matching the readInt check in createFromParcel.
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
	}
}
