/*
 * Holds one shared zznf, built once at class initialization by zznf.zza with zzot.STRING for both
 * type arguments.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.internal.measurement.zzot;

public final class MeasurementFieldConstants {
  public static final zznf DEFAULT_STRING_FIELD =
      zznf.zza(zzot.STRING, "", zzot.STRING, "");
}
