/*
 * Adapter that exposes a measurement manager, taken from the service at construction, through the
 * TypedFlagValues contract. Most calls are forwarded to that manager, while a few go through the
 * service to read a clock or another component. Each typed getter reads one value, and zzx picks
 * among the same five reads by an integer code.
 */
package unnamed;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.List;
import java.util.Map;

public final class MeasurementHostAdapter extends TypedFlagValues {
    public final zzlj measurementManager;
    public final zzic measurementService;

    public MeasurementHostAdapter(zzic service) {
        // A null service fails here, before the manager is fetched from it.
        Preconditions.checkNotNull(service);
        this.measurementService = service;
        this.measurementManager = service.zzj();
    }

    @Override 
    public final Map getMap(boolean z) {
        // Entries whose value is null are left out, so the map can hold fewer entries than the
        // list, though its capacity is still sized to the list.
        List<zzpl> entries = this.measurementManager.zzO(z);
        ArrayMap arrayMap = new ArrayMap(entries.size());
        for (zzpl entry : entries) {
            Object value = entry.zza();
            if (value != null) {
                arrayMap.put(entry.zzb, value);
            }
        }
        return arrayMap;
    }

    @Override 
    public final Boolean getBoolean() {
        return this.measurementManager.zzi();
    }

    @Override 
    public final Integer getInteger() {
        return this.measurementManager.zzl();
    }

    @Override 
    public final String getString() {
        return this.measurementManager.zzj();
    }

    @Override 
    public final Long getLong() {
        return this.measurementManager.zzk();
    }

    @Override 
    public final Double getDouble() {
        return this.measurementManager.zzm();
    }

    @Override 
    public final void zza(String first, String second, Bundle bundle) {
        this.measurementManager.zzB(first, second, bundle);
    }

    @Override 
    public final void zzb(String first, String second, Bundle bundle, long j) {
        this.measurementManager.zzC(first, second, bundle, true, false, j);
    }

    @Override 
    public final Map zzd(String first, String second, boolean z) {
        return this.measurementManager.zzP(first, second, z);
    }

    @Override
    public final void zze(zzjp listener) {
        this.measurementManager.zzV(listener);
    }

    @Override
    public final void zzf(zzjq listener) {
        this.measurementManager.zzW(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        this.measurementManager.zzX(listener);
    }

    @Override
    public final String zzh() {
        return this.measurementManager.zzad();
    }

    @Override
    public final String zzi() {
        return this.measurementManager.zzae();
    }

    @Override
    public final String zzj() {
        return this.measurementManager.zzQ();
    }

    @Override
    public final String zzk() {
        return this.measurementManager.zzaf();
    }

    @Override
    public final long zzl() {
        // Read through the service rather than through the cached manager.
        return this.measurementService.zzk().zzd();
    }

    @Override
    public final void zzm(String str) {
        // Both this and zzn stamp the call with the current elapsedRealtime reading obtained
        // through the service.
        this.measurementService.zzw().zza(str, this.measurementService.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzn(String str) {
        this.measurementService.zzw().zzb(str, this.measurementService.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.measurementManager.zzZ(bundle);
    }

    @Override
    public final void zzp(String first, String second, Bundle bundle) {
        // Fetches the component from the service on each call instead of using the cached field.
        this.measurementService.zzj().zzab(first, second, bundle);
    }

    @Override 
    public final List zzq(String first, String second) {
        return this.measurementManager.zzac(first, second);
    }

    @Override 
    public final int zzr(String str) {
        // The string is passed on, and the method then returns the fixed value 25 whatever the
        // input.
        this.measurementManager.zzY(str);
        return 25;
    }

    @Override
    public final Object zzx(int i) {
        zzlj manager = this.measurementManager;
        // Codes map as follows: 0 to the string read, 1 to long, 2 to double and 3 to integer. Any
        // other value, such as 7 or -1, falls back to the Boolean read used by getBoolean.
        if (i == 0) {
            return manager.zzj();
        }
        if (i == 1) {
            return manager.zzk();
        }
        if (i == 2) {
            return manager.zzm();
        }
        if (i != 3) {
            return manager.zzi();
        }
        return manager.zzl();
    }
}
