/*
 * Starts call-state monitoring from a broadcast. The first onReceive on an instance wires an
 * ItvPhoneStateListener, backed by a broadcaster built on LocalBroadcastManager, to the system
 * TelephonyManager, so off-hook transitions reach PhoneCallNotifierImpl as local events.
 */
package com.valbelio.itvplayer.phonelistener;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcasterImpl;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

    private TelephonyManager telephony;
    private ItvPhoneStateListener phoneListener;

    private boolean isListenerRegister;

    public PhoneStateBroadcastReceiver() {
    }

    public PhoneStateBroadcastReceiver(TelephonyManager telephony, ItvPhoneStateListener phoneListener) {
        this.telephony = telephony;
        this.phoneListener = phoneListener;
    }

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {

        // The flag is per instance, so repeated broadcasts to the same receiver register no
        // further listeners. A fresh listener and TelephonyManager replace any that were passed to
        // the constructor.
        if (!isListenerRegister) {
            phoneListener = new ItvPhoneStateListener(create(context));
            telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

            isListenerRegister = true;
        }
    }

    private LocalBroadcaster create(Context context) {
        // Each call wraps the context's shared LocalBroadcastManager instance.
        return new LocalBroadcasterImpl(LocalBroadcastManager.getInstance(context));
    }
}
