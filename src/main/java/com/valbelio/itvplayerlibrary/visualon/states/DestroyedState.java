/*
 * Terminal player state: pause/play and content setup are refused, events are still forwarded, and
 * no next state is ever accepted.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class DestroyedState implements PlayerInstanceState {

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
        // Returns false without inspecting the argument, so no transition out of this state can
        // pass the check.
        return false;
    }
}
