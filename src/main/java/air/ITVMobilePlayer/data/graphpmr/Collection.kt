/*
 * Holds a titled collection of Item entries parsed from JSON and copies it through a Parcel. The
 * item list is written as a flag, then a count, then each Item in turn, and createFromParcel reads
 * them back the same way.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Collection (

	@SerializedName("id") val id : String? = null,
	@SerializedName("items") val items : List<Item>? = null,
	@SerializedName("title") val title : String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<Collection> {
		override fun createFromParcel(parcel: Parcel): Collection {
			val id = parcel.readString()
			// A flag of 0 means no list and is followed directly by the title. Otherwise a count
			// follows: for two items the layout is 1, 2, item, item.
			val items = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<Item>(size)
				repeat(size) {
					list.add(Item.CREATOR.createFromParcel(parcel))
				}
				list
			}
			val title = parcel.readString()
			return Collection(id, items, title)
		}

		override fun newArray(size: Int): Array<Collection?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		if (items == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(items.size)
			items.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(title)
	}
}
