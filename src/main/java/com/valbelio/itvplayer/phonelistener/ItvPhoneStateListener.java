package com.valbelio.itvplayer.phonelistener;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;

/**
 * Simple wrapper for a {@link PhoneStateListener}, registered in {@link PhoneStateBroadcastReceiver}.
 */
class ItvPhoneStateListener extends PhoneStateListener {

    static final String EVENT_CALL_STATE_CHANGED_TO_OFFHOOK = "event_call_state_changed_to_offhook";
    /**
     * Differs from every call state, so the first off-hook report always counts as a change.
     */
    private static final int UNKNOWN = -1;

    private int lastReportedState = UNKNOWN;

    private final LocalBroadcaster localBroadcaster;

    ItvPhoneStateListener(LocalBroadcaster localBroadcaster) {
        this.localBroadcaster = localBroadcaster;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        // Posts only on a transition into off-hook, so OFFHOOK followed by OFFHOOK posts once.
        if(hasStateChanged(state) && isStateOffhook(state)) {
            localBroadcaster.post(EVENT_CALL_STATE_CHANGED_TO_OFFHOOK);
        }

        // Updated for every state, so OFFHOOK, IDLE, OFFHOOK posts two events.
        this.lastReportedState = state;
    }

    /**
     * @param currentState new state received by {@link ItvPhoneStateListener}
     * @return true if current state is different from previous
     */
    private boolean hasStateChanged(int currentState) {
        return (lastReportedState != currentState);
    }

    /**
     * @param state new state received by {@link ItvPhoneStateListener}
     * @return true if new state has changed to off hook (someone has picked up the call)
     */
    private boolean isStateOffhook(int state) {
        return (state == TelephonyManager.CALL_STATE_OFFHOOK);
    }
}
