/*
 * Runnable that holds an int interval and, when run, passes it to setBmpRefreshInterval; the
 * receiver builds it only when the intent carries the interval extra.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpRefreshIntervalTask implements Runnable {
    public final SecurityFlowManager flowManager;
    public final int interval;

    public BmpRefreshIntervalTask(SecurityFlowManager flowManager, int interval) {
        this.flowManager = flowManager;
        this.interval = interval;
    }

    @Override
    public final void run() {
        flowManager.setBmpRefreshInterval(interval);
    }
}
