/*
 * Holds two values whose meaning depends on which interface method is called. As a listener-set
 * event, target is an event time and payload is media load data, and each listener receives an
 * upstream-discarded callback. As a critical section, target is an Uploader and payload is a
 * HashMap of String keys to Integer counts. In that role, every entry is recorded as dropped with
 * the invalid-payload reason.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventDispatchTask2 implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object payload;

    public EventDispatchTask2(Object obj, Object obj2) {
        this.target = obj;
        this.payload = obj2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Each instance can serve only one of the two uses. If the constructor received the other
        // pair of types, these casts throw ClassCastException.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        MediaLoadData mediaLoadData = (MediaLoadData) this.payload;
        ((AnalyticsListener) obj).onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        // For each entry, the count goes first and the key last; for example {"x"=3} records 3
        // drops for "x". The section returns null because it produces no value.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
            uploader.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
