/*
 * Adapts a possibly null Cast SDK MediaStatus to the app's CastMediaStatus interface. It returns
 * neutral defaults instead of throwing when the status or its media info is absent. Integer fields
 * fall back to 0, custom data to null and the production id to an empty string.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

public class MediaStatusWrapper implements CastMediaStatus {

    @Nullable public final MediaStatus mediaStatus;

    public MediaStatusWrapper(@Nullable MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    @Override
    public int getCurrentItemId() {
        return mediaStatus != null ? mediaStatus.getCurrentItemId() : 0;
    }

    @Override
    public long getStreamPositionInMs() {
        long position = 0L;

        // Position is read only when media info is present, so a status with no loaded media
        // reports 0 ms.
        if (mediaStatus != null && mediaStatus.getMediaInfo() != null) {
            position = mediaStatus.getStreamPosition();
        }

        return position;
    }

    @Override
    public long getContentDurationInMs() {
        long duration = 0L;

        if (mediaStatus != null && mediaStatus.getMediaInfo() != null) {
            duration = mediaStatus.getMediaInfo().getStreamDuration();
        }

        return duration;
    }

    @Nullable
    @Override
    public String getProductionId() {
        String productionId = "";

        if (mediaStatus != null && mediaStatus.getMediaInfo() != null) {
            // The production id is the media info's content id.
            productionId = mediaStatus.getMediaInfo().getContentId();
        }

        return productionId;
    }

    @Override
    public int getPlayerState() {
        return mediaStatus != null ? mediaStatus.getPlayerState() : 0;
    }

    @Override
    public int getIdleReason() {
        return mediaStatus != null ? mediaStatus.getIdleReason() : 0;
    }

    @Nullable
    @Override
    public JSONObject getCustomData() {
        // Both ad dispatchers parse this custom data and ignore any status where it is null.
        return mediaStatus != null ? mediaStatus.getCustomData() : null;
    }

    @Override
    public String toString() {
        return "MediaStatusWrapper{" + "mediaStatus=" + mediaStatus + '}';
    }
}
