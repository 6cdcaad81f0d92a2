/*
 * Presents a framework MediaStatus through the app's CastMediaStatus interface and substitutes
 * defaults when the status is null, or when the media-related fields have no MediaInfo. Duration
 * and position default to 0, player state to unknown, idle reason to none, the item id to the
 * queue's invalid id, and the production id to an empty string.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

public class MediaStatusWrapper implements CastMediaStatus {
  @Nullable
  private final MediaStatus mediaStatus;

  public MediaStatusWrapper(@Nullable MediaStatus mediaStatus) {
    this.mediaStatus = mediaStatus;
  }

  @Override
  @Nullable
  public JSONObject getCustomData() {
    return mediaStatus != null ? mediaStatus.getCustomData() : null;
  }

  @Override
  public long getContentDurationInMs() {
    return (mediaStatus != null && mediaStatus.getMediaInfo() != null)
        ? mediaStatus.getMediaInfo().getStreamDuration()
        : 0;
  }

  @Override
  public long getStreamPositionInMs() {
    // Position is read from the status itself, yet it is still gated on MediaInfo. With no media
    // loaded it reports 0, matching the duration.
    return (mediaStatus != null && mediaStatus.getMediaInfo() != null)
        ? mediaStatus.getStreamPosition()
        : 0;
  }

  @Override
  @Nullable
  public String getProductionId() {
    // The production id is the content id that ChromecastMediaInfoBuilder.prepare passed to
    // MediaInfo.Builder.
    return (mediaStatus != null && mediaStatus.getMediaInfo() != null)
        ? mediaStatus.getMediaInfo().getContentId()
        : "";
  }

  @Override
  public int getPlayerState() {
    return mediaStatus != null
        ? mediaStatus.getPlayerState()
        : MediaStatus.PLAYER_STATE_UNKNOWN;
  }

  @Override
  public int getIdleReason() {
    return mediaStatus != null
        ? mediaStatus.getIdleReason()
        : MediaStatus.IDLE_REASON_NONE;
  }

  @Override
  public int getCurrentItemId() {
    return mediaStatus != null ? mediaStatus.getCurrentItemId() : MediaQueueItem.INVALID_ITEM_ID;
  }

  @Override
  public String toString() {
    return "MediaStatusWrapper{" +
        "mediaStatus=" + mediaStatus +
        '}';
  }
}
