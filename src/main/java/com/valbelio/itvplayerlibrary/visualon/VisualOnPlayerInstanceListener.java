package com.valbelio.itvplayerlibrary.visualon;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public interface VisualOnPlayerInstanceListener extends VOCommonPlayerListener {

    /**
     * Events the instance reports itself, apart from the raw VisualOn callbacks inherited from
     * VOCommonPlayerListener. The accompanying Bundle may be null.
     */
    public static enum VOInstanceEvent {
        ResumePlaying,
        ResumePaused,
        OpenOk,
        OpenFailed,
        PlayComplete,
        BufferStarted,
        BufferEnded,
        Detached,
        SeekStarted,
        SeekComplete,
        VideoRenderStarted,
        AudioRenderStarted,
        Destroyed,
        Suspended,
        Paused
    }

    /**
     * Called when a certain event occurs inside the player instance
     * @param event the specific event that occurred
     * @param data any data object associated with the event
     */
    public void onVOInstanceEvent(@NonNull VOInstanceEvent event, @Nullable Bundle data);
}
