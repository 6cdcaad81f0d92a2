/*
 * Runnable that holds a string array and, when run, passes that same array reference to the flow
 * manager's setBmpOrder, through the receiver's runSafely.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpOrderTask implements Runnable {
    public final SecurityFlowManager flowManager;
    public final String[] order;

    public BmpOrderTask(SecurityFlowManager flowManager, String[] order) {
        this.flowManager = flowManager;
        this.order = order;
    }

    @Override
    public final void run() {
        flowManager.setBmpOrder(order);
    }
}
