/*
 * Turns telephony call-state callbacks into a local broadcast whenever the state newly becomes
 * off-hook. It remembers the last reported state so that repeated off-hook callbacks post nothing.
 * The event name constant is what subscribers register for.
 */
package com.valbelio.itvplayer.shared.phonelistener;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcaster;

/**
 * Custom phone state listener for listening to when a call is started.
 */
public class ItvPhoneStateListener extends PhoneStateListener {

    public static final String EVENT_CALL_STATE_CHANGED_TO_OFFHOOK = "event_call_state_changed_to_offhook";

    private static final int UNKNOWN = -1;

    private final LocalBroadcaster localBroadcaster;
    /**
     * Starts at -1, which is not a telephony call state, so the first callback always counts as a
     * change.
     */
    private int lastReportedState = UNKNOWN;

    public ItvPhoneStateListener(LocalBroadcaster localBroadcaster) {
        this.localBroadcaster = localBroadcaster;
    }

    private boolean isStateOffhook(int newState) {
        return newState == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    private boolean hasStateChanged(int newState) {
        return lastReportedState != newState;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        if (hasStateChanged(state)) {
            if (isStateOffhook(state)) {
                localBroadcaster.post(EVENT_CALL_STATE_CHANGED_TO_OFFHOOK);
            }
        }

        // Updated on every callback, not only off-hook ones; for example OFFHOOK, OFFHOOK, IDLE,
        // OFFHOOK posts the event twice.
        lastReportedState = state;
    }
}
