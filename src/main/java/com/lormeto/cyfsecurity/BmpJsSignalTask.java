/*
 * Runnable that holds a signal string and, when run, passes it unchanged to the flow manager's
 * setBmpJsSignal, as the receiver's runSafely calls it.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpJsSignalTask implements Runnable {
    public final SecurityFlowManager flowManager;
    public final String signal;

    public BmpJsSignalTask(SecurityFlowManager flowManager, String signal) {
        this.flowManager = flowManager;
        this.signal = signal;
    }

    @Override
    public final void run() {
        flowManager.setBmpJsSignal(signal);
    }
}
