/*
 * Reads the rows of a cursor into the map it was given, grouping under each event id from column 0
 * a set of SQLiteEventStore.b values built from the strings in columns 1 and 2. The map is filled
 * in place and apply returns null.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CursorToEventsMapper implements SQLiteEventStore.a_2 {

    public final HashMap metadataByEventId;

    public CursorToEventsMapper(HashMap hashMap) {
        this.metadataByEventId = hashMap;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2
    public final Object apply(Object obj) {
        Set hashSet;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.f;
        // Reading starts from the cursor's current position, and the cursor is left open.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Long valueOf = Long.valueOf(j);
            HashMap hashMap = this.metadataByEventId;
            hashSet = (Set) hashMap.get(valueOf);
            // The first row of an id creates its set; for example, two rows with id 5 both land in
            // the one set under 5.
            if (hashSet == null) {
                hashSet = new HashSet();
                hashMap.put(Long.valueOf(j), hashSet);
            }
            hashSet.add(new SQLiteEventStore.b(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
