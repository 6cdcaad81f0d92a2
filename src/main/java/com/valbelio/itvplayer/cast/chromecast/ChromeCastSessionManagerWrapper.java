/*
 * Forwards requests to end the current session to the framework SessionManager, and does nothing
 * when it was given null.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.session.CastSessionManager;
import com.google.android.gms.cast.framework.SessionManager;

class ChromeCastSessionManagerWrapper implements CastSessionManager {

  @Nullable private final SessionManager sessionManager;

  ChromeCastSessionManagerWrapper(@Nullable SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  @Override
  public void endCurrentSession(boolean stopCasting) {
    if(sessionManager != null) {
      // stopCasting is passed unchanged; the framework uses it to decide whether the receiver
      // application is stopped too.
      sessionManager.endCurrentSession(stopCasting);
    }
  }
}
