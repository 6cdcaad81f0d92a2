/*
 * One holder serving two callback roles. As a Gson ObjectConstructor it always throws
 * JsonIOException with the stored message. As a critical section it loads client health metrics
 * from the stored ClientHealthMetricsStore.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ClientMetricsLoader implements ObjectConstructor, SynchronizationGuard.CriticalSection {
    public final Object value;

    public ClientMetricsLoader(Object value) {
        this.value = value;
    }

    @Override
    public Object construct() {
        // Works only when value was built from a String; otherwise the cast throws
        // ClassCastException.
        String message = (String) value;
        throw new JsonIOException(message);
    }

    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore) value).loadClientMetrics();
    }
}
