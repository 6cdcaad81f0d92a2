/*
 * Adapts the Cast framework's session manager to the app's CastSessionManager interface. It
 * forwards requests to end the current session, passing stopCasting through unchanged. When no
 * session manager was supplied, it does nothing.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSessionManager;
import com.google.android.gms.cast.framework.SessionManager;

public class ChromeCastSessionManagerWrapper implements CastSessionManager {
    @Nullable public final SessionManager sessionManager;

    public ChromeCastSessionManagerWrapper(@Nullable SessionManager sessionManager) {

        this.sessionManager = sessionManager;
    }

    @Override
    public void endCurrentSession(boolean stopCasting) {
        if (sessionManager != null) {
            sessionManager.endCurrentSession(stopCasting);
        }
    }
}
