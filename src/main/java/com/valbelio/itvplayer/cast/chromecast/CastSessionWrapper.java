/*
 * Wraps a framework CastSession and hands out a new media-client or device wrapper on each call,
 * returning null from both getters when the wrapped session is null.
 */
package com.valbelio.itvplayer.cast.chromecast;

import com.valbelio.itvplayer.cast.CastDevice;
import com.valbelio.itvplayer.cast.CastMediaClient;
import com.valbelio.itvplayer.cast.session.CastSession;

public class CastSessionWrapper implements CastSession {

  private final com.google.android.gms.cast.framework.CastSession castSession;

  public CastSessionWrapper(com.google.android.gms.cast.framework.CastSession castSession) {
    this.castSession = castSession;
  }

  @Override
  public CastMediaClient getMediaClient() {
    // Each call builds a new RemoteMediaClientWrapper, whose constructor registers its own
    // listener with the remote media client whenever that client is non-null.
    return castSession != null ? new RemoteMediaClientWrapper(castSession.getRemoteMediaClient())
        : null;
  }

  @Override
  public CastDevice getCastDevice() {
    return castSession != null ? new CastDeviceWrapper(castSession.getCastDevice()) : null;
  }

}
