/*
 * Parcelable slot whose three nested Parcelables are written and read in one fixed order: episode,
 * film, then playback time.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One programme slot of a channel's schedule: an episode or a film, and when it is on air.
 */
data class Slot(@field:SerializedName("episode") val episode: Episode? = null,
                @field:SerializedName("film") val film: Film? = null,
                @field:SerializedName("playbackTime") val playbackTime: PlaybackTime? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records each value's class name before its contents and writes a null
        // marker for null. So a slot holding only an episode or only a film round-trips with the
        // other field still null.
        parcel.writeParcelable(this.episode, flags)
        parcel.writeParcelable(this.film, flags)
        parcel.writeParcelable(this.playbackTime, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(parcel: Parcel): Slot {
                // Slot's own class loader is passed so that the nested classes named in the parcel
                // can be loaded.
                val loader = Slot::class.java.classLoader
                return Slot(parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader))
            }

            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
