/*
 * Read-only remote player status; positions and durations are in milliseconds, and custom data and
 * production id may be null.
 */
package com.valbelio.itvplayer.cast;

import android.support.annotation.Nullable;

import org.json.JSONObject;

public interface CastMediaStatus {

    long getStreamPositionInMs();

    long getContentDurationInMs();

    int getPlayerState();

    int getIdleReason();

    @Nullable JSONObject getCustomData();

    int getCurrentItemId();

    @Nullable String getProductionId();
}
