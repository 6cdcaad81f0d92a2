/*
 * Turns each row of an event query cursor into a PersistedEvent and appends it to the shared
 * events list, tagging every event with the stored transport context. Payloads stored inline come
 * straight from the row; others are rebuilt from chunk rows in the event_payloads table. The
 * method returns null, so the list is the only output.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;

public final class PersistedEventCursorMapper implements SQLiteEventStore.a_2 {
    public final ArrayList events;
    public final TransportContext context;
    public final SQLiteEventStore store;

    public PersistedEventCursorMapper(SQLiteEventStore sQLiteEventStore, ArrayList arrayList, TransportContext transportContext) {
        this.store = sQLiteEventStore;
        this.events = arrayList;
        this.context = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding defaultEncoding = SQLiteEventStore.f;
        // Columns read: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
        // bytes, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, and 10 and 11 the clear
        // and encrypted experiment ids.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            EventInternal.Builder builder = EventInternal.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding name falls back to the store's default encoding, on both payload
                // paths.
                Encoding encoding = string == null ? SQLiteEventStore.f : Encoding.of(string);
                builder.setEncodedPayload(new EncodedPayload(encoding, cursor.getBlob(5)));
            } else {
                String string2 = cursor.getString(4);
                Encoding encoding = string2 == null ? SQLiteEventStore.f : Encoding.of(string2);
                // The payload is stored in ordered chunks in a separate table; join them.
                Cursor payloadCursor = this.store.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                byte[] bytes;
                try {
                    // Chunk lengths are summed first so that one array of exact size is allocated.
                    // For example, chunks of 3 and 5 bytes give an 8-byte array, with the second
                    // chunk copied at offset 3; no chunk rows yield an empty array.
                    ArrayList chunks = new ArrayList();
                    int totalLength = 0;
                    while (payloadCursor.moveToNext()) {
                        byte[] chunk = payloadCursor.getBlob(0);
                        chunks.add(chunk);
                        totalLength += chunk.length;
                    }
                    bytes = new byte[totalLength];
                    int offset = 0;
                    for (int k = 0; k < chunks.size(); k++) {
                        byte[] chunk = (byte[]) chunks.get(k);
                        System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                        offset += chunk.length;
                    }
                } finally {
                    // The chunk cursor is closed even if reading or copying throws.
                    payloadCursor.close();
                }
                builder.setEncodedPayload(new EncodedPayload(encoding, bytes));
            }
            // Columns 6 and 8 to 11 are optional; a NULL leaves the builder's field unset.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            if (!cursor.isNull(8)) {
                builder.setProductId(cursor.getInt(8));
            }
            if (!cursor.isNull(9)) {
                builder.setPseudonymousId(cursor.getString(9));
            }
            if (!cursor.isNull(10)) {
                builder.setExperimentIdsClear(cursor.getBlob(10));
            }
            if (!cursor.isNull(11)) {
                builder.setExperimentIdsEncrypted(cursor.getBlob(11));
            }
            this.events.add(PersistedEvent.create(id, this.context, builder.build()));
        }
        return null;
    }
}
