/*
 * Exposes a public Cast SessionProvider as a zzar subclass. zzb creates a session for the given
 * string and returns its zzl() wrapper, or null when the provider returns none. zzc and zzd pass
 * the provider's category and recoverable flag straight through.
 */
package unnamed;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.zzar;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProviderAdapter extends zzar {
    public final SessionProvider provider;

    public SessionProviderAdapter(SessionProvider sessionProvider) {
        this.provider = sessionProvider;
    }

    @Override
    public final IObjectWrapper zzb(String str) {
        Session createSession = this.provider.createSession(str);
        if (createSession == null) {
            return null;
        }
        return createSession.zzl();
    }

    @Override
    public final String zzc() {
        return this.provider.getCategory();
    }

    @Override
    public final boolean zzd() {
        return this.provider.isSessionRecoverable();
    }
}
