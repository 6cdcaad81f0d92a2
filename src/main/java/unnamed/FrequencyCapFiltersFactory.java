/*
 * Returns a new, empty Android ad services FrequencyCapFilters builder on each call.
 */
package unnamed;

import android.adservices.common.FrequencyCapFilters;

public final class FrequencyCapFiltersFactory {
    public static FrequencyCapFilters.Builder newBuilder() {
        return new FrequencyCapFilters.Builder();
    }
}
