/*
 * Runnable that holds a signal and a token and passes both to setCprJsSignalWithToken; the
 * receiver builds it only when both strings are non-blank after trimming.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class CprJsSignalWithTokenTask implements Runnable {
    public final SecurityFlowManager flowManager;
    public final String signal;
    public final String token;

    public CprJsSignalWithTokenTask(SecurityFlowManager flowManager, String signal, String token) {
        this.flowManager = flowManager;
        this.signal = signal;
        this.token = token;
    }

    @Override
    public final void run() {
        flowManager.setCprJsSignalWithToken(signal,token);
    }
}
