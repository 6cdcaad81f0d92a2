/*
 * Contract for a type reporting a flag, a zznm value and an int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznm;

public interface ServiceInstance {
    boolean zza();
    zznm zzb();
    int zzc();
}
