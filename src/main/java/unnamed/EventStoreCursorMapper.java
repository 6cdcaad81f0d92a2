/*
 * Turns a query cursor from the SQLite event store into a list of TransportContext objects, one
 * per row. The class also has a static helper that removes an element counted from the end of a
 * MutableVector.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import androidx.compose.runtime.collection.MutableVector;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

public final class EventStoreCursorMapper implements SQLiteEventStore.a_2 {

    /**
     * offset counts back from the end. With size 5 and offset 1, the element at index 4 is removed
     * and returned. Offset 0 points one past the last element.
     */
    public static Object removeFromEnd(MutableVector vector, int offset) {
        return vector.removeAt(vector.getSize() - offset);
    }

    // Reads each row into a TransportContext: backend name, priority and Base64 extras.
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.f;
        ArrayList list = new ArrayList<>();
        // moveToNext starts before the first row, so each row is read exactly once and an empty
        // cursor gives an empty list.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder().setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            // Column 3 may be null, which leaves the context's extras null. Otherwise the string
            // is decoded with Base64 flags 0, the default mode.
            String extras = cursor.getString(3);
            list.add(builder.setExtras(extras == null ? null : Base64.decode(extras, 0)).build());
        }
        return list;
    }
}
