/*
 * Models one programme title mapped by Gson from JSON fields of the same names, and lets it be
 * passed through an Android Parcel. writeToParcel writes the twelve fields in constructor order,
 * nesting Brand, Channel, LatestAvailableVersion and Synopses through their own writeToParcel
 * calls, and CREATOR.createFromParcel reads them back in that same sequence. The two methods must
 * stay in lockstep: adding, removing or reordering a field in one without the other shifts every
 * later read onto the wrong values.
 */
package air.ITVMobilePlayer.data.graphpmr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TitleItem(
    @SerializedName("brand")
    val brand: Brand? = null,
    @SerializedName("broadcastDateTime")
    val broadcastDateTime: String? = null,
    @SerializedName("ccid")
    val ccid: String? = null,
    @SerializedName("channel")
    val channel: Channel? = null,
    @SerializedName("episodeNumber")
    val episodeNumber: Int = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("latestAvailableVersion")
    val latestAvailableVersion: LatestAvailableVersion? = null,
    @SerializedName("legacyId")
    val legacyId: String? = null,
    @SerializedName("seriesNumber")
    val seriesNumber: Int = 0,
    @SerializedName("synopses")
    val synopses: Synopses? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleType")
    val titleType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Each nullable nested parcelable is preceded by a 0/1 presence flag
        if (brand == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object writes its fields inline, so its own CREATOR must read back
            // exactly what it wrote for the reads after it to line up.
            brand.writeToParcel(parcel, flags);
        }

        parcel.writeString(broadcastDateTime)
        parcel.writeString(ccid)

        if (channel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            channel.writeToParcel(parcel, flags);
        }
        parcel.writeInt(episodeNumber)
        parcel.writeString(imageUrl)


        if (latestAvailableVersion == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            latestAvailableVersion.writeToParcel(parcel, flags);
        }

        parcel.writeString(legacyId)
        parcel.writeInt(seriesNumber)


        if (synopses == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            synopses.writeToParcel(parcel, flags);
        }

        parcel.writeString(title)
        parcel.writeString(titleType)
    }


    companion object CREATOR : Parcelable.Creator<TitleItem> {


        override fun createFromParcel(parcel: Parcel): TitleItem {

            // Kotlin evaluates these arguments left to right, so this positional list follows the
            // write order; for example, a null brand leaves a 0 flag, the Brand creator is
            // skipped, and the next read is broadcastDateTime.
            val title =
                TitleItem(
                    (if (parcel.readInt() != 0) Brand.CREATOR.createFromParcel(parcel) else null),
                    parcel.readString(), parcel.readString(),
                    (if (parcel.readInt() != 0) Channel.CREATOR.createFromParcel(parcel) else null),
                    parcel.readInt(), parcel.readString(),
                    (if (parcel.readInt() != 0) LatestAvailableVersion.CREATOR.createFromParcel(
                        parcel
                    ) else null),
                    parcel.readString(), parcel.readInt(),
                    (if (parcel.readInt() != 0) Synopses.CREATOR.createFromParcel(parcel) else null),
                    parcel.readString(), parcel.readString()
                )
            return title
        }


        /**
         * Returns an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(newSize: Int): Array<TitleItem?> {
            return arrayOfNulls(newSize)
        }
    }

}
