/*
 * Runnable that calls setWebViewInitFailed on its flow manager; when the receiver runs it, it
 * handles nothing else from that intent.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class WebViewInitFailedTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public WebViewInitFailedTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.setWebViewInitFailed();
    }
}
