/*
 * Gives zzlh an abstract, empty subtype that adds no members.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlh;

public abstract class MeasurementServiceBase extends zzlh {
}
