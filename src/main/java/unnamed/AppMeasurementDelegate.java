/*
 * Adapts a zzlk instance to the TypedFlagValues contract by forwarding each overridden call to the
 * wrapped instance, which is the only state. Pass-through methods return whatever zzlk returns.
 * The typed getters instead call zzx with a fixed index and cast the Object result to the getter's
 * type, so a value of another type at that index throws ClassCastException, while a null result
 * passes through as null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends TypedFlagValues {

    public final zzlk measurement;

    public AppMeasurementDelegate(zzlk measurement) {
        // checkNotNull throws NullPointerException for a null argument, so no forwarding method
        // can later fail on a null field.
        this.measurement = Preconditions.checkNotNull(measurement);
    }

    @Override
    public final Map<String, Object> getMap(boolean flag) {
        // Passes null for both string arguments, which makes getMap(flag) identical to zzd(null,
        // null, flag).
        return this.measurement.zzd((String) null, (String) null, flag);
    }

    @Override
    public final Boolean getBoolean() {
        // Index 4 is read as Boolean; the other getters use indices 0 to 3 in the same way.
        return (Boolean) this.measurement.zzx(4);
    }

    @Override
    public final Integer getInteger() {
        return (Integer) this.measurement.zzx(3);
    }

    @Override
    public final String getString() {
        return (String) this.measurement.zzx(0);
    }

    @Override
    public final Long getLong() {
        return (Long) this.measurement.zzx(1);
    }

    @Override
    public final Double getDouble() {
        return (Double) this.measurement.zzx(2);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        this.measurement.zza(first, second, bundle);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle, long value) {
        this.measurement.zzb(first, second, bundle, value);
    }

    @Override
    public final Map<String, Object> zzd(String first, String second, boolean flag) {
        return this.measurement.zzd(first, second, flag);
    }

    @Override
    public final void zze(zzjp callback) {
        this.measurement.zze(callback);
    }

    @Override
    public final void zzf(zzjq listener) {
        this.measurement.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        this.measurement.zzg(listener);
    }

    @Override
    public final String zzh() {
        return this.measurement.zzh();
    }

    @Override
    public final String zzi() {
        return this.measurement.zzi();
    }

    @Override
    public final String zzj() {
        return this.measurement.zzj();
    }

    @Override
    public final String zzk() {
        return this.measurement.zzk();
    }

    @Override
    public final long zzl() {
        return this.measurement.zzl();
    }

    @Override
    public final void zzm(String name) {
        this.measurement.zzm(name);
    }

    @Override
    public final void zzn(String name) {
        this.measurement.zzn(name);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.measurement.zzo(bundle);
    }

    @Override
    public final void zzp(String first, String second, Bundle bundle) {
        this.measurement.zzp(first, second, bundle);
    }

    @Override
    public final List<Bundle> zzq(String first, String second) {
        return this.measurement.zzq(first, second);
    }

    @Override
    public final int zzr(String name) {
        return this.measurement.zzr(name);
    }

    /**
     * The raw lookup behind the typed getters, exposed without a cast.
     */
    @Override
    public final Object zzx(int i) {
        return this.measurement.zzx(i);
    }
}
