/*
 * Holds one episode record that Gson fills from the JSON keys in the SerializedName annotations,
 * and lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: description, name, number, then program and
 * series. Each of program and series is preceded by an int presence flag and, when present, is
 * written inline by its own writeToParcel.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Episode(
        @field:SerializedName("description") val description: String? = null,
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("number") val number: Int = 0,
        @field:SerializedName("Program") val program: ITVProgram? = null,
        @field:SerializedName("series") val series: Series? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.description)
        parcel.writeString(this.name)
        parcel.writeInt(this.number)
        // A flag of 0 means null and nothing follows, while 1 means the ITVProgram fields follow.
        // The reader checks this flag before calling ITVProgram.CREATOR, which keeps the later
        // series data aligned.
        if (this.program == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.program.writeToParcel(parcel, flags)
        }
        if (this.series == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.series.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                // Named arguments are evaluated in the order written here, so the reads match
                // writeToParcel. For example, with program null and series set, the reader takes
                // description, name, number, flag 0, flag 1, then the Series data.
                return Episode(
                        description = parcel.readString(),
                        name = parcel.readString(),
                        number = parcel.readInt(),
                        program = if (parcel.readInt() == 0)
                            null else
                            ITVProgram.CREATOR.createFromParcel(parcel),
                        series = if (parcel.readInt() == 0)
                            null else
                            Series.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<Episode?> {
                return arrayOfNulls(i)
            }
        }
    }
}
