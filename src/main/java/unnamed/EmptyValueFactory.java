/*
 * Stateless shared instance that implements two interfaces. emptyValue returns zzqp.zze(), and zza
 * returns zztc.zzb for the given int.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfh;
import com.google.android.gms.internal.gtm.zzbfi;
import com.google.android.gms.internal.gtm.zztc;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyValueFactory implements MeasurementSupplier, zzbfi {
    public static final EmptyValueFactory INSTANCE = new EmptyValueFactory();

    @Override
    public Object emptyValue() {
        List list = zzfy.a;
        return zzqp.zze();
    }

    @Override
    public zzbfh zza(int i) {
        return zztc.zzb(i);
    }
}
