/*
 * Player state that permits pause/play and content setup and forwards every callback event. It
 * accepts only DestroyingState, ReadyState or SuspendedState as the next state.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class AttachingState implements PlayerInstanceState {

    public boolean canPauseOrPlay() {
        return true;
    }

    public boolean canSetupContent() {
        return true;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        return true;
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        // Compares exact runtime classes, so a subclass of an allowed state is rejected. A null
        // argument would throw NullPointerException at getClass().
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == DestroyingState.class || nextClass == ReadyState.class || nextClass == SuspendedState.class);
    }
}
