/*
 * Each get call returns zzjz.zza applied to the stored Context, after reading the static zzkm.f
 * into a local. This class keeps no cache of its own.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzkm;
import com.google.common.base.Supplier;

public final class ContextServiceSupplier implements Supplier {
    @Override
    public final Object get() {
        Object initTrigger = zzkm.f;
        return zzjz.zza(context);
    }

    public final Context context;

    public ContextServiceSupplier(final Context context) {
        this.context = context;
    }
}
