/*
 * Handles Firebase events that change the data-collection default. It reads the new enabled flag
 * from the event and passes it, under the AnalyticsConnectorImpl class lock, to an object reached
 * through that class's static state.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class DataCollectionHandler implements EventHandler {
    public static final DataCollectionHandler instance = new DataCollectionHandler();

    @Override
    public final void handle(Event event) {
        boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
        synchronized (AnalyticsConnectorImpl.class) {
            // checkNotNull throws NullPointerException if the static field is still null, so this
            // event must arrive only after that field is assigned.
            Preconditions.checkNotNull(AnalyticsConnectorImpl.c).a.zza(enabled);
        }
    }
}
