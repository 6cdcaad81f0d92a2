/*
 * Database step that gathers persisted events and attaches their stored metadata. It first calls
 * the store's i for the given transport context, using the load limit from the store's
 * EventStoreLimits. It then calls i for each other priority, in Priority.values() order, asking
 * only for the room that is left. All collected ids go into one event_metadata query, whose cursor
 * is passed to m together with an EventMetadataCollector over the map. Each event whose id then
 * appears in the map is rebuilt with those entries added, and list order is kept.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataApplier implements SQLiteEventStore.a_2 {

    public final SQLiteEventStore store;
    public final TransportContext transportContext;

    public EventMetadataApplier(SQLiteEventStore eventStore, TransportContext transportContext) {
        this.store = eventStore;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SQLiteEventStore eventStore = this.store;
        EventStoreLimits config = eventStore.d;
        int limit = config.getLoadLimit();
        TransportContext transportContext = this.transportContext;
        ArrayList events = eventStore.i(database, transportContext, limit);

        // Fill the remaining room with events of the other priorities
        Priority[] values = Priority.values();
        // Declared here, but used only as the position in the id-building loop below.
        int index = 0;
        for (Priority priority : values) {
            if (priority != transportContext.getPriority()) {
                // Recomputed for each priority from the current list size: a limit of 200 with 150
                // already loaded asks for 50 more.
                int remaining = config.getLoadLimit() - events.size();
                if (remaining > 0) {
                    events.addAll(eventStore.i(database, transportContext.withPriority(priority), remaining));
                } else {
                    // Once the list is full, the remaining priorities are skipped entirely.
                    break;
                }
            }
        }

        HashMap metadataByEventId = new HashMap();
        // Joins the ids with commas, so ids 4, 7 and 9 give "event_id IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        while (index < events.size()) {
            sb.append(((PersistedEvent) events.get(index)).getId());
            // A comma is written only between ids, never after the last one.
            if (index < events.size() - 1) {
                sb.append(',');
            }
            index++;
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        SQLiteEventStore.m(query, new EventMetadataCollector(metadataByEventId));

        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no entry in the map keep their original PersistedEvent object.
            if (metadataByEventId.containsKey(persistedEvent.getId())) {
                EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
                Iterator<SQLiteEventStore.b> it = ((Set<SQLiteEventStore.b>) metadataByEventId.get(persistedEvent.getId())).iterator();
                while (it.hasNext()) {
                    SQLiteEventStore.b metadata = it.next();
                    builder.addMetadata(metadata.a, metadata.b);
                }
                // set replaces the element in place and keeps its id, transport context and
                // position in the list.
                listIterator.set(PersistedEvent.create(persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
            }
        }
        return events;
    }
}
