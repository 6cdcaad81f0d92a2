/*
 * Describes one ad as a playable ContentSource. Its URL comes from the AdItem, playback starts at
 * zero, and errors are not thrown. The playhead position given at construction is carried along so
 * that AdHistoryTrackerImpl can treat an ad at position 0 as a preroll.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;
import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayerEventBroker;

class AdContentSource implements ContentSource {
  private final InternalPlayerEventBroker eventBroker;
  private final AdItem adItem;
  private int playheadPosInMillis;

  public AdContentSource(AdItem adItem, int playheadPosInMillis,
                         @Nullable InternalPlayerEventBroker eventBroker) {
    this.adItem = adItem;
    this.playheadPosInMillis = playheadPosInMillis;
    // The broker may be null, and getEventBroker returns it unchanged.
    this.eventBroker = eventBroker;
  }

  @Override
  public int getType() {
    // BreakInformationManager.isInBreak tests for type 1, so while this source is current the
    // player is reported as in a break.
    return 1;
  }

  @Override
  public int getMediaType() {
    return 1;
  }

  @Override
  public String getUrl() {
    return adItem.getMediaUrl();
  }

  @Override
  public long getStartPosition() {
    return 0;
  }

  @Override
  public boolean throwExceptionOnError() {
    return false;
  }

  @Override
  public InternalPlayerEventBroker getEventBroker() {
    return eventBroker;
  }

  public AdItem getAdItem() {
    return adItem;
  }

  public int getPlayheadPosInMillis() {
    return playheadPosInMillis;
  }

  @Override
  public String toString() {
    return "AdContentSource{" +
      "adItem=" + adItem +
      ", eventBroker=" + eventBroker +
      '}';
  }
}
