/*
 * Analytics logger that sends each message to one of the tag manager's zzho helpers, chosen by
 * level. The level is fixed at 3 and cannot be changed here; setLogLevel only logs, through the
 * same helper as warn, a notice pointing callers to TagManager.setLogLevel.
 */
package unnamed;

import com.google.android.gms.analytics.Logger;
import com.google.android.gms.internal.gtm.zzho;

public final class TagManagerLogger implements Logger {
    @Override // com.google.android.gms.analytics.Logger
    public final void error(Exception exc) {
        // Exception errors go to zzb along with the exception; string errors go to zza instead.
        zzho.zzb("", exc);
    }

    @Override // com.google.android.gms.analytics.Logger
    public int getLogLevel() {
        // Always 3, whatever value setLogLevel was given.
        return 3;
    }

    @Override // com.google.android.gms.analytics.Logger
    public void info(String str) {
        zzho.zzc(str);
    }

    @Override // com.google.android.gms.analytics.Logger
    public void setLogLevel(int i) {
        zzho.zze("GA uses GTM logger. Please use TagManager.setLogLevel(int) instead.");
    }

    @Override // com.google.android.gms.analytics.Logger
    public void verbose(String str) {
        zzho.zzd(str);
    }

    @Override // com.google.android.gms.analytics.Logger
    public void warn(String str) {
        zzho.zze(str);
    }

    @Override // com.google.android.gms.analytics.Logger
    public void error(String str) {
        zzho.zza(str);
    }
}
