/*
 * Builds a batch of events with parallel timestamps. It rejects an event whose hour bucket differs
 * from the first event's, or whose added size would reach zzal.zzG(). addEvent returns false both
 * when it rejects an event, leaving all state untouched, and when an accepted event brings the
 * count to the zzfy.zzj limit.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;

public final class EventBatchBuffer {
    public final zzpg measurementServices;
    public long accumulatedSize;
    public ArrayList events;
    public zzid session;
    /**
     * Kept index-aligned with events, because each accepted event adds one entry to both lists.
     */
    public ArrayList timestamps;

    public EventBatchBuffer(zzpg measurementServices) {
        this.measurementServices = measurementServices;
    }

    public final boolean addEvent(long timeStamp, zzhs event) {
        Preconditions.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only events from the same hour are batched together.
        if (!this.events.isEmpty() && ((zzhs) this.events.get(0)).zzf() / 1000L / 60L / 60L != event.zzf() / 1000L / 60L / 60L) {
            return false;
        }
        // Values from zzf are divided by 1000, 60 and 60, so 3,599,999 falls in bucket 0 and
        // 3,600,000 in bucket 1.
        long newSize = this.accumulatedSize + ((long) event.zzcn());
        zzpg services = this.measurementServices;
        // With the zzbd flag on, the size limit is skipped for the first event, so an oversized
        // event can still start a batch; with it off, the limit applies to every event.
        if (services.zzd().zzp(null, zzfy.zzbd)) {
            if (!this.events.isEmpty()) {
                services.zzd();
                if (newSize >= ((long) zzal.zzG())) {
                    return false;
                }
            }
        } else {
            services.zzd();
            if (newSize >= ((long) zzal.zzG())) {
                return false;
            }
        }
        this.accumulatedSize = newSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timeStamp));
        int size = this.events.size();
        services.zzd();
        // Math.max keeps the limit at 1 or more, so a configured 0 acts as 1; with a limit of 3,
        // the third accepted event returns false.
        return size < Math.max(1, ((Integer) zzfy.zzj.zzb(null)).intValue());
    }
}
