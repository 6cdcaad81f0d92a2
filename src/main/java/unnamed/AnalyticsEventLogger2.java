/*
 * Callback contract for logging one named event, tagged with an origin, together with Bundle
 * parameters.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventLogger2 {
    void logEvent(String origin, String name, Bundle params);
}
