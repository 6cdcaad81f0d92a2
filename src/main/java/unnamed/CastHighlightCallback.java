/*
 * Handles two callbacks from a zzh highlighter, each of which acts only when config.f is set. Each
 * one passes the activity to zzav.zza and then hands the highlighter a zzao (from zza) or a zzap
 * (from zzb), built from this callback and the activity.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzg;
import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;
import com.google.android.gms.cast.framework.zzav;
import com.google.android.gms.internal.cast.zzao;
import com.google.android.gms.internal.cast.zzap;
import com.google.android.gms.internal.cast.zzar;

public final class CastHighlightCallback implements zzg {
    public final zzar config;
    public final Activity activity;
    public final zzh highlighter;

    public CastHighlightCallback(zzar zzarVar, Activity activity, zzh zzhVar) {
        this.config = zzarVar;
        this.activity = activity;
        this.highlighter = zzhVar;
    }

    @Override // com.google.android.gms.cast.framework.internal.featurehighlight.zzg
    public final void zza() {
        Activity activity;
        // When config.f is false, this callback does nothing.
        if (this.config.f) {
            activity = this.activity;
            // zzav.zza runs on the activity before the highlighter call, in both callbacks.
            zzav.zza(activity);
            this.highlighter.zzh(new zzao(this, activity));
        }
    }

    @Override // com.google.android.gms.cast.framework.internal.featurehighlight.zzg
    public final void zzb() {
        Activity activity;
        if (this.config.f) {
            activity = this.activity;
            zzav.zza(activity);
            this.highlighter.zzg(new zzap(this, activity));
        }
    }
}
