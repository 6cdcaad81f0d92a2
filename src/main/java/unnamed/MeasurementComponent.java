/*
 * Declares accessors that give callers an app Context, a Clock and services typed zzae, zzgu and
 * zzhz.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;

public interface MeasurementComponent {
    Context getAppContext();

    zzae getAnalyticsService();

    zzgu getConfigService();

    Clock getClock();

    zzhz getDatabaseService();
}
