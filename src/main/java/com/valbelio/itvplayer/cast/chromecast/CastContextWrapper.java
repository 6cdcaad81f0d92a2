/*
 * Adapts the Google Cast framework's shared CastContext to the app's own cast interfaces. During
 * construction it registers one session-manager listener and one cast-state listener with the
 * framework. Those callbacks convert framework events into app types and pass them to the listener
 * sets that callers fill through the add and remove methods. Each getter first checks Play
 * Services availability and returns null rather than touching the framework when it is missing.
 * Sessions, media clients and statuses are wrapped anew on every call, so callers get a fresh
 * wrapper instance each time.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastContext;
import com.valbelio.itvplayer.cast.CastMediaClient;
import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.CastState;
import com.valbelio.itvplayer.cast.CastStateListener;
import com.valbelio.itvplayer.cast.session.CastSession;
import com.valbelio.itvplayer.cast.session.CastSessionListener;
import com.valbelio.itvplayer.cast.session.CastSessionManager;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CastContextWrapper implements CastContext {

  private final GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper;
  private final Context context;
  /**
   * Concurrent-map-backed sets let listeners be added or removed from another thread while a
   * notification loop iterates, without ConcurrentModificationException. A listener added twice is
   * held only once.
   */
  private final Set<CastSessionListener> castSessionListeners = Collections.newSetFromMap(
      new ConcurrentHashMap<CastSessionListener, Boolean>());
  private final Set<CastStateListener> castStateListeners = Collections.newSetFromMap(
      new ConcurrentHashMap<CastStateListener, Boolean>());

  public CastContextWrapper(GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper,
      Context context) {
    this.googlePlayAvailabilityWrapper = googlePlayAvailabilityWrapper;
    this.context = context;
    // Framework listeners are attached only here. Events therefore flow to app listeners only if
    // Play Services and the shared context were available when this object was built.
    createAndAddSessionListener();
    createAndAddCastStateListener();
  }

  private void createAndAddSessionListener() {
    if (getSessionManager() != null) {
      getSessionManager().addSessionManagerListener(createSessionManagerListener());
    }
  }

  private void createAndAddCastStateListener() {
    if (getCastContext() != null) {
      getCastContext().addCastStateListener(createCastStateListener());
    }
  }

  private com.google.android.gms.cast.framework.CastStateListener createCastStateListener() {
    return state -> notifyCastStateListeners(state);
  }

  private void notifyCastStateListeners(int state) {
    for (CastStateListener castStateListener : castStateListeners) {
      castStateListener.onCastStateChanged(stateToEnum(state));
    }
  }

  /**
   * Maps the framework's int constants onto the app enum. Any value other than the four known
   * constants becomes UNKNOWN.
   */
  private CastState stateToEnum(int state) {
    switch (state) {
      case com.google.android.gms.cast.framework.CastState.NO_DEVICES_AVAILABLE:
        return CastState.NO_DEVICES_AVAILABLE;
      case com.google.android.gms.cast.framework.CastState.NOT_CONNECTED:
        return CastState.NOT_CONNECTED;
      case com.google.android.gms.cast.framework.CastState.CONNECTING:
        return CastState.CONNECTING;
      case com.google.android.gms.cast.framework.CastState.CONNECTED:
        return CastState.CONNECTED;
      default:
        return CastState.UNKNOWN;
    }
  }

  private SessionManagerListener<Session> createSessionManagerListener() {
    // Only the started and resumed callbacks are overridden here; every other session callback
    // keeps SimpleSessionManagerListener's behaviour.
    return new SimpleSessionManagerListener() {
      @Override
      public void onSessionStarted(Session session, String sessionId) {
        // The session manager reports generic sessions. Only framework Cast sessions are cast,
        // wrapped and forwarded, and any other kind is ignored.
        if (isCastSession(session)) {
          CastSession castSessionWrapper = new CastSessionWrapper(
              convertToChromeCastSession(session));
          notifyListenersSessionStarted(castSessionWrapper);
        }
      }

      @Override
      public void onSessionResumed(Session session, boolean wasSuspended) {
        if (isCastSession(session)) {
          CastSession castSessionWrapper = new CastSessionWrapper(
              convertToChromeCastSession(session));
          notifyListenersSessionResumed(castSessionWrapper);
        }
      }
    };
  }

  private com.google.android.gms.cast.framework.CastSession convertToChromeCastSession(
      Session session) {
    return (com.google.android.gms.cast.framework.CastSession) session;
  }

  private boolean isCastSession(Session session) {
    return session instanceof com.google.android.gms.cast.framework.CastSession;
  }

  private void notifyListenersSessionStarted(CastSession castSessionWrapper) {
    for (CastSessionListener sessionListener : castSessionListeners) {
      sessionListener.onSessionStarted(castSessionWrapper);
    }
  }

  private void notifyListenersSessionResumed(CastSession castSessionWrapper) {
    for (CastSessionListener sessionListener : castSessionListeners) {
      sessionListener.onSessionResumed(castSessionWrapper);
    }
  }

  private boolean isPlayServicesUnavailable() {
    return !googlePlayAvailabilityWrapper.isPlayServiceAvailable();
  }

  @Override
  @Nullable
  public CastSession getCurrentCastSession() {
    // The double negation means this proceeds only when Play Services is available and a shared
    // context was obtained.
    if (!isPlayServicesUnavailable() && getCastContext() != null) {
      com.google.android.gms.cast.framework.CastSession currentCastSession;
      // A NullPointerException anywhere in this chain, for example from a null session manager, is
      // treated the same as having no session.
      try {
        currentCastSession = getCastContext().getSessionManager().getCurrentCastSession();
        if (currentCastSession == null) {
          return null;
        }
      } catch (NullPointerException e) {
        return null;
      }

      return new CastSessionWrapper(currentCastSession);
    }
    return null;
  }

  @Override
  public void addCastStateListener(CastStateListener castStateListener) {
    castStateListeners.add(castStateListener);
  }

  @Override
  public void removeCastStateListener(CastStateListener castStateListener) {
    castStateListeners.remove(castStateListener);
  }

  @Override
  public void addSessionListener(@NonNull CastSessionListener sessionListener) {
    castSessionListeners.add(sessionListener);
  }

  @Override
  public void removeSessionListener(@NonNull CastSessionListener sessionListener) {
    castSessionListeners.remove(sessionListener);
  }

  @Override
  @Nullable
  public CastSessionManager getCastSessionManager() {

    final SessionManager sessionManager = getSessionManager();
    return sessionManager == null ? null : new ChromeCastSessionManagerWrapper(sessionManager);
  }

  @Nullable
  private SessionManager getSessionManager() {
    // getCastContext repeats the availability check and fetches the shared instance again on each
    // call, so one call may look it up twice.
    return isPlayServicesUnavailable()
        || getCastContext() == null ? null : getCastContext().getSessionManager();
  }

  @Nullable
  private com.google.android.gms.cast.framework.CastContext getCastContext() {
    return isPlayServicesUnavailable() ? null
        : com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
  }

  @Override
  @Nullable
  public CastMediaStatus getMediaStatus() {
    return isPlayServicesUnavailable() ? null : tryGetMediaStatus();
  }

  /**
   * A null session or null media client raises NullPointerException on the next call, and a null
   * status is turned into one explicitly. All three cases end in the catch and yield null, as does
   * any other exception from the framework.
   */
  @Nullable
  private CastMediaStatus tryGetMediaStatus() {
    CastMediaStatus mediaStatus;
    try {
      CastSession session = getCurrentCastSession();
      CastMediaClient client = session.getMediaClient();
      mediaStatus = client.getMediaStatus();
      if (mediaStatus == null) {
        throw new NullPointerException();
      }
    } catch (Exception exception) {
      mediaStatus = null;
    }
    return mediaStatus;
  }
}
