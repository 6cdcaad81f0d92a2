/*
 * Wraps the framework RemoteMediaClient. It forwards load and status requests, wraps media info
 * and status for the app, and relays status and metadata callbacks to app listeners. The
 * constructor registers one framework listener when the client is non-null, and that listener
 * passes each callback to every listener added through addListener. With a null client, commands
 * are skipped and both getters return null.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastMediaClient;
import com.valbelio.itvplayer.cast.CastMediaClientListener;
import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class RemoteMediaClientWrapper implements CastMediaClient {

  private RemoteMediaClient remoteMediaClient;

  /**
   * A HashMap-backed set whose iterator is fail-fast. Adding or removing a listener from inside a
   * callback while a notification loop is running can throw ConcurrentModificationException.
   * Duplicates are held once.
   */
  private Set<CastMediaClientListener> castMediaClientListeners = Collections.newSetFromMap(
      new HashMap<CastMediaClientListener, Boolean>());

  public RemoteMediaClientWrapper(RemoteMediaClient remoteMediaClient) {
    this.remoteMediaClient = remoteMediaClient;
    if(remoteMediaClient != null) {
      createAndAddRemoteMediaClientListener();
    }
  }

  private void createAndAddRemoteMediaClientListener() {
    // Only status and metadata updates are relayed; every other callback keeps
    // SimpleRemoteMediaClientListener's behaviour.
    remoteMediaClient.addListener(new SimpleRemoteMediaClientListener() {
      @Override
      public void onStatusUpdated() {
        notifyListenersStatusUpdated();
      }

      @Override
      public void onMetadataUpdated() {
        notifyListenersMetadataUpdated();
      }
    });
  }

  private void notifyListenersStatusUpdated() {
    for(CastMediaClientListener castMediaClientListener : castMediaClientListeners) {
      castMediaClientListener.onStatusUpdated();
    }
  }

  private void notifyListenersMetadataUpdated() {
    for(CastMediaClientListener castMediaClientListener : castMediaClientListeners) {
      castMediaClientListener.onMetadataUpdated();
    }
  }

  @Override
  public void load(MediaInfo mediaInfo, boolean autoplay, int startPoint) {
    // Media info from any other implementation is ignored without error, since only this package's
    // wrapper carries a framework MediaInfo. startPoint is widened and passed as the framework's
    // play position.
    if(remoteMediaClient != null && mediaInfo instanceof MediaInfoWrapper) {
      MediaInfoWrapper mediaInfoWrapper = (MediaInfoWrapper) mediaInfo;
      remoteMediaClient.load(mediaInfoWrapper.getMediaInfo(), autoplay, startPoint);
    }
  }

  @Override
  public MediaInfo getMediaInfo() {
    // A new wrapper on each call. It holds null when the framework has no media info, and its
    // getMetadata then returns null.
    return remoteMediaClient != null ? new MediaInfoWrapper(remoteMediaClient.getMediaInfo()) : null;
  }

  @Override
  @Nullable
  public CastMediaStatus getMediaStatus() {
    // Non-null whenever the client exists, even if the framework has no status yet; the wrapper
    // then reports its defaults.
    return remoteMediaClient != null
        ? new MediaStatusWrapper(remoteMediaClient.getMediaStatus())
        : null;
  }

  @Override
  public void addListener(CastMediaClientListener listener) {
    castMediaClientListeners.add(listener);
  }

  @Override
  public void removeListener(CastMediaClientListener listener) {
    castMediaClientListeners.remove(listener);
  }

  @Override
  public void requestStatus() {
    if(remoteMediaClient != null) {
      // The reply arrives later through onStatusUpdated, which the listener above relays to the
      // app listeners.
      remoteMediaClient.requestStatus();
    }
  }

}
