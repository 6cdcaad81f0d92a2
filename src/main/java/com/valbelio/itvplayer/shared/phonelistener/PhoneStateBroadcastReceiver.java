/*
 * Handles broadcasts by hooking a call-state listener into the telephony service, so that
 * call-state changes are passed to a CallStateBroadcaster built on the shared BroadcastManager.
 * Only the first broadcast handled by a given receiver instance does this work, because later
 * calls see the registered flag and return at once.
 */
package com.valbelio.itvplayer.shared.phonelistener;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import broadcasts.BroadcastManager;

import callstate.CallStateBroadcaster;

import phonestate.CallStateListener;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

    public CallStateListener phoneStateListener;
    public boolean registered = false;

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public final void onReceive(Context context, Intent intent) {
        if (registered) {
            return;
        }
        BroadcastManager broadcastManager;
        // Lazily creates the shared instance from the application context
        synchronized (BroadcastManager.lock) {
            if (BroadcastManager.instance == null) {
                Context applicationContext = context.getApplicationContext();
                BroadcastManager.instance = new BroadcastManager(applicationContext);
            }
            // The instance is read inside the lock, so every caller gets the manager created by
            // whichever thread got there first.
            broadcastManager = BroadcastManager.instance;
        }
        CallStateBroadcaster listener = new CallStateBroadcaster(broadcastManager);
        phoneStateListener = new CallStateListener(listener);
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE limits the callbacks to call-state changes. The listener object is
        // kept in the public field.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The flag is set only after listen returns, so an exception from the telephony lookup
        // leaves the receiver able to try again on the next broadcast.
        registered = true;
    }
}
