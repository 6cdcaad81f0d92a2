/*
 * Declares what a cast implementation reports about the current stream and device, and lets it
 * attach a MediaRouteButton; positions, times and titles may be null.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;

public interface CastManager {

    @Nullable Long getStreamPosition();

    @Nullable Long getStreamDuration();

    @Nullable Long getStartAbsoluteTime();

    @Nullable Long getSectionAbsoluteStartTime();

    @NonNull String getDeviceName();

    CastDevice getDevice();

    @Nullable String getTitle();

    @Nullable String getSubTitle();

    boolean isCastingPossible();

    void addMediaRouterButton(MediaRouteButton mediaRouteButton);
}
