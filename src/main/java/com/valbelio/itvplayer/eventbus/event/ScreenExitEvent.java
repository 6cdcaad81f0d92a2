package com.valbelio.itvplayer.eventbus.event;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Event published to inform all the ItvPlayer's activities that the video player, or
 * a child activity such as the selection screen has requested a screen close  change.
 *
 * Can have optional data.
 *
 */
public class ScreenExitEvent {

    public enum ScreenType {
        PARENTAL_CONTROLS, VIDEO, SPLASH
    }

    @NonNull private final ScreenType screenType;
    @Nullable private final Intent data;
    private final boolean flagForResumePopup;
    private final boolean flagForBackAtEpisode;

    /**
     * Both flags are false and there is no data.
     */
    public ScreenExitEvent(ScreenType screenType) {
        this(screenType, null);
    }

    /**
     * Only reached through the one-argument constructor, so data is always null here.
     */
    private ScreenExitEvent(@NonNull ScreenType screenType,
                            @Nullable Intent data) {
        this.screenType = screenType;
        this.data = data;
        this.flagForResumePopup = false;
        this.flagForBackAtEpisode = false;
    }

    /**
     * This form always reports ScreenType.VIDEO. data may be null.
     */
    public ScreenExitEvent(boolean flagForResumePopup, boolean flagForBackAtEpisode,
                           @Nullable Intent data) {
        this.data = data;
        this.screenType = ScreenType.VIDEO;
        this.flagForResumePopup = flagForResumePopup;
        this.flagForBackAtEpisode = flagForBackAtEpisode;
    }

    @NonNull
    public ScreenType getScreenType() {
        return screenType;
    }

    public boolean isFlagForResumePopup() {
        return flagForResumePopup;
    }

    public boolean isFlagForBackAtEpisode() {
        return flagForBackAtEpisode;
    }

    @Nullable
    public Intent getData() {
        return data;
    }
}
