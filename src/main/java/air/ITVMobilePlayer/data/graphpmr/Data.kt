/*
 * Wraps the list of collections from a JSON response and copies it through a Parcel. Each
 * Collection writes its own fields, items included, inside this list.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data (

	@SerializedName("collections") val collections : List<Collection>? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			val collections = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Collection>(size)
				repeat(size) {
					list.add(Collection.CREATOR.createFromParcel(parcel))
				}
				list
			}
			return Data(collections)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list writes only 0. An empty list writes 1 and then 0, so a null list and an
		// empty list stay distinct after a round trip.
		if (collections == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(collections.size)
			collections.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}
}
