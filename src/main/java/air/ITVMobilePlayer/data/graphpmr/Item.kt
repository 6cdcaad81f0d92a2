/*
 * Pairs an image URL with an optional TitleItem from JSON and copies both through a Parcel in a
 * fixed order: the string, then a flag, then the nested object.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item (
	@SerializedName("imageUrl") val imageUrl : String? = null,
	@SerializedName("titleItem") val titleItem : TitleItem? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<Item> {
		override fun createFromParcel(parcel: Parcel): Item {
			return Item(
				parcel.readString(),
				if (parcel.readInt() == 0) null else TitleItem.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<Item?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imageUrl)
		// Flag 0 means no TitleItem. createFromParcel then reads nothing further for this item.
		if (titleItem == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			titleItem.writeToParcel(parcel, flags)
		}
	}
}
