/*
 * Player state that refuses pause/play and content setup and forwards every event. It accepts only
 * DestroyedState as its successor.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class DestroyingState implements PlayerInstanceState {

    public boolean canPauseOrPlay() {
        return false;
    }

    public boolean canSetupContent() {
        return false;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        return true;
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        // Exact class match, so passing DestroyingState itself returns false and a repeated
        // transition into this state is refused.
        return (nextState.getClass() == DestroyedState.class);
    }
}
