/*
 * Adapts a zzfb client to the zzlk interface by forwarding every call to it, one method at a time.
 * The adapter keeps no state besides the client and performs no checks. Arguments and results pass
 * through unchanged, so exceptions and nulls come straight from the delegate. The delegate method
 * names differ from the interface names, so the mapping in this class is the only link between
 * them.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementListenerAdapter implements zzlk {
    /**
     * Set once in the constructor and never replaced; every forwarded call goes to this one
     * client.
     */
    public final zzfb delegate;

    public MeasurementListenerAdapter(zzfb client) {
        this.delegate = client;
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zza(String str, String str2, Bundle bundle) {
        // zza and zzp share the signature (String, String, Bundle) but go to different delegate
        // methods, zzi and zzm, so swapping them changes which operation runs.
        this.delegate.zzi(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzb(String str, String str2, Bundle bundle, long j) {
        // The long argument is handed over as is, with no conversion.
        this.delegate.zzj(str, str2, bundle, j);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zze(zzjp handler) {
        this.delegate.zzd(handler);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzf(zzjq listener) {
        // zzf and zzg both take a zzjq and map to the delegate's zzf and zzg respectively.
        this.delegate.zzf(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzg(zzjq listener) {
        this.delegate.zzg(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzh() {
        // The four String getters zzh to zzk map to zzA, zzB, zzy and zzx in that order, which is
        // not alphabetical.
        return this.delegate.zzA();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzm(String str) {
        // zzm and zzn both take one String and go to zzu and zzv respectively.
        this.delegate.zzu(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlk
    public final Object zzx(int i) {
        // The int is passed through, and the delegate's result is returned as an Object without a
        // cast.
        return this.delegate.zzJ(i);
    }
}
