/*
 * Holds one brand record, which Gson fills from the JSON keys named in the annotations, and lets
 * Android copy it through a Parcel. writeToParcel and CREATOR.createFromParcel handle the same
 * five fields in the same order, so adding a field means changing both.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand (

	@SerializedName("ccid") val ccid : String? = null,
	@SerializedName("legacyId") val legacyId : String? = null,
	@SerializedName("synopses") val synopses : Synopses? = null,
	@SerializedName("imageUrl") val imageUrl : String? = null,
	@SerializedName("title") val title : String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<Brand> {
		override fun createFromParcel(parcel: Parcel): Brand {
			return Brand(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Synopses.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Brand?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(ccid)
		parcel.writeString(legacyId)
		// A nested object has no null form in the parcel, so a 0 or 1 flag comes first, and
		// createFromParcel reads it before deciding whether to read a Synopses.
		if (synopses == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			synopses.writeToParcel(parcel, flags)
		}
		parcel.writeString(imageUrl)
		parcel.writeString(title)
	}
}
