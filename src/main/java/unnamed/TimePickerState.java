/*
 * Holds a time picker's state as a 24-hour hourOfDay, a minute, a step and a timeFormat, where 1
 * selects 24-hour display. An AM/PM period is derived from the hour. Setters translate 12-hour
 * input into hourOfDay, and setAmPm keeps the hour and period consistent. Only hour, minute, step
 * and format are written to a parcel, equals or hashCode; period and the two counters are rebuilt
 * by the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimePickerState implements Parcelable {
    public static final Parcelable.Creator<TimePickerState> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel writes: hour, minute, step, format. Period is
            // not stored and is recomputed from the hour.
            return new TimePickerState(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new TimePickerState[i];
        }
    };
    public final CounterWheel hourCounter;
    public int hourOfDay;
    public final CounterWheel minuteCounter;
    public int minute;
    /**
     * 1 when hourOfDay is 12 or more, 0 otherwise. It is set in the constructor and changed by
     * setAmPm.
     */
    public int period;
    public final int timeFormat;
    public int step;

    public TimePickerState() {
        this(0);
    }

    public TimePickerState(int hour, int minute, int step, int timeFormat) {
        this.hourOfDay = hour;
        this.minute = minute;
        this.step = step;
        this.timeFormat = timeFormat;
        // For example, hour 15 gives period 1 and hour 11 gives 0.
        this.period = hour >= 12 ? 1 : 0;
        this.minuteCounter = new CounterWheel(59);
        // The hour counter gets 23 when timeFormat is 1 and 12 for any other format. The minute
        // counter always gets 59.
        this.hourCounter = new CounterWheel(timeFormat == 1 ? 23 : 12);
    }

    public static String formatNumber(Resources resources, CharSequence text, String format) {
        try {
            // Formats text parsed as an integer in the configuration's locale: "7" with "%02d"
            // gives "07". Non-numeric or empty text returns null.
            return String.format(resources.getConfiguration().locale, format, Integer.valueOf(Integer.parseInt(String.valueOf(text))));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final int getDisplayHour() {
        int i = this.hourOfDay;
        // Format 1 returns hourOfDay % 24. Otherwise an hour of 0 or 12 shows 12, 15 with period 1
        // shows 3, and 9 with period 0 shows 9.
        return this.timeFormat == 1 ? i % 24 : i % 12 == 0 ? 12 : this.period == 1 ? i - 12 : i;
    }

    public final void setHour(int hour) {
        if (this.timeFormat == 1) {
            this.hourOfDay = hour;
        } else {
            // 12-hour input wraps at 12 and adds 12 in PM. setHour(12) in AM stores 0, and
            // setHour(3) in PM stores 15.
            this.hourOfDay = (hour % 12) + (this.period != 1 ? 0 : 12);
        }
    }

    public final void setMinute(int minute) {
        // A value of 75 is stored as 15. A negative input stays negative because Java's % keeps
        // the sign.
        this.minute = minute % 60;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Acts only when the period changes. Switching to PM lifts a morning hour (9 to 21), switching
     * to AM lowers an afternoon hour (21 to 9), and any other case only updates period.
     */
    public final void setAmPm(int amPm) {
        if (amPm != this.period) {
            this.period = amPm;
            int i = this.hourOfDay;
            if (i < 12 && amPm == 1) {
                this.hourOfDay = i + 12;
            } else {
                if (i < 12 || amPm != 0) {
                    return;
                }
                this.hourOfDay = i - 12;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerState)) {
            return false;
        }
        TimePickerState timePickerState = (TimePickerState) obj;
        // Compares the same four fields that hashCode uses, so equal objects always hash alike.
        // Period and counters do not take part.
        return this.hourOfDay == timePickerState.hourOfDay && this.minute == timePickerState.minute && this.timeFormat == timePickerState.timeFormat && this.step == timePickerState.step;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.timeFormat), Integer.valueOf(this.hourOfDay), Integer.valueOf(this.minute), Integer.valueOf(this.step)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hourOfDay);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.step);
        parcel.writeInt(this.timeFormat);
    }

    public TimePickerState(int timeFormat) {
        // Starts at 0:00 with a step of 10. The no-argument constructor passes timeFormat 0, which
        // gives 12-hour display.
        this(0, 0, 10, timeFormat);
    }
}
