/*
 * Player state that allows pause/play and content setup and forwards every event. It accepts the
 * widest successor set in this package: CompleteState, DestroyingState, DetachedState,
 * SettingUpContentState or SuspendedState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class ReadyState implements PlayerInstanceState {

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
        // Exact class match. ReadyState itself and ErrorState are not listed, so both return
        // false.
        final Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == CompleteState.class || nextClass == DestroyingState.class ||
                nextClass == DetachedState.class || nextClass == SettingUpContentState.class ||
                nextClass == SuspendedState.class);
    }
}
