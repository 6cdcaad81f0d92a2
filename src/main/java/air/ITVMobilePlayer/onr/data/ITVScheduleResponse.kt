/*
 * Wraps the "schedules" JSON array as a nullable list and parcels it. Each Schedule is written
 * inline through its own writeToParcel and read back through Schedule.CREATOR.
 */
package air.ITVMobilePlayer.onr.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ITVScheduleResponse(@field:SerializedName("schedules") val schedulesList: List<Schedule>? = null
) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        // The layout is a presence flag, then a count, then each Schedule. Two schedules give 1,
        // 2, schedule0, schedule1. Null gives a single 0, and an empty list gives 1, 0 and reads
        // back as an empty list rather than null.
        if (this.schedulesList == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeInt(this.schedulesList.size)
            for (i in 0 until this.schedulesList.size) {
                this.schedulesList[i].writeToParcel(p, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ITVScheduleResponse> = object : Parcelable.Creator<ITVScheduleResponse> {
            override fun createFromParcel(p: Parcel): ITVScheduleResponse {
                return ITVScheduleResponse(schedulesList =  if (p.readInt() == 0) {
                    null
                } else {
                    val size = p.readInt()
                    // Capacity is preset to the count that was read, and the loop consumes exactly
                    // that many Schedule records.
                    val list = ArrayList<Schedule>(size)
                    for (i in 0 until size) {
                        list.add(Schedule.CREATOR.createFromParcel(p))
                    }
                    list
                })
            }
            override fun newArray(size: Int): Array<ITVScheduleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
