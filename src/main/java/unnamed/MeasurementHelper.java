/*
 * A MeasurementBase subclass built on a zzpg instance whose onInitialize hook returns false.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public final class MeasurementHelper extends MeasurementBase {
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public MeasurementHelper(zzpg measurement) {
        super(measurement);
    }
}
